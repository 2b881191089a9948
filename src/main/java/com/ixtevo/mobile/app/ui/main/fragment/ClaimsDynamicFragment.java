/*
 * Shows a five-tab pager of ClaimsDynamicListFragment pages with VIP prompts laid over it.
 * initView binds the views, registers with EventBus and builds the pages, and onDestroyView must
 * undo the first two. Three bus events and setUserVisibleHint switch between a trial box and a
 * non-VIP strip, using the last VIPVoucherReps kept in a field. The static AppConfig.pendingList
 * holds voucher codes whose prompt the user closed. Child pages are saved and restored by key
 * across recreation.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPQuestBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsDynamicFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    Unbinder unbinder;
    @BindView(R.id.ll_not_vip)
    LinearLayout ll_not_vip;
    @BindView(R.id.openVip)
    RLinearLayout openVip;
    /**
     * Titles pair with pages by index: position 0 is the page built with -1, and positions 1 to 4
     * are those built with 3, 2, 1 and 0. This array and the add order in initListFragments must
     * change together.
     */
    private String[] tabTitles = {"全部", "高风险", "警示", "提示", "良好"};

    private TabViewPagerAdapter pagerAdapter;
    /**
     * Pages in tab order, filled only by initListFragments before being passed to the adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ClaimsDynamicListFragment allListFragment, listFragmentZero, listFragmentOne, listFragmentTwo, listFragmentThree;
    @BindView(R.id.rl_dialog)
    RelativeLayout rl_dialog;
    @BindView(R.id.tiyanCount)
    TextView tiyanCount;
    /**
     * Last voucher state from the bus. It is null until the first event, and while it is null
     * setUserVisibleHint leaves the prompts untouched.
     */
    private VIPVoucherReps voucherReps;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding comes first because every later step uses the bound views; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView, so handlers only run while
        // the bound views exist.
        EventBus.getDefault().register(this);
        // The pages must be in the list before the adapter is built from it.
        initListFragments(savedInstanceState);
        pagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        // Keeps one page on each side of the current one alive, so neighbouring lists are not
        // rebuilt on every swipe.
        viewpager.setOffscreenPageLimit(1);
        // 去掉tabLayout的下划线
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));

        // Each tab gets the custom layout. Tab 0 starts in the selected style because the pager
        // opens on page 0, and the listener below only restyles tabs on later changes.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {//here your TabLayout has CustomView with TextView inside
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_claims_layout);
            TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            tab_text.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));

                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tab_text.setTextColor(getResources().getColor(R.color.mine_icon_text));

                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }


        // Selection and unselection restyle only the tab's own custom view, swapping colour,
        // weight and indicator; reselecting a tab does nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(getResources().getColor(R.color.color_1775));

                tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setTextColor(getResources().getColor(R.color.mine_icon_text));
                tab_text.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewpager.setCurrentItem(0);

        // Logged-in users get the purchase screen, with its title passed under the key titleStr;
        // anyone else is sent to log in first.
        openVip.setOnClickListener(v -> {
            if (UserSessionManager.getInstance().isLoggedIn()) {
                Bundle bundle = new Bundle();
                bundle.putString("titleStr", "购买VIP，查看监测动态");
                startTargetActivityWithExtras(BuyVipDialogAcy.class, bundle);
            } else {
                LoginActivity.start(getActivity());
            }

        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields. Handlers are delivered on the main thread, the same
        // thread as this call, so none can run between unbind and unregister and touch a null
        // view.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPVoucherReps reps) {
        if (reps != null) {
            voucherReps = reps;
            if (reps.getVoucherCount() > 0) {
                tiyanCount.setText("VIP体验权限：还剩" + reps.getVoucherCount() + "次");
                ll_not_vip.setVisibility(View.GONE);
                rl_dialog.setVisibility(View.VISIBLE);
            } else {
                ll_not_vip.setVisibility(View.VISIBLE);
                rl_dialog.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        if (allListFragment != null && allListFragment.isAdded()) {
            fm.putFragment(outState, "listFragment1", allListFragment);
        }
        if (listFragmentThree != null && listFragmentThree.isAdded()) {
            fm.putFragment(outState, "listFragment2", listFragmentThree);
        }
        if (listFragmentTwo != null && listFragmentTwo.isAdded()) {
            fm.putFragment(outState, "listFragment3", listFragmentTwo);
        }
        if (listFragmentOne != null && listFragmentOne.isAdded()) {
            fm.putFragment(outState, "listFragment4", listFragmentOne);
        }
        if (listFragmentZero != null && listFragmentZero.isAdded()) {
            fm.putFragment(outState, "listFragment5", listFragmentZero);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_dynamic;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    /**
     * Builds the five pages in pager order. After recreation it takes the instances the child
     * manager brings back, so those same objects are the ones placed in the pager.
     */
    private void initListFragments(Bundle savedInstanceState) {
        // Restored fragments are reused; any whose key is missing is recreated.
        if (savedInstanceState != null) {
            allListFragment = (ClaimsDynamicListFragment) getChildFragmentManager().getFragment(savedInstanceState, "listFragment1");
            listFragmentThree = (ClaimsDynamicListFragment) getChildFragmentManager().getFragment(savedInstanceState, "listFragment2");
            listFragmentTwo = (ClaimsDynamicListFragment) getChildFragmentManager().getFragment(savedInstanceState, "listFragment3");
            listFragmentOne = (ClaimsDynamicListFragment) getChildFragmentManager().getFragment(savedInstanceState, "listFragment4");
            listFragmentZero = (ClaimsDynamicListFragment) getChildFragmentManager().getFragment(savedInstanceState, "listFragment5");

            // Each is checked on its own, so a partial restore keeps whichever came back.
            if (allListFragment == null) {
                allListFragment = ClaimsDynamicListFragment.newInstance(-1);
            }
            if (listFragmentThree == null) {
                listFragmentThree = ClaimsDynamicListFragment.newInstance(3);
            }
            if (listFragmentTwo == null) {
                listFragmentTwo = ClaimsDynamicListFragment.newInstance(2);
            }
            if (listFragmentOne == null) {
                listFragmentOne = ClaimsDynamicListFragment.newInstance(1);
            }
            if (listFragmentZero == null) {
                listFragmentZero = ClaimsDynamicListFragment.newInstance(0);
            }
        } else {
            allListFragment = ClaimsDynamicListFragment.newInstance(-1);
            listFragmentThree = ClaimsDynamicListFragment.newInstance(3);
            listFragmentTwo = ClaimsDynamicListFragment.newInstance(2);
            listFragmentOne = ClaimsDynamicListFragment.newInstance(1);
            listFragmentZero = ClaimsDynamicListFragment.newInstance(0);
        }
        // This add order sets the pager positions. It must line up with tabTitles and with the
        // save keys.
        fragments.add(allListFragment);
        fragments.add(listFragmentThree);
        fragments.add(listFragmentTwo);
        fragments.add(listFragmentOne);
        fragments.add(listFragmentZero);
    }

    @OnClick({R.id.dismiss, R.id.vipCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vipCenter:
                startTargetActivity(VIPCenterActivity.class);
                break;
            case R.id.dismiss:
                // Dismiss hides both prompts. It then adds the current voucher code to the shared
                // pendingList unless the code is already there, so the list holds each code once.
                // A VIPQuestBean is posted even when no voucher is known.
                ll_not_vip.setVisibility(View.GONE);
                rl_dialog.setVisibility(View.GONE);
                if (voucherReps != null) {
                    boolean isShow = false;
                    for (String codes : AppConfig.pendingList) {
                        if (codes.equals(voucherReps.getVoucherCode())) {
                            isShow = true;
                            break;
                        }
                    }
                    if (!isShow) {
                        AppConfig.pendingList.add(voucherReps.getVoucherCode());
                    }
                }
                EventBus.getDefault().post(new VIPQuestBean());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (voucherReps != null) {
                if (AppConfig.pendingList.size() != 0) {
                    boolean isShow = false;
                    for (String codes : AppConfig.pendingList) {
                        if (codes.equals(voucherReps.getVoucherCode())) {
                            isShow = true;
                            break;
                        }
                    }
                    if (isShow) {//关闭了弹窗
                        ll_not_vip.setVisibility(View.GONE);
                        rl_dialog.setVisibility(View.GONE);
                    } else {
                        if (voucherReps.getVoucherCount() > 0) {
                            tiyanCount.setText("VIP体验权限：还剩" + voucherReps.getVoucherCount() + "次");
                            ll_not_vip.setVisibility(View.GONE);
                            rl_dialog.setVisibility(View.VISIBLE);
                        } else {
                            ll_not_vip.setVisibility(View.VISIBLE);
                            rl_dialog.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (voucherReps.getVoucherCount() > 0) {
                        tiyanCount.setText("VIP体验权限：还剩" + voucherReps.getVoucherCount() + "次");
                        ll_not_vip.setVisibility(View.GONE);
                        rl_dialog.setVisibility(View.VISIBLE);
                    } else {
                        ll_not_vip.setVisibility(View.VISIBLE);
                        rl_dialog.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        if (bean != null) {
            if (bean.getAcyCode() == 8 && bean.isUse()) {
                ll_not_vip.setVisibility(View.GONE);
                rl_dialog.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo info) {
        ll_not_vip.setVisibility(View.GONE);
        rl_dialog.setVisibility(View.GONE);
    }
}
