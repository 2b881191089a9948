/*
 * Builds province, city and district lists from the local greenDAO region table on a worker
 * thread, then hands them to the picker of whichever screen created the loader. startLoad() queues
 * a start message, and the handler starts the worker once. The worker fills the shared list fields
 * and posts a done message, and the handler then dismisses the progress HUD and calls the screen's
 * picker method. Whether a "全部" entry is added, which lists are filled (names or KvValue pairs)
 * and which picker receives them all depend on the activity's runtime type, kvMode and
 * caseSourceType.
 */
package com.ixtevo.mobile.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.OwnRegionCodeDao;
import com.ixtevo.mobile.app.ui.auth.AuthActivity;
import com.ixtevo.mobile.app.ui.consult.activity.PublishConsultAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.ixtevo.mobile.app.ui.consult.fragment.AnyuanPlazaFragment;
import com.ixtevo.mobile.app.ui.consult.fragment.MultiansFragment;
import com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale.JudicialSalePushAddActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvValue;
import com.ixtevo.mobile.app.ui.lawyerservice.fragment.LawyerListFragment;
import com.ixtevo.mobile.app.ui.main.activity.CaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.IntelligentCaseApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.newcase.CaseSubmitActivity;
import com.ixtevo.mobile.app.ui.main.bean.OwnRegionCode;
import com.ixtevo.mobile.app.ui.me.activity.AuthenticationActivity;
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.Logger2;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步加载省市区地区数据，加载完成后在主线程回调对应页面的地区选择器
 * 使用示例：
 *
 * .传输汉语选项
 * new RegionDataLoader(this).startLoad();
 * new RegionDataLoader(this, fragment).startLoad();
 *
 * .传输键值对选项（城市选项取值为code）：
 * new RegionDataLoader(this, true).startLoad();
 * new RegionDataLoader(this, fragment, true).startLoad();
 *
 * 数据清理
 * .若有需要，在页面onDestroy回调中调用 cancel() 移除未处理的消息
 */

public class RegionDataLoader {

    /**
     * The runtime type of this activity decides both where "全部" entries are added and which picker
     * method receives the data.
     */
    private Activity activity;
    /**
     * Read only for CaseSourcePublishActivity: 1 selects showAreaPicker and 2 selects
     * showSecondAreaPicker. The default 0 shows no picker.
     */
    private int caseSourceType;
    /**
     * For AnyuanPlazaAcy, MultiansAcy and SearchLawyerIndexAcy the data goes to this fragment, so
     * those screens must use a constructor that supplies it.
     */
    private Fragment fragment;
    //KV地区模式，键值对形式提供地区选项数据
    private boolean kvMode = false;

    //解析过的数据
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    /**
     * Row i belongs to province i. When a "全部" entry is inserted at index 0, row positions are one
     * ahead of the province's own city list.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * areaNames[i][c] holds the districts of city c in province i. It is filled in both modes, but
     * in KV mode only the "全部" placeholder rows are added.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    //KV地区数据
    private ArrayList<ArrayList<KvValue>> kvCityList = new ArrayList<>();

    /**
     * 解析线程
     */
    private Thread parseThread;
    /**
     * 主线程回调消息
     */
    private static final int MSG_START_PARSE = 1;
    /**
     * The worker sends this once it has filled the list fields.
     */
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_PARSE_FAILED = 3;

