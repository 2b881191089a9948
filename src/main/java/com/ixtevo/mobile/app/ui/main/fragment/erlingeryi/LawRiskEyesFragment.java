/*
 * Shows a company's legal-risk page: risk dimensions, case totals and win rates, court rankings,
 * case-distribution tabs with a year line chart, agency lawyers, law firms and execution amounts.
 * initView binds the views, registers with EventBus, builds every list adapter and both tag
 * strips, and then loadAllData sends three presenter requests and three direct ApiService
 * requests, each of which fills its own section when it answers. The four distribution lists and
 * two law-firm lists are public static fields. showStatistics and loadLawFirmCases fill them, the
 * tag clicks and "view all" links read them, and onDestroyView clears them along with the poster
 * bitmaps. Row, tag and link taps open other screens with Bundles carrying the company id, name
 * and the selected tab index. A bitmap event with code 99 starts buildLongPoster, which renders
 * the scroll view into one image and opens the share screen.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.JudicialAdvantageListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat.DeadbeatMoreInfoActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil.NewCaseResultActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.DeadBeatAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.EnterpriseAdvantageAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AggCaseRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KVBOS;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.GroupCourtBean;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.ui.main.activity.laweyes.CheckLawEyesInfoDetailAcy;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesLawyerAdapter;
import com.ixtevo.mobile.app.ui.main.adapter.laweyes.LawEyesTongJiItemViewHolder;
import com.ixtevo.mobile.app.ui.main.contract.LawEyesContract;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.ixtevo.mobile.app.ui.main.bean.laweyes.TopSearchEntity;
import com.ixtevo.mobile.app.ui.main.presenter.LawEyesPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ImageUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.mpchart.CategoryAxisFormatter;
import com.ixtevo.mobile.app.mpchart.IntegerValueFormatter;
import com.ixtevo.mobile.app.widget.IntroductionsMiddleDialog;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.EventMessage;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二零二一：法律风险
 */
public class LawRiskEyesFragment extends BaseFragment<LawEyesContract.Presenter> implements LawEyesContract.View2, CompanyDetailItemViewHolder.ItemClickListener, DeadBeatAdapter.RoutingListener {

    @BindView(R.id.caseTotalNum)
    TextView caseTotalNum;

    /**
     * Shown only when showCaseInfo gets a non-zero latest-case count; hidden otherwise.
     */
    @BindView(R.id.ll_new_update)
    LinearLayout ll_new_update;
    @BindView(R.id.updateCaseCount)
    RTextView updateCaseCount;

    @BindView(R.id.caseTagFlow)
    TagFlowLayout caseTagFlow;
    /**
     * Shows at most five rows of the selected distribution tab; updateCaseContent hides it on the
     * year tab, index 1.
     */
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;
    @BindView(R.id.caseEmptyView)
    RTextView caseEmptyView;
    /**
     * Lives inside llCase and is configured and filled only for the year tab.
     */
    @BindView(R.id.caseLineChart)
    LineChart caseLineChart;

    @BindView(R.id.lawRiskRecycler)
    EasyRecyclerView lawRiskRecycler;

    @BindView(R.id.checkAllCase)
    TextView checkAllCase;

    /**
     * Arrow under the case tags; updateCaseTagArrow moves it by changing its left margin.
     */
    @BindView(R.id.caseTagSanJiao)
    ImageView caseTagSanJiao;
    @BindView(R.id.lawFirmTagSanJiao)
    ImageView lawFirmTagSanJiao;

    /**
     * Holds one group per court level, built in showCaseInfo from the ranking list.
     */
    private RecyclerArrayAdapter<ExpandableCourtGroupBean> advantageAdapter;
    /**
     * Last court-ranking object from showCaseInfo, passed whole to the advantage detail screen on
     * item click; null until that response arrives with data.
     */
    private LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean companyCaseCourtAll;

