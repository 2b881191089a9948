/*
 * Lets the user choose or enter the company that acts as the creditor. It asks the presenter for
 * the user's saved companies and lists them, pre-checking the one matching the name passed in. A
 * tapped entry is posted over EventBus. Typing a name starts a search 500 ms after the last
 * change; the results come back through showSaveResult and appear in a dropdown popup, and
 * choosing one writes it into the name field. Tapping the address loads province and city lists
 * once on a worker thread and then opens a two-level picker. Confirm validates the form and passes
 * a new CompanyBean to saveCustInfo.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
import com.ixtevo.mobile.app.ui.main.activity.AddCompanyInfoActivity;
import com.ixtevo.mobile.app.ui.main.adapter.CompanyItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.ECIItemViewHolder;
import com.ixtevo.mobile.app.ui.main.contract.MainDataContract;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.CompanyBean;
import com.ixtevo.mobile.app.ui.main.bean.EciBean;
import com.ixtevo.mobile.app.ui.main.bean.GladReportsBean;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.WinhcNewsBean;
import com.ixtevo.mobile.app.ui.main.presenter.MainPresenterImpl;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.RegionDataLoader;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.dialog2.ProgressHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * @description: 原告-公司信息
 */
public class CreditorCompanyFragment extends BaseFragment<MainDataContract.Presenter> implements MainDataContract.View2, CompanyItemViewHolder.CompanyItemClickListener {

