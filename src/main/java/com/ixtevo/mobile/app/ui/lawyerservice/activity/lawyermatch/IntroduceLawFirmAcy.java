/*
 * Shows an introduction screen that carries a lawyer id, a lawyer name and a history list from its
 * launching intent on to HistoryLawFirmActivity when btn_first is tapped. It also subscribes on
 * the default EventBus and closes itself whenever a LawyerMatchInsertBean is posted. It registers
 * in initView and unregisters in onDestroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceLawFirmAcy extends BaseActivity {
    private String lawyerId;//专家的id
    private String lawyerName;//专家的name
    /**
     * Passed through unchanged; it is null if the launching intent has no such extra.
     */
    private ArrayList<String> historyData;

    @Override
    protected int initContentView() {
        return R.layout.activity_introduce_law_firm;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the subscription lasts exactly as long as
        // the activity.
        EventBus.getDefault().register(this);
        lawyerId = getIntent().getStringExtra("lawyerId");
        lawyerName = getIntent().getStringExtra("lawyerName");
        historyData = getIntent().getStringArrayListExtra("historyData");
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any LawyerMatchInsertBean posted while this screen is registered finishes it on the main
     * thread; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerMatchInsertBean lawyerMatchIndexBean) {
        finish();
    }

    @OnClick(R.id.btn_first)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("lawyerId", lawyerId);
        bundle.putString("lawyerName", lawyerName);
        // The fixed showType and isFromIndex values travel alongside the three intent values, for
        // the next screen to read.
        bundle.putInt("showType", 1);
        bundle.putBoolean("isFromIndex", true);//是否从律师匹配首页过去了
        bundle.putStringArrayList("historyData", historyData);
        readyGo(HistoryLawFirmActivity.class, bundle);
    }
}
