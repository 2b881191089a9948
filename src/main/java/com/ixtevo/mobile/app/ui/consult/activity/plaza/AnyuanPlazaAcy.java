/*
 * Shows a three-tab screen whose pages are AnyuanPlazaFragment instances, with a rotating strip of
 * recent entries above them and a possible prompt to bind WeChat. initView builds custom tabs, the
 * ViewPager adapter and the listeners that keep tab and page in step. initData starts two
 * independent requests: one for the WeChat bind status, which may open WxBindDialog when the
 * stored date is not today's, and one for the case summary, which fills the ViewFlipper. Tab
 * colors are repainted by updateTabStyle from both the tab listener and the page listener, so a
 * tap and a swipe end in the same state.
 */
package com.ixtevo.mobile.app.ui.consult.activity.plaza;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.fragment.AnyuanPlazaFragment;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.CaseCenterSummaryEntity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.WxBindDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.WXOperateRes;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.Date;

/**
 * 案源广场
 *
 */
public class AnyuanPlazaAcy extends BaseActivity {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tablayout)
    com.google.android.material.tabs.TabLayout tablayout;
    @BindView(com.ixtevo.mobile.app.R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.ixtevo.mobile.app.R.id.iv_close)
    ImageView ivClose;
    @BindView(com.ixtevo.mobile.app.R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(com.ixtevo.mobile.app.R.id.topView)
    View topView;
    @BindView(com.ixtevo.mobile.app.R.id.viewFlipper)
    ViewFlipper viewFlipper;
    /**
     * 当天日期，用于判断今天是否已提示过绑定微信
     */
    private String bindDate = DateUtils.formatDate(new Date());

    /**
     * Created lazily by loadCaseSummary and reused on later calls.
     */
    private LawyerServiceBuild lawyerServiceBuild;

    // 要展示的内容
    private String[] tabTitles = {"案件委托", "法律咨询", "合同文书"};


    /**
     * Shows WxBindDialog only when bind is false and the stored date is empty or differs from
     * today's, then writes today's date under "wx_bind_date". The local bindDate read from
     * UserStatusHelper shadows the field. this.bindDate was formatted once when the activity
     * object was created, so it keeps that day's date even if the screen stays open past midnight.
     * For example, bind false with yesterday's stored date shows the dialog, while bind true never
     * shows it.
     */
    private void checkWxBind(boolean bind) {
        String bindDate = UserStatusHelper.getWxBindDate();
        if (!bind && (StringUtils.isStringEmpty(bindDate) || !bindDate.equals(this.bindDate))) {
            WxBindDialog wxBindDialog = new WxBindDialog(this);
            wxBindDialog.show();
            LocalConfig.putString("wx_bind_date", this.bindDate);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests run independently, so neither waits for the other and a failure in one
        // leaves the other unaffected.
        loadWxBindStatus();
        loadCaseSummary();
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_anyuan_plaza;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Each tab gets a custom view inflated from item_custom_tab. updateTabStyle later looks up
        // item_tv_ay_hot and item_iv_ay_hot inside it, so that layout must contain both ids.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View view = View.inflate(this, com.ixtevo.mobile.app.R.layout.item_custom_tab, null);
            TextView item_tv = view.findViewById(com.ixtevo.mobile.app.R.id.item_tv_ay_hot);
            item_tv.setText(tabTitles[i]);
            tab.setCustomView(view);
            tablayout.addTab(tab);
        }
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab tap drives the pager, the page listener below drives the tab back, and
                // both repaint the tab colors.
                viewPager.setCurrentItem(tab.getPosition());
                updateTabStyle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager(), tabTitles));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab indicator to the swiped page with zero offset and marks that tab's
                // text as selected.
                tablayout.setScrollPosition(position, 0f, true);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Paints the starting state for the first tab, since no selection callback has fired yet.
        updateTabStyle(0);
        // With three pages, a limit of 3 keeps every fragment alive instead of recreating
        // fragments while swiping.
        viewPager.setOffscreenPageLimit(3);

        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero or negative. With a total scroll range of 300, the center
            // title appears only at offset -300, when the bar is fully collapsed, and is hidden at
            // any smaller magnitude.
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //AppBarLayout 完全收缩
                tvCenter.setVisibility(View.VISIBLE);
            } else {
                tvCenter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Repaints every tab: the selected position gets color_1775 text and the others get
     * color_242a32. The item_iv_ay_hot image is visible only on tab 1, whichever tab is selected.
     * This relies on initView having set a custom view on every tab, because getCustomView would
     * otherwise return null.
     */
    private void updateTabStyle(int position) {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            View customView = tablayout.getTabAt(i).getCustomView();
            ImageView generationIv = customView.findViewById(R.id.item_iv_ay_hot);
            TextView itemTv = customView.findViewById(R.id.item_tv_ay_hot);
            itemTv.setTextColor(getResources().getColor(position == i ? com.ixtevo.mobile.app.R.color.color_1775 : com.ixtevo.mobile.app.R.color.color_242a32));
            generationIv.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick({com.ixtevo.mobile.app.R.id.iv_close,com.ixtevo.mobile.app.R.id.tv_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the detail web page with the current session id appended as a query parameter,
            // so the session's user info must be present.
            case R.id.tv_info:
                // 展示详情
                CommonWebViewActivity.launch(this, "https://m.lawservice.example/wx-mobile/todayStory/winCollegeDet.html?id=20&from=aygc&sessionId="+ UserSessionManager.getInstance().getUserInfo().sessionId, "");
                break;
            // Closes the screen.
            case com.ixtevo.mobile.app.R.id.iv_close:
                finish();
                break;
        }
    }


    /**
     * A non-static inner class, so getItem can pass the activity as the context to
     * Fragment.instantiate. The tab titles' order fixes both the tab position and the pager
     * position for each page.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public ProductAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the pager position to the fragment's "type" argument: position 0 gives 2,
            // position 1 gives 1, and any later position gives position + 1, so position 2 gives
            // 3.
            Bundle bundle = new Bundle();
            if (position == 0) {
                bundle.putInt("type", 2);
            } else if (position == 1) {
                bundle.putInt("type", 1);
            } else {
                bundle.putInt("type", position + 1);
            }
            return Fragment.instantiate(AnyuanPlazaAcy.this, AnyuanPlazaFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    /**
     * Fetches the case summary and rebuilds the ViewFlipper from its latestNew list. The failure
     * and null-data callbacks do nothing, so the flipper stays as it was.
     */
    private void loadCaseSummary() {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild
                .getWinhcCaseCenterSummary()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<CaseCenterSummaryEntity>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onDataCallback(CaseCenterSummaryEntity response) {
                        if (response != null) {
                            if (!StringUtils.isListEmpty(response.getLatestNew())) {
                                // Clears the earlier children so that a repeated load does not
                                // stack duplicate entries.
                                viewFlipper.removeAllViews();
                                for (int i = 0; i < response.getLatestNew().size(); i++) {
                                    // Creates one flipper page per entry, showing its description
                                    // and avatar, with icon_default_lawyer as the placeholder
                                    // image.
                                    View view = LayoutInflater.from(AnyuanPlazaAcy.this).inflate(com.ixtevo.mobile.app.R.layout.viewflipper_case_item, null);
                                    CircleImageView centreWorkAvatarCiv = view.findViewById(com.netease.nim.uikit.R.id.avatar);
                                    TextView centreWorkTitleTv = view.findViewById(com.ixtevo.mobile.app.R.id.desc);
                                    centreWorkTitleTv.setText(response.getLatestNew().get(i).getDesc());
                                    ImageLoader2.loadImage(centreWorkAvatarCiv.getContext(), response.getLatestNew().get(i).getAvatar(), centreWorkAvatarCiv, com.ixtevo.mobile.app.R.drawable.icon_default_lawyer);
                                    viewFlipper.addView(view);
                                }
                                // Switches to the next entry every 3000 ms, so five entries take
                                // 15 seconds per full cycle.
                                viewFlipper.setFlipInterval(3000);
                                viewFlipper.startFlipping();
                                viewFlipper.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE keeps the strip's space in the layout
                                // when there is nothing to show; the null-response branch below
                                // does the same.
                                viewFlipper.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            viewFlipper.setVisibility(View.INVISIBLE);
                        }
                    }

                });
    }

    /**
     * 微信绑定状态
     */
    private void loadWxBindStatus() {
        // Requests the WeChat bind status. A null response and the null-data callback both call
        // checkWxBind(false), which can open the dialog, while a network failure shows nothing.
        HttpClientManager.getInstance().create(ApiService.class).getWxBindStatus()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<WXOperateRes>() {

                    @Override
                    public void onDataCallback(WXOperateRes response) {
                        boolean nullStatus = StringUtils.isNull(response);
                        if (nullStatus) {
                            checkWxBind(false);
                        } else {
                            Integer bindStatus = response.getBindStatus();
                            // Passes true when bindStatus is 0, so in that case checkWxBind never
                            // shows the dialog; any other status passes false.
                            checkWxBind(bindStatus == 0);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String msg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        checkWxBind(false);
                    }
                });
    }

    private void showDescDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null);
        ImageView delBtn = contentView.findViewById(com.netease.nim.uikit.R.id.close);
        TextView title_tv = contentView.findViewById(com.ixtevo.mobile.app.R.id.title_tv);
        ImageView img_iv = contentView.findViewById(R.id.ivImage);
        ImageView img_iv2 = contentView.findViewById(R.id.ivImage2);
        title_tv.setText("案源广场说明");
        img_iv2.setVisibility(View.VISIBLE);
        img_iv.setImageResource(R.drawable.ic_aygc_desc);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(com.ixtevo.mobile.app.R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    popupWindow.dismiss();
                    break;
                case R.id.ivImage2:
                    CommonWebViewActivity.launch(AnyuanPlazaAcy.this, "https://m.lawservice.example/wx-mobile/todayStory/winCollegeDet.html?id=20&sessionId="+UserSessionManager.getInstance().getUserInfo().sessionId, "");
                    break;
            }

        };
        delBtn.setOnClickListener(onClickListener);
        img_iv2.setOnClickListener(onClickListener);
    }
}
