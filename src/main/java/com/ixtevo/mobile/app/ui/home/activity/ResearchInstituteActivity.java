/*
 * Hosts a three-page institute screen: a ViewPager of three fragments tied to a TabLayout, with a
 * title bar holding back and share buttons. initView binds the views, builds or restores the
 * fragments through initFragments, and wires the adapter and tabs. It then styles each tab's
 * custom view and registers a listener that recolours tab text and toggles three indicator views.
 * onSaveInstanceState stores the fragments under the same keys initFragments reads back, so the
 * two must stay in step. Title-bar clicks reach onViewClicked, which either closes the screen or
 * opens the share board.
 */
package com.ixtevo.mobile.app.ui.home.activity;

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

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.ixtevo.mobile.app.ui.home.fragment.DynamicNewsFragment;
import com.ixtevo.mobile.app.ui.home.fragment.InstituteDescFragment;
import com.ixtevo.mobile.app.ui.home.fragment.StudyFragment;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;
import java.util.Arrays;

public class ResearchInstituteActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.viewpager)
    ViewPager viewpager;
    private TabViewPagerAdapter adapter;
    /**
     * Tab labels by position. The array must hold at least as many entries as the adapter has
     * pages (three), or the labelling loop in initView indexes past its end. onTabSelected also
     * matches these exact strings to pick an indicator.
     */
    private String[] tabTitles = new String[]{"研究院介绍", "动态与资讯", "学术与研究"};
    /**
     * Three marker views, one per tab; for each of the three known titles, onTabSelected leaves
     * exactly one of them visible.
     */
    @BindView(com.ixtevo.mobile.app.R.id.v_left_indicator1)
    View v_left_indicator1;
    @BindView(com.ixtevo.mobile.app.R.id.v_left_indicator2)
    View v_left_indicator2;
    @BindView(com.ixtevo.mobile.app.R.id.v_left_indicator3)
    View v_left_indicator3;
    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    TabLayout tablayout;
    private InstituteDescFragment descFragment;
    private DynamicNewsFragment newsFragment;
    private StudyFragment studyFragment;

    /**
     * Page list handed to the adapter. Its order (description, news, study) fixes the tab
     * positions, so it must line up with tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Fills fragments from the bundle when all three keys written by onSaveInstanceState are
     * present, and otherwise with new instances. It appends without clearing the list, so it must
     * run only once per activity instance or the pages would be duplicated.
     */
    private void initFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            descFragment = (InstituteDescFragment) getSupportFragmentManager().getFragment(savedInstanceState, "descFragment");
            newsFragment = (DynamicNewsFragment) getSupportFragmentManager().getFragment(savedInstanceState, "newsFragment");
            studyFragment = (StudyFragment) getSupportFragmentManager().getFragment(savedInstanceState, "studyFragment");
            // If any one fragment did not come back, all three are recreated, so the list never
            // mixes restored and fresh instances.
            if (descFragment == null || newsFragment == null || studyFragment == null) {
                descFragment = new InstituteDescFragment();
                newsFragment = new DynamicNewsFragment();
                studyFragment = new StudyFragment();
            }
        } else {
            descFragment = new InstituteDescFragment();
            newsFragment = new DynamicNewsFragment();
            studyFragment = new StudyFragment();
        }
        fragments.add(descFragment);
        fragments.add(newsFragment);
        fragments.add(studyFragment);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_researach_institute;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("诉讼投资研究院");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(com.ixtevo.mobile.app.R.drawable.icon_case_source_share);
        // Page to open on entry; it is 0 (the first tab) when the extra is absent.
        int itemIndex = getIntent().getIntExtra("itemIndex", 0);
        // The launch intent's extras are the bundle inspected here. Example: a launch carrying
        // only itemIndex gives a non-null bundle with none of the three keys, so all three
        // fragments are created new.
        initFragments(getIntent().getExtras());
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        //创建TabLayout的tab标签，并绑定ViewPager
        tablayout.setupWithViewPager(viewpager);
        // A limit of three pages on each side keeps all three fragments alive while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(com.ixtevo.mobile.app.R.color.white));
        //设置TabLayout选中或没选中的textview颜色
        for (int i = 0; i < adapter.getCount(); i++) {
            // getTabAt is only non-null for i below the tab count that setupWithViewPager created,
            // and that count equals adapter.getCount() here.
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setCustomView(com.ixtevo.mobile.app.R.layout.tab_case_center_item);
            TextView textView = (TextView) tabAt.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
            textView.setText(Arrays.asList(tabTitles).get(i));
            // Tab 0 gets the selected colour up front because the pager starts on page 0 and no
            // selection event has fired yet.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
            } else {
                textView.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }
        }
        // Registered before the setCurrentItem call at the end, so opening on a non-zero itemIndex
        // passes through onTabSelected and updates the colours and indicators.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                textView.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
                // The indicator is chosen by the tab's displayed text. If an entry in tabTitles is
                // renamed without changing these literals, selecting that tab leaves the
                // indicators as they were.
                if (textView.getText().toString().equals("研究院介绍")) {
                    v_left_indicator1.setVisibility(View.VISIBLE);
                    v_left_indicator2.setVisibility(View.GONE);
                    v_left_indicator3.setVisibility(View.GONE);
                } else if (textView.getText().toString().equals("动态与资讯")) {
                    v_left_indicator1.setVisibility(View.GONE);
                    v_left_indicator2.setVisibility(View.VISIBLE);
                    v_left_indicator3.setVisibility(View.GONE);
                } else if (textView.getText().toString().equals("学术与研究")) {
                    v_left_indicator1.setVisibility(View.GONE);
                    v_left_indicator2.setVisibility(View.GONE);
                    v_left_indicator3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected colour; together with onTabSelected this leaves one tab
                // highlighted at a time.
                TextView textView = (TextView) tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                textView.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.setCurrentItem(itemIndex);
    }


    /**
     * Saves each fragment reference under the key initFragments reads. putFragment requires the
     * fragment to be attached to this manager, so fragments that are not added are skipped.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // 保存Fragments的状态
        FragmentManager fm = getSupportFragmentManager();
        if (descFragment != null && descFragment.isAdded())
            fm.putFragment(savedInstanceState, "descFragment", descFragment);
        if (newsFragment != null && newsFragment.isAdded())
            fm.putFragment(savedInstanceState, "newsFragment", newsFragment);
        if (studyFragment != null && studyFragment.isAdded())
            fm.putFragment(savedInstanceState, "studyFragment", studyFragment);
    }

    @OnClick({com.ixtevo.mobile.app.R.id.iv_title_right, com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Drops a click that ClickThrottle judges too soon after the previous one, on top of the
        // binding's own debouncing.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case com.ixtevo.mobile.app.R.id.iv_title_right:
                // The board is first set up with the share title, link, description and image,
                // then shown on the next line.
                ShareUtils.openShareBoard(this, new ShareListener(this), "链接", "https://m.company.example/wx-mobile/academy/academyIndex.html?type=share",
                        "南京大学、华东政法大学、中南财经政法大学等12所大学相关学院已正式加入星辰诉讼投资研究院。", "【星辰诉讼投资研究院】正式成立！", "https://oss.company.example/shareImg/academyIndex.png");
                ShareUtils.showShareBoard();
                break;
        }
    }
}
