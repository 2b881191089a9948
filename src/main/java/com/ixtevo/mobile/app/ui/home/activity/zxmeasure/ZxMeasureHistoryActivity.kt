/*
 * Shows a paged list of execution records and opens a record's detail flow when it is tapped.
 * RecycleViewUtil drives the paging: its callback asks the presenter for a page, and the
 * presenter's reply comes back through showZxMeasureList, or through showNetWorkError on failure,
 * which passes the result to the util. Each onResume starts a refresh, so the list reloads
 * whenever the screen returns. The top bar triggers deleteRecord, and onLoopRecordSuccess resets
 * the list.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.lib.recycleview.adapt.Listeners
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.adapter.ZxMeasureListAdapter
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_organ_list.*
import java.math.BigDecimal

/**
 * 执行历史记录
 */
class ZxMeasureHistoryActivity:BaseActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureListView{

    private var recycleViewUtil: RecycleViewUtil<ZxMeasureList>? = null
    private val adapter by lazy { ZxMeasureListAdapter(this, ArrayList()) }
    override fun initContentView(): Int {
        return R.layout.activity_organ_list
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter {
        return ZxMeasurePresenterImpl(this,this)
    }

    override fun initView() {
        topBar.setTv_middle("我的执行")
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        // Both paging values from the util are sent to myRecord as strings; the results arrive
        // later in showZxMeasureList.
        recycleViewUtil = RecycleViewUtil(
            null, recyclerView, adapter, true
        ) { curPage, pageCount ->
            mPresenter.myRecord(curPage.toString(),pageCount.toString())
        }
        adapter.setOnItemClickListener(Listeners.OnItemClickListener2 { view, position ->
            val bundle = Bundle()
            bundle.putString("court",adapter.dataList[position].court)
            bundle.putString("zhixing",adapter.dataList[position].zhixing)
            // "num" is put only for a positive amount. Going through BigDecimal and toPlainString
            // turns exponent text into plain digits, so a string form of 1.0E7 is passed as
            // 10000000.
            if (adapter.dataList[position].amt>0) bundle.putString("num",BigDecimal(adapter.dataList[position].amt.toString()).toPlainString())
            bundle.putLong("id",adapter.dataList[position].id.toLong())
            bundle.putInt("type",1)
            readyGo(ZxMeasureFlow2Activity::class.java,bundle)
        })
        topBar.setTopBarCallback(object : TopBarCallbacks.ViewEventHandler(){
            override fun onViewHidden(view: View?) {
                // Deleting is asked for only when the list has rows, so this action sends no
                // request on an empty list.
                if (adapter.dataList.size>0) mPresenter.deleteRecord()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after coming back from the detail
        // screen.
        recycleViewUtil?.startRefresh(false);
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // Passing null tells the util that the load ended without data.
        recycleViewUtil?.onDataLoaded(null)
    }

    override fun showCourtOrgans(responseObj: java.util.ArrayList<String>?) {

    }

    override fun showZxMeasure(responseObj: ZxMeasureBean?) {

    }

    override fun loadMeasureDetail(responseObj: String?) {

    }

    override fun showCourtName(responseObj: String) {
        TODO("not implemented")
    }

    override fun showZxMeasureList(responseObj: java.util.ArrayList<ZxMeasureList>?) {
        recycleViewUtil?.onDataLoaded(responseObj)
    }

    override fun onRecordSelected(responseObj: Long) {

    }

    override fun onLoopRecordSuccess(responseObj: Any?) {
        recycleViewUtil?.reset()
        ToastHelper2.showToast("清除成功")
    }
}
