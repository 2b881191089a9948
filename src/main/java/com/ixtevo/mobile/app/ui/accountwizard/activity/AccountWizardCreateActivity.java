/*
 * Screen for adding or editing one receivable record (payee book name, up to five payer companies,
 * amount, overdue status, stage, due date and remark) and sending it to the presenter. Payer names
 * are looked up as the user types: a 500 ms debounced CompanySearchTask calls requestHttp, the
 * presenter answers through showMessage, and the results fill a dropdown popup whose item clicks
 * write the chosen name and id into the current ZxEditAdapter row. The title bar's right action
 * runs checkVipAndSubmit, which checks membership limits, then submit, which validates the form,
 * builds the shared WizardAccountsRequest and picks an account book before saveAccount. Server
 * replies arrive through the View2 callbacks, which move on to the loading screen, the main wizard
 * screen or simply close. initView must run initStageAndCheckListeners before fillForm, because
 * fillForm reads the stage tag adapter and relies on the checkbox listeners.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.graphics.Color;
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
import android.widget.CheckBox;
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

import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountBookBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.AmtChangeBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RefreshAccountBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindSettingsBean;
import com.ixtevo.mobile.app.ui.accountwizard.bean.RemindType;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsRequest;
import com.ixtevo.mobile.app.ui.accountwizard.contract.AccountWizardContract;
import com.ixtevo.mobile.app.ui.accountwizard.presenter.AccountWizardPresenterImpl;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.home.adapter.ZxEditAdapter;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.SameCaseRetrievalfilterViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.ui.main.activity.AccountWizardMainAcy;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipAccountLimitRes;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.dialog.NoVipStatusDialog;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's View2, and as the row listener of ZxEditAdapter, which reports text
 * changes, add clicks and delete clicks for each payer row. Most View2 callbacks are empty here.
 * The ones that do work are showMessage, showAccountDetail, showRemindEnabled, showAccountBookList
 * and showNetWorkError.
 */
