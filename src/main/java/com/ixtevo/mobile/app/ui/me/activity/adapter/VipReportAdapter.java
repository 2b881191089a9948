/*
 * Lists paid items in one of two modes chosen by reportMode: analysis reports or contract
 * templates. Each VipReportRes supplies report fields or contract fields according to the mode,
 * which decides the icon URL, the title, the two prices and where a tap goes. Report rows open a
 * full-screen web page. Template rows open ContractSearchActivity only when the contract type name
 * contains "全部" (all). setReportMode triggers no redraw, so rows already bound keep the old mode
 * until rebound, for example through setReports.
 */
package com.ixtevo.mobile.app.ui.me.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.home.activity.contract.ContractSearchActivity;
import com.ixtevo.mobile.app.ui.me.bean.VipReportRes;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.ruffian.library.widget.RTextView;

import java.util.List;

/**
 * 会员，报告
 */
public class VipReportAdapter extends RecyclerView.Adapter<VipReportAdapter.ViewHolder>  {

    /**
     * May be null, in which case getItemCount returns 0 and nothing is bound.
     */
    private List<VipReportRes> reports;
    /**
     * False by default, which means template mode.
     */
    private boolean reportMode;
    private Activity activity;

    public VipReportAdapter(List<VipReportRes> reports, Activity activity) {
        this.reports = reports;
        this.activity = activity;
    }

    public void setReports(List<VipReportRes> reports) {
        this.reports = reports;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reports == null ? 0 : reports.size();
    }

    public void setReportMode(boolean reportMode) {
        this.reportMode = reportMode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_report_rl)
        RelativeLayout rlRoot;
        @BindView(R.id.item_report_iv)
        ImageView iv;
        @BindView(R.id.item_report_title)
        TextView tvTitle;
        @BindView(R.id.item_report_tv_viped)
        RTextView tvVipd;
        @BindView(R.id.item_report_tv_vip)
        TextView tvVip;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_vip_report_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final VipReportRes report = reports.get(position);
        if (StringUtils.isNull(report)) {
            return;
        }

        // The contract type name is checked for "全部" in both modes, so in report mode the price
        // visibility also depends on the contract name.
        String contractTypeName = com.minevan.base.util.StringUtils.nullToEmpty(report.getContractTypeName());
        viewHolder.tvTitle.setText("");
        // In report mode the icon name is the report type, so type 3 loads "analysisReport/3.png".
        // In template mode it is position+1, so the first row loads "contractTemplae/1.png" and
        // the icons follow list order rather than item data.
        ImageLoader2.loadImage(viewHolder.iv.getContext(), "https://oss.firefly-app.example/app/"
                        + (reportMode ? "analysisReport/" + report.getType() : "contractTemplae/" + (position+1)) +".png",
                viewHolder.iv, R.drawable.icon_company_default);

        // Report titles get ">" appended; template titles show the raw contract type name.
        viewHolder.tvTitle.setText(reportMode ? report.getReportName() + ">" : report.getContractTypeName());
        // INVISIBLE keeps the price views' space, so rows with and without prices keep the same
        // layout.
        if (contractTypeName.contains("全部")) {
            viewHolder.tvVipd.setVisibility(View.INVISIBLE);
            viewHolder.tvVip.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvVipd.setVisibility(View.VISIBLE);
            viewHolder.tvVip.setVisibility(View.VISIBLE);

            // The mode picks the VIP and cost amounts from either the report or the contract
            // fields, and NumberUtil adds thousands separators.
            viewHolder.tvVipd.setText("VIP会员: ¥" + NumberUtil.formatThousands(reportMode ? report.getReportVipAmt() : report.getContractVipAmt()));
            viewHolder.tvVip.setText("原价: ¥" + NumberUtil.formatThousands(reportMode ? report.getReportCostAmt() : report.getContractCostAmt()));
        }

        // A new listener is set on each bind and captures this row's report. reportMode is read
        // when the row is clicked, not when it is bound.
        viewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In report mode the page query carries isVip as Y or N from isVipSignValid, the
                // user identity, the report type as code, and the app version name. The URL is
                // logged, then opened full screen.
                if (reportMode) {
                    // 报告
                    String url = "https://m.firefly-app.example/wx-mobile/vipIntroduce/index_report.html?isVip="
                            + (UserStatusHelper.isVipSignValid() ? "Y" : "N")
                            + "&identity=" + UserStatusHelper.getIdentity()
                            + "&code=" + report.getType()
                            + "&version=" + AndroidUtils.getVersionName();
                    Logger2.info("报告 跳转 url = " + url);
                    FullScreenWebViewActivity.start(activity, url);
                } else {
                    // 模板
                    String contractTypeName = com.minevan.base.util.StringUtils.nullToEmpty(report.getContractTypeName());
                    // In template mode, only rows whose contract type name contains "全部" respond
                    // to a click; others return.
                    if (!contractTypeName.contains("全部")) {
                        return;
                    }
                    // The search screen is started with no extras, so it receives nothing about
                    // the tapped row.
                    Intent i = new Intent(activity, ContractSearchActivity.class);
                    activity.startActivity(i);
                }
            }
        });
    }
}
