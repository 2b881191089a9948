/*
 * Shows the plaintiff-information screen as two swipeable tabs, a company form and a
 * natural-person form, each backed by its own fragment. initView reads the creditorName and custId
 * extras, builds both fragments and puts them in a ViewPager under a TabLayout with custom tab
 * views. It opens the person tab when custId is empty and the company tab otherwise. A tab
 * listener keeps the title colours, the left and right indicator views and the analytics events in
 * step with the selected page. The screen is registered on EventBus from initView until onDestroy
 * and closes itself when a CompanyBean event arrives.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.fragment.CreditorCompanyFragment;
import com.ixtevo.mobile.app.ui.main.fragment.CreditorPersonFragment;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 原告信息
 */
public class CreditorInfoActivity extends BaseActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(com.ixtevo.mobile.app.R.id.tablayout)
    TabLayout tablayout;
    @BindView(com.ixtevo.mobile.app.R.id.viewpager)
    ViewPager viewpager;
    @BindView(com.ixtevo.mobile.app.R.id.v_left_indicator)
    View v_left_indicator;
    @BindView(com.ixtevo.mobile.app.R.id.v_right_indicator)
    View v_right_indicator;

    /**
     * The order must match the fragments list: index 0 is the company page and index 1 the person
     * page. The tab listener also compares against these exact strings, so renaming one here
     * silences its branch there.
     */
    private String[] tabTitles = {"原告为法人企业", "原告为自然人"};

    private TabViewPagerAdapter adapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private CreditorCompanyFragment companyFragment;
    private CreditorPersonFragment personFragment;
    /**
     * Whether this is empty decides both which fragment receives creditorName and which tab opens
     * first.
     */
    private String custId;

    /**
     * Appends both fragments in page order and gives creditorName to exactly one of them. For
     * example, custId "" gives the company fragment "" and the person fragment the name, and any
     * non-empty custId reverses that. Each call appends two more pages, because the list is never
     * cleared.
     */
    private void initFragments(Bundle savedInstanceState) {
        companyFragment = CreditorCompanyFragment.newInstance(TextUtils.isEmpty(custId) ? "" : creditorName);
        personFragment = CreditorPersonFragment.newInstance(TextUtils.isEmpty(custId) ? creditorName : "");

        fragments.add(companyFragment);
        fragments.add(personFragment);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onMessageEvent receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("原告信息");
        MobclickAgent.onEvent(CreditorInfoActivity.this, "creditorInfoPagePV");
        // Both extras must be read before initFragments, which uses creditorName and custId to
        // split the name between the fragments.
        creditorName = getIntent().getStringExtra("creditorName");
        custId = getIntent().getStringExtra("custId");
        initFragments(getIntent().getExtras());
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either form.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(com.ixtevo.mobile.app.R.color.white));
        // setupWithViewPager has already created one tab per adapter page, so getTabAt does not
        // return null here. The selection listener is not registered yet, so the first tab's
        // highlighted colour is set by hand.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setCustomView(com.ixtevo.mobile.app.R.layout.tab_case_center_item);
            TextView title = tabAt.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
            title.setText(Arrays.asList(tabTitles).get(i));
            if (i == 0) {
                title.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
            } else {
                title.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView title = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                title.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_2_line));
                // The page is identified by its title text, not by its position.
                if (title.getText().toString().equals("原告为法人企业")) {
                    v_right_indicator.setVisibility(View.GONE);
                    v_left_indicator.setVisibility(View.VISIBLE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("creditorCategory1", "company");
                    MobclickAgent.onEventObject(CreditorInfoActivity.this, "tabCompanyOrPersonPV", map);
                } else if (title.getText().toString().equals("原告为自然人")) {
                    v_right_indicator.setVisibility(View.VISIBLE);
                    v_left_indicator.setVisibility(View.GONE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("creditorCategory2", "person");
                    MobclickAgent.onEventObject(CreditorInfoActivity.this, "tabCompanyOrPersonPV", map);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(com.ixtevo.mobile.app.R.id.tab_text);
                title.setTextColor(getResources().getColor(com.ixtevo.mobile.app.R.color.app_text_color_1));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // When custId is non-empty the pager is already on page 0, so no selection change fires
        // and the colours set by the loop above stay. Moving to page 1 goes through onTabSelected.
        if (TextUtils.isEmpty(custId)) {
            viewpager.setCurrentItem(1);
        } else {
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }


    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_creditor_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; any CompanyBean posted while this screen is registered closes
     * it, whatever the event contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CompanyBean companyBean) {
        finish();
    }

    /**
     * Stores each fragment that is currently added under a fixed key, so the FragmentManager can
     * restore the same instance. Fragments that are null or not added are skipped, because
     * putFragment requires an added fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Put added fragments in the bundle.
        FragmentManager fm = getSupportFragmentManager();

        if (companyFragment != null && companyFragment.isAdded()) {
            fm.putFragment(savedInstanceState, "companyFragment", companyFragment);
        }
        if (personFragment != null && personFragment.isAdded()) {
            fm.putFragment(savedInstanceState, "personFragment", personFragment);
        }
    }

    private String creditorName;

    /**
     * Only the back area is bound; a tap that ClickThrottle reports as too fast is ignored before
     * the id is checked.
     */
    @OnClick(com.minevan.base.R.id.ll_title_left)
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }
}
