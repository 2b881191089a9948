/*
 * Shows a debtor's details in a full-window dialog: avatar and name, score and grade badge, risk
 * and property counts, and a chart with texts summing up litigation, financing and registered-debt
 * totals fetched from the server. The debtor bean and VIP flag arrive through the constructor.
 * onCreateView binds the views, registers with EventBus, caches the entity id, fills the parts
 * that come straight from the bean, and starts the asynchronous summary request. The detail
 * buttons open list screens keyed by the cached id, and the VIP label starts a voucher check. Two
 * EventBus events close the dialog, and the registration made in onCreateView is undone in
 * onDestroyView.
 */
package com.ixtevo.mobile.app.widget;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.ixtevo.mobile.app.ui.casecenter.request.CaseCenterService;
import com.ixtevo.mobile.app.ui.main.activity.NewDebtShesuListAcy;
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.main.bean.DebtLeftBean;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.VIPExperienceDialog;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.google.gson.JsonObject;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import com.minevan.base.util.TextViewHelper;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 债务人信息弹窗
 */
@SuppressLint("ValidFragment")
public class DebtPersonDialog extends DialogFragment {

    /**
     * All fields bound here are injected by ButterKnife.bind in onCreateView and stay null before
     * that call, so no method below may touch them earlier.
     */
    @BindView(R.id.fenxian)
    TextView fenxian;
    @BindView(R.id.shixing)
    TextView shixing;
    @BindView(R.id.grade)
    ImageView grade;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.image)
    CircleImageView image;
    @BindView(R.id.caichan)
    TextView caichan;
    @BindView(R.id.ll_property_info)
    LinearLayout ll_property_info;
    @BindView(R.id.csl_root)
    ConstraintLayout csl_root;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.rZiDetailTv)
    TextView rZiDetailTv;
    @BindView(R.id.wYueDetailTv)
    TextView wYueDetailTv;
    @BindView(R.id.sheSuDetailTv)
    TextView sheSuDetailTv;
    @BindView(R.id.annularChart)
    AnnularChartView annularChart;
    @BindView(R.id.vipTvFlag)
    TextView vipTvFlag;
    @BindView(R.id.wYueTv)
    TextView wYueTv;
    @BindView(R.id.rZiTv)
    TextView rZiTv;
    @BindView(R.id.sheSuTv)
    TextView sheSuTv;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.person_all_amt)
    TextView person_all_amt;
    @BindView(R.id.person_all_sure_amt)
    TextView person_all_sure_amt;

    /**
     * Filled once in onCreateView from the bean's RiskVO, then sent as "keyNo" to the three detail
     * screens; it is null whenever RiskVO was null.
     */
    private String entityId;
    /**
     * Source of every value shown; it is read at bind time and again later by the click lambdas
     * and the summary callback.
     */
    private DebtorInfoBean debtorInfo;
    /**
     * Only decides whether vipTvFlag is shown; nothing else reads it.
     */
    private boolean vipFlag;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its debtorInfo stays null.
     */
    public DebtPersonDialog() {
    }

    /**
     * Only stores the references; nothing is validated here, and a null bean is handled by the
     * dismiss in onCreate.
     */
    public DebtPersonDialog(DebtorInfoBean debtorInfo, boolean vipFlag) {
        this.vipFlag = vipFlag;
        this.debtorInfo = debtorInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is built, which is why it runs in onCreate
        // and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
        if (debtorInfo == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_debt_person, null);
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        try {
            // getDialog() is null when the fragment is not hosted as a dialog; the catch then logs
            // the error and keeps the default window background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // Requires debtorInfo to be non-null; a null RiskVO leaves entityId null. The id is cached
        // here for the detail-list buttons.
        entityId = debtorInfo.getRiskVO() == null ? null : debtorInfo.getRiskVO().getEntityId();
        // Sets the two colours for the two values that loadDebtLeft later passes to setData.
        initChartColors();
        bindDebtorInfo(debtorInfo);
        // The request is asynchronous, so the summary area keeps its layout defaults until the
        // callback runs on the main thread.
        loadDebtLeft();
        return view;
    }

    /**
     * The VIP label and the right arrow are set before the null check, so they take effect even
     * when nothing else is bound; the arrow is always hidden.
     */
    private void bindDebtorInfo(DebtorInfoBean debtorInfo) {
        if (!vipFlag) {
            vipTvFlag.setVisibility(View.GONE);
        } else {
            vipTvFlag.setVisibility(View.VISIBLE);
        }

        ivRight.setVisibility(View.GONE);

        if (StringUtils.isNull(debtorInfo)) {
            return;
        }
        resultDesc.setText(debtorInfo.getResult());
        // 设置头像、姓名
        if ("1".equals(debtorInfo.getLitigantType())) {
            ImageLoader2.loadImage(getActivity(), "https://oss.firefly.example/bigdata/companyLogo/" + debtorInfo.getLitigantKeyNo() + ".jpg", image, R.drawable.icon_company_default);
            name1.setVisibility(View.GONE);
            name.setText(debtorInfo.getLitigantName());
        } else {
            ImageLoader2.loadImage(getActivity(), "https://oss.firefly.example/bigdata/humanLogo/" + debtorInfo.getLitigantKeyNo() + ".jpg", image, R.drawable.icon_default_lawyer);
            name1.setVisibility(View.VISIBLE);
            name.setText(debtorInfo.getLitigantName() + " " + debtorInfo.getIdNo());
            name1.setText(debtorInfo.getRelatedCompany());
        }
        /**
         * 设置评分
         */
        if(debtorInfo.getScore()!=null){
            // For example, a score of 85.50 becomes "85.5分", and 80.00 becomes "80分" because
            // toPlainString writes the stripped 8E+1 without an exponent.
            score.setText(debtorInfo.getScore().stripTrailingZeros().toPlainString()+"分");
            com.minevan.base.util.StringUtils.setGradeStyle(score, debtorInfo.getGrade());
            // A null grade, as a debtor scored but not yet graded has, matches no case. Any grade
            // other than A to D leaves the grade image unchanged.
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
        /**
         * 风险详情
         */
        if (debtorInfo.getRiskVO() == null) {
            ll_property_info.setVisibility(View.GONE);
        } else {
            // Only visibility is switched here; the text of this label comes from the layout.
            if (debtorInfo.getRiskVO().getDishonestCount() > 0) {
                shixing.setVisibility(View.VISIBLE);
            } else {
                shixing.setVisibility(View.GONE);
            }
            if (debtorInfo.getRiskVO().getRiskCount() > 0) {
                fenxian.setText("风险信息" + debtorInfo.getRiskVO().getRiskCount() + "条");
                fenxian.setVisibility(View.VISIBLE);
            } else {
                fenxian.setVisibility(View.GONE);
            }
            if (debtorInfo.getRiskVO().getFinanceDynamicCount() > 0) {
                caichan.setText("财产线索" + debtorInfo.getRiskVO().getFinanceDynamicCount() + "条");
                caichan.setVisibility(View.VISIBLE);
            } else {
                caichan.setVisibility(View.GONE);
            }
            if (debtorInfo.getRiskVO().getDishonestCount() == 0
                    && debtorInfo.getRiskVO().getRiskCount() == 0
                    && debtorInfo.getRiskVO().getFinanceDynamicCount() == 0) {
                ll_property_info.setVisibility(View.GONE);
            } else {
                ll_property_info.setVisibility(View.VISIBLE);
            }
        }

        // 风险扫描
        fenxian.setOnClickListener(view -> {
            if ("0".equals(debtorInfo.getLitigantType())) {
                String h5 = "https://m.firefly.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId="
                        + debtorInfo.getRiskVO().getEntityId() + "&personName=" + debtorInfo.getLitigantName()
                        + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=" + debtorInfo.getRiskVO().getRiskCount();
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), h5, "", View.GONE);
            } else {
                String h5 = "https://m.firefly.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyId="
                        + debtorInfo.getLitigantKeyNo() + "&companyName=" + debtorInfo.getLitigantName()
                        + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&fengxianType=zsfx&zsCount=" + debtorInfo.getRiskVO().getRiskCount() + "&glCount=0";
                CommonWebViewActivity.launchWithRightVisibility(getActivity(), h5, "", View.GONE);
            }
        });

        // 财产信息
        caichan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PropertyDetailActivity.class);
            intent.putExtra("compName", debtorInfo.getLitigantName());
            intent.putExtra("keyNo", debtorInfo.getLitigantKeyNo());
            getActivity().startActivity(intent);
        });
    }

    private void initChartColors() {
        int[] colors = new int[]{0xFF3BA0FF, 0xFF4ECB74};
        annularChart.setColors(colors);
    }

    /**
     * Returns with no request when RiskVO is null, leaving the summary views as laid out.
     * Otherwise it queries by the RiskVO entity id, and singleIoToMain delivers the result on the
     * main thread so the callback can touch views.
     */
    private void loadDebtLeft() {
        String companyName = debtorInfo.getLitigantName();
        if (debtorInfo.getRiskVO() == null) {
            return;
        }
        HttpClientManager.getInstance().create(ApiService.class).getAggAnalysis(debtorInfo.getRiskVO().getEntityId(), 2, true).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<DebtLeftBean>() {
            @Override
            public void onDataCallback(DebtLeftBean debtLeftBean) {
                if (debtLeftBean == null) {
                    return;
                }
                // The empty state needs both percentages to be exactly the string "0%" and a bill
                // count equal to zero by compareTo, so 0.00 counts as zero while a string such as
                // "0.0%" does not.
                if ("0%".equals(debtLeftBean.getSsPercent()) && "0%".equals(debtLeftBean.getRzPercent()) && debtLeftBean.getNonPublicDebCountVO().getBillCount().compareTo(BigDecimal.ZERO) == 0) {
                    csl_root.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                } else {
                    csl_root.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);


                    String amtTotalStr = debtLeftBean.getAmtTotal().stripTrailingZeros().toPlainString();
                    String amtDqTotalStr = debtLeftBean.getAmtDqTotal().stripTrailingZeros().toPlainString();

                    String ssCaseAmtTotalStr = debtLeftBean.getSsCaseAmtTotal().stripTrailingZeros().toPlainString();
                    String ssDqCaseAmtTotalStr = debtLeftBean.getSsDqCaseAmtTotal().stripTrailingZeros().toPlainString();


                    // Only the amount and unit are coloured: start is the index just after the
                    // first full-width colon. For a four-character name and amount "12.5", the
                    // colon sits at index 8, so start is 9 and end is 15. A colon inside the name
                    // itself would move the start earlier.
                    String temp = companyName+"债务总额：";
                    String des = temp+amtTotalStr+"万元";
                    int start = des.indexOf("：")+1;
                    int end = des.length();

                    // Text of 20 or more characters drops to 12sp, so the example above, at 15
                    // characters, stays at 14sp.
                    if(des.length()>=20){
                        person_all_amt.setTextSize(12);
                    }else{
                        person_all_amt.setTextSize(14);
                    }
                    TextViewHelper.setColoredText(person_all_amt,des, start, end, Color.parseColor("#ED4033"), 1.0f);

                    // The prefix here is a fixed seven characters, so with the two-character unit
                    // the smaller size applies only when the amount string has 11 or more
                    // characters.
                    String sure_des = "确定债务总额：";
                    String sure_des_1 = sure_des+amtDqTotalStr+"万元";
                    int sure_start = sure_des_1.indexOf("：")+1;
                    int sure_end = sure_des_1.length();

                    if(sure_des_1.length()>=20){
                        person_all_sure_amt.setTextSize(12);
                    }else{
                        person_all_sure_amt.setTextSize(14);
                    }
                    TextViewHelper.setColoredText(person_all_sure_amt,sure_des_1, sure_start, sure_end, Color.parseColor("#ED4033"), 1.0f);

                    // Receives the total litigation amount and the total financing amount,
                    // converted to float, so their precision is reduced for drawing only; the
                    // texts use the BigDecimal values.
                    annularChart.setData(new float[]{debtLeftBean.getSsCaseAmtTotal().floatValue(), debtLeftBean.getRzAmountTotal().floatValue()});
                    // A missing creditor name becomes "-" through defaultIfEmpty; the counts and
                    // the largest amount are written as received, with amounts stripped of
                    // trailing zeros.
                    sheSuTv.setText("全部总额：" + ssCaseAmtTotalStr + "万元，占比：" + debtLeftBean.getSsPercent()
                            + "\n确定涉诉总额：" + ssDqCaseAmtTotalStr + "万元，占比：" + debtLeftBean.getSsDqPercent() + "\n涉诉债权人共" + debtLeftBean.getSsCount() + "人，其中纠纷案件最多的债权人"
                            + com.minevan.base.util.StringUtils.defaultIfEmpty(debtLeftBean.getSsMaxCaseCountYgName(), "-") + "，" + debtLeftBean.getSsMaxCaseCount() + "次，涉诉债务金额最大的债权人"
                            + com.minevan.base.util.StringUtils.defaultIfEmpty(debtLeftBean.getSsMaxCaseAmtYgName(), "-") + "，涉诉金额" + debtLeftBean.getSsMaxCaseAmt().stripTrailingZeros().toPlainString() + "万元");

                    String rzAmountTotalStr = debtLeftBean.getRzAmountTotal().stripTrailingZeros().toPlainString();
                    String rzDqAmountTotalStr = debtLeftBean.getRzDqAmountTotal().stripTrailingZeros().toPlainString();

                    String allFinancingText = "全部总额：" + rzAmountTotalStr + "万元，占比：" + debtLeftBean.getRzPercent();
                    String confirmedFinancingText = "确定融资总额：" + rzDqAmountTotalStr + "万元，占比：" + debtLeftBean.getRzDqPercent();
                    rZiTv.setText(allFinancingText + "\n" + confirmedFinancingText);

                    wYueTv.setText("被登记欠款：" + debtLeftBean.getNonPublicDebCountVO().getBillCount().stripTrailingZeros().toPlainString()+"条（企业/个人登记）");
                }
            }

            // An empty response and a failure both leave the views as they were, either the layout
            // defaults or the last bound data.
            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Sends componentCode 15, the same code that the VIPUseVoucherRefreshBean handler checks
     * before it closes the dialog.
     */
    private void checkVipVoucher() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("componentCode", 15);
        HttpClientManager.getInstance().create(CaseCenterService.class).sendUserVipVoucher(jsonObject).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<VIPVoucherReps>() {
            @Override
            public void onDataCallback(VIPVoucherReps vipVoucherReps) {
                // getActivity() is null once the dialog is closed; the bound view alone does not
                // show it, as ButterKnife does not clear bindings here.
                if (vipTvFlag == null || getActivity() == null) {
                    return;
                }
                // A positive voucher count opens a voucher dialog that cannot be cancelled; a null
                // response or a zero count opens the purchase screen instead.
                if (vipVoucherReps != null) {
                    if (vipVoucherReps.getVoucherCount() > 0) {
                        VIPExperienceDialog vipExperienceDialog = new VIPExperienceDialog(getActivity(), vipVoucherReps);
                        vipExperienceDialog.setCancelable(false);
                        vipExperienceDialog.show();
                    } else {
                        Intent intents = new Intent(getActivity(), BuyVipDialogAcy.class);
                        getActivity().startActivity(intents);
                    }

                } else {
                    Intent intents = new Intent(getActivity(), BuyVipDialogAcy.class);
                    getActivity().startActivity(intents);
                }

            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }

            @Override
            public void onError(Throwable t) {
                // Errors are left to HttpObserver's default handling; no view is changed here.
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must stay in this method: after onDestroyView the bound views are gone, and events must
        // no longer reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ToFinishActivityBean3 posted while the view exists closes the dialog; its contents are
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 mBean) {
        dismiss();
    }


    /**
     * Both the close button and the background area dismiss the dialog. The three list buttons
     * pass entityId, which may be null when RiskVO was null.
     */
    @OnClick({R.id.close, R.id.ll_background_dialog, R.id.vipTvFlag, R.id.rZiDetailTv, R.id.wYueDetailTv, R.id.sheSuDetailTv})
    public void onViewClicked(View view) {
        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            case R.id.close:
            case R.id.ll_background_dialog:
                dismiss();
                break;
            case R.id.sheSuDetailTv:
                bundle = new Bundle();
                bundle.putString("keyNo", entityId);
                // The litigation and financing lists open the same screen with identity 2; only
                // type differs, 2 here and 3 in the financing case below.
                bundle.putInt("identity", 2);
                bundle.putInt("type", 2);
                intent = new Intent(getActivity(), NewDebtShesuListAcy.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rZiDetailTv:
                bundle = new Bundle();
                bundle.putString("keyNo", entityId);
                bundle.putInt("identity", 2);
                bundle.putInt("type", 3);
                intent = new Intent(getActivity(), NewDebtShesuListAcy.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.wYueDetailTv:
                // 被登记欠款
                bundle = new Bundle();
                // Unlike the other two lists, this screen also receives the debtor's name,
                // together with enterType 1 and type 1.
                bundle.putInt("enterType", 1);
                bundle.putInt("type", 1);
                bundle.putString("keyNo", entityId);
                bundle.putString("compName", debtorInfo.getLitigantName());
                intent = new Intent(getActivity(), WYueInfoAcy.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.vipTvFlag:
                checkVipVoucher();
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean vipUseVoucherRefreshBean) {
        // Closes only for code 15, which matches the code sent in checkVipVoucher, and only when
        // the event reports that the voucher was used.
        if (vipUseVoucherRefreshBean != null) {
            if (vipUseVoucherRefreshBean.getAcyCode() == 15 && vipUseVoucherRefreshBean.isUse()) {
                dismiss();
            }
        }
    }
}