    /**
     * This Handler is built without a Looper argument, so it binds to the looper of the thread
     * that constructs the loader. Delivery calls UI methods, so the loader has to be created on
     * the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // Only the first start creates and runs the worker. Later starts on the same
                    // instance re-deliver the lists already held, without querying again.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                buildRegionLists();
                            }
                        });

                        parseThread.start();
                    } else {
                        if (kvMode) {
                            deliverLawyerRegionData();
                        } else {
                            deliverRegionData();
                        }
                    }

                    break;

                // Runs on the handler's thread after the worker finishes, so the pickers receive
                // fully built lists.
                case MSG_PARSE_DONE:
                    if (kvMode) {
                        deliverLawyerRegionData();
                    } else {
                        deliverRegionData();
                    }

                    break;

                case MSG_PARSE_FAILED:
                    ProgressHelper.dismissProgressHud();
                    Logger2.error("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It appends to the instance lists without clearing them, so it
     * must run only once per loader, which the single-thread check in the handler ensures.
     */
    private void buildRegionLists() {

        // true asks for district names per city, which the non-KV branch copies into areaNames.
        ArrayList<ProvinceJsonBean> provinces = loadRegionTree(true);
        this.provinces = provinces;

        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<ArrayList<String>> cityList = new ArrayList<>();//该省各城市的地区列表
            // KV模式下存放KvValue，否则存放城市名
            List kvCityValueList;
            if (kvMode) {
                kvCityValueList = new ArrayList<>();
            } else {
                kvCityValueList = new ArrayList<>();
            }

            String provinceName = provinces.get(i).getName();

            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                if (kvMode) {
                    String cityCode = provinces.get(i).getCityList().get(c).getCode();
                    kvCityValueList.add(new KvValue(cityName, cityCode));
                } else {
                    kvCityValueList.add(cityName);//添加城市
                    ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                    // On these three screens every city's district list starts with a "全部" choice.
                    // LawyerListActivity is not among them, so it gets the province-level "全部"
                    // below but not this one.
                    if (activity instanceof JudicialSalePushAddActivity ||
                            activity instanceof SearchRelationshipAcy ||
                            activity instanceof AnyuanPlazaAcy) {
                        cityAreaList.add("全部");
                    }
                    cityAreaList.addAll(provinces.get(i).getCityList().get(c).getArea());
                    cityList.add(cityAreaList);//添加该城市所有地区数据
                }

            }

            // For provinces other than the four named municipalities, a "全部" city goes first and a
            // one-element area list is inserted to match it. For example, a province with 3 cities
            // yields 4 city names and 4 area lists. In KV mode the "全部" pair has code "0".
            if (activity instanceof JudicialSalePushAddActivity ||
                    activity instanceof SearchRelationshipAcy
                    || activity instanceof LawyerListActivity ||
                    activity instanceof AnyuanPlazaAcy) {
                if (!("北京".equals(provinceName) ||
                        "上海".equals(provinceName) ||
                        "天津".equals(provinceName) ||
                        "重庆".equals(provinceName))) {
                    if (kvMode) {
                        kvCityValueList.add(0, new KvValue("全部", "0"));
                    } else {
                        kvCityValueList.add(0, "全部");
                    }

                    // 该省暂添加一个“全部”
                    ArrayList<String> provinceAreaList = new ArrayList<>();//“全部”对应的地区列表
                    provinceAreaList.add("全部");
                    cityList.add(0, provinceAreaList);
                }

            }

            if (kvMode) {
                // The cast matches the list's contents only because the same kvMode flag chose
                // what was added above.
                kvCityList.add((ArrayList<KvValue>) kvCityValueList);
            } else {
                cityNames.add((ArrayList<String>) kvCityValueList);
            }

