package com.ixtevo.mobile.app.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.UpdateUnreadSysMsg;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageListActivity;
import com.ixtevo.mobile.app.ui.me.bean.MessageBean;
import com.ixtevo.mobile.app.ui.contract2.MessageContract;
import com.ixtevo.mobile.app.ui.pay.presenter.MessagePresenter;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SysMessageCenterAcy extends BaseActivity<MessageContract.MessagePresenter> implements MessageContract.MessageView {

    @BindView(R.id.recyclerSys)
    RecyclerView recyclerSys;

    private BaseQuickAdapter<MessageBean, BaseViewHolder> messageAdapter;

    private int unreadTotal;
    private int systemCount;
    private int dynamicCount;
    private int serviceCount;
    private int commentCount;

    @Override
    protected int initContentView() {
        return R.layout.acy_sys_message_center;
    }

    @Override
    public void showUnreadMessages(List<MessageBean> message) {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        recyclerSys.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_sys_message_center) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {

                if (StringUtils.isNull(item)) {
                    return;
                }
                String messageKind = item.getMessageKind();
                helper.setText(R.id.desc, com.minevan.base.util.StringUtils.orDefault(item.getContent(), "暂无最新消息"));
                if (StringUtils.isStringEmpty(item.getMessageTime())) {
                    helper.setText(butterknife.R.id.time, "");
                } else {
                    helper.setText(butterknife.R.id.time, TimeUtil.getTimeShowString(DateUtils.parseTimestamp(item.getMessageTime(), "yyyyMMddhhmmss"), true));
                }

                int count = item.getCount();
                if (count != 0) {
                    helper.setText(R.id.redTv, count > 99 ? "99+" : count + "");
                    helper.setVisible(R.id.redTv, true);
                } else {
                    helper.setVisible(R.id.redTv, false);
                }

                /**
                 * 0：系统消息
                 * 2：系统消息（服务助手）
                 * 4：系统消息（动态提醒）
                 * 5点赞评论
                 */
                switch (messageKind) {
                    case "0":
                        helper.setText(R.id.title, "系统消息");
                        helper.setImageResource(R.id.iv, R.drawable.ic_winhc_msg_m);
                        break;
                    case "2":
                        helper.setText(R.id.title, "服务助手");
                        helper.setImageResource(R.id.iv, R.drawable.ic_winhc_msg_server);
                        break;
                    case "4":
                        helper.setText(R.id.title, "动态提醒");
                        helper.setImageResource(R.id.iv, R.drawable.ic_winhc_msg_d);
                        break;
                    case "5":
                        helper.setText(R.id.title, "点赞评论");
                        helper.setImageResource(R.id.iv, R.drawable.ic_winhc_msg_p);
                        break;
                }
            }
        };
        recyclerSys.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String messageKind = messageAdapter.getData().get(position).getMessageKind();
                switch (messageKind) {
                    case "0":
                        EventBus.getDefault().post(new UpdateUnreadSysMsg(unreadTotal, systemCount));
                        Bundle bundleInfo = new Bundle();
                        bundleInfo.putString("type", "0");
                        readyGo(MessageListActivity.class, bundleInfo);
                        break;
                    case "2":
                        EventBus.getDefault().post(new UpdateUnreadSysMsg(unreadTotal, serviceCount));
                        Bundle bundleInfo1 = new Bundle();
                        bundleInfo1.putString("type", "2");
                        readyGo(MessageListActivity.class, bundleInfo1);
                        break;
                    case "4":
                        EventBus.getDefault().post(new UpdateUnreadSysMsg(unreadTotal, dynamicCount));
                        Bundle bundleInfo2 = new Bundle();
                        bundleInfo2.putString("type", "4");
                        readyGo(MessageListActivity.class, bundleInfo2);
                        break;
                    case "5":
                        EventBus.getDefault().post(new UpdateUnreadSysMsg(unreadTotal, commentCount));
                        Bundle bundleInfo3 = new Bundle();
                        bundleInfo3.putString("type", "5");
                        readyGo(MessageListActivity.class, bundleInfo3);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSessionManager.getInstance().isLoggedIn()) {
            mPresenter.loadMessages();
        }

    }

    @Override
    public void showReadMessages(List<MessageBean> message) {
        systemCount = 0;
        dynamicCount = 0;
        serviceCount = 0;
        commentCount = 0;
        unreadTotal = 0;
        if (!StringUtils.isListEmpty(message)) {
            for (MessageBean msg : message) {
                if ("0".equals(msg.getMessageKind())) {
                    systemCount = msg.getCount();
                } else if ("2".equals(msg.getMessageKind())) {
                    serviceCount = msg.getCount();
                } else if ("4".equals(msg.getMessageKind())) {
                    dynamicCount = msg.getCount();
                } else if ("5".equals(msg.getMessageKind())) {
                    commentCount = msg.getCount();
                }
            }
            unreadTotal = systemCount + serviceCount + dynamicCount + commentCount;
            messageAdapter.setNewData(message);
        } else {
            List<MessageBean> beans = new ArrayList<>();
            beans.add(new MessageBean("2"));
            beans.add(new MessageBean("4"));
            beans.add(new MessageBean("0"));
            beans.add(new MessageBean("5"));
            messageAdapter.setNewData(beans);
        }
        EventBus.getDefault().post(new UpdateUnreadSysMsg(unreadTotal, 0));
    }


    @Override
    public MessageContract.MessagePresenter initPresenter() {
        return new MessagePresenter(this, this);
    }
}
