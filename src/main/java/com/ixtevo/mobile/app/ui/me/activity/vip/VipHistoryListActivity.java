/*
 * Shows the signed-in user's VIP summary: a header with avatar and greeting taken from the
 * session, a date line, a background colour and expiry texts filled from one VIP history request,
 * and a two-tab pager of usage fragments. initView stores the session user in userInfo, and the
 * response handler reads that same field, doing nothing if it is null. initData builds the pager
 * and starts the request. Both pay buttons return RESULT_OK with a "position" extra (0 for
 * membership, 1 for the tools pack) and then leave the screen, so the caller decides what to open.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.base.adapter.CommonFragmentPagerAdapter;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.contract2.VipContract;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.util.StatusBarUtil;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VIP权益页面
 */

public class VipHistoryListActivity extends BaseActivity {
    @BindView(R.id.vip_iv_top_left)
    ImageView ivLeft;
    @BindView(R.id.vip_vv_top)
    View vvBg;
    @BindView(R.id.vip_iv_user_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.vip_tv_user_name)
    TextView tvName;
    @BindView(R.id.vip_tv_user_date)
    TextView tvDate;
    @BindView(R.id.vip_history_bottom)
    LinearLayout vip_history_bottom;
    @BindView(R.id.vip_history_bottom_date)
    TextView tvEndDate;
    @BindView(R.id.vip_history_bottom_pay)
    TextView vip_history_bottom_pay;
    @BindView(R.id.vip_tab)
    TabLayout vip_tab;
    @BindView(R.id.vip_vp)
    ViewPager vip_vp;
    @BindView(R.id.vip_history_tools_date)
    TextView vip_history_tools_date;
    @BindView(R.id.vip_history_tools_pay)
    TextView vip_history_tools_pay;
    @BindView(R.id.vip_history_member_ll)
    LinearLayout vip_history_member_ll;
    @BindView(R.id.vip_history_tools_line)
    View vip_history_tools_line;
    @BindView(R.id.vip_history_tools_ll)
    LinearLayout vip_history_tools_ll;
    /**
     * Session user captured in initView; the history callback depends on it and bails out when it
     * is null.
     */
    LocalUserInfo userInfo;
    List<Fragment> fragments;
    /**
     * Index of the tab to open first, read from the "tabPosition" intent extra.
     */
    Integer tabPosition;

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_history;
    }

    @Override
    public VipContract.VipPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // Falls back to the first tab when the caller passes no extra.
        tabPosition=getIntent().getIntExtra("tabPosition",0);
        // The request only writes header and bottom views, not the fragments, so it can start
        // before the pager exists.
        loadVipHistory();
        fragments = new ArrayList<>();
        fragments.add(new VipAllUsedFragment());
        fragments.add(new VipSpecialFragment());
        // Linked before the adapter is set; TabLayout picks up the adapter change and creates one
        // tab per page, titled from the adapter.
        vip_tab.setupWithViewPager(vip_vp);
        // Titles are matched to fragments by index, so this order must follow the fragments list
        // above.
        String[] arrTitles = {"全部权益使用分析", "特色功能使用记录"};
        vip_vp.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), Arrays.asList(arrTitles), fragments));
        vip_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        vip_vp.setOffscreenPageLimit(2);
        // ViewPager clamps an out-of-range index, so a bad extra such as 5 opens the last tab.
        vip_vp.setCurrentItem(tabPosition);
        vip_history_bottom_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 tells the caller the membership purchase was chosen; the tools button
                // below sends 1.
                Intent intent =new Intent();
                intent.putExtra("position",0);
                setResult(Activity.RESULT_OK,intent);
                // Setting the result before going back is needed; once the activity finishes, the
                // result cannot change.
                onBackPressed();
            }
        });
        vip_history_tools_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                intent.putExtra("position",1);
                setResult(Activity.RESULT_OK,intent);
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        // Must run before any listener is set below, because the view fields are null until
        // binding.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, false);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // When there is no session user, the header keeps the layout's default avatar and name.
        userInfo = UserSessionManager.getInstance().getUserInfo();
        if (userInfo != null) {
            ImageLoader2.loadImage(this, userInfo.avatar, ivAvatar, R.drawable.icon_default_lawyer);
            // Prefers userName and falls back to nickName when userName is empty.
            tvName.setText("Hi," + (com.minevan.base.util.StringUtils.isEmpty(userInfo.userName) ? userInfo.nickName : userInfo.userName));
        }
    }

    /**
     * 查询Vip历史记录
     */
    public void loadVipHistory() {
        // The subscription is composed with the activity's lifecycle binding and then the
        // IO-to-main transformer, so the callbacks below can update views.
        HttpClientManager.getInstance().create(UserInfoService.class).queryVipHistory()
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<VipHistoryRes>() {
                    @Override
                    public void onDataCallback(VipHistoryRes res) {
                        // Both the session user and the response are required; without either,
                        // every view keeps its previous state.
                        if (!com.minevan.base.util.StringUtils.isNotNull(userInfo) || !com.minevan.base.util.StringUtils.isNotNull(res)) {
                            return;
                        }
                        UserLawyerCertifyBean userExt = userInfo.userExt;
                        if (userExt != null) {
                            // A missing or non-numeric day count shows as 0; "12" stays "12".
                            String number = NumberUtil.parseLongOrZero(res.getUseDay()) + "";
                            String startDay;
                            try {
                                startDay = DateUtils.formatDay(userExt.vipStartTime);
                            } catch (java.text.ParseException e) {
                                // An unreadable start date shows like a missing one.
                                startDay = "";
                            }
                            tvDate.setText("自" + startDay + "起，共享受云帆VIP服务" + number + "天");
                            String totalText = tvDate.getText().toString();
                            // lastIndexOf is used because the same digits can also occur inside
                            // the start date. With count "5" and a date containing a 5, only the
                            // trailing count gets coloured.
                            int findIndex = totalText.lastIndexOf(number);
                            TextViewHelper.applyColorAndSizeSpan(tvDate, totalText,
                                    findIndex, findIndex + number.length(),
                                    getResources().getColor(R.color.text_yellow), 1F);
                            //背景
                            if (UserStatusHelper.isLawyerIdentity()) {
                                // Lawyers get the VIP background only when both the membership
                                // flag and the case-pack flag are "0"; any other pair gets the
                                // non-VIP colour.
                                if ("0".equals(userInfo.userExt.vipSign) && "0".equals(userInfo.userExt.getCaseVipSign())) {
                                    vvBg.setBackgroundResource(R.color.vip_bg);
                                } else {
                                    vvBg.setBackgroundResource(R.color.un_vip_bg);
                                }

                            } else {
                                // Other users are judged by the membership flag alone.
                                if ("0".equals(userInfo.userExt.vipSign)) {
                                    vvBg.setBackgroundResource(R.color.vip_bg);
                                } else {
                                    vvBg.setBackgroundResource(R.color.un_vip_bg);
                                }
                            }
                            //底部文字Member
                            String memberDay = "";
                            //member是否到期
                            if (StringUtils.isStringEmpty(userExt.vipSign) || "1".equals(userExt.vipSign)) {
                                memberDay = "已到期";
                                tvEndDate.setText("您的云帆VIP使用权限"+memberDay);
                            } else {
                                if ("0".equals(res.getEndDay())) {
                                    memberDay = "即将到期";
                                    tvEndDate.setText("您的云帆VIP使用权限"+memberDay);
                                } else {
                                    memberDay = com.minevan.base.util.StringUtils.nullToEmpty(res.getEndDay());
                                    tvEndDate.setText("您的云帆VIP会员还有"+memberDay+"天到期");
                                }
                            }
                            //字体颜色
                            TextViewHelper.highlightSubstring(tvEndDate, tvEndDate.getText().toString(), memberDay, getResources().getColor(R.color.text_red), 1F);
                            //底部文字工具包
                            if (UserStatusHelper.isLawyerIdentity()) {
                                // Starts as the expired wording, which is kept if the text is not
                                // replaced below.
                                String toolDay = "已到期";
                                // With an expired or missing case-pack flag, the row is hidden
                                // when there is no end day at all, and shows the expired text
                                // otherwise.
                                if (StringUtils.isStringEmpty(userExt.getCaseVipSign()) || "1".equals(userExt.getCaseVipSign())) {
                                    if (StringUtils.isStringEmpty(res.getCaseVipEndDay())) {
                                        vip_history_tools_ll.setVisibility(View.GONE);
                                    } else {
                                        vip_history_tools_ll.setVisibility(View.VISIBLE);
                                        toolDay = "已到期";
                                        vip_history_tools_date.setText("您的案源提速包使用权限"+toolDay);
                                    }
                                } else {
                                    // For an active pack, an empty end day is shown as expired,
                                    // "0" as about to expire, and any other value as a day count,
                                    // for example "3" gives a three-day message.
                                    vip_history_tools_ll.setVisibility(View.VISIBLE);
                                    toolDay = com.minevan.base.util.StringUtils.nullToEmpty(res.getCaseVipEndDay());
                                    if (TextUtils.isEmpty(toolDay)) {
                                        toolDay = "已到期";
                                        vip_history_tools_date.setText("您的案源提速包使用权限"+toolDay);
                                    } else if ("0".equals(toolDay)) {
                                        toolDay = "即将到期";
                                        vip_history_tools_date.setText("您的案源提速包使用权限"+toolDay);
                                    } else {
                                        vip_history_tools_date.setText("您的案源提速包使用权限"+toolDay+"天到期");
                                    }
                                }
                                //字体颜色
                                TextViewHelper.highlightSubstring(vip_history_tools_date, vip_history_tools_date.getText().toString(), toolDay, getResources().getColor(R.color.text_red), 1F);
                            } else {
                                // Users without lawyer identity never see the tools-pack row.
                                vip_history_tools_ll.setVisibility(View.GONE);
                            }
                            // The divider always takes the row's final visibility, so it is hidden
                            // whenever the row is.
                            vip_history_tools_line.setVisibility(vip_history_tools_ll.getVisibility());
                        }
                    }

                    // An empty response leaves the screen as it is.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures go to the base activity's network-error display; the views keep
                        // their layout defaults.
                        showNetWorkError(e, errorMsg);
                    }
                });
    }
}
