/*
 * Collects the two party lists, the case amount, a court or arbitration body and a case type, then
 * sends them to the presenter as a plan request. The intent's enterType chooses the labels,
 * prompts, toast wording, court query type and business mode. Typing in a party row or in courtEt
 * starts a delayed search. The presenter answers through loadMeasureDetail or showMeasureNames,
 * and both fill one shared suggestion popup; picking an entry writes the name back into the row or
 * the court field. Court and case-type data are read from asset JSON on worker threads and handed
 * back to the main thread through messageHandler. submitPlan sends the request only when every
 * party name and the court name exactly match the latest suggestions.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.paging.ListLoader;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.ZxEditAdapter;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.CommitZxRequestBean;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract;
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SameCaseRetrievalfilterViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CourtJsonBean;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 执行/诉讼/仲裁首页--填写信息生成
 */
public class ZxMeasureMethodActivity extends BaseActivity<ZxMeasureContract.ZxMeasurePresenter> implements ZxMeasureContract.ZxMeasureDetailView, SameCaseRetrievalfilterViewHolder.OnReasonClickListener,
        ZxEditAdapter.ZxEditListener{
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Each adapter holds one ZxEditBean per party row. This activity reads and changes dataList
     * directly, and editIndex points into whichever adapter isApplicantSide selects.
     */
    private ZxEditAdapter applicantAdapter;
    private ZxEditAdapter respondentAdapter;
    private RecycleViewUtil applicantListHelper, respondentListHelper;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.courtEt)
    ClearEditText courtEt;
    @BindView(R.id.yg)
    TextView applicantLabel;
    @BindView(R.id.defendantLabel)
    TextView defendantLabel;
    @BindView(R.id.amtEt)
    ClearEditText amtEt;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.titleBar2)
    RelativeLayout titleBar2;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tips)
    ImageView tips;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.courtOrMechanism)
    TextView courtOrMechanism;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;


    /**
     * recycler and resultAdapter belong to the shared suggestion popup. Company suggestions and
     * court names both pass through resultAdapter, and isCompanySearch tells the item click which
     * field to write into.
     */
    private EasyRecyclerView recycler;
    private RecyclerArrayAdapter<EciBean.ResultBean> resultAdapter;
    private CustomPopupWindow popup;
    /**
     * Comes from the intent and defaults to -1. Value 0 uses the execution wording, 1 the
     * litigation wording, and 2 the arbitration wording with an arbitration body in place of a
     * court.
     */
    private int enterType;
    /**
     * The row field last reported by onTextChanged2. CompanySearchTask reads its text when the
     * delay ends, and the keyboard listener uses it only as a null check.
     */
    private ClearEditText currentEditText;
    /**
     * True when the reported row belongs to applicantAdapter. It decides which list requestHttp,
     * loadMeasureDetail, the popup click and the keyboard recolouring work on.
     */
    private boolean isApplicantSide;
    /**
     * Set to true by requestHttp and to false by searchCourt, so the search started last decides
     * where a suggestion click is written.
     */
    private boolean isCompanySearch;
    /**
     * Checked against dataList.size() before a search and again before results are stored, because
     * the row may be deleted after its index was recorded.
     */
    private int editIndex;//当前编辑Item的index
    /**
     * Main-thread handler that runs the 500 ms delays of both searches. onDestroy removes the
     * pending tasks and then sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance, so that removeCallbacks can cancel a pending party search before a new
     * one is posted.
     */
    private CompanySearchTask companySearchTask = new CompanySearchTask();

    @BindView(R.id.ll_pop_root)
    LinearLayout ll_pop_root;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    @BindView(R.id.caseReasonTv)
    TextView caseReasonTv;
    /**
     * Created and given its data on the first showCourtPicker call, then reused.
     */
    com.bigkoo.pickerview.view.OptionsPickerView pickerView;
    /**
     * Copied from the case reason chosen with the done button of the case-type popup.
     */
    private int levelNum;
    private List<WenshuResBean.CaseReasonListBean> caseReasons = new ArrayList<>();
    /**
     * Message codes for messageHandler. The READY and FAILED codes come from worker threads
     * through postIfAlive. COURT_LOAD and REASON_PICK either start a load or reuse data that is
     * already loaded.
     */
    private static final int MSG_REASONS_READY = 5;
    private static final int MSG_REASON_PICK = 4;
    private static final int MSG_COURTS_READY = 2;
    private static final int MSG_PARSE_FAILED = 3;
    private static final int MSG_COURT_LOAD = 1;
    /**
     * Stays non-null once its load has started, which is how messageHandler reads each asset file
     * at most once.
     */
    private Thread reasonLoadThread;
    private Thread courtLoadThread;
    /**
     * The list from the latest showMeasureNames call, and null before any. submitPlan accepts the
     * courtEt text only when it equals one of these names.
     */
    private ArrayList<String> courtNames;
    private CourtSearchTask courtSearchTask = new CourtSearchTask();
    /**
     * Set to courtEt by searchCourt. The popup click writes the chosen court name into it.
     */
    private ClearEditText courtTextField;
    /**
     * The court name picked last. The courtEt watcher does not search when the text equals it, so
     * writing the pick into the field does not start a new query.
     */
    private String lastQuery;
    /**
     * Three parallel lists for the three-level picker. Province i is courts.get(i), its city names
     * are cityNames.get(i), and the courts of its city j are cityCourts.get(i).get(j).
     * loadCourtData fills them.
     */
    private List<CourtJsonBean> courts = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CourtJsonBean>>> cityCourts = new ArrayList<>();
    /**
     * False from the start of a search until 200 ms after the suggestion popup closes, or until a
     * search returns nothing. While it is false, onAddClick adds no rows.
     */
    private boolean searchEnabled = true;

    /**
     * Attached in initView. The button bar ll_btn appears 100 ms after the keyboard is shown and
     * is hidden as soon as the keyboard goes away.
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int height) {
            ll_btn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_btn.setVisibility(View.VISIBLE);
                }
            }, 100);
            // Recolouring happens only after a party search has started and a row has reported
            // text. Every row on the side of the last edited row is shown dark when its text
            // exactly equals one of its stored suggestion names, and red otherwise, including rows
            // with no stored suggestions. For example, with suggestions "A Co" and "A Co Ltd", the
            // text "A Co" is dark and "A C" is red. Rows on the other side keep their colour.
            if (currentEditText != null && isCompanySearch) {
                if (isApplicantSide) {
                    for (int i = 0; i < applicantAdapter.dataList.size(); i++) {
                        if (!StringUtils.isListEmpty(applicantAdapter.dataList.get(i).getResultBeans())) {
                            boolean isAss = false;
                            for (int j = 0; j < applicantAdapter.dataList.get(i).getResultBeans().size(); j++) {
                                if (applicantAdapter.dataList.get(i).getEditText().getText().toString().equals(applicantAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    isAss = true;
                                    break;
                                }
                            }
                            if (isAss) {
                                applicantAdapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#242A32"));
                            } else {
                                applicantAdapter.dataList.get(i).getEditText().setTextColor(Color.RED);//如果输入框内容被选中后改变，输入框变成红色
                            }
                        } else {
                            applicantAdapter.dataList.get(i).getEditText().setTextColor(Color.RED);//如果输入框内容被选中后改变，输入框变成红色
                        }
                    }
                } else {
                    for (int i = 0; i < respondentAdapter.dataList.size(); i++) {
                        if (!StringUtils.isListEmpty(respondentAdapter.dataList.get(i).getResultBeans())) {
                            boolean isAss = false;
                            for (int j = 0; j < respondentAdapter.dataList.get(i).getResultBeans().size(); j++) {
                                if (respondentAdapter.dataList.get(i).getEditText().getText().toString().equals(respondentAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    isAss = true;
                                    break;
                                }
                            }
                            if (isAss) {
                                respondentAdapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#242A32"));
                            } else {
                                respondentAdapter.dataList.get(i).getEditText().setTextColor(Color.RED);//如果输入框内容被选中后改变，输入框变成红色
                            }
                        } else {
                            respondentAdapter.dataList.get(i).getEditText().setTextColor(Color.RED);//如果输入框内容被选中后改变，输入框变成红色
                        }
                    }
                }
            }
        }

        @Override
        public void onKeyboardHidden(int height) {
            ll_btn.setVisibility(View.GONE);

        }
    };
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {// 1,加载法院数据 2,加载成功法院数据  3,解析失败
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_COURTS_READY:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");
                    showCourtPicker();
                    break;
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
                case MSG_COURT_LOAD:
                    // The first message starts the worker that reads and parses the court asset,
                    // and COURTS_READY or PARSE_FAILED then dismisses the progress. Later messages
                    // skip the read, dismiss the progress here and show the picker that is already
                    // built.
                    if (courtLoadThread == null) {
                        courtLoadThread = new Thread(new Runnable() {// 耗时操作丢到子线程
                            @Override
                            public void run() {
                                loadCourtData();
                            }
                        });
                        courtLoadThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showCourtPicker();
                    }
                    break;
                case MSG_REASONS_READY:
                    ProgressHelper.dismissProgressHud();
                    // The popup opens only when at least one reason was parsed. After a failed
                    // parse that left the list empty, only the progress is dismissed.
                    if (!StringUtils.isListEmpty(caseReasons)) {
                        showSameCasePopup("案件类型", false, "parent", caseReasons);
                    }
                    break;
                case MSG_REASON_PICK:
                    // The first REASON_PICK loads reasonInfo.json on a worker thread. Later ones
                    // reuse caseReasons without reading the asset again.
                    if (reasonLoadThread == null) {
                        reasonLoadThread = new Thread(new Runnable() {// 耗时操作丢到子线程
                            @Override
                            public void run() {
                                loadCaseReasons();
                            }
                        });
                        reasonLoadThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        if (!StringUtils.isListEmpty(caseReasons)) {
                            showSameCasePopup("案件类型", false, "parent", caseReasons);
                        }
                    }
                    break;
            }
        }
    };
    private ArrayList<CustomPopupWindow> popups = new ArrayList<>();


    /**
     * Called once from initView, after the suggestion popup is built.
     */
    private void initInputWatchers() {
        amtEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppHelper.limitDecimalInput(s, amtEt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning "" drops the inserted text and returning null keeps it. The rules limit the
        // amount to at most 6 integer digits, at most 2 decimals and at most 9 characters. For
        // example, "123456" plus "7" is rejected, while "123456" plus "." is accepted and gives
        // "123456.".
        amtEt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String input = dest.toString();
                        if (input.contains(".")) {
                            int index = input.indexOf(".");
                            // Rejects input typed before the dot once the integer part already has
                            // 6 digits. For "123456.7" the dot is at index 6, so typing at cursor
                            // 3 is dropped.
                            if ((dend < index) && ((index >= 6))) {
                                return "";
                            }

                            // dend - index of 3 or more means the insert would land at the third
                            // decimal place or later. For "1.25" the dot is at index 1, so typing
                            // at the end (dend 4) gives 3 and is dropped.
                            if ((dend - index) >= 3) {
                                return "";
                            }
                        } else {

                            // With no dot present, a text that already has 6 characters accepts
                            // only a single ".".
                            if (!source.toString().equals(".") && (input.length() >= 6)) {
                                return "";
                            }
                        }

                        // A text that already has 9 characters, such as "123456.78", accepts no
                        // further input.
                        if (input.length() >= 9) {
                            return "";
                        }
                        return null;
                    }
                }
        });
        courtEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Clearing the field cancels a pending court search and starts none.
                if (TextUtils.isEmpty(s)) {
                    handler.removeCallbacks(courtSearchTask);
                } else if (!s.toString().equals(lastQuery)) {
                    handler.removeCallbacks(courtSearchTask);
                    handler.postDelayed(courtSearchTask, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The picker is built and given its data only on the first call, and later calls just show it
     * again. This relies on courts, cityNames and cityCourts being filled before the first
     * call and never changed afterwards.
     */
    private void showCourtPicker() {
        if (pickerView == null) {
            // 三级联动：省份、城市、法院
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(ZxMeasureMethodActivity.this, (options1, options2, options3, v) -> {
                String provinceName = "";
                String cityName = "";
                String courtName = "";
                // Each level is read only when its list is non-empty, so an empty level leaves its
                // name as "". The indices options1 to options3 come from the picker, which shows
                // the same three lists.
                if (courts.size() > 0) {
                    provinceName = courts.get(options1).getPickerViewText();
                }
                if (cityNames.size() > 0 && cityNames.get(options1).size() > 0) {
                    cityName = cityNames.get(options1).get(options2);
                }
                if (cityNames.size() > 0 && cityCourts.get(options1).size() > 0) {
                    if (cityCourts.get(options1).get(options2).size() > 0) {
                        courtName = cityCourts.get(options1).get(options2).get(options3).getName();
                    }
                }
            })
                    .setTitleText("法院选择")//标题
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            pickerView.setPicker(courts, cityNames, cityCourts);
            pickerView.show();
        } else {
            pickerView.show();
        }

    }

    /**
     * Moves the eight named regions to the front in the order of asList and leaves everything else
     * after them. Comparing the second listed name (index 1) with an unlisted name (index -1)
     * gives -1 - 1 = -2, so the listed one comes first; the reverse comparison gives 2. Two
     * unlisted names compare as 0, and Collections.sort is stable, so they keep their order from
     * the file.
     */
    private void sortCourtsByPriority(ArrayList<CourtJsonBean> list) {
        final List asList = Arrays.asList(new String[]{
                "北京", "上海", "天津", "重庆",
                "浙江省", "江苏省", "广东省", "安徽省"});
        Collections.sort(list, new Comparator<CourtJsonBean>() {
            @Override
            public int compare(CourtJsonBean o1, CourtJsonBean o2) {
                int indexA = asList.indexOf(o1.getName());
                int indexB = asList.indexOf(o2.getName());
                if (indexA != -1 && indexB != -1) {
                    return indexA - indexB;
                } else {
                    return indexB - indexA;
                }
            }
        });
    }

    /**
     * Turns each array element back into JSON text and maps it to CourtJsonBean with Gson. Any
     * exception stops the loop, posts PARSE_FAILED and returns the elements parsed so far. This
     * includes malformed JSON and a non-object element, for which optJSONObject gives null. The
     * caller carries on with that partial list.
     */
    private ArrayList<CourtJsonBean> parseCourts(String json) {
        ArrayList<CourtJsonBean> datas = new ArrayList<>();

        try {
            JSONArray ja = new JSONArray(json);
            JSONObject jo;
            Gson gson = new Gson();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.optJSONObject(i);
                CourtJsonBean data = gson.fromJson(jo.toString(), CourtJsonBean.class);
                datas.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            postIfAlive(MSG_PARSE_FAILED);
        }
        return datas;
    }

    /**
     * Same parse-and-stop pattern as parseCourts. After a failure, loadCaseReasons still posts
     * REASONS_READY with whatever was parsed.
     */
    private ArrayList<WenshuResBean.CaseReasonListBean> parseCaseReasons(String json) {
        ArrayList<WenshuResBean.CaseReasonListBean> datas = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(json);
            JSONObject jo;
            Gson gson = new Gson();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.optJSONObject(i);
                WenshuResBean.CaseReasonListBean data = gson.fromJson(jo.toString(), WenshuResBean.CaseReasonListBean.class);
                datas.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            postIfAlive(MSG_PARSE_FAILED);
        }
        return datas;
    }

    /**
     * Expects editIndex to be valid, which CompanySearchTask checks before calling. It clears the
     * row's previous pick, cid, error text and suggestions before querying, so a row whose new
     * search finds nothing has no suggestions and is rejected by submitPlan. The answer arrives in
     * loadMeasureDetail.
     */
    private void requestHttp() {
        searchEnabled = false;
        isCompanySearch = true;
        if (isApplicantSide) {
            applicantAdapter.dataList.get(editIndex).setSelectName(false);
            applicantAdapter.dataList.get(editIndex).setSelectContent("");
            applicantAdapter.dataList.get(editIndex).setCid("");
            applicantAdapter.dataList.get(editIndex).setErrorContent("");
            applicantAdapter.dataList.get(editIndex).setResultBeans(null);
        } else {
            respondentAdapter.dataList.get(editIndex).setSelectName(false);
            respondentAdapter.dataList.get(editIndex).setSelectContent("");
            respondentAdapter.dataList.get(editIndex).setCid("");
            respondentAdapter.dataList.get(editIndex).setErrorContent("");
            respondentAdapter.dataList.get(editIndex).setResultBeans(null);
        }
        // The query uses the trimmed text, while CompanySearchTask has already stored the
        // untrimmed text in AppConfig.appChannel.
        mPresenter.queryMeasureByKeyword(currentEditText.getText().toString().trim());
    }

    /**
     * Runs on a worker thread. It fills cityNames and cityCourts at the same indices as
     * courts, so index i in all three refers to the same province, and index j in the inner lists
     * refers to the same city.
     */
    private void loadCourtData() {
        String courtsJson = JsonUtils.readAssetFile(ZxMeasureMethodActivity.this, "courts.json");
        ArrayList<CourtJsonBean> courts = parseCourts(courtsJson);
        try {
            // A failure while sorting is only logged, and the parsed order is kept.
            sortCourtsByPriority(courts);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // courts is replaced before the parallel lists are filled. The main thread reads them only
        // after COURTS_READY arrives.
        this.courts = courts;
        for (int i = 0; i < courts.size(); i++) {
            ArrayList<String> provinceCities = new ArrayList<>();
            ArrayList<ArrayList<CourtJsonBean>> provinceCourts = new ArrayList<>();
            // Each province's children are its cities and each city's children are its courts. A
            // city with no courts gives an empty inner list, which the picker callback guards
            // against.
            for (int j = 0; j < courts.get(i).getChildren().size(); j++) {
                provinceCities.add(courts.get(i).getChildren().get(j).getName());
                ArrayList<CourtJsonBean> cityCourtList = new ArrayList<>();
                cityCourtList.addAll(courts.get(i).getChildren().get(j).getChildren());
                provinceCourts.add(cityCourtList);
            }
            this.cityNames.add(provinceCities);
            this.cityCourts.add(provinceCourts);
        }
        postIfAlive(MSG_COURTS_READY);
    }

    /**
     * Built once from initView and shared by the party search and the court search. The popup is
     * 328 by 200 dp.
     */
    private void initCompanyPopup() throws WindowManager.BadTokenException {
        View viewSwitch = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null);
        popup = new CustomPopupWindow.Builder(this).setContentView(viewSwitch).setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Adding rows stays blocked until 200 ms after the popup closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                searchEnabled = true;
                            }
                        }, 200);
                    }
                }).build();
        // Because the popup does not take focus, the edit field keeps focus and keyboard input
        // while suggestions are showing. Mode 16 is SOFT_INPUT_ADJUST_RESIZE.
        popup.getPopupWindow().setFocusable(false);
        popup.getPopupWindow().setSoftInputMode(16);
        recycler = viewSwitch.findViewById(R.id.easyRV);
        LinearLayoutManager manager = new LinearLayoutManager(ZxMeasureMethodActivity.this);
        recycler.setLayoutManager(manager);
        resultAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(ZxMeasureMethodActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, ZxMeasureMethodActivity.this);
            }
        };
        recycler.setAdapterWithProgress(resultAdapter);
        resultAdapter.setOnItemClickListener(position -> {
            // Negative positions are ignored.
            if (position >= 0) {
                if (isCompanySearch) {
                    if (isApplicantSide) {
                        // A party pick marks the row as selected, stores the name as selectContent
                        // and writes it into the field with the cursor at the end. No cid is set
                        // here; submitPlan later fills it from the stored suggestions by matching
                        // the name.
                        applicantAdapter.dataList.get(editIndex).setSelectName(true);
                        applicantAdapter.dataList.get(editIndex).setSelectContent(resultAdapter.getItem(position).getName());
                        applicantAdapter.dataList.get(editIndex).getEditText().setText(resultAdapter.getItem(position).getName());
                        applicantAdapter.dataList.get(editIndex).getEditText().setSelection(resultAdapter.getItem(position).getName().length());
                    } else {
                        respondentAdapter.dataList.get(editIndex).setSelectName(true);
                        respondentAdapter.dataList.get(editIndex).setSelectContent(resultAdapter.getItem(position).getName());
                        respondentAdapter.dataList.get(editIndex).getEditText().setText(resultAdapter.getItem(position).getName());
                        respondentAdapter.dataList.get(editIndex).getEditText().setSelection(resultAdapter.getItem(position).getName().length());

                    }
                } else {
                    // lastQuery is set before setText, so the courtEt watcher sees text equal to
                    // lastQuery and does not search again.
                    lastQuery = resultAdapter.getItem(position).getName();
                    courtTextField.setText(resultAdapter.getItem(position).getName());
                    courtTextField.setSelection(resultAdapter.getItem(position).getName().length());
                }
                // Dismissing the popup here triggers its dismiss listener, which turns
                // searchEnabled back on after 200 ms.
                resultAdapter.clear();
                showKeyboard(false);
                popup.dismiss();
            }
        });
    }

    /**
     * Runs on the worker thread started by messageHandler. It replaces caseReasons with the parsed
     * list, which may be partial or empty, before posting REASONS_READY.
     */
    private void loadCaseReasons() {
        String reasonsJson = JsonUtils.readAssetFile(ZxMeasureMethodActivity.this, "reasonInfo.json");
        ArrayList<WenshuResBean.CaseReasonListBean> reasons = parseCaseReasons(reasonsJson);
        caseReasons = reasons;
        postIfAlive(MSG_REASONS_READY);
    }

    /** Called from the loading threads: onDestroy nulls messageHandler, and a load that ends after that posts nothing. */
    private void postIfAlive(int what) {
        // The field is read once into a local, so the null check and the send use the same
        // reference even if onDestroy clears the field between them.
        Handler ready = messageHandler;
        if (ready != null)
            ready.sendEmptyMessage(what);
    }

    /**
     * Stops at the first failed check and shows a toast worded for enterType, and sends nothing
     * unless every check passes. The order is: each applicant row, each respondent row, both name
     * lists non-empty, amount, court, case type, and finally the court name against courtNames.
     */
    private void submitPlan() {
        boolean isCor;
        ArrayList<String> creditorNameList = new ArrayList<>();
        ArrayList<String> debtorNameList = new ArrayList<>();
        for (int i = 0; i < applicantAdapter.dataList.size(); i++) {
            // A row passes only when its stored suggestions contain its current text exactly,
            // without trimming. For example, with the suggestion "X Ltd", the text "X Ltd " with a
            // trailing space fails, and so does any row with no suggestions.
            if (!StringUtils.isListEmpty(applicantAdapter.dataList.get(i).getResultBeans())) {
                isCor = false;
                for (int j = 0; j < applicantAdapter.dataList.get(i).getResultBeans().size(); j++) {
                    if (applicantAdapter.dataList.get(i).getEditText().getText().toString().equals(applicantAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                        isCor = true;
                        break;
                    }
                }
                if (isCor) {
                    if (TextUtils.isEmpty(applicantAdapter.dataList.get(i).getSelectContent()) || TextUtils.isEmpty(applicantAdapter.dataList.get(i).getCid())) {
                        // 输入内容与联想词一致但未点选时，补全选中内容与 cid
                        for (int j = 0; j < applicantAdapter.dataList.get(i).getResultBeans().size(); j++) {
                            if (applicantAdapter.dataList.get(i).getEditText().getText().toString().equals(applicantAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                // When several suggestions share the name, the first one supplies
                                // both selectContent and the cid from getKeyNo.
                                applicantAdapter.dataList.get(i).setSelectContent(applicantAdapter.dataList.get(i).getResultBeans().get(j).getName());
                                applicantAdapter.dataList.get(i).setCid(applicantAdapter.dataList.get(i).getResultBeans().get(j).getKeyNo());
                                break;
                            }
                        }
                    }
                } else {
                    switch (enterType) {
                        case 0:
                            ToastHelper2.showToast("请正确输入申请执行人");
                            break;
                        case 1:
                            ToastHelper2.showToast("请正确输入原告");
                            break;
                        case 2:
                            ToastHelper2.showToast("请正确输入申请人");
                            break;
                    }
                    return;
                }
                // The name sent is the row's selectContent, not the field text.
                creditorNameList.add(applicantAdapter.dataList.get(i).getSelectContent());
            } else {
                switch (enterType) {
                    case 0:
                        ToastHelper2.showToast("请正确输入申请执行人");
                        break;
                    case 1:
                        ToastHelper2.showToast("请正确输入原告");
                        break;
                    case 2:
                        ToastHelper2.showToast("请正确输入申请人");
                        break;
                }
                return;
            }
        }
        // Respondent rows go through the same exact-match check and fill-in as applicant rows.
        for (int i = 0; i < respondentAdapter.dataList.size(); i++) {
            if (!StringUtils.isListEmpty(respondentAdapter.dataList.get(i).getResultBeans())) {
                isCor = false;
                for (int j = 0; j < respondentAdapter.dataList.get(i).getResultBeans().size(); j++) {
                    if (respondentAdapter.dataList.get(i).getEditText().getText().toString().equals(respondentAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                        isCor = true;
                        break;
                    }
                }
                if (isCor) {
                    if (TextUtils.isEmpty(respondentAdapter.dataList.get(i).getSelectContent()) || TextUtils.isEmpty(respondentAdapter.dataList.get(i).getCid())) {
                        // 输入内容与联想词一致但未点选时，补全选中内容与 cid
                        for (int j = 0; j < respondentAdapter.dataList.get(i).getResultBeans().size(); j++) {
                            if (respondentAdapter.dataList.get(i).getEditText().getText().toString().equals(respondentAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                respondentAdapter.dataList.get(i).setSelectContent(respondentAdapter.dataList.get(i).getResultBeans().get(j).getName());
                                respondentAdapter.dataList.get(i).setCid(respondentAdapter.dataList.get(i).getResultBeans().get(j).getKeyNo());
                                break;
                            }
                        }
                    }
                } else {
                    switch (enterType) {
                        case 0:
                            ToastHelper2.showToast("请正确输入被执行人");
                            break;
                        case 1:
                            ToastHelper2.showToast("请正确输入被告");
                            break;
                        case 2:
                            ToastHelper2.showToast("请正确输入被申请人");
                            break;
                    }
                    return;
                }
                debtorNameList.add(respondentAdapter.dataList.get(i).getSelectContent());
            } else {
                switch (enterType) {
                    case 0:
                        ToastHelper2.showToast("请正确输入被执行人");
                        break;
                    case 1:
                        ToastHelper2.showToast("请正确输入被告");
                        break;
                    case 2:
                        ToastHelper2.showToast("请正确输入被申请人");
                        break;
                }
                return;
            }
        }
        // These checks only matter when a side has no rows, since every existing row either adds a
        // name or has already returned.
        if (StringUtils.isListEmpty(creditorNameList)) {
            switch (enterType) {
                case 0:
                    ToastHelper2.showToast("请正确输入申请执行人");
                    break;
                case 1:
                    ToastHelper2.showToast("请正确输入原告");
                    break;
                case 2:
                    ToastHelper2.showToast("请正确输入申请人");
                    break;
            }
            return;
        }

        if (StringUtils.isListEmpty(debtorNameList)) {
            switch (enterType) {
                case 0:
                    ToastHelper2.showToast("请正确输入被执行人");
                    break;
                case 1:
                    ToastHelper2.showToast("请正确输入被告");
                    break;
                case 2:
                    ToastHelper2.showToast("请正确输入被申请人");
                    break;
            }
            return;
        }

        // Only emptiness is checked here. The format limits come from the input filter on amtEt.
        if (TextUtils.isEmpty(amtEt.getText().toString().trim())) {
            ToastHelper2.showToast("请输入案件金额");
            return;
        }
        if (TextUtils.isEmpty(courtEt.getText().toString().trim())) {
            switch (enterType) {
                case 0:
                    ToastHelper2.showToast("请输入管辖法院");
                    break;
                case 1:
                    ToastHelper2.showToast("请输入管辖法院");
                    break;
                case 2:
                    ToastHelper2.showToast("请输入仲裁机构");
                    break;
            }
            return;
        }
        // The case type is not required for arbitration (enterType 2).
        if (enterType != 2) {
            if (TextUtils.isEmpty(caseReasonTv.getText().toString().trim())) {
                ToastHelper2.showToast("请选择案件类型");
                return;
            }
        }
        // 输入的法院名称必须在查询结果中
        if (!StringUtils.isListEmpty(courtNames)) {
            // Compares against the trimmed courtEt text. If courtNames is null or empty, because
            // no court search has returned names or the last one returned none, any court is
            // rejected with the same toast.
            isCor = false;
            for (String courtName : courtNames) {
                if (courtName.equals(courtEt.getText().toString().trim())) {
                    isCor = true;
                    break;
                }
            }
            if (isCor) {
                CommitZxRequestBean commitZxRequestBean = new CommitZxRequestBean();
                commitZxRequestBean.setCaseAmt(amtEt.getText().toString().trim());
                // Business mode: enterType 0 sends 2, 1 sends 1, and any other value, including 2
                // and -1, sends 3.
                switch (enterType) {
                    case 0:
                        commitZxRequestBean.setCaseBizMode(2);
                        break;
                    case 1:
                        commitZxRequestBean.setCaseBizMode(1);
                        break;
                    default:
                        commitZxRequestBean.setCaseBizMode(3);
                        break;
                }
                commitZxRequestBean.setCaseReason(caseReasonTv.getText().toString());
                commitZxRequestBean.setCourtName(courtEt.getText().toString().trim());
                commitZxRequestBean.setCreditorNameList(creditorNameList);
                commitZxRequestBean.setDebtorNameList(debtorNameList);
                // The loading indicator stays up while the presenter submits the request.
                ProgressHelper.showLoading(this);
                mPresenter.commitFangAn(commitZxRequestBean);
            } else {
                switch (enterType) {
                    case 0:
                        ToastHelper2.showToast("请正确输入管辖法院");
                        break;
                    case 1:
                        ToastHelper2.showToast("请正确输入管辖法院");
                        break;
                    case 2:
                        ToastHelper2.showToast("请正确输入仲裁机构");
                        break;
                }
            }
        } else {
            switch (enterType) {
                case 0:
                    ToastHelper2.showToast("请正确输入管辖法院");
                    break;
                case 1:
                    ToastHelper2.showToast("请正确输入管辖法院");
                    break;
                case 2:
                    ToastHelper2.showToast("请正确输入仲裁机构");
                    break;
            }
        }
    }

    // <editor-fold desc="element code">

    @Override
    protected int initContentView() {
        return R.layout.activity_zxmeasure_method;
    }

    @Override
    protected void initView() {
        // Views must be bound before enterType sets their texts below.
        ButterKnife.bind(this);
        // When the extra is missing, the value is -1 and no case matches. The layout texts stay,
        // no starting rows are added, and the enterType-worded toasts show nothing.
        enterType = getIntent().getIntExtra("enterType", -1);
        switch (enterType) {
            case 0:
                tv1.setText("为执行案件助力");
                desc.setText("全面透视企业信息，智能生成执行方案");
                applicantLabel.setText("申请执行人");
                defendantLabel.setText("被执行人");
                tips.setImageResource(R.drawable.ic_zx_measure_tips);
                break;
            case 1:
                tv1.setText("为企业商事诉讼 保驾护航");
                desc.setText("综合拆解案情信息，智能生成诉讼方案");
                applicantLabel.setText("原告");
                defendantLabel.setText("被告");
                tips.setImageResource(R.drawable.ic_zx_measure_tips1);
                AnalyticsEvents.trackIntelligentExecutionDetails("诉讼案件");
                break;
            case 2:
                tv1.setText("为企业商事诉讼 保驾护航");
                desc.setText("综合拆解案情信息，智能生成诉讼方案");
                applicantLabel.setText("申请人");
                defendantLabel.setText("被申请人");
                courtOrMechanism.setText("仲裁机构　");
                courtEt.setHint("请输入仲裁机构");
                tips.setImageResource(R.drawable.ic_zx_measure_tips2);
                AnalyticsEvents.trackIntelligentExecutionDetails("仲裁案件");
                break;
        }
        // Both adapters get this activity as their ZxEditListener, so row edits, adds and deletes
        // come back through onTextChanged2, onAddClick and onDeleteClick.
        applicantAdapter = new ZxEditAdapter(this, new ArrayList<ZxEditBean>(), this);
        respondentAdapter = new ZxEditAdapter(this, new ArrayList<ZxEditBean>(), this);
        // These lists cannot scroll on their own, so every row is laid out inside
        // nestedScrollView, which does the scrolling.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            // 禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            // 禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The load listener does nothing, so these lists are never paged.
        applicantListHelper = new RecycleViewUtil(null, recyclerView1, applicantAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int maxpage) {
            }
        });
        respondentListHelper = new RecycleViewUtil(null, recyclerView2, respondentAdapter, false, new ListLoader.LoadListener() {
            @Override
            public void load(int page, int maxpage) {
            }
        });
        switch (enterType) {
            case 0:
                // Each side starts with one empty row that carries that side's hint.
                applicantAdapter.addData(new ZxEditBean(false, true, null, "请输入申请执行人"));
                respondentAdapter.addData(new ZxEditBean(false, false, null, "请输入被执行人"));
                break;
            case 1:
                applicantAdapter.addData(new ZxEditBean(false, true, null, "请输入原告"));
                respondentAdapter.addData(new ZxEditBean(false, false, null, "请输入被告"));
                break;
            case 2:
                applicantAdapter.addData(new ZxEditBean(false, true, null, "请输入申请人"));
                respondentAdapter.addData(new ZxEditBean(false, false, null, "请输入被申请人"));
                break;
        }

        // The popup must exist before any search result arrives, because showMeasureNames and
        // loadMeasureDetail fill its resultAdapter.
        initCompanyPopup();
        initInputWatchers();
        // The title bar starts fully transparent over the top of the page.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The scroll listener is set only on API 23 and higher; older devices keep the transparent
        // title bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {   //设置标题的背景颜色
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) {
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        float scale = (float) scrollY / 189;
                        float alpha = (189 * scale);

                        // 只是layout背景透明
                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The keyboard opens when the screen opens, while ll_btn stays hidden until the listener
        // reports the keyboard as shown.
        KeyboardHeightWatcher.attach(ZxMeasureMethodActivity.this, keyboardListener);
        showKeyboard(true);
        ll_btn.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the text that the searches stored in AppConfig.appChannel.
        AppConfig.appChannel = "";
        if (handler != null && companySearchTask != null)
            handler.removeCallbacks(companySearchTask);
        if (handler != null && courtSearchTask != null)
            handler.removeCallbacks(courtSearchTask);
        // After this, postIfAlive drops the results of loads that are still running.
        handler = null;
        messageHandler = null;
        companySearchTask = null;
        courtSearchTask = null;
    }

    @OnClick({R.id.tv_title_right, R.id.iv_title_left, R.id.commit, R.id.caseReasonTv})
    public void onViewClicked(View view) {
        // One throttle covers all four click targets.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title_right:
                Bundle b = new Bundle();
                b.putInt("enterType", enterType);
                readyGo(ZxMeasureHistoryAcy.class, b);
                break;
            case R.id.commit:
                // The keyboard is hidden whether or not submitPlan sends the request.
                submitPlan();
                showKeyboard(false);
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.caseReasonTv: {
                // Hides the keyboard for both fields and shows the loading indicator. REASON_PICK
                // then either loads the case types or reuses them.
                hideSoftInputFromWindow(amtEt);
                hideSoftInputFromWindow(courtEt);
                ProgressHelper.showLoading(this);
                messageHandler.sendEmptyMessage(MSG_REASON_PICK);
            }
            break;
        }
    }

    @Override
    public void onRecordDeleted(Long id) {
        if (id != null) {
            switch (enterType) {
                case 0:
                    AnalyticsEvents.trackSmartInformationPage("填写信息生成");
                    break;
                case 1:
                    AnalyticsEvents.trackSmartCaseDetails("诉讼案件", "填写信息生成");
                    break;
                case 2:
                    AnalyticsEvents.trackSmartCaseDetails("仲裁案件", "填写信息生成");
                    break;
            }
            Bundle b = new Bundle();
            b.putInt("enterType", enterType);
            b.putLong("casePlanId", id);
            readyGo(ZxMeasureMethodDetailAcy.class, b);
        }
    }

    @Override
    public ZxMeasureContract.ZxMeasurePresenter initPresenter() {
        return new ZxMeasurePresenterImpl(this, this);
    }

    // </editor-fold>

    // <editor-fold desc="业务统一代码">

    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            // Searches only when the trimmed text has at least two characters and the recorded row
            // still exists, since rows can be deleted during the 500 ms delay. For example, "A" is
            // skipped and "AB" is searched.
            if (currentEditText != null && !TextUtils.isEmpty(currentEditText.getText().toString().trim()) && currentEditText.getText().toString().trim().length() > 1
                    && editIndex < (isApplicantSide ? applicantAdapter : respondentAdapter).dataList.size()) {
                Logger2.error("---CompanySearchTask---开始查询");
                AppConfig.appChannel = currentEditText.getText().toString();
                requestHttp();
            }
        }
    }

    class CourtSearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---CourtSearchTask---开始查询");
            // enterType 0 or 1 queries with type 1; every other value, including 2 and -1, queries
            // with type 2.
            if (enterType == 0 || enterType == 1) {
                searchCourt(true);
            } else {
                searchCourt(false);
            }
        }
    }

    /**
     * Points the popup at courtEt and sets searchEnabled and isCompanySearch before checking the
     * text. A query is sent only for trimmed text of two or more characters.
     */
    private void searchCourt(boolean needFilter) {
        searchEnabled = false;
        isCompanySearch = false;
        courtTextField = courtEt;
        if (courtTextField != null && !TextUtils.isEmpty(courtEt.getText().toString().trim()) && courtEt.getText().toString().trim().length() > 1) {
            AppConfig.appChannel = courtEt.getText().toString();
            if (needFilter) {
                mPresenter.queryCourtOrgan(courtEt.getText().toString().trim(), 1);
            } else {
                mPresenter.queryCourtOrgan(courtEt.getText().toString().trim(), 2);
            }
        }
    }

    /**
     * 判断最后一行是否已填写，最多 5 行
     */
    private boolean checkRowFilled(LinearLayout ll, boolean isCreditor) {
        // With fewer than 5 children, it checks the untrimmed nameEt text of the last child, so
        // spaces count as filled. An empty name gives false and a side-specific toast. At 5 or
        // more children, it shows the limit toast and returns false.
        if (ll.getChildCount() < 5) {
            ClearEditText etName = (ClearEditText) ll.getChildAt(ll.getChildCount() - 1).findViewById(R.id.nameEt);
            boolean nameEmpty = TextUtils.isEmpty(etName.getText().toString());
            if (nameEmpty) {
                if (isCreditor) {
                    switch (enterType) {
                        case 0:
                            ToastHelper2.showToast("请输入申请执行人");
                            break;
                        case 1:
                            ToastHelper2.showToast("请输入原告");
                            break;
                        case 2:
                            ToastHelper2.showToast("请输入申请人");
                            break;
                    }
                } else {
                    switch (enterType) {
                        case 0:
                            ToastHelper2.showToast("请输入被执行人");
                            break;
                        case 1:
                            ToastHelper2.showToast("请输入被告");
                            break;
                        case 2:
                            ToastHelper2.showToast("请输入被申请人");
                            break;
                    }
                }
            }
            return !nameEmpty;
        }
        ToastHelper2.showToast("至多添加5个~");
        return false;
    }

    @Override
    public void showMeasureNames(ArrayList<String> list) {
        // courtNames is replaced even by an empty or null list, so after a search that finds
        // nothing, submitPlan rejects every court until another search returns names.
        courtNames = list;
        if (!StringUtils.isListEmpty(list)) {
            // Names are wrapped as ResultBean so the shared popup and its view holder can show
            // courts too.
            ArrayList<EciBean.ResultBean> resultBeans = new ArrayList<>();
            for (String name : list) {
                resultBeans.add(new EciBean.ResultBean(name));
            }
            resultAdapter.clear();
            resultAdapter.addAll(resultBeans);
            if (popup != null)
                popup.showAt(titleBar2, 0, 0, 1);
        } else {
            // The popup is not shown in this case, so its dismiss listener cannot turn searching
            // back on; that is done here instead.
            searchEnabled = true;
        }
    }

    @Override
    public void onTextChanged2(boolean isCreditor, int index, String text, ClearEditText ed) {
        // Records which row changed, then restarts the 500 ms delay, so only the text present
        // after typing pauses is searched.
        isApplicantSide = isCreditor;
        editIndex = index;
        currentEditText = ed;
        handler.removeCallbacks(companySearchTask);
        handler.postDelayed(companySearchTask, 500);
    }

    @Override
    public void onReasonClick(String title, boolean flag, int level, List<WenshuResBean.CaseReasonListBean> list) {
        // Opens the next level of the case-type tree as a child popup over the current one. It is
        // stacked in popups until the done button closes the whole stack.
        showSameCasePopup(title, flag, "child", list);
    }

    /**
     * Focusing a row changes nothing. A row becomes the current row only when onTextChanged2
     * reports its text.
     */
    @Override
    public void onEditFocused(ClearEditText ed) {

    }

    /**
     * An index outside the list is ignored. editIndex is not adjusted here, which is why the
     * search paths check it against the list size.
     */
    @Override
    public void onDeleteClick(int index, boolean isCreditor) {
        if (isCreditor) {
            if (applicantAdapter != null && applicantAdapter.dataList.size() > 0 && index < applicantAdapter.dataList.size()) {
                applicantAdapter.dataList.remove(index);
                applicantAdapter.notifyDataSetChanged();
            }
        } else {
            if (respondentAdapter != null && respondentAdapter.dataList.size() > 0 && index < respondentAdapter.dataList.size()) {
                respondentAdapter.dataList.remove(index);
                respondentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAddClick(int index, boolean isCreditor) {
        // Ignored while a search is running or its popup is open. New rows are added at the end,
        // up to 5 per side; with 5 rows already present, only the limit toast appears.
        if (searchEnabled) {
            if (isCreditor) {
                if (applicantAdapter.dataList.size() < 5) {
                    switch (enterType) {
                        case 0:
                            applicantAdapter.addData(applicantAdapter.dataList.size(), new ZxEditBean(false, true, null, "请输入申请执行人"));
                            break;
                        case 1:
                            applicantAdapter.addData(applicantAdapter.dataList.size(), new ZxEditBean(false, true, null, "请输入原告"));
                            break;
                        case 2:
                            applicantAdapter.addData(applicantAdapter.dataList.size(), new ZxEditBean(false, true, null, "请输入申请人"));
                            break;
                    }
                } else {
                    ToastHelper2.showToast("至多添加5个~");
                }
            } else {
                if (respondentAdapter.dataList.size() < 5) {
                    switch (enterType) {
                        case 0:
                            respondentAdapter.addData(respondentAdapter.dataList.size(), new ZxEditBean(false, false, null, "请输入被执行人"));
                            break;
                        case 1:
                            respondentAdapter.addData(respondentAdapter.dataList.size(), new ZxEditBean(false, false, null, "请输入被告"));
                            break;
                        case 2:
                            respondentAdapter.addData(respondentAdapter.dataList.size(), new ZxEditBean(false, false, null, "请输入被申请人"));
                            break;
                    }
                } else {
                    ToastHelper2.showToast("至多添加5个~");
                }
            }
        }
    }

    /**
     * 案由选择界面
     */
    private void showSameCasePopup(String title, boolean isFirst, String level, List<WenshuResBean.CaseReasonListBean> datas) {
        // Each call inflates a new full-screen popup and adds it to popups, so child levels stack
        // over the parent level.
        View viewSwitch = LayoutInflater.from(this).inflate(R.layout.pop_same_case_child_layout, null);

        CustomPopupWindow popupSwitch = null;
        // A child level uses its own animation, shows the back arrow and hides the bottom bar; the
        // parent level does the reverse.
        if ("child".equals(level)) {
            popupSwitch = new CustomPopupWindow.Builder(this).setContentView(viewSwitch)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setAnimStyle(R.style.pop_retrieval_anim_style).setFocusable(true)
                    .setBgAlpha(0.7f).setOnDismissListener(() -> {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setChecked(false);
                        }
                        // When a child level closes, the window alpha is set back to 0.7 so the
                        // parent level below stays dimmed.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.7f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }).build().showAtLocation(rl_content, Gravity.CENTER, 0, 0);
        } else {
            popupSwitch = new CustomPopupWindow.Builder(this).setContentView(viewSwitch).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimStyle(R.style.pop_win_anim_style).setFocusable(true).setBgAlpha(0.7f).setOnDismissListener(() -> {
                        // Items are unchecked on dismiss, so a level opened again starts with
                        // nothing checked.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setChecked(false);
                        }
                    }).build().showAtLocation(rl_content, Gravity.CENTER, 0, 0);
        }
        popups.add(popupSwitch);
        CustomPopupWindow finalPopupSwitch = popupSwitch;
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_title_left:
                    finalPopupSwitch.dismiss();
                    break;
                case R.id.close:
                case R.id.null_view:
                    finalPopupSwitch.dismiss();
                    break;
                case R.id.tv_title_right:
                    // caseReasonTv and levelNum take the checked item; if several are checked, the
                    // last one wins, and if none is checked the text stays unchanged. Then every
                    // stacked popup is closed, the window alpha goes back to 1 and the stack is
                    // cleared.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).isChecked()) {
                            caseReasonTv.setText(datas.get(i).getName());
                            levelNum = datas.get(i).getLevelNum();
                        }
                    }
                    finalPopupSwitch.dismiss();
                    for (CustomPopupWindow pop : popups) {
                        pop.dismiss();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                    popups.clear();
                    break;
            }
        };
        LinearLayout nullView = viewSwitch.findViewById(R.id.null_view);
        LinearLayout ll_bottom = viewSwitch.findViewById(R.id.ll_bottom);
        ImageView leftImg = viewSwitch.findViewById(R.id.iv_title_left);
        ImageView closeImg = viewSwitch.findViewById(R.id.close);
        TextView centerTv = viewSwitch.findViewById(R.id.tv_center);
        TextView rightTv = viewSwitch.findViewById(R.id.tv_title_right);
        EasyRecyclerView childRecycler = viewSwitch.findViewById(R.id.childRecycler);
        centerTv.setText(title);
        leftImg.setImageResource(R.drawable.icon_arrow_fh_black);
        rightTv.setText("完成");
        centerTv.setVisibility(View.VISIBLE);
        if ("child".equals(level)) {
            leftImg.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        } else {
            leftImg.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        }
        rightTv.setVisibility(View.VISIBLE);
        nullView.setOnClickListener(onClickListener);
        leftImg.setOnClickListener(onClickListener);
        rightTv.setOnClickListener(onClickListener);
        closeImg.setOnClickListener(onClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        childRecycler.setLayoutManager(manager);
        RecyclerArrayAdapter<WenshuResBean.CaseReasonListBean> adapter = new RecyclerArrayAdapter<WenshuResBean.CaseReasonListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The view holder reports clicks to this activity's onReasonClick, which opens the
                // next level.
                return new SameCaseRetrievalfilterViewHolder(parent, ZxMeasureMethodActivity.this, ZxMeasureMethodActivity.this);
            }
        };
        childRecycler.setAdapterWithProgress(adapter);
        adapter.clear();
        adapter.addAll(datas);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: clicking an item checks it and unchecks the others, and
                // clicking an item that is already checked changes nothing.
                if (!adapter.getAllData().get(position).isChecked()) {
                    adapter.getAllData().get(position).setChecked(true);
                    for (int i = 0; i < adapter.getAllData().size(); i++) {
                        if (adapter.getAllData().get(i).isChecked() && position != i) {
                            adapter.getAllData().get(i).setChecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    // ------------------------ business start -------------------------
    @Override
    public void onCommitResult(Boolean res) {

    }

    /**
     * Fills the suggestions for the row recorded in editIndex when the search started. If the
     * result list is empty or that row no longer exists, the popup stays hidden and searchEnabled
     * is turned back on, as it is for a null parse.
     */
    @Override
    public void loadMeasureDetail(String eciJson) {
        EciBean eciBean = JsonUtils.getGson().fromJson(eciJson, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (!StringUtils.isListEmpty(eciBean.getResult())
                    && editIndex < (isApplicantSide ? applicantAdapter : respondentAdapter).dataList.size()) {
                if (isApplicantSide) {
                    // The results are stored on the row so the keyboard recolouring and submitPlan
                    // can compare its text with these names. The same list also fills the popup.
                    applicantAdapter.dataList.get(editIndex).setResultBeans(eciBean.getResult());
                } else {
                    respondentAdapter.dataList.get(editIndex).setResultBeans(eciBean.getResult());
                }
                resultAdapter.clear();
                resultAdapter.addAll(eciBean.getResult());
                if (popup != null)
                    popup.showAt(titleBar2, 0, 0, 1);
            } else {
                searchEnabled = true;
            }
        } else {
            searchEnabled = true;
        }
    }

    /**
     * This screen takes no action on the detail, history and list callbacks of the shared view
     * contract; only the search, suggestion and record callbacks above act.
     */
    @Override
    public void showZxMeasureDetail(ZxMeasureDetailReps data) {
    }

    @Override
    public void showFsMeasureDetail(FsMeasureDetailReps s) {
    }

    @Override
    public void showMeasureHistory(ZxMeasureHistoryReps s) {
    }

    @Override
    public void showDiaList(ArrayList<ZxMeasureDetailReps.ResultDiaVOBean> list) {
    }

    // </editor-fold>
}
