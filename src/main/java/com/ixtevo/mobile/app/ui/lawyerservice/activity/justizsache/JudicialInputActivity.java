/*
 * Start screen for judicial case monitoring. Its top bar's right-hand text shows the user's
 * monitored count, which is fetched again on every resume. Tapping that text opens
 * WatcherListActivity, and tapping the ll_input area opens JudicialListActivity. Both the input
 * tap and onDestroy reset the shared AppConfig.appChannel to an empty string.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WaterRes;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.StringUtils;

public class JudicialInputActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    /**
     * Not bound by annotation; it is taken from topBar in initView, so it must be set before the
     * count request's callbacks run.
     */
    TextView rightTv;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public ActivityListener initPresenter() {
        // The screen uses no presenter and calls the API directly from loadWatcherCount.
        return null;
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_judiciall_input;
    }

    @Override
    protected void initView() {
        // Binding must come first, because topBar is null until it runs and the next line
        // dereferences it.
        ButterKnife.bind(this);
        rightTv = topBar.getTv_right();
        rightTv.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.white));
        rightTv.setText("我的监控");
        rightTv.setTextSize(14);
        topBar.setRightVisible(true);
        // The handler's onViewHidden is the hook that opens the watch list here.
        topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                super.onViewHidden(view);
                readyGo(WatcherListActivity.class);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared appChannel value is reset when this screen goes away, so later screens do not
        // keep it.
        AppConfig.appChannel = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume makes the count current again after returning from
        // WatcherListActivity or JudicialListActivity.
        loadWatcherCount();
    }

    /**
     * 查询我的监控数量并显示在标题栏右侧
     */
    private void loadWatcherCount() {
        // The request runs on an IO thread and its result arrives on the main thread; bindToLife
        // ties the subscription to this activity's lifecycle, so callbacks do not outlive it.
        HttpClientManager.getInstance().create(ApiService.class)
                .getFollowQuota()
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<WaterRes>() {
                    @Override
                    public void onDataCallback(WaterRes data) {
                        if (StringUtils.isNotNull(data)) {
                            // A count of 0 or more is shown in brackets, for example followed 3
                            // gives 我的监控(3) and 0 gives 我的监控(0); a negative count or null data
                            // shows the plain label.
                            if(data.getFollowed()>=0){
                                rightTv.setText("我的监控" + "(" + data.getFollowed() + ")");
                            }else{
                                rightTv.setText("我的监控");
                            }
                        } else {
                            rightTv.setText("我的监控");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer; the label keeps whatever text it
                        // had.
                        super.onError(e);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        rightTv.setText("我的监控");
                    }

                    // A failed request leaves the label unchanged, for example still showing the
                    // previous count.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }
                });
    }

    @OnClick({com.ixtevo.mobile.app.R.id.ll_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.ll_input:
                // The channel is cleared before JudicialListActivity opens, so that screen starts
                // without a leftover channel value.
                AppConfig.appChannel = "";
                readyGo(JudicialListActivity.class);
                break;
        }
    }

}
