/*
 * Lists the user's past organ lookups page by page and lets the user open one in a web view or
 * clear them all. Each page request from RecycleViewUtil calls the presenter's organizationLog.
 * The presenter answers through the OrganizationView callbacks, which pass the result back to
 * recycleViewUtil. initData starts the first load, so it relies on initView having created
 * recycleViewUtil. The top bar action deletes the log through the presenter while a loading dialog
 * is shown.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.lib.recycleview.adapt.Listeners.OnItemClickListener2
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.ixtevo.mobile.app.ui.lawyerservice.bean.OrganInfo
import com.ixtevo.mobile.app.ui.contract.OrganizationContract
import com.ixtevo.mobile.app.ui.presenter.OrganizationPresenter
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.RecycleViewUtil
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_organ_list.*

/**
 * @Description : 机构查询历史
 */
class OrganSearchHistoryActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView {
    private var recycleViewUtil: RecycleViewUtil<OrganInfo>? = null
    private var organInfos: ArrayList<OrganInfo> = ArrayList()
    private val adapter: OrganInfoAdapter by lazy {
        OrganInfoAdapter(this, ArrayList())
    }

    override fun initPresenter(): OrganizationContract.OrganizationPresenter {
        return OrganizationPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_organ_list
    }

    override fun initData() {
        super.initData()
        // The first page is requested through the loader lambda given to RecycleViewUtil in
        // initView.
        recycleViewUtil?.startRefresh(false)
    }



    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // Paging is on here, unlike the home grid; the pageIndex and pageSize chosen by
        // RecycleViewUtil go straight to the presenter.
        recycleViewUtil = RecycleViewUtil(null, recyclerView,adapter, true) { pageIndex: Int, pageSize: Int ->
            mPresenter.organizationLog(pageIndex,pageSize)
        }
        // The detail page address is built from the tapped item's lbsId and the current session
        // id, so it needs userInfo to be present when the item is tapped.
        adapter.setOnItemClickListener(OnItemClickListener2 { _: View?, i: Int ->
            CommonWebViewActivity.launchWithRightVisibility(
                this,
                "https://m.company.example/wx-mobile/orgInformation/index.html?lbsId=" + adapter.dataList[i].lbsId + "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId,
                "机构信息",
                View.VISIBLE
            )
        })

        topBar.setTopBarCallback(object : TopBarCallbacks() {
            override fun onViewHidden(v: View?) {
                // Deletion is requested only when something is listed, so an empty history shows
                // no loading dialog.
                if (adapter.dataList.size > 0){
                    ProgressHelper.showLoading(this@OrganSearchHistoryActivity)
                    mPresenter.deleteOrganizationLog()
                }
            }
        })
    }

    override fun showOrganizationOssToken(resp: AliOssResponse?) {

    }

    override fun showOrganizationLogs(list: MutableList<OrganInfo>?) {
        recycleViewUtil?.onDataLoaded(list)
        // A null list makes this cast throw, after onDataLoaded has already received it.
        organInfos = list as ArrayList<OrganInfo>
    }

    override fun showOrganizationList(list: MutableList<OrganInfo>?) {

    }

    override fun showOrganizationError(errMsg: String?) {
        recycleViewUtil?.reset()
        ToastHelper2.showToast("清除成功")
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }

    override fun showOrganizationMessage(message: String?) {
        TODO("not implemented")
    }

}
