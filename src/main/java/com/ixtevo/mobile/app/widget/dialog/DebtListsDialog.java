/*
 * Shows a dialog about one debtor: a header filled from a DebtorInfoBean (avatar, name, score,
 * grade and risk counts) above a two-tab pager of debt-analysis fragments. The constructor
 * arguments are kept in fields. onCreateView binds the views, registers with EventBus, fills the
 * header through bindDebtor and then builds the pager, whose pages read keyNo, yangLi and the
 * debtor's name when they are created. A tap on the VIP flag requests a voucher with component
 * code 15. The dialog is dismissed when an EventBus event reports that code's voucher as used, or
 * when a ToFinishActivityBean3 event arrives.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterService;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.fragment.DebtLeftFragment;
import com.ixtevo.mobile.app.ui.main.fragment.DebtRightFragment;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.minevan.base.rxbus.RxTransformers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 债权清单
 */

@SuppressLint("ValidFragment")
public class DebtListsDialog extends DialogFragment {

    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.caichan)
    TextView caichan;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.fenxian)
    TextView fenxian;
    @BindView(R.id.grade)
    ImageView grade;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ll_property_info)
    LinearLayout ll_property_info;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.shixing)
    TextView shixing;
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.vipTvFlag)
    TextView vipTvFlag;

    /**
     * Passed unchanged to each pager page under the "keyNo" argument.
     */
    private String keyNo;
    /**
     * Decides whether bindDebtor shows or hides vipTvFlag.
     */
    private boolean showVip;
    private boolean yangLi;//是否扬力数据
    /**
     * Source of the header and of each page's "compName" argument; when null, bindDebtor only sets
     * the flag visibilities.
     */
    private DebtorInfoBean debtorInfo;

    /**
     * Values are kept in plain fields rather than in an arguments Bundle.
     */
    public DebtListsDialog(DebtorInfoBean debtorInfo, String keyNo, boolean showVip, boolean yangLi) {
        this.keyNo = keyNo;
        this.showVip = showVip;
        this.yangLi = yangLi;
        this.debtorInfo = debtorInfo;
    }

    /**
     * Leaves keyNo and debtorInfo null and both flags false.
     */
    public DebtListsDialog() {

    }

    /**
     * Sends a voucher request and reacts only in onDataCallback: it shows a voucher dialog or
     * opens the VIP purchase screen.
     */
    private void requestVipVoucher() {
        JsonObject requestBody = new JsonObject();
        // Code 15 is the same value onMessageEvent(VIPUseVoucherRefreshBean) checks before it
        // dismisses.
        requestBody.addProperty("componentCode", 15);
        HttpClientManager.getInstance().getService(CaseCenterService.class).sendUserVipVoucher(requestBody)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<VIPVoucherReps>() {
                    // A failed request gives the user no feedback.
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }

                    @Override
                    public void onDataCallback(VIPVoucherReps reps) {
                        // A null bound view or activity means the fragment was already torn down
                        // before the response arrived, so no UI is started from a detached fragment.
                        if (vipTvFlag == null || getActivity() == null) return;
                        // A count above zero shows the experience dialog; a count of zero or
                        // below, or a null response, opens BuyVipDialogAcy instead. For example, a
                        // count of 2 shows the dialog and a count of 0 starts the purchase screen.
                        if (reps != null) {
                            if (reps.getVoucherCount() > 0) {
                                VIPExperienceDialog dialog = new VIPExperienceDialog(getActivity(), reps);
                                // Not cancelable, so the back key or a tap outside does not close
                                // it.
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                Intent intent = new Intent(getActivity(), BuyVipDialogAcy.class);
                                getActivity().startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), BuyVipDialogAcy.class);
                            getActivity().startActivity(intent);
                        }
                    }

                    // A response without data also produces no UI.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the dialog exists, because the style is applied only when the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the DialogFragment places the returned view into its dialog
        // window.
        View view = inflater.inflate(R.layout.pop_pinggu_detail_layout, null);
        // Has to come before bindDebtor and the tab setup, which both use the bound fields.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so each new view registers only after the
        // previous one unregistered; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        try {
            // getDialog() is null when the fragment is not shown as a dialog; the exception is
            // then logged and the layout stays. Otherwise the window background becomes
            // transparent, so only the layout's own drawing shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        bindDebtor(debtorInfo);

        // Linked before the adapter is set; TabLayout builds its tabs when the pager's adapter is
        // attached.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Works only because the adapter set above has already produced the two tabs.
        tablayout.getTabAt(0).select();
        // With only two pages, a limit of 2 keeps both fragments alive while swiping between them.
        viewPager.setOffscreenPageLimit(2);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ToFinishActivityBean3 event closes the dialog on the main thread; the event's content is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 msgBean) {
        this.dismiss();
    }

    /**
     * Builds the two pages, titled by the two entries of titles, so getCount is 2.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"自身债务分析", "关联方债务分析"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * FragmentPagerAdapter calls this only when a page's fragment is not already in the child
         * FragmentManager, so the arguments are fixed at the page's first creation.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putString("keyNo", keyNo);
            args.putString("compName", debtorInfo.getLitigantName());
            args.putBoolean("isYangLi", yangLi);

            // Position 0 gets DebtLeftFragment and any other position gets DebtRightFragment.
            if (position == 0) {
                return Fragment.instantiate(getActivity(), DebtLeftFragment.class.getName(), args);
            } else {
                return Fragment.instantiate(getActivity(), DebtRightFragment.class.getName(), args);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Reached through the binding's debounced listeners. Close and the background both dismiss the
     * dialog; the VIP flag starts the voucher request.
     */
    @OnClick({R.id.close, R.id.ll_background_dialog, R.id.vipTvFlag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.ll_background_dialog:
                dismiss();
                break;
            case R.id.vipTvFlag:
                requestVipVoucher();
                break;
        }
    }

    /**
     * Fills the header from the given debtor and attaches the click actions for the risk and
     * property labels.
     */
    private void bindDebtor(DebtorInfoBean debtorInfo) {
        // Set before the null check, so the flag follows showVip even when no debtor is given.
        if (!showVip) {
            vipTvFlag.setVisibility(View.GONE);
        } else {
            vipTvFlag.setVisibility(View.VISIBLE);
        }
        ivRight.setVisibility(View.GONE);
        // With a null debtor the header texts keep their layout defaults and neither click
        // listener is attached.
        if (StringUtils.isNull(debtorInfo)) return;

        resultDesc.setText(debtorInfo.getResult());
        // Litigant type "1" is drawn as a company; any other value is drawn as a person, with an
        // ID number and a related company.
        if ("1".equals(debtorInfo.getLitigantType())) {
            if(yangLi){
                image.setImageResource(R.drawable.icon_company_default);
            }else {
                // Loads a remote logo named after litigantKeyNo, with the company placeholder
                // shown until it loads or if it fails.
                ImageLoader2.loadImageWithPlaceholder(getActivity(), "https://oss.app.example/bigdata/companyLogo/" + debtorInfo.getLitigantKeyNo() + ".jpg", image, R.drawable.icon_company_default);
            }
            name1.setVisibility(View.GONE);
            name.setText(debtorInfo.getLitigantName());
        } else {
            if(yangLi){
                image.setImageResource(R.drawable.icon_default_lawyer);
            }else {
                ImageLoader2.loadImageWithPlaceholder(getActivity(), "https://oss.app.example/bigdata/humanLogo/" + debtorInfo.getLitigantKeyNo() + ".jpg", image, R.drawable.icon_default_lawyer);
            }
            name1.setVisibility(View.VISIBLE);
            // Person rows show the name and ID number joined by one space; the related company
            // goes on the second line.
            name.setText(debtorInfo.getLitigantName() + " " + debtorInfo.getIdNo());
            name1.setText(debtorInfo.getRelatedCompany());
        }

        if (debtorInfo.getScore() != null) {
            // Trailing zeros are dropped and the number is written without exponent: 85.50 becomes
            // "85.5分", and 80.00 becomes "80分" rather than "8E+1分".
            score.setText(debtorInfo.getScore().stripTrailingZeros().toPlainString() + "分");
            com.minevan.base.util.StringUtils.setGradeStyle(score, debtorInfo.getGrade());
            // A null grade, as a debtor scored but not yet graded has, matches no case; grades
            // other than A to D leave the grade image unchanged.
            switch (String.valueOf(debtorInfo.getGrade())) {
                case "A":
                    grade.setImageResource(R.drawable.ic_debt_level_a);
                    break;
                case "B":
                    grade.setImageResource(R.drawable.ic_debt_level_b);
                    break;
                case "C":
                    grade.setImageResource(R.drawable.ic_debt_level_c);
                    break;
                case "D":
                    grade.setImageResource(R.drawable.ic_debt_level_d);
                    break;
            }
        }
        // Without risk data the whole panel is hidden and its three labels keep their previous
        // state.
        if (debtorInfo.getRiskVO() == null) {
            ll_property_info.setVisibility(View.GONE);
        } else {
            if (debtorInfo.getRiskVO().getDishonestCount() > 0) {
                shixing.setVisibility(View.VISIBLE);
            } else {
                shixing.setVisibility(View.GONE);
            }
            if (debtorInfo.getRiskVO().getRiskCount() > 0) {
                // For example, a risk count of 3 gives "风险信息3条".
                String strRisk = "风险信息" + debtorInfo.getRiskVO().getRiskCount() + "条";
                fenxian.setText(strRisk);
                fenxian.setVisibility(View.VISIBLE);
            } else {
                fenxian.setVisibility(View.GONE);
            }
            if (debtorInfo.getRiskVO().getFinanceDynamicCount() > 0) {
                String strFinance = "财产线索" + debtorInfo.getRiskVO().getFinanceDynamicCount() + "条";
                caichan.setText(strFinance);
                caichan.setVisibility(View.VISIBLE);
            } else {
                caichan.setVisibility(View.GONE);
            }

            // The panel stays visible when at least one of the three counts is non-zero.
            if (debtorInfo.getRiskVO().getDishonestCount() == 0 && debtorInfo.getRiskVO().getRiskCount() == 0 && debtorInfo.getRiskVO().getFinanceDynamicCount() == 0) {
                ll_property_info.setVisibility(View.GONE);
            } else {
                ll_property_info.setVisibility(View.VISIBLE);
            }
        }
        fenxian.setOnClickListener(v -> {
            String url;
            // Type "0" opens the person risk page with the entity id and the risk count; every
            // other type, "1" included, opens the company page with both counts set to 0. Both
            // addresses carry the current user's session id.
            if ("0".equals(debtorInfo.getLitigantType())) {
                url = "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=" + debtorInfo.getRiskVO().getEntityId() + "&personName=" + debtorInfo.getLitigantName() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=" + debtorInfo.getRiskVO().getRiskCount();
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "", View.GONE);
            } else {
                url = "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyId=" + debtorInfo.getLitigantKeyNo() + "&companyName=" + debtorInfo.getLitigantName() + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=0&glCount=0";
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), url, "", View.GONE);
            }
        });
        // Opens the property detail screen for this debtor, passing its name and key number as
        // extras.
        caichan.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PropertyDetailActivity.class);
            intent.putExtra("compName", debtorInfo.getLitigantName());
            intent.putExtra("keyNo", debtorInfo.getLitigantKeyNo());
            getActivity().startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean bean) {
        if (bean == null) return;
        // Only a used voucher of component 15, the code requestVipVoucher sends, closes the
        // dialog; other codes and unused vouchers are ignored.
        if (bean.getAcyCode() == 15 && bean.isUse()) {
            dismiss();
        }
    }
}