    /**
     * Sets up the horizontal agency-lawyer strip; loadLawyerInfo fills it with at most two
     * entries.
     */
    private void initLawyerRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lawyerRecycler.setLayoutManager(linearLayoutManager);
        // The divider colour is fully transparent, so the decoration only adds a 4dp gap;
        // setDrawLastItem(false) leaves no gap after the last item.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(4), 0, 0);
        itemDecoration.setDrawLastItem(false);
        lawyerRecycler.addItemDecoration(itemDecoration);
        lawyerAdapter = new RecyclerArrayAdapter<CompanyLawyerRes>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesLawyerAdapter(parent, getActivity());
            }
        };
        // setAdapterWithProgress lets the EasyRecyclerView show its progress state until the
        // adapter receives data.
        lawyerRecycler.setAdapterWithProgress(lawyerAdapter);
        lawyerAdapter.setOnItemClickListener(position -> {
            // A position of -1 means no valid row, so the click is ignored.
            if (position > -1) {
                CompanyLawyerRes item = lawyerAdapter.getItem(position);
                if (item != null) {
                    Bundle b = new Bundle();
                    b.putString("lawyerId", item.getId());
                    // isAuthen is true only when authFlag is present and non-zero: null or 0 gives
                    // false, 1 gives true.
                    b.putBoolean("isAuthen", StringUtils.isNotNull(item.getAuthFlag()) && item.getAuthFlag() != 0);
                    b.putString("lawyerType", "qiyexiangqing");
                    startTargetActivityWithExtras(LawyerMatchDetailActivity.class, b);
                }
            }
        });
    }

    /**
     * Builds the case-distribution list and the law-firm list, both vertical lists nested in the
     * page's NestedScrollView.
     */
    private void initCaseRecyclers() {
        //案件标签列表
        LinearLayoutManager ll = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseRecycler.setLayoutManager(ll);
        caseAdapter = new RecyclerArrayAdapter<LawEyesTongJiReps.LableBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesTongJiItemViewHolder(parent, getActivity());
            }
        };
        caseRecycler.setAdapter(caseAdapter);
        // A distribution row opens the company's case list filtered by that row's key.
        // caseTagIndex picks which filter key the key is stored under.
        caseAdapter.setOnItemClickListener((position) -> {
            if (position > -1) {
                LawEyesTongJiReps.LableBean lb = caseAdapter.getItem(position);
                Bundle bd = new Bundle();
                // Only tabs 0, 2 and 3 add a filter; the year tab hides this list and uses the
                // chart and checkCaseYearInfo instead.
                switch (caseTagIndex) {
                    case 0:
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("案由分布");
                        bd.putString("caseReason", lb.getKey());
                        break;
                    case 2:
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("地区分布");
                        bd.putString("courtProvinceCode", lb.getKey());
                        break;
                    case 3:
                        AnalyticsEvents.trackCorporateLawJudgmentDocument("案件标的");
                        bd.putString("amtRange", lb.getKey());
                        break;
                    default:
                }
                // The list stored under "names" holds the company id. The cast is valid because
                // the list is created as an ArrayList.
                List<String> names = new ArrayList<>();
                names.add(companyId);
                bd.putStringArrayList("names", (ArrayList<String>) names);
                bd.putInt("enterType", 1);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bd);
            }
        });

        LinearLayoutManager ll2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Same non-scrolling layout manager as the case list, for the same reason.
        lawFirmRecycler.setLayoutManager(ll2);
        lawFirmAdapter = new RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawEyesItemViewHolder(parent, getActivity());
            }
        };
        lawFirmRecycler.setAdapter(lawFirmAdapter);
        // A law-firm row opens either a law firm's case list or a company detail screen, depending
        // on whether the row has a code.
        lawFirmAdapter.setOnItemClickListener((position) -> {
            if (position > -1) {
                LawEyesCaseInfoReps.CaseInfoBean lb = lawFirmAdapter.getItem(position);
                Bundle bd = new Bundle();
                String name = lb.getKey();
                String id = lb.getCode();
                // An empty code sends the row to the law-firm case list. A non-empty code is
                // passed as the company keyNo to EnterpriseDetailActivity.
                if (StringUtils.isStringEmpty(id)) {
                    //说明是律所，需要跳律所案件列表
                    bd.putInt("type", 1);
                    bd.putString("cid", companyId);
                    bd.putString("lawfirmId", id);
                    bd.putString("lawfirmName", name);
                    // "2" is sent when the near-two-years tab (index 0) is selected; otherwise an
                    // empty string is sent.
                    bd.putString("last2Year", lawFirmTagIndex == 0 ? "2" : "");
                    startTargetActivityWithExtras(NewCaseResultActivity.class, bd);
                } else {
                    //说明是个企业
                    bd.putString("compName", name);
                    bd.putString("keyNo", id);
                    startTargetActivityWithExtras(EnterpriseDetailActivity.class, bd);
                }
            }
        });
    }

    /**
     * Called from DeadBeatAdapter through RoutingListener. Builds the web page address from the
     * given route plus the company name and the current session id, and opens it with an empty
     * string and View.GONE for the right-side visibility.
     */
    @Override
    public void onRoutingSelected(String url) {
        String accessUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/" + url + "?companyName=" + companyName + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId;
        CommonWebViewActivity.launchWithRightVisibility(getActivity(), accessUrl, "", View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The order matters: unregistering stops bitmap events from reaching a view that is gone,
        // and unbind releases the ButterKnife view references before the cached data is dropped.
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // recycle frees the pixel memory, and nulling the field stops a second recycle and lets
        // the next poster build start with fresh bitmaps.
        if (longBitmap != null) {
            longBitmap.recycle();
            longBitmap = null;
        }
        if (headerBitmap != null) {
            headerBitmap.recycle();
            headerBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }

        // clear() empties the list objects in place, so the static fields then point to empty
        // lists, not null, until the next response replaces them.
        if (!StringUtils.isListEmpty(caseAmtList)) {
            caseAmtList.clear();
        }
        if (!StringUtils.isListEmpty(courtProvinceList)) {
            courtProvinceList.clear();
        }
        if (!StringUtils.isListEmpty(caseReasonList)) {
            caseReasonList.clear();
        }
        if (!StringUtils.isListEmpty(judgeYearList)) {
            judgeYearList.clear();
        }
        if (!StringUtils.isListEmpty(allLawFirmList)) {
            allLawFirmList.clear();
        }
        if (!StringUtils.isListEmpty(filteredLawFirmList)) {
            filteredLawFirmList.clear();
        }
    }

    /**
     * Runs on the main thread. Only an event with code 99 and message "0" is used: its bitmap
     * becomes the poster header and the poster is built at once. Any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage<Bitmap> eventMessage) {
        if (eventMessage != null) {
            // Calling equals on the literal "0" avoids a NullPointerException when the message is
            // null.
            if (eventMessage.getCode() == 99 && "0".equals(eventMessage.getMessage())) {
                headerBitmap = eventMessage.getData();
                buildLongPoster();
            }
        }
    }

    /**
     * One click handler for ten views. Each branch builds its own Bundle for the screen it opens.
     */
    @OnClick({R.id.checkAllCase
            , R.id.bgCaseNumRate
            , R.id.ygCaseNumRate
            , R.id.checkAllAnalyciscCase
            , R.id.tt3
            , R.id.checkCompanyLawyer
            , R.id.checkCaseYearInfo
            , R.id.checkAllDeadbeat
            , R.id.llMoreInfo
            , R.id.checkAllLawFirm})
    public void onViewClicked(View view) {

        // The id-only list goes under "names" in the case-list branches.
        List<String> names = new ArrayList<>();
        names.add(companyId);
        List<String> allNames = new ArrayList<>();
        allNames.add(companyName);
        if (!StringUtils.isListEmpty(originalNames)) {
            for (EnterpriseResponse.EciDetailMGBean.OriginalNameBean onb : originalNames) {
                if (!TextUtils.isEmpty(onb.getName())) {
                    allNames.add(onb.getName());
                }
            }
        }
        switch (view.getId()) {
            // Opens execution details with the company id and name and the fixed values 1 under
            // "postion" and "type".
            case R.id.checkAllDeadbeat:   //查看被执行详情
                Bundle b = new Bundle();
                b.putInt("postion", 1);
                b.putInt("type", 1);
                b.putString("id", companyId);
                b.putString("name", companyName);
                startTargetActivityWithExtras(DeadbeatDetailsActivity.class, b);
                break;
            // Sends the DeadBeatDetailBean saved by loadDeadBeatDetail; it is null until that
            // request returns data.
            case R.id.llMoreInfo:   //更多信息
                Bundle bb = new Bundle();
                bb.putSerializable("data", deadBeatDetail);
                startTargetActivityWithExtras(DeadbeatMoreInfoActivity.class, bb);
                break;
            case R.id.ygCaseNumRate:    //原告案件数  distribution ：1原告 2被告
                AnalyticsEvents.trackCorporateLawJudgmentDocument("原告案件");
                Bundle bd = new Bundle();
                bd.putString("identityInEyes", "1");
                bd.putStringArrayList("names", (ArrayList<String>) names);
                bd.putInt("enterType", 1);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bd);
                break;
            // Same as the branch above, but identityInEyes is "2" instead of "1".
            case R.id.bgCaseNumRate:    //被告案件数
                AnalyticsEvents.trackCorporateLawJudgmentDocument("被告案件");
                Bundle bd1 = new Bundle();
                bd1.putString("identityInEyes", "2");
                bd1.putStringArrayList("names", (ArrayList<String>) names);
                bd1.putInt("enterType", 1);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bd1);
                break;
            // No filter key is added, so the list covers all of the company's cases.
            case R.id.checkAllCase:     //查看全部案件
                AnalyticsEvents.trackCorporateLawJudgmentDocument("案件总数");
                Bundle bd2 = new Bundle();
                bd2.putStringArrayList("names", (ArrayList<String>) names);
                bd2.putInt("enterType", 1);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bd2);
                break;
            // Shows a toast only when all four distribution lists are empty. If any one has data,
            // the detail screen opens on the tab that is selected here.
            case R.id.checkAllAnalyciscCase:  //全部案件统计
                AnalyticsEvents.trackCorporateLawButtonClick("全部案件统计");
                if (StringUtils.isListEmpty(caseReasonList) && StringUtils.isListEmpty(courtProvinceList) && StringUtils.isListEmpty(judgeYearList) && StringUtils.isListEmpty(caseAmtList)) {
                    ToastHelper2.showToast("暂无案件统计数据~");
                } else {
                    Bundle bd5 = new Bundle();
                    bd5.putInt("enterType", 0);
                    bd5.putInt("mSelectPos", caseTagIndex);
                    bd5.putString("cid", companyId);
                    bd5.putString("compName", companyName);
                    bd5.putString("judgeDateFrom", judgeDateFrom);
                    // The former names go as a JSON string through the shared Gson; an empty list
                    // gives "[]".
                    bd5.putString("originalNameBeans", JsonUtils.getGson().toJson(originalNames));
                    startTargetActivityWithExtras(CheckLawEyesInfoDetailAcy.class, bd5);
                }
                break;
            // The explanation dialog is created on the first click and reused after that.
            case R.id.tt3:      //法院优势
                if (introDialog == null) {
                    introDialog = new IntroductionsMiddleDialog(getActivity(), "企业的司法优势说明", "通过大数据检索，对企业的常去法院、案件数量、所处身份、案由、标的额等信息进行分析，了解该企业在相关法院的办案频次。");
                    introDialog.show();
                } else {
                    introDialog.show();
                }
                break;
            case R.id.checkCompanyLawyer:  //企业代理律师
                AnalyticsEvents.trackCorporateLawButtonClick("企业案件代理律师");
                Bundle bb1 = new Bundle();
                bb1.putString("companyName", companyName);
                bb1.putString("companyId", companyId);
                bb1.putString("outInTitle", "企业案件代理律师");
                startTargetActivityWithExtras(LawyerMatchListActivity.class, bb1);
                break;
            // Opens when either law-firm list has entries, passing lawFirmTagIndex so the detail
            // screen starts on the same tab.
            case R.id.checkAllLawFirm:
                //判断有没有数据，如果有就打开查看详情，否则toast提示
                if (StringUtils.isListEmpty(allLawFirmList) && StringUtils.isListEmpty(filteredLawFirmList)) {
                    ToastHelper2.showToast("暂无代理律所数据~");
                } else {
                    AnalyticsEvents.trackCorporateLawButtonClick("全部代理律所");
                    Bundle bd31 = new Bundle();
                    bd31.putInt("enterType", 1);
                    bd31.putInt("mSelectPos", lawFirmTagIndex);
                    bd31.putString("cid", companyId);
                    bd31.putString("compName", companyName);
                    bd31.putString("judgeDateFrom", judgeDateFrom);
                    bd31.putString("originalNameBeans", JsonUtils.getGson().toJson(originalNames));
                    startTargetActivityWithExtras(CheckLawEyesInfoDetailAcy.class, bd31);
                }
                break;
            // judgeYear comes from the chart's value-selected listener and stays null until that
            // listener has run.
            case R.id.checkCaseYearInfo:    //案件年限分布信息
                AnalyticsEvents.trackCorporateLawJudgmentDocument("年限分布");
                Bundle bd3 = new Bundle();
                bd3.putString("judgeYear", judgeYear);
                bd3.putStringArrayList("names", (ArrayList<String>) names);
                bd3.putInt("enterType", 1);
                startTargetActivityWithExtras(JustizsacheListActivity.class, bd3);
                break;
        }
    }

    //案例分布切换
    private int caseTagIndex;

    /**
     * The presenter gets this fragment as its View2 and reports results through the show callbacks
     * below.
     */
    @Override
    public LawEyesContract.Presenter createPresenter() {
        return new LawEyesPresenter(getActivity(), this);
    }

    /**
     * 拿到公司名称
     */
    private String companyName;
    /**
     * Read from the "cid" argument; also the only entry of every "names" list passed on.
     */
    private String companyId;
    private IntroductionsMiddleDialog introDialog;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must happen before any @BindView field is used; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // getArguments() is dereferenced directly, so the fragment needs arguments with "cid" and
        // "compName".
        companyId = getArguments().getString("cid");
        companyName = getArguments().getString("compName");
        if (lawyerService == null) {
            lawyerService = HttpClientManager.getInstance().getService(LawyerService.class);
        }

        // Every adapter is created before loadAllData, because the request callbacks write
        // straight into them.
        initCaseRecyclers();
        initLawyerRecycler();
        initRiskRecycler();
        initAdvantageRecycler();

        // The execution summary is a horizontal strip. Its item click is a no-op, so clicks are
        // handled only inside DeadBeatAdapter through the RoutingListener.
        deadBeatAdapter = new DeadBeatAdapter(getActivity(), new ArrayList<>(), 0, 3, 1, this);
        // The execution strip scrolls horizontally. loadDeadBeatDetail feeds its items through
        // deadBeatListHelper.onDataLoaded.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview2.setLayoutManager(linearLayoutManager);
        recyclerview2.setAdapter(deadBeatAdapter);
        deadBeatListHelper = new RecycleViewUtil<>(null, recyclerview2, deadBeatAdapter, false, (view1, position) -> {
        });
        //案例分布标签列表
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Each tag is inflated from the shared tag layout; passing the parent with attach set to
        // false gives the right layout params without adding the view twice.
        caseTagFlow.setAdapter(new TagAdapter<String>(caseTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_law_eyes_tagflow_layout, caseTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // Tag 0 starts selected to match the default caseTagIndex of 0.
        caseTagFlow.getAdapter().setSelectedList(new int[]{0});
        caseTagFlow.setOnTagClickListener((view1, position, parent) -> {
            // Keeps one tag selected: if a click leaves the selection empty, for example a tap on
            // the tag that was already selected, that tag is selected again.
            if (caseTagFlow.getSelectedList().isEmpty() || caseTagFlow.getSelectedList().size() == 0) {
                caseTagFlow.getAdapter().setSelectedList(new int[]{position});
            }

            // The position matches the caseTabTitles index.
            switch (position) {
                case 0:
                    //案由分布
                    if (StringUtils.isListEmpty(caseReasonList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        // Shows the first five items at most: a list of 8 shows items 0 to 4, and
                        // a list of 3 shows all three.
                        caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));
                        updateCaseContent(position, caseReasonList);
                    }
                    updateCaseTagArrow(position);
                    break;
                case 1:
                    //年限分布
                    updateCaseContent(position, judgeYearList);
                    updateCaseTagArrow(position);
                    break;
                case 2:
                    //地区分布
                    if (StringUtils.isListEmpty(courtProvinceList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(courtProvinceList.size() <= 5 ? courtProvinceList : courtProvinceList.subList(0, 5));
                        updateCaseContent(position, courtProvinceList);
                    }
                    updateCaseTagArrow(position);
                    break;
                case 3:
                    //案件标的
                    if (StringUtils.isListEmpty(caseAmtList)) {
                        caseEmptyView.setVisibility(View.VISIBLE);
                        caseRecycler.setVisibility(View.GONE);
                    } else {
                        caseEmptyView.setVisibility(View.GONE);
                        caseRecycler.setVisibility(View.VISIBLE);
                        caseAdapter.clear();
                        caseAdapter.addAll(caseAmtList.size() <= 5 ? caseAmtList : caseAmtList.subList(0, 5));
                        updateCaseContent(position, caseAmtList);
                    }
                    updateCaseTagArrow(position);
                    break;
            }

            // Returning true consumes the tag click.
            return true;
        });

        //代理律所标签列表
        lawFirmTagFlow.setAdapter(new TagAdapter<String>(lawFirmTabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_law_eyes_tagflow_layout, lawFirmTagFlow, false);
                tv.setText(s);
                return tv;
            }
        });
        // Tag 0, the near-two-years list, starts selected. loadLawFirmCases may move the selection
        // to tag 1.
        lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
        lawFirmTagFlow.setOnTagClickListener((view1, position, parent) -> {
            // Same rule as the case tags: a click that clears the selection reselects the tapped
            // tag.
            if (lawFirmTagFlow.getSelectedList().isEmpty() || lawFirmTagFlow.getSelectedList().size() == 0) {
                lawFirmTagFlow.getAdapter().setSelectedList(new int[]{position});
            }
            updateLawFirmTagArrow(position);
            // The adapter is cleared before the switch so that a tab with no data shows none of
            // the other tab's rows.
            lawFirmAdapter.clear();
            switch (position) {
                case 0:
                    //近两年代理律所
                    if (!StringUtils.isListEmpty(filteredLawFirmList)) {
                        lawFirmEmptyView.setVisibility(View.GONE);
                        lawFirmRecycler.setVisibility(View.VISIBLE);
                        lawFirmAdapter.addAll(filteredLawFirmList.size() <= 5 ? filteredLawFirmList : filteredLawFirmList.subList(0, 5));
                    } else {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    //所有代理律所
                    if (!StringUtils.isListEmpty(allLawFirmList)) {
                        lawFirmEmptyView.setVisibility(View.GONE);
                        lawFirmRecycler.setVisibility(View.VISIBLE);
                        lawFirmAdapter.addAll(allLawFirmList.size() <= 5 ? allLawFirmList : allLawFirmList.subList(0, 5));
                    } else {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                    }
                    break;
            }

            return true;
        });

        // Loading starts last, once every view, adapter and listener it touches is ready.
        loadAllData();
    }

    /**
     * 拿到曾用名列表
     */
    private List<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> originalNames = new ArrayList<>();


    private LawyerService lawyerService;
    /**
     * Year key of the last chart point the user selected.
     */
    private String judgeYear;
    private DeadBeatDetailBean deadBeatDetail;

    /**
     * Builds the web address for a risk item that has no native screen. It adds the route, company
     * name, the "operName" argument, the session id, company id and app version name as query
     * values.
     */
    private void openItemWebPage(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        String accessUrl = "https://m.lawapp.example/wx-mobile/newMobile/#/" + item.getRouting()
                + "?companyName=" + companyName
                + "&personName=" + getArguments().getString("operName")
                + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId
                + "&companyId=" + companyId
                + "&version=" + AndroidUtils.getVersionName();
        CommonWebViewActivity.launchWithRightVisibility(getActivity(), accessUrl, "", View.GONE);
    }

    /**
     * 判定执行
     */
    private RecycleViewUtil deadBeatListHelper;
    /**
     * Adapter for the horizontal execution summary; it sends clicks back through
     * onRoutingSelected.
     */
    private DeadBeatAdapter deadBeatAdapter;

    /**
     * 案件分布标签list
     */
    public static List<LawEyesTongJiReps.LableBean> caseAmtList, courtProvinceList, caseReasonList, judgeYearList;
    /**
     * Filled by loadLawFirmCases from the "agg_lawfirm" and "filter_agg_lawfirm" entries
     * respectively.
     */
    public static List<LawEyesCaseInfoReps.CaseInfoBean> allLawFirmList, filteredLawFirmList;
    private RecyclerArrayAdapter<LawEyesTongJiReps.LableBean> caseAdapter;
    private RecyclerArrayAdapter<LawEyesCaseInfoReps.CaseInfoBean> lawFirmAdapter;
    private RecyclerArrayAdapter<CompanyLawyerRes> lawyerAdapter;
    /**
     * Holds at most one element: the whole EciDimensionCountVOBean from showCompanyInfo.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> riskAdapter;

    /**
     * Ring charts for the win rates of the two sides, drawn in showCaseInfo as a two-slice pair.
     */
    @BindView(R.id.acvYgRate)
    AnnularChartView acvYgRate;
    @BindView(R.id.acvBgRate)
    AnnularChartView acvBgRate;
    @BindView(R.id.totalWinRate)
    TextView totalWinRate;
    @BindView(R.id.lawyerRecycler)
    EasyRecyclerView lawyerRecycler;

    /**
     * Bar widths are set by updateRateBars from the two case-share percentages.
     */
    @BindView(R.id.rllYg)
    RRelativeLayout rllYg;
    @BindView(R.id.rllBg)
    RRelativeLayout rllBg;
    @BindView(R.id.ygWinRate)
    TextView ygWinRate;
    @BindView(R.id.bgWinRate)
    TextView bgWinRate;
    @BindView(R.id.ygCaseNumRate)
    RTextView ygCaseNumRate;
    @BindView(R.id.bgCaseNumRate)
    RTextView bgCaseNumRate;
    /**
     * Placeholder images shown instead of the rings when either success percentage is missing.
     */
    @BindView(R.id.nullYgIv)
    ImageView nullYgIv;
    @BindView(R.id.nullBgIv)
    ImageView nullBgIv;
    /**
     * Hidden when the lawyer request fails, returns no data or returns an empty list.
     */
    @BindView(R.id.ll_lawyerInfo)
    LinearLayout ll_lawyerInfo;
    @BindView(R.id.ll_lawyerAgencyRate)
    LinearLayout ll_lawyerAgencyRate;
    @BindView(R.id.lawyerAgencyRate)
    RTextView lawyerAgencyRate;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ll_progressBar)
    LinearLayout llProgressBar;
    /**
     * Amount texts taken as they are from the execution detail response.
     */
    @BindView(R.id.tvAmt1)
    TextView tvAmt1;
    @BindView(R.id.tvAmt2)
    TextView tvAmt2;

    /**
     * Line of coloured text for the selected chart year; its row becomes visible on the first
     * selection.
     */
    @BindView(R.id.caseYearInfoTv)
    TextView caseYearInfoTv;
    @BindView(R.id.ll_caseYearInfo)
    LinearLayout ll_caseYearInfo;
    /**
     * Court-advantage section, shown only when showCaseInfo builds at least one court group.
     */
    @BindView(R.id.ll_qiye_sifayoushi)
    LinearLayout ll_qiye_sifayoushi;

    @BindView(R.id.lawFirmRecycler)
    EasyRecyclerView lawFirmRecycler;
    @BindView(R.id.lawFirmEmptyView)
    RTextView lawFirmEmptyView;
    /**
     * Source of the long poster: its children are measured and drawn into one bitmap.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lawFirmTagFlow)
    TagFlowLayout lawFirmTagFlow;
    /**
     * Container of the year chart; visible only on tab 1 and only when that tab has data.
     */
    @BindView(R.id.llCase)
    LinearLayout llCase;
    @BindView(R.id.advantageRecycler)
    EasyRecyclerView advantageRecycler;

    Unbinder unbinder;

    /**
     * 加载所有数据
     */
    private void loadAllData() {
        //1、基本信息（主要是风险信息）
        presenter.getBasicCompanyInfo(companyId, companyName);
        //2、统计信息
        presenter.getCaseAnalysisInfoNew(companyId, companyName);
        //3、案件统计信息
        presenter.getCaseStatisticsInfo(companyId);
        //查询企业代理律师(居中显示 两个代理律师)
        loadLawyerInfo();
        //代理律所信息
        loadLawFirmCases();
        //加载被执行详情
        loadDeadBeatDetail();
    }

    /**
     * Fetches execution details. The request goes through bindToLife and singleIoToMain, and its
     * callback writes views directly.
     */
    private void loadDeadBeatDetail() {
        HttpClientManager.getInstance().getService(ApiService.class).getDeadbeatDetail(companyName, companyId)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<DeadBeatDetailBean>() {
                    @Override
                    public void onDataCallback(DeadBeatDetailBean data) {
                        // A null result leaves the amount texts and strip as they were.
                        if (data == null) return;
                        deadBeatDetail = data;
                        tvAmt1.setText(data.getTotalExecAmount());
                        tvAmt2.setText(data.getTotalNoExecAmount());
                        // A non-empty list is shown as it is. Otherwise four placeholder entries
                        // are built with zero values and 1 to 4 as the third constructor argument,
                        // so the strip always shows four items.
                        if (!StringUtils.isListEmpty(data.getNumVOList())) {
                            deadBeatListHelper.onDataLoaded(data.getNumVOList());
                        } else {
                            //手动添加 四条
                            List<DeadBeatDetailBean.NumVOListBean> lists = new ArrayList<>();
                            for (int i = 0; i < 4; i++) {
                                lists.add(new DeadBeatDetailBean.NumVOListBean(0, 0, i + 1));
                            }
                            deadBeatListHelper.onDataLoaded(lists);
                        }
                    }

                    // A failure or an empty response changes nothing on screen.
                    @Override
                    public void onFailure(Throwable t, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    //加载代理律所数据
    private void loadLawFirmCases() {
        // Like the execution request, this one is bound to the view's lifecycle.
        HttpClientManager.getInstance().getService(ApiService.class).getLawyerFirmCases(companyId)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<AggCaseRes>>() {
                    // Sorts the response into the two law-firm lists by each entry's field name,
                    // then picks the tab to show first.
                    @Override
                    public void onDataCallback(List<AggCaseRes> data) {
                        // An empty response shows the empty view on tab 0.
                        if (StringUtils.isListEmpty(data)) {
                            lawFirmEmptyView.setVisibility(View.VISIBLE);
                            lawFirmRecycler.setVisibility(View.GONE);
                            updateLawFirmTagArrow(0);
                            lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
                        } else {
                            // Old rows are dropped before the lists are rebuilt.
                            lawFirmAdapter.clear();

                            // Only the two known field names are read; any other entry is skipped.
                            for (AggCaseRes acl : data) {
                                String field = acl.getField();
                                List<KVBOS> kvbos = acl.getKeyValueBOS();
                                // "agg_lawfirm" holds all years. allLawFirmList is replaced for
                                // that entry and filled only when it has values.
                                if ("agg_lawfirm".equals(field)) {
                                    //这个是所有代理律所
                                    allLawFirmList = new ArrayList<>();
                                    if (!StringUtils.isListEmpty(kvbos)) {
                                        if (!StringUtils.isListEmpty(kvbos)) {
                                            for (KVBOS kv : kvbos) {
                                                // Each KVBOS becomes a CaseInfoBean built from
                                                // value, key, subValue and desc, in that order.
                                                allLawFirmList.add(new LawEyesCaseInfoReps.CaseInfoBean(kv.getValue(), kv.getKey(), kv.getSubValue(), kv.getDesc()));
                                            }
                                        }
                                    }
                                } else if ("filter_agg_lawfirm".equals(field)) {
                                    //这个是筛选后的近两年数据
                                    filteredLawFirmList = new ArrayList<>();
                                    if (!StringUtils.isListEmpty(kvbos)) {
                                        for (KVBOS kv : kvbos) {
                                            filteredLawFirmList.add(new LawEyesCaseInfoReps.CaseInfoBean(kv.getValue(), kv.getKey(), kv.getSubValue(), kv.getDesc()));
                                        }
                                    }
                                }
                            }

                            //先展示筛选后的数据，如果有的话，直接展示最近两年数据，如果没有筛选过后的数据，判断一下是否有所有数据
                            if (!StringUtils.isListEmpty(filteredLawFirmList)) {
                                // Tab 0 is preferred when it has data. Otherwise tab 1 is used;
                                // for example, an empty filtered list and 12 firms in all shows
                                // the first five firms on tab 1. With neither, tab 0 shows the
                                // empty view.
                                lawFirmAdapter.addAll(filteredLawFirmList.size() <= 5 ? filteredLawFirmList : filteredLawFirmList.subList(0, 5));
                                updateLawFirmTagArrow(0);
                                lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
                            } else if (!StringUtils.isListEmpty(allLawFirmList)) {
                                lawFirmAdapter.addAll(allLawFirmList.size() <= 5 ? allLawFirmList : allLawFirmList.subList(0, 5));
                                updateLawFirmTagArrow(1);
                                lawFirmTagFlow.getAdapter().setSelectedList(new int[]{1});
                            } else {
                                lawFirmEmptyView.setVisibility(View.VISIBLE);
                                lawFirmRecycler.setVisibility(View.GONE);
                                updateLawFirmTagArrow(0);
                                lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
                            }
                        }
                    }

                    // Failure and a null response both end in the same empty state on tab 0.
                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                        updateLawFirmTagArrow(0);
                        lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
                    }

                    @Override
                    public void onNullDataCallBack() {
                        lawFirmEmptyView.setVisibility(View.VISIBLE);
                        lawFirmRecycler.setVisibility(View.GONE);
                        updateLawFirmTagArrow(0);
                        lawFirmTagFlow.getAdapter().setSelectedList(new int[]{0});
                    }
                });
    }

    /**
     * Asks for the company's lawyers with arguments 1 and 2, and also reads the agency rate from
     * the response's extra payload.
     */
    private void loadLawyerInfo() {
        HttpClientManager.getInstance().getService(ApiService.class)
                .getCompanyLawyers(companyId, 1, 2)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CompanyLawyerRes>>() {
                    @Override
                    public void onDataCallback(List<CompanyLawyerRes> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            lawyerAdapter.clear();
                            // No more than two are shown even if more come back: three results
                            // show the first two.
                            lawyerAdapter.addAll(data.size() > 2 ? data.subList(0, 2) : data);
                            ll_lawyerInfo.setVisibility(View.VISIBLE);
                        } else {
                            ll_lawyerInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object data) {
                        super.onDataExtraCallback(data);
                        // When the extra data is null, the rate row keeps the visibility it had.
                        if (StringUtils.isNotNull(data)) {
                            String lawyerRate = JsonUtils.getJsonStringOrDash(JsonUtils.getGson().toJson(data), "agg_agent_lawyer_percnet");
                            if (StringUtils.isStringEmpty(lawyerRate)) {
                                ll_lawyerAgencyRate.setVisibility(View.GONE);
                            } else {
                                lawyerAgencyRate.setText("律师代理率" + " " + lawyerRate);
                                ll_lawyerAgencyRate.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        ll_lawyerInfo.setVisibility(View.GONE);
                        ll_lawyerAgencyRate.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ll_lawyerInfo.setVisibility(View.GONE);
                        ll_lawyerAgencyRate.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 更新案件分布标签的选中箭头位置
     */
    private void updateCaseTagArrow(int index) {
        // Saves the index first, then moves the arrow: each case tag takes 74dp plus 6dp of
        // spacing, and the arrow sits 42dp into the first one. Index 2 gives 2 * 80 + 42 = 202dp,
        // converted to pixels.
        caseTagIndex = index;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) caseTagSanJiao.getLayoutParams();
        lp.leftMargin = ScreenUtil.dip2px(index * (74 + 6) + 42);
        caseTagSanJiao.setLayoutParams(lp);
    }

    //更新代理律所标签
    private void updateLawFirmTagArrow(int index) {
        // Index 0 gives 60dp and index 1 gives 116 + 60 = 176dp. The empty-view text is also
        // switched to match the tab.
        lawFirmTagIndex = index;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lawFirmTagSanJiao.getLayoutParams();
        lp.leftMargin = ScreenUtil.dip2px(index * (94 + 22) + 60);
        lawFirmTagSanJiao.setLayoutParams(lp);

        lawFirmEmptyView.setText(index == 0 ? "暂无近两年代理律所信息" : "暂无所有代理律所信息");    //这里需要根据筛选调整文案
    }

    /**
     * Selected law-firm tab, 0 or 1, written only by updateLawFirmTagArrow.
     */
    private int lawFirmTagIndex;    //代理律所标签选中状态
    /**
     * The order of these titles sets the position numbers used by every case-tab switch in this
     * class.
     */
    private String[] caseTabTitles = new String[]{"案由分布", "年限分布", "地区分布", "案件标的"};
    private String[] lawFirmTabTitles = new String[]{"近两年代理律所", "所有代理律所"};
    /**
     * Starts empty and is passed unchanged to the detail screens.
     */
    private String judgeDateFrom = "";
    /**
     * Typefaces passed to the chart's axis labels.
     */
    protected Typeface typeface;
    protected Typeface secondaryTypeface;

    /**
     * Vertical risk list that does not scroll by itself; each row holder gets this fragment as its
     * click listener.
     */
    private void initRiskRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lawRiskRecycler.setLayoutManager(linearLayoutManager);
        riskAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing the fragment as listener sends row taps to onItemSelected.
                return new CompanyDetailItemViewHolder(parent, getActivity(), LawRiskEyesFragment.this);
            }
        };
        lawRiskRecycler.setAdapterWithProgress(riskAdapter);
    }

    /**
     * Horizontal court-advantage strip with an 8dp transparent gap between groups and none after
     * the last.
     */
    private void initAdvantageRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        advantageRecycler.setLayoutManager(linearLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"),
                ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(false);
        advantageRecycler.addItemDecoration(itemDecoration);
        advantageAdapter = new RecyclerArrayAdapter<ExpandableCourtGroupBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EnterpriseAdvantageAdapter(parent, getActivity());
            }
        };
        advantageRecycler.setAdapterWithProgress(advantageAdapter);
        // Maps the tapped group's title to one of four boolean flags for the advantage list
        // screen.
        advantageAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                GroupCourtBean item = advantageAdapter.getItem(position);
                Bundle b = new Bundle();
                b.putString("cid", companyId);
                b.putString("compName", companyName);
                b.putSerializable("data", companyCaseCourtAll);
                int courtWhat;
                // The index runs opposite to the level numbers in showCaseInfo: the title built
                // for level 3 maps to 0, and the title for level 0 maps to 3.
                switch (item.getHeader()) {
                    case "基层人民法院":
                        courtWhat = 0;
                        break;
                    case "中级人民法院":
                        courtWhat = 1;
                        break;
                    case "高级人民法院":
                        courtWhat = 2;
                        break;
                    case "最高人民法院":
                        courtWhat = 3;
                        break;
                    default:
                        courtWhat = -1;
                }
                // Exactly one flag is true for a known title. An unknown title, such as the empty
                // title given to an unknown level, adds no flags at all.
                switch (courtWhat) {
                    case 0:
                        b.putBoolean("jiceng", true);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", false);
                        break;
                    case 1:
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", true);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", false);
                        break;
                    case 2:
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", true);
                        b.putBoolean("zuigao", false);
                        break;
                    case 3:
                        b.putBoolean("jiceng", false);
                        b.putBoolean("zhongji", false);
                        b.putBoolean("gaoji", false);
                        b.putBoolean("zuigao", true);
                        break;
                    default:
                }
                startTargetActivityWithExtras(JudicialAdvantageListActivity.class, b);
            }
        });
        advantageRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On every touch, asks the parent not to intercept, so horizontal swipes stay with
                // this strip. Returning false lets the RecyclerView handle the event as usual.
                advantageRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    //配置年限分布折线图
    private void setupCaseChart(LineChart lineChart, final List<LawEyesTongJiReps.LableBean> list) {
        // With no data the chart is left unconfigured; bindLineData then shows the empty view.
        if (StringUtils.isListEmpty(list)) return;

        lineChart.setDrawGridBackground(false);
        //事件监听
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
                // The highlight's x is used as a list index because bindLineData places item i at
                // x = i; selecting the third point gives x = 2 and list.get(2). judgeYear is what
                // checkCaseYearInfo sends on.
                judgeYear = list.get((int) h.getX()).getKey();
                // Shows the year and its case count as coloured HTML.
                caseYearInfoTv.setText(Html.fromHtml("<font color='#0265D9'>" + list.get((int) h.getX()).getKey() + "</font><font color='#242A32'>年，该企业案件数量：</font><font color='#0265D9'>" + list.get((int) h.getX()).getValue() + "</font><font color='#242A32'>件</font>"));
                ll_caseYearInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected() {
                Logger2.error("11111111");
            }
        });

        // no description text
        lineChart.getDescription().setEnabled(false);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        // Only horizontal zoom is allowed, so years can be spread out while the count axis stays
        // fixed.
        lineChart.setScaleEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);

        lineChart.setDoubleTapToZoomEnabled(false);

        // Draws the line from left to right over 750 ms.
        lineChart.animateX(750);

        lineChart.setPinchZoom(false);

        //自定义x轴数据 CATEGORYS
        ArrayList<String> categorys = new ArrayList<String>();
        // Labels follow list order, so label i names the point at x = i.
        for (int i = 0; i < list.size(); i++) {
            categorys.add(list.get(i).getKey());
        }
        CategoryAxisFormatter formatter = new CategoryAxisFormatter(lineChart, categorys, "year");
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps labels on whole indexes, so no label falls between two years.
        xAxis.setGranularity(1f);
        // At most 10 labels, without forcing that exact number.
        xAxis.setLabelCount(10, false);
        xAxis.setValueFormatter(formatter);
        // The extra bottom offset leaves room for labels rotated by -30 degrees.
        lineChart.setExtraBottomOffset(18f);
        xAxis.setTextSize(9f);
        xAxis.setTextColor(Color.parseColor("#BDBFC1"));
        xAxis.setLabelRotationAngle(-30f);

        IntegerValueFormatter custom = new IntegerValueFormatter();

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        // Whole-number steps with an integer formatter and a minimum of 0 keep case counts from
        // showing fractions or negative ticks.
        leftAxis.setGranularity(1f);
        leftAxis.setValueFormatter(custom);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(Color.parseColor("#BDBFC1"));

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.setEnabled(false);

        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawGridLines(true);
    }

    private void updateCaseContent(int tabIndex, List<LawEyesTongJiReps.LableBean> list) {
        // Tab 1 swaps the list for the chart and configures and fills it on every visit. The other
        // tabs show the list and hide the chart container.
        if (tabIndex == 1) {
            llCase.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            setupCaseChart(caseLineChart, list);
            bindLineData(caseLineChart, list);
        } else {
            llCase.setVisibility(View.GONE);
            caseRecycler.setVisibility(View.VISIBLE);
        }
    }

    //加载折线图数据
    private void bindLineData(LineChart lineChart, List<LawEyesTongJiReps.LableBean> list) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        // Empty data shows the case empty view in place of the chart.
        if (StringUtils.isListEmpty(list)) {
            caseEmptyView.setVisibility(View.VISIBLE);
            llCase.setVisibility(View.GONE);
            return;
        } else {
            caseEmptyView.setVisibility(View.GONE);
            llCase.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list.size(); i++) {
            // Item i becomes the point (i, value): for example, years with values 3 and 5 give
            // points (0,3) and (1,5).
            values.add(new Entry(i, Float.valueOf(list.get(i).getValue())));
        }
        LineDataSet set1 = new LineDataSet(values, "DataSet 1");
        set1.setColor(Color.parseColor("#108EE9"));
        set1.setValueFormatter(new IntegerValueFormatter());
        set1.setCircleColor(Color.parseColor("#108EE9"));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        // Draws a smoothed cubic curve with no fill under it.
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawFilled(false);
        LineData data = new LineData(set1);
        lineChart.setData(data);

        //隐藏图例
        Legend mLegend = lineChart.getLegend();
        mLegend.setEnabled(false);

        // Marks the first point of the first data set as highlighted once the data is set.
        lineChart.highlightValue(new com.github.mikephil.charting.highlight.Highlight(0f, 0, 0));

        // Redraws with the new data.
        lineChart.invalidate();
    }


    //风险条目点击
    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        // Judgment documents open the native case list for the company. Every other code opens its
        // route as a web page.
        if ("judgement_doc".equals(item.getCode())) {
            Bundle bd3 = new Bundle();
            List<String> allNames3 = new ArrayList<>();
            allNames3.add(companyId);
            bd3.putInt("enterType", 1);
            bd3.putStringArrayList("names", (ArrayList<String>) allNames3);
            startTargetActivityWithExtras(JustizsacheListActivity.class, bd3);
        } else {
            openItemWebPage(item);
        }
    }

    /**
     * Written in the first map step and read by the save step and the final subscriber.
     */
    private String posterImagePath;
    /**
     * Header comes from the EventBus event, the page bitmap is drawn from the scroll view, and the
     * footer from the share layout; all three are recycled in onDestroyView.
     */
    private Bitmap headerBitmap = null;
    private Bitmap bottomBitmap = null;
    private Bitmap longBitmap = null;

    /**
     * 分享长图
     */
    private void buildLongPoster() {
        // The loading indicator is dismissed in both the success and the error callback.
        ProgressHelper.showLoading(getActivity());
        int allHeight = 0;
        // Adds up the heights of all children so the bitmap covers the whole scrolled content, not
        // just the visible part.
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            int mRvHeight = nestedScrollView.getChildAt(i).getHeight();
            allHeight += mRvHeight;
            // RGB_565 has no alpha channel, so a solid background is set to keep areas the views
            // leave undrawn from showing the bitmap's initial pixels.
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"));
        }
        // Copied into an effectively final local so the lambda can use it.
        int finalAllHeight = allHeight;
        // Drawing and merging run on the main thread. Only saving runs on an IO scheduler.
        Observable.just(nestedScrollView)
                .map(view -> {
                    longBitmap = Bitmap.createBitmap(view.getWidth(), finalAllHeight,
                            Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(longBitmap);
                    view.draw(canvas);
                    // The current time in milliseconds makes each poster file name new.
                    posterImagePath = Environment.getExternalStorageDirectory().getPath()
                            + "/lawapp/longPoster" + System.currentTimeMillis() + ".png";
                    // The footer layout is inflated without a parent and rendered at the page
                    // width and a height of 500.
                    bottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(getActivity())
                            .inflate(R.layout.layout_share_bottom, null, false), view.getWidth(),
                            500);
                    // Merge order is header, then page, then footer; the result of the first merge
                    // is the top half of the second.
                    Bitmap resultBitmap = BitmapUtils.mergeBitmaps(headerBitmap, longBitmap);
                    resultBitmap = BitmapUtils.mergeBitmaps(resultBitmap, bottomBitmap);
                    return resultBitmap;
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(resultBitmap -> {
                    // Writes the PNG to posterImagePath; the next step sends that path on.
                    ImageUtils.saveBitmap(resultBitmap, posterImagePath, Bitmap.CompressFormat.PNG);
                    // The bitmap is returned only to carry completion downstream. The file path is
                    // passed through the field.
                    return resultBitmap;
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(canvas -> {
            // Opens the share screen with the saved file's path under "picname".
            ProgressHelper.dismissLoadingHud();
            Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
            intent.putExtra("picname", posterImagePath);
            startActivity(intent);
        }, throwable -> {
            // On any error the loading indicator is closed and only the message is logged; no
            // share screen opens.
            ProgressHelper.dismissLoadingHud();
            Logger2.error(throwable.getMessage());
        });
    }

    @Override
    public void showCompanyInfo(LawEyesCompanyInfoReps lawEyesCompanyInfoReps) {
        //风险信息
        if (lawEyesCompanyInfoReps == null) {
            // A null response hides the risk list and leaves the former names untouched.
            lawRiskRecycler.setVisibility(View.GONE);
        } else {
            if (lawEyesCompanyInfoReps.getEciDimensionCountVO() == null || StringUtils.isListEmpty(lawEyesCompanyInfoReps.getEciDimensionCountVO().getItems())) {
                lawRiskRecycler.setVisibility(View.GONE);
            } else {
                // The whole dimension object goes in as a single row, replacing any earlier one.
                riskAdapter.clear();
                riskAdapter.add(lawEyesCompanyInfoReps.getEciDimensionCountVO());
                lawRiskRecycler.setVisibility(View.VISIBLE);
            }

            //曾用名
            originalNames.clear();
            // Former names come as one string: with ';' it is split, without it the whole string
            // is a single name.
            String tempName = lawEyesCompanyInfoReps.getHistoryNames();
            if (!StringUtils.isStringEmpty(tempName)) {
                if (tempName.indexOf(";") != -1) {
                    try {
                        // Java's split drops only trailing empty pieces: "A;B;" gives two names,
                        // while "A;;B" gives three with an empty middle one.
                        String[] array = tempName.split(";");
                        for (int i = 0; i < array.length; i++) {
                            originalNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(array[i]));
                        }
                    } catch (Exception e) {
                        Logger2.error("数据解析出错~");
                    }
                } else {
                    originalNames.add(new EnterpriseResponse.EciDetailMGBean.OriginalNameBean(tempName));
                }
            }
        }
    }

    /**
     * These View2 callbacks have no effect on this screen.
     */
    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showCompanyError(String msg) {

    }

    @Override
    public void showCompanyNotFound(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_risk_eyes;
    }


    @Override
    public void showCaseInfo(LawEyesCaseInfoReps caseInfo) {
        // A null response hides the case list, chart and court section and shows the empty view.
        if (caseInfo == null) {
            caseEmptyView.setVisibility(View.VISIBLE);
            caseRecycler.setVisibility(View.GONE);
            llCase.setVisibility(View.GONE);
            ll_qiye_sifayoushi.setVisibility(View.GONE);
        } else {

            caseTotalNum.setText("司法案件 " + caseInfo.getAllTotalCase());
            // A latest count of 0 hides the new-cases badge.
            if (caseInfo.getLastCase() == 0) {
                ll_new_update.setVisibility(View.GONE);
            } else {
                updateCaseCount.setText("最近新增" + caseInfo.getLastCase());
                ll_new_update.setVisibility(View.VISIBLE);
            }


            //1、企业胜诉率

            LawEyesCaseInfoReps.CompanyCaseSuccessPercentVOBean csp = caseInfo.getCompanyCaseSuccessPercentVO();
            // When the success-rate object is null, the whole rate block keeps its earlier texts
            // and views.
            if (csp != null) {
                String winRate = NumberUtil.toPercent(csp.getTotalSuccessPercent());
                totalWinRate.setText("总胜诉率 " + winRate + "%");
                // When both sides have zero cases the bars are split 50/50 and both labels say
                // there are no cases.
                if (csp.getBeigaoTotal() == 0 && csp.getYuangaoTotal() == 0) {
                    //如果原告和被告案件数量都是0，那么就这样显示
                    updateRateBars(50, 50);
                    ygCaseNumRate.setText("0%(暂无案件)");
                    bgCaseNumRate.setText("0%(暂无案件)");
                } else {
                    //原告、被告案件占比
                    double ygSsl = NumberUtil.parseDouble(csp.getYuangaoPercent()) * 100;
                    // Percent strings are fractions scaled by 100 for the bars: "0.35" becomes
                    // 35.0.
                    double bgSsl = NumberUtil.parseDouble(csp.getBeigaoPercent()) * 100;
                    String ygSslText = NumberUtil.toPercent(csp.getYuangaoPercent());
                    String bgSslText = NumberUtil.toPercent(csp.getBeigaoPercent());
                    //设置样式
                    updateRateBars(ygSsl, bgSsl);
                    // Each label joins the formatted percentage with that side's case count.
                    ygCaseNumRate.setText(ygSslText + "%(" + csp.getYuangaoTotal() + "件)");
                    bgCaseNumRate.setText(bgSslText + "%(" + csp.getBeigaoTotal() + "件)");
                }

                // If either success percentage is empty, both rings are replaced by placeholders
                // and both rates read 0%.
                if (TextUtils.isEmpty(csp.getBeigaoSuccessPercent()) || TextUtils.isEmpty(csp.getYuangaoSuccessPercent())) {
                    nullYgIv.setVisibility(View.VISIBLE);
                    nullBgIv.setVisibility(View.VISIBLE);
                    acvYgRate.setVisibility(View.GONE);
                    acvBgRate.setVisibility(View.GONE);
                    ygWinRate.setText("0%");
                    bgWinRate.setText("0%");
                } else {
                    //2、原告 和 被告 的胜诉率
                    nullYgIv.setVisibility(View.GONE);
                    nullBgIv.setVisibility(View.GONE);
                    acvYgRate.setVisibility(View.VISIBLE);
                    acvBgRate.setVisibility(View.VISIBLE);
                    // Each ring gets the remainder first and the rate second, matching the
                    // grey-then-colour pair: "0.6" gives 60, so the data is [40, 60].
                    float ygSllFloat = NumberUtil.parseFloat(csp.getYuangaoSuccessPercent()) * 100;
                    float bgSllFloat = NumberUtil.parseFloat(csp.getBeigaoSuccessPercent()) * 100;
                    String ygSllText = NumberUtil.toPercent(csp.getYuangaoSuccessPercent());
                    String bgSllText = NumberUtil.toPercent(csp.getBeigaoSuccessPercent());
                    ygWinRate.setText(ygSllText + "%");
                    bgWinRate.setText(bgSllText + "%");
                    acvYgRate.setColors(new int[]{0xffe6ecf0, 0xff3980f1});
                    acvYgRate.setData(new float[]{100 - ygSllFloat, ygSllFloat});
                    acvBgRate.setColors(new int[]{0xffe6ecf0, 0xffff7b44});
                    acvBgRate.setData(new float[]{100 - bgSllFloat, bgSllFloat});
                }

            }


            // Saved for the advantage click, which passes it to the detail screen.
            companyCaseCourtAll = caseInfo.getCompanyCaseCourtAllVO();
            //拼装分组
            if (companyCaseCourtAll != null && !StringUtils.isListEmpty(companyCaseCourtAll.getRankVOS())) {
                //有数据
                List<ExpandableCourtGroupBean> gs = new ArrayList<>();
                // Each rank entry becomes one group whose title is chosen from its level number.
                for (LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean.RankVOSBean item : companyCaseCourtAll.getRankVOS()) {
                    String title;
                    // Levels 0 to 3 get the four court titles; any other level gets an empty
                    // title.
                    switch (item.getLevel()) {
                        case 0:
                            title = "最高人民法院";
                            break;
                        case 1:
                            title = "高级人民法院";
                            break;
                        case 2:
                            title = "中级人民法院";
                            break;
                        case 3:
                            title = "基层人民法院";
                            break;
                        default:
                            title = "";
                    }
                    gs.add(new ExpandableCourtGroupBean(title, "", item.getCourtRankVOList(), true));
                }
                //列表展示
                if (StringUtils.isListEmpty(gs)) {
                    ll_qiye_sifayoushi.setVisibility(View.GONE);
                } else {
                    advantageAdapter.clear();
                    advantageAdapter.addAll(gs);
                    ll_qiye_sifayoushi.setVisibility(View.VISIBLE);
                }
            } else {
                //没有数据
                ll_qiye_sifayoushi.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showStatistics(LawEyesTongJiReps tongJi) {
        if (tongJi != null) {
            // Replaces all four static lists with the response's lists, even when some are null or
            // empty.
            caseAmtList = tongJi.getCase_amt();
            courtProvinceList = tongJi.getCourt_province_code();
            caseReasonList = tongJi.getCase_reason();
            judgeYearList = tongJi.getJudge_year();
            //按案由分布、年限分布、地区分布、案件标的的顺序默认展示第一个有数据的标签，都没有则展示空视图
            if (StringUtils.isListEmpty(caseReasonList)) {
                if (StringUtils.isListEmpty(judgeYearList)) {
                    if (StringUtils.isListEmpty(courtProvinceList)) {
                        if (StringUtils.isListEmpty(caseAmtList)) {
                            // Only when all four lists are empty does tab 0 stay selected over the
                            // empty view. For example, empty reason and year lists with province
                            // data select tab 2.
                            caseEmptyView.setVisibility(View.VISIBLE);
                            caseRecycler.setVisibility(View.GONE);
                            llCase.setVisibility(View.GONE);
                            updateCaseTagArrow(0);
                            caseTagFlow.getAdapter().setSelectedList(new int[]{0});
                        } else {
                            //有案件标的
                            caseTagFlow.getAdapter().setSelectedList(new int[]{3});
                            caseAdapter.clear();
                            caseAdapter.addAll(caseAmtList.size() <= 5 ? caseAmtList : caseAmtList.subList(0, 5));
                            updateCaseContent(3, caseAmtList);
                            updateCaseTagArrow(3);
                        }
                    } else {
                        //有地区
                        caseTagFlow.getAdapter().setSelectedList(new int[]{2});
                        caseAdapter.clear();
                        caseAdapter.addAll(courtProvinceList.size() <= 5 ? courtProvinceList : courtProvinceList.subList(0, 5));
                        updateCaseContent(2, courtProvinceList);
                        updateCaseTagArrow(2);
                    }
                } else {
                    //有时间
                    caseTagFlow.getAdapter().setSelectedList(new int[]{1});
                    // The year tab does not fill caseAdapter, because updateCaseContent hides the
                    // list for tab 1.
                    updateCaseContent(1, judgeYearList);
                    updateCaseTagArrow(1);
                }
            } else {
                //有案由显示
                caseTagFlow.getAdapter().setSelectedList(new int[]{0});
                caseAdapter.clear();
                caseAdapter.addAll(caseReasonList.size() <= 5 ? caseReasonList : caseReasonList.subList(0, 5));
                updateCaseContent(0, caseReasonList);
                updateCaseTagArrow(0);
            }

        }
    }

    @Override
    public void showNotice(String desc) {
    }

    @Override
    public void showTopSearch(ArrayList<TopSearchEntity> data) {

    }

    @Override
    public void showCourtList(String desc) {

    }

    @Override
    public void showWarning(String msg) {

    }

    /**
     * Sets the two bar widths as percentages of the space left after 172dp is taken from the
     * display width.
     */
    private void updateRateBars(double plaintiffPercent, double defendantPercent) {
        try {
            int width = ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(172);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rllYg.getLayoutParams();
            // The first bar is capped at 98% and the second has a floor of 2%, so the smaller side
            // stays visible: 99.5 and 0.5 become 98% and 2%, and 50 and 50 each get half.
            lp.width = plaintiffPercent > 98 ? width * 98 / 100 : (int) (width * plaintiffPercent / 100);
            rllYg.setLayoutParams(lp);
            LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) rllBg.getLayoutParams();
            lp2.width = (int) (width * (defendantPercent < 2 ? 2 : defendantPercent) / 100);
            rllBg.setLayoutParams(lp2);
        } catch (Exception e) {
            // Any exception while sizing the bars is logged and leaves them as they were.
            Logger2.error(e.getMessage());
        }
    }
}
