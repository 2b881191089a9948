/*
 * Lets the user pick a city from a searchable list and returns the choice to the caller as a
 * "model" extra with RESULT_OK. initView shows a loading overlay and posts MSG_INIT_LOAD; the
 * handler then starts a background thread that fills cityList, hotCities and defaultCity from the
 * local region table, and that thread posts MSG_DATA_READY so the data is bound into the view back
 * on the main thread. Alongside this, the device location is requested through AMapHelper when
 * permission allows, with a server lookup by phone number as the fallback. Both paths refresh the
 * view's located city and store city, province and area code in LocalConfig. The "type" extra
 * decides whether hot cities and the current city are shown.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.cretin.tools.cityselect.model.CityModel;
import com.cretin.tools.cityselect.view.CitySelectView;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.main.bean.LocationBean;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.utils.AMapHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.EasyPermissions;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.core.presenter.IBasePresenter;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.dialog2.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

public class SelfSelectCityActivity extends BaseActivity {
    /**
     * Message codes handled by messageHandler; loadCityData posts the last two from its worker
     * thread.
     */
    private static final int MSG_INIT_LOAD = 1;
    private static final int MSG_DATA_READY = 2;
    private static final int MSG_PARSE_FAILED = 3;

    /**
     * Written by the worker thread before it posts MSG_DATA_READY, and read only in
     * submitSelection on the main thread once that message arrives.
     */
    private List<CityModel> cityList;
    private List<CityModel> hotCities;
    private CityModel defaultCity;

    private CitySelectView citySelectView;
    /**
     * Non-null once the load has started; a later MSG_INIT_LOAD then rebinds the existing data
     * instead of starting another load.
     */
    private Thread loadThread;
    private int selectType;

    /**
     * Created lazily on the first startLocation call and reused afterwards.
     */
    AMapHelper locationHelper;

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_LOAD:
                    if (loadThread == null) {
                        loadThread = new Thread(() -> loadCityData());
                        loadThread.start();
                    } else {
                        submitSelection();
                    }
                    break;
                case MSG_PARSE_FAILED:
                    // On failure the overlay is dismissed but nothing is bound, so the list stays
                    // empty.
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;

                case MSG_DATA_READY:
                    ProgressHelper.dismissProgressHud();
                    submitSelection();
                    break;
            }
        }
    };

    // Type 0 shows hot cities and the current city, 1 only hot cities, 2 only the current city
    private void submitSelection() {
        if (selectType == 0) {
            citySelectView.bindData(cityList, hotCities, defaultCity);
        } else if (selectType == 1) {
            citySelectView.bindData(cityList, hotCities, null);
        } else if (selectType == 2) {
            citySelectView.bindData(cityList, null, defaultCity);
        } else {
            // Any other type value binds the full list with neither the hot section nor the
            // current city.
            citySelectView.bindData(cityList, null, null);
        }
    }

    private void loadCityData() {
        // Fresh lists are built on each call, so the fields are replaced as a whole rather than
        // appended to.
        cityList = new ArrayList<>();
        hotCities = new ArrayList<>();
        hotCities.add(new CityModel("深圳市", "", "10000000"));
        hotCities.add(new CityModel("广州市", "", "10000001"));
        hotCities.add(new CityModel("北京市", "", "10000002"));
        hotCities.add(new CityModel("天津市", "", "10000003"));
        hotCities.add(new CityModel("武汉市", "", "10000004"));

        // The current-city entry starts from the stored location value with code "0"; later
        // location results reach the view through reLocation and do not change this field.
        defaultCity = new CityModel(UserStatusHelper.getLbs(), "", "0");
        try {
            // Only rows with Level "2" and Deleted "0" become list entries, each mapped to city
            // name, province and area code.
            List<OwnRegionCode> list = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                    .where(OwnRegionCodeDao.Properties.Level.eq("2"), OwnRegionCodeDao.Properties.Deleted.eq("0"))
                    .build().list();
            for (OwnRegionCode city : list) {
                CityModel model = new CityModel(city.getCity(), city.getProvince(), city.getAreaCode());
                cityList.add(model);
            }
            messageHandler.sendEmptyMessage(MSG_DATA_READY);
        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
    }

    private static final String[] locationPermissions = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    private void startLocation() {

        // Registering the helper as a lifecycle observer only once keeps repeated taps on the
        // locate button from adding duplicate observers.
        if (locationHelper == null) {
            locationHelper = new AMapHelper(this);
            getLifecycle().addObserver(locationHelper);
        }
        locationHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(AMapLocation dwon) {
                // The view is updated first, then city and province are stored whatever the table
                // lookup below finds.
                citySelectView.reLocation(new CityModel(dwon.getCity(), dwon.getProvince(), dwon.getCityCode()));
                LocalConfig.putString("key_lbs_value", dwon.getCity());
                LocalConfig.putString("key_lbs_province_value", dwon.getProvince());
                List<OwnRegionCode> list = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq("2"), OwnRegionCodeDao.Properties.City.eq(dwon.getCity()), OwnRegionCodeDao.Properties.Deleted.eq("0"))
                        .build().list();

                // The area code is saved only when a table row matches the city name exactly;
                // otherwise the previously stored code stays, so the stored city and code can
                // disagree.
                if (!StringUtils.isListEmpty(list)) {
                    LocalConfig.putString("key_lbs_code_value", list.get(0).getAreaCode());
                }
            }

            @Override
            public void onLocationFailed() {
                // When no device fix is available, the server lookup by the user's phone number
                // runs instead.
                fetchLocationFromServer();
            }
        });

    }

    private void fetchLocationFromServer() {
        // The request runs on an IO thread and delivers on the main thread, and bindToLife ties it
        // to this activity's lifecycle.
        HttpClientManager.getInstance().getService(ApiService.class)
                .getPhoneArea(AppPrefs.getPhone())
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(new HttpObserver<LocationBean>() {
                    @Override
                    public void onDataCallback(LocationBean locationBean) {
                        // A null bean only resets the view to the stored city and writes nothing
                        // to LocalConfig.
                        if (StringUtils.isNull(locationBean)) {
                            citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
                            return;
                        }
                        // Empty fields fall back to a fixed default city, province and code "0";
                        // for example a response that has only a province still shows and stores
                        // the default city name together with that province.
                        String city = com.minevan.base.util.StringUtils.defaultIfEmpty(locationBean.getCity(), "上海市");
                        String pro = com.minevan.base.util.StringUtils.defaultIfEmpty(locationBean.getProvince(), "上海");
                        String code = com.minevan.base.util.StringUtils.defaultIfEmpty(locationBean.getAreaCode(), "0");
                        citySelectView.reLocation(new CityModel(city, pro, code));
                        LocalConfig.putString("key_lbs_value", city);
                        LocalConfig.putString("key_lbs_province_value", pro);
                        // This table query runs on the main thread, because the results are
                        // delivered there.
                        List<OwnRegionCode> list = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                                .where(OwnRegionCodeDao.Properties.Level.eq("2"),
                                        OwnRegionCodeDao.Properties.City.eq(city),
                                        OwnRegionCodeDao.Properties.Deleted.
                                                eq("0"))
                                .build().list();

                        if (!StringUtils.isListEmpty(list)) {
                            LocalConfig.putString("key_lbs_code_value", list.get(0).getAreaCode());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure and empty-data responses both leave storage untouched and just
                        // show the stored city.
                        citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
                    }
                });
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_self_select_city;
    }

    @Override
    protected void initView() {
        // A missing "type" extra gives 0, the variant that shows both hot cities and the current
        // city.
        selectType = getIntent().getIntExtra("type", 0);
        citySelectView = (CitySelectView) findViewById(R.id.city_view);
        // The overlay is shown before the load message is posted, so MSG_DATA_READY or
        // MSG_PARSE_FAILED always has an overlay to dismiss.
        ProgressHelper.showLoading(this);
        messageHandler.sendEmptyMessage(MSG_INIT_LOAD);
        // startLocation is passed as the action to run under both location permissions, together
        // with the rationale text.
        checkPermission(() -> startLocation(), "请允许星辰APP获取定位权限，以便为您精准展示案源、协作等信息", locationPermissions);

        citySelectView.setSearchTips("请输入城市名称或者拼音");
        citySelectView.setOnCitySelectListener(new com.cretin.tools.cityselect.callback.OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel cityModel) {
                Logger2.error("你点击了：" + cityModel.getProvinceName() + " " + cityModel.getCityName() + ":" + cityModel.getExtra().toString());

                // The whole CityModel goes back under the "model" extra, so callers read province,
                // city name and code from it.
                Intent intent = new Intent();
                intent.putExtra("model", cityModel);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSelectCancel() {
                finish();
            }
        });


        citySelectView.setOnLocationListener(new com.cretin.tools.cityselect.callback.OnLocationListener() {
            @Override
            public void onLocation() {
                // With permission, the tap starts a fresh location request. Without it, the denial
                // path runs, which also starts the server lookup, and after 1500 ms the view is
                // reset to the stored city, so whichever of the two arrives later is what stays on
                // screen.
                if (EasyPermissions.hasPermissions(SelfSelectCityActivity.this, locationPermissions)) {
                    startLocation();
                } else {
                    onPermissionsDenied(10002, null);
                    ToastHelper2.postDelayed2(() -> {
                        citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
                    }, 1500L);
                }
            }

            @Override
            public void onSearch(String s) {
                // Empty search text is ignored; otherwise the typed text itself is returned as a
                // model that carries only a city name, with no province or code.
                if (!StringUtils.isStringEmpty(s)) {
                    Logger2.error("你选择了：" + s);
                    CityModel model = new CityModel();
                    model.setCityName(s);
                    Intent intent = new Intent();
                    intent.putExtra("model", model);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the request code used when opening the app settings page in
        // onPermissionsDenied; on return the view falls back to the stored city without checking
        // permissions again or restarting location.
        if (requestCode == 16061) {
            if (mCheckPermListener != null) {
                Logger2.error("默认设置为上海");
                citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The server lookup starts before the dialog is built, so a located city can arrive while
        // the dialog is still open.
        fetchLocationFromServer();
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (d, w) -> {
                    d.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The settings page opens for this app's own package.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (d, w) -> {
            d.dismiss();
            // Cancel resets the view only when the base class holds a permission listener.
            if (mCheckPermListener != null) {
                Logger2.error("默认设置");
                citySelectView.reLocation(new CityModel(UserStatusHelper.getLbs(), "", "0"));
            }
        }).create().show();
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; all data work happens in this activity.
        return null;
    }
}
