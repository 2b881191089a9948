/*
 * Shows a contract template landing screen with a search bar, close and download buttons, a
 * template count and a template type list. On start it registers with EventBus, reads the IM
 * session id from the intent, wires the buttons and builds the list. initData asks the presenter
 * for types, and the presenter answers through showSampleTypes, which fills the count and the
 * list, or through showNetWorkError, which hands the list null. Any ToFinishActivityBean2 event
 * posted while registered closes the screen, and onDestroy unregisters it.
 */
package com.ixtevo.mobile.app.ui.home.activity.contract

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2
import com.ixtevo.mobile.app.ui.home.adapter.ContractAdapter
import com.ixtevo.mobile.app.ui.home.bean.ContractListBean
import com.ixtevo.mobile.app.ui.home.bean.ContractSampleTypeBean
import com.ixtevo.mobile.app.ui.home.bean.ContractTypeBean
import com.ixtevo.mobile.app.ui.home.contract.ContractContract
import com.ixtevo.mobile.app.ui.home.presenter.ContractPresenterImpl
import com.ixtevo.mobile.app.ui.lawyerservice.activity.report.MyReportListActivity
import com.ixtevo.mobile.app.utils.AnalyticsEvents
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContractSearchActivity : BaseActivity<ContractContract.ContractPresenter>(),ContractContract.ContractView {
   var mImSessionId:String?=null
    private var adapter: ContractAdapter? = null
    private var recycleViewUtil: RecycleViewUtil<Any>? = null
    var strings: MutableList<String> = ArrayList()
    override fun initContentView(): Int {
        return R.layout.activity_contract_search_create
    }

    override fun initData() {
        super.initData()
        mPresenter?.getType()
    }


    override fun initView() {
        // Registering here pairs with the unregister in onDestroy; without it onMessageEvent would
        // never receive finish events.
        EventBus.getDefault().register(this)


        // This must be read before initListRecycler runs, because the adapter takes the session id
        // when it is constructed.
        mImSessionId = intent.getStringExtra("IMSessionId")
        findViewById<RRelativeLayout>(R.id.rlSearch).setOnClickListener {
            goNext()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        findViewById<RTextView>(R.id.tvDownload).setOnClickListener {
            // Download opens the report list with no extras, unlike search, which forwards the
            // session id.
            readyGo(MyReportListActivity::class.java)
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the centered
        // title keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener { v,
                                                                     scrollX: Int,
                                                                     scrollY: Int,
                                                                     oldScrollX: Int,
                                                                     oldScrollY: Int ->
                // The centered title only shows once the list has been scrolled far enough
                if (scrollY in 0..189) {
                    findViewById<TextView>(R.id.tvCenter).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvCenter).visibility = View.VISIBLE
                }
            }
        }

        initListRecycler()


    }

    override fun initPresenter(): ContractContract.ContractPresenter {
        return ContractPresenterImpl(this, this)
    }

    override fun showContractList(responseObj: ContractListBean?) {
        TODO("not implemented")
    }

    override fun showContractTypes(responseObj: MutableList<ContractTypeBean>?) {
        TODO("not implemented")
    }

    override fun showSampleTypes(responseObj: ContractSampleTypeBean?) {
        findViewById<TextView>(R.id.tvCount).text = "共" + responseObj?.totalCount + "个合同模板"
        // A null typeList is passed on as null, the same path that showNetWorkError takes.
        recycleViewUtil?.onDataLoaded(responseObj?.typeList as List<Any>?)
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }

    private fun goNext() {
        // The analytics event is sent before navigating, tagged with the keyword search label.
        AnalyticsEvents.trackContractModularSearchResult("关键词搜索")
        val bundle = Bundle()
        bundle.putString("IMSessionId", mImSessionId)
        readyGo(ContractResultActivity::class.java, bundle)
    }



    private fun initListRecycler() {
        // Vertical scrolling is turned off so the enclosing NestedScrollView does all the
        // scrolling, and its scrollY is what drives the title toggle.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        adapter = ContractAdapter(this, ArrayList<Any>(),mImSessionId)
        // RecycleViewUtil is given the adapter and forwards item selections with both position and
        // subPosition to onRecycleItemSelected.
        recycleViewUtil = RecycleViewUtil(null, findViewById<RecyclerView>(R.id.recyclerview), adapter!!, false, { position, subPosition ->
            onRecycleItemSelected(position, subPosition)
        })
    }

    private fun onRecycleItemSelected(position: Int, subPosition: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppConfig.appChannel=""
    }

    /**
     * MAIN thread mode makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(finishActivityBean: ToFinishActivityBean2?) {
        finish()
    }
}
