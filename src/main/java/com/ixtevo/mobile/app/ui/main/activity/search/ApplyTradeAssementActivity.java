/*
 * Lets the user choose a debtor company and a transaction amount band, then sends a trade risk
 * assessment request and opens a loading screen with the returned id. Typing in the company field
 * schedules a debounced name search through the presenter. The results come back as JSON in
 * showMessage and fill both a dropdown popup and companyResults, which the submit button checks
 * the typed name against. The amount picker turns a band label into minimum and maximum values,
 * which the submit path copies into the fields that requestStrength sends. VIP users pass a quota
 * check first, a sample entry sends a fixed example with a voucher flag, and successful non-sample
 * requests go into a local history capped at ten records.
 */
package com.ixtevo.mobile.app.ui.main.activity.search;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.HistoryTradeBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPUseVoucherRefreshBean;
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.ui.me.bean.vip.VipSpecialUserRes;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.NoVipStatusDialog;
import com.ixtevo.mobile.app.widget.dialog.VipActivityDialog;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyTradeAssementActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements StrengthContract.StrengthView {
    @BindView(R.id.history)
    RTextView history;
    @BindView(R.id.selectAmt)
    TextView selectAmt;
    @BindView(R.id.rll_bottom)
    RLinearLayout rll_bottom;
    @BindView(R.id.debtorName)
    ClearEditText debtorName;//被执行人
    @BindView(R.id.topBar)
    TopBar topBar;
    private String imSessionId;
    //交易金额
    private Long amountMin, amountMax;
    /**
     * Holds the picker's last choice apart from amountMin and amountMax, because the sample entry
     * overwrites those; the submit button copies these back before sending.
     */
    private Long pickedAmountMin, pickedAmountMax;

    /**
     * Labels for the picker's first column; amountRanges holds one list of band labels per level
     * in the same order, so index options1 selects from both.
     */
    private List<String> amountLevels = new ArrayList<>();
    private ArrayList<ArrayList<String>> amountRanges = new ArrayList<>();

    private EasyRecyclerView companyRecyclerView;
    private RecyclerArrayAdapter<EciBean.ResultBean> companyAdapter;
    private CustomPopupWindow companyPopup;

    /**
     * Debounces the company search: each text change removes the pending task and posts it again,
     * so only the last pause in typing starts a query.
     */
    private Handler searchHandler = new Handler();
    private CompanySearchTask searchTask = new CompanySearchTask();

    /**
     * companyName holds a name only once it is confirmed, either selected from the dropdown,
     * passed in by intent or matched on submit; the text watcher blanks it as soon as the typed
     * text differs from it. companyKeyNo travels with it.
     */
    private String companyName;
    private String companyKeyNo;

    //查询到的企业
    private ArrayList<EciBean.ResultBean> companyResults = new ArrayList<>();
    private String selectedAmountText; // 选中的交易金额文本
    /**
     * How many times the guide popup has been shown, read from and written back to AppPrefs.
     */
    private int guideShowCount;
    @BindView(R.id.rl_root)
    CustomRelativeLayout rl_root;
    /**
     * Set only for the sample request; while true, startAssessment and the voucher refresh event
     * send voucher status 1 and mark the request as a sample.
     */
    private boolean useVoucher = false;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_trade_assessment;
    }

    @Override
    protected void initData() {
        super.initData();

        // There are four levels and four band lists; a new level needs a matching list added at
        // the same index in amountRanges, because the picker pairs them by position.
        amountLevels.add("十万级");
        amountLevels.add("百万级");
        amountLevels.add("千万级");
        amountLevels.add("亿级");

        // Band labels must keep the "low-high" form ending in 万 or 亿, or end in 以内 or 以上, because
        // showAmountPicker derives the numeric bounds from the text itself.
        ArrayList<String> amount_1 = new ArrayList<>();
        amount_1.add("10万以内");
        amount_1.add("10-20万");
        amount_1.add("20-30万");
        amount_1.add("30-40万");
        amount_1.add("40-50万");
        amount_1.add("50-60万");
        amount_1.add("60-70万");
        amount_1.add("70-80万");
        amount_1.add("80-90万");
        amount_1.add("90-100万");
        ArrayList<String> amount_2 = new ArrayList<>();
        amount_2.add("100-200万");
        amount_2.add("200-300万");
        amount_2.add("300-400万");
        amount_2.add("400-500万");
        amount_2.add("500-600万");
        amount_2.add("600-700万");
        amount_2.add("700-800万");
        amount_2.add("800-900万");
        amount_2.add("900-1000万");

        ArrayList<String> amount_3 = new ArrayList<>();
        amount_3.add("1000-2000万");
        amount_3.add("2000-3000万");
        amount_3.add("3000-4000万");
        amount_3.add("4000-5000万");
        amount_3.add("5000-6000万");
        amount_3.add("6000-7000万");
        amount_3.add("7000-8000万");
        amount_3.add("8000-9000万");
        amount_3.add("9000-1亿");

        ArrayList<String> amount_4 = new ArrayList<>();
        amount_4.add("1-10亿");
        amount_4.add("10-100亿");
        amount_4.add("100亿以上");

        amountRanges.add(amount_1);
        amountRanges.add(amount_2);
        amountRanges.add(amount_3);
        amountRanges.add(amount_4);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The optional extras prefill the company; the prefilled pair is added to companyResults
        // so the submit check accepts that name without a search.
        companyName = getIntent().getStringExtra("compName");
        companyKeyNo = getIntent().getStringExtra("keyNo");
        imSessionId = getIntent().getStringExtra("IMSessionId");
        if (!TextUtils.isEmpty(companyName)) {
            debtorName.setText(companyName);
            companyResults.add(new EciBean.ResultBean(companyKeyNo, companyName));
        }
        initCompanyPopup();
        debtorName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Clearing the field empties the dropdown and forgets the confirmed company.
                if (charSequence.length() == 0) {
                    if (companyAdapter != null)
                        companyAdapter.clear();
                    companyName = "";
                }

                // Text equal to companyName comes from setText after a selection, so no search is
                // scheduled for it. Any other non-empty text unconfirms the company and restarts
                // the 500 ms timer. Example: typing "ab" and then "abc" within 500 ms runs a
                // single search, for "abc".
                if (!charSequence.toString().equals(companyName) && !TextUtils.isEmpty(charSequence)) {
                    companyName = "";
                    searchHandler.removeCallbacks(searchTask);
                    searchHandler.postDelayed(searchTask, 500);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        KeyboardHeightWatcher.attach(this, keyboardListener);

        // The guide popup appears only while the stored count is 0; the count is raised and saved
        // at once, so later openings skip it.
        guideShowCount = AppPrefs.getTradeOpenCounts();
        if (guideShowCount == 0) {
            new Handler().postDelayed(() -> showTradeDescPopup(rl_root), 200);
            guideShowCount++;
            AppPrefs.setTradeOpenCounts(guideShowCount);
        }
        // Keeps the keyboard hidden on entry, even when the field was prefilled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick({R.id.t4, R.id.history, R.id.ll_desc, R.id.selectAmt, R.id.button, R.id.rl_yangli})
    public void onClick(View view) {
        // Taps that come within ClickThrottle's window are ignored for every button in this
        // handler.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.t4:
            case R.id.selectAmt:
                showKeyboard(false);
                showAmountPicker();
                break;
            case R.id.history:
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                if (!TextUtils.isEmpty(imSessionId))
                    bundle.putString("IMSessionId", imSessionId);
                readyGo(HistoryAssessmentAcy.class, bundle);
                break;
            case R.id.button://评估
                // The company is accepted only when the trimmed text equals the name of an entry
                // in companyResults. The first match supplies the key number and name; with no
                // match companyName ends up empty and the toast below stops the request.
                if (!StringUtils.isListEmpty(companyResults)) {
                    for (int i = 0; i < companyResults.size(); i++) {
                        if (debtorName.getText().toString().trim().equals(companyResults.get(i).getName())) {
                            companyKeyNo = companyResults.get(i).getKeyNo();
                            companyName = companyResults.get(i).getName();
                            break;
                        } else {
                            companyName = "";
                        }
                    }
                } else {
                    companyName = "";
                }
                if (TextUtils.isEmpty(companyName)) {
                    ToastHelper2.showToast("请输入企业名称");
                    return;
                }
                if (TextUtils.isEmpty(selectAmt.getText().toString())) {
                    ToastHelper2.showToast("请选择交易金额");
                    return;
                }

                ProgressHelper.showLoading(this);
                // Resets the voucher flag and restores the picker's bounds, because an earlier
                // sample request may have left useVoucher true and its own amounts in amountMin
                // and amountMax.
                useVoucher = false;
                amountMin = pickedAmountMin;
                amountMax = pickedAmountMax;
                selectedAmountText = selectAmt.getText().toString();
                startAssessment();
                break;
            case R.id.ll_desc:
                showKeyboard(false);
                showTradeDescPopup(rl_root);
                break;
            case R.id.rl_yangli:
                // Sample request: a fixed company and amount label with no key number. useVoucher
                // true makes startAssessment send voucher status 1, and the result is not saved to
                // history.
                selectedAmountText = "20-30万";
                companyName = "XX信息技术（北京）股份有限公司";
                companyKeyNo = null;
                amountMin = 200000L;
                amountMax = 200000L;
                useVoucher = true;
                ProgressHelper.showLoading(this);
                startAssessment();
                break;
        }
    }

    private void showAmountPicker() {
        // The callback receives column indexes: options1 picks the level and options2 the band
        // within it. options3 is not used, because only two columns are set.
        OptionsPickerView tradeAmount = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String AmountLevel = "";
            String AmountSection = "";
            if (amountLevels.size() > 0)
                AmountLevel = amountLevels.get(options1);

            if (amountRanges.size() > 0 && amountRanges.get(options1).size() > 0) {
                AmountSection = amountRanges.get(options1).get(options2);
            }

            selectAmt.setText(AmountSection);
            selectedAmountText = AmountSection;

            // After 150 ms the company field loses focus and its cursor, then becomes
            // touch-focusable again, so it can still be tapped.
            new Handler().postDelayed(() -> {
                debtorName.setFocusable(false);
                debtorName.clearFocus();
                debtorName.setCursorVisible(false);
                debtorName.setFocusableInTouchMode(true);
            }, 150);

            //确定交易金额
            try {
                // Labels ending in 万 are in units of ten thousand, so four zeros are appended:
                // "10-20万" gives min 100000 and max 200000.
                if (AmountSection.endsWith("万")) {
                    String[] amountStr = AmountSection.replace("万", "").split("-");
                    amountMin = Long.valueOf(amountStr[0] + "0000");
                    amountMax = Long.valueOf(amountStr[1] + "0000");
                } else if (AmountSection.endsWith("亿")) {
                    String[] amountStr = AmountSection.replace("亿", "").split("-");
                    amountMax = Long.valueOf(amountStr[1] + "00000000");
                    // 该区间下限以万为单位
                    if (AmountSection.equals("9000-1亿"))
                        amountMin = Long.valueOf(amountStr[0] + "0000");
                    else
                        amountMin = Long.valueOf(amountStr[0] + "00000000");
                } else if (AmountSection.endsWith("内")) {
                    // "10万以内" has no lower bound and a max of 100000; "100亿以上" below has a min of
                    // 10000000000 and no upper bound.
                    amountMin = null;
                    amountMax = 100000L;
                } else if (AmountSection.endsWith("上")) {
                    amountMin = 10000000000L;
                    amountMax = null;
                }
            } catch (Exception e) {
                // A parse exception is only logged; whatever amountMin and amountMax hold
                // afterwards is still copied into the picked fields.
                Logger2.error(e.getMessage());
            }
            pickedAmountMin = amountMin;
            pickedAmountMax = amountMax;
        }).setTitleText("交易金额")//标题
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(0xFF000000).setContentTextSize(20).build();

        // Two lists give two linked columns, where each level's bands appear in the second column.
        tradeAmount.setPicker(amountLevels, amountRanges);
        tradeAmount.show();
    }

    /**
     * 查询VIP权益剩余次数，用完时弹窗提示
     */
    private void checkVipQuota() {
        // Called only for a valid VIP user on a non-sample submit. A count of 0 shows a used-up
        // dialog instead of sending, with a lawyer variant that passes the share count. Any other
        // count sends the request with no voucher status. A null response or a failure does
        // nothing.
        ApiService api = HttpClientManager.getInstance().create(ApiService.class);
        api.getUserLimit("1")
                .compose(this.bindToLife())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<VipSpecialUserRes>() {

                    @Override
                    public void onDataCallback(VipSpecialUserRes vipSpecialUserRes) {
                        if (vipSpecialUserRes != null) {
                            if (vipSpecialUserRes.getCount() == 0) {
                                if (UserStatusHelper.isLawyerIdentity())
                                    new VipActivityDialog(ApplyTradeAssementActivity.this, "2", "您的交易风险评估权益次数已用完。", vipSpecialUserRes.getShareCount()).show();
                                else
                                    new NoVipStatusDialog(ApplyTradeAssementActivity.this, "2", "VIP会员权益次数已用完", "您的交易风险评估权益次数已用完。", "若您需要评估更多账款风险，请与我们联系。", "联系我们", "查看使用明细 ››", true, true).show();
                            } else {
                                requestStrength(companyName, companyKeyNo, amountMin, amountMax, null, false);
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                });
    }

    /**
     * 查询企名
     *
     * @param Session
     */
    private void searchCompany(String Session) {
        // The typed text goes to the presenter, and the matches come back as a JSON string in
        // showMessage.
        mPresenter.queryECI(Session, 1, 1, 20);
    }

    private void initCompanyPopup() throws WindowManager.BadTokenException {
        final View layout = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null);
        companyPopup = new CustomPopupWindow.Builder(this)
                .setView(layout).size(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .create();
        // The popup is not focusable, so focus and the keyboard stay with the company field and
        // the user can keep typing while suggestions show.
        companyPopup.getPopupWindow().setFocusable(false);
        companyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        companyRecyclerView = layout.findViewById(R.id.easyRV);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        companyRecyclerView.setLayoutManager(manager);
        companyAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent,ApplyTradeAssementActivity.this);
            }
        };
        companyRecyclerView.setAdapterWithProgress(companyAdapter);
        // companyName is assigned before setText, so the text watcher sees matching text and
        // schedules no new search. The adapter is then cleared and the popup dismissed.
        companyAdapter.setOnItemClickListener(position -> {
            if (position >= 0) {
                companyKeyNo = companyAdapter.getItem(position).getKeyNo();
                companyName = companyAdapter.getItem(position).getName();
                debtorName.setText(companyAdapter.getItem(position).getName());
                debtorName.setSelection(companyAdapter.getItem(position).getName().length());
                companyAdapter.clear();
                showKeyboard(false);
                companyPopup.dismiss();
            }
        });
    }

    /**
     * Sample requests always go straight out with voucher status 1. For a valid VIP user a normal
     * request first passes checkVipQuota; for anyone else it goes out with no voucher status.
     */
    private void startAssessment() {
        if (UserStatusHelper.isVipSignValid()) {
            if (useVoucher)
                requestStrength(companyName, companyKeyNo, amountMin, amountMax, 1, true);
            else
                checkVipQuota();
        } else {
            if (useVoucher)
                requestStrength(companyName, companyKeyNo, amountMin, amountMax, 1, true);
            else
                requestStrength(companyName, companyKeyNo, amountMin, amountMax, null, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VIPUseVoucherRefreshBean useVIpBean) {
        // Only a refresh event with code 95 and its use flag set resends the request, using the
        // current company, amounts and voucher mode.
        if (useVIpBean != null && useVIpBean.getAcyCode() == 95 && useVIpBean.isUse()) {
            if (useVoucher)
                requestStrength(companyName, companyKeyNo, amountMin, amountMax, 1, true);
            else
                requestStrength(companyName, companyKeyNo, amountMin, amountMax, null, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The top bar's history entry appears only when saved records exist; the separate history
        // view stays hidden in both cases.
        if (StringUtils.isListEmpty(DataManager.getInstance().getHistoryTradeBeanDao().loadAll())) {
            history.setVisibility(View.GONE);
            topBar.setTv_rightContent("");
        } else {
            history.setVisibility(View.GONE);
            topBar.setTv_rightContent("历史记录");
            topBar.getTv_right().setTextSize(14);
            topBar.getTv_right().setTextColor(Color.parseColor("#FFFFFF"));
            // Opens the history screen with the same extras as the history button.
            topBar.setTopBarCallback(new TopBarCallbacks.ViewEventHandler() {
                @Override
                public void onViewHidden(View view) {
                    super.onViewHidden(view);
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", 1);
                    if (!TextUtils.isEmpty(imSessionId))
                        bundle.putString("IMSessionId", imSessionId);
                    readyGo(HistoryAssessmentAcy.class, bundle);

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean action) {
        finish();
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Clears stale results on a network error, so an old name can no longer pass the submit
        // check.
        companyResults.clear();
    }

    @Override
    public void showMessage(String s) {
        // A null parse or an empty result list clears companyResults and leaves the adapter as it
        // is. A non-empty list replaces both the adapter and companyResults, then shows the popup
        // below the top bar.
        EciBean eciBean = JsonUtils.getGson().fromJson(s, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (StringUtils.isListEmpty(eciBean.getResult())) {
                companyResults.clear();
            } else {
                companyAdapter.clear();
                companyAdapter.addAll(eciBean.getResult());
                companyResults.clear();
                companyResults.addAll(eciBean.getResult());
                if (companyPopup != null)
                    companyPopup.showAsDropDown(topBar, 0, 0, 1);
            }
        } else {
            companyResults.clear();
        }
    }

    @Override
    public void showStrengthResult(StrengthResultBean bean) {

    }

    @Override
    public void showStrengthId(Long StrengthId) {

    }

    /**
     * Records are deduplicated by company name together with the amount label. If a matching
     * record exists nothing changes. Otherwise the new record is put first and the table is
     * rewritten with at most ten records, so with 10 stored plus the new one, only the first 10
     * are inserted and the oldest is dropped. An empty table gets a direct insert.
     */
    private void saveHistory(Long strengthId) {
        boolean haSav = true;
        List<HistoryTradeBean> historyList = DataManager.getInstance().getHistoryTradeBeanDao().loadAll();
        // Builds the record from the current company, bounds and label, with the current time and
        // the assessment id.
        HistoryTradeBean historyTradeBean = new HistoryTradeBean(null, companyName, companyKeyNo, amountMin, amountMax, selectAmt.getText().toString(), System.currentTimeMillis(), strengthId);
        if (!StringUtils.isListEmpty(historyList)) {
            for (HistoryTradeBean tradeBean : historyList) {
                if (tradeBean.getSelectDebname().equals(companyName) && tradeBean.getAmtStr().equals(selectAmt.getText().toString())) {
                    haSav = false;
                    break;
                }
            }
            if (haSav) {
                historyList.add(0, historyTradeBean);
                // Deleting everything and then inserting the list in a transaction stores the
                // records in their new order.
                DataManager.getInstance().getHistoryTradeBeanDao().deleteAll();
                if (historyList.size() > 10)
                    DataManager.getInstance().getHistoryTradeBeanDao().insertInTx(historyList.subList(0, 10));
                else
                    DataManager.getInstance().getHistoryTradeBeanDao().insertInTx(historyList);
            }
        } else {
            DataManager.getInstance().getHistoryTradeBeanDao().insert(historyTradeBean);
        }
    }

    /**
     * 底部    焦点-隐藏状态---》显示状态    还原焦点
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        // When the keyboard appears, the bottom bar shows after 100 ms and the company field is
        // cycled through non-focusable back to touch-focusable with its cursor hidden. When the
        // keyboard hides, the bar goes away and the cursor returns.
        @Override
        public void onKeyboardShown(int keyboardHeight) {
            rll_bottom.postDelayed(() -> rll_bottom.setVisibility(View.VISIBLE), 100);

            debtorName.setFocusable(false);
            debtorName.clearFocus();
            debtorName.setCursorVisible(false);
            debtorName.setFocusableInTouchMode(true);
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {
            rll_bottom.setVisibility(View.GONE);
            debtorName.setCursorVisible(true);
        }
    };

    /**
     * voucherStatus is null for a normal request and 1 for a sample. isSample decides whether
     * history is saved and is passed on to LoadingAcy.
     */
    private void requestStrength(String compName, String keyNo, Long ptoceedsMin, Long proceedsMax, Integer voucherStatus, final Boolean isSample) {
        ApiService api = HttpClientManager.getInstance().create(ApiService.class);
        api.beginStrengthRequest(compName, keyNo, ptoceedsMin, proceedsMax, voucherStatus)
                .compose(bindToLife())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new HttpObserver<StrengthResultBean>() {

                    @Override
                    public void onDataCallback(StrengthResultBean StrengthResultBean) {
                        if (StrengthResultBean != null) {
                            if (!isSample) {
                                //保存历史记录
                                saveHistory(StrengthResultBean.getId());
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("enterType", 1);
                            // tradeAmt comes from selectedAmountText, which the picker, the submit
                            // button or the sample entry set last.
                            bundle.putString("tradeAmt", selectedAmountText);
                            bundle.putBoolean("isSample", isSample);
                            if (!TextUtils.isEmpty(imSessionId))
                                bundle.putString("IMSessionId", imSessionId);


                            bundle.putLong("tradeId", StrengthResultBean.getId());
                            bundle.putString("companyName", StrengthResultBean.getCompName());
                            readyGo(LoadingAcy.class, bundle);
                            // After a success the voucher flag is reset and AppConfig.pendingList
                            // is cleared.
                            useVoucher = false;
                            AppConfig.pendingList.clear();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        // The failure message may carry JSON with a voucher count; without JSON
                        // the count stays at -1.
                        String message = e.getMessage();
                        int count = -1;
                        try {
                            if (message.contains("{")) {
                                com.google.gson.reflect.TypeToken<VIPVoucherReps> voucherType = new com.google.gson.reflect.TypeToken<VIPVoucherReps>() {
                                };
                                VIPVoucherReps vipVoucherReps = JsonUtils.getGson().fromJson(message, voucherType.getType());
                                count = vipVoucherReps != null ? vipVoucherReps.getVoucherCount() : count;
                            }
                            // Non-VIP users see the VIP-only dialog when the message contains the
                            // used-up text, or the code is "79" with zero vouchers. Any exception
                            // during this check is caught and nothing is shown.
                            if (message.contains("次数已使用完毕") || ("79".equals(code) && count == 0)) {
                                if (!UserStatusHelper.isVipSignValid()) {
                                    new NoVipStatusDialog(ApplyTradeAssementActivity.this, "2", "当前功能限VIP会员可用", "开通VIP即可免费评估交易风险", "", "立即开通", "", false, false).show();
                                }
                            }
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                });
    }

    @Override
    public void showStrengthDetail(StrengthResultBean strengthResultBean) {

    }

    @Override
    public void showEnforcedReport(String result) {

    }

    @Override
    public void showNotice(String notice) {

    }

    /**
     * 输入停顿后查询企业
     */
    class CompanySearchTask implements Runnable {

        @Override
        public void run() {

            // A search runs only when the trimmed text has at least two characters, so "a" alone
            // never queries. The raw text is also stored in AppConfig.appChannel before the query
            // is sent.
            if (debtorName != null && !TextUtils.isEmpty(debtorName.getText().toString().trim())) {
                if (debtorName.getText().toString().trim().length() > 1) {
                    Logger2.error("---CompanySearchTask---开始查询");
                    AppConfig.appChannel = debtorName.getText().toString();
                    searchCompany(AppConfig.appChannel);
                }
            }
        }
    }

    /**
     * Shows the guide as a full-width popup at the bottom over a dimmed background; its close
     * button dismisses it.
     */
    private void showTradeDescPopup(View root) {
        final View layout = LayoutInflater.from(this).inflate(R.layout.pop_trade_desc_layout, null);
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(layout)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7F).setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(root, Gravity.BOTTOM, 0, 0);
        layout.findViewById(R.id.close).setOnClickListener(view -> {
            if (popupWindow != null)
                popupWindow.dismiss();
        });
    }
}
