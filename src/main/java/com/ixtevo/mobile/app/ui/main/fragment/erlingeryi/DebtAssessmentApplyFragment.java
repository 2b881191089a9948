/*
 * Collects one or more debtor rows and an owed amount, then submits a debt assessment through the
 * presenter. Each row is either a company (litigant type 1), whose text must exactly match a
 * result from a company lookup shown in a popup, or a person, checked by ID card and by a linked
 * company confirmed through a relate query. onInputChanged records the active row in mPos and the
 * active field, then posts SearchTask or RelateTask on the shared handler after 500 ms. The
 * presenter callbacks showMessage and showEnforcedReport write their results back into the row at
 * mPos. A returned id in showStrengthId opens the loading screen.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.home.bean.ZxEditBean;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.main.adapter.debt.DebtApplyAdapter;
import com.ixtevo.mobile.app.ui.main.bean.DebtorInfoBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.RequestDiagnoseBean;
import com.ixtevo.mobile.app.ui.main.bean.index.StrengthResultBean;
import com.ixtevo.mobile.app.ui.main.contract.StrengthContract;
import com.ixtevo.mobile.app.ui.main.presenter.IndexSearchPresenter;
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.IdCardUtil;
import com.ixtevo.mobile.app.utils.KeyboardHeightWatcher;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.ixtevo.mobile.app.widget.view.CustomRelativeLayout;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DebtAssessmentApplyFragment extends BaseFragment<StrengthContract.StrengthPresenter>
        implements StrengthContract.StrengthView, DebtApplyAdapter.DebtApplyListener {
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.rll_bottom)
    RLinearLayout rll_bottom;
    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_root)
    CustomRelativeLayout rl_root;
    private EasyRecyclerView recyclerView_company;
    private DebtApplyAdapter adapter;
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter_company;
    private RecycleViewUtil baseRecycleViewUtil;
    private Handler handler = new Handler();
    /**
     * Both tasks are single reused instances, so handler.removeCallbacks can cancel a pending run
     * before a new one is posted, which gives the 500 ms debounce.
     */
    private SearchTask searchTask = new SearchTask();
    private RelateTask relateTask = new RelateTask();
    private ClearEditText clearEditText;
    /**
     * Copy of the last non-empty lookup result; cleared whenever a lookup fails or returns
     * nothing.
     */
    private ArrayList<EciBean.ResultBean> mList = new ArrayList<>();
    /**
     * False from the start of a company lookup until it yields nothing, fails, or the popup has
     * been dismissed for 200 ms; while false, the add-row button does nothing.
     */
    private boolean clickCompany = true;
    private CustomPopupWindow popupWindow;
    private String presetCompanyName;
    private String presetCompanyKeyNo;
    private String imSessionId;

    /**
     * Raw text of the amount field, refreshed after every change.
     */
    private String amtValue = "";
    /**
     * Index of the row most recently edited. Every task, presenter callback and popup action reads
     * or writes adapter.dataList at this index.
     */
    private int mPos;
    @BindView(R.id.ll_human_desc)
    LinearLayout ll_human_desc;

    /**
     * Set only by the sample submission, passed to the loading screen as isYangLi, then reset once
     * an id arrives.
     */
    private boolean yangLi;
    /**
     * Name of the company last picked for a person row; cleared when the popup closes without both
     * a company and a person name set.
     */
    private String selectCompany;

    /**
     * 搜索公司
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            // A lookup needs at least two characters after trimming; for example "a " trims to "a"
            // and sends nothing.
            if (clearEditText != null) {
                if (!TextUtils.isEmpty(clearEditText.getText().toString().trim()) && clearEditText.getText().toString().trim().length() > 1) {
                    Logger2.error("---CompanySearchTask---开始查询");
                    // The untrimmed text is stored in the global AppConfig.appChannel before
                    // querying; onDestroyView resets it to "".
                    AppConfig.appChannel = clearEditText.getText().toString();
                    queryECI(AppConfig.appChannel);

                }
            }
        }
    }


    class RelateTask implements Runnable {
        @Override
        public void run() {
            // Runs only when the active row has both a linked company and a person name; the
            // answer comes back through showEnforcedReport.
            if (!StringUtils.isStringEmpty(adapter.dataList.get(mPos).getSelectContent_relate()) && !StringUtils.isStringEmpty(adapter.dataList.get(mPos).getSelectContent_human())) {
                Logger2.error("---CompanyRelateTask---开始查询自然人关联接口");
                presenter.queryRelateInfo(adapter.dataList.get(mPos).getSelectContent_relate(), adapter.dataList.get(mPos).getSelectContent_human(), null);
            }
        }
    }

    /**
     * Clears the active row's earlier selection, error and results before requesting, so an old
     * match cannot satisfy confirm while the new lookup is pending. Setting clickCompany to false
     * also blocks adding rows until the lookup settles.
     */
    private void queryECI(String query) {
        clickCompany = false;
        adapter.dataList.get(mPos).setSelectName(false);
        adapter.dataList.get(mPos).setSelectContent("");
        adapter.dataList.get(mPos).setErrorContent("");
        adapter.dataList.get(mPos).setResultBeans(null);
        presenter.queryECI(query, 1, 1, 20);
    }

    /**
     * 事件监听
     */
    private KeyboardHeightWatcher.KeyboardListener keyboardListener = new KeyboardHeightWatcher.KeyboardListener() {
        @Override
        public void onKeyboardShown(int keyboardHeight) {
            // The bottom bar appears 100 ms after the keyboard shows; hiding it again is
            // immediate.
            rll_bottom.postDelayed(() -> rll_bottom.setVisibility(View.VISIBLE), 100);
            if (clearEditText != null) {
                // Colours each row's field: dark when its text exactly equals the name of one of
                // that row's lookup results, red when it matches none or the row has no results.
                // Company rows check the main edit text; other rows check the linked-company edit
                // text.
                for (int i = 0; i < adapter.dataList.size(); i++) {
                    if (!StringUtils.isListEmpty(adapter.dataList.get(i).getResultBeans())) {
                        boolean flag = false;
                        for (int j = 0; j < adapter.dataList.get(i).getResultBeans().size(); j++) {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                if (adapter.dataList.get(i).getEditText().getText().toString().equals(adapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    flag = true;
                                    break;
                                }
                            } else {
                                if (adapter.dataList.get(i).getRelateEditText().getText().toString().equals(adapter.dataList.get(i).getResultBeans().get(j).getName())) {
                                    flag = true;
                                    break;
                                }
                            }
                        }
                        if (flag) {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                adapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#242A32"));
                            } else {
                                adapter.dataList.get(i).getRelateEditText().setTextColor(Color.parseColor("#242A32"));
                            }
                        } else {
                            if (adapter.dataList.get(i).getLitigantType() == 1) {
                                adapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#ff0000"));
                            } else {
                                adapter.dataList.get(i).getRelateEditText().setTextColor(Color.parseColor("#ff0000"));

                            }
                        }
                    } else {
                        if (adapter.dataList.get(i).getLitigantType() == 1) {
                            adapter.dataList.get(i).getEditText().setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            adapter.dataList.get(i).getRelateEditText().setTextColor(Color.parseColor("#ff0000"));

                        }
                    }
                }
            }
        }

        @Override
        public void onKeyboardHidden(int keyboardHeight) {
            // Bar hidden at once when the keyboard closes.
            rll_bottom.setVisibility(View.GONE);

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_debt_assessment_apply;
    }

    @Override
    public StrengthContract.StrengthPresenter createPresenter() {
        return new IndexSearchPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // onDestroyView nulls the handler and both tasks, so they are rebuilt here when the view
        // is created again; otherwise the later posts would hit null.
        if (handler == null) {
            handler = new Handler();
            searchTask = new SearchTask();
            relateTask = new RelateTask();
        }
        // Order matters: the popup's callbacks and the keyboard listener both read adapter, so the
        // adapter is created first.
        initAdapter();
        initPopupWindow();
        initAmt();
        KeyboardHeightWatcher.attach(getActivity(), keyboardListener);
    }

    private void initAdapter() {

        adapter = new DebtApplyAdapter(getActivity(), new ArrayList<>(), this);
        // Vertical scrolling is switched off in this layout manager, so the row list never scrolls
        // on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseRecycleViewUtil = new RecycleViewUtil<>(null, recyclerView, adapter, false,
                (position, actionFlag) -> {

                });
        // Every screen starts with exactly one row; more are added only through rtv_add.
        ZxEditBean zxEditBean = new ZxEditBean(false, false, null, "请输入债务人");
        // With a preset company name, the first row starts with that company as its only lookup
        // result and as its selected content.
        if (!StringUtils.isStringEmpty(presetCompanyName)) {
            List<EciBean.ResultBean> resultBeans = new ArrayList<>();
            resultBeans.add(new EciBean.ResultBean(presetCompanyKeyNo, presetCompanyName));
            zxEditBean.setResultBeans(resultBeans);
            zxEditBean.setSelectContent(presetCompanyName);
        }
        adapter.addData(zxEditBean);
    }

    private void initAmt() {
        edtAmt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before,
                                      int count) {
                // On every change the shared helper is called with 2, the number of decimal places
                // passed for this field.
                AppHelper.limitDecimalInput(charSequence, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                amtValue = editable.toString();

            }
        });
        // Returning "" replaces the incoming text with nothing, so insertions are dropped, while
        // deletions, whose source is already empty, still go through; null accepts the edit.
        // Example with a point: in "12.34" the point is at index 2, and typing at the end gives
        // dend 5, afterPoint 3, so it is rejected, keeping at most two decimals. Without a point,
        // "123456" accepts only ".". Any text already 9 characters long takes no further
        // insertion.
        edtAmt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dValue = dest.toString();
                if (dValue.contains(".")) {
                    int pointIndex = dValue.indexOf(".");
                    // With a point at index 6 or more, edits ending before the point are rejected,
                    // which freezes an integer part of six or more digits.
                    if (dend < pointIndex && pointIndex >= 6) {
                        return "";
                    }
                    int afterPoint = dend - pointIndex;
                    if (afterPoint >= 3) {
                        return "";
                    }
                } else if (!source.toString().equals(".") && dValue.length() >= 6) {
                    return "";
                }
                if (dValue.length() >= 9) {
                    return "";
                }
                return null;
            }
        }});


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the global text stored by SearchTask, then cancels pending tasks before dropping
        // the handler so none runs against a destroyed view.
        AppConfig.appChannel = "";
        if (handler != null) {
            if (searchTask != null) {
                handler.removeCallbacks(searchTask);
            }
        }
        if (handler != null) {
            if (relateTask != null) {
                handler.removeCallbacks(relateTask);
            }
        }
        handler = null;
        searchTask = null;
        relateTask = null;
    }

    @OnClick({R.id.rtvConfirm, R.id.rl_yangli, R.id.rtv_add})
    public void onViewClicked(View view) {
        // Rapid repeat clicks on any of the three buttons are ignored.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {

            case R.id.rtvConfirm:
                // The keyboard is hidden before validation starts.
                showKeyboard(false);
                ArrayList<DebtorInfoBean> debtorList = new ArrayList<>();
                // Rows are checked in order, and the first invalid row shows its toast and aborts
                // the whole submission, so nothing is sent until every row passes.
                for (ZxEditBean data : adapter.dataList) {
                    if (data.getLitigantType() == 1) {
                        if (StringUtils.isListEmpty(data.getResultBeans())) {
                            ToastHelper2.showToast("请正确输入评估对象");
                            return;
                        } else {
                            // The company text must exactly equal one result name. On a match, a
                            // missing selected name or id is filled from that result, so typing an
                            // exact name without tapping the popup still gives a cid.
                            boolean flag = false;
                            for (int i = 0; i < data.getResultBeans().size(); i++) {
                                if (data.getEditText().getText().toString().equals(data.getResultBeans().get(i).getName())) {
                                    flag = true;
                                    if (TextUtils.isEmpty(data.getSelectContent()) || TextUtils.isEmpty(data.getCid())) {
                                        data.setSelectContent(data.getResultBeans().get(i).getName());
                                        data.setCid(data.getResultBeans().get(i).getKeyNo());
                                    }
                                    break;
                                }
                            }
                            if (flag) {
                                debtorList.add(new DebtorInfoBean("1", data.getSelectContent(), data.getCid()));
                                if (StringUtils.isListEmpty(debtorList)) {
                                    ToastHelper2.showToast("请输入评估对象");
                                    return;
                                }
                                continue;
                            } else {
                                ToastHelper2.showToast("请正确输入评估对象");
                                return;
                            }
                        }
                    } else {
                        // Person rows need a name, an ID card, a linked-company text, and isRelate
                        // set to true by showEnforcedReport.
                        if (TextUtils.isEmpty(data.getPersonEditText().getText().toString().trim())) {
                            ToastHelper2.showToast("请正确输入债务人/被执行人");
                            return;
                        }
                        String idCard = data.getIdCardEditText().getText().toString().trim();
                        if (TextUtils.isEmpty(idCard)) {
                            ToastHelper2.showToast("请输入身份证号");
                            return;
                        } else if (idCard.length() != 15 && idCard.length() != 18) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        } else if (idCard.length() == 15 && !IdCardUtil.getInstance().isValidIdCard(IdCardUtil.getInstance().convert15To18(idCard))) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        } else if (idCard.length() == 18 && !IdCardUtil.getInstance().isValidIdCard(idCard)) {
                            ToastHelper2.showToast("身份证号不合法");
                            return;
                        }
                        if (TextUtils.isEmpty(data.getRelateEditText().getText().toString().trim())) {
                            ToastHelper2.showToast("请正确输入任职/投资企业");
                            return;
                        }
                        if (!data.isRelate()) {
                            ToastHelper2.showToast("未查询到企业工商关联信息");
                            return;
                        }
                        // Person entries are sent with type "0", the trimmed name, the ID card and
                        // the selected linked company, not the typed text.
                        debtorList.add(new DebtorInfoBean("0",
                                data.getPersonEditText().getText().toString().trim(),
                                idCard,
                                data.getSelectContent_relate()));
                    }
                }

                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入欠款金额");
                    return;
                }
                String money_tmp = edtAmt.getText().toString().trim();
                // If the text starts or ends with ".", every point is removed: "12." becomes "12",
                // ".5" becomes "5", and "." becomes "", which hits the empty-amount toast. This
                // cleaned value is used only for these checks.
                if (".".equals(money_tmp.substring(money_tmp.length() - 1)) || money_tmp.startsWith(".")) {
                    money_tmp = money_tmp.replace(".", "");
                }
                Logger2.error("金额：" + money_tmp);
                if (TextUtils.isEmpty(money_tmp)) {
                    ToastHelper2.showToast("请正确输入欠款金额");
                    return;
                }
                // Catches zero written as "0", "0.0" or "0.00"; ".0" is also caught, since it is
                // cleaned to "0".
                if (money_tmp.equals("0") || money_tmp.equals("0.") || money_tmp.equals("0.0") || money_tmp.equals("0.00")) {
                    ToastHelper2.showToast("欠款金额须大于0万元");
                    return;
                }


                ProgressHelper.showLoading(getActivity());
                // The field is in ten-thousand units, so it is multiplied by 10000 before sending;
                // 12.5 becomes "125000.0". The string comes from double concatenation, so it keeps
                // a ".0" or may carry binary rounding digits; large values are written out
                // without exponent notation.
                double mNum = Double.parseDouble(edtAmt.getText().toString().trim());
                presenter.addDebtAssessment(new RequestDiagnoseBean(null,
                        BigDecimal.valueOf(mNum * 10000).toPlainString(),
                        "",
                        debtorList,
                        System.currentTimeMillis(), "", "", "", null, null));
                break;
            // Sends a fixed sample request with one preset company debtor and a fixed amount
            // string, and sets yangLi so the loading screen is told it is the sample.
            case R.id.rl_yangli:
                ProgressHelper.showLoading(getActivity());
                ArrayList<DebtorInfoBean> debtorList1 = new ArrayList<>();
                debtorList1.add(new DebtorInfoBean("1", "XX信息技术（北京）股份有限公司", ""));
                yangLi = true;
                presenter.addDebtAssessment(new RequestDiagnoseBean(null,
                        "10000000",
                        "",
                        debtorList1,
                        System.currentTimeMillis(), "", "", "", null, 1));
                break;
            case R.id.rtv_add:
                // Adding rows needs a valid VIP status; otherwise the purchase dialog screen
                // opens.
                if (UserStatusHelper.isVipSignValid()) {
                    if (!clickCompany) {
                        return;
                    }
                    // At most five rows can exist through this button, counting the initial one.
                    if (adapter.dataList.size() < 5) {
                        ZxEditBean bean = new ZxEditBean(false, false, null, "请输入共同债务人/担保人");
                        adapter.addData(bean);
                    } else {
                        ToastHelper2.showToast("至多添加5个~");
                    }
                } else {
                    startTargetActivity(BuyVipDialogAcy.class);
                }
                break;
        }
    }


    @Override
    public void showStrengthId(Long strengthId) {
        // A null id means submission failed, and only a toast is shown. On success the analytics
        // event is sent and the loading screen gets the id, enterType 0, the optional IM session
        // and the sample flag.
        if (strengthId != null) {
            AnalyticsEvents.trackEventPropertyReversed("case_eval_submit_success", "可回款评估", "evaluation_type");
            Bundle bundle = new Bundle();
            bundle.putInt("enterType", 0);
            bundle.putLong("diagnosisId", strengthId);
            if (!TextUtils.isEmpty(imSessionId)) {
                bundle.putString("IMSessionId", imSessionId);
            }
            bundle.putBoolean("isYangLi", yangLi);
            startTargetActivityWithExtras(DebtLoadingAcy.class, bundle);
            yangLi = false;
        } else {
            ToastHelper2.showToast("服务器开小差，请稍后重试~");
        }
    }

    @Override
    public void showStrengthResult(StrengthResultBean resultBean) {

    }

    @Override
    public void showStrengthDetail(StrengthResultBean resultBean) {

    }

    @Override
    public void showNotice(String notice) {

    }

    /**
     * Re-enables adding rows and drops cached results, so a failed lookup does not leave the add
     * button blocked.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        clickCompany = true;
        mList.clear();
    }

    @Override
    public void showMessage(String mString) {
        // The raw response is parsed as an EciBean with the shared Gson instance; a null bean and
        // an empty result list are handled alike.
        EciBean eciBean = JsonUtils.getGson().fromJson(mString, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null) {
            if (!StringUtils.isListEmpty(eciBean.getResult())) {
                // The results go on the active row, where confirm and the keyboard colouring later
                // match against them, and also into the popup list, which is then shown at the top
                // of the root layout.
                adapter.dataList.get(mPos).setResultBeans(eciBean.getResult());
                adapter_company.clear();
                adapter_company.addAll(eciBean.getResult());

                mList.clear();
                mList.addAll(eciBean.getResult());
                if (popupWindow != null) {
                    popupWindow.showAtLocation(rl_root, Gravity.TOP, 0, 0);
                }

            } else {
                // With no results the popup stays hidden, and adding rows is allowed again at
                // once.
                clickCompany = true;
                mList.clear();
            }
        } else {
            clickCompany = true;
            mList.clear();
        }
    }

    /**
     * Any non-empty value other than "N" marks the active row as linked. An empty value or "N"
     * leaves it unlinked and shows the same toast, which makes confirm reject the row.
     */
    @Override
    public void showEnforcedReport(String isRelate) {
        if (!TextUtils.isEmpty(isRelate)) {
            if ("N".equals(isRelate)) {
                adapter.dataList.get(mPos).setRelate(false);
                ToastHelper2.showToast("未查询到企业工商关联信息");
            } else {
                adapter.dataList.get(mPos).setRelate(true);
            }
        } else {
            adapter.dataList.get(mPos).setRelate(false);
            ToastHelper2.showToast("未查询到企业工商关联信息");
        }
    }

    /**
     * The popup is fixed at 328 by 200 dp and lists lookup results; picking one fills the active
     * row.
     */
    private void initPopupWindow() throws WindowManager.BadTokenException {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_company_info_new_layout, null);
        popupWindow = new CustomPopupWindow.Builder(getActivity())
                .setContentView(v)
                .setSize(ScreenUtil.dip2px(328), ScreenUtil.dip2px(200))
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // clickCompany returns to true 200 ms after dismissal. A new Handler is
                        // used, so the removals in onDestroyView do not cancel this post.
                        new Handler().postDelayed(() -> clickCompany = true, 200);
                        // Only rows of type 0 are handled here. When both the linked company and
                        // the person name are set, the relate query is scheduled again; otherwise
                        // the row is marked unlinked.
                        if (adapter.dataList.get(mPos).getLitigantType() == 0) {
                            if (!TextUtils.isEmpty(adapter.dataList.get(mPos).getSelectContent_relate()) && !TextUtils.isEmpty(adapter.dataList.get(mPos).getSelectContent_human())) {
                                handler.removeCallbacks(relateTask);
                                handler.postDelayed(relateTask, 500);
                            } else {
                                selectCompany = "";
                                adapter.dataList.get(mPos).setRelate(false);
                            }
                        }
                    }
                })
                .build();
        // A non-focusable popup leaves input focus with the edit field, so typing can continue
        // while results are shown.
        popupWindow.getPopupWindow().setFocusable(false);
        popupWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        recyclerView_company = v.findViewById(R.id.easyRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView_company.setLayoutManager(layoutManager);
        adapter_company = new RecyclerArrayAdapter<EciBean.ResultBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, getActivity());
            }
        };
        recyclerView_company.setAdapterWithProgress(adapter_company);
        // Company rows store the picked name and its keyNo as cid. Person rows store the name as
        // the linked company and schedule the relate query when a person name already exists.
        // Either way, the name is written into the active field with the cursor at its end, and
        // the popup is closed, which runs onDismiss.
        adapter_company.setOnItemClickListener(position -> {
            if (position >= 0) {
                if (adapter.dataList.get(mPos).getLitigantType() == 1) {
                    adapter.dataList.get(mPos).setSelectName(true);
                    adapter.dataList.get(mPos).setSelectContent(adapter_company.getItem(position).getName());
                    adapter.dataList.get(mPos).setCid(adapter_company.getItem(position).getKeyNo());
                } else {
                    selectCompany = adapter_company.getItem(position).getName();
                    adapter.dataList.get(mPos).setSelectContent_relate(selectCompany);
                    if (!TextUtils.isEmpty(selectCompany) && !TextUtils.isEmpty(adapter.dataList.get(mPos).getSelectContent_human())) {
                        handler.removeCallbacks(relateTask);
                        handler.postDelayed(relateTask, 500);
                    } else {
                        adapter.dataList.get(mPos).setRelate(false);
                    }
                }
                if (clearEditText != null) {
                    clearEditText.setText(adapter_company.getItem(position).getName());
                    clearEditText.setSelection(adapter_company.getItem(position).getName().length());
                }
                adapter_company.clear();

                showKeyboard(false);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Visibility depends only on the row position: any change on row 0 shows the description and
     * any other row hides it; the type is not consulted.
     */
    @Override
    public void onLitigantTypeChanged(int type, int position) {
        if (position == 0) {
            ll_human_desc.setVisibility(View.VISIBLE);
        } else {
            ll_human_desc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteClick(int pos, boolean flag) {
        Logger2.error("pos:" + pos + " mPos:" + mPos);
        // Only an index inside the list is removed. mPos follows its row; pending tasks for a
        // removed row are dropped.
        if (adapter != null && adapter.dataList.size() > 0 && pos < adapter.dataList.size()) {
            if (pos == mPos && handler != null) {
                handler.removeCallbacks(searchTask);
                handler.removeCallbacks(relateTask);
            } else if (pos < mPos) {
                mPos--;
            }
            adapter.dataList.remove(pos);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call makes the given row and field the active ones. With flag true, a company lookup is
     * scheduled on that field; typing "abc" quickly restarts the 500 ms delay twice and sends one
     * lookup. With flag false, info becomes the row's person name, and the relate query is
     * scheduled when a linked company is also set.
     */
    @Override
    public void onInputChanged(boolean flag, int pos, String info, ClearEditText editText) {
        this.mPos = pos;
        this.clearEditText = editText;
        if (flag) {
            handler.removeCallbacks(searchTask);
            handler.postDelayed(searchTask, 500);
        } else {
            adapter.dataList.get(pos).setSelectContent_human(info);
            if (!TextUtils.isEmpty(adapter.dataList.get(mPos).getSelectContent_relate()) && !TextUtils.isEmpty(adapter.dataList.get(mPos).getSelectContent_human())) {
                handler.removeCallbacks(relateTask);
                handler.postDelayed(relateTask, 500);
            }
        }
    }
}
