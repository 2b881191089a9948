/*
 * Shows a finished trade-risk assessment for one company, built entirely from the
 * StrengthResultBean passed in the launching intent rather than from presenter callbacks. initView
 * reads the intent extras and wires up the risk grid, the two-tab lawsuit pager and the collapsing
 * header; initData then either fills the result through fillData or switches to the error layout.
 * fillData records bizId, reportState and scoreLevel, and the top-right button and the grid rows
 * depend on these. When an IM session id is present, the top-right button sends the result to that
 * team chat as a TradeAttachment instead of opening report generation.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.TradeAttachment;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.fragment.TradeAssessmentFragment;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.ui.me.activity.FeedbackActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.NumberRollingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.ParseException;

public class TradeAssessmentDetailActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {

    @BindView(R.id.scoreTv)
    TextView scoreTv;
    @BindView(R.id.scoreDesc)
    RTextView scoreDesc;
    @BindView(R.id.scope)
    NumberRollingView scope;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.rcv_info)
    RecyclerView rcv_info;
    @BindView(R.id.tradeAmt)
    TextView tradeAmtTv;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.buchongTv)
    TextView buchongTv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;

    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_diagnose_result)
    ConstraintLayout llDiagnoseResult;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.rl_bottom)
    RRelativeLayout rl_bottom;

    @BindView(R.id.reportTv)
    TextView reportTv;

    /**
     * The assessment taken from the "selectBean" extra; every rendering path starts from it, and
     * it is null if the extra is missing.
     */
    private StrengthResultBean strengthResult;
    private String keyNo;

    private String tradeAmt;
    private BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder> riskAdapter;
    /**
     * The overall letter grade, copied in fillData; the grid rows switch on it to pick their
     * colour, so it must be set before any row is bound.
     */
    private String scoreLevel;

    private boolean isSample;

    private TradeAttachment tradeAttachment;

    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.diagnoseResult)
    TextView diagnoseResult;

    /**
     * Stays 0 until initData or fillData sets it; only the value 1 allows report generation in
     * onClick.
     */
    private int reportState = 0;//1:评估完成 3:评估异常
    /**
     * The assessment id copied in fillData; 0 means no finished result, and report generation is
     * refused in that case.
     */
    private long bizId = 0;

    /**
     * A non-empty value switches the top-right action from creating a report to sending to a team
     * chat.
     */
    private String imSessionId;

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        // The activity serves as both the context and the view for the presenter.
        return new IndexSearchPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Relies on strengthResult having been read from the intent in initView, so it has to run
        // after that method.
        super.initData();

        if (strengthResult != null) {
            tvCenter.setText(strengthResult.getCompName());
            companyName.setText(strengthResult.getCompName());
            // The logo address is built from the company keyNo, and the default icon stays in
            // place when no image loads.
            ImageLoader2.loadImageWithPlaceholder(this,
                    "https://oss.logo-cdn.example/bigdata/companyLogo/" + strengthResult.getKeyNo() + ".jpg", ivImage,
                    R.drawable.icon_company_default);
            tradeAmtTv.setText(tradeAmt);
            if (TextUtils.isEmpty(strengthResult.getScoringTime())) {
                time.setVisibility(View.INVISIBLE);
            } else {
                time.setVisibility(View.VISIBLE);
                time.setText("评估时间：" + strengthResult.getScoringTime());
            }

            // Only status 1 fills the result and status 3 shows the error view; any other status
            // keeps the views as the layout inflated them.
            if (strengthResult.getStatus() == 1) {//评估成功
                fillData(strengthResult);
            } else if (strengthResult.getStatus() == 3) {//评估异常
                // Marking the error state keeps reportState away from 1, so the report button
                // shows "评估未完成" instead of opening a report.
                reportState = 3;

                llError.setVisibility(View.VISIBLE);
                cl_content.setVisibility(View.GONE);
                buchongTv.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // tradeAmt is shown as given and also goes into the chat attachment unchanged.
        tradeAmt = getIntent().getStringExtra("tradeAmt");
        isSample = getIntent().getBooleanExtra("isSample", false);

        strengthResult = (StrengthResultBean) getIntent().getSerializableExtra("selectBean");

        imSessionId = getIntent().getStringExtra("IMSessionId");

        scope.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf"));

        if (strengthResult != null) {
            // keyNo is cached here because the pager's fragments read it when
            // ProductAdapter.getItem runs.
            keyNo = strengthResult.getKeyNo();
        }

        // Vertical scrolling is turned off so that scrolling is left to the surrounding layout and
        // the grid does not scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_info.setLayoutManager(layoutManager);
        riskAdapter = new BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder>(R.layout.item_scoreing_view) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StrengthResultBean.ScoringJsonBean2 item) {
                TextView key = helper.getView(R.id.key);
                TextView desc = helper.getView(R.id.desc);
                AppCompatRatingBar ratingBar = helper.getView(com.netease.nim.uikit.R.id.ratBar);

                key.setText(item.getKey());
                desc.setText(item.getDesc());
                // Maps the item's letter to stars: A gives 5, B 4, C 3, D 2, E 1, and any other
                // value gives 0.
                switch (item.getValue()) {
                    case "A":
                        ratingBar.setRating(5);
                        break;
                    case "B":
                        ratingBar.setRating(4);
                        break;
                    case "C":
                        ratingBar.setRating(3);
                        break;
                    case "D":
                        ratingBar.setRating(2);
                        break;
                    case "E":
                        ratingBar.setRating(1);
                        break;
                    default:
                        ratingBar.setRating(0);
                        break;

                }
                // Row colours follow the overall grade, not the item's own letter: A is green, B
                // blue, C orange, and everything else, including D and E, is red.
                switch (scoreLevel) {
                    case "A":
                        desc.setTextColor(Color.parseColor("#39C10C"));
                        ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_green));
                        break;
                    case "B":
                        desc.setTextColor(Color.parseColor("#3F66FB"));
                        ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_blue));
                        break;
                    case "C":
                        desc.setTextColor(Color.parseColor("#FF7200"));
                        ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_yellow));
                        break;
                    default:
                        desc.setTextColor(Color.parseColor("#FF533F"));
                        ratingBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_red));
                        break;

                }
            }
        };
        rcv_info.setAdapter(riskAdapter);

        // The tabs are linked before the adapter is set; the TabLayout then builds its tabs from
        // the adapter's titles, which is why getTabAt(0) has a tab to select.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));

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

        TabLayout.Tab tab = tablayout.getTabAt(0);
        tab.select();
        // A limit of 2 keeps both lawsuit pages alive when the user swipes between them.
        viewPager.setOffscreenPageLimit(2);

        //监听appbarlayout的滚动距离，控制标题和说明文字的显示隐藏
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // The centred title and the disclaimer are shown only when the header is fully
            // collapsed; for example, with a scroll range of 300, an offset of -300 shows them and
            // -299 hides them.
            if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                tvCenter.setVisibility(View.VISIBLE);
                buchongTv.setVisibility(View.VISIBLE);
            } else {
                tvCenter.setVisibility(View.GONE);
                buchongTv.setVisibility(View.GONE);
            }
        });

    }

    @OnClick({R.id.close, R.id.tv_right, R.id.feedback, R.id.rl_info})
    public void onClick(View v) {
        // Taps that follow too soon after the previous one are dropped, so a double tap cannot
        // open two screens or send two messages.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(imSessionId)) {
                    if (isSample) {
                        ToastHelper2.showToast("样例暂不支持生成报告");
                    } else if (reportState == 1 && bizId != 0 && strengthResult != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "交易风险评估报告");
                        bundle.putString("compName", strengthResult.getCompName());
                        bundle.putString("keyNo", strengthResult.getKeyNo());
                        bundle.putLong("bizId", bizId);

                        readyGo(CreateReportActivity.class, bundle);
                        AnalyticsEvents.trackReportExportPageView("交易风险评估报告",
                                "交易风险评估结果页面");
                    } else {
                        ToastHelper2.showToast("评估未完成");
                    }
                } else {
                    if (isSample) {
                        ToastHelper2.showToast("样例暂不支持发送到聊天室~");
                    } else if (tradeAttachment == null) {
                        // tradeAttachment is built in fillData only for a finished result with a
                        // chat session, so it stays null for any other status.
                        ToastHelper2.showToast("评估未完成");
                    } else {
                        // The attachment is sent as a custom team message to imSessionId, with the
                        // company name as the message content.
                        IMMessage customMessage = MessageBuilder.createCustomMessage(imSessionId,
                                SessionTypeEnum.Team, tradeAttachment.getCompName(), tradeAttachment);
                        // The send goes through the session container held in AppConfig.userData;
                        // when that is null, the message is skipped, but the finish event and
                        // finish() still run.
                        Object userData = AppConfig.userData;
                        if (userData != null) {
                            ((Container) userData).proxy.sendMessage(customMessage);
                        }
                        // Posts -99 so that subscribers can close their own screens before this
                        // one finishes.
                        EventBus.getDefault().post(new ToFinishActivityBean(-99));
                        finish();
                    }
                }
                break;

            case R.id.rl_info:
                // Sample results do not open the enterprise page; real results pass the company
                // name and keyNo to it.
                if (!isSample) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("compName", strengthResult.getCompName());
                    bundle1.putString("keyNo", strengthResult.getKeyNo());
                    readyGo(EnterpriseDetailActivity.class, bundle1);
                } else {
                    ToastHelper2.showToast("样例暂不支持查看");
                }
                break;

            case R.id.feedback:
                readyGo(FeedbackActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_trade_assessment_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void fillData(StrengthResultBean strengthResultBean) {
        // bizId and reportState are set first, before any rendering, so onClick treats the result
        // as finished even if a later step here fails.
        bizId = strengthResultBean.getId();
        reportState = 1;
        cl_content.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        buchongTv.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        try {
            // A score of exactly 0 shows "0"; a negative score matches neither branch, so the
            // rolling number is left unchanged.
            if (strengthResultBean.getScore() == 0) {//为0的情况
                scope.setContent("0");
            } else if (strengthResultBean.getScore() > 0) {
                //处理评分是x.0  显示为整数
                String replace = String.valueOf(strengthResultBean.getScore()).replace(".", "-");
                // "." is swapped for "-" before splitting because split takes a regex and a bare
                // "." would match every character; for example, 85.0 becomes "85-0", giving
                // ["85","0"] and the text "85分", while 85.5 is shown as "85.5".
                String[] split = replace.split("-");
                String cover = split[1];
                if (cover.equals("00") || cover.equals("0")) {
                    //单位显示为分
                    scope.setContent(split[0] + "分");
                } else {
                    scope.setContent(strengthResultBean.getScore() + "");
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            // If the text has no fractional part to split, the raw score is shown instead.
            scope.setContent(strengthResultBean.getScore() + "");
        }

        // Turns the score into a needle angle: 0 gives -90 degrees, 50 gives 0, and 100 gives +90.
        float rating = 90 - 90 * strengthResultBean.getScore() / 50;
        indicator.setRotation(-rating);


        scoreLevel = strengthResultBean.getScoreLevel();

        if (!StringUtils.isStringEmpty(strengthResultBean.getScoringJson())) {
            // The scoring JSON is parsed into ScoringJsonBean, and its risk items become the grid
            // rows; this happens after scoreLevel is set so the rows bind with the correct colour.
            StrengthResultBean.ScoringJsonBean jsonBean = JsonUtils.getGson().fromJson(strengthResultBean.getScoringJson(), new TypeToken<StrengthResultBean.ScoringJsonBean>() {
            }.getType());
            if (jsonBean != null) {
                riskAdapter.setNewData(jsonBean.getRiskItems());
            }
        }

        // Uses the same four-colour scheme as the grid rows for the score, its label and the
        // description badge.
        switch (strengthResultBean.getScoreLevel()) {
            case "A":
                scope.setTextColor(Color.parseColor("#39C10C"));
                scoreTv.setTextColor(Color.parseColor("#39C10C"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
                break;
            case "B":
                scope.setTextColor(Color.parseColor("#3F66FB"));
                scoreTv.setTextColor(Color.parseColor("#3F66FB"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#3F66FB"));
                break;
            case "C":
                scope.setTextColor(Color.parseColor("#FF7200"));
                scoreTv.setTextColor(Color.parseColor("#FF7200"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));
                break;
            default:
                scope.setTextColor(Color.parseColor("#FF533F"));
                scoreTv.setTextColor(Color.parseColor("#FF533F"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));
                break;
        }

        if (!TextUtils.isEmpty(strengthResultBean.getMark())) {
            diagnoseResult.setText(strengthResultBean.getMark());
            diagnoseResult.setVisibility(View.VISIBLE);
        } else {
            diagnoseResult.setVisibility(View.GONE);
        }

        // The attachment is built only for a chat session, and onClick checks it for null to
        // decide whether a result can be sent.
        if (!TextUtils.isEmpty(imSessionId)) {
            reportTv.setText("发送至聊天室");

            tradeAttachment = new TradeAttachment();
            tradeAttachment.setCompName(strengthResultBean.getCompName());
            // The score is converted to BigDecimal from its numeric value, not from the displayed
            // text.
            tradeAttachment.setScore(new BigDecimal(strengthResultBean.getScore()));
            tradeAttachment.setScoreLevel(strengthResultBean.getScoreLevel());
            tradeAttachment.setAmtStr(tradeAmt);
            tradeAttachment.setId(bizId);
            tradeAttachment.setMark(strengthResultBean.getMark());

        } else {
            reportTv.setText("生成报告");
        }

        try {
            // Rewrites a yyyy-MM-dd time into Chinese date form for the disclaimer; if parsing
            // fails, the raw scoring time is inserted instead.
            String reformateDate = DateUtils.reformatDateStrict(strengthResultBean.getScoringTime(), "yyyy-MM-dd", "yyyy年MM月dd日");
            buchongTv.setText("*上述交易风险评估的安全指数及结论为星河通过对被查询企业截至" + reformateDate + "已查知的数据进行智能分析后得出的静态评估结果，仅供参考。");
        } catch (ParseException e) {
            e.printStackTrace();
            buchongTv.setText("*上述交易风险评估的安全指数及结论为星河通过对被查询企业截至" + strengthResultBean.getScoringTime() + "已查知的数据进行智能分析后得出的静态评估结果，仅供参考。");
        }
    }

    /**
     * All the presenter callbacks below do nothing, because this screen renders only what the
     * intent supplied.
     */
    @Override
    public void showMessage(String str) {

    }

    @Override
    public void showNotice(String str) {

    }


    @Override
    public void showStrengthId(Long result) {

    }


    @Override
    public void showStrengthDetail(StrengthResultBean str) {

    }


    @Override
    public void showStrengthResult(StrengthResultBean str) {

    }


    @Override
    public void showEnforcedReport(String str) {

    }


    /**
     * Supplies the two lawsuit tabs, and each page is a TradeAssessmentFragment for the same
     * company.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = new String[]{"被起诉", "起诉"};

        public ProductAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            bundle.putString("keyNo", keyNo);
            bundle.putBoolean("isSample", isSample);
            // The first tab ("被起诉") sends type 2 and the second ("起诉") sends type 1, so the tab
            // order and these codes must change together.
            bundle.putInt("type", position == 0 ? 2 : 1);
            // The fragment is created through its class name and receives keyNo and isSample as
            // arguments.
            return Fragment.instantiate(TradeAssessmentDetailActivity.this, TradeAssessmentFragment.class.getName(), bundle);
        }
    }
}
