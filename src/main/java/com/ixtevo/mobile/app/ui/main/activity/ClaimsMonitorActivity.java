/*
 * Hosts ClaimsIndexFragment in the imLayout container of a reused layout and adds nothing of its
 * own but that container.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.ClaimsIndexFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * The claims monitoring screen: monitoring updates and the monitored companies
 * (ClaimsIndexFragment, shown as a screen of its own, with its back arrow).
 */
public class ClaimsMonitorActivity extends BaseActivity<ActivityListener> {

    @Override
    protected int initContentView() {
        return R.layout.activity_im;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The fragment is added only when the container is empty, so after a recreation the
        // fragment restored by the fragment manager is kept instead of a second copy being stacked
        // on it.
        if (getSupportFragmentManager().findFragmentById(R.id.imLayout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.imLayout, ClaimsIndexFragment.newInstance(true)).commit();
        }
    }
}
