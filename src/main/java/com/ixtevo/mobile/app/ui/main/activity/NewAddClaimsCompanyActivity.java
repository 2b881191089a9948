/*
 * Lets the user search for a company by name and add it to monitoring. Text typed into
 * et_search_info is debounced through SearchTask on handler, and requestHttp then passes it to the
 * presenter. The presenter's callbacks (showClaimsEci, showMonitorHistory, showResult,
 * showNetWorkError) swap between the result list, the empty view and the ll_unAuthen panel. While
 * the field is empty, the list shows recommendations queried by the certify record's lawfirmName,
 * or the ll_unAuthen panel when the record doesn't qualify. An item's add action reaches
 * onAddCompany, which calls queryClaimsByIds; showResult then posts EventBus events and either
 * finishes or prompts for notification settings.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.ixtevo.mobile.app.ui.main.adapter.ECIClaimsItemViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsMonitorBean;
import com.ixtevo.mobile.app.ui.main.bean.MonitorBean;
import com.ixtevo.mobile.app.ui.main.contract.ClaimsContract;
import com.ixtevo.mobile.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.NotificationUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.R;
import com.minevan.base.LocalConfig;
import com.minevan.base.app.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the presenter's view and the listener handed to every ECIClaimsItemViewHolder, so
 * presenter results and item actions all arrive at this one instance.
 */
public class NewAddClaimsCompanyActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView, OnRefreshListener, ECIClaimsItemViewHolder.ClaimsActionListener {


    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.ixtevo.mobile.app.R.id.et_search_info)
    EditText et_search_info;
    @BindView(R.id.clear_btn)
    ImageView clear_btn;
    @BindView(com.ixtevo.mobile.app.R.id.monitorRecycler)
    EasyRecyclerView monitorRecyclerView;
    @BindView(com.ixtevo.mobile.app.R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.ixtevo.mobile.app.R.id.recommendTv)
    TextView recommendTv;

    @BindView(com.ixtevo.mobile.app.R.id.ll_unAuthen)
    LinearLayout ll_unAuthen;

    /**
     * Adapter backing the list. It is created in initRecyclerView, which has to run before the
     * TextWatcher can fire, because the watcher clears it.
     */
    private RecyclerArrayAdapter<ClaimsECIBean> claimsAdapter;
    /**
     * Copy of the last search results. onItemSelected indexes into it by adapter position, so
     * showClaimsEci rebuilds it together with the adapter, in the same order.
     */
    private ArrayList<ClaimsECIBean> claimsList = new ArrayList<>();
    private ArrayList<String> keywordList = new ArrayList<>();
    /**
     * Name last passed to onAddCompany; showResult reports it with the analytics event.
     */
    private String searchKeyword;
    /**
     * The handler and its single reusable SearchTask form the search debounce. onDestroy nulls
     * both, so later users check them for null first.
     */
    private Handler handler = new Handler();
    private NewAddClaimsCompanyActivity.SearchTask searchTask = new SearchTask();
    /**
     * Lawyer certification record read from LocalConfig. When nothing is stored it is null, and
     * every branch that checks it then falls through to the ll_unAuthen panel.
     */
    private UserLawyerCertifyBean certifyInfo;

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_new_add_claims_company;
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Sends the trimmed field text only when StringUtils reports the raw text as non-empty.
     * SearchTask, the IME search action and pull-to-refresh all reach the presenter through here.
     */
    private void requestHttp() {
        if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
            mPresenter.cancelMonitor(et_search_info.getText().toString().trim());
        }
    }

    /**
     * Sets up the layout manager, the pull-to-refresh header and the adapter. Each holder receives
     * this activity as both its context and its action listener.
     */
    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        monitorRecyclerView.setLayoutManager(llm);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        claimsAdapter = new RecyclerArrayAdapter<ClaimsECIBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIClaimsItemViewHolder(parent, NewAddClaimsCompanyActivity.this, NewAddClaimsCompanyActivity.this, true);
            }
        };
        monitorRecyclerView.setAdapterWithProgress(claimsAdapter);

        monitorRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, so the keyboard drops as soon as the user
                // starts dragging the list.
                showKeyboard(false);//关闭键盘
            }
        });
    }

    private void initSearchListeners() {

        et_search_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets the screen: the list is cleared and the clear button hidden.
                // Recommendations are requested only for a record with lawyerStatus "2", userType
                // "0" and a lawfirmName; otherwise the ll_unAuthen panel appears.
                if (s.length() == 0) {
                    claimsAdapter.clear();
                    clear_btn.setVisibility(View.GONE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (certifyInfo != null && certifyInfo.lawyerStatus.equals("2") && certifyInfo.userType.equals("0") && !TextUtils.isEmpty(certifyInfo.lawfirmName)) {
                        mPresenter.queryRecommendECI(certifyInfo.lawfirmName);
                    } else {
                        ll_unAuthen.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    clear_btn.setVisibility(View.VISIBLE);
                    monitorRecyclerView.showRecycler();
                }
                /* 延迟500ms执行搜索请求 */
                handler.removeCallbacks(searchTask);
                // Removing the pending task first means only the last keystroke counts. Typing
                // "a", "ab" and "abc" within 500 ms sends one request for "abc", 500 ms after the
                // last key. The task is also posted for empty text, where requestHttp sends
                // nothing.
                handler.postDelayed(searchTask, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //键盘的点击事件
        et_search_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key sends the request at once and consumes the action. Other actions
                // return false so the default handling runs. The debounced task already posted by
                // the watcher is left in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isStringEmpty(et_search_info.getText().toString())) {
                        // Each request first stores the same text in AppConfig.appChannel;
                        // onDestroy clears it again.
                        AppConfig.appChannel = et_search_info.getText().toString();
                        requestHttp();
                    }
                    showKeyboard(false);//关闭键盘
                    return true;
                }
                return false;
            }
        });
    }

    //无搜索结果时展示空页面
    private void showEmptyView() {
        // Shown when a search returns no companies. It ends any running refresh, then inflates the
        // empty layout and fills in its text and image.
        mRefreshLayout.finishRefresh();
        monitorRecyclerView.setEmptyView(com.ixtevo.mobile.app.R.layout.case_center_empty_layout);
        monitorRecyclerView.showEmpty();
        View emptyView = monitorRecyclerView.getEmptyView();

        TextView emptyDesc = emptyView.findViewById(R.id.emptyDesc);
        ImageView emptyIv = emptyView.findViewById(com.ixtevo.mobile.app.R.id.emptyIv);
        // Html.fromHtml renders a bold headline and a lighter second line, split by the <br> tag.
        emptyDesc.setText(Html.fromHtml("<strong><font color='#242A32'>没有搜索到内容<br></font></strong>" +
                "<font color='#8B97A4'>换个关键词，搜索看看吧</font>"));
        emptyIv.setImageResource(com.ixtevo.mobile.app.R.mipmap.queshengye_search);
    }

    @Override
    protected void initView() {
        // Binding comes first because every later step reads the bound views. The EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("添加监测");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // The adapter must exist before the listeners are added and before the compName prefill,
        // because setText below fires the TextWatcher.
        initRecyclerView();
        initSearchListeners();
        //打开键盘
        showSoftInputFromWindow(et_search_info);
        // A non-empty compName extra prefills the field, which runs the watcher and so starts a
        // debounced search. The cursor is then placed after the last character.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("compName"))) {
            et_search_info.setText(getIntent().getStringExtra("compName"));
            et_search_info.setSelection(getIntent().getStringExtra("compName").length());
        }
    }

    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenter(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        certifyInfo = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        // Recommendations load when a record exists, has a lawfirmName, and either lawyerStatus is
        // "2" or userType is "0". Any other case shows the ll_unAuthen panel and hides the list.
        if (certifyInfo != null && ("2".equals(certifyInfo.lawyerStatus) || "0".equals(certifyInfo.userType)) && !TextUtils.isEmpty(certifyInfo.lawfirmName)) {
            mPresenter.queryRecommendECI(certifyInfo.lawfirmName);
        } else {
            ll_unAuthen.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void showMonitorHistory(ArrayList<MonitorBean> monitorList) {
        // An empty or missing list only reveals the list area. A non-empty list wraps each name in
        // a ClaimsECIBean, shows recommendTv and replaces the adapter contents. claimsList is left
        // unchanged.
        if (StringUtils.isListEmpty(monitorList)) {
            ll_unAuthen.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            recommendTv.setVisibility(View.VISIBLE);
            ll_unAuthen.setVisibility(View.GONE);
            ArrayList<ClaimsECIBean> claimsECIBeans = new ArrayList<>();
            for (MonitorBean monitorBean : monitorList) {
                claimsECIBeans.add(new ClaimsECIBean(monitorBean.getName()));
            }
            claimsAdapter.removeAll();
            claimsAdapter.addAll(claimsECIBeans);
        }
    }

    @Override
    public void showMonitor(MonitorBean monitor) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitors) {

    }

    @Override
    public void showResult(Object result) {
        // Logs the add with the name stored by onAddCompany, then posts AddCompanyBean2 for other
        // subscribers before choosing how to leave the screen.
        AnalyticsEvents.trackMonitorCompanyAdd("动态监测搜索结果页", searchKeyword);
        EventBus.getDefault().post(new AddCompanyBean2());
        // With notifications on, it toasts, posts CreditReportDetailInfoBean, opens
        // ClaimsMonitorActivity only when the jumpToList extra is non-empty, and finishes. With
        // them off, a dialog whose confirm closes this screen and opens the system notification
        // settings is shown instead.
        if (NotificationUtils.isNotificationEnabled(this)) {
            ToastHelper2.showToast("您已成功监测1家企业");
            EventBus.getDefault().post(new CreditReportDetailInfoBean());
            if (!TextUtils.isEmpty(this.getIntent().getStringExtra("jumpToList"))) {
                readyGo(ClaimsMonitorActivity.class);
            }
            finish();
        } else {
            DialogUtils.dialog(NewAddClaimsCompanyActivity.this, "温馨提示", "已监测成功，目前推送消息尚未开启，将无法收到实时推送消息，请到“设置”里打开推送权限", "去设置", "取消", getResources().getColor(com.ixtevo.mobile.app.R.color.color_1775), getResources().getColor(com.ixtevo.mobile.app.R.color.color_1775), false, false, new DialogUtils.ConfirmListener() {

                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    finish();
                    NotificationUtils.openNotificationSettings(NewAddClaimsCompanyActivity.this);
                }
            });
        }
    }

    @Override
    public void showResultWithMessage(Object data, String message) {

    }

    @Override
    public void showTip(String message) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean claimsMonitorBean) {

    }

    @Override
    public void showClaimsEci(ArrayList<ClaimsECIBean> claimsECI) {
        // Search results show the list, hide the recommendation heading and the ll_unAuthen panel,
        // and set AppConfig.environment to -1, which onDestroy also does.
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.finishRefresh();
        recommendTv.setVisibility(View.GONE);
        ll_unAuthen.setVisibility(View.GONE);
        AppConfig.environment = -1;
        // Non-empty results replace claimsList and the adapter in the same order, which keeps
        // positions aligned for onItemSelected, and scroll to the top. Null or empty results show
        // the empty view and clear claimsList.
        if (!StringUtils.isListEmpty(claimsECI)) {
            claimsAdapter.removeAll();
            claimsList.clear();
            claimsList.addAll(claimsECI);
            claimsAdapter.addAll(claimsList);

            monitorRecyclerView.scrollToPosition(0);
        } else {
            showEmptyView();
            claimsList.clear();
        }
    }

    @Override
    public void showDynamicInfo(ArrayList<NewDynamicInfoBean> dynamicInfoList) {

    }

    @Override
    public void onAddCompany(String monitorStr) {
        // Wraps a single company name in a list for queryClaimsByIds and remembers it for the
        // analytics in showResult. The loading indicator is shown before the request.
        ArrayList<String> monitorList = new ArrayList<>();
        monitorList.add(monitorStr);
        searchKeyword = monitorStr;
        ProgressHelper.showLoading(this);
        mPresenter.queryClaimsByIds(monitorList);
    }

    @Override
    public void onItemSelected(int currentPosition, int checkPosition) {
        // Keeps a single selection: currentPosition becomes checked, and the previous
        // checkPosition is unchecked unless it is -1 (none). For example, (2, 0) checks 2 and
        // unchecks 0; (3, -1) only checks 3; (1, 1) changes nothing.
        if (currentPosition != checkPosition) {
            claimsList.get(currentPosition).setChecked(true);
            claimsAdapter.update(claimsList.get(currentPosition), currentPosition);
        }
        if (currentPosition != checkPosition && -1 != checkPosition) {
            claimsList.get(checkPosition).setChecked(false);
            claimsAdapter.update(claimsList.get(checkPosition), checkPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo userInfo) {
        // On a LocalUserInfo event, waits 800 ms, reloads certifyInfo, and repeats the empty-text
        // choice: recommendations for status "2", type "0" and a lawfirmName, otherwise the
        // ll_unAuthen panel.
        new Handler().postDelayed(() -> {
            certifyInfo = (UserLawyerCertifyBean) LocalConfig.getObject("key_user_lawyer_certify", new LawyerCertifyTypeToken(this).getType());
            if (certifyInfo != null && certifyInfo.lawyerStatus.equals("2") && certifyInfo.userType.equals("0") && !TextUtils.isEmpty(certifyInfo.lawfirmName)) {
                mPresenter.queryRecommendECI(certifyInfo.lawfirmName);
            } else {
                ll_unAuthen.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        }, 800);
    }

    @Override
    public void showClaimsDynamics(ArrayList<ClaimsDynamicBean> claimsDynamicBeans) {

    }

    /**
     * 内部任务类  搜索接口的请求
     */
    class SearchTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---MonitorSearchTask---开始查询");
            AppConfig.appChannel = et_search_info.getText().toString();
            requestHttp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets the AppConfig values this screen sets during searches.
        AppConfig.environment = -1;
        AppConfig.appChannel = "";
        showKeyboard(false);
        // The pending search is removed before handler and searchTask are nulled, so it can't run
        // after teardown. The null checks in showNetWorkError rely on this ordering.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        handler = null;
        searchTask = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the current search. With empty text no request is sent and the
        // refresh ends at once.
        requestHttp();
        if (StringUtils.isStringEmpty(et_search_info.getText().toString())) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if (monitorRecyclerView != null) {
            mRefreshLayout.finishRefresh();
        }
        ll_unAuthen.setVisibility(View.GONE);
        // Drops any pending debounced search so it doesn't fire after the error. The null check
        // covers a call arriving after onDestroy has cleared handler and searchTask.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }


    /**
     * @param view 被点击的视图：清空输入、返回或去认证
     */
    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.clear_btn, com.ixtevo.mobile.app.R.id.goAuthen})
    public void onViewClicked(View view) {
        // Repeated fast clicks are dropped by ClickThrottle before any case runs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.clear_btn:
                // Clearing the field fires the watcher's empty-text branch, which reloads
                // recommendations or shows the ll_unAuthen panel.
                et_search_info.setText("");
                break;
            case com.ixtevo.mobile.app.R.id.goAuthen:
                // Hands the current certifyInfo to the auth flow, then logs this page as the
                // source of the authentication start.
                UserStatusHelper.navigateToAuth(this, certifyInfo, "");
                AnalyticsEvents.trackEventProperty("authentication_start", "source_page_name", "添加监测页");
                break;
        }
    }
}
