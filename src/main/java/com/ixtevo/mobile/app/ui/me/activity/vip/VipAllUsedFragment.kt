/*
 * Lists the user's VIP benefit history in a RecyclerView. onViewCreated first gives the list a
 * vertical LinearLayoutManager and an adapter that binds each RecordListBean to an icon, a title
 * and two description texts. Only after that does it fetch history from
 * UserInfoService.queryVipHistory. A non-empty recordList shows the list container and replaces
 * the adapter's data. An empty list hides the container and shows the vip_history_tv_restart view
 * instead. A null result, a null-data callback and a failure leave the views unchanged.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes
import com.ixtevo.mobile.app.ui.me.bean.vip.VipHistoryRes.RecordListBean
import com.ixtevo.mobile.app.ui.me.request.UserInfoService
import com.ixtevo.mobile.app.utils.AppBusinessUtil
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.StringUtils
import com.minevan.base.HttpClientManager
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.rxbus.RxTransformers
import kotlinx.android.synthetic.main.fragment_vip_all.*

class VipAllUsedFragment : BaseFragment<ActivityListener>() {

    override fun createPresenter(): ActivityListener? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip_all
    // Created in onViewCreated before the query starts, and the success callback relies on that
    // with !!.
    private var historyAdapter: BaseQuickAdapter<RecordListBean, BaseViewHolder>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerview.run { layoutManager = LinearLayoutManager(this@VipAllUsedFragment.context) }

        // The adapter starts with null data, so the list is empty until replaceData supplies
        // records.
        historyAdapter =
            object : BaseQuickAdapter<RecordListBean, BaseViewHolder>(
                R.layout.item_vip_history_layout, null
            ) {
                // Called once per visible row to bind that record's icon and texts.
                override fun convert(helper: BaseViewHolder, item: RecordListBean) {
                    val iv =
                        helper.getView<ImageView>(R.id.item_history_iv)

                    // Category "1" takes its icon from the "vip/" folder, all others from "caseVip/".
                    val isCompany = com.minevan.base.util.StringUtils.defaultIfEmpty(item.equityCategory, "1") == "1"

                    // A null or empty equityCategory counts as "1", so a record with equityType
                    // "X" and no category loads vip/X.png, while any other category loads
                    // caseVip/X.png.
                    ImageLoader2.loadImage(
                            iv.context,
                            "https://oss.example/app/${if (isCompany) "vip/" else "caseVip/"}${item.equityType}" + ".png",
                            iv,
                            R.drawable.icon_company_default
                    )
                    // Both descriptions pass through nullToEmpty, so a missing field shows as
                    // blank text rather than "null".
                    helper.setText(R.id.item_history_title,
                        AppBusinessUtil.getEquityTypeName(item.equityType))
                        .setText(
                            R.id.item_history_tv_viped, com.minevan.base.util.StringUtils.nullToEmpty(item.equityRecordDesc)
                        )
                        .setText(
                            R.id.item_history_tv_vip, com.minevan.base.util.StringUtils.nullToEmpty(item.totalCountDesc)
                        )
                }

            }
        recyclerview.adapter = historyAdapter

        // The query is made only after the adapter is attached, because the success path writes
        // into historyAdapter.
        queryVipHistory2()
    }

    private fun queryVipHistory2() {
        HttpClientManager.getInstance().getService(UserInfoService::class.java)
            .queryVipHistory().compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<VipHistoryRes?>() {
                override fun onDataCallback(res: VipHistoryRes?) {
                    // A null response skips both branches, so visibility stays as the layout set
                    // it.
                    if (res != null) {
                        if (!StringUtils.isListEmpty(res.recordList)) {
                            vip_history_sv.visibility = View.VISIBLE
                            vip_history_tv_restart.visibility = View.GONE
                            // replaceData swaps in the whole list, so each successful query
                            // replaces earlier rows instead of adding to them.
                            historyAdapter!!.replaceData(
                                res.recordList
                            )
                        } else {
                            // An empty or missing recordList hides the list and shows the restart
                            // view in its place.
                            vip_history_sv.visibility = View.GONE
                            vip_history_tv_restart.visibility =
                                View.VISIBLE
                        }
                    }
                }

                // Both handlers are empty, so a failed or empty call shows no message and keeps
                // whatever the views already display.
                override fun onNullDataCallBack() {}
                override fun onFailure(throwable: Throwable?, errMsg: String?) {}
            })
    }


}