    @BindView(R.id.companyName)
    EditText companyName;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.ll_null)
    RelativeLayout llNull;

    @BindView(R.id.line_view)
    View line_view;

    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;

    @BindView(R.id.companyRecycleView)
    EasyRecyclerView companyRecycleView;

    @BindView(R.id.ll_add_company)
    LinearLayout llAddCompany;

    /**
     * Set by ButterKnife.bind in initView and released in onDestroyView, which also nulls the
     * bound view fields.
     */
    Unbinder unbinder;

    /**
     * Read from the arguments in initView; showCompanies marks the first company whose name equals
     * it as checked.
     */
    private String creditorName;

    private RecyclerArrayAdapter<CompanyBean> companyAdapter;

    /**
     * Replaced wholesale by showCompanies; onItemClick indexes it by adapter position, so it must
     * hold the same items in the same order as companyAdapter.
     */
    private List<CompanyBean> companies = new ArrayList<>();

    /**
     * Parallel lists filled by loadProvinceData: cities.get(i) holds the city names of
     * provinces.get(i), which is the pairing the two-level picker relies on.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();

    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    /**
     * Message codes for messageHandler: start loading (or reuse the lists), loading finished, and
     * loading failed.
     */
    private static final int MSG_START_PARSE = 1;

    private static final int MSG_PARSE_SUCCEED = 2;

    private static final int MSG_PARSE_FAILED = 3;

    /**
     * Stays null until the first address tap; once set, later taps skip loading and open the
     * picker with the lists already held.
     */
    private Thread parseThread;

    /**
     * Both names are set only in the picker's select callback and are sent with the new company on
     * confirm.
     */
    private String cityName;

    private String provinceName;

    private CustomPopupWindow popupWindow;

    private EasyRecyclerView popupRecyclerView;

    private RecyclerArrayAdapter<EciBean.ResultBean> eciAdapter;

    /**
     * Debounce for the company search: each text change removes the pending searchTask and posts
     * it again.
     */
    private Handler searchHandler = new Handler();

    private SearchCompanyTask searchTask = new SearchCompanyTask();

    /**
     * Cleared just before the popup writes a chosen name into the field, so that change does not
     * start a new search; onTextChanged sets it back to true.
     */
    private boolean searchEnabled = true;

    /**
     * Stores the name in the arguments under "creditorName", the key initView reads back.
     */
    public static CreditorCompanyFragment newInstance(String creditorName) {

        CreditorCompanyFragment fragment = new CreditorCompanyFragment();

        Bundle bundle = new Bundle();
        bundle.putString("creditorName", creditorName);
        fragment.setArguments(bundle);

        return fragment;
    }


    /**
     * 解析省市区数据
     */
    private ArrayList<ProvinceJsonBean> parseProvinces(String jsonString) {
        // Parses a JSON array one element at a time with Gson. On any exception it sends
        // MSG_PARSE_FAILED and returns what was parsed so far, e.g. only the first two provinces
        // if the third element fails.
        ArrayList<ProvinceJsonBean> jsonBean = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), ProvinceJsonBean.class);
                jsonBean.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }

        return jsonBean;
    }

    /**
     * The answer arrives asynchronously through showCompanies.
     */
    private void loadCustomerInfo() {
        presenter.queryCustInfo();
    }

    /**
     * Runs on parseThread. For each province it builds a list of its city names, e.g. a province
     * with 3 cities adds a 3-name list at the same index. It then posts MSG_PARSE_SUCCEED so the
     * picker opens on the handler's thread. The local cityName shadows the field of the same name.
     */
    private void loadProvinceData() {
        // 获取完整的省市区数据
        ArrayList<ProvinceJsonBean> jsonBean = RegionDataLoader.loadRegionTree(false);

        provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份(二级联动)
            ArrayList<String> cityList = new ArrayList<>(); //该省的城市列表（第二级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();

                cityList.add(cityName);
            }

            cities.add(cityList);

        }

        messageHandler.sendEmptyMessage(MSG_PARSE_SUCCEED);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * messages sent from parseThread are handled there, one at a time and in order.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The first tap starts the loader thread and leaves the progress HUD up until a
                // later message closes it. Later taps close the HUD and show the picker right away
                // with whatever lists provinces and cities hold.
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        parseThread.start();
                    } else {
                        ProgressHelper.dismissProgressHud();
                        showAddressPicker();
                    }

                    break;

                // Closes the HUD opened in onViewClicked before showing the picker.
                case MSG_PARSE_SUCCEED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Succeed");

                    showAddressPicker();

                    break;

                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");

                    break;

            }

        }
    };

    /**
     * Reloads the company list every time the fragment becomes visible, so companies added
     * elsewhere appear on return.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            loadCustomerInfo();
        }
    }

    /**
     * Builds a screen-wide popup, 408 dp tall, holding the search results list; it is shown only
     * from showSaveResult.
     */
    private void initPopupWindow() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_company_info_layout, null);

        popupWindow = new CustomPopupWindow.Builder(getActivity())
                .setView(rootView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(408.0F))
                .create();

        popupRecyclerView = rootView.findViewById(R.id.easyRV);
        LinearLayoutManager manage = new LinearLayoutManager(getActivity());
        popupRecyclerView.setLayoutManager(manage);
        eciAdapter = new RecyclerArrayAdapter<EciBean.ResultBean>(getActivity()) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIItemViewHolder(parent, getActivity());
            }
        };
        popupRecyclerView.setAdapterWithProgress(eciAdapter);

        // Copies the chosen name into the field, puts the cursor after its last character and
        // closes the popup.
        eciAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                searchEnabled = false;
                companyName.setText(eciAdapter.getItem(position).getName());
                companyName.setSelection(eciAdapter.getItem(position).getName().length());
                popupWindow.dismiss();
            }
        });

        // Any change in scroll state hides the keyboard so it does not cover the result list.
        popupRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * options1 indexes provinces and option2 indexes cities.get(options1); e.g. options1 = 2 and
     * option2 = 0 give the third province and its first city, shown as "province-city". With empty
     * lists both names become "" and the field shows "-".
     */
    private void showAddressPicker() {

        OptionsPickerView build = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                provinceName = provinces.size() > 0 ?
                        provinces.get(options1).getPickerViewText() : "";
                cityName = cities.size() > 0
                        && cities.get(options1).size() > 0 ?
                        cities.get(options1).get(option2) : "";

                String addressText = provinceName + "-" + cityName;

                if (!TextUtils.isEmpty(addressText)) {
                    address.setText(addressText);
                }

            }
        })

                .setTitleText("地域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Passing two lists gives a linked picker whose second column follows the province chosen
        // in the first.
        build.setPicker(provinces, cities);
        build.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_creditor_company;
    }

    @Override
    public MainDataContract.Presenter createPresenter() {
        return new MainPresenterImpl(getActivity(), this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            creditorName = bundle.getString("creditorName");
        }

        // Vertical scrolling is turned off so the list scrolls with the surrounding
        // NestedScrollView instead of on its own.
        LinearLayoutManager manage = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        companyRecycleView.setLayoutManager(manage);
        companyAdapter = new RecyclerArrayAdapter<CompanyBean>(getActivity()) {
            @Override
            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyItemViewHolder(parent, getActivity(), CreditorCompanyFragment.this);
            }
        };
        companyRecycleView.setAdapterWithProgress(companyAdapter);

        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each non-empty change cancels the pending search and schedules it again, so the
            // query runs 500 ms after the last keystroke. Clearing the field cancels any pending
            // search.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    searchHandler.removeCallbacks(searchTask);
                } else {
                    if (searchEnabled) {
                        searchHandler.removeCallbacks(searchTask);
                        searchHandler.postDelayed(searchTask, 500);
                    }
                    searchEnabled = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        initPopupWindow();
    }

    /**
     * Runs on searchHandler's thread. It reads the field at run time, skips an empty value, and
     * asks for page 1 with 20 results for the trimmed name.
     */
    class SearchCompanyTask implements Runnable {
        @Override
        public void run() {
            Logger2.error("---SearchCompanyTask---开始查询");

            String companyStr = companyName.getText().toString();
            if (StringUtils.isStringEmpty(companyStr)) {
                return;
            }
            presenter.queryECI(companyName.getText().toString().trim(), 1, 20);
        }
    }

    /**
     * Calls judged too fast by ClickThrottle are dropped before any branch runs.
     */
    @OnClick({R.id.address, R.id.ll_add_company, R.id.confirm})
    public void onViewClicked(View view) {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // Shows the HUD first; the START message either starts loading or opens the picker.
            case R.id.address:
                ProgressHelper.showLoading(getActivity());
                messageHandler.sendEmptyMessage(MSG_START_PARSE);

                break;

            case R.id.ll_add_company:
                MobclickAgent.onEvent(getActivity(), "addCompanyClickPV");
                startTargetActivity(AddCompanyInfoActivity.class);
                break;

            // Checks run in order and stop at the first failure: the name must be non-empty, at
            // least 6 characters long (so a 5-character name is rejected), and an address must be
            // chosen. The saved bean carries the city, name, the logged-in user's mobile number
            // and the province.
            case R.id.confirm:
                if (TextUtils.isEmpty(companyName.getText().toString())) {
                    ToastHelper2.showToast("请填写企业全称");
                    return;
                }

                if (companyName.getText().toString().length() < 6) {
                    ToastHelper2.showToast("企业名称不符合规则，请重新填写");
                    return;
                }

                if (TextUtils.isEmpty(address.getText().toString())) {
                    ToastHelper2.showToast("请选择公司地址");
                    return;
                }

                ProgressHelper.showLoading(getActivity());
                presenter.saveCustInfo(new CompanyBean(cityName, companyName.getText().toString(),
                        UserSessionManager.getInstance().getUserInfo().mobileNo, provinceName));

                break;

        }
    }

    /**
     * Removing the pending search matters because unbind nulls companyName, which
     * SearchCompanyTask reads when it runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchHandler.removeCallbacks(searchTask);
        unbinder.unbind();
    }

    /**
     * Page tracking is paired: onResume starts the page and onPause ends it.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(CreditorCompanyFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(CreditorCompanyFragment.class.getSimpleName());
    }

    @Override
    public void showNews(List<WinhcNewsBean> winhcNewsBeanList) {

    }

    /**
     * Shows the empty view and the keyboard when the list is null or empty. Otherwise it shows the
     * list, checks at most one company (the first whose name equals creditorName), and refills the
     * adapter.
     */
    @Override
    public void showCompanies(List<CompanyBean> customers) {
        isLoaded = true;
        companyAdapter.clear();
        companies = customers;

        if (StringUtils.isListEmpty(companies)) {
            llNull.setVisibility(View.VISIBLE);
            nestScrollView.setVisibility(View.GONE);
            showKeyboard(true);
        } else {
            llNull.setVisibility(View.GONE);
            nestScrollView.setVisibility(View.VISIBLE);
            showKeyboard(false);

            if (!TextUtils.isEmpty(creditorName)) {
                for (CompanyBean companyBean : customers) {
                    if (companyBean.getName().equals(creditorName)) {
                        companyBean.setCheck(true);
                        break;
                    }

                }
            }

            companyAdapter.addAll(customers);
        }
    }

    /**
     * Posts any non-null company over EventBus.
     */
    @Override
    public void showCompany(CompanyBean company) {
        Logger2.info("保存新企业成功");

        if (null != company) {
            EventBus.getDefault().post(company);
        }
    }

    @Override
    public void showBannerList(List<BannerBean> bannerListBeans) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showCaseList(List<CaseCenterBean> caseCenterBeans) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> successCaseBeans) {

    }

    @Override
    public void showActivitySwitch(String flag) {

    }

    @Override
    public void showProgress(String msg) {

    }

    /**
     * Parses the reply as an EciBean search result. A non-empty result replaces the popup's items
     * and drops the popup below line_view; a null or empty result leaves the popup as it was.
     */
    @Override
    public void showSaveResult(String ret) {

        EciBean bean = JsonUtils.getGson().fromJson(ret, new TypeToken<EciBean>() {
        }.getType());

        if (null != bean && !StringUtils.isListEmpty(bean.getResult())) {

            showKeyboard(false);

            eciAdapter.removeAll();
            eciAdapter.addAll(bean.getResult());

            if (null != popupWindow) {
                popupWindow.showAsDropDown(line_view);
            }
        }

    }

    @Override
    public void showCaseNo(String caseNo) {

    }

    @Override
    public void showCaseDetail(CaseAllDetailBean caseAllDetailBean) {

    }

    /**
     * Called by CompanyItemViewHolder; it posts the company at the same position in companies.
     */
    @Override
    public void onItemClick(int position) {
        EventBus.getDefault().post(companies.get(position));
        MobclickAgent.onEvent(getActivity(), "selectCompanyPV");
    }

    @Override
    public void showLawyerFirms(List<LawyerFirmBean> lawyerFirmBeans) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> gladReportsBeans) {

    }

}
