/*
 * Handles the red-packet response for HomeBakActivity. When the bean carries a non-empty reward
 * record list, it logs an analytics trigger, stores the list in AppPrefs under "redPackage" and
 * adds a FestivalPackageDialogFragment over the activity. A null bean or an empty list leaves the
 * screen unchanged.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import androidx.fragment.app.FragmentManager;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.FestivalPackageDialogFragment;
import com.ixtevo.mobile.app.ui.home.bean.FestivalRedPackageBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;

class BakRedPacketCallback extends HttpObserver<FestivalRedPackageBean> {
    final HomeBakActivity activity;

    BakRedPacketCallback(HomeBakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataCallback(FestivalRedPackageBean data) {
        // A null bean short-circuits before the getter runs, and the list must be non-empty
        // because the same list is both saved and handed to the dialog.
        if (data != null && !StringUtils.isListEmpty(data.getWinCoinRewardRecordVOS())) {
            AnalyticsEvents.trackTriggerPosition("red_packet_trigger", "首页");
            AppPrefs.putObject("redPackage", data.getWinCoinRewardRecordVOS());
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FestivalPackageDialogFragment fragment = new FestivalPackageDialogFragment(activity, "首页", data.getWinCoinRewardRecordVOS());
            // commitAllowingStateLoss lets the dialog be added even when the response arrives
            // after the activity has saved its state; such a transaction may be lost if the
            // activity is later restored.
            fragmentManager.beginTransaction().add(fragment, "festivalPackageDialogFragment").commitAllowingStateLoss();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMessage) {

    }

    @Override
    public void onNullDataCallBack() {
    }
}
