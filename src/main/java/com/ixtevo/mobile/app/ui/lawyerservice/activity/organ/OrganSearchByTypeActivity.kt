/*
 * Shows organizations of one type in a paged pull-to-refresh list, filtered by province, city and
 * county. The type id and name come from the launching intent. The province starts from a fixed
 * default and is then set from the first device location result. Tapping the region bar loads the
 * region tree on a worker thread and opens a three-level picker. Each change of region or type
 * writes the shared fields and restarts paging, and the RecycleViewUtil loader reads those fields
 * when it calls the presenter, which answers through showOrganizationList.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.LocationSource
import com.common.lib.ptr.PtrClassicFrameLayout
import com.common.lib.recycleview.adapt.Listeners.OnItemClickListener2
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganTypeBean
import com.ixtevo.mobile.app.ui.contract.OrganizationContract
import com.ixtevo.mobile.app.ui.presenter.OrganizationPresenter
import com.ixtevo.mobile.app.ui.me.bean.ProvinceJsonBean
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.utils.RegionDataLoader
import com.ixtevo.mobile.app.widget.dialog.OrganTypeDialog
import com.ixtevo.mobile.app.widget.view.TopBar
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.Logger2

/**
 * 机构搜索 根据类型搜索
 */
class OrganSearchByTypeActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView, AMapLocationListener {
    /**
     * Created in initView; the presenter callbacks and the location and picker handlers only reach
     * it through safe calls, so they do nothing while it is null.
     */
    private var recycleViewUtil: RecycleViewUtil<OrganInfo>? = null
    private var organTypeDialog: OrganTypeDialog? = null

    /**
     * Nothing in this class assigns it; onDestroy only clears it.
     */
    var locationListener: LocationSource.OnLocationChangedListener? = null
    var locationClient: AMapLocationClient? = null
    /**
     * Assigned only inside initLocation, in the same step that creates locationClient, so it is
     * uninitialized until the location client exists.
     */
    lateinit var locationOption: AMapLocationClientOption

    //记录从上次界面传来的机构名称
    var organName: String? = null

    /**
     * Both stay null until the region picker is first confirmed, and are passed to the presenter
     * unchanged, including null.
     */
    var city: String? = null
    var county: String? = null

