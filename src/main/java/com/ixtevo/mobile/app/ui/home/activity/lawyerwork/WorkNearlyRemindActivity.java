/*
 * Hosts WorkNearlyRemindFragment in the imLayout container, using a status bar mode that follows
 * the light or dark setting given to StatusBarUtil. The activity is registered on the default
 * EventBus for as long as it exists, so any posted ToFinishActivityBean closes it. The fragment
 * reference is saved with the instance state and read back when the activity is recreated.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.common.base.BaseUIActivity;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.fragment.lawyer.WorkNearlyRemindFragment;
import com.minevan.base.util.StatusBarUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkNearlyRemindActivity extends BaseUIActivity {
    private WorkNearlyRemindFragment nearlyRemindFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        // This registration is paired with the unregister in onDestroy; without that, the bus
        // would keep a reference to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarMode(this, true, false);

        if (savedInstanceState != null) {
            // Gets back the instance the fragment manager already restored, instead of building a
            // second fragment.
            nearlyRemindFragment = (WorkNearlyRemindFragment) getSupportFragmentManager().getFragment(savedInstanceState, "nearlyRemindFragment");
        } else {
            nearlyRemindFragment = WorkNearlyRemindFragment.newInstance(true, 0);
        }
        // Uses replace, so a restored fragment takes the container and is not added twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.imLayout, nearlyRemindFragment).commit();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference the manager can resolve later in onCreate; the fragment must be
        // attached to this manager, which the commit above ensures.
        getSupportFragmentManager().putFragment(outState, "nearlyRemindFragment", nearlyRemindFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

}
