/*
 * Collects one to five debtor rows and a debt amount, validates them, and submits a debt risk
 * assessment, then opens the loading screen with the returned id. Each row is a company (type 1)
 * or a natural person (type 0), as the submit loop maps them. Company text is debounced for 500 ms
 * into a name search whose results fill a dropdown popup. Person rows debounce a name-plus-company
 * lookup that sets the row's relate flag. Row callbacks, the popup, the delayed tasks and the
 * keyboard listener all share the row list, currentPosition and one Handler. Submission builds
 * pendingRequest, passes it through requestAssessment (VIP quota check or direct submit), and
 * keeps up to ten local history records.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.home.bean.JumpToWizardBean;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.debt.DebtApplyAdapter;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipSpecialUserRes;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.IdCardUtil;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.NoVipStatusDialog;
import com.ixtevo.mobile.app.widget.dialog.VipActivityDialog;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter reports row edits, deletions and type switches back through onInputChanged,
 * onDeleteClick and onLitigantTypeChanged. Those callbacks decide which row the search popup and
 * the delayed lookups act on.
 */
public class DebtAssessmentApplyActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView, DebtApplyAdapter.DebtApplyListener {
    /**
     * Amount field, typed in units of ten thousand yuan. The filter in setupAmountInput limits it
     * to six integer digits and two decimals.
     */
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.history)
    RTextView history;

    /**
     * Its dataList holds one ZxEditBean per debtor row. The popup, the submit loop, the delayed
     * tasks and the keyboard listener all read and modify these beans in place.
     */
    private DebtApplyAdapter adapter;
    private EasyRecyclerView companyRecyclerView;

    private CustomPopupWindow popupWindow;
    /**
     * Backs the dropdown of search results. It is cleared after a pick, so a dismissed popup never
     * keeps stale entries.
     */
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    /**
     * The row field that last reported input. CompanySearchTask reads its text and a popup pick
     * writes the chosen name into it. While it is null, onKeyboardShown skips recolouring.
     */
    private ClearEditText companyEditText;
    @BindView(R.id.ll_human_desc)
    LinearLayout ll_human_desc;
    private RecycleViewUtil listHelper;
    /**
     * Index of the row that last reported input. Every search, relate lookup, popup pick and
     * lookup result is applied to this row, so onDeleteClick shifts it to keep it in range.
     */
    private int currentPosition;

    /**
     * One Handler serves both debounce tasks, so removeCallbacks before each postDelayed leaves at
     * most one pending run of each task.
     */
    private Handler handler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();
    private ArrayList<EciBean.ResultBean> companyList = new ArrayList<>();
    /**
     * Cleared by searchCompany and set again by popup dismissal, an empty result or a network
     * error. While false, rtv_add adds no rows.
     */
    private boolean isIdle = true;

    /**
     * Number of times this screen has opened, read from preferences. A count of 0 shows the guide
     * popup once.
     */
    private int launchCount;

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rll_bottom)
    RLinearLayout rll_bottom;
    @BindView(R.id.rl_root)
    CustomRelativeLayout rl_root;

    private String amountText = "";

    private String compName;
    private String keyNo;
    /**
     * Row type for the debtor passed in the intent. 1 puts compName in the company field, anything
     * else puts it in the person field.
     */
    int assessmentType = 1;
    private String imSessionId;
    private int sessionType;
    /**
     * Request waiting to be sent. It is kept in a field so the quota check or a voucher event can
     * submit it later. submitAssessment resets it after a successful submission.
     */
    private RequestDiagnoseBean pendingRequest = null;
    /**
     * Whether pendingRequest is the built-in sample. Sample submissions skip the VIP quota check
     * for VIP users and are not saved to history.
     */
    private boolean isYangLi = false;

    //关联信息查询
    private CompanyRelateTask relateTask = new CompanyRelateTask();

    @Override
    protected int initContentView() {
        return R.layout.activity_deb_assessment_apply;
    }

    private void setupAmountInput() {
        // Only afterTextChanged keeps state: amountText mirrors the field after each edit.
        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                amountText = s.toString();
            }
        });

        // dest is the text before the edit. Example: "123456" rejects another digit but accepts
        // ".". "123456.12" has 9 characters, so the last check rejects anything more. Returning
        // null accepts the input unchanged.
        edtAmt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String newStr = dest.toString();
                if (newStr.contains(".")) {
                    int index = newStr.indexOf(".");
                    // With a dot present, inserting before it is refused once the integer part has
                    // six digits. An edit ending three or more places past the dot would make a
                    // third decimal, so it is refused: with "1.23", dend 4 minus index 1 is 3.
                    if (dend < index && index >= 6) return "";
                    if (dend - index >= 3) return "";
                } else {
                    if (!source.toString().equals(".") && newStr.length() >= 6) return "";
                }
                if (newStr.length() >= 9) return "";
                return null;
            }
        }});
    }

    /**
     * Asks the server how many assessments the VIP still has left. Zero shows a dialog, with
     * lawyers and other users getting different ones; any other count submits the pending request.
     * Null data gets the same retry toast as a missing id in submitAssessment; a failure is shown
     * by HttpObserver. Either way nothing is submitted.
     */
    private void checkVipQuota() {
        HttpClientManager.getInstance().createService(ApiService.class)
                .getUserLimit("0")
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<VipSpecialUserRes>() {
                    @Override
                    public void onDataCallback(VipSpecialUserRes dto) {
                        if (dto != null) {
                            if (dto.getCount() == 0) {
                                if (UserStatusHelper.isLawyerIdentity()) {
                                    new VipActivityDialog(DebtAssessmentApplyActivity.this, "1", "您的账款风险评估权益次数已用完。", dto.getShareCount()).show();
                                } else {
                                    new NoVipStatusDialog(DebtAssessmentApplyActivity.this, "1", "VIP会员权益次数已用完", "您的账款风险评估权益次数已用完。。", "若您需要评估更多账款风险，请与我们联系。",
                                            "联系我们", "查看使用明细 \u203a\u203a", true, true).show();
                                }
                            } else {
                                // pendingRequest and isYangLi are read when the reply arrives, so
                                // whatever values those fields hold at that moment are what get
                                // submitted.
                                submitAssessment(pendingRequest, isYangLi);
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                    }
                });
    }


    /**
     * Clears the current row's earlier selection, error text and result list before querying. A
     * row that is edited after a pick therefore fails the submit match until a new pick or an
     * exact name. isIdle stays false until the popup or the result handling sets it back.
     */
    private void searchCompany(String content) {
        isIdle = false;
        adapter.dataList.get(currentPosition).setSelectName(false);
        adapter.dataList.get(currentPosition).setSelectContent("");
        adapter.dataList.get(currentPosition).setErrorContent("");
        adapter.dataList.get(currentPosition).setResultBeans(null);
        mPresenter.queryECI(content, 1, 1, 20);
    }

    /**
     * Only VIP users with a real request go through the quota check. Samples and non-VIP users
     * submit directly, and submitAssessment's onFailure shows the join-VIP dialog when the server
     * reports the count used up.
     */
    private void requestAssessment() {
        if (UserStatusHelper.isVipSignValid()) {
            boolean yangLi = isYangLi;
            if (yangLi) {
                submitAssessment(pendingRequest, yangLi);
            } else {
                checkVipQuota();
            }
        } else {
            submitAssessment(pendingRequest, isYangLi);
        }
    }

    /**
     * Builds the 328x200 dp search dropdown once. initView reuses it for every company field, and
     * the row it acts on is whatever currentPosition holds when it opens, is picked from, or is
     * dismissed.
     */
    private void initCompanyPopup() throws WindowManager.BadTokenException {
        View companyView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null);

        popupWindow = new CustomPopupWindow.Builder(this)
                .setView(companyView)
                .size(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // isIdle returns to true 200 ms after dismissal, not at once, so adding
                        // rows stays blocked until that delay has run.
                        new Handler().postDelayed(() -> isIdle = true, 200);
                        // For a person row, closing the popup restarts the relate lookup when both
                        // name and company are filled. Otherwise it clears the relate flag, so
                        // submit reports no company link.
                        if (adapter.dataList.get(currentPosition).getLitigantType() == 0) {
                            if (!TextUtils.isEmpty(adapter.dataList.get(currentPosition).getSelectContent_relate()) && !TextUtils.isEmpty(adapter.dataList.get(currentPosition).getSelectContent_human())) {
                                handler.removeCallbacks(relateTask);
                                handler.postDelayed(relateTask, 500);
                            } else {
                                adapter.dataList.get(currentPosition).setRelate(false);
                            }
                        }
                    }
                })
                .create();

        // Not focusable, so the keyboard and focus stay in the row's field while results show. The
        // resize mode lets the popup adjust when the keyboard opens.
        popupWindow.getPopupWindow().setFocusable(false);
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        companyRecyclerView = companyView.findViewById(R.id.easyRV);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        companyRecyclerView.setLayoutManager(linearLayoutManager);

        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, DebtAssessmentApplyActivity.this);
            }
        };
        companyRecyclerView.setAdapterWithProgress(companyAdapter);
        // A company row stores the picked name and keyNo as its selection. A person row stores
        // only the name as its related company, then schedules the relate lookup or clears the
        // flag.
        companyAdapter.setOnItemClickListener(position -> {
            if (position >= 0) {
                if (adapter.dataList.get(currentPosition).getLitigantType() == 1) {
                    adapter.dataList.get(currentPosition).setSelectName(true);
                    adapter.dataList.get(currentPosition).setSelectContent(companyAdapter.getItem(position).getName());
                    adapter.dataList.get(currentPosition).setCid(companyAdapter.getItem(position).getKeyNo());
                } else {
                    String relateName = companyAdapter.getItem(position).getName();

                    adapter.dataList.get(currentPosition).setSelectContent_relate(relateName);

                    if (!TextUtils.isEmpty(relateName) && !TextUtils.isEmpty(adapter.dataList.get(currentPosition).getSelectContent_human())) {
                        handler.removeCallbacks(relateTask);
                        handler.postDelayed(relateTask, 500);
                    } else {
                        adapter.dataList.get(currentPosition).setRelate(false);
                    }
                }

                if (companyEditText != null) {
                    companyEditText.setText(companyAdapter.getItem(position).getName());
                    companyEditText.setSelection(companyAdapter.getItem(position).getName().length());
                }
                // The popup is dismissed last, and that fires onDismiss. For a person row
                // onDismiss posts relateTask again, and its removeCallbacks cancels the post just
                // made here, so one lookup runs.
                companyAdapter.clear();
                showKeyboard(false);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Creates the adapter with a single row. The list is filled only through adapter.addData and
     * removed from only in onDeleteClick.
     */
    private void initLitigantAdapter() {
        adapter = new DebtApplyAdapter(DebtAssessmentApplyActivity.this, new ArrayList<>(), this);

        // Vertical scrolling is off so the outer NestedScrollView scrolls the whole form, rows
        // included.
        recyclerView.setLayoutManager(new LinearLayoutManager(DebtAssessmentApplyActivity.this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        listHelper = new RecycleViewUtil<ZxEditBean>(null, recyclerView, adapter, false, (position, bean) -> {
        });

        // When the caller passes compName, the first row gets a result list holding just that name
        // and keyNo. The submit match and findRelateKeyNo can then succeed without a search.
        ZxEditBean zxEditBean = new ZxEditBean(false, false, null, "请输入债务人");
        if (!StringUtils.isStringEmpty(compName)) {
            List<EciBean.ResultBean> resultBeans = new ArrayList<>();
            resultBeans.add(new EciBean.ResultBean(keyNo, compName));
            zxEditBean.setResultBeans(resultBeans);
            zxEditBean.setLitigantType(assessmentType);
            if (1 == assessmentType) {
                zxEditBean.setSelectContent(compName);
            } else {
                zxEditBean.setSelectContent_human(compName);
            }
        }
        adapter.addData(zxEditBean);
    }

    @Override
    protected void initView() {
        // Views must be bound before the adapter, popup and listeners below use them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        launchCount = AppPrefs.getDebtOpenCounts();

        sessionType = getIntent().getIntExtra("sessionType", 0);
        imSessionId = getIntent().getStringExtra("IMSessionId");
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
        assessmentType = getIntent().getIntExtra("type", 1);

        // The adapter is created before the popup, because the popup's listeners index
        // adapter.dataList through currentPosition.
        initLitigantAdapter();
        initCompanyPopup();

        setupAmountInput();

        KeyboardHeightWatcher.attach(this, keyboardListener);

        // The guide popup opens after a 200 ms delay rather than during initView. The count is
        // saved as 1, so later launches skip it.
        if (launchCount == 0) {
            new Handler().postDelayed(() -> showDescPopup(rl_root), 200);
            launchCount++;
            AppPrefs.setDebtOpenCounts(launchCount);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The title stays empty until the page has scrolled past 189 px. After that it shows
            // in white. The listener API exists only from Android M.
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {
                        topBar.setTv_middle("");
                    } else if (scrollY <= 189) {
                        topBar.setTv_middle("");
                    } else {
                        topBar.setTv_middle("账款风险评估");
                        topBar.getTv_middle().setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Pending debounce tasks are removed before the fields are nulled, so neither task runs
        // against a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the search text that CompanySearchTask stored in the shared AppConfig.appChannel.
        AppConfig.appChannel = "";
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        if (handler != null && relateTask != null) {
            handler.removeCallbacks(relateTask);
        }
        handler = null;
        searchTask = null;
        relateTask = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean event) {
        if (null != event) {
            if (event.getAcyCode() == 15 && event.isUse()) {
                submitAssessment(pendingRequest, isYangLi);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so history saved by submitAssessment shows up on return. An empty
        // store removes the title-bar entry. Otherwise the entry opens the history screen with the
        // IM session extras when present. The in-page history view stays hidden in both cases.
        if (StringUtils.isListEmpty(DataManager.getInstance().getRequestDiagnoseBeanDao().loadAll())) {
            history.setVisibility(View.GONE);
            topBar.setTv_rightContent("");
        } else {
            history.setVisibility(View.GONE);
            topBar.setTv_rightContent("历史记录");
            topBar.getTv_right().setTextSize(14f);
            topBar.getTv_right().setTextColor(Color.parseColor("#FFFFFF"));
            topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
                @Override
                public void onViewHidden(View view) {
                    super.onViewHidden(view);

                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 0);

                    if (!TextUtils.isEmpty(imSessionId)) {
                        bundle.putString("IMSessionId", imSessionId);
                        bundle.putInt("sessionType", sessionType);
                    }

                    readyGo(HistoryAssessmentAcy.class, bundle);
                }
            });
        }
    }

    @OnClick({R.id.history, R.id.ll_desc, R.id.rtv_add, R.id.rl_yangli, R.id.rll_submit})
    public void onViewClicked(View view) {
        // Taps closer together than ClickThrottle allows are dropped for all five buttons.
        if (ClickThrottle.isFastClick()) return;

        switch (view.getId()) {
            case R.id.history: {    /*历史记录*/
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 0);

                if (!TextUtils.isEmpty(imSessionId)) {
                    bundle.putString("IMSessionId", imSessionId);
                    bundle.putInt("sessionType", sessionType);
                }

                readyGo(HistoryAssessmentAcy.class, bundle);
            }
            break;
            case R.id.ll_desc: {    /*指南*/
                showKeyboard(false);
                showDescPopup(rl_root);
            }
            break;
            case R.id.rtv_add: {    /*添加债务人*/
                // Non-VIP users are sent to the purchase screen. VIP users can add rows only while
                // no search is in progress, and only until there are five.
                if (UserStatusHelper.isVipSignValid()) {
                    if (isIdle) {
                        if (adapter.dataList.size() < 5) {
                            ZxEditBean zxEditBean = new ZxEditBean(false, false, null, "请输入共同债务人/担保人");
                            adapter.addData(zxEditBean);
                        } else {
                            ToastHelper2.showToast("至多添加5个~");
                        }
                    }
                } else {
                    readyGo(BuyVipDialogAcy.class);
                }
            }
            break;
            case R.id.rl_yangli: { /*样例入口*/
                // The sample uses a fixed debtor, a fixed amount and a final argument of 1 in
                // place of null. It goes through the same requestAssessment path, with isYangLi
                // set so it is not saved to history.
                ProgressHelper.showLoading(this);
                List<DebtorInfoBean> debtorDTOList = new ArrayList<>();
                debtorDTOList.add(new DebtorInfoBean("1", "XX信息技术（北京）股份有限公司", ""));
                pendingRequest = new RequestDiagnoseBean(null, "10000000", "", debtorDTOList, System.currentTimeMillis(), "", "", "", null, 1);
                isYangLi = true;
                requestAssessment();
            }
            break;
            case R.id.rll_submit: {    /*提交评估*/
                showKeyboard(false);

                List<DebtorInfoBean> debtorDTOList = new ArrayList<>();

                // Rows are checked in order, and the first invalid row shows its toast and ends
                // the submit. Nothing is sent unless every row passes.
                for (ZxEditBean bean : adapter.dataList) {
                    if (bean.getLitigantType() == 1) {
                        if (!StringUtils.isListEmpty(bean.getResultBeans())) {
                            boolean isCorrect = false;
                            int index = -1;

                            // A company row passes only if its text exactly equals a name from its
                            // latest search results. When the popup pick was skipped or cleared,
                            // the matching result supplies the name and keyNo.
                            for (int i = 0; i < bean.getResultBeans().size(); i++) {
                                if (bean.getEditText().getText().toString().equals(bean.getResultBeans().get(i).getName())) {
                                    isCorrect = true;
                                    index = i;
                                    break;
                                }
                            }
                            if (isCorrect) {
                                if (TextUtils.isEmpty(bean.getSelectContent()) || TextUtils.isEmpty(bean.getCid())) {
                                    bean.setSelectContent(bean.getResultBeans().get(index).getName());
                                    bean.setCid(bean.getResultBeans().get(index).getKeyNo());
                                }
                            }

                            if (isCorrect) {
                                debtorDTOList.add(new DebtorInfoBean("1", bean.getSelectContent(), bean.getCid()));

                                if (StringUtils.isListEmpty(debtorDTOList)) {
                                    ToastHelper2.showToast("请输入评估对象");
                                    return;
                                }
                            } else {
                                ToastHelper2.showToast("请正确输入评估对象");
                                return;
                            }
                        } else {
                            ToastHelper2.showToast("请正确输入评估对象");
                            return;
                        }
                    } else {
                        // A person row needs a name, a 15 or 18 character ID, a related company
                        // and a positive relate lookup. The lookup result lives in the row's
                        // relate flag, which showEnforcedReport and the popup handlers set.
                        if (TextUtils.isEmpty(bean.getPersonEditText().getText().toString().trim())) {
                            ToastHelper2.showToast("请正确输入债务人/被执行人");
                            return;
                        }

                        String idCardNo = bean.getIdCardEditText().getText().toString().trim();

                        if (TextUtils.isEmpty(idCardNo)) {
                            ToastHelper2.showToast("请输入身份证号");
                            return;
                        }

                        if (idCardNo.length() != 15 && idCardNo.length() != 18) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        }

                        // A 15-character ID is converted to the 18-character form first, then
                        // checked with the same validator as 18-character IDs.
                        if (idCardNo.length() == 15 && !(IdCardUtil.getInstance().isValidIdCard(IdCardUtil.getInstance().convert15To18(idCardNo)))) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        }

                        if (idCardNo.length() == 18 && !IdCardUtil.getInstance().isValidIdCard(idCardNo)) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        }

                        if (TextUtils.isEmpty(bean.getRelateEditText().getText().toString().trim())) {
                            ToastHelper2.showToast("请正确输入任职/投资企业");
                            return;
                        }

                        if (!bean.isRelate()) {
                            ToastHelper2.showToast("未查询到企业工商关联信息");
                            return;
                        }

                        debtorDTOList.add(new DebtorInfoBean("0", bean.getPersonEditText().getText().toString().trim(), idCardNo, bean.getSelectContent_relate()));
                    }
                }

                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入欠款金额");
                    return;
                }

                String amt = edtAmt.getText().toString().trim();
                // A trailing or leading dot is stripped for these checks only: "12." becomes "12",
                // and "." becomes "" and shows the invalid-amount toast. The request itself is
                // built from the unstripped field text.
                if (".".equals(amt.substring(amt.length() - 1))) {
                    amt = amt.replace(".", "");
                } else if (amt.startsWith(".")) {
                    amt = amt.replace(".", "");
                }

                Logger2.error("金额：" + amt);

                if (TextUtils.isEmpty(amt)) {
                    ToastHelper2.showToast("请正确输入欠款金额");
                    return;
                }

                // Only these literal zero spellings are rejected. The filter allows at most two
                // decimals, so "0.00" is the longest zero form.
                if (amt.equals("0") || amt.equals("0.") || amt.equals("0.0") || amt.equals("0.00")) {
                    ToastHelper2.showToast("欠款金额须大于0万元");
                    return;
                }

                ProgressHelper.showLoading(this);
                // The field is in units of ten thousand yuan, so it is multiplied by 10000 (1.5
                // becomes "15000.0"). The result is written in plain notation with one decimal.
                pendingRequest = new RequestDiagnoseBean(null, new BigDecimal(edtAmt.getText().toString().trim()).multiply(BigDecimal.valueOf(10000)).setScale(1, RoundingMode.HALF_UP).toPlainString(), "", debtorDTOList, System.currentTimeMillis(), "", "", "", null, null);
                isYangLi = false;
                requestAssessment();
            }
            break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Unblocks row adding and drops the cached results after a failed request, as showMessage
        // does for an empty result.
        isIdle = true;
        companyList.clear();
    }

    @Override
    public void showEnforcedReport(String pIsCarInfo) {
        // Sets the current row's relate flag, which the person-row submit check requires. "N" or
        // an empty value clears it and shows the no-link toast. Any other value sets it.
        if (!TextUtils.isEmpty(pIsCarInfo)) {
            if ("N".equals(pIsCarInfo)) {
                adapter.dataList.get(currentPosition).setRelate(false);
                ToastHelper2.showToast("未查询到企业工商关联信息");
            } else {
                adapter.dataList.get(currentPosition).setRelate(true);
            }
        } else {
            adapter.dataList.get(currentPosition).setRelate(false);
            ToastHelper2.showToast("未查询到企业工商关联信息");
        }
    }

    @Override
    public void showMessage(String json) {
        // Non-empty results both fill the dropdown and become the row's list of valid names for
        // the submit check. An empty result opens no popup, so it sets isIdle back directly.
        EciBean eciBean = JsonUtils.getGson().fromJson(json, new TypeToken<EciBean>() {
        }.getType());
        // A null parse or an empty result list leaves the row's earlier results cleared by
        // searchCompany, so the submit match fails until a new search returns names.
        if (eciBean != null) {
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                adapter.dataList.get(currentPosition).setResultBeans(eciBean.getResult());
                companyAdapter.clear();
                companyAdapter.addAll(eciBean.getResult());
                companyList.clear();
                companyList.addAll(eciBean.getResult());
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(topBar, 0, 0, 1);
                }
            } else {
                isIdle = true;
                companyList.clear();
            }
        } else {
            isIdle = true;
            companyList.clear();
        }
    }

    /**
     * These StrengthView callbacks have no effect on this screen.
     */
    @Override
    public void showStrengthId(Long bean) {

    }

    @Override
    public void showStrengthResult(StrengthResultBean suggest) {

    }

    @Override
    public void showStrengthDetail(StrengthResultBean suggest) {

    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    public void showNotice(String api) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToWizardBean event) {
        // Either event closes this screen, whichever screen posts it.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean event) {
        finish();
    }

    /**
     * Sends the request and, on a returned id, opens DebtLoadingAcy with the id, the sample flag
     * and any IM session extras. A null id or null data shows the retry toast and keeps
     * pendingRequest for another attempt.
     */
    private void submitAssessment(RequestDiagnoseBean pRequest, Boolean pIsYangLi) {
        HttpClientManager.getInstance().createService(ApiService.class)
                .addDebtAssessment(pRequest)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Long>() {
                    @Override
                    public void onDataCallback(Long diagnosisId) {
                        if (diagnosisId != null) {
                            // Only real requests are recorded. saveHistory reads the amount from
                            // the field now, not from pRequest.
                            if (!pIsYangLi) saveHistory(diagnosisId, pRequest.getDebtorDTOList());

                            Bundle bundle = new Bundle();
                            bundle.putInt("enterType", 0);
                            bundle.putLong("diagnosisId", diagnosisId);

                            if (!TextUtils.isEmpty(imSessionId)) {
                                bundle.putString("IMSessionId", imSessionId);
                                bundle.putInt("sessionType", sessionType);
                            }

                            bundle.putBoolean("isYangLi", pIsYangLi);
                            readyGo(DebtLoadingAcy.class, bundle);
                            // Clears the pending state only after the loading screen is started,
                            // so a later voucher event has nothing stale to resubmit.
                            isYangLi = false;
                            pendingRequest = null;
                            AppConfig.pendingList.clear();
                        } else {
                            ToastHelper2.showToast("服务器开小差，请稍后重试~");
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("服务器开小差，请稍后重试~");
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        // The error message is parsed as a VIPVoucherReps only when it contains
                        // "{". newCount stays -1 unless parsing yields a count. Any exception,
                        // including one from a null message, is caught and shows nothing.
                        int newCount = -1;
                        try {
                            String voucherMsg = e.getMessage();
                            if (voucherMsg.contains("{")) {
                                Gson gson = JsonUtils.getGson();
                                Type typeTwo = new TypeToken<VIPVoucherReps>() {
                                }.getType();
                                VIPVoucherReps vipVoucherReps = gson.fromJson(voucherMsg, typeTwo);
                                if (null != vipVoucherReps) {
                                    newCount = vipVoucherReps.getVoucherCount();
                                }
                            }

                            // The join-VIP dialog shows only for non-VIP users, when the message
                            // says the count is used up or code "79" comes with a parsed count of
                            // 0.
                            if ((voucherMsg.contains("次数已使用完毕") || ("79".equals(code) && newCount == 0)) && !UserStatusHelper.isVipSignValid()) {
                                new NoVipStatusDialog(DebtAssessmentApplyActivity.this, "1",
                                        "当前功能限VIP会员可用", "开通VIP即可免费评估账款风险", "", "立即开通", "", false, false).show();
                            }
                        } catch (Exception exception) {
                        }
                    }
                });
    }

    /**
     * Keeps at most ten local records, newest first. A record whose debtor list and amount both
     * match a stored one is not saved again.
     */
    private void saveHistory(Long diagnosisId, List<DebtorInfoBean> pDebtorDTOList) {
        List<RequestDiagnoseBean> pendingList = DataManager.getInstance().getRequestDiagnoseBeanDao().loadAll();

        // Stored as typed, in ten-thousand-yuan units, and compared against stored caseAmt as a
        // string. So "1.5" and "1.50" count as different.
        String amt = edtAmt.getText().toString().trim();

        RequestDiagnoseBean bean = new RequestDiagnoseBean(null,
                amt, "",
                pDebtorDTOList,
                System.currentTimeMillis(), "", "", "", diagnosisId, null);

        if (!StringUtils.isListEmpty(pendingList)) {
            boolean isAdd = true;
            //债务人与金额都相同的记录不再重复保存
            for (RequestDiagnoseBean oldBean : pendingList) {
                // The loop breaks on the first record with the same debtors and amount, so isAdd
                // ends false only when such a record exists.
                if (StringUtils.isSameList(oldBean.getDebtorDTOList(), pDebtorDTOList)) {
                    if (oldBean.getCaseAmt().equals(amt)) {
                        isAdd = false;
                        break;
                    } else {
                        isAdd = true;
                    }
                } else {
                    isAdd = true;
                }
            }
            if (isAdd) {
                // The new record goes first, then the table is rewritten. With ten stored, the
                // list grows to eleven and only the first ten are inserted, so the oldest is
                // dropped.
                pendingList.add(0, bean);
                DataManager.getInstance().getRequestDiagnoseBeanDao().deleteAll();
                if (pendingList.size() > 10) {
                    DataManager.getInstance().getRequestDiagnoseBeanDao().insertInTx(pendingList.subList(0, 10));
                } else {
                    DataManager.getInstance().getRequestDiagnoseBeanDao().insertInTx(pendingList);
                }
            }
        } else {
            // An empty store takes the record directly, with no duplicate check.
            DataManager.getInstance().getRequestDiagnoseBeanDao().insert(bean);
        }
    }

    @Override
    public void onLitigantTypeChanged(final int pPos, final int pType) {
        // Shows the person-input hint for any row switched to type 0 and hides it for any other
        // type, whatever the row's position.
        if (pType == 0) {
            ll_human_desc.setVisibility(View.VISIBLE);
        } else {
            ll_human_desc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteClick(final int pPos, boolean pIsBottom) {
        Logger2.error("pos:" + pPos + " mPos:" + currentPosition);
        // Indices out of range are ignored. currentPosition is shifted to stay inside the list, and
        // pending lookups for a deleted row are dropped.
        if (adapter != null && adapter.dataList.size() > 0 && pPos < adapter.dataList.size()) {
            // Example with four rows and currentPosition 2: deleting 1 moves it to 1, the same
            // row. Deleting 2 leaves it at 2, now the former row 3, and cancels that row's pending
            // tasks.
            adapter.dataList.remove(pPos);
            if (pPos == currentPosition) {
                handler.removeCallbacks(searchTask);
                handler.removeCallbacks(relateTask);
            }
            if (currentPosition > 0 && (pPos < currentPosition || currentPosition >= adapter.dataList.size())) {
                currentPosition--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInputChanged(final boolean pIsForm, final int pPos, final String pText, final ClearEditText pClearEditText) {
        // Each edit makes the reporting row current and records its field before anything is
        // scheduled, so the delayed tasks act on that row.
        currentPosition = pPos;
        companyEditText = pClearEditText;

        if (pIsForm) {     //是企业
            handler.removeCallbacks(searchTask);
            handler.postDelayed(searchTask, 500);
        } else {        //自然人
            // Person rows store the typed name as it arrives. The relate lookup is debounced only
            // when a related company is already set.
            adapter.dataList.get(pPos).setSelectContent_human(pText);
            if (!TextUtils.isEmpty(adapter.dataList.get(currentPosition).getSelectContent_relate()) && !TextUtils.isEmpty(adapter.dataList.get(currentPosition).getSelectContent_human())) {
                handler.removeCallbacks(relateTask);
                handler.postDelayed(relateTask, 500);
            }
        }
    }

    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int height) {
            // The bottom bar shows 100 ms after the keyboard opens and hides as soon as it closes.
            rll_bottom.postDelayed(() -> rll_bottom.setVisibility(View.VISIBLE), 100);
            if (companyEditText != null) {
                for (int i = 0; i < adapter.dataList.size(); i++) {
                    // Once any row has reported input, every row is recoloured. A company field,
                    // or a person row's company field, is dark when its text exactly matches one
                    // of that row's results and red otherwise, including when there are no
                    // results.
                    if (!StringUtils.isListEmpty(adapter.dataList.get(i).getResultBeans())) {
                        boolean isCorrect = false;
                        for (int j = 0; j < adapter.dataList.get(i).getResultBeans().size(); j++) {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                if (adapter.dataList.get(i).getEditText().getText().toString().equals(adapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    isCorrect = true;
                                    break;
                                }
                            } else {
                                if (adapter.dataList.get(i).getRelateEditText().getText().toString().equals(adapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    isCorrect = true;
                                    break;
                                }
                            }
                        }

                        if (isCorrect) {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                adapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#242A32"));
                            } else {
                                adapter.dataList.get(i).getRelateEditText().setTextColor(Color.parseColor("#242A32"));
                            }
                        } else {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                adapter.dataList.get(i).getEditText().setTextColor(Color.RED);
                            } else {
                                adapter.dataList.get(i).getRelateEditText().setTextColor(Color.RED);
                            }
                        }
                    } else {
                        if (adapter.dataList.get(i).getLitigantType() == 1) {
                            adapter.dataList.get(i).getEditText().setTextColor(Color.RED);
                        } else {
                            adapter.dataList.get(i).getRelateEditText().setTextColor(Color.RED);
                        }
                    }
                }
            }
        }

        @Override
        public void onKeyboardHidden(int height) {
            rll_bottom.setVisibility(View.GONE);
        }
    };

    /**
     * Shows the guide as a full-width bottom sheet over a dimmed background, created anew on each
     * call. Only its close button dismisses it.
     */
    private void showDescPopup(View pRootView) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_debt_desc_layout, null);

        CustomPopupWindow desPopup = new CustomPopupWindow.Builder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDark(true)
                .setBackgroundDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(pRootView, Gravity.BOTTOM, 0, 0);

        ImageView imageView = view.findViewById(R.id.close);

        imageView.setOnClickListener(v -> {
            if (desPopup != null) desPopup.dismiss();
        });
    }

    /**
     * Runs 500 ms after the last company keystroke. It searches only when the trimmed text has at
     * least two characters.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            if (companyEditText != null
                    && !TextUtils.isEmpty(companyEditText.getText().toString().trim())
                    && companyEditText.getText().toString().trim().length() > 1) {
                Logger2.error("---CompanySearchTask---开始查询");
                // The untrimmed text is stored in the shared AppConfig.appChannel and used as the
                // query, while only the length check uses the trimmed text.
                AppConfig.appChannel = companyEditText.getText().toString();
                searchCompany(AppConfig.appChannel);
            }
        }
    }

    class CompanyRelateTask implements Runnable {
        @Override
        public void run() {
            // Rechecked at run time because either field may have been cleared during the 500 ms
            // delay. The keyNo is taken from this row's own search results, or empty when none
            // matches its company.
            if (!StringUtils.isStringEmpty(adapter.dataList.get(currentPosition).getSelectContent_relate()) && !StringUtils.isStringEmpty(adapter.dataList.get(currentPosition).getSelectContent_human())) {
                Logger2.error("---CompanyRelateTask---开始查询自然人关联接口");
                mPresenter.queryRelateInfo(adapter.dataList.get(currentPosition).getSelectContent_relate(), adapter.dataList.get(currentPosition).getSelectContent_human(), findRelateKeyNo(adapter.dataList.get(currentPosition)));
            }
        }
    }

    /**
     * Returns the keyNo of the first result whose name equals the row's related company, or ""
     * when the row has no results or none match.
     */
    private String findRelateKeyNo(ZxEditBean bean) {
        if (!StringUtils.isListEmpty(bean.getResultBeans())) {
            for (EciBean.ResultBean result : bean.getResultBeans()) {
                if (TextUtils.equals(result.getName(), bean.getSelectContent_relate())) return result.getKeyNo();
            }
        }
        return "";
    }
}
