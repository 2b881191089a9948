/*
 * Keyword search screen over three kinds of records: cases, diagnoses and deposits. It has an
 * "all" tab plus one tab for each kind. Each search or tab switch resets paging and calls
 * loadTabData, which sends the trimmed keyword to the presenter. The presenter answers through the
 * CaseListView callbacks, which fill either the three capped summary lists inside the scroll view
 * (tab 0) or one of the three paged lists (tabs 1 to 3). The paged lists share page, refreshing
 * and hasMore, so that state describes whichever list loaded last. initView must run before any
 * search, because every callback writes into adapters it creates.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.adapter.CaseCenterItemViewHolder;
import com.ixtevo.mobile.app.ui.casecenter.bean.AllCaseCenterResponse;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.CaseListContract;
import com.ixtevo.mobile.app.ui.casecenter.presenter.CaseListPresenterImpl;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.DepositCaseDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.DepositCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.home.bean.DepositCaseBean;
import com.ixtevo.mobile.app.ui.main.activity.CanWinCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.DiagnoseCaseItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

public class SearchCaseCenterActivity extends BaseActivity<CaseListContract.CaseListPresenter> implements CaseListContract.CaseListView {


    /**
     * recycler1, recycler2 and recycler3 are the full paged lists for tabs 1, 2 and 3 (cases,
     * diagnoses, deposits); onClick makes only the current tab's list visible.
     */
    @BindView(R.id.recycler1)
    EasyRecyclerView recycler1;

    @BindView(R.id.recycler2)
    EasyRecyclerView recycler2;

    @BindView(R.id.recycler3)
    EasyRecyclerView recycler3;
    /**
     * caseRecycler, diagnoseRecycler and depositRecycler are the tab 0 summary lists inside
     * nestedScrollView, each capped at five rows by showAllCaseInfos; caseRecycler also hosts the
     * empty view when all three kinds come back empty.
     */
    @BindView(R.id.caseRecycler)
    EasyRecyclerView caseRecycler;

    @BindView(R.id.diagnoseRecycler)
    EasyRecyclerView diagnoseRecycler;

    @BindView(R.id.depositRecycler)
    EasyRecyclerView depositRecycler;

    /**
     * Headers above each summary list; they show the full result count for that kind and are
     * hidden when it has no results.
     */
    @BindView(R.id.diagnoseCount)
    TextView diagnoseCount;
    @BindView(R.id.caseCount)
    TextView caseCount;
    @BindView(R.id.depositCount)
    TextView depositCount;

    /**
     * This id comes from the uikit module's R class, not the app's own R, and the onClick switch
     * matches it the same way.
     */
    @BindView(com.netease.nim.uikit.R.id.clear_btn)
    ImageView clear_btn;
    /**
     * The "all" buttons are shown only when a summary list was cut down to five rows; clicking one
     * switches to the matching full tab.
     */
    @BindView(R.id.allDiagnoseBtn)
    TextView allDiagnoseBtn;

    @BindView(R.id.allCaseBtn)
    TextView allCaseBtn;

    @BindView(R.id.allDepositBtn)
    TextView allDepositBtn;

    @BindView(R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Tab labels and underline indicators in the order all, cases, diagnoses, deposits; the
     * selected tab gets the darker text colour and the only visible indicator.
     */
    @BindView(R.id.tab_text1)
    TextView tabText1;
    @BindView(R.id.tab_text2)
    TextView tabText2;
    @BindView(R.id.tab_text3)
    TextView tabText3;
    @BindView(R.id.tab_text4)
    TextView tabText4;
    @BindView(R.id.indicator1)
    View indicator1;
    @BindView(R.id.indicator2)
    View indicator2;
    @BindView(R.id.indicator3)
    View indicator3;
    @BindView(R.id.indicator4)
    View indicator4;
    /**
     * ll_all is the click target of the "all" tab, handled in onClick like the other tab rows.
     */
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    /**
     * Adapters of the paged lists; their contents grow page by page until a new search clears
     * them.
     */
    private RecyclerArrayAdapter<CaseCenterBean> caseListAdapter;
    private RecyclerArrayAdapter<DiagnoseListResposeBean> diagnoseListAdapter;
    private RecyclerArrayAdapter<DepositCaseBean> depositListAdapter;

    /**
     * Adapters of the tab 0 summary lists; showAllCaseInfos clears and refills them on each
     * result.
     */
    private RecyclerArrayAdapter<CaseCenterBean> caseSummaryAdapter;
    private RecyclerArrayAdapter<DiagnoseListResposeBean> diagnoseSummaryAdapter;
    private RecyclerArrayAdapter<DepositCaseBean> depositSummaryAdapter;

    /**
     * Page number sent with tab 1 to 3 queries; reset to 1 on every new search or tab switch and
     * raised by the load-more listeners.
     */
    private int page = 1;
    /**
     * A page holding exactly this many rows is taken to mean more rows may follow.
     */
    private final int pageSize = 20;
    /**
     * Set by the show*List callbacks from the size of the last page and read by each load-more
     * listener to decide between fetching another page and stopping the footer.
     */
    private boolean hasMore;
    /**
     * When true, the next list result replaces the adapter contents and an empty result shows the
     * empty view; when false, a result is appended as a further page and an empty one just ends
     * loading.
     */
    private boolean refreshing = true;
    /**
     * Tab bar; loadTabData makes it visible on the first load.
     */
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    /**
     * Wires the search field: the clear button follows the text length, and the keyboard search
     * action starts a query for the current tab.
     */
    private void setupSearchInput() {
        et_search_info.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // INVISIBLE rather than GONE keeps the button's space, so the field does not
                // change width as text appears.
                if (s.length() == 0) {
                    clear_btn.setVisibility(View.INVISIBLE);
                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                }
            }
        });

        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here; returning false for others leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 按当前选中的标签查询对应的数据
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        // A new search starts again from the first page, and refreshing makes its
                        // result replace the old rows.
                        refreshing = true;
                        page = 1;
                        ProgressHelper.showLoading(SearchCaseCenterActivity.this);
                        loadTabData(currentTab);
                    }
                    showKeyboard(false);
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends the current trimmed keyword to the presenter query that belongs to tab. Tab 0 is
     * unpaged; tabs 1 to 3 pass page and pageSize as strings, so a second case page sends "2" and
     * "20". Any other tab value requests nothing but still reveals the tab bar.
     */
    private void loadTabData(int tab) {
        ll_tab.setVisibility(View.VISIBLE);
        switch (tab) {
            case 0:
                // The combined result arrives in showAllCaseInfos.
                mPresenter.getAllCaseInfos(et_search_info.getText().toString().trim());
                break;

            case 1:
                // The first argument is passed empty; results arrive in showCaseInfos.
                mPresenter.getCaseInfos("", et_search_info.getText().toString().trim(), "" + page, pageSize + "");
                break;

            case 2:
                // Results arrive in showDiagnoseList.
                mPresenter.queryDiagnoseList(et_search_info.getText().toString().trim(), page + "", pageSize + "");
                break;

            case 3:
                // Results arrive in showDepositList.
                mPresenter.getDepositList(et_search_info.getText().toString().trim(), page + "", pageSize + "");
                break;
        }
    }

    /**
     * Builds the three tab 0 summary lists and their click handlers; they use the same item
     * holders and open the same detail screens as the paged lists, so a row behaves alike in both
     * places.
     */
    private void initSummaryRecyclers() {

        // Vertical scrolling is turned off so that the enclosing nestedScrollView scrolls the
        // three stacked lists together as one page.
        LinearLayoutManager diagnoseLin = new LinearLayoutManager(SearchCaseCenterActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        diagnoseRecycler.setLayoutManager(diagnoseLin);
        diagnoseRecycler.setAdapterWithProgress(diagnoseSummaryAdapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });
        diagnoseSummaryAdapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean bean = diagnoseSummaryAdapter.getItem(position);
            // riskMode picks the detail screen: 0 opens it by diagnosis id as a long, 1 opens it
            // by case id with a fixed lawyerType literal; other modes and null items do nothing.
            if (bean != null && bean.getRiskMode() == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", diagnoseSummaryAdapter.getItem(position).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            } else if (bean != null && bean.getRiskMode() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", diagnoseSummaryAdapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }

        });

        LinearLayoutManager caseLin = new LinearLayoutManager(SearchCaseCenterActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        caseRecycler.setLayoutManager(caseLin);
        caseRecycler.setAdapterWithProgress(caseSummaryAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });
        caseSummaryAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The row is passed both as separate fields and as the whole serializable bean.
            bundle.putString("caseId", caseSummaryAdapter.getItem(position).getCaseId());
            bundle.putString("lawyerType", caseSummaryAdapter.getItem(position).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", caseSummaryAdapter.getItem(position));
            // The two listed lawyerType literals open CaseDetailInfoActivity; any other value
            // opens CaseDetailInfoActivity2.
            if (caseSummaryAdapter.getItem(position).getLawyerType().equals("授权用户") || caseSummaryAdapter.getItem(position).getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });

        LinearLayoutManager depositLin = new LinearLayoutManager(SearchCaseCenterActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        depositRecycler.setLayoutManager(depositLin);
        depositRecycler.setAdapterWithProgress(depositSummaryAdapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });
        depositSummaryAdapter.setOnItemClickListener(position -> {
            DepositCaseBean bean = depositSummaryAdapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                // The trust id and the row position are passed on; a null item shows an error
                // toast instead of opening anything.
                bundle.putInt("trustId", bean.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastHelper2.showToast("参数错误");
            }

        });

    }

    /**
     * Paged case list for tab 1; unlike the summary lists it keeps the default layout manager and
     * scrolls by itself.
     */
    private void initCaseRecycler() {
        LinearLayoutManager lin = new LinearLayoutManager(SearchCaseCenterActivity.this);
        recycler1.setLayoutManager(lin);
        recycler1.setAdapterWithProgress(caseListAdapter = new RecyclerArrayAdapter<CaseCenterBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseCenterItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });

        // When the load-more footer appears, onMoreShow either requests the next page or stops the
        // footer. For example, a first page of 20 rows sets hasMore, so page becomes 2 and
        // loadTabData(1) runs; a later page of 7 rows clears hasMore, so the next time the footer
        // shows, stopMore is called.
        caseListAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    page++;
                    // The tab is fixed rather than read from currentTab, so the next page is
                    // always requested for this list.
                    loadTabData(1);
                } else {
                    caseListAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // Tapping the footer only marks the next result as an append; it does not request
                // a page itself.
                refreshing = false;
            }
        });
        caseListAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("caseId", caseListAdapter.getItem(position).getCaseId());
            bundle.putString("lawyerType", caseListAdapter.getItem(position).getLawyerType());
            bundle.putString("fragmentType", "end");
            bundle.putSerializable("caseCenterBean", caseListAdapter.getItem(position));
            if (caseListAdapter.getItem(position).getLawyerType().equals("授权用户") || caseListAdapter.getItem(position).getLawyerType().equals("客户")) {
                readyGo(CaseDetailInfoActivity.class, bundle);
            } else {
                readyGo(CaseDetailInfoActivity2.class, bundle);
            }
        });
    }

    /**
     * Paged deposit list for tab 3, with the same load-more and refresh rules as the case list.
     */
    private void initDepositRecycler() {
        LinearLayoutManager lin = new LinearLayoutManager(SearchCaseCenterActivity.this);
        recycler3.setLayoutManager(lin);
        recycler3.setAdapterWithProgress(depositListAdapter = new RecyclerArrayAdapter<DepositCaseBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DepositCaseItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });

        depositListAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    page++;
                    // Fixed tab 3, so this footer always fetches deposits.
                    loadTabData(3);
                } else {
                    depositListAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });

        depositListAdapter.setOnItemClickListener(position -> {
            DepositCaseBean bean = depositListAdapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("trustId", bean.getTrustId());
                bundle.putInt("pos", position);
                readyGo(DepositCaseDetailActivity.class, bundle);
            } else {
                ToastHelper2.showToast("参数错误");
            }

        });
    }

    /**
     * Paged diagnose list for tab 2, with the same load-more and refresh rules as the case list.
     */
    private void initDiagnoseRecycler() {
        LinearLayoutManager lin = new LinearLayoutManager(SearchCaseCenterActivity.this);
        recycler2.setLayoutManager(lin);
        recycler2.setAdapterWithProgress(diagnoseListAdapter = new RecyclerArrayAdapter<DiagnoseListResposeBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DiagnoseCaseItemViewHolder(parent, SearchCaseCenterActivity.this);
            }
        });

        diagnoseListAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                if (hasMore) {
                    refreshing = false;
                    page++;
                    // Fixed tab 2, so this footer always fetches diagnoses.
                    loadTabData(2);
                } else {
                    diagnoseListAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                refreshing = false;
            }
        });

        // Same riskMode routing as the diagnose summary list.
        diagnoseListAdapter.setOnItemClickListener(position -> {
            DiagnoseListResposeBean bean = diagnoseListAdapter.getItem(position);
            if (bean != null && bean.getRiskMode() == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("id", diagnoseListAdapter.getItem(position).getDiagnosisId());
                readyGo(IntelligentCaseDetailActivity.class, bundle);
            } else if (bean != null && bean.getRiskMode() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("caseId", diagnoseListAdapter.getItem(position).getCaseId());
                bundle.putString("lawyerType", "客户");
                readyGo(CanWinCaseDetailActivity.class, bundle);
            }

        });
    }

    /**
     * Views are bound first because every later setup step uses them. All six adapters exist
     * before any presenter callback can arrive. Nothing is loaded until the user searches or picks
     * a tab; the keyboard is opened on the search field.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setupSearchInput();
        initSummaryRecyclers();
        initCaseRecycler();
        initDiagnoseRecycler();
        initDepositRecycler();
        showSoftInputFromWindow(et_search_info);
    }

    /**
     * Handles tab switches, the "all" buttons, clearing the field, going back and the search
     * button.
     */
    @OnClick({R.id.allCaseBtn, R.id.allDepositBtn, R.id.allDiagnoseBtn, com.netease.nim.uikit.R.id.clear_btn, R.id.backBtn, R.id.searchBtn,
            R.id.ll_my_case, R.id.ll_my_deposit, R.id.ll_my_diagnose, R.id.ll_all})
    public void onClick(View view) {
        switch (view.getId()) {
            // The "all cases" summary button and the cases tab share this branch, so the full list
            // opens with the keyword already in the field.
            case R.id.allCaseBtn:
            case R.id.ll_my_case:

                // Each tab branch sets currentTab, restyles the labels and indicators, shows only
                // its own container, then reloads from page 1 with refreshing set so old rows are
                // replaced.
                currentTab = 1;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#222222"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.VISIBLE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                refreshing = true;
                page = 1;
                loadTabData(currentTab);
                break;
            case R.id.allDepositBtn:
            case R.id.ll_my_deposit:
                currentTab = 3;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#222222"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(View.GONE);
                refreshing = true;
                page = 1;
                loadTabData(currentTab);
                break;
            case R.id.allDiagnoseBtn:
            case R.id.ll_my_diagnose:

                currentTab = 2;
                tabText1.setTextColor(Color.parseColor("#A1A1A1"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#222222"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.VISIBLE);
                recycler3.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.GONE);
                refreshing = true;
                page = 1;
                loadTabData(currentTab);

                break;
            case com.netease.nim.uikit.R.id.clear_btn:
                // Emptying the text also hides the clear button through the text watcher.
                et_search_info.setText("");
                break;

            case R.id.ll_all:
                currentTab = 0;
                tabText1.setTextColor(Color.parseColor("#222222"));
                tabText2.setTextColor(Color.parseColor("#A1A1A1"));
                tabText3.setTextColor(Color.parseColor("#A1A1A1"));
                tabText4.setTextColor(Color.parseColor("#A1A1A1"));
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                recycler1.setVisibility(View.GONE);
                recycler2.setVisibility(View.GONE);
                recycler3.setVisibility(View.GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                refreshing = true;
                page = 1;
                loadTabData(currentTab);
                break;

            case R.id.backBtn:
                finish();
                break;

            case R.id.searchBtn:
                // Repeated fast taps are ignored before any state is reset.
                if (ClickThrottle.isFastClick())
                    return;
                refreshing = true;
                page = 1;
                // The loading dialog is shown for the search button as for the keyboard action;
                // tab switches do not show it.
                ProgressHelper.showLoading(this);
                loadTabData(currentTab);
                break;
            default:
                break;
        }
    }

    /**
     * 0全部 1案件 2诊断 3托管
     */
    private int currentTab = 0;

    /**
     * Fills the three summary lists from one combined result, each kind on its own: a null or
     * empty part hides its list, header and "all" button; otherwise the list gets at most five
     * rows and the header shows the full count.
     */
    @Override
    public void showAllCaseInfos(AllCaseCenterResponse body) {
        if (body != null) {
            if (body.getCaseInfoResponse() == null || StringUtils.isListEmpty(body.getCaseInfoResponse().getBody())) {
                caseRecycler.setVisibility(View.GONE);
                caseCount.setVisibility(View.GONE);
                allCaseBtn.setVisibility(View.GONE);
            } else {
                caseSummaryAdapter.clear();
                // For example, 8 rows show the first 5 with the "all" button visible and a header
                // count of 8, while 3 rows show all 3 and hide the button.
                if (body.getCaseInfoResponse().getBody().size() > 5) {
                    caseSummaryAdapter.addAll(body.getCaseInfoResponse().getBody().subList(0, 5));
                    allCaseBtn.setVisibility(View.VISIBLE);
                } else {
                    caseSummaryAdapter.addAll(body.getCaseInfoResponse().getBody());
                    allCaseBtn.setVisibility(View.GONE);
                }
                caseCount.setText("我的案件(" + body.getCaseInfoResponse().getBody().size() + ")");
                caseCount.setVisibility(View.VISIBLE);
                caseRecycler.setVisibility(View.VISIBLE);

            }

            if (body.getDiagsenoRecordResponse() == null || StringUtils.isListEmpty(body.getDiagsenoRecordResponse().getBody())) {
                diagnoseRecycler.setVisibility(View.GONE);
                diagnoseCount.setVisibility(View.GONE);
                allDiagnoseBtn.setVisibility(View.GONE);
            } else {
                diagnoseSummaryAdapter.clear();
                if (body.getDiagsenoRecordResponse().getBody().size() > 5) {
                    diagnoseSummaryAdapter.addAll(body.getDiagsenoRecordResponse().getBody().subList(0, 5));
                    allDiagnoseBtn.setVisibility(View.VISIBLE);
                } else {
                    diagnoseSummaryAdapter.addAll(body.getDiagsenoRecordResponse().getBody());
                    allDiagnoseBtn.setVisibility(View.GONE);
                }
                diagnoseCount.setText("我的诊断(" + body.getDiagsenoRecordResponse().getBody().size() + ")");
                diagnoseCount.setVisibility(View.VISIBLE);
                diagnoseRecycler.setVisibility(View.VISIBLE);

            }

            if (body.getOldCaseTrustResponse() == null || StringUtils.isListEmpty(body.getOldCaseTrustResponse().getBody())) {
                depositRecycler.setVisibility(View.GONE);
                depositCount.setVisibility(View.GONE);
                allDepositBtn.setVisibility(View.GONE);
            } else {
                depositSummaryAdapter.clear();
                if (body.getOldCaseTrustResponse().getBody().size() > 5) {
                    depositSummaryAdapter.addAll(body.getOldCaseTrustResponse().getBody().subList(0, 5));
                    allDepositBtn.setVisibility(View.VISIBLE);
                } else {
                    depositSummaryAdapter.addAll(body.getOldCaseTrustResponse().getBody());
                    allDepositBtn.setVisibility(View.GONE);
                }
                depositCount.setText("我的托管(" + body.getOldCaseTrustResponse().getBody().size() + ")");
                depositCount.setVisibility(View.VISIBLE);
                depositRecycler.setVisibility(View.VISIBLE);

            }
            // When all three parts are empty, the other two lists are already hidden, so
            // caseRecycler is stretched to the display height and used to show the empty view
            // across the whole tab.
            if ((body.getCaseInfoResponse() == null || StringUtils.isListEmpty(body.getCaseInfoResponse().getBody()))
                    && (body.getDiagsenoRecordResponse() == null || StringUtils.isListEmpty(body.getDiagsenoRecordResponse().getBody()))
                    && (body.getOldCaseTrustResponse() == null || StringUtils.isListEmpty(body.getOldCaseTrustResponse().getBody()))) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) caseRecycler.getLayoutParams();
                llp.height = ScreenUtil.getDisplayHeight();
                caseRecycler.setLayoutParams(llp);
                caseRecycler.setVisibility(View.VISIBLE);
                showEmptyState(caseRecycler);
            }
        } else {
            // A null result hides every header, "all" button and the other two lists, then shows
            // the same full-height empty view in caseRecycler.
            caseCount.setVisibility(View.GONE);
            diagnoseCount.setVisibility(View.GONE);
            depositCount.setVisibility(View.GONE);
            allCaseBtn.setVisibility(View.GONE);
            allDepositBtn.setVisibility(View.GONE);
            allDiagnoseBtn.setVisibility(View.GONE);
            diagnoseRecycler.setVisibility(View.GONE);
            depositRecycler.setVisibility(View.GONE);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) caseRecycler.getLayoutParams();
            llp.height = ScreenUtil.getDisplayHeight();
            caseRecycler.setLayoutParams(llp);
            caseRecycler.setVisibility(View.VISIBLE);
            showEmptyState(caseRecycler);
        }


    }

    /**
     * Result for tab 2. A non-empty page replaces or is appended to the list depending on
     * refreshing. An empty page on a refresh shows the empty view; an empty further page clears
     * hasMore and stops the footer.
     */
    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> diagnoses) {
        if (!StringUtils.isListEmpty(diagnoses)) {
            if (refreshing) {
                // Clearing only on a refresh lets later pages append to the rows already shown.
                diagnoseListAdapter.clear();
            }
            diagnoseListAdapter.addAll(diagnoses);
            // A full page of 20 sets hasMore, so the footer will fetch again; 19 or fewer clears
            // it.
            hasMore = diagnoses.size() == pageSize;
        } else {
            if (refreshing) {//刷新时无数据，显示空状态
                showEmptyState(recycler2);
            } else {
                this.hasMore = false;
                diagnoseListAdapter.stopMore();
            }
        }
    }

    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int initContentView() {
        return R.layout.activity_search_case_center;
    }

    /**
     * Result for tab 1, handled by the same replace, append and empty rules as showDiagnoseList.
     */
    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> cases) {
        if (!StringUtils.isListEmpty(cases)) {
            if (refreshing) {
                caseListAdapter.clear();
            }
            caseListAdapter.addAll(cases);
            // Same rule: more pages are expected only after a page of exactly pageSize rows.
            hasMore = cases.size() == pageSize;
        } else {
            if (refreshing) {//刷新时无数据，显示空状态
                showEmptyState(recycler1);
            } else {
                this.hasMore = false;
                caseListAdapter.stopMore();
            }
        }
    }

    /**
     * Result for tab 3, handled by the same replace, append and empty rules as showDiagnoseList.
     */
    @Override
    public void showDepositList(ArrayList<DepositCaseBean> deposits) {
        if (!StringUtils.isListEmpty(deposits)) {
            if (refreshing) {
                depositListAdapter.clear();
            }
            depositListAdapter.addAll(deposits);
            // Same rule: more pages are expected only after a page of exactly pageSize rows.
            hasMore = deposits.size() == pageSize;
        } else {
            if (refreshing) {//刷新时无数据，显示空状态
                showEmptyState(recycler3);
            } else {
                this.hasMore = false;
                depositListAdapter.stopMore();
            }
        }
    }

    /**
     * Presenter created with this activity; its query results come back through the CaseListView
     * methods above.
     */
    @Override
    public CaseListContract.CaseListPresenter initPresenter() {
        return new CaseListPresenterImpl(this, this);
    }

    /**
     * Sets the search empty layout on the given list each time, shows it, then fills it with a
     * two-part HTML message (a dark bold heading over a lighter hint) and the search image. The
     * text view id comes from the uikit module's R class and the image id from the app's.
     */
    private void showEmptyState(EasyRecyclerView recyclerView) {
        recyclerView.setEmptyView(R.layout.case_center_empty_layout);
        recyclerView.showEmpty();
        View emptyView = recyclerView.getEmptyView();
        TextView emptyDescTv = emptyView.findViewById(com.netease.nim.uikit.R.id.emptyDesc);
        ImageView emptyDescIv = emptyView.findViewById(R.id.emptyIv);
        emptyDescTv.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong><font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyDescIv.setImageResource(R.mipmap.queshengye_search);
    }

}
