/*
 * Shows a form for adding a company: the user types a company name, picks a province and a city,
 * and submits them through the presenter together with the logged-in user's mobile number. Typing
 * starts a delayed name search. Its results come back through showSaveResult and fill a dropdown
 * list, and tapping an item puts that name into the field. The first tap on the address loads
 * region data on a background thread; messageHandler then returns to the main thread, dismisses
 * the loading indicator and opens a two-level picker built from provinces and cities. A successful
 * save is posted on the EventBus and the screen closes.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseAllDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseCenterBean;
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
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 添加公司信息
 */

public class AddCompanyInfoActivity extends BaseActivity<MainDataContract.Presenter> implements MainDataContract.View2 {
    /**
     * Message codes for messageHandler: START asks for the region data, and SUCCEED or FAILED
     * report how loading it ended.
     */
    private static final int MSG_PARSE_START         = 1;
    private static final int MSG_PARSE_SUCCEED       = 2;
    private static final int MSG_PARSE_FAILED        = 3;

    @BindView(R.id.iv_title_left)
    ImageView            ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView             tvCenter;
    @BindView(R.id.companyName)
    EditText             companyName;
    @BindView(R.id.address)
    TextView             address;
    private String provinceName;
    private String cityName;
    /**
     * Filled by loadCityData and read side by side by the picker: cities.get(i) holds the city
     * names of provinces.get(i), so both lists must keep the same order and length.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private Thread parseThread;
    private CustomPopupWindow popupWindow;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    @BindView(R.id.line_view)
    View line_view;
    /**
     * Created on the main thread, so searchTask also runs on the main thread and may read the
     * EditText.
     */
    private Handler searchHandler=new Handler();
    private SearchCompanyTask searchTask=new SearchCompanyTask();
    /**
     * When false, the next text change posts no search. An item click clears it before writing the
     * chosen name into the field, so that name does not start a new lookup. Every non-empty change
     * sets it back to true.
     */
    private boolean searchEnabled=true;
    /**
     * Posted with a delay by the text watcher. Each new keystroke removes the pending instance, so
     * only text left unchanged for 500 ms is searched.
     */
    class SearchCompanyTask implements Runnable{

        @Override
        public void run() {
            Logger2.error("---SearchCompanyTask---开始查询");
            // Skips the request when the field is empty; otherwise it sends the trimmed text and
            // asks for page 1 with 20 results.
            if(!StringUtils.isStringEmpty(companyName.getText().toString()))
                mPresenter.queryECI(companyName.getText().toString().trim(),1,20);
        }
    }

