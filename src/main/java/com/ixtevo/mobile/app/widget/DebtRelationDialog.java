/*
 * A bottom-anchored dialog shows a company's logo and name. After an asynchronous request keyed by
 * keyNo, it shows either a debt summary with a two-value ring chart or an empty-state panel.
 * getView() inflates the layout and binds the annotated fields, then fills the header and starts
 * the request, so the views must be bound before either load step runs. The response callback
 * toggles csl_root and empty as a pair. Taps on the two detail views open the list screen with
 * keyNo, and close dismisses the dialog.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.activity.NewDebtShesuListAcy;
import com.ixtevo.mobile.app.ui.main.bean.DebtLeftBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.rxbus.RxTransformers;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;

public class DebtRelationDialog extends BaseAlertDialog {

    @BindView(R.id.image)
    CircleImageView image;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.allAmt)
    TextView allAmt;
    @BindView(R.id.acv)
    AnnularChartView acv;
    @BindView(R.id.blue)
    RTextView blue;
    @BindView(R.id.sheSuTv)
    TextView sheSuTv;

    @BindView(R.id.yellow)
    RTextView yellow;
    @BindView(R.id.rZiTv)
    TextView rZiTv;
    @BindView(R.id.csl_root)
    ConstraintLayout csl_root;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Identifies the company for the logo address, the request and both detail intents.
     * companyName only feeds the header text.
     */
    private String keyNo;
    private String companyName;

    public DebtRelationDialog(Context context, String keyNo, String companyName) {
        super(context);
        this.keyNo = keyNo;
        this.companyName = companyName;
    }

    private void loadHeader() {
        // The logo address depends only on keyNo, with a .jpg suffix appended.
        String imgUrl = "https://oss.assets.example/bigdata/companyLogo/" + keyNo + ".jpg";
        ImageLoader2.loadImage(mContext, imgUrl, image, R.drawable.icon_company_default);
        name.setText(companyName);
    }

    private void loadDebtData() {
        ApiService apiService = HttpClientManager.getInstance().create(ApiService.class);
        // The no-data and failure callbacks do nothing, so on those paths the dialog keeps the
        // layout exactly as inflated.
        apiService.getAggAnalysis(keyNo, 2, false).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<DebtLeftBean>() {

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onDataCallback(DebtLeftBean debtLeftBean) {
                if (debtLeftBean != null) {
                    // The empty state is chosen only when both percentages are the exact string
                    // "0%". Any other text, for example "0.0%", falls through to the summary
                    // branch.
                    if ("0%".equals(debtLeftBean.getSsPercent()) && "0%".equals(debtLeftBean.getRzPercent())) {
                        csl_root.setVisibility(View.GONE);
                        ivImage.setImageResource(R.mipmap.queshengye_tynr);
                        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无自身债务信息<br></font></strong>" +
                                "<font color='#8B97A4'>有新信息时会显示在此</font>"));
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        csl_root.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        // stripTrailingZeros followed by toPlainString keeps the amounts readable.
                        // 1200.50 prints as 1200.5, and 1200, which stripTrailingZeros turns into
                        // 1.2E+3, still prints as 1200 rather than in exponent form.
                        BigDecimal ssAmt = debtLeftBean.getAmtTotal().stripTrailingZeros();
                        BigDecimal dqAmt = debtLeftBean.getAmtDqTotal().stripTrailingZeros();
                        BigDecimal ssCaseAmt = debtLeftBean.getSsCaseAmtTotal().stripTrailingZeros();
                        BigDecimal dqCaseAmt = debtLeftBean.getSsDqCaseAmtTotal().stripTrailingZeros();
                        String text = "企业债务总额：" + ssAmt.toPlainString() + "万元";
                        String text1 = "确定债务总额：" + dqAmt.toPlainString() + "万元";
                        allAmt.setText(text + "\n" + text1);
                        // The ring chart receives the raw, unstripped ssCaseAmtTotal and
                        // rzAmountTotal as floats, in that order, as its two data points.
                        acv.setData(new float[]{debtLeftBean.getSsCaseAmtTotal().floatValue(), debtLeftBean.getRzAmountTotal().floatValue()});
                        // Percent strings are shown exactly as received; only the amounts are
                        // reformatted.
                        String text2 = "全部总额：" + ssCaseAmt.toPlainString() + "万元，占比：" + debtLeftBean.getSsPercent();
                        String text3 = "确定涉诉总额：" + dqCaseAmt.toPlainString() + "万元，占比：" + debtLeftBean.getSsDqPercent();
                        // text4 joins the ssCount value with the names and values for the largest
                        // case count and the largest case amount. That last amount is reformatted
                        // the same way as the totals.
                        String text4 = "涉诉债权人共" + debtLeftBean.getSsCount() + "人，其中纠纷案件最多的债权人" + debtLeftBean.getSsMaxCaseCountYgName()
                                + "，" + debtLeftBean.getSsMaxCaseCount() + "次，涉诉债务金额最大的债权人" + debtLeftBean.getSsMaxCaseAmtYgName() + "，涉诉金额" + debtLeftBean.getSsMaxCaseAmt().stripTrailingZeros().toPlainString() + "万元";
                        sheSuTv.setText(text2 + "\n" + text3 + "\n" + text4);
                        BigDecimal rzAmt = debtLeftBean.getRzAmountTotal().stripTrailingZeros();
                        BigDecimal dqrzAmt = debtLeftBean.getRzDqAmountTotal().stripTrailingZeros();
                        String text6 = "全部总额：" + rzAmt.toPlainString() + "万元，占比：" + debtLeftBean.getRzPercent();
                        String text7 = "确定融资总额：" + dqrzAmt.toPlainString() + "万元，占比：" + debtLeftBean.getRzDqPercent();
                        rZiTv.setText(text6 + "\n" + text7);
                    }


                }

            }
        });
    }

    @Override
    public View getView(Context context) {

        // Inflated with no parent, so no container's layout params are applied to the root.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_debt_relation_, null);

        // Binding must come before loadHeader() and loadDebtData(), since both write to bound
        // fields that would otherwise be null.
        ButterKnife.bind(this, rootView);
        loadHeader();
        loadDebtData();
        return rootView;

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @OnClick({R.id.close, R.id.sheSuDetailTv, R.id.rZiDetailTv})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here. Both detail cases launch the same
        // screen with identity 2 and keyNo, and differ only in type: 2 for sheSuDetailTv and 3 for
        // rZiDetailTv.
        switch (view.getId()) {
            case R.id.sheSuDetailTv:
                Intent intent = new Intent(mContext, NewDebtShesuListAcy.class);
                intent.putExtra("identity", 2);
                intent.putExtra("type", 2);
                intent.putExtra("keyNo", keyNo);
                mContext.startActivity(intent);
                break;
            case R.id.rZiDetailTv:
                Intent intent1 = new Intent(mContext, NewDebtShesuListAcy.class);
                intent1.putExtra("identity", 2);
                intent1.putExtra("type", 3);
                intent1.putExtra("keyNo", keyNo);
                mContext.startActivity(intent1);
                break;
            case R.id.close:
                // mDialog comes from BaseAlertDialog; within this class, close is the only path
                // that dismisses it.
                mDialog.dismiss();
                break;
        }
    }
}
