/*
 * Shows a fixed menu of message categories, one row per message kind, and opens
 * MessageListActivity for the kind the user taps. Rows start as locally built placeholders and are
 * replaced by whatever the presenter hands back through showReadMessages, padded so that every
 * kind still has a row. The messages list and listController are created in initView and then used
 * by initData, onResume and every callback, so initView has to run before any of them. A banner
 * asks the user to turn on system notifications while they are off. The top-bar action calls the
 * read endpoint with no type and then refreshes the rows.
 */
package com.ixtevo.mobile.app.ui.me.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.MessageContract;
import com.ixtevo.mobile.app.ui.pay.presenter.MessagePresenter;
import com.ixtevo.mobile.app.ui.me.activity.adapter.MessageAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.ixtevo.mobile.app.ui.me.request.MessageService;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.ixtevo.mobile.app.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MessageCenterActivity extends BaseActivity<MessageContract.MessagePresenter> implements MessageContract.MessageView {

    //adapt
    private MessageAdapter messageAdapter;

    /**
     * Drives the recycler view: it takes finished lists through onDataLoaded and asks the
     * presenter for data through the load listener set up in initView.
     */
    private RecycleViewUtil listController;

    /**
     * Placeholder rows, one per kind, created at the end of initView and refilled by
     * populateDefaultMessages. showReadMessages falls back to this list when the server returns
     * nothing.
     */
    List<MessageBean> messages;

    // 返回的列表中是否已包含对应类型(0,1,2,4,5)的消息
    boolean hasSystemMessage = false, hasStewardMessage = false, hasAssistantMessage = false, hasDynamicMessage = false, hasLikeMessage = false;

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.cl_notify)
    ConstraintLayout clNotify;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * 默认显示
     */
    private void populateDefaultMessages() {

        // The flags are cleared here as well as in showReadMessages, so a stale true from an
        // earlier response cannot suppress a row.
        hasSystemMessage = false;
        hasStewardMessage = false;
        hasAssistantMessage = false;
        hasDynamicMessage = false;
        hasLikeMessage = false;

        // 这里存放的是消息的类型 MessageKind

        MessageBean systemMessage = new MessageBean("0");

        MessageBean stewardMessage = new MessageBean("1");

        MessageBean assistantMessage = new MessageBean("2");

        MessageBean dynamicMessage = new MessageBean("4");

        MessageBean likeMessage = new MessageBean("5");

        // The list is cleared before it is refilled, so a repeated call still leaves exactly one
        // placeholder per kind.
        messages.clear();
        messages.add(systemMessage);
        messages.add(stewardMessage);
        messages.add(assistantMessage);
        messages.add(dynamicMessage);

        // Kind "5" is shown unless the stored identity value is exactly "1". A missing value reads
        // as "2", so it counts as shown.
        if (!"1".equals(LocalConfig.getString("key_identity_value", "2"))) {
            messages.add(likeMessage);
        }


        // With four or five placeholders this never hands the controller an empty list, even
        // before any server data has arrived.
        listController.onDataLoaded(messages);
    }

    @Override
    protected void initData() {
        super.initData();
        // Depends on initView having created messages and listController; otherwise the clear and
        // add calls would hit null fields.
        populateDefaultMessages();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //设置数据
        messageAdapter = new MessageAdapter(this, new ArrayList<>(), 3, 0);
        // The adapter starts with an empty list. Rows arrive only through
        // listController.onDataLoaded.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));


        // There is no pull-to-refresh layout here (null), and paging is turned off (false).
        listController = new RecycleViewUtil<>(null, recyclerview, messageAdapter, false, new ListLoader.LoadListener() {

            @Override
            public void load(int index, int PageSize) {

                // The page index and page size are ignored, because the category list is always
                // loaded whole.
                mPresenter.loadMessages();
            }
        });

        // One Bundle is shared by every click. Its "type" entry is overwritten each time, so each
        // launch carries the kind that was just tapped.
        Bundle bundle = new Bundle();
        messageAdapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's message kind becomes the "type" extra that MessageListActivity reads
                // to choose its title and what to load.
                bundle.putString("type", messageAdapter.dataList.get(position).getMessageKind());
                switch (messageAdapter.dataList.get(position).getMessageKind()) {
                    case "0":
                        AnalyticsEvents.trackMsgList("服务提醒");

                        break;
                    case "1":
                        AnalyticsEvents.trackMsgList("小赢管家");

                        break;
                    case "2":
                        AnalyticsEvents.trackMsgList("案件助手");
                        break;
                    case "4":
                        AnalyticsEvents.trackMsgList("监测企业动态");
                        break;

                    case "5":
                        AnalyticsEvents.trackMsgList("工作台提醒");
                        break;


                    // An unrecognised kind records no analytics event but still falls through to
                    // the navigation below.
                    default:
                        break;
                }
                // Navigation happens for every row, whatever its kind.
                readyGo(MessageListActivity.class, bundle);
            }
        });

        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                // The server call is made only when at least one row is on screen, so an empty
                // screen makes no request.
                if (messageAdapter.dataList.size() > 0) {
                    HttpClientManager.getInstance().create(MessageService.class).read(null).compose(RxTransformers.singleIoToMain())
                            .subscribe(new HttpObserver<String>() {

                                @Override
                                public void onNullDataCallBack() {

                                }

                                @Override
                                public void onDataCallback(String data) {
                                    // Any non-null reply, whatever its content, triggers a reload
                                    // so the rows reflect the server state.
                                    if (data != null) {
                                        listController.refresh();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Both error paths go through showNetWorkError, which also
                                    // hands the controller a null list so it can leave its loading
                                    // state.
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable e, String errorMsg) {
                                    showNetWorkError();
                                }
                            });
                }

            }
        });

        // Created last in initView and used by populateDefaultMessages and by the fallback
        // branches of showReadMessages.
        messages = new ArrayList<>();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so returning from the system settings screen hides the banner
        // once notifications are on.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            clNotify.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);

        } else {
            clNotify.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        // Refreshing on every resume reloads the rows after the user comes back from a message
        // list.
        listController.refresh();

    }

    @Override
    public void showReadMessages(List<MessageBean> list) {
        // Null and empty responses both fall back to the placeholder list, so no kind ever
        // disappears from the menu.
        if (list != null) {

            if (list.size() > 0) {

                // The flags are recomputed from scratch for each response rather than carried over
                // from an earlier one.
                hasSystemMessage = false;
                hasStewardMessage = false;
                hasAssistantMessage = false;
                hasDynamicMessage = false;
                hasLikeMessage = false;

                // Rows that repeat a kind are kept as they came, and rows with any other kind are
                // passed through unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if ("0".equals(list.get(i).getMessageKind())) {
                        hasSystemMessage = true;
                    }
                    if ("1".equals(list.get(i).getMessageKind())) {
                        hasStewardMessage = true;
                    }

                    if ("2".equals(list.get(i).getMessageKind())) {
                        hasAssistantMessage = true;
                    }
                    if ("4".equals(list.get(i).getMessageKind())) {
                        hasDynamicMessage = true;
                    }

                    if ("5".equals(list.get(i).getMessageKind())) {
                        hasLikeMessage = true;
                    }

                }

                // Missing kinds are appended to the caller's list, after the server rows. For
                // example, a response holding kinds "2" and "0" gains "1" and "4", plus "5" when
                // the identity isn't "1", giving five rows.
                if (!hasSystemMessage) {
                    list.add(new MessageBean("0"));
                }

                if (!hasStewardMessage) {
                    list.add(new MessageBean("1"));
                }

                if (!hasAssistantMessage) {
                    list.add(new MessageBean("2"));
                }

                if (!hasDynamicMessage) {
                    list.add(new MessageBean("4"));
                }

                // Kind "5" obeys the same identity rule as in populateDefaultMessages, so the two
                // paths show the same set of kinds.
                if (!"1".equals(LocalConfig.getString("key_identity_value", "2")) && !hasLikeMessage) {
                    list.add(new MessageBean("5"));
                }
                listController.onDataLoaded(list);

            } else {

                // If populateDefaultMessages hasn't run yet, messages is still empty and the
                // screen shows no rows.
                listController.onDataLoaded(messages);
            }
        } else {

            listController.onDataLoaded(messages);
        }

    }

    @Override
    public void showUnreadMessages(List<MessageBean> list) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A null list tells the controller that the load ended without data.
        listController.onDataLoaded(null);
    }

    @Override
    public MessageContract.MessagePresenter initPresenter() {
        return new MessagePresenter(MessageCenterActivity.this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message_center;
    }

    @OnClick({R.id.iv_close, R.id.tvOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Only the banner is hidden. The next onResume recomputes its visibility from the
                // notification setting.
                clNotify.setVisibility(View.GONE);
                break;
            case R.id.tvOpen:
                // After the settings screen closes, onResume runs again and updates the banner.
                NotificationUtils.openNotificationSettings(this);
                break;

            default:
                break;
        }
    }
}
