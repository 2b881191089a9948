/*
 * Hosts the app's bottom-tab shell. initView binds views, registers with EventBus and checks the
 * home button, and through the checked-change listener that shows the first tab. initData then
 * opens a pending sign-in prompt, asks for red packets when signed in, and refreshes a cached list
 * of dynamic types at most once a day. The static showTab does the switching: it keeps one
 * fragment per radio id in tabs and reuses fragments restored by tag after recreation. The
 * discover refresh button follows DiscoverRefreshEventBean and is hidden when switching to any tab
 * but work.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.HomeFragmentFactory;
import com.ixtevo.mobile.app.ui.home.request.RedPackageBuild;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.ui.login.activity.LoginDialogActivity;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.DiscoverRefreshEventBean;
import com.ixtevo.mobile.app.widget.view.WinhcRadioButton;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.IntFunction;

/**
 * The main screen: a bottom radio group switching the tabs HomeFragmentFactory gives (home, work,
 * messages, monitor, me). Tabs are created on first selection and then shown or hidden.
 */
public class HomeActivity extends BaseActivity<ActivityListener> {

  /** Search analytics parameters shared by the search screens (see AnalyticsEvents). */
  public static Map<String, Object> pageCache = new HashMap<>();
  /**
   * Both maps are static, so they live as long as the process and are shared by every HomeActivity
   * instance.
   */
  public static Map<String, Object> searchEventParams = new HashMap<>();

  /**
   * Boolean extra that makes checkLoginError open the sign-in dialog.
   */
  private static final String EXTRA_LOGIN_ERROR = "loginError";

  @BindView(R.id.rg_home)
  RadioGroup rgHome;
  @BindView(R.id.rb_home)
  RadioButton rbHome;
  @BindView(R.id.rb_msg)
  WinhcRadioButton rbMsg;
  @BindView(R.id.rb_monitor)
  RadioButton rb_monitor;
  @BindView(R.id.rb_me)
  RadioButton rbMe;
  @BindView(R.id.ll_root)
  LinearLayout ll_root;
  @BindView(R.id.rb_work)
  RadioButton rbWork;
  @BindView(R.id.rl_discover_refresh)
  RelativeLayout rlDiscoverRefresh;
  @BindView(R.id.discoverRefreshIv)
  ImageView discoverRefreshIv;

  /**
   * Fragments by radio button id. Entries are added on first selection or taken from the fragment
   * manager after recreation, and are never removed.
   */
  private final Map<Integer, Fragment> tabs = new HashMap<>();
  /**
   * The tab now shown. It is null before the first showTab and again after recreation, which is
   * when showTab hides every restored fragment instead.
   */
  private Fragment current;

  public static void start(Context context) {
    context.startActivity(newIntent(context));
  }

