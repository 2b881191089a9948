/*
 * Deadbeat search results screen: a two-tab ViewPager with a person tab and a company tab, each a
 * DeadBeatListFragment, under a search box. The query arrives in the intent. The reply to the
 * presenter's getTotalCount comes back through showDeadBeatCount, which rewrites the tab titles
 * with counts and picks the tab to show. Each new search repeats the input screen's checks. The
 * title refresh then passes the current text to the existing fragments through getItemPosition
 * rather than recreating them.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.DeadBeatContract;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.DeadBeatListFragment;
import com.ixtevo.mobile.app.ui.company.presenter.DeadBeatPresenter;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class DeadbeatListActivity extends BaseActivity<DeadBeatContract.DeadBeatPresenter> implements DeadBeatContract.DeadBeatView {


    @BindView(R.id.tl_find)
    TabLayout tlFind;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.bTv)
    TextView bTv;
    @BindView(R.id.et_search_info)
    EditText et_search_info;


    private FraAdapter pagerAdapter;
    /**
     * Intent extras are read once in initView. searchName is null when the caller sent no name,
     * and searchType defaults to 1.
     */
    private String searchName;
    private String searchCardNum;
    private int searchType;

    @Override
    public DeadBeatContract.DeadBeatPresenter initPresenter() {
        return new DeadBeatPresenter(this, this);
    }


    @Override
    protected void initData() {
        super.initData();
        // Reads searchName and et_search_info, both set up in initView, so this must run after it.
        // An empty or missing name leaves the box empty and sends no count request.
        if (!TextUtils.isEmpty(searchName)) {
            et_search_info.setText(searchName);
            // Puts the cursor at the end of the prefilled text.
            et_search_info.setSelection(searchName.length());
            mPresenter.getTotalCount(searchName);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Linking the tabs to the pager makes their labels come from FraAdapter.getPageTitle once
        // the adapter is set.
        tlFind.setupWithViewPager(viewPager);

        searchType = getIntent().getIntExtra("type", 1);
        searchName = getIntent().getStringExtra("name");
        searchCardNum = getIntent().getStringExtra("cardNum");

        pagerAdapter = new FraAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tlFind.getTabAt(0).select();


        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs rebuilds
        // neither.
        viewPager.setOffscreenPageLimit(2);


        // The keyboard's search action runs the same search as the search button. Returning true
        // consumes the action; other actions return false for default handling.
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {

                    case EditorInfo.IME_ACTION_SEARCH:
                        search();
                        return true;

                    default:
                        break;
                }

                return false;
            }
        });

        showNotice();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_list;
    }

    @OnClick({R.id.backIv, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.search:


                search();


                break;
        }
    }


    @Override
    public void showDeadBeatCount(DeadBeatCountBean countBean) {

        // A null reply changes nothing. Otherwise the company tab is chosen only when there are no
        // persons but some companies: counts 0 and 3 select tab 1, while 2 and 0, or 0 and 0,
        // select tab 0.
        if (countBean != null) {
            pagerAdapter.updateTitles(countBean.getPersonCount(), countBean.getCompanyCount());


            if (countBean.getPersonCount() == 0 && countBean.getCompanyCount() > 0) {

                tlFind.getTabAt(1).select();

            } else {
                tlFind.getTabAt(0).select();

            }
        }
    }

    @Override
    public void showDeadBeatCompanies(List<DeadBeatBean> list) {

    }

    @Override
    public void showDeadBeatPersons(List<DeadBeatBean> list) {

    }

    @Override
    public void showDeadBeatDetail(DeadBeatBean bean) {

    }

    @Override
    public void showDeadBeatItem(DeadBeatBean bean) {

    }

    @Override
    public void showDeadBeatResult(Object data) {

    }

    @Override
    public void showDeadBeatMessage(String s) {


    }


    public class FraAdapter extends FragmentPagerAdapter {

        /**
         * Two fixed titles make getCount return 2; updateTitles overwrites them in place.
         */
        private String[] titles = {"自然人", "企业"};

        public FraAdapter(FragmentManager fm) {
            super(fm);
        }

        public void updateTitles(int personCount, int companyCount) {
            titles[0] = "自然人 " + personCount;
            titles[1] = "企业 " + companyCount;
            // notifyDataSetChanged makes the pager call getItemPosition on each live fragment,
            // which is how the new search text reaches them.
            notifyDataSetChanged();
        }

        /**
         * Called only when a page's fragment is first created. It passes the search text at that
         * moment, the card number, the type and the page index under the key postion.
         */
        @Override
        public Fragment getItem(int poition) {
            Bundle bundle = new Bundle();
            bundle.putInt("postion", poition);
            bundle.putString("name", et_search_info.getText().toString().trim());
            bundle.putString("cardNum", searchCardNum);
            bundle.putInt("type", searchType);
            return Fragment.instantiate(DeadbeatListActivity.this, DeadBeatListFragment.class.getName(), bundle);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Existing fragments get the current trimmed text through resetFilters. super returns
            // POSITION_UNCHANGED, so the pager keeps these fragments instead of recreating them.
            if (object instanceof DeadBeatListFragment) {
                ((DeadBeatListFragment) object).resetFilters(et_search_info.getText().toString().trim());
            }
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }


    private void showNotice() {

        // The two leading spaces make room for the logo. The image span replaces the first
        // character (index 0 to 1), and the result is appended to whatever bTv already holds.
        SpannableString ss = new SpannableString("  官方数据源对身份证号中间4位数字进行隐藏处理，仅身份证号的查询结果可能会存在姓名不一致的情况。若查询结果身份信息非完全一致，则说明此身份证号无失信被执信息。");
        //插入图片
        ImageSpan imageSpan = new ImageSpan(this, R.drawable.ic_app_samll_logo);
        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        bTv.append(ss);

    }


    private void search() {

        // Same rules as the input screen's commit: the text must be non-empty, have at least six
        // characters when isDigitString accepts it, and have at least two characters overall. Only
        // text that passes all three triggers getTotalCount, whose reply arrives in
        // showDeadBeatCount.
        if (TextUtils.isEmpty(et_search_info.getText().toString().trim())) {

            ToastHelper2.showToast("请输入相关信息");


            return;
        }

        if (StringUtils.isDigitString(et_search_info.getText().toString().trim())) {

            if (et_search_info.getText().toString().trim().length() < 6) {

                ToastHelper2.showToast("至少输入六位数字");

                return;
            }

        }

        if (et_search_info.getText().toString().trim().length() < 2) {

            ToastHelper2.showToast("请最少输入两个关键字");
            return;
        }

        mPresenter.getTotalCount(et_search_info.getText().toString().trim());


        showKeyboard(false);

    }

}
