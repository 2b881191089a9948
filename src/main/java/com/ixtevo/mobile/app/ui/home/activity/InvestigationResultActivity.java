/*
 * Shows a company header and a four-page looping banner of due-diligence report types, and sends
 * button taps to buying a report, opening a sample PDF or opening the company detail screen.
 * initView reads the company name and key from the launching intent. initData then fetches the
 * company's basic info when a name is present, fills the two parallel lists of banner images and
 * report texts, and builds the banner and its dots. The banner selection callbacks store the shown
 * page in currentIndex. The click handler reads currentIndex to choose which report or sample to
 * open, so both lists and both switches must keep the same four-entry order.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.contract.CreditReportContract;
import com.ixtevo.mobile.app.ui.presenter.ReportPresenter;
import com.ixtevo.mobile.app.ui.home.bean.CompanyBasicRepsBean;
import com.ixtevo.mobile.app.ui.home.bean.JZDCbean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseBuild;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ReportUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.gallery.GalleryPageListener;
import com.ixtevo.mobile.app.widget.gallery.recycler.GalleryLayoutManager;
import com.ixtevo.mobile.app.widget.gallery.recycler.RecyclerViewAdapter;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 调查结果
 */
public class InvestigationResultActivity extends BaseActivity<CreditReportContract.CreditReportPresenter> implements CreditReportContract.CreditReportView, GalleryPageListener, GalleryLayoutManager.OnItemSelectedListener {


    @BindView(R.id.companyAvatar)
    ImageView companyAvatar;
    @BindView(R.id.companyName)
    TextView companyNameTv;
    @BindView(R.id.updateTime)
    TextView updateTime;
    @BindView(R.id.bannerRecycler)
    RecyclerView bannerRecycler;
    @BindView(R.id.dot_ll)
    LinearLayout dot_ll;
    @BindView(R.id.indexTv)
    TextView indexTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    private RecyclerViewAdapter bannerAdapter;
    /**
     * Drawable ids for the banner pages; its size sets the dot count, the modulo in
     * onBannerSelected and the total in the "n/size" label.
     */
    private List<Integer> bannerImages = new ArrayList<>();
    /**
     * Title and description for each banner page, kept index-aligned with bannerImages so that
     * currentIndex selects matching entries in both lists.
     */
    private List<JZDCbean> reportItems = new ArrayList<>();

    /**
     * Taken from the intent extras "compName" and "keyNo" in initView. companyName decides whether
     * initData fetches anything, is the fallback header text and is passed to the purchase flow.
     */
    private String companyName;
    private String companyKey;

    @Override
    protected int initContentView() {
        return R.layout.activity_investigation_result;
    }

    /**
     * The credit report contract requires these view callbacks, but this screen reacts only to
     * showCreditHeader, so the others are left empty.
     */
    @Override
    public void showCreditReports(ArrayList<CreditReportBean> rows) {

    }

    @Override
    public void showCreditResult(Object data) {

    }

    /**
     * Ignores its argument and shows a prompt that the report is being prepared; confirming
     * dismisses the dialog and opens MyReportListActivity.
     */
    @Override
    public void showCreditHeader(Object companyBasicInfoBean) {
        DialogUtils.showConfirmDialog(InvestigationResultActivity.this,
                "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。", "查看报告", "完成", false,
                false,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismiss();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> reportList) {

    }

    @Override
    public void showCreditInvestList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> eciInvestsBeans) {

    }

