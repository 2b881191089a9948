/*
 * Shows the user's saved search history entries of type 3, which the title calls templates, as a
 * list, and keeps the list and a count in the title in step with the server. Every load, count,
 * rename and delete goes through ApiService, runs through the IO-to-main transformer, and is tied
 * to the activity lifecycle by bindToLife. Tapping a row opens JudicialSearchResultAcy with that
 * entry's stored data. Tapping the name renames the entry through a dialog, and tapping the delete
 * icon removes it after a confirmation. The list and title reload on every resume and on two
 * EventBus events; the activity registers for these in initView and unregisters in onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryReq;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvHistoryRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.judicial.TofinishJudicialBean;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.AdvNameDialog;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JudicialSearchHistoryAcy extends BaseActivity {
    @BindView(com.netease.nim.uikit.R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    BaseQuickAdapter<AdvHistoryRes, BaseViewHolder> historyAdapter;
    /**
     * Closes any open dialog, then asks the server to delete entry id in category 3. Only a true
     * result reloads the list and the title count; failure and null-data callbacks leave the
     * screen unchanged.
     */
    private void deleteTemplate(Integer id) {
        DialogHelper.dismissDialog();
        HttpClientManager.getInstance().getService(ApiService.class).deleteSearchHistory(id,3).compose(RxTransformers.singleIoToMain()).compose(bindToLife())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean success) {
                        if (success) {
                            loadHistory();
                            refreshTitle();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }
    //加载历史搜索记录
    final void loadHistory(){
        HttpClientManager.getInstance().getService(ApiService.class).getSearchHistory(3).compose(RxTransformers.singleIoToMain()).compose(bindToLife())
                .subscribe(new HttpObserver<List<AdvHistoryRes>>() {
                    @Override
                    public void onDataCallback(List<AdvHistoryRes> list) {
                        // A null or empty list is swapped for a fresh empty ArrayList, so the
                        // adapter is never handed null.
                        if(StringUtils.isListEmpty(list)) {
                            historyAdapter.replaceData(new ArrayList<>());
                        }else{
                            historyAdapter.setNewData(list);
                        }
                        // initView turns the empty view off, so before the first response an empty
                        // list shows nothing; from here on it shows the placeholder.
                        historyAdapter.isUseEmpty(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }
    //刷新标题
    private void refreshTitle(){
        // Sets the title from the server-side count. For example, a count of 4 gives the title
        // with "(4)" appended, while 0 or null gives the plain title.
        HttpClientManager.getInstance().getService(ApiService.class).getSearchHistoryCount(3).compose(RxTransformers.singleIoToMain()).compose(bindToLife())
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer count) {
                        if(com.minevan.base.util.StringUtils.isNotNull(count)&&count>0){
                            topBar.setTv_middle("我的模板("+count+")");
                        }else{
                            topBar.setTv_middle("我的模板");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response with no data falls back to the plain title, the same as a
                        // zero count.
                        topBar.setTv_middle("我的模板");
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
    }
    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_history;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        // The views must be bound before topBar and rcv are used below.
        ButterKnife.bind(this);
        topBar.setTv_rightContent("");

        // Registration lets both onMessageEvent methods receive events; onDestroy removes it.
        EventBus.getDefault().register(this);

        rcv.setLayoutManager(new LinearLayoutManager(this));
        // A fully transparent 12dp divider works only as spacing between rows;
        // setDrawLastItem(false) leaves no gap after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(12), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        rcv.addItemDecoration(dividerDecoration);
        historyAdapter = new BaseQuickAdapter<AdvHistoryRes, BaseViewHolder>(R.layout.item_advanced_search_his) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, AdvHistoryRes item) {
                helper.setText(R.id.adv_tv_name, item.getAlias());
                helper.setText(butterknife.R.id.time, DateUtils.convertDateTimeFormat(item.getTimeCreated(), "yyyy-MM-dd HH:mm:ss"));
                TextView view = helper.getView(R.id.condition);
                String condition = item.getDisplayInfo();
                // An empty condition or a lone "-" hides the row with INVISIBLE, so the row keeps
                // its height.
                if (StringUtils.isStringEmpty(condition) || "-".equals(condition)) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("筛选条件：" + condition);
                    // The range 0 to 5 covers the five-character label prefix exactly, including
                    // its full-width colon, so only the label is grey and the condition text keeps
                    // the default colour.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#64696E")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    view.setText(builder);
                }
                // Clicks on these two child views go to onItemChildClick and not to onItemClick.
                helper.addOnClickListener(R.id.adv_tv_name, R.id.adv_iv_delete);
            }
        };
        rcv.setAdapter(historyAdapter);
        // 空布局
        View view = LayoutInflater.from(this).inflate(R.layout.case_center_empty_layout, null);
        TextView tv_empty = view.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        tv_empty.setText("暂无记录");
        historyAdapter.setEmptyView(view);
        historyAdapter.isUseEmpty(false);

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The result screen receives the stored query under "data" and the human-readable
                // conditions under "title".
                AdvHistoryRes history = historyAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("data",history.getHistoryInfo());
                bundle.putString("title",history.getDisplayInfo());
                readyGo(JudicialSearchResultAcy.class,bundle);
            }
        });
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                AdvHistoryRes history = historyAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.adv_tv_name:
                        // The dialog passes the entered alias, and the request pairs it with this
                        // row's id. TemplateModifyCallback handles the reply, so this screen does
                        // not reload by itself here.
                        AdvNameDialog templateNameDialog = new AdvNameDialog(JudicialSearchHistoryAcy.this, "保存模板", alias -> {
                            AdvHistoryReq req = new AdvHistoryReq();
                            req.setAlias(alias);
                            req.setId(history.getId());
                            HttpClientManager.getInstance().getService(ApiService.class).renameSearchHistory(req).compose(RxTransformers.singleIoToMain()).compose(bindToLife()).subscribe(new TemplateModifyCallback(JudicialSearchHistoryAcy.this));
                        });
                        templateNameDialog.show();
                        break;
                    case R.id.adv_iv_delete:
                        // Deletion runs only from the confirm button; cancelling the dialog leaves
                        // the entry.
                        DialogHelper.showStyledConfirmDialog(JudicialSearchHistoryAcy.this, "确定要删除此模板吗？", "删除后不可恢复",
                                "确定删除", "取消", Color.parseColor("#919498"), Color.parseColor("#1775FF"),
                                false, false, new DialogHelper.OnConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        deleteTemplate(history.getId());
                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        // This screen uses no presenter; all requests are made directly in the activity.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is the pair of the register call in initView; without it the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TofinishJudicialBean event) {
        // A null event or one whose isUse is false closes the screen; otherwise the title and list
        // are reloaded.
        if(event==null||!event.isUse()){
            finish();
        }else{
            refreshTitle();
            loadHistory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes back to the foreground, so renames or deletions made
        // on other screens appear here.
        refreshTitle();
        loadHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 event) {
        // Any ToFinishActivityBean3 event reloads, whatever its contents.
        refreshTitle();
        loadHistory();
    }
}
