/*
 * Hosts the account-wizard flow in one activity by stacking fragments in the imLayout container
 * and choosing which one is visible. initView reads enterType and, for a user with an id, fetches
 * the account-book list and caches it in AppPrefs before deciding; otherwise it decides at once.
 * showCurrentFragment picks a fragment from login state, the cached list and the vipEnabled and
 * offlineMode flags, or hands off to the gesture-lock screens. EventBus messages then switch
 * fragments, hiding every tracked one first, or finish the activity. Fragment references are kept
 * in fields so later calls show an existing instance instead of adding another.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.GestureUnlockManager;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.AccountBookFragment;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardDescribeFragment;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardIndexFragment;
import com.ixtevo.mobile.app.ui.accountwizard.fragment.WizardLoadingFragment;
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.bean.JumpToHomeBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.rxbus.RxTransformers;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AccountWizardMainAcy extends BaseActivity {
    @BindView(R.id.imLayout)
    ConstraintLayout container;

    private FragmentManager fragmentManager;
    /**
     * Holds either a WizardIndexFragment or a WizardDescribeFragment, whichever was created first;
     * later calls show that instance rather than replacing it.
     */
    private Fragment wizardFragment;
    private Fragment accountBookFragment;
    private Fragment loadingFragment;
    /**
     * Set only by event type 2 and only hidden elsewhere; showCurrentFragment never looks at it.
     */
    private Fragment accountBookListFragment;
    /**
     * Taken from the launching intent, 0 when absent. It goes into the arguments of each wizard
     * and account-book fragment this class creates, except the loading fragment and a type 1
     * account book with no positive id.
     */
    private int enterType = 0;

    private void loadAccountBooks() {
        // Every callback ends in showCurrentFragment, so a screen is chosen whether the request
        // succeeds, fails, errors or returns no data.
        HttpClientManager.getInstance().create(WizardService.class)
                .getAccountBookList()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<ArrayList<AccountBookBean>>() {

                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> accountBooks) {
                        //缓存数据
                        AppPrefs.saveList("accountBooks", accountBooks);
                        //体验模式
                        if (UserStatusHelper.isAccountExperience()) {
                            // Receiving a list ends experience mode, and the flag is cleared
                            // before the screen is chosen.
                            LocalConfig.putBoolean("accountExperience", false);
                        }
                        // Runs after the list is saved, so showCurrentFragment reads the fresh
                        // cache.
                        showCurrentFragment();
                    }

                    // Errors still show a screen, chosen from whatever list was cached before;
                    // unlike onFailure, this path leaves the experience flag unchanged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showCurrentFragment();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        //体验模式
                        if (UserStatusHelper.isAccountExperience()) {
                            LocalConfig.putBoolean("accountExperience", false);
                        }

                        showCurrentFragment();
                    }

                    // An empty response leaves the cache and flag as they were and still shows a
                    // screen.
                    @Override
                    public void onNullDataCallBack() {

                        showCurrentFragment();
                    }
                });
    }

    private void showCurrentFragment() {
        AnalyticsEvents.trackEventPropertyReversed("homepage_tab_click", "账款精灵", "button_name");
        Type type = new TypeToken<ArrayList<AccountBookBean>>() {
        }.getType();
        // The decision reads the cache rather than the response, so a failed request falls back to
        // the last saved list; a list that StringUtils.isListEmpty treats as empty takes the
        // wizard branch.
        ArrayList<AccountBookBean> accountBooks = AppPrefs.getList("accountBooks", type);

        if (UserSessionManager.getInstance().isLoggedIn()) {
            // Logged in with no account books: prefer an existing account-book screen (or the
            // loading screen in its place), then an existing wizard, and only then create a
            // WizardIndexFragment.
            if (StringUtils.isListEmpty(accountBooks)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (accountBookFragment != null) {
                    if (loadingFragment != null) {
                        //展示账本加载页
                        transaction.show(loadingFragment);
                    } else {
                        transaction.show(accountBookFragment);
                    }
                } else if (wizardFragment != null) {
                    transaction.show(wizardFragment);
                } else {
                    wizardFragment = new WizardIndexFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", enterType);
                    wizardFragment.setArguments(bundle);

                    transaction.add(R.id.imLayout, wizardFragment);
                }
                // commitAllowingStateLoss lets the transaction run even after the activity state
                // has been saved, which can happen when the network callback arrives late; such a
                // change is not kept in the saved state.
                transaction.commitAllowingStateLoss();
            } else {
                // With account books, both the non-VIP case and the VIP online case show or create
                // the same AccountBookFragment; only VIP offline mode goes through the gesture
                // lock.
                if (!AppConfig.vipEnabled) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (accountBookFragment != null) {
                        transaction.show(accountBookFragment);
                    } else {
                        accountBookFragment = new AccountBookFragment();

                        Bundle bundle = new Bundle();
                        bundle.putInt("enterType", enterType);
                        accountBookFragment.setArguments(bundle);

                        transaction.add(R.id.imLayout, accountBookFragment);
                    }
                    transaction.commitAllowingStateLoss();
                } else {
                    if (!AppConfig.offlineMode) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (accountBookFragment != null) {
                            transaction.show(accountBookFragment);
                        } else {
                            accountBookFragment = new AccountBookFragment();

                            Bundle bundle = new Bundle();
                            bundle.putInt("enterType", enterType);
                            accountBookFragment.setArguments(bundle);

                            transaction.add(R.id.imLayout, accountBookFragment);
                        }
                        transaction.commitAllowingStateLoss();
                    } else {
                        // VIP in offline mode: an existing gesture password sends the user to the
                        // gesture-modify screen without touching fragments.
                        if (GestureUnlockManager.getInstance().hasGesturePassword(this)) {
                            //已设置密码
                            GestureUnlockManager.getInstance().startGestureModify(this);
                        } else {
                            // Without a password, an existing account book is shown directly;
                            // otherwise the gesture setup screen starts with its flag set to true,
                            // and no fragment is added here.
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            if (accountBookFragment != null) {
                                transaction.show(accountBookFragment);
                                transaction.commitAllowingStateLoss();
                            } else {
                                //未设置密码
                                GestureUnlockManager.getInstance().startGestureSetupWithFlag(this, true);
                            }
                        }
                    }
                }
            }
        } else {
            //账号未登录
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Logged out: an account book or wizard already added is reused; otherwise a
            // WizardDescribeFragment is created with isShowBack set to true.
            if (accountBookFragment != null) {
                transaction.show(accountBookFragment);
            } else if (wizardFragment != null) {
                transaction.show(wizardFragment);
            } else {
                wizardFragment = new WizardDescribeFragment();

                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowBack", true);
                bundle.putInt("enterType", enterType);
                wizardFragment.setArguments(bundle);

                transaction.add(R.id.imLayout, wizardFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the three subscribers below receive
        // events only while the activity exists.
        EventBus.getDefault().register(this);

        // Both the intent and its extras are checked, so a launch with no extras keeps enterType
        // at 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            enterType = getIntent().getExtras().getInt("enterType", 0);
        }

        // Set before the branch below because both paths reach showCurrentFragment, which uses it
        // without a null check.
        fragmentManager = getSupportFragmentManager();

        LocalUserInfo user = UserSessionManager.getInstance().getUserInfo();
        // A user with an empty userId skips the request; showCurrentFragment then decides login
        // state separately through UserSessionManager.isLoggedIn.
        if (user != null && !StringUtils.isStringEmpty(user.userId)) {

            loadAccountBooks();
        } else {

            showCurrentFragment();
        }
    }

    @Override
    protected int initContentView() {
        // The layout must contain imLayout, the container that every fragment is added to.
        return R.layout.activity_im;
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
     * This handler and the JumpToHomeBean handler both close the activity on the main thread,
     * whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToHomeBean bean) {

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMessageToWizardFrBean bean) {
        // Every tracked fragment is hidden first so that one is visible after the commit; for an
        // unknown type the transaction is never committed, so nothing is hidden.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (wizardFragment != null) {
            transaction.hide(wizardFragment);
        }
        if (loadingFragment != null) {
            transaction.hide(loadingFragment);
        }
        if (accountBookFragment != null) {
            transaction.hide(accountBookFragment);
        }
        if (accountBookListFragment != null) {
            transaction.hide(accountBookListFragment);
        }
        switch (bean.getType()) {
            // Type 0 reuses wizardFragment if it exists, even when it is a WizardIndexFragment,
            // and otherwise creates the describe screen.
            case 0:
                if (wizardFragment != null) {
                    transaction.show(wizardFragment);
                } else {
                    wizardFragment = new WizardDescribeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowBack", true);
                    bundle.putInt("enterType", enterType);
                    wizardFragment.setArguments(bundle);
                    transaction.add(R.id.imLayout, wizardFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            // Type 3 uses the id and account-book id from the first event only; while
            // loadingFragment is kept, later type 3 events show it unchanged, until type 1 clears
            // it.
            case 3:
                if (loadingFragment != null) {
                    transaction.show(loadingFragment);
                } else {
                    loadingFragment = WizardLoadingFragment.newInstance(bean.getId(), bean.getAccountBookId());

                    transaction.add(R.id.imLayout, loadingFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                // Only the references are dropped. Fragments added earlier stay hidden in the
                // container under the new one.
                loadingFragment = null;
                if (accountBookFragment != null) {
                    accountBookFragment = null;
                }
                accountBookFragment = new AccountBookFragment();
                // Only a positive accountBookId gets arguments; with 0, neither accountBookId nor
                // enterType reaches the fragment.
                if (bean.getAccountBookId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("accountBookId", bean.getAccountBookId());
                    bundle.putInt("enterType", enterType);
                    accountBookFragment.setArguments(bundle);
                }
                // add is always used, so each type 1 event puts one more AccountBookFragment into
                // the container.
                transaction.add(R.id.imLayout, accountBookFragment);
                transaction.commitAllowingStateLoss();
                break;
            // Type 2 keeps its own AccountBookFragment instance, separate from
            // accountBookFragment, and passes it enterType only.
            case 2:
                if (accountBookListFragment != null) {
                    transaction.show(accountBookListFragment);
                } else {
                    accountBookListFragment = new AccountBookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", enterType);
                    accountBookListFragment.setArguments(bundle);
                    transaction.add(R.id.imLayout, accountBookListFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