    /**
     * 使用地图获取当前定位
     */
    private fun initLocation() {
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            // 设置定位监听
            locationClient!!.setLocationListener(this)
            // 设置定位模式为高精度模式
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 设置定位间隔
            locationOption.interval = 2000
            // 设置定位参数
            locationClient!!.setLocationOption(locationOption)
            locationClient!!.startLocation()// 启动定位

        }
    }

    override fun initPresenter(): OrganizationContract.OrganizationPresenter {
        return OrganizationPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_organ_search_type
    }

    override fun showOrganizationList(list: MutableList<OrganInfo>?) {
        recycleViewUtil?.onDataLoaded(list)
    }

    override fun showOrganizationLogs(list: MutableList<OrganInfo>?) {
        TODO("not implemented")
    }

    override fun showOrganizationOssToken(response: AliOssResponse?) {
    }

    override fun showOrganizationError(error: String?) {
    }

    /**
     * Acts as a once-only flag: null means the region tree was never loaded, and a finished thread
     * means the three lists below are already filled.
     */
    private var workerThread: Thread? = null


    /**
     * Parallel lists: cityList[i] holds the city names of provinceList[i], and areaList[i][j]
     * holds the areas of city j in province i, which is the shape setPicker needs.
     */
    var provinceList: MutableList<String> = ArrayList()
    var cityList: MutableList<MutableList<String>> = ArrayList()
    var areaList: MutableList<MutableList<MutableList<String>>> = ArrayList()

    private var pickerView: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null

    private val adapter: OrganInfoAdapter by lazy {
        OrganInfoAdapter(this, ArrayList())
    }

    /**
     * Codes for handler messages; msgLoadData is sent from the region bar click and msgLoadSuccess
     * from loadJsonData.
     */
    private val msgLoadData = 0x0001
    private val msgLoadSuccess = 0x0002
    private val msgLoadFailed = 0x0003


    /**
     * Fallback province, used for the first queries and kept when a location result reports an
     * error.
     */
    var province: String? = "上海市"
    var organId: Int? = 0

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                msgLoadData -> {
                    // The first tap starts the parse. A later tap while the thread is still alive
                    // matches neither branch, so the loading HUD stays until msgLoadSuccess
                    // dismisses it.
                    if (workerThread == null) {
                        workerThread = Thread(Runnable { loadJsonData() })
                        workerThread?.start()
                    } else if (!workerThread!!.isAlive) {
                        ProgressHelper.dismissProgressHud()
                        showCityPicker()
                    }
                }
                msgLoadSuccess -> {
                    ProgressHelper.dismissProgressHud()
                    Logger2.error("Parse Succeed")
                    showCityPicker()
                }
                msgLoadFailed -> {
                    ProgressHelper.dismissProgressHud()
                    Logger2.error("Parse Failed")
                }

            }
        }
    }

    /**
     * Runs on workerThread and fills the shared lists by appending, so it must run only once or
     * the entries would repeat.
     */
    fun loadJsonData() {
        var list = RegionDataLoader.loadRegionTree(true)
        var provinces: MutableList<ProvinceJsonBean> = ArrayList()
        for (i in 0 until list.size) {
            // The name of each province is copied to provinceList at the same index, which keeps
            // index i aligned with cityList[i] and areaList[i].
            provinceList.add(list[i].getName()!!)
            provinces.add(list[i])
        }
        for (i in 0 until provinces.size) {
            var cityNames = ArrayList<String>()
            val cityAreas = ArrayList<MutableList<String>>()
            // Each city j adds its name and its own copy of the area list at position j, so both
            // lists stay aligned per city.
            for (j in 0 until provinces[i].cityList.size) {
                cityNames.add(provinces[i].cityList[j].name)
                var areas = ArrayList<String>()
                areas.addAll(provinces[i].cityList[j].area)
                cityAreas.add(areas)
            }
            cityList.add(cityNames)
            areaList.add(cityAreas)
        }
        handler.sendEmptyMessage(msgLoadSuccess)
    }


    /**
     * The three lists are only read when the picker is first built, which happens after
     * loadJsonData has finished.
     */
    private fun showCityPicker() {
        if (pickerView == null) {
            // The three lists are bound to the picker once, when it is first created. Later taps
            // only call show() again on the same picker instance.
            var pick: com.bigkoo.pickerview.view.OptionsPickerView<String> = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                var tx: String = when {
                    provinceList.size > 0 -> provinceList[options1]
                    else -> ""
                }
                var tx1: String = when {
                    cityList.size > 0 -> when {
                        cityList[options1].size > 0 -> cityList[options1][option2]
                        else -> ""
                    }

                    else -> ""
                }
                var tx2: String = when {
                    cityList.size > 0 -> when {
                        // An empty level yields an empty string rather than an index lookup. The
                        // outer guard tests cityList, which has the same size as areaList.
                        areaList[options1].size > 0 -> when {
                            areaList[options1][option2].size > 0 -> areaList[options1][option2][options3]
                            else -> ""
                        }

                        else -> ""
                    }

                    else -> ""
                }
                findViewById<TextView>(R.id.tvProvince).text = tx
                // The selection replaces the location-based province, so the next page request
                // uses all three values.
                province = tx
                city = tx1
                county = tx2
                recycleViewUtil?.startRefresh(false)
                // The city and county are shown as "city/county"; an empty level leaves that side
                // of the slash blank.
                findViewById<TextView>(R.id.tvCityConty).text = "$tx1/$tx2"

            }.setTitleText("地区选择")//标题
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build()
            pickerView = pick


            pickerView?.setPicker(provinceList, cityList, areaList)//三级联动效果
            pickerView?.show()
        } else {
            pickerView?.show()
        }
    }


    private val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )


    override fun initData() {
        super.initData()
        // Devices newer than LOLLIPOP_MR1, that is API 23 and up, grant these permissions at
        // runtime, so location starts only after the permission callback runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //  安卓6.0之后需要动态申请
            checkPermission(BaseActivity.PermissionListener {
                initLocation()
            }, *permissions)
        } else {
            initLocation()
        }
    }

    override fun initView() {
        // The type id defaults to 0 when the intent has no "id" extra; that value is still sent to
        // the presenter.
        organName = intent.getStringExtra("name")
        organId = intent.getIntExtra("id", 0)

        findViewById<TopBar>(R.id.topBar).setTv_middle(organName)
        findViewById<TopBar>(R.id.topBar).setTopBarCallback(object : TopBarCallbacks.ViewEventHandler() {
            override fun onViewHidden(view: View?) {
                // This callback opens the keyword search screen.
                readyGo(OrganSearchByKeyActivity::class.java)
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The loader lambda runs on each refresh or next page. It reads the current province,
        // city, county and organId at call time, so changing those fields before startRefresh
        // changes the query.
        recycleViewUtil = RecycleViewUtil(findViewById<PtrClassicFrameLayout>(R.id.pcf_refresh_layout), findViewById<RecyclerView>(R.id.recyclerView), adapter, true) { page, pageSize ->
            mPresenter.organization(page, pageSize, province, city, county, "", organId!!)
        }

        adapter.setOnItemClickListener(OnItemClickListener2 { _, position ->
            CommonWebViewActivity.launchWithRightVisibility(this,
                    "https://m.lawservice.example/wx-mobile/orgInformation/index.html?lbsId=" + adapter.dataList[position].lbsId + "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId, "机构信息", View.VISIBLE)

        })

        findViewById<LinearLayout>(R.id.rlSearch).setOnClickListener {
            // The HUD shown here is dismissed by the handler on success, on failure, or when the
            // data was already loaded.
            ProgressHelper.showLoading(this)
            handler.sendEmptyMessage(msgLoadData)
        }
        findViewById<TextView>(R.id.tv_middle).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getResources().getDrawable(R.drawable.icon_up),
                null
        )

        // Swaps the arrow icon before showing the type dialog; changeTittle puts the first icon
        // back.
        findViewById<TextView>(R.id.tv_middle).setOnClickListener {
            findViewById<TextView>(R.id.tv_middle).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getResources().getDrawable(R.drawable.icon_organ_down),
                    null
            )
            organTypeDialog = OrganTypeDialog(this, this, organName)
            organTypeDialog?.show()
        }
    }

    /**
     * Applies a newly chosen organization type: it restores the arrow, stores the new id and name,
     * and scrolls back to the top if rows exist. It then restarts paging so the list is reloaded
     * with the new organId.
     */
    fun changeTittle(organTypeBean: OrganTypeBean) {
        findViewById<TopBar>(R.id.topBar).tv_middle?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getResources().getDrawable(R.drawable.icon_up),
                null
        )
        organId = organTypeBean.id
        organName = organTypeBean.name
        findViewById<TopBar>(R.id.topBar).setTv_middle(organTypeBean.name)
        // The size is force-unwrapped, so this line requires dataList to be non-null.
        if (adapter.dataList?.size!! > 0) {
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        }
        recycleViewUtil?.startRefresh(true)
    }

    override fun showOrganizationMessage(message: String?) {
        TODO("not implemented")
    }

    /**
     * Stops the client before destroying it and then drops the reference, so initLocation would
     * build a new client if it ran again.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationListener = null
        locationClient?.stopLocation()//停止定位
        locationClient?.onDestroy()//销毁定位客户端。
        locationClient = null
    }

    /**
     * Whatever the result, the list is refreshed and location is stopped, so only the first
     * callback after startLocation is used despite the 2000 ms interval.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null) {
            return
        }
        val result = location.errorCode
        // An errorCode of 0 is the success case: the province from the location replaces the
        // default. Any other code keeps and redisplays the current province.
        if (result == 0) {
            province = location.province
            findViewById<TextView>(R.id.tvProvince).text = location.province
            recycleViewUtil?.startRefresh(false)
            locationClient?.stopLocation()//停止定位
        }else{
            findViewById<TextView>(R.id.tvProvince).text = province
            recycleViewUtil?.startRefresh(false)
            locationClient?.stopLocation()//停止定位

        }
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // Passes null down the same path as showOrganizationList, so a network error is treated
        // like a load that returned nothing.
        recycleViewUtil?.onDataLoaded(null)
    }

}
