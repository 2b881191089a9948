/*
 * Shows a paged list of one kind of saved item, chosen by the "type" argument: 0, 1, or any other
 * value. Each type has its own presenter call, layout and detail screen. initView reads the type
 * and registers with EventBus, then onViewCreated builds the layout manager, adapter and
 * RecycleViewUtil and starts the first load. The presenter answers through the show callbacks,
 * which pass each page to RecycleViewUtil; network errors pass null. EventBus events carrying a
 * position remove that row, and the fragment unregisters in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.me.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.lib.ptr.PtrClassicFrameLayout
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.contract2.CollectContract
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerListRes
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WatchLawyerListRes
import com.ixtevo.mobile.app.ui.me.activity.adapter.MyCollectAdapter
import com.ixtevo.mobile.app.ui.me.bean.CollectCompany
import com.ixtevo.mobile.app.ui.me.bean.CollectPerson
import com.ixtevo.mobile.app.ui.pay.CollectPresenterImpl
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.utils.StringUtils
import com.minevan.base.core.fragment.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectFragment : BaseFragment<CollectContract.CollectPresenter>(), CollectContract.CollectView {

    private var recycleViewUtil: RecycleViewUtil<Any>? = null
    private var collectAdapter: MyCollectAdapter? = null
    /**
     * Chooses the layout manager, the presenter call in the load lambda and the click target, so
     * it must be set before initListRecycler runs.
     */
    private var infoType = 0

    override fun getLayoutId(): Int = R.layout.fragment_my_collect_list

    /**
     * The presenter gets this fragment as its view and reports results through the show callbacks
     * below.
     */
    override fun createPresenter(): CollectContract.CollectPresenter = CollectPresenterImpl(activity, this)

    override fun showNetWorkError() {
        super.showNetWorkError()
        // Passes null to RecycleViewUtil, the same value showWatchLawyers sends for an empty page.
        recycleViewUtil?.onDataLoaded(null)
    }


    override fun initView(contentView: View, bundle: Bundle?) {
        // Pairs with the unregister in onDestroyView, so events only arrive while the view exists.
        EventBus.getDefault().register(this)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument selects the
            // linear layout and the collectPerson branch.
            infoType = it.getInt("type")
        }
    }

    private fun initListRecycler() {
        // Type 1 lays items out in a three-column grid; every other type uses a vertical list.
        if (infoType == 1) {
            val layoutManager = GridLayoutManager(activity, 3)
            // Items of view type 0 take one column, all others span the whole row
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A view type 0 item takes one column, so three of them share a row; any other
                    // type returns 3 and fills the row. If the adapter is still null, the
                    // comparison is false and the span is 3.
                    return if (collectAdapter?.getItemViewType(position) == 0) {
                        1
                    } else {
                        3
                    }
                }
            }
            val recycler: RecyclerView? = requireView().findViewById(R.id.dynamicRecycler)
            recycler?.layoutManager= layoutManager
        } else {
            val recycler: RecyclerView? = requireView().findViewById(R.id.dynamicRecycler)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recycler?.layoutManager = layoutManager
        }

        // Starts with an empty list, which RecycleViewUtil fills page by page.
        collectAdapter = MyCollectAdapter(context, ArrayList(), 3, infoType)

        // Loads a page of the collection that matches the current type
        recycleViewUtil = RecycleViewUtil<Any>(
            requireView().findViewById<PtrClassicFrameLayout>(R.id.pcf_refresh_layout),
            requireView().findViewById<RecyclerView>(R.id.dynamicRecycler),
            collectAdapter,
            true
        ) { page, pageSize ->
            when (infoType) {
                0 -> {
                    // Page and page size are sent as strings; for example, page 2 with size 10
                    // becomes "2" and "10".
                    presenter?.collectPerson(page.toString() + "", pageSize.toString() + "")
                }

                1 -> {
                    presenter?.loadCollection(page.toString() + "", pageSize.toString() + "")
                }
                else -> {
                    presenter?.followLawyer(page.toString() + "", pageSize.toString() + "")
                }
            }
        }
        // position indexes the adapter's dataList, and each branch casts that element to the class
        // it expects for the current infoType. An element of another class throws
        // ClassCastException.
        collectAdapter?.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            when (infoType) {
                0 -> {
                    val company: CollectCompany = collectAdapter?.dataList?.get(position) as CollectCompany
                    bundle.putString("compName", company.companyName)
                    bundle.putString("keyNo", (collectAdapter?.dataList?.get(position) as CollectCompany).keyNo)
                    // The key is spelled "postion", and a reader of this bundle must use the same
                    // spelling.
                    bundle.putInt("postion", position)
                    startTargetActivityWithExtras(EnterpriseDetailActivity::class.java, bundle)
                }

                1 -> {
                    val person: CollectPerson = collectAdapter?.dataList?.get(position) as CollectPerson
                    // A null bizId is sent as an empty string instead of null.
                    bundle.putString("compName", person.bizId ?: "")
                    bundle.putString("operName", (collectAdapter?.dataList?.get(position) as CollectPerson).followInfo)
                    bundle.putInt("postion", position)
                    startTargetActivityWithExtras(LegalPersonDetailActivity::class.java, bundle)
                }

                else -> {
                    val personResponse: WatchLawyerListRes = collectAdapter?.dataList?.get(position) as WatchLawyerListRes
                    val watchLawyer: LawyerListRes? = personResponse.esLawyerVO
                    // If the record has no attached lawyer, the click does nothing.
                    if (watchLawyer != null) {
                        bundle.putString("lawyerId", watchLawyer.id)
                        // Any non-null, non-zero authFlag counts as authenticated, but only an
                        // enterFlag of exactly 1 counts as settled. For example, 2 gives true and
                        // false.
                        bundle.putBoolean("isAuthen", watchLawyer.authFlag != null && watchLawyer.authFlag != 0)
                        bundle.putBoolean("isSettleStatus", watchLawyer.enterFlag != null && watchLawyer.enterFlag == 1)
                        bundle.putString("lawyerType", "lvshiguanzhu")
                        bundle.putInt("postion", position)
                        startTargetActivityWithExtras(LawyerMatchDetailActivity::class.java, bundle)
                    }
                }
            }
        }

    }


    /**
     * MAIN thread mode delivers on the main thread, where the adapter may be changed; the row at
     * the event's postion is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(collectCompany: CollectCompany) {
        collectAdapter?.removeItem(collectCompany.postion)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(collectPerson: LawyerMatchListBean) {
        collectAdapter?.removeItem(collectPerson.postion)
    }

    override fun showCollectPersons(responseObj: List<CollectPerson>) {
        recycleViewUtil?.onDataLoaded(responseObj)
    }

    override fun showCollectCompanies(responseObj: List<CollectCompany>) {
        recycleViewUtil?.onDataLoaded(responseObj)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because initListRecycler needs requireView(). It must also come before
        // startRefresh, or recycleViewUtil would still be null.
        initListRecycler()
        recycleViewUtil?.startRefresh(false)
    }

    override fun showWatchLawyers(responseObj: List<WatchLawyerListRes>) {

        // An empty result is reported as null, like a network error.
        if (StringUtils.isListEmpty(responseObj)) {
            recycleViewUtil?.onDataLoaded(null)
        } else {
            recycleViewUtil?.onDataLoaded(responseObj)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops delivery to this fragment once its view, and so the adapter's rows, are gone.
        EventBus.getDefault().unregister(this)
    }
}