public class AccountWizardCreateActivity extends BaseWithDialogActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2,
        SameCaseRetrievalfilterViewHolder.OnReasonClickListener, ZxEditAdapter.ZxEditListener {
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    TextView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.cbUnyuqi)
    CheckBox cbUnyuqi;
    @BindView(R.id.cbYuqi)
    CheckBox cbYuqi;
    @BindView(R.id.bg)
    TextView bg;

    @BindView(R.id.stageTag)
    TagFlowLayout stageTag;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.llStage)
    LinearLayout llStage;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;

    @BindView(R.id.rlImport)
    RelativeLayout rlImport;

    /**
     * The edit text of the payer row that was typed in most recently. onTextChanged2 sets it, and
     * CompanySearchTask and requestHttp read it, so it is null until the first keystroke in a
     * payer row.
     */
    private ClearEditText companyEditText;
    private EasyRecyclerView companyList;
    private CustomPopupWindow companyPopup;
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;

    private RecycleViewUtil inputHelper;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private ZxEditAdapter zxEditAdapter;
    @BindView(R.id.etRemark)
    ClearEditText etRemark;
    @BindView(R.id.amtEt)
    ClearEditText amtEt;
    @BindView(R.id.receiver)
    ClearEditText receiver;
    @BindView(R.id.titleBar2)
    RelativeLayout titleBar2;
    /**
     * Main-thread handler that holds the pending debounced search. onDestroy nulls it after
     * removing the callback, so nothing may post to it after destruction.
     */
    private Handler handler = new Handler();
    /**
     * A single shared Runnable, so removeCallbacks followed by postDelayed always replaces the one
     * pending search rather than stacking several.
     */
    private CompanySearchTask searchTask = new CompanySearchTask();
    /**
     * Name of the last company picked from the popup. When the next text change carries exactly
     * this text, searchEnabled is left false, so filling the row programmatically does not start a
     * new lookup.
     */
    private String lastKeyword = "";
    /**
     * Index into zxEditAdapter.dataList of the row being searched. showMessage, requestHttp and
     * the popup click handler all write to this row, so it must stay valid while a query is in
     * flight.
     */
    private int currentIndex;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_pop_root)
    LinearLayout ll_pop_root;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.yg)
    TextView yg;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    private com.bigkoo.pickerview.view.TimePickerView datePicker;
    /**
     * Stage code 1 to 4, which is the tag index plus one, sent as accountBillStage for overdue
     * records. It is null when nothing has been picked or after submit finds no selected tag.
     */
    private Integer stage;
    /**
     * Tag labels in stage-code order: index 0 is code 1, up to index 3, which is code 4.
     * fillForm's switch and the select listener both depend on this order.
     */
    private String[] stageNames = new String[]{"未起诉", "已起诉", "已申请执行", "终结本次执行"};
    /**
     * When true, searches and popup picks act on the receiver field instead of a payer row.
     * onTextChanged2 resets it to false on every payer keystroke.
     */
    private boolean receiverMode;
    /**
     * Blocks adding payer rows while a company query is pending. requestHttp sets it false; it
     * returns to true when a response parses to null, or 200 ms after the popup closes.
     */
    private boolean allowAddRow = true;
    /**
     * One-shot switch that suppresses the next debounced search. onTextChanged2 honours it once
     * and then sets it back to true.
     */
    private boolean searchEnabled = true;
    /**
     * Existing record passed in as the "data" extra. When it is non-null the screen works in
     * edit/prefill mode: fillForm runs, the import banner is hidden, and saveAccount sets request
     * type 3.
     */
    private WizardAccountsDetailReps accountDetail;
    /**
     * Set from the "isDebtComeIn" extra. It switches what happens after a save (a dialog instead
     * of the loading screen) and lets submit silently reuse a book whose payee name matches.
     */
    private boolean isDebt;
    /**
     * Cached account books read from AppPrefs under "accountBooks". submit matches payee names
     * against it to detect an existing book with the same name.
     */
    private List<AccountBookBean> accountBooks = new ArrayList<>();
    /**
     * Becomes true once a save succeeds in the isDebt flow, so that a later network error still
     * shows the "added" dialog.
     */
    private boolean debtSaved;
    /**
     * Single request object reused across submits. Fields set by an earlier attempt, such as
     * accountBookId or remark, stay in place unless a later pass overwrites them.
     */
    private WizardAccountsRequest request;
    /**
     * accountBookId comes from the extra and defaults to -1; submit treats only values above 0 as
     * an existing book. accountId is copied from accountDetail by fillForm; 0 means the record is
     * added rather than edited.
     */
    private int accountBookId, accountId;
    private String initialName;
    /**
     * Due dates kept separately for the overdue and not-overdue states. Toggling the checkboxes
     * can then restore the date saved for each state, and the date picker uses it as its default.
     */
    private String overdueEndDate;
    private String unoverdueEndDate;

    /**
     * Wires the four-stage tag row and the two mutually exclusive overdue checkboxes. It must run
     * before fillForm, which calls stageTag.getAdapter() and checks the boxes to trigger these
     * listeners.
     */
    private void initStageAndCheckListeners() {
        stageTag.setAdapter(new TagAdapter<String>(stageNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AccountWizardCreateActivity.this).inflate(R.layout.tabflow_sttage, stageTag, false);
                tv.setText(s);
                return tv;
            }
        });
        // Keeps the last index in the selection set and adds one. Picking position 2 gives stage
        // 3, the third stage code. An empty set leaves 0 and so gives 1, but submit checks
        // getSelectedList() before it uses stage.
        stageTag.setOnSelectListener(selectPosSet -> {
            int stageI = 0;
            for (Object aInteger : selectPosSet) {
                stageI = (Integer) aInteger;
            }

            stageI = stageI + 1;

            stage = stageI;
        });

        // A tag click also sets stage directly from its position, so stage is updated even if the
        // select callback has not yet fired.
        stageTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                stage = position + 1;
                return true;
            }
        });

        //是否逾期选择监听
        cbUnyuqi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking "not overdue" clears the overdue box, so at most one of the two is ever
            // checked. It shows only the date row; the stage row stays hidden because stages apply
            // to overdue records only.
            if (cbUnyuqi.isChecked()) {
                cbYuqi.setChecked(false);
                ll_date.setVisibility(View.VISIBLE);

                if (accountDetail != null) {
                    tvDate.setText(unoverdueEndDate);
                }
            } else {
                ll_date.setVisibility(View.GONE);
            }
        });
        cbYuqi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking "overdue" clears the other box and shows both the stage row and the date
            // row. Unchecking hides both, so a stale stage row is not shown for a not-overdue
            // record.
            if (cbYuqi.isChecked()) {
                cbUnyuqi.setChecked(false);
                llStage.setVisibility(View.VISIBLE);
                ll_date.setVisibility(View.VISIBLE);

                if (accountDetail != null) {
                    tvDate.setText(overdueEndDate);
                }
            } else {
                ll_date.setVisibility(View.GONE);
                llStage.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Prefills the form from accountDetail; accountDetail and its receivable must be non-null.
     * Each payer row is rebuilt with a one-item result list holding its own name. submit's
     * exact-name match then succeeds without a new search: a row named X gets results [X], the
     * text equals X, so its stored company id is kept.
     */
    private void fillForm() {
        accountId = accountDetail.getId();
        showKeyboard(false);
        if (!StringUtils.isListEmpty(accountDetail.getPayerVOList())) {
            zxEditAdapter.dataList.clear();
            zxEditAdapter.notifyDataSetChanged();
            for (int i = 0; i < accountDetail.getPayerVOList().size(); i++) {
                ZxEditBean zxEditBean = new ZxEditBean(accountDetail.getPayerVOList().get(i).getPayerName(), accountDetail.getPayerVOList().get(i).getPayerCompanyId());
                zxEditBean.setResultBeans(Arrays.asList(new EciBean.ResultBean(accountDetail.getPayerVOList().get(i).getPayerName())));
                zxEditAdapter.addData(zxEditBean);
            }

            zxEditAdapter.notifyDataSetChanged();
        }

        // A positive id means editing a saved record, so the payee name is locked. Otherwise the
        // title depends on whether cached books exist; searchEnabled is cleared first so filling
        // the receiver does not start a lookup.
        if (accountId > 0) {
            tvCenter.setText("修改账款信息");
            if (!TextUtils.isEmpty(accountDetail.getPayeeName())) {
                receiver.setText(accountDetail.getPayeeName());
                receiver.setEnabled(false);
                receiver.setClearIconVisible(false);
            }
        } else {
            tvCenter.setText("添加账款信息");

            if (!StringUtils.isListEmpty(accountBooks)) {
                searchEnabled = false;
                receiver.setText(accountBooks.get(0).getPayeeName());
            } else {
                if (isDebt) {
                    ll_pop_root.setVisibility(View.VISIBLE);

                    tvCenter.setText("添加账本");
                }
            }
        }

        // stripTrailingZeros and toPlainString turn 1500.00 into "1500" and avoid scientific
        // notation such as "1.5E+3". The result then passes the amount input filter.
        amtEt.setText(accountDetail.getReceivable().stripTrailingZeros().toPlainString());

        // Status 1 means not overdue; any other non-null status is treated as overdue. When the
        // status is null, both boxes keep their defaults.
        if (accountDetail.getAccountBillStatus() != null) {
            if (accountDetail.getAccountBillStatus() == 1) {
                cbUnyuqi.setChecked(true);
                cbYuqi.setChecked(false);

                // setChecked has already run the listener, which read unoverdueEndDate before this
                // assignment. The date is therefore written to tvDate again explicitly below.
                unoverdueEndDate = accountDetail.getEndDate();

                ll_date.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.GONE);

                tvDate.setText(accountDetail.getEndDate());
            } else {
                cbUnyuqi.setChecked(false);
                cbYuqi.setChecked(true);

                overdueEndDate = accountDetail.getEndDate();

                if (accountDetail != null)
                    tvDate.setText(accountDetail.getEndDate());

                ll_date.setVisibility(View.VISIBLE);
                llStage.setVisibility(View.VISIBLE);

                // Maps the stored stage code 1 to 4 onto tag indexes 0 to 3, for example stage 4
                // selects index 3. Codes outside that range select no tag, and submit then asks
                // for a stage.
                if (accountDetail.getAccountBillStage() != null) {
                    stage = accountDetail.getAccountBillStage();
                    switch (accountDetail.getAccountBillStage()) {
                        case 1:
                            stageTag.getAdapter().setSelectedList(new int[]{0});//未起诉;
                            break;
                        case 2:
                            stageTag.getAdapter().setSelectedList(new int[]{1});//已起诉;
                            break;
                        case 3:
                            stageTag.getAdapter().setSelectedList(new int[]{2});//已申请执行;
                            break;
                        case 4:
                            stageTag.getAdapter().setSelectedList(new int[]{3});//终结本次执行;
                            break;
                    }
                }
            }
        }

        etRemark.setText(accountDetail.getAccountBillRemark());
    }

    /**
     * Hides the create-book area when a book name was passed in or a record is being edited. It
     * also caps the amount field at 10 integer digits and 2 decimals, with 13 characters at most
     * in total.
     */
    private void initAmountInput() {
        if (!TextUtils.isEmpty(initialName) || accountDetail != null) {
            receiver.setText(initialName);
            ll_pop_root.setVisibility(View.GONE);
        } else {
            ll_pop_root.setVisibility(View.VISIBLE);
            tvCenter.setText("添加账本");
        }

        amtEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // AppHelper.limitDecimalInput is given a precision of 2 and re-checks the text
                // after each change. The InputFilter below has already rejected over-long input
                // before the change is applied.
                AppHelper.limitDecimalInput(s, amtEt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Returning "" discards the typed characters and returning null accepts them. Each check
        // reads the text as it was before the edit (dest) and the caret end position (dend).
        amtEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                String destString = dest.toString();
//                如果已经有小数点
                if (destString.contains(".")) {
                    int pointIndex = destString.indexOf(".");

//                    在小数点前面
                    if (dend < pointIndex) {
//                        整数位数是否大于10
                        if (pointIndex >= 10) {
                            return "";
                        }
                    } else {
                        // With dest "12.34", pointIndex is 2. Typing at dend 5 gives 5 - 2 = 3, so
                        // the input is rejected, which caps the value at two decimal places.
                        if (dend - pointIndex >= 3) {
                            return "";
                        }
                    }
                } else {
                    // With no point yet, a ten-digit dest such as "1234567890" rejects another
                    // digit but still accepts ".", so decimals can follow a full integer part.
                    if (!(source.toString().equals(".") && destString
                            .length() >= 10))
                        if (destString.length() >= 10) {
                            return "";
                        }
                }

//                总长度不能大于13
                if (destString.length() >= 13) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * 显示已经添加到账款精灵的提示
     */
    private void showAddedDialog() {
        // Cancel posts ToFinishActivityBean2 so that other screens listening on EventBus can
        // close, then finishes. Confirm opens the main wizard screen instead.
        DialogUtils.showConfirmDialog(AccountWizardCreateActivity.this, "已将当前账款添加至账款精灵，助手将为您实时监测账款", "", "前往查看", "返回", false, false, new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onCancelListener() {
                EventBus.getDefault().post(new ToFinishActivityBean2());
                finish();
            }

            @Override
            public void onConfirmListener() {
                DialogUtils.dismissDialog();

                readyGo(AccountWizardMainAcy.class);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        accountBookId = getIntent().getIntExtra("accountBookId", -1);
        initialName = getIntent().getStringExtra("name");
        accountDetail = (WizardAccountsDetailReps) getIntent().getSerializableExtra("data");
        isDebt = getIntent().getBooleanExtra("isDebtComeIn", false);
        accountBooks = AppPrefs.getList("accountBooks", new TypeToken<ArrayList<AccountBookBean>>() {
        }.getType());

        request = new WizardAccountsRequest();

        // Vertical scrolling of the payer list is disabled, so the rows move with the enclosing
        // NestedScrollView instead of scrolling inside it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        zxEditAdapter = new ZxEditAdapter(this, new ArrayList<>(), this);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setAdapter(zxEditAdapter);
        zxEditAdapter.addData(new ZxEditBean(false, false, null, "请输入付款企业名称"));

        zxEditAdapter.notifyDataSetChanged();

        initCompanyPopup();
        initAmountInput();
        initStageAndCheckListeners();

        // In edit mode the import banner is hidden. Focus moves to the parent layout so no field
        // starts focused before fillForm fills them.
        if (accountDetail != null) {
            rlImport.setVisibility(View.GONE);
            ll_parent.setFocusable(false);
            ll_parent.setFocusableInTouchMode(true);

            fillForm();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared search text stored in AppConfig.appChannel. Removing the pending
        // searchTask stops a delayed query from reaching this activity after it is destroyed.
        AppConfig.appChannel = "";
        //移除查询任务的回调
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    /**
     * Debounced search step. It queries when the trimmed text has at least 2 characters, so "A" is
     * ignored and "AB" is searched. The raw text is stored in AppConfig.appChannel before
     * requestHttp runs.
     */
    class CompanySearchTask implements Runnable {
        @Override
        public void run() {
            if (companyEditText != null && !TextUtils.isEmpty(companyEditText.getText().toString().trim())
                    && companyEditText.getText().toString().trim().length() > 1) {
                Logger2.error("---CompanySearchTask---开始查询");
                AppConfig.appChannel = companyEditText.getText().toString();
                requestHttp();
            }

            // The receiver field is searched only in receiverMode. If both conditions hold,
            // requestHttp runs twice in one pass.
            if (receiverMode && !TextUtils.isEmpty(receiver.getText().toString().trim())
                    && receiver.getText().toString().trim().length() > 1) {
                AppConfig.appChannel = receiver.getText().toString();
                requestHttp();
            }
        }
    }

    @OnClick({R.id.iv_title_left, R.id.ll_date, R.id.tv_title_right, R.id.rlImport, R.id.ivclose})
    public void onViewClicked(View view) {
        /**
         * 防止手动点击过快
         */
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // ClickThrottle.isFastClick drops rapid repeat taps first, so double taps cannot open two
        // pickers or submit twice.
        switch (view.getId()) {
            case R.id.ivclose:
                rlImport.setVisibility(View.GONE);
                break;
            case com.cretin.tools.cityselect.R.id.iv_title_left:
                finish();
                break;
            //选择应还日期
            case R.id.ll_date:
                showKeyboard(false);
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();

                //设置默认选中时间
                Calendar selectedDate = Calendar.getInstance();
                // For not-overdue records the allowed dates run from today to 40 years ahead. The
                // default is tomorrow or the saved date: on Jan 31 the default becomes Feb 1,
                // because Calendar.set rolls day 32 over.
                if (cbUnyuqi.isChecked()) {
                    //设置最大时间
                    endDate.set(endDate.get(Calendar.YEAR) + 40, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                    //设置最小时间
                    startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

                    if (StringUtils.isStringEmpty(unoverdueEndDate)) {
                        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) + 1);
                    } else {
                        selectedDate.setTime(DateUtils.parseDate(unoverdueEndDate, "yyyy-MM-dd"));
                    }
                }
                // For overdue records the allowed dates run from 40 years ago to yesterday. The
                // default is yesterday or the saved overdue date. If neither box is checked, the
                // range is today only.
                if (cbYuqi.isChecked()) {
                    //设置最大时间
                    endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH) - 1);
                    //设置最小时间
                    startDate.set(startDate.get(Calendar.YEAR) - 40, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

                    if (StringUtils.isStringEmpty(overdueEndDate)) {
                        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
                    } else {
                        selectedDate.setTime(DateUtils.parseDate(overdueEndDate, "yyyy-MM-dd"));
                    }
                }

                //时间选择器
                datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
                    tvDate.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                    tvDate.setTextColor(Color.parseColor("#ff242a32"));
                    ll_parent.setFocusable(true);
                    ll_parent.setFocusableInTouchMode(true);
                    ll_parent.requestFocus();
                }).setTitleText("选择起始日")
                        .setTitleColor(Color.parseColor("#242A32"))
                        .setCancelText("取消")
                        .setCancelColor(Color.parseColor("#242A32"))
                        .setSubmitText("完成")
                        .setSubmitColor(Color.parseColor("#242A32"))

                        .setContentTextSize(15)
                        .setRangDate(startDate, endDate)
                        .setDate(selectedDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                datePicker.show();
                break;
            case R.id.rlImport:
                readyGo(ImportEditIphoneActivity.class);
                break;
            case R.id.tv_title_right:
                checkVipAndSubmit();
                break;
            default:
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (isDebt && debtSaved) {
            showAddedDialog();
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_account_wizard_create;
    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        return new AccountWizardPresenterImpl(this, this);
    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> data) {
        AppPrefs.saveList("accountBooks", data);
        showAddedDialog();
    }

    @Override
    public void showBookOfAccounts(ArrayList<WizardAccountsDetailReps> bookOfAccounts) {

    }

    @Override
    public void showAccountsList(WizardAccountsListReps data) {

    }

    @Override
    public void showAccountInfo(WizardAccountsDetailReps data) {

    }

    @Override
    public void showAccountSaved(WizardAccountsDetailReps data) {

    }

    @Override
    public void showRemindCount(Integer data) {

    }

    @Override
    public void showAmtChanges(ArrayList<AmtChangeBean> data) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean bean) {

    }

    @Override
    public void showGestureState(Boolean state) {
    }

    @Override
    public void showAccountDetail(WizardAccountsDetailReps bean) {
        if (bean != null) {
            if (isDebt) {
                debtSaved = true;
                EventBus.getDefault().post(new RefreshAccountBean(1, -1));
                //先判断接口有没有缓存，没有去请求更新接口
                if (StringUtils.isListEmpty(AppPrefs.getList("accountBooks", new TypeToken<ArrayList<AccountBookBean>>() {
                }.getType()))) {
                    //请求接口
                    ProgressHelper.showLoading(this);
                    mPresenter.getAccountBookList();
                } else {
                    showAddedDialog();
                }
            } else {
                //埋点发送
                AnalyticsEvents.trackAccountSuccessAdd("列表添加", cbUnyuqi.isChecked() ? "未逾期" : "已逾期", amtEt.getText().toString().trim(),
                        cbUnyuqi.isChecked() ? null : stage + "", tvDate.getText().toString().trim());

                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putInt("accountBookId", bean.getAccountBookId());
                readyGo(WizardLoadingAcy.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void showPollResult(Object data) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean bean) {

    }

    @Override
    public void showRemindEnabled(Boolean bean) {
        if (bean) {
            if (new BigDecimal(amtEt.getText().toString().trim()).compareTo(new BigDecimal(0)) == 0) {
                EventBus.getDefault().post(new RefreshAccountBean(1, accountDetail.getAccountBookId()));
                finish();
            } else {
                List<String> ids = new ArrayList<>();
                if (!StringUtils.isListEmpty(accountDetail.getPayerVOList())) {
                    for (int i = 0; i < accountDetail.getPayerVOList().size(); i++) {
                        ids.add(accountDetail.getPayerVOList().get(i).getPayerCompanyId());
                    }
                }
                // Old payer ids are compared with the ids just submitted, and the receivable is
                // compared with compareTo, so 100 and 100.00 count as equal. Only a real change
                // triggers the loading screen.
                if (StringUtils.isSameList(ids, request.getPayerCompanyIdList()) && accountDetail.getReceivable().compareTo(request.getReceivable()) == 0) {
                    EventBus.getDefault().post(new RefreshAccountBean(1, accountDetail.getAccountBookId()));
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", accountDetail.getId());
                    bundle.putInt("accountBookId", accountDetail.getAccountBookId());

                    readyGo(WizardLoadingAcy.class, bundle);
                    finish();
                }
            }
        }
    }

    @Override
    public void showRemindList(ArrayList<RemindBean> bean) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> data) {

    }

    @Override
    public void showChildRemindType(RemindType.ChildType data) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean bean) {

    }

    @Override
    public void showMessage(String data) {
        EciBean resultBeanList = JsonUtils.getGson().fromJson(data, new TypeToken<EciBean>() {
        }.getType());
        if (resultBeanList != null) {
            if (!StringUtils.isListEmpty(resultBeanList.getResult())) {
                //刷新数据
                if (!receiverMode) {
                    zxEditAdapter.dataList.get(currentIndex).setResultBeans(resultBeanList.getResult());
                }

                companyAdapter.clear();
                companyAdapter.addAll(resultBeanList.getResult());

                if (companyPopup != null)
                    companyPopup.showAsDropDown(titleBar2, 0, 0, Gravity.CENTER_HORIZONTAL);
            }
        } else {
            allowAddRow = true;
        }
    }

    @Override
    public void showDeleteResult(Object data) {

    }

    /**
     * Before querying, the current row's selection, company id, error text and results are
     * cleared. A retyped name therefore cannot keep the id of the company picked before.
     */
    private void requestHttp() {
        allowAddRow = false;
        if (!receiverMode) {
            zxEditAdapter.dataList.get(currentIndex).setSelectName(false);
            zxEditAdapter.dataList.get(currentIndex).setSelectContent("");
            zxEditAdapter.dataList.get(currentIndex).setCid("");
            zxEditAdapter.dataList.get(currentIndex).setErrorContent("");
            zxEditAdapter.dataList.get(currentIndex).setResultBeans(null);
            if (!TextUtils.isEmpty(companyEditText.getText().toString().trim())) {
                mPresenter.queryAccountByName(companyEditText.getText().toString().trim());
            }
        } else {
            if (!TextUtils.isEmpty(receiver.getText().toString().trim())) {
                mPresenter.queryAccountByName(receiver.getText().toString().trim());
            }
        }
    }

    @Override
    public void onEditFocused(ClearEditText view) {

    }

    @Override
    public void onTextChanged2(boolean isYg, int pos, String s, ClearEditText view) {
        currentIndex = pos;
        receiverMode = false;

        companyEditText = view;
        // Text that differs from the last picked name re-enables searching. Text equal to
        // lastKeyword keeps a suppression set by a popup pick, so filling the row with the chosen
        // name does not search again.
        if (!lastKeyword.equals(s)) {
            searchEnabled = true;
        }
        if (searchEnabled) {
            handler.removeCallbacks(searchTask);
            handler.postDelayed(searchTask, 500);
        }
        searchEnabled = true;

    }

    @Override
    public void onAddClick(int pos, boolean isFocus) {
        if (allowAddRow) {
            if (zxEditAdapter.dataList.size() < 5) {
                zxEditAdapter.addData(zxEditAdapter.dataList.size(), new ZxEditBean(false, false, null, "请输入付款企业名称"));
            } else {
                ToastHelper2.showToast("至多添加5个~");
            }
        }
    }

    @Override
    public void onDeleteClick(int pos, boolean isFocus) {
        //删除当前
        if (zxEditAdapter != null && zxEditAdapter.dataList.size() > 0) {
            if (pos < zxEditAdapter.dataList.size()) {
                zxEditAdapter.dataList.remove(pos);
                zxEditAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onReasonClick(String info, boolean isUnfold, int pos, List<WenshuResBean.CaseReasonListBean> bean) {

    }

    /**
     * Builds the company dropdown once. It is not focusable, so the keyboard and focus stay on the
     * edit text being typed in.
     */
    private void initCompanyPopup() throws WindowManager.BadTokenException {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null);
        companyPopup = new CustomPopupWindow.Builder(this)
                .setView(popView)
                .setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                        // Adding rows is re-enabled 200 ms after the popup closes instead of
                        // immediately.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                allowAddRow = true;
                            }
                        }, 200);
                    }
                })
                .create();

        companyPopup.getPopupWindow().setFocusable(false);
        companyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        companyList = (EasyRecyclerView) popView.findViewById(R.id.easyRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        companyList.setLayoutManager(linearLayoutManager);
        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(AccountWizardCreateActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, AccountWizardCreateActivity.this);
            }
        };
        companyList.setAdapterWithProgress(companyAdapter);

        // A pick writes the company's name and id into the current row, records it as lastKeyword
        // and suppresses the search its own setText would start. It then empties the list, hides
        // the keyboard and closes the popup.
        companyAdapter.setOnItemClickListener(position -> {
            if (position >= 0) {
                //选择之后会再次进行查询，所以设置不查询
                searchEnabled = false;

                if (!receiverMode) {
                    zxEditAdapter.dataList.get(currentIndex).setSelectName(true);
                    zxEditAdapter.dataList.get(currentIndex).setSelectContent(companyAdapter.getItem(position).getName());
                    zxEditAdapter.dataList.get(currentIndex).setCid(companyAdapter.getItem(position).getKeyNo());
                    zxEditAdapter.dataList.get(currentIndex).getEditText().setText(companyAdapter.getItem(position).getName());
                    zxEditAdapter.dataList.get(currentIndex).getEditText().setSelection(companyAdapter.getItem(position).getName().length());

                    lastKeyword = companyAdapter.getItem(position).getName();
                }

                companyAdapter.clear();
                showKeyboard(false);
                companyPopup.dismiss();
            }
        });
    }

    @Override
    public void showEditResult(Object data) {

    }

    @Override
    public void showAddResult(Object data) {

    }

    @Override
    public void showSetResult(Object data) {
    }

    /**
     * Validation runs in a fixed order, each failure showing a toast and stopping: payee name,
     * payer rows, amount, overdue status and stage, then date. After that it chooses the account
     * book id and calls saveAccount, sometimes only after a merge dialog.
     */
    private void submit() {
        if (TextUtils.isEmpty(receiver.getText().toString().trim())) {
            ToastHelper2.showToast("请输入账本名称");
            request.setPayeeName(null);
            return;
        }

        request.setPayeeName(receiver.getText().toString().trim());

        List<String> cids = new ArrayList<>();
        List<String> payerCompanyNameList = new ArrayList<>();

        // Every row must have search results, and its text must equal one result's name exactly.
        // If the user typed a matching name without tapping it, that result's name and id are
        // filled in. Any row without a match stops the submit.
        for (int i = 0; i < zxEditAdapter.dataList.size(); i++) {
            if (StringUtils.isListEmpty(zxEditAdapter.dataList.get(i).getResultBeans())) {
                ToastHelper2.showToast("请正确输入付款企业");
                return;
            } else {
                boolean isSame = false;
                for (int j = 0; j < zxEditAdapter.dataList.get(i).getResultBeans().size(); j++) {
                    if (zxEditAdapter.dataList.get(i).getEditText().getText().toString().equals(zxEditAdapter.dataList.get(i).getResultBeans().get(j).getName())) {
                        isSame = true;

                        if (TextUtils.isEmpty(zxEditAdapter.dataList.get(i).getSelectContent()) || TextUtils.isEmpty(zxEditAdapter.dataList.get(i).getCid())) {
                            zxEditAdapter.dataList.get(i).setSelectContent(zxEditAdapter.dataList.get(i).getResultBeans().get(j).getName());
                            zxEditAdapter.dataList.get(i).setCid(zxEditAdapter.dataList.get(i).getResultBeans().get(j).getKeyNo());
                        }

                        break;
                    }
                }
                if (isSame) {
                    cids.add(zxEditAdapter.dataList.get(i).getCid());
                    payerCompanyNameList.add(zxEditAdapter.dataList.get(i).getSelectContent());

                    request.setPayerCompanyIdList(cids);
                    request.setPayerCompanyNameList(payerCompanyNameList);
                } else {
                    ToastHelper2.showToast("请正确输入付款企业");
                    return;
                }
            }
        }

        if (StringUtils.isListEmpty(cids)) {
            ToastHelper2.showToast("请正确输入付款企业");
            return;
        }

        //应收账款
        if (accountDetail != null) {
            //编辑
            if (TextUtils.isEmpty(amtEt.getText().toString().trim())) {
                ToastHelper2.showToast("请输入应收账款");
                return;
            } else {
                request.setReceivable(new BigDecimal(amtEt.getText().toString().trim()));
            }
        } else {
            //新增
            if (TextUtils.isEmpty(amtEt.getText().toString().trim())) {
                ToastHelper2.showToast("请输入应收账款");
                return;
            } else {
                if (new BigDecimal(amtEt.getText().toString().trim()).compareTo(new BigDecimal(0)) == 0) {
                    ToastHelper2.showToast("应收账款不能为0");
                    return;
                } else {
                    request.setReceivable(new BigDecimal(amtEt.getText().toString().trim()));
                }
            }
        }

        if (!cbUnyuqi.isChecked() && !cbYuqi.isChecked()) {
            ToastHelper2.showToast("选择账款是否已逾期");
            return;
        } else {
            // Not overdue sends status 1 with no stage. Overdue sends status 2 and requires a
            // selected stage tag. Both require a due date in tvDate.
            if (cbUnyuqi.isChecked()) {
                request.setAccountBillStatus(1);
                request.setAccountBillStage(null);
                //未逾期
                if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
                    ToastHelper2.showToast("请选择应收账款日期");
                    return;
                } else {
                    request.setEndDate(tvDate.getText().toString().trim());
                }
            } else if (cbYuqi.isChecked()) {
                request.setAccountBillStatus(2);

                if (stageTag.getSelectedList().isEmpty()) {
                    stage = null;
                    ToastHelper2.showToast("请选择账款阶段~");
                    return;
                } else {
                    request.setAccountBillStage(stage);
                }

                //已逾期
                if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
                    ToastHelper2.showToast("请选择应收账款日期");
                    return;
                } else {
                    request.setEndDate(tvDate.getText().toString().trim());
                }
            }
        }

        if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
            request.setAccountBillRemark(etRemark.getText().toString().trim());
        }

        // When a book id was passed in, the payee name is matched against cached books. The same
        // name on a different book sets sameState 1 and that book's id, and a merge prompt
        // follows. Otherwise the request keeps the original book id.
        if (accountBookId > 0) {
            if (!StringUtils.isListEmpty(accountBooks)) {
                // 0: 正常提交, 1: 提示合并, 2: 提示新建账本
                int sameState = 0;
                for (int i = 0; i < accountBooks.size(); i++) {
                    if (request.getPayeeName().equals(accountBooks.get(i).getPayeeName())) {
                        if (accountBookId != accountBooks.get(i).getId()) {
                            //收款人相同，但是账本Id不同，表示收款人已改变，将账本id置为已有的账本id
                            sameState = 1;
                            request.setAccountBookId(accountBooks.get(i).getId());
                            break;
                        } else {
                            //收款人，账本id都相同，正常提交
                            request.setAccountBookId(accountBookId);
                        }
                    } else {
                        //收款人没有重复，还是原来的账本
                        request.setAccountBookId(accountBookId);
                    }
                }

                // Confirming the merge saves the record into the matching book. Declining clears
                // the book id without saving, so the user can change the name and submit again.
                if (sameState == 1) {
                    //提示合并
                    DialogUtils.showConfirmDialog(AccountWizardCreateActivity.this, "检测到新建的账本名称，与之前的一致，需要助手帮您合并到之前的账本下吗？", "", "确定,合并", "否,改账本名称", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onCancelListener() {
                            request.setAccountBookId(null);
                        }

                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            saveAccount();
                        }
                    });
                } else if (sameState == 2) {
                    DialogUtils.showConfirmDialog(AccountWizardCreateActivity.this, "您已修改收款人名称，是否需要助手为您新建另一个账本？", "", "好的,确定", "暂不需要", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            saveAccount();
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                } else {
                    saveAccount();
                }
            } else {
                request.setAccountBookId(accountBookId);
                saveAccount();
            }
        } else {
            //添加账款精灵，或者添加的账款没有在账款精灵有记录

            if (accountDetail == null) {
//               直接添加账款精灵时候
                boolean isCont = false;
                for (int i = 0; i < accountBooks.size(); i++) {
                    if (request.getPayeeName().equals(accountBooks.get(i).getPayeeName())) {
                        isCont = true;
                        request.setAccountBookId(accountBooks.get(i).getId());
                        break;
                    }
                }

                if (isCont) {
                    DialogUtils.showConfirmDialog(AccountWizardCreateActivity.this, "检测到新建的账本名称，与之前的一致，需要助手帮您合并到之前的账本下吗？", "", "确定,合并", "否,改账本名称", false, false, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            saveAccount();
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                } else {
                    saveAccount();
                }
            } else {
//               添加账款时候,没有在账款精灵找到
//                判断提交的收款人在当前账本中是否有相同

                if (isDebt) {
                    for (int i = 0; i < accountBooks.size(); i++) {
                        if (request.getPayeeName().equals(accountBooks.get(i).getPayeeName())) {
                            request.setAccountBookId(accountBooks.get(i).getId());

                            break;
                        }
                    }
                    saveAccount();
                } else {
                    saveAccount();
                }
            }
        }
    }

    /**
     * 验证是否续费和是否已达上限
     */
    private void checkVipAndSubmit() {
        // Members get the server limits checked first. modifyCountOverLimit "1" blocks both edits
        // and new records; countOverLimit "1" blocks only new records. Non-members see an upgrade
        // dialog whose text depends on whether accountId is positive.
        if (UserStatusHelper.isVipSignValid()) {
            HttpClientManager.getInstance().create(ApiService.class).getVipAccountLimit().compose(bindToLife()).compose(RxTransformers.applySchedulers()).subscribe(new HttpObserver<VipAccountLimitRes>() {
                @Override
                public void onDataCallback(VipAccountLimitRes data) {
                    if (data != null) {

                        if (accountId > 0) {
//                            更新时，判断用户是否超限
                            if ("1".equals(data.getModifyCountOverLimit())) {
                                new NoVipStatusDialog(AccountWizardCreateActivity.this, "3"
                                        , "账号操作异常", "检测到您的账号操作异常，当前无法添加账款。若您对账款监控有更多需求，请与我们联系。", "", "联系我们", "查看VIP会员权益 ››", false, true).show();
                                return;
                            }
                        } else {
//                            创建时，判断用户是否超限
                            if ("1".equals(data.getModifyCountOverLimit())) {
                                new NoVipStatusDialog(AccountWizardCreateActivity.this, "3"
                                        , "账号操作异常", "检测到您的账号操作异常，当前无法添加账款。若您对账款监控有更多需求，请与我们联系。", "", "联系我们", "查看VIP会员权益 ››", false, true).show();
                                return;
                            }

                            if ("1".equals(data.getCountOverLimit())) {
                                new NoVipStatusDialog(AccountWizardCreateActivity.this, "3"
                                        , "当前账款监控笔数达上限", "VIP会员最多可同时监控10笔账款， 若您需要监控更多账款，请与我们联系。", "", "联系我们", "查看VIP会员权益 ››", false, true).show();
                                return;
                            }
                        }

                        // Reached only when the limit response is non-null and no limit applies. A
                        // failure or null response leaves the form unsubmitted with no message.
                        submit();
                    }
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                }

                @Override
                public void onNullDataCallBack() {
                }
            });
        } else {
            if (accountId > 0) {
                new NoVipStatusDialog(this, "3"
                        , "当前功能限VIP会员可用", "开通VIP即可获得更多账款精灵权益，可修改当前账款并监控更多账款", "", "立即开通", "", false, false).show();
            } else {
                new NoVipStatusDialog(this, "3"
                        , "当前功能限VIP会员可用", "开通VIP即可获得更多账款精灵权益，可监控更多账款", "", "立即开通", "", false, false).show();

            }
        }
    }

    private void saveAccount() {
        // Shows the progress indicator, then sends the request. Prefilled records are sent with
        // type 3: those with an id are edited and those with id 0 are added. New records are
        // always added.
        ProgressHelper.showLoading(this);

        //修改
        if (accountDetail != null) {
            request.setType(3);

            if (accountId == 0) {
                mPresenter.addAccountCredit(request);
            } else {
                mPresenter.editAccountsInfoById(accountId, request);
            }
        } else {
            //添加
            mPresenter.addAccountCredit(request);
        }
    }

}
