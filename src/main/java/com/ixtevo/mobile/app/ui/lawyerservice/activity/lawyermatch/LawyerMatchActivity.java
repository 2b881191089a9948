/*
 * Collects search criteria in one of two switchable panels and opens LawyerMatchListActivity with
 * them in a Bundle. The criteria are court, case reason and amount range, and the second panel
 * also asks for a lawyer name. The first tap on a court row reads the courts.json asset on a
 * worker thread and flattens it into three parallel picker lists. The worker reports back through
 * messageHandler, which then shows a three-level picker. The case-reason and amount pickers have
 * one level and store both the shown label and a matching value in fields read at submit time, and
 * a GoAppraiseBean event copies the first panel's choices into the second.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.GoAppraiseBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchDetailBean;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.widget.CustomDialog;
import com.google.gson.Gson;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.dialog2.ProgressHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class LawyerMatchActivity extends BaseActivity {

    /**
     * Read only when the second (appraise) panel is submitted, where an empty value blocks
     * submission.
     */
    @BindView(R.id.lawyerName)
    EditText lawyerName;
    @BindView(R.id.court)
    TextView court;
    @BindView(R.id.caseReason)
    TextView caseReason;
    @BindView(R.id.amt)
    TextView amt;
    /**
     * Second-panel counterparts of court, caseReason and amt, filled by their own pickers or
     * copied from the first panel in onMessageEvent.
     */
    @BindView(R.id.court1)
    TextView court1;
    @BindView(R.id.caseReason1)
    TextView caseReason1;
    @BindView(R.id.amt1)
    TextView amt1;

    /**
     * What codes for messageHandler: LOAD_COURTS is sent from the main thread on a court-row tap,
     * while the other two are sent by loadThread after parsing.
     */
    private static final int MSG_LOAD_COURTS = 1;
    private static final int MSG_PARSE_SUCCEED = 2;
    private static final int MSG_PARSE_FAILED = 3;

    /**
     * Created on the first load request and never cleared, so a non-null value tells
     * messageHandler that the court lists were already built and the picker can be shown directly.
     */
    private Thread loadThread;

    /**
     * Parallel lists for the three-level picker: province i in courtProvinces has its city names
     * at courtCityNames[i] and its third-level entries at courtDistrictList[i][j]; only
     * loadCourtData fills them.
     */
    private List<CourtJsonBean> courtProvinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> courtCityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> courtDistrictList = new ArrayList<>();
    /**
     * Last picked positions in the three court levels, passed to setSelectOptions so the picker
     * reopens at the previous choice; they start at 0 and both panels share them.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    /**
     * doc_count of the chosen first-panel case reason, as a string; while it is null or empty the
     * first panel cannot be submitted.
     */
    private String caseReasonLevel;
    /**
     * Fixed (number, label) entries built in initData; the picker shows them, and a pick stores
     * the number as the case-reason level.
     */
    private ArrayList<LawyerMatchDetailBean.CaseReasonListBean> caseReasons = new ArrayList<>();
    private ArrayList<String> amountOptions = new ArrayList<>();

    /**
     * Range bounds set by showAmountPicker: the plain pair feeds the first panel and the appraise
     * pair the second, and an empty "from" value blocks submission of that panel.
     */
    private String amountFrom, amountTo, appraiseCaseReasonLevel, appraiseAmountFrom, appraiseAmountTo;
    /**
     * One label per amount position 0 to 4 handled in showAmountPicker, so their count must match
     * those switch cases.
     */
    private static final String[] amountLabels = {"", "", "", "", ""};

    /**
     * Panel containers, tab headers and button rows, toggled together by initView and
     * onMessageEvent so that one panel shows at a time; showCourtPicker reads llNeedLawyer's
     * visibility to pick its target view.
     */
    @BindView(R.id.ll_need_lawyer)
    LinearLayout llNeedLawyer;
    @BindView(R.id.ll_appraise_lawyer)
    LinearLayout llAppraiseLawyer;
    @BindView(R.id.rl_need_lawyer)
    RelativeLayout rl_need_lawyer;
    @BindView(R.id.rl_appraise_lawyer)
    RelativeLayout rl_appraise_lawyer;
    @BindView(R.id.ll_need_lawyer_btn)
    LinearLayout ll_need_lawyer_btn;
    @BindView(R.id.ll_appraise_lawyer_btn)
    LinearLayout ll_appraise_lawyer_btn;

    /**
     * 对省市地名排序
     *
     * @param courts 地区列表
     */
    private void sortCourts(ArrayList<CourtJsonBean> courts) {
        // Names found in this list are placed first, in list order.
        final List<String> orderArray = Arrays.asList("", "", "", "", "",
                "", "", "");
        // Two listed names compare by position; a listed name at index 2 against an unlisted one
        // (-1) gives -1 - 2 = -3, so the listed one goes first, and the reversed call gives 2 -
        // (-1) = 3. Two unlisted names give 0, and because Collections.sort is stable they keep
        // their file order.
        Collections.sort(courts, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean o1, CourtJsonBean o2) {
                int index1 = orderArray.indexOf(o1.getName());
                int index2 = orderArray.indexOf(o2.getName());
                if(index1 != -1 && index2 !=-1){
                    return index1 - index2;
                }else{
                    return index2 - index1;
                }
            }
        });
    }


    /**
     * Builds a CourtJsonBean from each element of the JSON array text with Gson. On any exception
     * it posts MSG_PARSE_FAILED and returns the entries parsed before the error, so the result may
     * be empty or partial but is not null.
     */
    private ArrayList<CourtJsonBean> parseCourts(String courtJson) {
        ArrayList<CourtJsonBean> pickers = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(courtJson);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.optJSONObject(i);
                pickers.add(gson.fromJson(obj.toString(), CourtJsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }

        return pickers;

    }

    /**
     * Runs on loadThread: reads and parses the asset, sorts the top level, then fills the three
     * parallel picker lists and posts MSG_PARSE_SUCCEED. It expects every province and city bean
     * to return a child list from getChildren().
     */
    private void loadCourtData() {
        String json = JsonUtils.readAssetFile(this, "courts.json");
        ArrayList<CourtJsonBean> courts = parseCourts(json);
        // A sorting failure is only logged, and the lists are then built in the unsorted order.
        try {
            sortCourts(courts);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        courtProvinces = courts;
        // For a province with cities A and B, courtCityNames gets [A, B] and courtDistrictList
        // gets [children of A, children of B], so list indexes line up with picker positions.
        for (int i = 0; i < courts.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<CourtJsonBean>> districtNames = new ArrayList<>();
            for (int j = 0; j < courts.get(i).getChildren().size(); j++) {
                cityNames.add(courts.get(i).getChildren().get(j).getName());
                ArrayList<CourtJsonBean> districtList = new ArrayList<>();
                districtList.addAll(courts.get(i).getChildren().get(j).getChildren());
                districtNames.add(districtList);
            }
            courtCityNames.add(cityNames);
            courtDistrictList.add(districtNames);
        }
        // Posting through the handler moves showing the picker onto the thread that owns
        // messageHandler.
        messageHandler.sendEmptyMessage(MSG_PARSE_SUCCEED);
    }

    /**
     * Builds and shows the three-level court picker from the parallel lists. The selection
     * callback writes the third-level name into whichever panel is visible and remembers all three
     * positions.
     */
    private void showCourtPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if (courtProvinces.size() > 0) {
                courtProvinces.get(options1).getPickerViewText();
            }
            if (courtCityNames.size() > 0
                    && courtCityNames.get(options1).size() > 0) {
                courtCityNames.get(options1).get(option2);
            }
            // only the court name of the third level is shown
            String tx;
            // Falls back to empty text when the picked city has no third-level entries, where
            // get(options3) would fail on an empty list.
            if (courtCityNames.size() > 0
                    && courtDistrictList.get(options1).size() > 0
                    && courtDistrictList.get(options1).get(option2).size() > 0) {
                tx = courtDistrictList.get(options1).get(option2).get(options3).getName();
            } else {
                tx = "";
            }
            // The visible panel decides whether the first- or second-panel court view receives the
            // name.
            if (llNeedLawyer.getVisibility() == View.VISIBLE) {
                court.setText(tx);
                court.setTextColor(getResources().getColor(R.color.app_text_color_9));
            } else {
                court1.setText(tx);
                court1.setTextColor(getResources().getColor(R.color.app_text_color_9));
            }
            // Saved so the next setSelectOptions call reopens the picker at this choice.
            provinceIndex = options1;
            cityIndex = option2;
            districtIndex = options3;
        })
                .setTitleText("").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        //设置选择的三级单位
        pvOptions.setPicker(courtProvinces, courtCityNames, courtDistrictList);
        //设置默认选中的三级项
        pvOptions.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        //显示
        pvOptions.show();
    }


    /**
     * A no-argument Handler binds to the looper of the thread that constructs it, here the thread
     * creating the activity, so handleMessage runs there even for messages sent from loadThread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The first request starts the worker. Later requests reuse the built lists and
                // only close the progress dialog opened in onViewClicked before showing the
                // picker.
                case MSG_LOAD_COURTS:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCourtData();
                            }
                        });
                        loadThread.start();
                    } else {
                        ProgressHelper.dismiss();
                        showCourtPicker();
                    }
                    break;
                case MSG_PARSE_SUCCEED:
                    ProgressHelper.dismiss();
                    Logger2.error("Parse Succeed");
                    showCourtPicker();
                    break;
                // On failure the dialog closes and no picker is shown for this request.
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismiss();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match;
    }

    @Override
    protected void initData() {
        super.initData();
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, "买卖合同纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(5, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(5, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, "机动车交通事故责任纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, "婚姻家庭纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, "劳动合同纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(2, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(5, "金融借款合同纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, "房屋买卖合同纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, "租赁合同纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(4, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, "不当得利纠纷"));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(3, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(2, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(1, ""));
        caseReasons.add(new LawyerMatchDetailBean.CaseReasonListBean(1, ""));
        // The amount picker shows these labels, and its callback maps their positions to fixed
        // ranges.
        amountOptions.addAll(Arrays.asList(amountLabels));
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Shows the second panel and the first panel's button row, and swaps the header
        // backgrounds to mark the active tab; the visibility guard turns repeat taps into no-ops.
        rl_appraise_lawyer.setOnClickListener(v -> {
            if (llAppraiseLawyer.getVisibility() != View.VISIBLE) {
                llNeedLawyer.setVisibility(View.GONE);
                ll_appraise_lawyer_btn.setVisibility(View.GONE);
                llAppraiseLawyer.setVisibility(View.VISIBLE);
                ll_need_lawyer_btn.setVisibility(View.VISIBLE);
                rl_need_lawyer.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                rl_appraise_lawyer.setBackgroundResource(R.drawable.shape_top_half_rect_white_8dp_bg);
            }
        });
        // Mirror of the handler above, restoring the first panel and its header look.
        rl_need_lawyer.setOnClickListener(v -> {
            if (llNeedLawyer.getVisibility() != View.VISIBLE) {
                llNeedLawyer.setVisibility(View.VISIBLE);
                ll_appraise_lawyer_btn.setVisibility(View.VISIBLE);
                llAppraiseLawyer.setVisibility(View.GONE);
                ll_need_lawyer_btn.setVisibility(View.GONE);
                rl_appraise_lawyer.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                rl_need_lawyer.setBackgroundResource(R.drawable.shape_top_half_rect_white_8dp_bg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The matching unregister stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so views can be changed here. It switches to the second panel
     * and copies the first panel's texts and chosen values, so submitting there only needs a
     * lawyer name; court positions are already shared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoAppraiseBean bean) {
        llNeedLawyer.setVisibility(View.GONE);
        ll_appraise_lawyer_btn.setVisibility(View.GONE);
        llAppraiseLawyer.setVisibility(View.VISIBLE);
        ll_need_lawyer_btn.setVisibility(View.VISIBLE);
        rl_need_lawyer.setBackgroundResource(R.drawable.shape_rect_white_8dp);
        rl_appraise_lawyer.setBackgroundResource(R.drawable.shape_top_half_rect_white_8dp_bg);


        court1.setText(court.getText().toString());
        court1.setTextColor(getResources().getColor(R.color.app_text_color_9));
        caseReason1.setText(caseReason.getText().toString());
        caseReason1.setTextColor(getResources().getColor(R.color.app_text_color_9));
        amt1.setText(amt.getText().toString());
        amt1.setTextColor(getResources().getColor(R.color.app_text_color_9));
        appraiseAmountFrom = amountFrom;
        appraiseAmountTo = amountTo;
        appraiseCaseReasonLevel = caseReasonLevel;
    }

    @OnClick({R.id.ll_phone, R.id.rl_select_court, R.id.rl_select_case, R.id.rl_select_amt,
            R.id.rl_select_court_1, R.id.rl_select_case_1, R.id.rl_select_amt_1, R.id.iv_title_left,
            R.id.needLawyer, R.id.tips1, R.id.tips, R.id.appraiseLawyer})
    public void onViewClicked(View view) {
        // Any tap that ClickThrottle judges too soon after the previous one is dropped, for every
        // button handled here.
        if (ClickThrottle.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_phone:
                startActivity(IntentUtils.getCallIntent(""));
                break;
            case R.id.rl_select_court:
            case R.id.rl_select_court_1:
                //展示省市选择器
                ProgressHelper.show(this);
                // The progress dialog shown just before stays up until messageHandler handles this
                // message or the parse result, and the handler decides whether court data must be
                // loaded first.
                messageHandler.sendEmptyMessage(MSG_LOAD_COURTS);
                break;
            case R.id.rl_select_case:
                showCaseReasonPicker(caseReason);
                break;
            case R.id.rl_select_case_1:
                showCaseReasonPicker(caseReason1);

                break;
            case R.id.rl_select_amt:

                showAmountPicker(amt);

                break;
            case R.id.rl_select_amt_1:

                showAmountPicker(amt1);

                break;
            case R.id.needLawyer:
                // Logged-out users are sent to LoginActivity and nothing is submitted. The checks
                // run in order, case-reason level and then amount start, and the first missing
                // value shows a toast.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    if (TextUtils.isEmpty(caseReasonLevel)) {
                        ToastHelper2.showToast("");
                    } else if (TextUtils.isEmpty(amountFrom)) {
                        ToastHelper2.showToast("请选择标的区间");
                    } else {
                        // In this flow the lawyer name is passed empty, and the court name is
                        // whatever text the court view shows, even if no court was picked.
                        Bundle bundle = new Bundle();
                        bundle.putString("caseAmtFrom", amountFrom);
                        bundle.putString("", amountTo);
                        bundle.putString("caseReason", caseReason.getText().toString());
                        bundle.putString("caseReasonLevel", caseReasonLevel);
                        bundle.putString("courtName", court.getText().toString());
                        bundle.putString("lawyerName", "");
                        readyGo(LawyerMatchListActivity.class, bundle);
                        // Records the shown court, case reason and amount texts for analytics
                        // after the list screen is started.
                        AnalyticsEvents.trackCaseFilterEvent("law_match_wantlaw", court.getText().toString(),
                                caseReason.getText().toString(), amt.getText().toString());
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.tips1:
            case R.id.tips:
                Dialog dialog = new CustomDialog(this);
                dialog.setCancelable(false);
                dialog.show();
                break;
            case R.id.appraiseLawyer:
                // Same login and ordered checks as the first panel, applied to the appraise
                // fields, with a non-empty lawyer name as a third requirement.
                if (UserSessionManager.getInstance().isLoggedIn()) {
                    if (TextUtils.isEmpty(appraiseCaseReasonLevel)) {
                        ToastHelper2.showToast("");
                    } else if (TextUtils.isEmpty(appraiseAmountFrom)) {
                        ToastHelper2.showToast("请选择标的区间");
                    } else if (TextUtils.isEmpty(lawyerName.getText().toString())) {
                        ToastHelper2.showToast("");
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("caseAmtFrom", appraiseAmountFrom);
                        bundle1.putString("", appraiseAmountTo);
                        bundle1.putString("caseReason", caseReason1.getText().toString());
                        bundle1.putString("caseReasonLevel", appraiseCaseReasonLevel);
                        bundle1.putString("courtName", court1.getText().toString());
                        bundle1.putString("lawyerName", lawyerName.getText().toString());
                        Logger2.error(caseReason1.getText().toString());
                        Logger2.error(court1.getText().toString());
                        Logger2.error(lawyerName.getText().toString());
                        readyGo(LawyerMatchListActivity.class, bundle1);
                        AnalyticsEvents.trackCaseFilterEvent("lawyer_match_evaluate", court1.getText().toString(),
                                caseReason1.getText().toString(), amt1.getText().toString());
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
        }
    }


    /**
     * Single-level picker over caseReasons. The pick writes the entry's label into the given view,
     * and the view id decides which level field gets the entry's doc_count as a string; a view
     * with any other id only gets the text.
     */
    private void showCaseReasonPicker(TextView view) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
            String cusReason;
            cusReason = caseReasons.size() > 0 ? caseReasons.get(options1).getKey() : "";
            view.setText(cusReason);
            view.setTextColor(getResources().getColor(R.color.app_text_color_9));
            if (view.getId() == R.id.caseReason) {
                caseReasonLevel = caseReasons.get(options1).getDoc_count() + "";
            } else if (view.getId() == R.id.caseReason1) {
                appraiseCaseReasonLevel = caseReasons.get(options1).getDoc_count() +"";
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(caseReasons);
        pickerView.show();
    }

    /**
     * Single-level picker over amountOptions. The pick writes the label into the given view and
     * maps the position to fixed from/to strings, stored for the first or second panel by view id.
     */
    private void showAmountPicker(TextView view) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
            String amount;
            amount = amountOptions.size() > 0 ? amountOptions.get(options1) : "";
            view.setText(amount);
            view.setTextColor(getResources().getColor(R.color.app_text_color_9));

            if (view.getId() == R.id.amt) {
                // For example, position 1 sets "50" and "200", while position 4 sets "2000" and
                // leaves the upper bound as an empty string.
                switch (options1) {
                    case 0:
                        amountFrom = "0";
                        amountTo = "50";
                        break;
                    case 1:
                        amountFrom = "50";
                        amountTo = "200";
                        break;
                    case 2:
                        amountFrom = "200";
                        amountTo = "500";
                        break;
                    case 3:
                        amountFrom = "500";
                        amountTo = "2000";
                        break;
                    case 4:
                        amountFrom = "2000";
                        amountTo = "";
                        break;
                }
            } else if (view.getId() == R.id.amt1) {
                switch (options1) {
                    case 0:
                        appraiseAmountFrom = "0";
                        appraiseAmountTo = "50";
                        break;
                    case 1:
                        appraiseAmountFrom = "50";
                        appraiseAmountTo = "200";
                        break;
                    case 2:
                        appraiseAmountFrom = "200";
                        appraiseAmountTo = "500";
                        break;
                    case 3:
                        appraiseAmountFrom = "500";
                        appraiseAmountTo = "2000";
                        break;
                    case 4:
                        appraiseAmountFrom = "2000";
                        appraiseAmountTo = "";
                        break;
                }
            }

        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pickerView.setPicker(amountOptions);
        pickerView.show();
    }
}