  /** Opens home as the only screen, so its tabs are built again (after sign-in or a new identity). */
  public static void startHome(Context context) {
    Intent intent = newIntent(context);
    // CLEAR_TASK together with NEW_TASK drops every activity of the task, so a fresh home is
    // created instead of reusing one.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  /** Opens home with the extras the splash was started with (push or WeChat data). */
  public static void startHomeWithIntent(Activity activity, Intent source) {
    Intent intent = newIntent(activity);
    // Extras are copied only when the source exists and has some, since getExtras may return null.
    if (source != null && source.getExtras() != null) {
      intent.putExtras(source.getExtras());
    }
    activity.startActivity(intent);
  }

  /** Opens home and asks the user to sign in again: the session expired (code "81"). */
  public static void startHomeWithLoginError(Context context) {
    Intent intent = newIntent(context);
    // The extra is checked both in initData and in onNewIntent, so the prompt appears whether a
    // new home is created or an existing one receives the intent.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(EXTRA_LOGIN_ERROR, true);
    context.startActivity(intent);
  }

  private static Intent newIntent(Context context) {
    return new Intent(context, HomeActivity.class);
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_home;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy, so onDiscoverScrolled receives events for the
    // activity's whole life.
    EventBus.getDefault().register(this);
    rgHome.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
    discoverRefreshIv.setOnClickListener(v -> {
      // Reloads the discover list from the top.
      rlDiscoverRefresh.setVisibility(View.GONE);
      EventBus.getDefault().post(new DiscoverReps.TopicContentBean());
    });
    // Checking the button fires the listener set above, so the first tab is shown through the same
    // showTab path. The listener must therefore be set before this line.
    rbHome.setChecked(true);
  }

  @Override
  protected void initData() {
    super.initData();
    // Handles the intent the activity was started with; intents delivered later go through
    // onNewIntent.
    checkLoginError(getIntent());
    if (UserSessionManager.getInstance().isLoggedIn()) {
      // Guests skip the red packet request.
      new RedPackageBuild().rewardList()
          .compose(bindToLife())
          .compose(RxTransformers.singleIoToMain())
          .subscribe(new HomeRedPacketCallback(this));
    }
    // the monitoring filters read the dynamic types from this cache (dynamic_request_data), kept a day
    if (System.currentTimeMillis() - UserStatusHelper.getDynamicRequestDate() > TimeUnit.DAYS.toMillis(1)) {
      // The fetch runs only when more than a day has passed since the saved date. For example, a
      // list saved 30 hours ago gives 30 h > 24 h and is fetched again, while one saved 5 hours
      // ago is kept.
      new EnterpriseBuild().getDynamicTypes()
          .compose(bindToLife())
          .compose(RxTransformers.singleIoToMain())
          .subscribe(new HttpObserver<List<DynamicTypesBean>>() {
            @Override
            public void onDataCallback(List<DynamicTypesBean> types) {
              if (types != null && !types.isEmpty()) { // the filters open on the first type
                // The date is saved only together with a non-empty list. An empty, null or failed
                // answer leaves the old date, so the fetch is tried again on the next start.
                LocalConfig.putString(AppPrefs.DYNAMIC_REQUEST_DATA_KEY, JsonUtils.getGson().toJson(types));
                LocalConfig.putLong(AppPrefs.DYNAMIC_REQUEST_DATE_KEY, System.currentTimeMillis());
              }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String message) {
            }
          });
    }
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDiscoverScrolled(DiscoverRefreshEventBean event) {
    // Flag 1 shows the refresh button; any other value hides it.
    rlDiscoverRefresh.setVisibility(event.getFlag() == 1 ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent current for later reads before the new intent is checked for the
    // sign-in prompt.
    setIntent(intent);
    checkLoginError(intent);
  }

  private void checkLoginError(Intent intent) {
    if (intent.getBooleanExtra(EXTRA_LOGIN_ERROR, false)) {
      startActivity(new Intent(this, LoginDialogActivity.class));
    }
  }

  private void showTab(int checkedId) {
    current = showTab(getSupportFragmentManager(), tabs, current, checkedId, this::createTab);
    // Leaving for any tab other than work hides the discover refresh button. Returning to work
    // does not show it again until the next scroll event.
    if (checkedId != R.id.rb_work) {
      rlDiscoverRefresh.setVisibility(View.GONE);
    }
  }

  /**
   * Hides the current tab and shows the one of checkedId, created on its first selection and kept
   * in tabs; answers the tab now shown (HomeBakActivity's tabs too).
   */
  static Fragment showTab(FragmentManager manager, Map<Integer, Fragment> tabs, Fragment current, int checkedId,
      IntFunction<Fragment> create) {
    // Lookup order is the map first, then a fragment the manager still holds under the id as its
    // tag, for example after recreation when tabs started empty.
    Fragment fragment = tabs.get(checkedId);
    if (fragment == null) {
      fragment = manager.findFragmentByTag(String.valueOf(checkedId));
      if (fragment != null) {
        tabs.put(checkedId, fragment);
      }
    }
    // Reselecting the tab already shown does nothing. The non-null check stops a null current from
    // matching a tab that is not yet created.
    if (fragment == current && fragment != null) {
      return current;
    }
    FragmentTransaction transaction = manager.beginTransaction();
    // With no current tab (the first call, or after recreation), every fragment restored into the
    // container except the target is hidden, so only one tab stays visible.
    if (current != null) {
      transaction.hide(current);
    } else {
      for (Fragment restored : manager.getFragments()) {
        if (restored != fragment && restored.getId() == R.id.container) {
          transaction.hide(restored);
        }
      }
    }
    // On first selection the fragment is created, remembered and added with the id as its tag,
    // which is how the lookup above finds it after recreation.
    if (fragment == null) {
      fragment = create.apply(checkedId);
      tabs.put(checkedId, fragment);
      transaction.add(R.id.container, fragment, String.valueOf(checkedId));
    } else {
      transaction.show(fragment);
    }
    // commitAllowingStateLoss lets a switch made after the state was saved go through instead of
    // throwing; such a change may be lost if the activity is then restored.
    transaction.commitAllowingStateLoss();
    return fragment;
  }

  /**
   * Any id not listed here, including rb_home, falls back to the home fragment.
   */
  private Fragment createTab(int checkedId) {
    if (checkedId == R.id.rb_work) {
      return HomeFragmentFactory.getWorkFragment();
    } else if (checkedId == R.id.rb_msg) {
      return HomeFragmentFactory.getMsgFragment();
    } else if (checkedId == R.id.rb_monitor) {
      return HomeFragmentFactory.getMonitorFragment();
    } else if (checkedId == R.id.rb_me) {
      return HomeFragmentFactory.getMineFragment();
    }
    return HomeFragmentFactory.getHomeFragment();
  }
}
