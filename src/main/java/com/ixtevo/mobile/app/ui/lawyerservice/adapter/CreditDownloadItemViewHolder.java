/*
 * Binds one report or contract record to a download-list row and forwards the row's clicks to the
 * hosting screen. The constructor caches the child views once, and setData rewrites them on every
 * bind, including recycled rows. setData runs in a fixed order. It picks report or contract labels
 * by record type, works out the file format and trims the time. It then shows or hides the order
 * row and switches between the action buttons and a progress or failure panel by status. Last, it
 * rebinds every click handler so it captures the current bean.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

public class CreditDownloadItemViewHolder extends BaseViewHolder<CreditReportBean> {
    private Activity activity;
    private ReportActionListener listener;

    /**
     * Callbacks supplied by the hosting screen. Every one of them receives the bound bean, and
     * onDelete also receives the row's adapter position at the moment of the click.
     */
    public interface ReportActionListener {
        public void onSendEmail(CreditReportBean bean);
        public void onOrderClick(CreditReportBean bean);

        public void onShare(CreditReportBean bean);

        public void onCheckReport(CreditReportBean bean);

        public void onDelete(int position, CreditReportBean bean);
    }

    private TextView nameDesc;
    private TextView compName;
    private TextView timeDesc;
    private TextView time;
    private TextView orderNumber;
    private TextView reportType;
    private RTextView sendEmail;
    private RTextView checkReport;
    private LinearLayout statusLayout;
    private ProgressBar progressBar;
    private TextView stateText;
    private TextView goFeedBack;
    private LinearLayout operateLayout;
    private RTextView share;
    private ImageView deleteReport;
    private LinearLayout orderLayout;
    private TextView typeDesc;
    private TextView fileType;

    /**
     * The base holder inflates item_credit_download into the parent, and $ looks up each child
     * once so binding only sets text and visibility. listener may be null, because every click
     * handler below checks it before calling.
     */
    public CreditDownloadItemViewHolder(ViewGroup itemView, Activity activity, ReportActionListener listener) {
        super(itemView, R.layout.item_credit_download);
        this.activity = activity;
        this.listener = listener;

        nameDesc = (TextView) $(R.id.nameDesc);
        compName = (TextView) $(R.id.compName);
        timeDesc = (TextView) $(R.id.timeDesc);
        time = (TextView) $(R.id.time);
        orderNumber = (TextView) $(R.id.orderNumber);
        orderLayout = (LinearLayout) $(R.id.ll_order);
        reportType = (TextView) $(R.id.reportType);
        sendEmail = (RTextView) $(R.id.sendEmail);
        checkReport = (RTextView) $(R.id.checkReport);

        statusLayout = (LinearLayout) $(R.id.ll_reportStatus);
        progressBar = (ProgressBar) $(R.id.progressBar);
        stateText = (TextView) $(R.id.stateTv);
        goFeedBack = (TextView) $(R.id.goFeedBack);

        operateLayout = (LinearLayout) $(R.id.ll_operate);
        share = (RTextView) $(R.id.share);
        deleteReport = (ImageView) $(R.id.deleteReport);

        typeDesc = (TextView) $(R.id.typeDesc);
        fileType = (TextView) $(R.id.fileType);
    }

    @Override
    public void setData(final CreditReportBean bean) {
        super.setData(bean);


        //记录类型 0 代表报告，其他代表合同
        if (bean.getRecordType() == 0) {
            compName.setText(bean.getCompName());
            nameDesc.setText("报告对象");
            timeDesc.setText("生成时间");

            typeDesc.setText("报告格式");
            checkReport.setText("查看报告");

            // An empty code or one with no case here, such as "13", "16" or "23", leaves
            // reportType empty.
            reportType.setText("");
            if (!TextUtils.isEmpty(bean.getReportType())){
                // A string switch keyed on the report code, where codes "44" and "45" share one
                // label; an unmatched code leaves the blank set just above.
                switch (bean.getReportType()){
                    case "0":
                        reportType.setText("资信调查报告（专业版）");
                        break;
                    case "1":
                        reportType.setText("案件进度报告");
                        break;
                    case "2":
                        reportType.setText("债权债务穿透分析报告");
                        break;
                    case "3":
                        reportType.setText("公司动态监测报告");
                        break;
                    case "4":
                        reportType.setText("律师匹配报告");
                        break;
                    case "5":
                        reportType.setText("资信调查报告--基础版");
                        break;
                    case "6":
                        reportType.setText("权益及风险分析报告");
                        break;
                    case "7":
                        reportType.setText("律师信息分析报告");
                        break;
                    case "8":
                        reportType.setText("“可执行”诊断报告");
                        break;
                    case "9":
                        reportType.setText("案件托管报告");
                        break;
                    case "10":
                        reportType.setText("财产信息分析报告");
                        break;
                    case "11":
                        reportType.setText("账款风险评估报告");
                        break;
                    case "12":
                        reportType.setText("交易风险评估报告");
                        break;
                    case "14":
                        reportType.setText("企业信息报告");
                        break;
                    case "15":
                        reportType.setText("执行措施报告");
                        break;
                    case "17":
                        reportType.setText("诉讼方案报告");
                        break;
                    case "18":
                        reportType.setText("仲裁方案报告");
                        break;
                    case "19":
                        reportType.setText("执行方案报告");
                        break;
                    case "20":
                        reportType.setText("法律顾问服务方案报告");
                        break;
                    case "21":
                        reportType.setText("合规体检报告");
                        break;
                    case "22":
                        reportType.setText("企业高级查询");
                        break;
                    case "24":
                        reportType.setText("企业查询");
                        break;
                    case "25":
                        reportType.setText("成员企业");
                        break;
                    case "44":
                    case "45":
                        reportType.setText("司法大数据查询");
                        break;
                }
            }
        } else {
            // For contracts the title comes from the first-level contract category and the type
            // column shows getReportName directly, with no code lookup.
            compName.setText(bean.getContractFirstLevel());
            nameDesc.setText("合同类型");
            timeDesc.setText("购买时间");

            typeDesc.setText("合同格式");
            checkReport.setText("查看合同");

            reportType.setText(bean.getReportName());
        }


        // A report's format is whatever follows the last dot of its URL, uppercased: "report.pdf"
        // gives "PDF". With no dot, lastIndexOf returns -1, so substring(0) shows the whole URL
        // uppercased. A contract shows Word when a Word URL exists and PDF otherwise.
        if (bean.getRecordType() == 0) {
            if (!StringUtils.isStringEmpty(bean.getReportUrl())) {
                String url = bean.getReportUrl();
                int extensionsStartIndex = url.lastIndexOf(".");
                String extension = url.substring(extensionsStartIndex + 1);
                fileType.setText(extension.toUpperCase());
            }
        } else {
           if (TextUtils.isEmpty(bean.getWordReportUrl())){
               fileType.setText("PDF");
           }else {
               fileType.setText("Word");
           }

        }

        // Keeps only the part before "T", so a value shaped like yyyy-MM-ddTHH:mm:ss shows as
        // yyyy-MM-dd. Without a "T", indexOf gives -1 and substring throws, and a null value
        // throws too; the catch then shows the raw value.
        try {
            time.setText(bean.getReportGenTime().substring(0, bean.getReportGenTime().indexOf("T")));
        } catch (Exception ex) {
            time.setText(bean.getReportGenTime());
        }

        // The order row is hidden for a null or empty order id and shown otherwise.
        if (TextUtils.isEmpty(bean.getOrderId())) {
            orderLayout.setVisibility(View.GONE);
        } else {
            orderLayout.setVisibility(View.VISIBLE);
            orderNumber.setText(bean.getOrderId());
        }

        // Only status "2" shows the share, send, view and delete actions and hides the status
        // panel.
        if ("2".equals(bean.getStatus())) {
            operateLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);
        } else if ("3".equals(bean.getStatus())) {
            // Status "3" shows failure text with the progress bar hidden. A memo from the record
            // replaces the default text and hides the feedback link. Without a memo, the generic
            // text ends in a comma and leads into the feedback link; report code "23" uses project
            // wording instead of report wording.
            operateLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(false);
            if (!TextUtils.isEmpty(bean.getMemo())) {
                goFeedBack.setVisibility(View.GONE);
                stateText.setText(bean.getMemo());
            } else {
                goFeedBack.setVisibility(View.VISIBLE);
                if (bean.getRecordType() == 0) {
                    if("23".equals(bean.getReportType())){
                        stateText.setText("项目生成失败，");
                    }else {
                        stateText.setText("报告生成失败，");
                    }
                } else {
                    stateText.setText("合同模板生成失败，");
                }
            }
        } else {
            // Any other status, null included, shows the panel with an indeterminate progress bar
            // and in-progress text, again using project wording for report code "23".
            operateLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
            goFeedBack.setVisibility(View.GONE);
            progressBar.setIndeterminate(true);
            if (bean.getRecordType() == 0) {
                if("23".equals(bean.getReportType())){
                    stateText.setText("项目生成中，可稍后查看...");
                }else {
                    stateText.setText("报告生成中，可稍后查看...");
                }
            } else {
                stateText.setText("合同模板生成中，可稍后查看...");
            }
        }


        // Handlers are set again on each bind so that a recycled row reports the bean it now shows
        // rather than the one it showed before.
        sendEmail.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendEmail(bean);
            }
        });

        checkReport.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCheckReport(bean);
            }
        });

        share.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShare(bean);
            }
        });

        deleteReport.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read when the click happens, not at bind time, so it
                // follows rows shifted by inserts or removals; RecyclerView can return NO_POSITION
                // (-1) here.
                listener.onDelete(getAdapterPosition(), bean);
            }
        });

        orderNumber.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderClick(bean);
            }
        });


        // The feedback link opens FeedbackActivity from the stored activity itself instead of
        // going through the listener, so it works even when no listener was given.
        goFeedBack.setOnClickListener(v -> {
            Intent i = new Intent(activity, FeedbackActivity.class);
            activity.startActivity(i);
        });

    }
}
