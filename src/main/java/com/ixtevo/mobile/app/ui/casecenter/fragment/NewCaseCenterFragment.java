/*
 * Hosts a two-page ViewPager, cases first and diagnoses second, driven both by a TabLayout and by
 * a row of three header selectors. initView binds the views, builds or restores the two child
 * fragments, wires the tabs and then adds an AppBarLayout listener. That listener swaps between
 * the selector row and the compact tab strip as the bar collapses. Choosing a tab or tapping a
 * selector both restyle the selectors and move the pager, so the two controls stay in step. The
 * child fragments are saved in the child FragmentManager under fixed keys and read back by the
 * same keys after recreation.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.activity.SearchCaseCenterActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.widget.CaseCenterDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

// 案件中心
public class NewCaseCenterFragment extends BaseFragment {

    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.closeAcy)
    ImageView closeAcy;
    @BindView(R.id.app_barLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tabLine)
    View tabLine;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Holds the ButterKnife binding created in initView; onDestroyView unbinds it.
     */
    Unbinder binding;
    @BindView(R.id.addCase)
    ImageView addCase;
    @BindView(R.id.rl_title)
    ConstraintLayout rlTitle;
    private TabViewPagerAdapter pagerAdapter;
    /**
     * Titles line up by position with the fragments list, and onTabSelected compares tab text to
     * these exact strings to pick the header selector to highlight.
     */
    private String[] tabTitles = new String[]{"我的案件", "我的诊断"};

    @BindView(R.id.tvCase)
    TextView tvCase;
    @BindView(R.id.tvDiagnose)
    TextView tvDiagnose;
    @BindView(R.id.tvDeposit)
    TextView tvDeposit;
    @BindView(R.id.ll_my_case)
    LinearLayout llMyCase;
    @BindView(R.id.ll_my_diagnose)
    LinearLayout llMyDiagnose;
    @BindView(R.id.ll_my_deposit)
    LinearLayout llMyDeposit;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * Built lazily on the first addCase click and kept for later clicks.
     */
    private CaseCenterDialog addCaseDialog;
    /**
     * Filled once by initFragments; the pager adapter is built from this list, so its order sets
     * the page order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyCaseFragment caseFragment;
    private MyDiagnoseFragment diagnoseFragment;

    private void setupTabs() {
        // Uses the child fragment manager so both pages are children of this fragment, the same
        // manager onSaveInstanceState stores them in.
        pagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // With two pages, a limit of 1 keeps both page fragments alive while switching.
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // getTabAt relies on setupWithViewPager having made one tab per page; tab 0 is styled as
        // selected to match the pager's first page, the rest as unselected.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_index_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            textView.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.app_text_color_1));
                textView.setTextSize(16);
                indicator.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.app_text_color_7));
                textView.setTextSize(16);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                textView.setTextColor(getResources().getColor(R.color.app_text_color_1));
                textView.setTextSize(16);
                indicator.setVisibility(View.VISIBLE);
                // The matching selector gets its _p background and #3874F6 text while the others
                // get _n backgrounds and #999999, the same styling the header clicks apply.
                if (textView.getText().toString().equals("我的案件")) {
                    llMyCase.setBackgroundResource(R.drawable.ic_anjian_p);
                    llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_n);
                    llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_n);
                    tvCase.setTextColor(Color.parseColor("#3874F6"));
                    tvDeposit.setTextColor(Color.parseColor("#999999"));
                    tvDiagnose.setTextColor(Color.parseColor("#999999"));
                } else if (textView.getText().toString().equals("我的诊断")) {
                    llMyCase.setBackgroundResource(R.drawable.ic_anjian_n);
                    llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_n);
                    llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_p);
                    tvCase.setTextColor(Color.parseColor("#999999"));
                    tvDeposit.setTextColor(Color.parseColor("#999999"));
                    tvDiagnose.setTextColor(Color.parseColor("#3874F6"));
                } else if (textView.getText().toString().equals("我的托管")) {
                    llMyCase.setBackgroundResource(R.drawable.ic_anjian_n);
                    llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_p);
                    llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_n);
                    tvCase.setTextColor(Color.parseColor("#999999"));
                    tvDeposit.setTextColor(Color.parseColor("#3874F6"));
                    tvDiagnose.setTextColor(Color.parseColor("#999999"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the text colour and indicator styling that onTabSelected applies.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                textView.setTextColor(getResources().getColor(R.color.app_text_color_7));
                textView.setTextSize(16);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public ActivityListener createPresenter() {
        // This screen has no presenter, so BaseFragment receives null.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_case_center;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, view);
        // initFragments must run before setupTabs, because the pager adapter is built from the
        // fragments list.
        initFragments(savedInstanceState);
        setupTabs();
        cl_content.setStatusBarBackgroundColor(Color.parseColor("#ffffffff"));
        // verticalOffset is 0 when the bar is expanded and reaches minus the total scroll range
        // when collapsed. With a range of 300, an offset of -120 gives 120 < 300, so the selector
        // row is shown and the tab strip fades out. An offset of -300 takes the other branch. The
        // two conditions are complements, so each callback runs exactly one branch.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            Logger2.debug("verticalOffset: " + verticalOffset + " " + appBarLayout1.getTotalScrollRange());
            if (Math.abs(verticalOffset) < appBarLayout1.getTotalScrollRange()) {
                ll_tab.setVisibility(View.VISIBLE);
                ll_tab.animate().alpha(1.0f).setDuration(500).setListener(null);
                // A short 50 ms fade-out; TabHideListener receives tabLayout and tabLine to act on
                // when the animation ends.
                tabLayout.animate()
                        .alpha(0.0f)
                        .setDuration(50)
                        .setListener(new TabHideListener(tabLayout, tabLine));
            } else if (Math.abs(verticalOffset) >= appBarLayout1.getTotalScrollRange()) {
                // Views are made visible before fading in so the alpha animation can be seen.
                tabLayout.setVisibility(View.VISIBLE);
                tabLine.setVisibility(View.VISIBLE);
                tabLayout.animate().alpha(1.0f).setDuration(500).setListener(null);
                tabLine.animate().alpha(1.0f).setDuration(500).setListener(null);

                ll_tab.animate()
                        .alpha(0.0f)
                        .setDuration(50)
                        .setListener(new TabHideListener(ll_tab));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once this fragment's view is gone.
        binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume so page time is counted only while this screen is in
        // the foreground.
        MobclickAgent.onPageEnd(NewCaseCenterFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(NewCaseCenterFragment.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only child fragments that are currently added are saved; the keys must match those read
        // in initFragments.
        super.onSaveInstanceState(outState);
        FragmentManager fm = getChildFragmentManager();
        if (caseFragment != null && caseFragment.isAdded()) {
            fm.putFragment(outState, "caseFragment", caseFragment);
        }

        if (diagnoseFragment != null && diagnoseFragment.isAdded()) {
            fm.putFragment(outState, "diagnoseFragment", diagnoseFragment);
        }
    }

    @OnClick({R.id.addCase, R.id.ll_my_case, R.id.ll_my_diagnose, R.id.ll_my_deposit, R.id.searchCase, R.id.closeAcy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each selector case logs an analytics event, restyles the three selectors and moves
            // the pager to its index; setupWithViewPager keeps the TabLayout selection in step
            // with the pager.
            case R.id.ll_my_case: {
                MobclickAgent.onEvent(getActivity(), "myCaseClickPV");
                llMyCase.setBackgroundResource(R.drawable.ic_anjian_p);
                llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_n);
                llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_n);
                tvCase.setTextColor(Color.parseColor("#3874F6"));
                tvDeposit.setTextColor(Color.parseColor("#999999"));
                tvDiagnose.setTextColor(Color.parseColor("#999999"));
                viewpager.setCurrentItem(0);
            }
            break;
            case R.id.ll_my_diagnose: {
                MobclickAgent.onEvent(getActivity(), "myDiagnosisClickPV");
                llMyCase.setBackgroundResource(R.drawable.ic_anjian_n);
                llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_n);
                llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_p);
                tvCase.setTextColor(Color.parseColor("#999999"));
                tvDeposit.setTextColor(Color.parseColor("#999999"));
                tvDiagnose.setTextColor(Color.parseColor("#3874F6"));
                viewpager.setCurrentItem(1);
            }
            break;
            case R.id.ll_my_deposit: {
                MobclickAgent.onEvent(getActivity(), "myHostingClickPV");
                llMyCase.setBackgroundResource(R.drawable.ic_anjian_n);
                llMyDeposit.setBackgroundResource(R.drawable.ic_tuoguan_p);
                llMyDiagnose.setBackgroundResource(R.drawable.ic_zhenduan_n);
                tvCase.setTextColor(Color.parseColor("#999999"));
                tvDeposit.setTextColor(Color.parseColor("#3874F6"));
                tvDiagnose.setTextColor(Color.parseColor("#999999"));
                viewpager.setCurrentItem(2);
            }
            break;
            case R.id.searchCase:
                startTargetActivity(SearchCaseCenterActivity.class);
                break;
            // The first click creates the dialog; every click calls show() on that same instance.
            case R.id.addCase:
                if (addCaseDialog == null) {
                    addCaseDialog = new CaseCenterDialog(getContext());
                }
                addCaseDialog.show();
                break;
            case R.id.closeAcy:
                EventBus.getDefault().post(new ToFinishActivityBean());
                break;
        }
    }

    private void initFragments(Bundle savedInstanceState) {
        // When restoring, if either saved fragment cannot be found, both are created fresh so the
        // pair stays consistent.
        if (savedInstanceState != null) {
            caseFragment = (MyCaseFragment) getChildFragmentManager().getFragment(savedInstanceState, "caseFragment");
            diagnoseFragment = (MyDiagnoseFragment) getChildFragmentManager().getFragment(savedInstanceState, "diagnoseFragment");
            if (caseFragment == null || diagnoseFragment == null) {
                caseFragment = new MyCaseFragment();
                diagnoseFragment = new MyDiagnoseFragment();
            }
        } else {
            caseFragment = new MyCaseFragment();
            diagnoseFragment = new MyDiagnoseFragment();
        }
        // Case goes at index 0 and diagnose at index 1, matching tabTitles and the setCurrentItem
        // indices used by the header clicks.
        fragments.add(caseFragment);
        fragments.add(diagnoseFragment);
    }
}
