/*
 * Shows NewCaseCenterFragment with the launching intent's extras as its arguments. The activity
 * stays registered on the default EventBus from initView until onDestroy, so a
 * ToFinishActivityBean posted from anywhere ends the screen.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.fragment.NewCaseCenterFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * The case centre: my cases, diagnoses and deposits (NewCaseCenterFragment); its close button posts ToFinishActivityBean.
 */
public class MyCaseCenterActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The screen's extras go to the page as its arguments.
        Fragment fragment = new NewCaseCenterFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        // EventBus rejects registering the same subscriber twice, so this must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
