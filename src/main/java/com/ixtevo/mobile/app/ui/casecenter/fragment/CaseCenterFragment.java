/*
 * Hosts a two-page ViewPager of case list fragments under a title bar and decides which page is
 * shown. initView binds the views, registers with EventBus, builds the tabs and, for a logged-in
 * user, asks the presenter for case infos. Presenter callbacks then steer the pager: an empty
 * showCaseCenters list triggers getSimpleOrdersList, a non-empty showSimpleOrders result moves to
 * page 1, and showNetWorkError moves back to page 0. The isJump argument and any SimpleOrdersBean
 * posted on EventBus also select page 1. The child fragments are saved into the instance-state
 * bundle and restored from it, so the pager reuses them after recreation.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseApplyContract;
import com.ixtevo.mobile.app.ui.casecenter.activity.SearchCasesActivity;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseStageBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.SimpleOrdersBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseCenterPresenterImpl;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class CaseCenterFragment extends BaseFragment<CaseApplyContract.CaseApplyPresenter> implements CaseApplyContract.CaseApplyView {

    /**
     * Created in setupTabs over getChildFragmentManager(), so the pages are child fragments of
     * this one.
     */
    private TabViewPagerAdapter tabAdapter;
    /**
     * setupTabs applies these titles to the tabs by index, and onTabSelected compares the shown
     * text against the first title to pick the indicator, so changing that title here also
     * requires changing the comparison.
     */
    private String[] tabTitles = new String[]{ "合作案件", "申请案件"};

    /**
     * Holds the pager pages in order: endFragment becomes page 0 and ingFragment page 1, so tab
     * index 0 (the first title) shows endFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * CaseCenterFragment_ViewBinding fills and clears these fields using the same ids and field
     * names, so renaming a field or id here needs the matching change there.
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    TabLayout tablayout;
    @BindView(com.ixtevo.mobile.app.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.ixtevo.mobile.app.R.id.v_left_indicator)
    View v_left_indicator;
    @BindView(com.ixtevo.mobile.app.R.id.v_right_indicator)
    View v_right_indicator;
    /**
     * Set in initView by ButterKnife.bind and released in onDestroyView, which relies on it being
     * non-null.
     */
    Unbinder unbinder;
    /**
     * initFragments either restores both fragments from the saved bundle under the keys "ing" and
     * "end" or creates them new, and onSaveInstanceState writes them back under the same keys.
     */
    private CaseIngFragment ingFragment;
    private CaseEndFragment endFragment;

    @Override
    protected int getLayoutId() {
        return com.ixtevo.mobile.app.R.layout.case_center_fragment;
    }


    /**
     * Uses the bound views, so it can run only after ButterKnife.bind in initView; the bundle is
     * the saved instance state, used to restore the child fragments.
     */
    private void setupTabs(Bundle bundle) {
        tv_center.setText("我的案件");
        tv_center.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_my_case_teams_search);
        // The search icon is set but hidden with GONE, and a GONE view receives no clicks, so the
        // iv_title_right branch of onViewClicked runs only once the icon is made visible.
        ivTitleRight.setVisibility(View.GONE);

        initFragments(bundle);

        tabAdapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(tabAdapter);

        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 covers both neighbours of any page, so with only two pages neither fragment
        // is destroyed when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(com.ixtevo.mobile.app.R.color.white));
        // setupWithViewPager has already created one tab per adapter page, so getTabAt(i) is
        // non-null here. Tab 0 starts with the selected colour because the pager opens on page 0.
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setCustomView(com.ixtevo.mobile.app.R.layout.tab_case_center_item);
            TextView tab_text = tabAt.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
            tab_text.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
            } else {
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }
        }
        // The listener is added after tab 0 is already selected, so it does not fire for that
        // initial state, and the indicator views keep their layout visibility until the selection
        // changes.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tab_text = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
                // Example: selecting tab 0 shows text equal to tabTitles[0], so the left indicator
                // is shown and the right one hidden; any other tab does the reverse.
                if (tab_text.getText().toString().equals("合作案件")) {
                    v_right_indicator.setVisibility(View.GONE);
                    v_left_indicator.setVisibility(View.VISIBLE);
                } else {
                    v_right_indicator.setVisibility(View.VISIBLE);
                    v_left_indicator.setVisibility(View.GONE);
                }
                 MobclickAgent.onEvent(getActivity(), "tabsOnCaseCenterClickPV");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                tab_text.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * The flag travels in the fragment arguments, which survive recreation, and initView reads it
     * to open page 1.
     */
    public static CaseCenterFragment newInstance(boolean isJump) {

        CaseCenterFragment caseCenterFragment = new CaseCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJump", isJump);
        caseCenterFragment.setArguments(bundle);
        return caseCenterFragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The order matters: views must be bound before setupTabs touches them, and the tabs and
        // pager must exist before any presenter callback calls setCurrentItem.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with unregister in onDestroyView; EventBus throws if the
        // same subscriber registers twice, so a recreated view depends on that pairing.
        EventBus.getDefault().register(this);
        setupTabs(savedInstanceState);
            if (UserSessionManager.getInstance().isLogin()) {

                // Only a logged-in user triggers the request; otherwise the pager stays on page 0
                // unless isJump asks for page 1. The query strings are passed through unchanged.
                presenter.getCaseInfos("('0','8','9','1','2','3','4','5','A','B','C','D','E','F','G')", "1", "10");
            }


        //跳转到申请案件
        Bundle intent = getArguments();
        if (intent != null) {
            boolean isJump = intent.getBoolean("isJump", false);
            // This runs straight after the request is sent, so a later presenter callback such as
            // showNetWorkError can still move the pager.
            if (isJump) {
                viewpager.setCurrentItem(1);
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, which is why the event and presenter callbacks check
        // viewpager for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so it may touch the pager. The posted bean's content is ignored;
     * only its arrival selects page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SimpleOrdersBean orderBean) {
        Logger2.error("SimpleOrdersBean");
        if (viewpager != null) {
            viewpager.setCurrentItem(1);
        }

    }
    /**
     * onPause and onResume report page end and page start under the same name, the class's simple
     * name, so the two calls pair up.
     */
    @Override
    public void onPause() {
        super.onPause();
        //友盟统计一个案件中心的fragment的onPause
        MobclickAgent.onPageEnd(CaseCenterFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计一个案件中心的fragment的onResume
        MobclickAgent.onPageStart(CaseCenterFragment.class.getSimpleName());
    }

    @Override
    public CaseApplyContract.CaseApplyPresenter createPresenter() {
        // Passes the host activity, and this fragment as the view that receives the presenter's
        // show callbacks.
        return new CaseCenterPresenterImpl(getActivity(),this);
    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStages) {

    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showApplyCaseSuccess(Object caseCenter) {

    }

    @Override
    public void showOldApplyCaseSuccess(Object caseId) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    /**
     * A non-empty list changes nothing, so the pager stays on its current page.
     */
    @Override
    public void showCaseCenters(ArrayList<CaseCenterBean> caseCenters) {
        //判断合作案件
        if (StringUtils.isListEmpty(caseCenters)) {
            //合作案件为空，请求申请案件
            presenter.getSimpleOrdersList("1", "10");
        }
    }

    /**
     * Selects page 1 only when orders exist; an empty result returns early and keeps the current
     * page.
     */
    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {
        if (StringUtils.isListEmpty(simpleOrdersBeans)) return;
        if (viewpager != null)
            viewpager.setCurrentItem(1);
    }

    @Override
    public void showEditCaseSuccess(Object haveDetail) {

    }

    /**
     * After the base class handles the error, the pager falls back to page 0, overriding an
     * earlier jump to page 1.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (viewpager != null)
            viewpager.setCurrentItem(0);


    }

    @OnClick({R.id.iv_title_left, com.ixtevo.mobile.app.R.id.iv_title_right})
    public void onViewClicked(View view) {
        // ClickThrottle drops rapid repeat taps before either action runs, in addition to the
        // debouncing listener installed by the binding.
        if ( ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                // The fragment closes nothing itself; it posts a ToFinishActivityBean for
                // whichever subscriber handles it.
                EventBus.getDefault().post(new ToFinishActivityBean());
                break;

            case com.ixtevo.mobile.app.R.id.iv_title_right:
                MobclickAgent.onEvent(getActivity(), "searchBoxOnCaseCenterClickPV");
                // A logged-out user is sent to login instead of the search screen; the analytics
                // event is recorded either way.
                if (UserSessionManager.getInstance().isLogin()) {
                    startTargetActivity(SearchCasesActivity.class);
                } else {
                    LoginActivity.start(getActivity());
                }

                break;
        }
    }

    /**
     * With a saved bundle the children come back from the child FragmentManager by key; otherwise
     * new ones are created.
     */
    private void initFragments(Bundle bundle) {
        if (bundle != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            ingFragment = (CaseIngFragment) fragmentManager.getFragment(bundle, "ing");
            endFragment = (CaseEndFragment) fragmentManager.getFragment(bundle, "end");
        } else {
            ingFragment = new CaseIngFragment();
            endFragment = new CaseEndFragment();
        }

        // The list is filled only while empty, so a repeat call keeps the entries already there
        // instead of adding a second pair.
        if (StringUtils.isListEmpty(fragments)) {
            fragments.add(endFragment);
            fragments.add(ingFragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // putFragment requires the fragment to be attached to this manager, hence the isAdded
        // checks; a fragment that is not added is not saved.
        if (endFragment != null && endFragment.isAdded()) {
            fragmentManager.putFragment(outState, "end", endFragment);
        }
        if (ingFragment != null && ingFragment.isAdded()) {
            fragmentManager.putFragment(outState, "ing", ingFragment);
        }
    }
}
