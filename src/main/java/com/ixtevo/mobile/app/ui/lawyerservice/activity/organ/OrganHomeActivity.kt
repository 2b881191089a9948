/*
 * Shows a four-column grid of organ types read from a bundled asset and sends taps to the type
 * search, keyword search or search history screens. initView builds the grid, the RecycleViewUtil
 * and the listeners. initData parses the asset and hands the list to recycleViewUtil, so the list
 * appears only if initView has already assigned it. No presenter is used.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.common.lib.recycleview.adapt.Listeners.OnItemClickListener2
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.OrganTypeAdapter
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganTypeBean
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.JsonUtils
import kotlinx.android.synthetic.main.activity_organ_home.*

class OrganHomeActivity : BaseActivity<ActivityListener>() {

    private var recycleViewUtil: RecycleViewUtil<OrganTypeBean>? = null
    private var organTypes = ArrayList<OrganTypeBean>()
    // The adapter starts empty and gets its items only through the recycleViewUtil that initView
    // builds around it.
    private val adapter: OrganTypeAdapter by lazy {
        OrganTypeAdapter(this, ArrayList())
    }

    override fun initPresenter(): ActivityListener? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_organ_home
    }

    override fun initData() {
        super.initData()
        val loadFileString = JsonUtils.readAssetFile(this, "organlist")
        // The asset must hold a top-level JSON array, or asJsonArray throws; each element becomes
        // one OrganTypeBean in file order.
        val jsonArray = JsonParser().parse(loadFileString).asJsonArray
        val gson = Gson()
        for (jsonElement in jsonArray) {
            val type = gson.fromJson(jsonElement, OrganTypeBean::class.java)
            organTypes.add(type)
        }
        // If recycleViewUtil is still null here, the parsed types stay in organTypes and are never
        // shown.
        recycleViewUtil?.onDataLoaded(organTypes)
    }

    override fun initView() {
        topBar.setTopBarCallback(object : TopBarCallbacks() {
            override fun onViewHidden(v: View?) {
                readyGo(OrganSearchHistoryActivity::class.java)
            }
        })
        // Four cells per row, so for example ten types fill two rows and two cells of a third.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The organ types are read once in initData, so paging has nothing to load
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, false) { _: Int, _: Int -> }
        // The position indexes adapter.dataList, not organTypes, so it follows whatever list setData
        // last handed to the adapter.
        adapter.setOnItemClickListener(OnItemClickListener2 { _: View?, i: Int ->
            val bundle = Bundle()
            // The cast throws if the adapter holds anything other than OrganTypeBean; name and id
            // travel to the next screen under the keys "name" and "id".
            bundle.putString("name", (adapter.dataList?.get(i) as OrganTypeBean).name)
            bundle.putInt("id", (adapter.dataList?.get(i) as OrganTypeBean).id)
            readyGo(OrganSearchByTypeActivity::class.java, bundle)
        })

        rl_search.setOnClickListener { readyGo(OrganSearchByKeyActivity::class.java) }
    }
}