    /**
     * Runs on the main thread and drives the address picker: START comes from a click, and SUCCEED
     * or FAILED come from the loader thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PARSE_START://解析数据
                    // Only the first START creates and starts the loader thread. Later taps find
                    // parseThread already set and open the picker over the lists it filled,
                    // without loading again.
                    if (parseThread == null){//尚未创建子线程
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //子线程中解析省市数据
                                loadCityData();
                            }
                        });
                        parseThread.start();
                    }
                    else{
                        ProgressHelper.dismissProgressHud();
                        showAddressPicker();
                    }
                    break;
                case MSG_PARSE_SUCCEED://解析数据成功
                    ProgressHelper.dismissProgressHud();
                    Logger2.error( "Parse Succeed");
                    showAddressPicker();
                    break;
                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error( "Parse Failed");
                    break;
            }
        }
    };

    /**
     * Parses a JSON array into one ProvinceJsonBean per element using Gson. On any exception it
     * sends FAILED and returns the entries parsed before the error, which may be an empty list.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String result) {
        ArrayList<ProvinceJsonBean> regions=new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson=new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(),ProvinceJsonBean.class);
                regions.add(entity);
            }
        } catch (Exception e ) {

            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return regions;
    }

    /**
     * Runs on the loader thread. It stores the region tree in provinces, then appends to cities
     * one list of city names per province, in the same order. For example, provinces [P1, P2] with
     * cities {a, b} and {c} give cities [[a, b], [c]].
     */
    private void loadCityData(){
        List<ProvinceJsonBean> regions = RegionDataLoader.loadRegionTree(false);
        this.provinces = regions;

        for (int i = 0; i < regions.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            ArrayList<String> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < regions.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = regions.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
            }
            cities.add(CityList);//添加城市列表
        }
        // Reading the field once into a local means a null set by onDestroy between the check and
        // the send cannot throw. If the field is already null, nothing is posted.
        Handler handler = messageHandler;
        if (handler != null)
            handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
    }
    /**
     * 初始化PopupWindow
     */
    private void initPopup() {
        // Builds the dropdown once: a full-width popup 408 dp tall holding the search result list.
        // The adapter is kept in a field so showSaveResult can refill it.
        final View mContentView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null);
        popupWindow = new CustomPopupWindow.Builder(this)
                .setView(mContentView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(408.0F))
                .build();
        recyclerView=(EasyRecyclerView)mContentView.findViewById(R.id.easyRV);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapterWithProgress((adapter=new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIItemViewHolder(parent,AddCompanyInfoActivity.this);
            }
        }));
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Set before setText so the onTextChanged call it causes does not schedule a
                // search for the chosen name; the cursor then moves to the end of that name.
                searchEnabled=false;
                companyName.setText(adapter.getItem(position).getName());
                companyName.setSelection(adapter.getItem(position).getName().length());
                popupWindow.dismiss();
            }
        });

        // Hides the soft keyboard on every scroll state change, so it does not cover the result
        // list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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


    @Override
    protected int initContentView() {
        return R.layout.activity_add_company_info;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("添加新企业");
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // An empty field cancels any pending search. Otherwise, if searching is enabled, the
            // pending search is removed and a fresh one is posted 500 ms later, so fast typing
            // yields a single request for the final text.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()==0){
                    searchHandler.removeCallbacks(searchTask);
                }else{
                    if(searchEnabled) {
                        searchHandler.removeCallbacks(searchTask);
                        searchHandler.postDelayed(searchTask, 500);
                    }
                    // Re-enables searching after the one skipped change, so the user's next edit
                    // searches again.
                    searchEnabled=true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initPopup();
    }

    @OnClick({R.id.iv_title_left, R.id.address, R.id.submit})
    public void onViewClicked(View view) {
        // A tap that ClickThrottle reports as fast is ignored for all three views.
        if(ClickThrottle.isFastClick())return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.address:
                // The loading indicator is dismissed by messageHandler after the data loads, after
                // a load failure, or at once if the data was loaded earlier.
                ProgressHelper.showLoading(this);
                messageHandler.sendEmptyMessage(MSG_PARSE_START);
                break;
            case R.id.submit://提交企业信息
                // Checks run in order and stop at the first failure with a toast: an empty name,
                // then a name shorter than 6 characters (a 5-character name is rejected), then no
                // address chosen.
                if (TextUtils.isEmpty(companyName.getText().toString())) {
                    ToastHelper2.showToast("请填写企业全称");
                    return;
                }
                if (companyName.getText().toString().length()<6) {
                    ToastHelper2.showToast("企业名称不符合规则，请重新填写");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString())) {
                    ToastHelper2.showToast("请选择公司地址");
                    return;
                }
                ProgressHelper.showLoading(this);
                // provinceName and cityName hold the last picker selection. The presenter's result
                // arrives in showCompany.
                mPresenter.saveCustInfo(new CompanyBean(cityName,companyName.getText().toString(), UserSessionManager.getInstance().getUserInfo().mobileNo,provinceName));
                break;
        }
    }

    /**
     * Opens a two-level picker over provinces and cities. options1 indexes the province, options2
     * indexes the city inside cities.get(options1), and options3 is not read.
     */
    private void showAddressPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                 provinceName = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                 // Empty lists give empty names instead of an index error. With provinces [P1,
                 // P2], cities [[a, b], [c]] and selection (1, 0), the field shows "P2-c".
                 cityName= cities.size() > 0 &&
                        cities.get(options1).size() > 0 ?
                        cities.get(options1).get(options2) : "";
                String tx = provinceName
                        + "-" + cityName;
                if(!TextUtils.isEmpty(tx))
                    address.setText(tx);

            }
        })
                .setTitleText("地域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Passing two lists gives two linked wheels; the second wheel shows the city list of the
        // province selected in the first.
        pvOptions.setPicker(provinces,cities);
        pvOptions.show();
    }

    /**
     * Removes any queued search after a network error, so a delayed query does not run once the
     * failure has been reported.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        if(searchHandler!=null&&searchTask!=null){
            searchHandler.removeCallbacks(searchTask);
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the base class tears the screen down.
        showKeyboard(false);
        super.onDestroy();
        if(searchHandler!=null&&searchTask!=null){
            searchHandler.removeCallbacks(searchTask);
        }
        // The handlers and task are cleared after cancelling the pending search; a loader thread
        // that is still running afterwards finds the null handler and posts nothing.
        messageHandler=null;
        searchTask=null;
    }

    @Override
    public MainDataContract.Presenter initPresenter() {

        return new MainPresenterImpl(this, this);
    }


    /**
     * Receives the saved company. A non-null value is posted on the default EventBus before the
     * screen closes; a null value only closes it.
     */
    @Override
    public void showCompany(CompanyBean data) {
        Logger2.info("保存新企业成功");
        if(data!=null) {
            EventBus.getDefault().post(data);
        }
        finish();
    }

    @Override
    public void showCompanies(List<CompanyBean> data) {

    }

    @Override
    public void showLawyerFirms(List<LawyerFirmBean> data) {

    }

    @Override
    public void showNews(List<WinhcNewsBean> data) {

    }

    @Override
    public void showProgress(String data) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> data) {

    }

    @Override
    public void showCaseNo(String data) {

    }

    @Override
    public void showCaseDetail(CaseAllDetailBean data) {

    }

    @Override
    public void showBannerList(List<BannerBean> data) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean data) {

    }

    @Override
    public void showActivitySwitch(String data) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> data) {

    }

    @Override
    public void showCaseList(List<CaseCenterBean> data) {

    }

    /**
     * Parses the given JSON as an EciBean. When its result list is non-empty, it hides the
     * keyboard, replaces the adapter contents and drops the popup below line_view. A null bean or
     * an empty list leaves the popup unchanged.
     */
    @Override
    public void showSaveResult(String result) {
        EciBean eciBean= JsonUtils.getGson().fromJson(result,new TypeToken<EciBean>(){}.getType());
        if(eciBean!=null&&!StringUtils.isListEmpty(eciBean.getResult())){
            showKeyboard(false);
            adapter.removeAll();
            adapter.addAll(eciBean.getResult());
            if(popupWindow!=null){
                popupWindow.showAsDropDown(line_view);
            }

        }
    }
}
