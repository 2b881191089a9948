/*
 * Uses the same tab mechanism as HomeActivity, with three tabs. The checked-change listener calls
 * HomeActivity.showTab with this activity's own tabs map and current fragment, and checking rbHome
 * in initView shows the first tab. initData asks for the red packet list only for a signed-in
 * user. No EventBus subscriber is registered and there is no discover refresh button.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.HomeFragmentFactory;
import com.ixtevo.mobile.app.ui.home.request.RedPackageBuild;
import com.ixtevo.mobile.app.widget.view.WinhcRadioButton;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The earlier home screen: a bottom radio group with three tabs (home, messages, me) from
 * HomeFragmentFactory, created on first selection and then shown or hidden.
 */
public class HomeBakActivity extends BaseActivity<ActivityListener> {

  @BindView(R.id.container)
  FrameLayout container;
  @BindView(R.id.rg_home)
  RadioGroup rgHome;
  @BindView(R.id.rb_home)
  RadioButton rbHome;
  @BindView(R.id.rb_msg)
  WinhcRadioButton rbMsg;
  @BindView(R.id.rb_me)
  RadioButton rbMe;
  @BindView(R.id.ll_root)
  LinearLayout ll_root;

  /**
   * Kept per activity, separate from HomeActivity's map, so the two screens never share fragment
   * instances.
   */
  private final Map<Integer, Fragment> tabs = new HashMap<>();
  private Fragment current;

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_home_bak;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    rgHome.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
    // Must come after the listener is set, so that checking it shows the home tab.
    rbHome.setChecked(true);
  }

  @Override
  protected void initData() {
    super.initData();
    if (UserSessionManager.getInstance().isLoggedIn()) {
      new RedPackageBuild().rewardList()
          .compose(bindToLife())
          .compose(RxTransformers.singleIoToMain())
          .subscribe(new BakRedPacketCallback(this));
    }
  }

  private void showTab(int checkedId) {
    // The factory maps rb_msg and rb_me to their fragments and every other id to home; for
    // example, rb_home yields getHomeFragment().
    current = HomeActivity.showTab(getSupportFragmentManager(), tabs, current, checkedId,
        id -> id == R.id.rb_msg ? HomeFragmentFactory.getMsgFragment()
            : id == R.id.rb_me ? HomeFragmentFactory.getMineFragment() : HomeFragmentFactory.getHomeFragment());
  }
}
