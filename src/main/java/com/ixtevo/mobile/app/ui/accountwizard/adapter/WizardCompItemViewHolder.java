/*
 * Binds one payer row of a list: the payer name, a logo looked up by company id, two optional
 * count badges and a flow of text tags. The constructor inflates the row and finds its views once;
 * setData refills them each time the recycler hands over a new PayerVOListBean. The Activity
 * passed in serves image loading, tag inflation and both click handlers, which open a web page for
 * the risk count or PropertyDetailActivity for the assets count.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WizardCompItemViewHolder extends BaseViewHolder<WizardAccountsDetailReps.PayerVOListBean> {
    private TextView compNameView;
    private ImageView logoImage;
    private TagFlowLayout labelFlow;
    private RTextView riskTextView;
    private RTextView assetsTextView;
    private Activity activity;
    private LinearLayout contentLayout;

    public WizardCompItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_wizard_comp_layout);
        this.activity = activity;
        logoImage = $(R.id.img);
        compNameView = $(R.id.compName);
        contentLayout = $(R.id.lin_item);
        labelFlow = $(com.netease.nim.uikit.R.id.tagFlow);
        riskTextView = $(R.id.markTv);
        assetsTextView = $(R.id.stageTv);
    }

    @Override
    public void setData(WizardAccountsDetailReps.PayerVOListBean data) {
        super.setData(data);
        // A null item rebinds nothing, so the views keep whatever the previous binding left in
        // them.
        if (data != null) {
            compNameView.setText(data.getPayerName());
            // The logo address is the company id with a .jpg suffix under a fixed path, and the
            // default company icon is passed alongside it.
            ImageLoader2.loadImage(activity, "https://oss.lendingapp.example/bigdata/companyLogo/" + data.getPayerCompanyId() + ".jpg", logoImage, R.drawable.icon_company_default);
            // Each badge is hidden for a zero count; otherwise it shows the count followed by a
            // fixed label (a risk count of 3 shows 3 and the label) and gets a fresh click handler
            // bound to this row's data.
            if (data.getRiskNum() == 0) {
                riskTextView.setVisibility(View.GONE);
            } else {
                riskTextView.setVisibility(View.VISIBLE);
                riskTextView.setText(data.getRiskNum() + "条风险信息 ›");
                riskTextView.setOnClickListener(v -> {
                    // Built when tapped, so it uses the session id current at that moment; the
                    // risk count goes in as zsCount, with glCount fixed at 0.
                    String url =
                            "https://m.lendingapp.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + data.getPayerName() +
                                    "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&companyId=" + data.getPayerCompanyId() +
                                    "&fengxianType=zsfx&zsCount=" + data.getRiskNum() + "&glCount=0";
                    CommonWebViewActivity.launchWithRightVisibility(activity, url, "", View.GONE);
                });
            }
            if (data.getAssetsNum() == 0) {
                assetsTextView.setVisibility(View.GONE);
            } else {
                assetsTextView.setVisibility(View.VISIBLE);
                assetsTextView.setText(data.getAssetsNum() + "条财产线索 ›");
                assetsTextView.setOnClickListener(v -> {
                    // The extra keys compName and keyNo carry the payer name and the company id to
                    // the detail screen.
                    Intent intent = new Intent(activity, PropertyDetailActivity.class);
                    intent.putExtra("compName", data.getPayerName());
                    intent.putExtra("keyNo", data.getPayerCompanyId());
                    activity.startActivity(intent);
                });
            }
            // Server labels win. Only when there are none, and both counts are zero, is the single
            // fallback tag shown; if labels are empty but a count is non-zero, an empty list clears
            // the tags from the last row bound to this view.
            List<String> list = new ArrayList<>();
            if (!StringUtils.isListEmpty(data.getLabelList())) {
                list = data.getLabelList();
            } else if (data.getRiskNum() == 0 && data.getAssetsNum() == 0) {
                list.add("欠款人");
            }
            // A new adapter on every bind replaces the previous row's tags in full.
            labelFlow.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against labelFlow for its layout params but not attached, since the
                    // flow layout adds the returned view itself.
                    RTextView textView =
                            (RTextView) LayoutInflater.from(activity).inflate(R.layout.tabflow_tv_wizard_flag, labelFlow, false);
                    textView.setText(s);
                    return textView;
                }
            });
        }
    }
}
