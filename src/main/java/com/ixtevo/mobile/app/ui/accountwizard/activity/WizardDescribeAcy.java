/*
 * Hosts WizardDescribeFragment on its own screen: initView builds the fragment and places it in
 * the layout's single container.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardDescribeFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * The account wizard's description page (WizardDescribeFragment).
 */
public class WizardDescribeAcy extends BaseActivity {

    @Override
    protected int initContentView() {
        // The layout must contain R.id.fragment_container, the target of the add in initView.
        return R.layout.activity_fragment_container;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The screen's extras go to the page as its arguments.
        Fragment fragment = new WizardDescribeFragment();
        fragment.setArguments(getIntent().getExtras());
        // The add still commits after the state has been saved, but a commit made that late is not
        // part of the saved state.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();

    }
}