            // One row is added per province in both modes, so areaNames always stays index-aligned
            // with provinces.
            areaNames.add(cityList);//添加该省所有地区数据
        }

        // Hands control back to the handler's looper. Delivery happens there, not on this worker
        // thread.
        handler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    /**
     * The other constructors default to kvMode false, caseSourceType 0 and no fragment.
     */
    public RegionDataLoader(Activity activity) {
        this.activity = activity;
    }

    public RegionDataLoader(Activity activity, int caseSourceType) {
        this.activity = activity;
        this.caseSourceType = caseSourceType;
    }

    public RegionDataLoader(Activity activity, boolean kvMode) {
        this.activity = activity;
        this.kvMode = kvMode;
    }

    public RegionDataLoader(Activity activity, Fragment fragment, boolean kvMode) {
        this.activity = activity;
        this.fragment = fragment;
        this.kvMode = kvMode;
    }

    public RegionDataLoader(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Each check is independent, and an activity that matches none still has its progress HUD
     * dismissed. For AnyuanPlazaAcy and MultiansAcy the fragment field is cast, so it has to be
     * set.
     */
    private void deliverRegionData() {
        ProgressHelper.dismissProgressHud();
        if (activity instanceof AuthenticationActivity) {
            ((AuthenticationActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof AuthActivity) {
            ((AuthActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof CaseApplyActivity) {
            ((CaseApplyActivity) activity).showAddressPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof IntelligentCaseApplyActivity) {
            ((IntelligentCaseApplyActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof DiagnoseCaseApplyActivity) {
            ((DiagnoseCaseApplyActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof ApplyDepositCaseActivity) {
            ((ApplyDepositCaseActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof CaseSourcePublishActivity) {
            // Only caseSourceType values 1 and 2 show a picker. Both pass province and city lists
            // only, without districts.
            if (caseSourceType > 0) {
                if (caseSourceType == 1) {
                    ((CaseSourcePublishActivity) activity).showAreaPicker(provinces, cityNames);
                }
                if (caseSourceType == 2) {
                    ((CaseSourcePublishActivity) activity).showSecondAreaPicker(provinces, cityNames);
                }
            }
        }
        if (activity instanceof CaseSubmitActivity) {
            ((CaseSubmitActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof JudicialSalePushAddActivity) {
            ((JudicialSalePushAddActivity) activity).showRegionPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof PublishConsultAcy) {
            ((PublishConsultAcy) activity).showCityPicker(provinces, cityNames);
        }
        if (activity instanceof AnyuanPlazaAcy) {
            ((AnyuanPlazaFragment) fragment).showAreaPicker(provinces, cityNames);
        }
        if (activity instanceof LawyerCooperationIndexAcy) {
            ((LawyerCooperationIndexAcy) activity).showAreaPicker(provinces, cityNames);
        }
        if (activity instanceof SearchRelationshipAcy) {
            ((SearchRelationshipAcy) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof MultiansAcy) {
            ((MultiansFragment) fragment).showAreaPicker(provinces, cityNames);
        }
    }

    /**
     * KV delivery passes city pairs rather than districts. SearchLawyerIndexAcy receives them
     * through its LawyerListFragment.
     */
    private void deliverLawyerRegionData() {
        ProgressHelper.dismissProgressHud();
        if (activity instanceof LawyerListActivity) {
            ((LawyerListActivity) activity).showAreaPicker(provinces, kvCityList);
        }
        if (activity instanceof SearchLawyerIndexAcy) {
            ((LawyerListFragment) fragment).showAreaPicker(provinces, kvCityList);
        }
    }

    /**
     * 开始解析数据
     */
    public void startLoad() {
        // Loading is asynchronous. The picker appears once the done message arrives, and the HUD
        // is dismissed at delivery time.
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    public void cancel() {
        if (handler != null) {
            // Only queued messages are removed. A worker that is still running is not interrupted
            // and posts its done message when it finishes.
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 加载自定义地区数据，此方法在业务线程中执行
     *
     * @return 省份列表，包含各省的城市
     */
    public static ArrayList<ProvinceJsonBean> loadRegionTree(boolean groupedByCity) {

        // 省
        List<OwnRegionCode> provinceList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                .where(OwnRegionCodeDao.Properties.Level.eq("1"), new WhereCondition[]{
                        OwnRegionCodeDao.Properties.Deleted.eq("0")
                })
                .build().list();
        // Provinces are level-1 rows that are not deleted. Cities are then looked up by province
        // name and districts by city name, so this runs one query per province and one per city.
        ArrayList<ProvinceJsonBean> provinceBeanList = new ArrayList<>();


        for (OwnRegionCode province : provinceList) {
            // 查找城市
            List<OwnRegionCode> cityList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                    .where(OwnRegionCodeDao.Properties.Level.eq("2"), new WhereCondition[]{
                            OwnRegionCodeDao.Properties.Province.eq(province.getProvince()),
                            OwnRegionCodeDao.Properties.Deleted.eq("0")
                            }
                    )
                    .build().list();
            List<ProvinceJsonBean.CityBean> cityBeanList = new ArrayList<>();
            for (OwnRegionCode city : cityList) {
                // 查找区县
                List<OwnRegionCode> districtList = DataManager.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq("3"), new WhereCondition[]{
                                        OwnRegionCodeDao.Properties.City.eq(city.getCity()),
                                        OwnRegionCodeDao.Properties.Deleted.eq("0")
                                }
                        )
                        .build().list();
                // With groupedByCity false, each CityBean carries null in place of a district
                // list.
                if (groupedByCity) {
                    List<String> districtNameList = new ArrayList<>();
                    for (OwnRegionCode district : districtList) {
                        districtNameList.add(district.getDistrict());
                    }
                    cityBeanList.add(new ProvinceJsonBean.CityBean(city.getCity(), city.getCityCode(), districtNameList));
                } else {
                    cityBeanList.add(new ProvinceJsonBean.CityBean(city.getCity(), city.getCityCode(), null));
                }
            }

            // Provinces keep the order the query returns, and the city lists built above are
            // attached here.
            provinceBeanList.add(new ProvinceJsonBean(province.getProvince(), province.getProvinceCode(), cityBeanList));
        }

        return provinceBeanList;
    }
}
