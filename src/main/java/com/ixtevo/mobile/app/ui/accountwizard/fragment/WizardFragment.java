/*
 * Hosts the account wizard's child pages in one container and shows one at a time. initView
 * registers with EventBus, recovers by tag any pages the child fragment manager restored, and
 * shows or adds the account book page. After that, each SendMessageToWizardFrBean event hides
 * every known page and shows or creates the one its type names. The tags used when adding pages
 * are the same ones initView searches for, so they must stay in step.
 */
package com.ixtevo.mobile.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>账款精灵首页</p>
 */

public class WizardFragment extends BaseFragment {

    //创建子fragment
    FragmentTransaction transaction;
    /**
     * Pages are created on first request and kept, so switching back shows the existing instance
     * instead of building a new one.
     */
    private Fragment accountBookFragment;
    private Fragment describeFragment;
    /**
     * A second AccountBookFragment instance under its own tag, shown for event type 2 and separate
     * from the one used for type 1.
     */
    private Fragment altAccountBookFragment;
    private Fragment loadingFragment;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wizard_index;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        //注册事件
        EventBus.getDefault().register(this);
        // Pages the child manager restored are found again by tag. On first load, only the
        // account book page is added and shown.
        accountBookFragment = getChildFragmentManager().findFragmentByTag("accountBook");
        describeFragment = getChildFragmentManager().findFragmentByTag("describe");
        altAccountBookFragment = getChildFragmentManager().findFragmentByTag("altAccountBook");
        loadingFragment = getChildFragmentManager().findFragmentByTag("loading");
        transaction = getChildFragmentManager().beginTransaction();
        // Hiding every restored page first means that after a restore only the account book page
        // is visible, whatever page was showing before; for example, a describe page found by tag
        // is hidden here.
        hideFragments(transaction);
        if (accountBookFragment != null) {
            transaction.show(accountBookFragment);
        } else {
            accountBookFragment = new AccountBookFragment();
            transaction.add(R.id.container, accountBookFragment, "accountBook");
        }
        // The initial switch uses commit. Event-driven switches use commitAllowingStateLoss, so a
        // switch that arrives after state was saved does not throw, but that later change may be
        // missing after a restore.
        transaction.commit();
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // The EventBus registration made in initView is removed here; EventBus rejects registering
        // the same subscriber twice, so the pair must stay balanced when the view is recreated.
        super.onDestroyView();
        //解绑事件
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMessageToWizardFrBean bean) {
        //已提交的事务不能再次提交，每次切换开启新事务
        if (transaction != null) {
            transaction = getChildFragmentManager().beginTransaction();
        }
        // Types 0 to 3 map to the describe, account book, second account book and loading pages;
        // any other type leaves the new transaction uncommitted, so the visible page does not
        // change.
        switch (bean.getType()) {
            case 2://显示账本页面
                if (transaction != null) {
                    hideFragments(transaction);
                    if (altAccountBookFragment != null) {
                        transaction.show(altAccountBookFragment);
                    } else {
                        altAccountBookFragment = new AccountBookFragment();
                        transaction.add(R.id.container, altAccountBookFragment, "altAccountBook");
                    }
                    transaction.commitAllowingStateLoss();
                }
                break;
            case 1://显示账本页面
                if (transaction != null) {
                    hideFragments(transaction);
                    if (accountBookFragment != null) {
                        transaction.show(accountBookFragment);
                    } else {
                        accountBookFragment = new AccountBookFragment();
                        transaction.add(R.id.container, accountBookFragment, "accountBook");
                    }
                    transaction.commitAllowingStateLoss();
                }
                break;
            case 0://显示描述页
                if (transaction != null) {
                    hideFragments(transaction);
                    if (describeFragment != null) {
                        transaction.show(describeFragment);
                    } else {
                        describeFragment = new WizardDescribeFragment();
                        transaction.add(R.id.container, describeFragment, "describe");
                    }
                    transaction.commitAllowingStateLoss();
                }
                break;
            case 3://显示加载页面
                if (transaction != null) {
                    hideFragments(transaction);
                    if (loadingFragment != null) {
                        transaction.show(loadingFragment);
                    } else {
                        loadingFragment = new WizardLoadingFragment();
                        transaction.add(R.id.container, loadingFragment, "loading");
                    }
                    transaction.commitAllowingStateLoss();
                }
                break;
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Only pages created so far are hidden; a null field means that page was never added.
        if (transaction == null) return;
        if (accountBookFragment != null) {
            transaction.hide(accountBookFragment);
        }
        if (describeFragment != null) {
            transaction.hide(describeFragment);
        }
        if (altAccountBookFragment != null) {
            transaction.hide(altAccountBookFragment);
        }
        if (loadingFragment != null) {
            transaction.hide(loadingFragment);
        }
    }


}
