/*
 * Shows a paged list of a lawyer's court-hearing videos that can be narrowed by four dropdown
 * filters: hearing time, court, case reason and agent role. initView copies the lawyer name and
 * firm list from the launching intent into one shared RequestLawVideoBean. The list helper's load
 * callback writes the page number and size into that bean and calls the presenter's
 * getLawyerVideoList. Each filter popup writes its choice into the same bean and calls initData,
 * which scrolls to the top and refreshes. showLawyerVideoList receives each page and also rebuilds
 * all four popups' option lists from the response's extra data, with a "全部" entry of value -1 at
 * the top of each list. The time popup can also open a date-range picker, and closing the picker
 * reopens the time popup.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.consult.bean.RecentCaseTypeRes;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.LawyerVideoInfoAdapter;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.AdvFiledReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.ixtevo.mobile.app.ui.main.adapter.property.PropertyConditionViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean;
import com.ixtevo.mobile.app.ui.contract.LawyerMatchContract;
import com.ixtevo.mobile.app.ui.mvp.presenter.LawyerMatchPresenter;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 律师庭审视频列表页
 */
public class LawyerVideoListActivity extends BaseActivity<LawyerMatchContract.LawyerMatchPresenter> implements LawyerMatchContract.LawyerMatchView {
    /**
     * Filter bar that every popup is anchored below through showBelow.
     */
    @BindView(R.id.llCondition)
    LinearLayout llCondition;
    /**
     * Tips banner. It stays visible until the user closes it, and closing it saves a LocalConfig
     * flag that hides it on later visits.
     */
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.timeTv)
    TextView timeTv;//开庭时间
    @BindView(R.id.timeIv)
    ImageView timeIv;
    @BindView(R.id.courtTv)
    TextView courtTv;//开庭法院
    @BindView(R.id.courtIv)
    ImageView courtIv;
    @BindView(R.id.caseReasonTv)
    TextView caseReasonTv;//案由
    @BindView(R.id.caseReasonIv)
    ImageView caseReasonIv;
    @BindView(R.id.agentTv)
    TextView agentTv;//代理站位
    @BindView(R.id.agentIv)
    ImageView agentIv;
    /**
     * Dimming overlay. Each show*Popup method makes it visible, and each popup's dismiss listener
     * hides it again.
     */
    @BindView(R.id.transBg)
    View transBg;
    /**
     * Pull-to-refresh container handed to RecycleViewUtil together with recyclerView and
     * videoAdapter.
     */
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.resultCountTv)
    TextView resultCountTv;
    //开庭时间
    private int timeIndex = 0;
    /**
     * Today's year, month and day, computed once in initView. The month is 1-based, so every
     * Calendar.set call passes currentMonth - 1.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Custom hearing-date range chosen in the picker. A non-null startDate makes the time popup's
     * dismiss listener label the filter "自定义时间".
     */
    private Date startDate;
    private Date endDate;
    /**
     * Lower and upper bounds passed to the picker's setRangDate. pickDate resets them before every
     * picker is shown.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Date the picker opens on: the earlier choice if there is one, otherwise today.
     */
    private Calendar selectedCalendar;
    /**
     * Built on the first showTimePopup call and re-shown afterwards. The court, case-reason and
     * agent popups are handled the same way.
     */
    private CustomPopupWindow timePopup;
    /**
     * Option list for the time popup. showLawyerVideoList refills it from the server's extra data,
     * and PropertyConditionViewHolder draws each row.
     */
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> timeAdapter;
    //开庭法院
    private int courtIndex = 0;
    private CustomPopupWindow courtPopup;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> courtAdapter;
    //案由
    private int caseReasonIndex = 0;
    private CustomPopupWindow caseReasonPopup;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> caseReasonAdapter;
    //代理站位
    private int agentIndex = 0;
    private CustomPopupWindow agentPopup;
    private RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean> agentAdapter;
    /**
     * Adapter for the video rows. Its dataList is read by the item click handler and by initData.
     */
    private LawyerVideoInfoAdapter videoAdapter;
    //params
    private RequestLawVideoBean requestBean;
    //recycleview工具
    private RecycleViewUtil listHelper;
    /**
     * Lawyer name and firm list taken from the intent extras "lawyerName" and "lawfirmList". They
     * are put into every request.
     */
    private String lawyerName;
    private ArrayList<String> lawfirmList;

    /**
     * Layout used for this screen.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_video_list;
    }

    /**
     * Builds the request bean, the paged list, the four option adapters and the tips banner. It
     * must finish before initData runs, because initData uses videoAdapter and listHelper.
     */
    @Override
    protected void initView() {
        // Binding has to happen first, because every @BindView field below is null until this
        // call.
        ButterKnife.bind(this);
        lawyerName = getIntent().getStringExtra("lawyerName");
        lawfirmList = getIntent().getStringArrayListExtra("lawfirmList");
        //日期选择器
        Date today = new Date(System.currentTimeMillis());//获取当前时间
        // Each pattern ends with a space, which Double.parseDouble accepts as trailing whitespace.
        // For example, "MM " yields "03 ", which parses to 3.0 and is cast to 3.
        currentYear = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(today));
        currentMonth = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(today));
        currentDay = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(today));
        //开始
        startCalendar = Calendar.getInstance();
        //结束
        endCalendar = Calendar.getInstance();
        //当前的时间
        selectedCalendar = Calendar.getInstance();
        //设置开始时间范围
        startCalendar.set(currentYear - 70, currentMonth - 1, currentDay);
        //params
        requestBean = new RequestLawVideoBean();
        // The paging fields start at page 1 with 20 rows, matching listHelper.setPageSize(20). The
        // load callback then overwrites them on every load.
        requestBean.setLawyerName(lawyerName);
        requestBean.setLawfirmList(lawfirmList);
        requestBean.setPageNum(1);
        requestBean.setPageSize(20);
        //listview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new LawyerVideoInfoAdapter(this, new ArrayList<>());
        // The load callback is the only place a list request is sent. The paging values come from
        // the helper, and the filter fields are whatever the popups last wrote into requestBean.
        listHelper = new RecycleViewUtil(pcfRefreshLayout, recyclerView, videoAdapter, true, new ListLoader.LoadListener() {
            @Override
            public void load(int pageNum, int pageSize) {
                requestBean.setPageNum(pageNum);
                requestBean.setPageSize(pageSize);
                mPresenter.getLawyerVideoList(requestBean);
            }
        });
        listHelper.setPageSize(20);
        //item监听
        videoAdapter.setOnItemClickListener((view, position) -> {
            // Opens the tapped video's URL in the in-app web view, using the video title as the
            // page title.
            LawyerVideoReps videoReps = videoAdapter.dataList.get(position);
            CommonWebViewActivity.launch(this, videoReps.getVideoUrl(), videoReps.getTitle());
        });
        //开庭时间
        timeAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            // All four option adapters build identical rows, so the four popups differ only in
            // their data and click handlers.
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, LawyerVideoListActivity.this, 0);
            }
        };
        //案由
        caseReasonAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, LawyerVideoListActivity.this, 0);
            }
        };
        //开庭法院
        courtAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, LawyerVideoListActivity.this, 0);
            }
        };
        //代理角色
        agentAdapter = new RecyclerArrayAdapter<PropertyClueExtraBean.ChildExtraBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PropertyConditionViewHolder(parent, LawyerVideoListActivity.this, 0);
            }
        };
        // The banner is shown only while the "key_lawyer_video_tips_value" flag is still false.
        // The closeTips click is what sets the flag to true.
        boolean isShown = LocalConfig.getBoolean("key_lawyer_video_tips_value", false);
        if (!isShown) {
            rl_tips.setVisibility(View.VISIBLE);
        } else {
            rl_tips.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from the first page. Every filter change calls this after updating requestBean, so
     * new results replace the old ones under the current filters.
     */
    @Override
    protected void initData() {
        super.initData();
        // Jumps back to the top so the reloaded first page is visible instead of the previous
        // scroll position.
        if (videoAdapter.dataList.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        // Shows the loading indicator, then asks the helper to refresh. The request itself goes
        // out through the load callback set in initView.
        ProgressHelper.showLoading(this);
        listHelper.refresh();
    }

    /**
     * Passes a null page to the list helper so it still gets a result when the network call fails.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        listHelper.onDataLoaded(null);
    }

    //点击监听
    @OnClick({R.id.ll_condition_time, R.id.ll_condition_court, R.id.ll_condition_caseReason, R.id.ll_condition_agent, R.id.closeTips})
    public void onViewClicked(View v) {
        // Each filter case closes the other three popups so that only one is open, turns its own
        // label blue and its arrow up, then shows its popup. The popup's dismiss listener later
        // restores the colour and arrow.
        switch (v.getId()) {
            // Hides the tips banner and saves the flag that keeps it hidden from then on.
            case R.id.closeTips:
                rl_tips.setVisibility(View.GONE);
                LocalConfig.putBoolean("key_lawyer_video_tips_value", true);
                break;
            case R.id.ll_condition_time:
                if (caseReasonPopup != null)
                    caseReasonPopup.dismiss();
                if (courtPopup != null)
                    courtPopup.dismiss();
                if (agentPopup != null)
                    agentPopup.dismiss();
                timeTv.setTextColor(Color.parseColor("#0265D9"));
                timeIv.setImageResource(R.drawable.ic_judicial_up);
                showTimePopup();
                break;
            case R.id.ll_condition_court:
                if (timePopup != null)
                    timePopup.dismiss();
                if (caseReasonPopup != null)
                    caseReasonPopup.dismiss();
                if (agentPopup != null)
                    agentPopup.dismiss();
                courtTv.setTextColor(Color.parseColor("#0265D9"));
                courtIv.setImageResource(R.drawable.ic_judicial_up);
                showCourtPopup();
                break;
            case R.id.ll_condition_caseReason:
                if (courtPopup != null)
                    courtPopup.dismiss();
                if (timePopup != null)
                    timePopup.dismiss();
                if (agentPopup != null)
                    agentPopup.dismiss();
                caseReasonTv.setTextColor(Color.parseColor("#0265D9"));
                caseReasonIv.setImageResource(R.drawable.ic_judicial_up);
                showCaseReasonPopup();
                break;
            case R.id.ll_condition_agent:
                if (courtPopup != null)
                    courtPopup.dismiss();
                if (timePopup != null)
                    timePopup.dismiss();
                if (caseReasonPopup != null)
                    caseReasonPopup.dismiss();
                agentTv.setTextColor(Color.parseColor("#0265D9"));
                agentIv.setImageResource(R.drawable.ic_judicial_up);
                showAgentPopup();
                break;
        }
    }

    //开庭时间
    private void showTimePopup() {
        // The overlay is shown before the popup. The popup's dismiss listener, and the picker
        // paths, hide it again.
        transBg.setVisibility(View.VISIBLE);
        if (timePopup == null) {
            View time = LayoutInflater.from(this).inflate(R.layout.pop_property_time, null);
            // On dismiss, the label is coloured by the active choice. A custom range shows "自定义时间"
            // in blue. A preset (timeIndex not 0) keeps its text in blue. Otherwise the label
            // returns to the grey "开庭时间" title.
            timePopup = new CustomPopupWindow.Builder(this).setView(time).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                transBg.setVisibility(View.GONE);
                if (startDate == null) {
                    if (timeIndex != 0) {
                        timeTv.setTextColor(Color.parseColor("#0265D9"));
                    } else {
                        timeTv.setText("开庭时间");
                        timeTv.setTextColor(Color.parseColor("#242A32"));
                    }
                } else {
                    timeTv.setText("自定义时间");
                    timeTv.setTextColor(Color.parseColor("#0265D9"));
                }
                timeIv.setImageResource(R.drawable.ic_judicial_down);
            }).create().showBelow(llCondition);
            EasyRecyclerView timeRecycler = time.findViewById(R.id.timeRecycler);
            TextView startDateTv = time.findViewById(R.id.startDate);
            LinearLayout llStartTime = time.findViewById(R.id.ll_startTime);
            TextView endDateTv = time.findViewById(R.id.endDate);
            LinearLayout llEndTime = time.findViewById(R.id.ll_endTime);
            RTextView resetTime = time.findViewById(R.id.resetTime);
            RTextView confirmTime = time.findViewById(R.id.confirmTime);
            timeRecycler.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            dividerDecoration.setDrawLastItem(true);
            timeRecycler.addItemDecoration(dividerDecoration);
            timeRecycler.setAdapter(timeAdapter);
            // Closes the popup before opening the start-date picker. pickDate's dismiss listener
            // calls showTimePopup, which brings the popup back once a date is picked or cancelled.
            llStartTime.setOnClickListener(v -> {
                pickDate(true, startDateTv, endDateTv);
                if (timePopup != null)
                    timePopup.dismiss();
                transBg.setVisibility(View.GONE);
            });
            llEndTime.setOnClickListener(v -> {
                // An end date can only be picked after a start date, because pickDate uses
                // startDate as the end picker's lower bound. The start text and startDate are
                // always set together in the picker callback.
                if (TextUtils.isEmpty(startDateTv.getText().toString())) {
                    ToastHelper2.showToast("请先设置开始时间~");
                } else {
                    pickDate(false, startDateTv, endDateTv);
                    if (timePopup != null)
                        timePopup.dismiss();
                    transBg.setVisibility(View.GONE);
                }
            });
            //重置
            resetTime.setOnClickListener(v -> {
                // Clears the custom range and any preset, then re-checks only the "全部" entry
                // (value -1). It resets the label, drops all three time fields from the request
                // and reloads.
                startDate = null;
                endDate = null;
                startDateTv.setText("");
                startDateTv.setHint("开始时间");
                endDateTv.setText("");
                endDateTv.setHint("结束时间");
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : timeAdapter.getAllData()) {
                    if (childExtraBean.getValue() == -1) {
                        childExtraBean.setCheck(true);
                    } else {
                        childExtraBean.setCheck(false);
                    }
                }
                timeAdapter.notifyDataSetChanged();
                timeTv.setText("开庭时间");
                requestBean.setStartTrialDate(null);
                requestBean.setStartDate(null);
                requestBean.setEndDate(null);
                initData();
            });
            //确定
            confirmTime.setOnClickListener(v -> {
                // Both ends of the range are required before anything is applied. Either one
                // missing only shows a toast, and the popup stays open.
                if (startDate == null) {
                    ToastHelper2.showToast("请选择开始时间");
                    return;
                }
                if (endDate == null) {
                    ToastHelper2.showToast("请选择结束时间");
                    return;
                }
                // A custom range replaces any preset, so every option is unchecked. The range is
                // sent as the two text views' yyyy-MM-dd strings, and startTrialDate is cleared.
                for (PropertyClueExtraBean.ChildExtraBean childExtraBean : timeAdapter.getAllData()) {
                    childExtraBean.setCheck(false);
                }
                timeAdapter.notifyDataSetChanged();
                if (timePopup != null) {
                    timePopup.dismiss();
                }
                transBg.setVisibility(View.GONE);
                requestBean.setStartTrialDate(null);
                requestBean.setStartDate(startDateTv.getText().toString());
                requestBean.setEndDate(endDateTv.getText().toString());
                initData();
            });
            // Options with value 0 do nothing when tapped. Any other tap clears the custom range,
            // checks the option whose key matches, and sets startTrialDate to its key, or to null
            // for "全部" (value -1). For example, tapping position 2 sets timeIndex to 2, shows that
            // option's desc on the label and reloads.
            timeAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = timeAdapter.getItem(position);
                if (childExtraBean.getValue() != 0) {
                    timeIndex = position;
                    startDate = null;
                    endDate = null;
                    startDateTv.setText("");
                    startDateTv.setHint("开始时间");
                    endDateTv.setText("");
                    endDateTv.setHint("结束时间");
                    for (PropertyClueExtraBean.ChildExtraBean bean : timeAdapter.getAllData()) {
                        if (!bean.getKey().equals(childExtraBean.getKey())) {
                            bean.setCheck(false);
                        } else {
                            bean.setCheck(true);
                        }
                    }
                    timeAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        timeTv.setText("开庭时间");
                    } else {
                        timeTv.setText(childExtraBean.getDesc());
                    }
                    if (timePopup != null)
                        timePopup.dismiss();
                    requestBean.setStartDate(null);
                    requestBean.setEndDate(null);
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setStartTrialDate(childExtraBean.getKey());
                    } else {
                        requestBean.setStartTrialDate(null);
                    }
                    initData();
                }
            });
        } else {
            // Later opens reuse the popup built on the first call, together with its listeners and
            // adapter.
            timePopup.showBelow(llCondition);
        }
    }

    //开庭法院
    private void showCourtPopup() {
        // Same pattern as the time popup, without a custom range. The court popup uses the
        // pop_judicial_paixu layout and its close button.
        transBg.setVisibility(View.VISIBLE);
        if (courtPopup == null) {
            View court = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            // The label stays blue only while a non-"全部" court is selected (courtIndex not 0).
            // Otherwise it turns grey again.
            courtPopup = new CustomPopupWindow.Builder(this).setView(court).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                transBg.setVisibility(View.GONE);
                if (courtIndex != 0) {
                    courtTv.setTextColor(Color.parseColor("#0265D9"));
                } else {
                    courtTv.setTextColor(Color.parseColor("#242A32"));
                }
                courtIv.setImageResource(R.drawable.ic_judicial_down);
            }).create().showBelow(llCondition);
            EasyRecyclerView courtRecycler = court.findViewById(R.id.paixuRecycler);
            ImageView close = court.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v -> {
                if (courtPopup != null) {
                    courtPopup.dismiss();
                }
            });
            courtRecycler.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            dividerDecoration.setDrawLastItem(true);
            courtRecycler.addItemDecoration(dividerDecoration);
            courtRecycler.setAdapter(courtAdapter);
            // A tap checks the matching key, updates the label and sends the option key as
            // courtName, or null for "全部", then reloads. Options with value 0 are ignored.
            courtAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = courtAdapter.getItem(position);
                if (childExtraBean.getValue() != 0) {
                    courtIndex = position;
                    for (PropertyClueExtraBean.ChildExtraBean bean : courtAdapter.getAllData()) {
                        if (!bean.getKey().equals(childExtraBean.getKey())) {
                            bean.setCheck(false);
                        } else {
                            bean.setCheck(true);
                        }
                    }
                    courtAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        courtTv.setText("开庭法院");
                    } else {
                        courtTv.setText(childExtraBean.getDesc());
                    }
                    if (courtPopup != null) {
                        courtPopup.dismiss();
                    }
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setCourtName(childExtraBean.getKey());
                    } else {
                        requestBean.setCourtName(null);
                    }
                    initData();
                }
            });
        } else {
            courtPopup.showBelow(llCondition);
        }
    }

    //案由
    private void showCaseReasonPopup() {
        // Case-reason popup. It uses the same layout and flow as the court popup.
        transBg.setVisibility(View.VISIBLE);
        if (caseReasonPopup == null) {
            View caseReason = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            // Colours the label blue while caseReasonIndex points past the "全部" entry at position
            // 0.
            caseReasonPopup = new CustomPopupWindow.Builder(this).setView(caseReason).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                transBg.setVisibility(View.GONE);
                if (caseReasonIndex != 0) {
                    caseReasonTv.setTextColor(Color.parseColor("#0265D9"));
                } else {
                    caseReasonTv.setTextColor(Color.parseColor("#242A32"));
                }
                caseReasonIv.setImageResource(R.drawable.ic_judicial_down);
            }).create().showBelow(llCondition);
            EasyRecyclerView caseReasonRecycler = caseReason.findViewById(R.id.paixuRecycler);
            ImageView close = caseReason.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v -> {
                if (caseReasonPopup != null) {
                    caseReasonPopup.dismiss();
                }
            });
            caseReasonRecycler.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            dividerDecoration.setDrawLastItem(true);
            caseReasonRecycler.addItemDecoration(dividerDecoration);
            caseReasonRecycler.setAdapter(caseReasonAdapter);
            // A tap records the position, marks the chosen key as checked and sends its key as
            // caseReason, or null for "全部". The list is then reloaded.
            caseReasonAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = caseReasonAdapter.getItem(position);
                if (childExtraBean.getValue() != 0) {
                    caseReasonIndex = position;
                    for (PropertyClueExtraBean.ChildExtraBean bean : caseReasonAdapter.getAllData()) {
                        if (!bean.getKey().equals(childExtraBean.getKey())) {
                            bean.setCheck(false);
                        } else {
                            bean.setCheck(true);
                        }
                    }
                    caseReasonAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        caseReasonTv.setText("案由");
                    } else {
                        caseReasonTv.setText(childExtraBean.getDesc());
                    }
                    if (caseReasonPopup != null) {
                        caseReasonPopup.dismiss();
                    }
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setCaseReason(childExtraBean.getKey());
                    } else {
                        requestBean.setCaseReason(null);
                    }
                    initData();
                }
            });
        } else {
            caseReasonPopup.showBelow(llCondition);
        }
    }

    //代理站位
    private void showAgentPopup() {
        // Agent-role popup, following the same layout and selection flow as the court popup.
        transBg.setVisibility(View.VISIBLE);
        if (agentPopup == null) {
            View agent = LayoutInflater.from(this).inflate(R.layout.pop_judicial_paixu, null);
            // The label turns grey again only when the "全部" entry at position 0 is the current
            // choice.
            agentPopup = new CustomPopupWindow.Builder(this).setView(agent).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.pop_win_anim_style_1).setOnDismissListener(() -> {
                transBg.setVisibility(View.GONE);
                if (agentIndex != 0) {
                    agentTv.setTextColor(Color.parseColor("#0265D9"));
                } else {
                    agentTv.setTextColor(Color.parseColor("#242A32"));
                }
                agentIv.setImageResource(R.drawable.ic_judicial_down);
            }).create().showBelow(llCondition);
            EasyRecyclerView agentRecycler = agent.findViewById(R.id.paixuRecycler);
            ImageView close = agent.findViewById(com.netease.nim.uikit.R.id.close);
            close.setOnClickListener(v -> {
                if (agentPopup != null) {
                    agentPopup.dismiss();
                }
            });
            agentRecycler.setLayoutManager(new LinearLayoutManager(this));
            DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
            dividerDecoration.setDrawLastItem(true);
            agentRecycler.addItemDecoration(dividerDecoration);
            agentRecycler.setAdapter(agentAdapter);
            // A tap marks the chosen key as checked, shows its desc on the label and sends its key
            // as agentType, or null for "全部". The list is then reloaded.
            agentAdapter.setOnItemClickListener(position -> {
                PropertyClueExtraBean.ChildExtraBean childExtraBean = agentAdapter.getItem(position);
                if (childExtraBean.getValue() != 0) {
                    agentIndex = position;
                    for (PropertyClueExtraBean.ChildExtraBean bean : agentAdapter.getAllData()) {
                        if (!bean.getKey().equals(childExtraBean.getKey())) {
                            bean.setCheck(false);
                        } else {
                            bean.setCheck(true);
                        }
                    }
                    agentAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        agentTv.setText("代理站位");
                    } else {
                        agentTv.setText(childExtraBean.getDesc());
                    }
                    if (agentPopup != null) {
                        agentPopup.dismiss();
                    }
                    if (childExtraBean.getValue() != -1) {
                        requestBean.setAgentType(childExtraBean.getKey());
                    } else {
                        requestBean.setAgentType(null);
                    }
                    initData();
                }
            });
        } else {
            agentPopup.showBelow(llCondition);
        }
    }

    /**
     * Gives the page to the list helper, then rebuilds the filter options. A null response changes
     * nothing.
     */
    @Override
    public void showLawyerVideoList(BaseBodyBean<LawyerVideoReps> response) {
        if (response != null) {
            listHelper.onDataLoaded(response.getDataList());
            // The extra data arrives as a generic object. Serialising it back to JSON and parsing
            // that into PropertyClueExtraBean turns it into typed option lists.
            if (response.getDataExtra() != null) {
                String json = JsonUtils.getGson().toJson(response.getDataExtra());
                PropertyClueExtraBean extraBean = JsonUtils.getGson().fromJson(json, new TypeToken<PropertyClueExtraBean>() {
                }.getType());
                // One scratch list is reused for all four filters and is cleared before each one
                // is filled.
                ArrayList<PropertyClueExtraBean.ChildExtraBean> extraTypes = new ArrayList<>();
                //案由
                if (!StringUtils.isListEmpty(extraBean.getCaseReason())) {
                    for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getCaseReason()) {
                        if (caseReasonTv.getText().toString().equals(childExtraBean.getDesc())) {
                            childExtraBean.setCheck(true);
                        }
                    }
                    caseReasonAdapter.clear();
                    extraTypes.clear();
                    extraTypes.addAll(extraBean.getCaseReason());
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "案由".equals(caseReasonTv.getText().toString())));
                    caseReasonAdapter.addAll(extraTypes);
                } else {
                    // Case-reason and court options are replaced with a lone "全部" entry when the
                    // server sends none for them.
                    caseReasonAdapter.clear();
                    extraTypes.clear();
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "案由".equals(caseReasonTv.getText().toString())));
                    caseReasonAdapter.addAll(extraTypes);
                }
                //开庭法院
                if (!StringUtils.isListEmpty(extraBean.getCourtName())) {
                    for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getCourtName()) {
                        if (courtTv.getText().toString().equals(childExtraBean.getDesc())) {
                            childExtraBean.setCheck(true);
                        }
                    }
                    courtAdapter.clear();
                    extraTypes.clear();
                    extraTypes.addAll(extraBean.getCourtName());
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "开庭法院".equals(courtTv.getText().toString())));
                    courtAdapter.addAll(extraTypes);
                } else {
                    courtAdapter.clear();
                    extraTypes.clear();
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "开庭法院".equals(courtTv.getText().toString())));
                    courtAdapter.addAll(extraTypes);
                }
                //开庭时间
                if (!StringUtils.isListEmpty(extraBean.getStartTrialTime())) {
                    for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getStartTrialTime()) {
                        if (timeTv.getText().toString().equals(childExtraBean.getDesc())) {
                            childExtraBean.setCheck(true);
                        }
                    }
                    timeAdapter.clear();
                    extraTypes.clear();
                    extraTypes.addAll(extraBean.getStartTrialTime());
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "开庭时间".equals(timeTv.getText().toString())));
                    timeAdapter.addAll(extraTypes);
                }
                //代理角色
                if (!StringUtils.isListEmpty(extraBean.getAgentType())) {
                    for (PropertyClueExtraBean.ChildExtraBean childExtraBean : extraBean.getAgentType()) {
                        if (agentTv.getText().toString().equals(childExtraBean.getDesc())) {
                            childExtraBean.setCheck(true);
                        }
                    }
                    agentAdapter.clear();
                    extraTypes.clear();
                    extraTypes.addAll(extraBean.getAgentType());
                    extraTypes.add(0, new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "代理站位".equals(agentTv.getText().toString())));
                    agentAdapter.addAll(extraTypes);
                }
            } else {
                // With no extra data at all, each of the four adapters is reduced to its "全部"
                // entry, checked according to its label.
                caseReasonAdapter.clear();
                caseReasonAdapter.add(new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "案由".equals(caseReasonTv.getText().toString())));
                courtAdapter.clear();
                courtAdapter.add(new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "开庭法院".equals(courtTv.getText().toString())));
                timeAdapter.clear();
                timeAdapter.add(new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "开庭时间".equals(timeTv.getText().toString())));
                agentAdapter.clear();
                agentAdapter.add(new PropertyClueExtraBean.ChildExtraBean("全部", "全部", -1, "代理站位".equals(agentTv.getText().toString())));
            }
        }
    }

    /**
     * Creates the presenter that mPresenter refers to when the load callback sends requests.
     */
    @Override
    public LawyerMatchContract.LawyerMatchPresenter initPresenter() {
        return new LawyerMatchPresenter(this, this);
    }

    /**
     * On this screen only showLawyerVideoList and showNetWorkError act on presenter results. These
     * contract callbacks have empty bodies.
     */
    @Override
    public void showAdvFields(ArrayList<AdvFiledReps> response) {

    }

    @Override
    public void showLawyerMatchStatus(Object response) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> response) {

    }

    @Override
    public void showLawyerMatchResult(Object response) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps response) {

    }

    @Override
    public void showLawyerMatchOther(Object response) {

    }

    @Override
    public void showLawyerMatchMessage(String response) {

    }

    @Override
    public void showLawyerMatchError(String error) {

    }

    //选择日期
    private void pickDate(boolean isStartDate, TextView startDateTv, TextView endDateTv) {
        // For the start date, the picker allows 70 years back through today. It opens on the
        // previous start date, or on today if there is none.
        if (isStartDate) {//开始时间
            //设置开始的起止范围
            startCalendar.set(currentYear - 70, currentMonth - 1, currentDay);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (startDate != null) {
                selectedCalendar.setTime(startDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        } else {//结束时间
            // For the end date, a fresh Calendar set to startDate becomes the lower bound, so the
            // end can never come before the start. The upper bound stays today.
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            endCalendar.set(currentYear, currentMonth - 1, currentDay);
            if (endDate != null) {
                selectedCalendar.setTime(endDate);
            } else {
                selectedCalendar.set(currentYear, currentMonth - 1, currentDay);
            }
        }
        // Picking a new start date clears the end date, so the range cannot be left reversed.
        // Dates are written as yyyy-MM-dd, which is the text the confirm handler sends.
        com.bigkoo.pickerview.view.BasePickerView pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, view) -> {//选中事件回调
            if (isStartDate) {
                startDate = date;
                startDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                //清空结束时间
                endDateTv.setText("");
                endDateTv.setHint("结束时间");
                endDate = null;
            } else {
                endDate = date;
                endDateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
            }
        }).setTitleText("设置日期")//标题
                .setTitleColor(Color.parseColor("#242A32"))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(Color.parseColor("#242A32"))//取消按钮颜色
                .setSubmitText("完成")//确认按钮文字
                .setSubmitColor(Color.parseColor("#242A32"))//确认按钮颜色
                .setContentTextSize(15)//文字size
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setDate(selectedCalendar)//当前时间
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("年", "月", "日", "", "", "")//年月日单位
                .build();
        // Whenever the picker is dismissed, the time popup is shown again, so the user returns to
        // the range controls.
        pickerView.setOnDismissListener(dialog -> showTimePopup());
        //弹出选择器
        pickerView.show();
    }
}
