/*
 * Hosts a MainWorkFragment in the imLayout container and finishes itself when a
 * ToFinishActivityBean is posted on EventBus. It registers with EventBus in onCreate and
 * unregisters in onDestroy. It saves the fragment reference in onSaveInstanceState, so a recreated
 * activity reuses that instance instead of creating a second one.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.os.Bundle;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.fragment.lawyer.MainWorkFragment;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuishoujiActivity extends BaseActivity {
  private MainWorkFragment workFragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_im);

    // Registration here is paired with unregister in onDestroy; without that pairing EventBus
    // would keep delivering to a destroyed activity.
    EventBus.getDefault().register(this);

    StatusBarUtil.setStatusBarMode(SuishoujiActivity.this, true, false);

    if (savedInstanceState != null) {
      // The key "mainWorkFragment" must match the one used in onSaveInstanceState, or the restore
      // finds no fragment.
      workFragment = (MainWorkFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mainWorkFragment");
    } else {
      workFragment = new MainWorkFragment();
    }
    // replace removes whatever fragment the container already holds before attaching workFragment,
    // leaving one fragment in imLayout.
    getSupportFragmentManager().beginTransaction().replace(R.id.imLayout, this.workFragment).commit();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected void initView() {
  }



  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getSupportFragmentManager().putFragment(outState, "mainWorkFragment", workFragment);
  }

  @Override protected int initContentView() {
    return R.layout.activity_im;
  }

  @Override public ActivityListener initPresenter() {
    return null;
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ToFinishActivityBean msg) {
    finish();
  }
}