    @Override
    public void showCreditRelateReps(CreditRelateRepsBean creditRelateRepsBean) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean creditReportDetailInfoBean) {

    }

    @Override
    public void showCreditObject(Object companyRelateBean) {

    }

    @Override
    public void showCreditMessage(String errorMsg) {

    }

    @Override
    public void showCreditError(Throwable throwable, String msg) {

    }

    @Override
    public void sendReportByEmailSuccess(Object obj) {

    }

    /**
     * Without a company name the header is not filled, but the banner, its texts and its dots are
     * still built.
     */
    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(companyName)) {
            EnterpriseBuild  enterpriseBuild = new EnterpriseBuild();
            // The result fills the avatar, name and update time; both no-data paths fall back to
            // the placeholder logo, the intent's company name and "--".
            enterpriseBuild.getCompanyBasicInfo(companyName, companyKey)
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(new HttpObserver<CompanyBasicRepsBean>() {
                        @Override
                        public void onDataCallback(CompanyBasicRepsBean rows) {
                            if (rows!=null){
                                // The logo address is built from the returned key number followed
                                // by ".jpg".
                                ImageLoader2.loadImageWithDefaultPlaceholder(InvestigationResultActivity.this, "https://oss.files.example/bigdata/companyLogo/"+ rows.getKeyNo()+".jpg",
                                        companyAvatar);
                                companyNameTv.setText(rows.getName());
                                // Reformats a "yyyy-MM-dd HH:mm:ss" timestamp to its "yyyy-MM-dd"
                                // date part; if that throws, the error is logged and the raw value
                                // is shown instead.
                                try {
                                    updateTime.setText("更新于" + DateUtils.reformatDate(rows.getUpdatedDate(),
                                            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                                }catch (Exception e){
                                    Logger2.error(e.getMessage());
                                    updateTime.setText("更新于" + rows.getUpdatedDate());
                                }
                            }else {
                                companyAvatar.setImageResource(R.drawable.ic_anyuan_company_logo_1);
                                companyNameTv.setText(companyName);
                                updateTime.setText("更新于--");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        // Same fallback as when the returned bean is null.
                        @Override
                        public void onNullDataCallBack() {
                            companyAvatar.setImageResource(R.drawable.ic_anyuan_company_logo_1);
                            companyNameTv.setText(companyName);
                            updateTime.setText("更新于--");
                        }

                        @Override
                        public void onFailure(Throwable t, String errorMsg) {

                        }
                    });
        }

        // Order matters: index i here, in reportItems and in both switches of onViewClicked must
        // describe the same report.
        bannerImages.add(R.drawable.ic_jzdc_banner_zxdc);
        bannerImages.add(R.drawable.ic_jzdc_banner_sjkzr);
        bannerImages.add(R.drawable.ic_jzdc_banner_cc);
        bannerImages.add(R.drawable.ic_jzdc_banner_zqct);

        reportItems.add(new JZDCbean("资信调查报告--专业版", "1.实际控制信息，税务信息\n2.经营风险信息，解散清算信息\n3.土地转让信息，抵押信息"));
        reportItems.add(new JZDCbean("实际控制人权益及风险分析报告", "1.担任法定代表人信息\n2.对外投资信息，历史对外投资信息\n3.对外任职信息，疑似对外债权信息\n4.司法涉诉信息，失信被执行人"));
        reportItems.add(new JZDCbean("财产信息分析报告", "1.企业注册资本信息\n2.股权出质信息\n3.企业动产和不动产信息\n4.知识产权信息"));
        reportItems.add(new JZDCbean("债权债务穿透分析报告", "1.债权人信息，直接和间接债权人信息\n2.一级债权信息\n3.二级债权信息"));

        // updateDotStates returns early while dotViews is still null, so a selection that arrives
        // before createDots runs is dropped instead of failing.
        initBanner();
        createDots(this, dot_ll);
    }

    @Override
    protected void initView() {
        // initData uses the bound views and the extras read here, so this must run before it.
        ButterKnife.bind(this);
        companyName = getIntent().getStringExtra("compName");
        companyKey = getIntent().getStringExtra("keyNo");
    }

    @OnClick({R.id.creteReport, R.id.yangben, R.id.rl_company})
    public void onViewClicked(View view) {
        // When ClickThrottle.isFastClick() reports a quick repeat, the whole tap is dropped.
        if (!ClickThrottle.isFastClick()) {
            UserLawyerCertifyBean mCertifyBean = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {}.getType());
            switch (view.getId()) {
                case R.id.creteReport:
                    // currentIndex picks the report; each case passes its own pair of numeric
                    // codes and the company name to the purchase flow. It logs the report name as
                    // the second analytics argument; an index outside 0–3 does nothing.
                    switch (currentIndex) {
                        case 0:
                            ReportUtils.openReportPurchase(this, 0, 2,companyName);
                            AnalyticsEvents.trackDueDiligenceReportView("", "资信调查报告（专业版）");
                            break;
                        case 1:
                            ReportUtils.openReportPurchase(this, 6, 3, companyName);
                            AnalyticsEvents.trackDueDiligenceReportView("", "权益及风险分析报告");
                            break;
                        case 2:
                            ReportUtils.openReportPurchase(this, 10, 4, companyName);
                            AnalyticsEvents.trackDueDiligenceReportView("", "财产信息分析报告");
                            break;
                        case 3:
                            ReportUtils.openReportPurchase(this, 2, 1, companyName);
                            AnalyticsEvents.trackDueDiligenceReportView("", "债权债务穿透分析报告");
                            break;
                    }
                    break;
                case R.id.yangben:
                    String url = "";
                    String type = "";
                    // The same index selects a sample PDF. Here the analytics name goes in the
                    // first argument and the second is left empty, the reverse of the purchase
                    // branch.
                    switch (currentIndex) {
                        case 0:
                            url = "http://sample-bucket.files.example/app/sample/星河资信调查报告-样本.pdf";
                            type = "资信调查报告（专业版）";
                            openSampleFile(url);
                            AnalyticsEvents.trackDueDiligenceReportView(type, "");
                            break;
                        case 1:
                            url = "http://sample-bucket.files.example/app/sample/星河 实际控制人权益及风险分析报告-样本.pdf";
                            type = "权益及风险分析报告";
                            openSampleFile(url);
                            AnalyticsEvents.trackDueDiligenceReportView(type, "");
                            break;
                        case 2:
                            url = "http://sample-bucket.files.example/app/sample/财产信息分析报告-样本.pdf";
                            type = "财产信息分析报告";
                            openSampleFile(url);
                            AnalyticsEvents.trackDueDiligenceReportView(type, "");
                            break;
                        case 3:
                            url = "http://sample-bucket.files.example/app/sample/星河债权债务穿透分析报告-样本.pdf";
                            type = "债权债务穿透分析报告";
                            openSampleFile(url);
                            AnalyticsEvents.trackDueDiligenceReportView(type, "");
                            break;
                    }
                    break;
                case R.id.rl_company:
                    // Opens the company detail by name only; keyNo is sent as an empty string, not
                    // companyKey.
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", companyName);
                    bundle.putString("keyNo", "");
                    readyGo(EnterpriseDetailActivity.class, bundle);
                    break;
            }
        }
    }

    private void openSampleFile(String url) {
        // The name is the text after the last slash, so ".../sample/report.pdf" gives
        // "report.pdf". A string with no slash gives lastIndexOf -1, which becomes 0, so the whole
        // string is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        Intent intent = new Intent(InvestigationResultActivity.this, OnlineFileReaderActivity.class);
        intent.putExtra("filePath", url);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }


    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    /**
     * Adds one dot for each banner image and keeps them in dotViews by index. Each dot after the
     * first gets a 14-pixel left margin. All dots start enabled and then dot 0 is disabled,
     * because the disabled dot marks the current page and the banner starts on page 0.
     */
    private void createDots(Context context, LinearLayout linearLayout) {
        dotViews = new ImageView[bannerImages.size()];
        for (int i = 0; i < bannerImages.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.banner_bottom_dot);
            if (i != 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(14, 0, 0, 0);
                imageView.setLayoutParams(params);
            }
            linearLayout.addView(imageView);

            // Reading the child back at index i assumes the container held no views beforehand;
            // otherwise dotViews would point at the wrong children.
            dotViews[i] = (ImageView) linearLayout.getChildAt(i);
            dotViews[i].setEnabled(true);
            dotViews[i].setTag(i);
        }
        dotViews[0].setEnabled(false);
    }

    private ImageView[] dotViews;


    /**
     * Disables only the dot at pos and enables all others. A position out of range, or a call made
     * before createDots, changes nothing.
     */
    private void updateDotStates(int pos) {
        if (pos < 0 || pos > bannerImages.size() - 1 || dotViews == null || dotViews.length == 0) {
            return;
        }
        for (int i = 0; i < bannerImages.size(); i++) {
            if (i == pos) {
                dotViews[pos].setEnabled(false);
            } else {
                dotViews[i].setEnabled(true);
            }
        }
    }

    private void initBanner() {
        final GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        // Starts the layout at adapter position 1000000. Since 1000000 % 4 == 0, that start maps
        // to page 0, matching the dot disabled in createDots.
        layoutManager.attach(bannerRecycler, 1000000);
        layoutManager.setItemTransformer(new com.ixtevo.mobile.app.widget.gallery.recycler.GalleryItemTransformer());
        bannerAdapter = new RecyclerViewAdapter(this);
        bannerRecycler.setAdapter(bannerAdapter);
        layoutManager.setOnItemSelectedListener(this);

        // Tapping a page scrolls the banner to that adapter position; the adapter reports it as a
        // string, so it is parsed back to an int.
        bannerAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String position) {
                bannerRecycler.smoothScrollToPosition(Integer.parseInt(position));
            }
        });
    }

    /**
     * Current page in 0–3, written by both selection callbacks and read by onViewClicked to pick a
     * report or sample.
     */
    private int currentIndex = 0;

    @Override
    public void onBannerSelected(RecyclerView recyclerView, View item, int position) {
        // Adapter positions start at 1000000, so they are reduced modulo the page count. For
        // example, position 1000006 gives 1000006 % 4 = 2, which shows the third report and the
        // label "(3/4)".
        currentIndex = position % bannerImages.size();
        indexTv.setText("推荐报告("+(currentIndex+1)+"/"+bannerImages.size()+") ");
        updateDotStates(currentIndex);
        // reportItems is read only when it has entries; being index-aligned with bannerImages, the
        // reduced index is in range for it.
        if (!StringUtils.isListEmpty(reportItems)) {
            title.setText(reportItems.get(currentIndex).getTitle());
            desc.setText(reportItems.get(currentIndex).getDesc());
        }
    }

    @Override
    public void onPageChanged(int position) {

        // Unlike onBannerSelected, the position is used as the page index as it is, without the
        // modulo.
        currentIndex = position;
        indexTv.setText("推荐报告("+(currentIndex+1)+"/"+bannerImages.size()+") ");
        updateDotStates(currentIndex);
        if (!StringUtils.isListEmpty(reportItems)) {
            title.setText(reportItems.get(currentIndex).getTitle());
            desc.setText(reportItems.get(currentIndex).getDesc());
        }
    }
}
