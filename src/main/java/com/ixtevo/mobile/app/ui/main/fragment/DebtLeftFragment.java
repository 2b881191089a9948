/*
 * Shows a company's own debt summary: the totals, a two-slice ring chart, and short litigation,
 * financing and registered-debt texts. initView reads keyNo, compName and isYangLi from the
 * arguments, binds the views, sets the chart colours and starts the aggregate-analysis request.
 * loadDebtData either switches to the empty layout or fills every bound view from one
 * DebtLeftBean. onViewClicked starts detail screens using the same keyNo. In sample mode
 * (isYangLi) it shows a toast instead. onDestroyView releases the bindings, so every view field is
 * null from then on.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.activity.NewDebtShesuListAcy;
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy;
import com.ixtevo.mobile.app.ui.main.bean.DebtLeftBean;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.TextViewHelper;
import com.minevan.base.util.ToastHelper2;

import java.math.BigDecimal;

public class DebtLeftFragment extends BaseFragment {

    @BindView(R.id.allAmt)
    TextView allAmt;
    @BindView(R.id.allDqAmt)
    TextView allDqAmt;
    @BindView(R.id.acv)
    AnnularChartView acv;
    @BindView(R.id.sheSuTv)
    TextView sheSuTv;
    @BindView(R.id.rZiTv)
    TextView rZiTv;
    @BindView(R.id.wYueTv)
    TextView wYueTv;
    @BindView(R.id.csl_root)
    ConstraintLayout csl_root;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    Unbinder binding;

    /**
     * Set once from the fragment arguments in initView; used for the request and passed to every
     * detail screen.
     */
    private String keyNo;
    private String compName;
    private boolean isYangLi;

    /**
     * Two colours, matching the two values that loadDebtData passes to acv.setData (litigation
     * total, then financing total).
     */
    private void initChartColors() {
        acv.setColors(new int[]{0xFF3BA0FF, 0xFF4ECB74});
    }

    /**
     * Requests aggregate analysis for keyNo with the fixed arguments 2 and true. Only
     * onDataCallback does any work; the null-data and failure callbacks are empty, so in those
     * cases the layout keeps its inflated state.
     */
    private void loadDebtData() {
        HttpClientManager.getInstance().getService(ApiService.class)
                .getAggAnalysis(keyNo, 2,true)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DebtLeftBean>() {
                    @Override
                    public void onDataCallback(DebtLeftBean data) {
                        // csl_root is null once the view is unbound, so a late response skips all
                        // view work instead of dereferencing cleared fields.
                        if (data != null && csl_root != null){
                            // Empty only when both percents are exactly the string "0%" and the
                            // bill count is zero; compareTo is used because BigDecimal.equals also
                            // compares scale, so 0.00 would not equal ZERO.
                            // getNonPublicDebCountVO() must be non-null here.
                            if("0%".equals(data.getSsPercent())
                                    && "0%".equals(data.getRzPercent())
                                    && data.getNonPublicDebCountVO().getBillCount().compareTo(BigDecimal.ZERO) == 0){
                                csl_root.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                                return;
                            }

                            csl_root.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);

                            // stripTrailingZeros alone can yield exponent form, e.g. 1200.00
                            // becomes 1.2E+3; toPlainString turns that back into "1200", and
                            // 1200.50 prints as "1200.5".
                            String totalAmt = data.getAmtTotal().stripTrailingZeros().toPlainString();
                            String confirmedAmt = data.getAmtDqTotal().stripTrailingZeros().toPlainString();

                            String s1 = "企业债务总额：" + totalAmt + "万元";
                            String s2 = "确定债务总额：" + confirmedAmt + "万元";
                            // Index 7 is the length of the seven-character label "企业债务总额：", so the
                            // red span covers the amount and the "万元" unit; the second label is
                            // also seven characters long.
                            TextViewHelper.applyColorAndSizeSpan(allAmt, s1, 7, s1.length(), Color.parseColor("#ED4033"), 1.0f);
                            TextViewHelper.applyColorAndSizeSpan(allDqAmt, s2, 7, s2.length(), Color.parseColor("#ED4033"), 1.0f);
                            // Slice order must match the colours set in initChartColors.
                            acv.setData(new float[]{data.getSsCaseAmtTotal().floatValue(), data.getRzAmountTotal().floatValue()});
                            // Three lines: litigation total with its share, confirmed litigation
                            // total with its share, then creditor count and the top creditors by
                            // case count and by amount. Missing names go through valueOrDefault
                            // with "-" as the fallback, and every BigDecimal getter here must
                            // return non-null.
                            String s3 = "全部总额：" + data.getSsCaseAmtTotal().stripTrailingZeros().toPlainString() + "万元，占比：" + data.getSsPercent() +
                                    "\n确定涉诉总额：" + data.getSsDqCaseAmtTotal().stripTrailingZeros().toPlainString() + "万元，占比：" + data.getSsDqPercent() +
                                    "\n涉诉债权人共" + data.getSsCount() + "人，其中纠纷案件最多的债权人" +
                                    StringUtils.valueOrDefault(data.getSsMaxCaseCountYgName(), "-") +
                                    "，" + data.getSsMaxCaseCount() + "次，涉诉债务金额最大的债权人" +
                                    StringUtils.valueOrDefault(data.getSsMaxCaseAmtYgName(), "-") +
                                    "，涉诉金额" + data.getSsMaxCaseAmt().stripTrailingZeros().toPlainString() + "万元";
                            sheSuTv.setText(s3);
                            String financingAmt = data.getRzAmountTotal().stripTrailingZeros().toPlainString() + "";
                            String confirmedFinancingAmt = data.getRzDqAmountTotal().stripTrailingZeros().toPlainString() + "";
                            String financingLine = "全部总额：" + financingAmt + "万元，占比：" + data.getRzPercent();
                            String confirmedFinancingLine = "确定融资总额：" + confirmedFinancingAmt + "万元，占比：" + data.getRzDqPercent();
                            // Financing text is two lines: the overall total with its share, then
                            // the confirmed total with its share.
                            rZiTv.setText(financingLine + "\n" + confirmedFinancingLine);
                            wYueTv.setText("被登记欠款：" + data.getNonPublicDebCountVO().getBillCount().stripTrailingZeros().toPlainString() + "条（企业/个人登记）");
                        }

                    }

                    // Left empty, so neither csl_root nor empty changes visibility.
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_debt_left;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, rootView);
        // getArguments() must be non-null; isYangLi falls back to false when the key is absent.
        keyNo = getArguments().getString("keyNo");
        compName = getArguments().getString("compName");
        isYangLi = getArguments().getBoolean("isYangLi",false);
        initChartColors();
        loadDebtData();
        // Fills the empty-state view independently of the request; it only becomes visible when
        // onDataCallback takes the empty branch.
        ivImage.setImageResource(R.mipmap.queshengye_tynr);
        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无自身债务信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView; a response that arrives later finds the bound views
        // null, so onDataCallback checks csl_root first.
        binding.unbind();
    }

    // Clickable entries of the litigation, financing and registered-debt sections
    @OnClick({R.id.sheSuDetailTv, R.id.rZiDetailTv, R.id.wYueDetailTv})
    public void onViewClicked(View view) {
        // Sample mode blocks all three detail entries before any navigation.
        if(isYangLi){
            ToastHelper2.showToast("样例暂不支持查看详细分析");
            return;
        }
        int id = view.getId();
        Bundle bundle;
        // Litigation and financing both open NewDebtShesuListAcy with identity 2; only the type
        // extra differs, 2 here and 3 for financing.
        if (id == R.id.sheSuDetailTv) {//涉诉
            bundle = new Bundle();
            bundle.putString("keyNo", keyNo);
            bundle.putInt("identity", 2);
            bundle.putInt("type", 2);
            startTargetActivityWithExtras(NewDebtShesuListAcy.class, bundle);

        } else if (id == R.id.rZiDetailTv) {//融资
            bundle = new Bundle();
            bundle.putString("keyNo", keyNo);
            bundle.putInt("identity", 2);
            bundle.putInt("type", 3);
            startTargetActivityWithExtras(NewDebtShesuListAcy.class, bundle);
        } else if (id == R.id.wYueDetailTv) {//欠款
            // The registered-debt screen uses a different extras set: enterType 1 plus compName,
            // with no identity or type.
            bundle = new Bundle();
            bundle.putInt("enterType", 1);
            bundle.putString("keyNo", keyNo);
            bundle.putString("compName", compName);
            startTargetActivityWithExtras(WYueInfoAcy.class,bundle);
        }
    }
}
