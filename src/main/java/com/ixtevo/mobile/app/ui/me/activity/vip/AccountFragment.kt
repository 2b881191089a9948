/*
 * Shows how many monitor slots are in use and how many remain out of a fixed 10, and opens an
 * account wizard from a button. When the view is created, the fragment asks
 * ApiService.monitorLimit for a count, with the call tied to the fragment's lifecycle and its
 * result delivered on the main thread. A non-null count fills two text views, while a null count,
 * a null-data callback or a failure all fall back to fixed texts in setStatsText.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip

import android.os.Bundle
import android.view.View
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.main.activity.AccountWizardMainAcy
import com.minevan.base.HttpClientManager
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.rxbus.RxTransformers
import kotlinx.android.synthetic.main.fragment_vip_account.*

class AccountFragment : BaseFragment<ActivityListener>() {

    // No presenter is used, so the base class receives null.
    override fun createPresenter(): ActivityListener? {
        return null
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_account
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query runs each time the view is created, so returning to this fragment refreshes
        // the counts.
        queryMonitorCount()
        // Tapping the button starts AccountWizardMainAcy with enterType 59 in its extras.
        vip_open_account.setOnClickListener { v ->
            val bundle = Bundle().apply {
                putInt("enterType", 59)
            }
            startTargetActivityWithExtras(
                AccountWizardMainAcy::class.java,
                bundle
            )
        }
    }

    private fun queryMonitorCount() {
        // bindToLife ties the subscription to the fragment's lifecycle, and singleIoToMain
        // delivers the result on the main thread, where the text views below are written.
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .monitorLimit.compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<Int?>() {
                override fun onDataCallback(res: Int?) {
                    if (res != null) {
                        vip_account_looking.text =
                            "监控中：${res}笔"
                        // Remaining is 10 minus the count, floored at zero: a count of 3 shows 7,
                        // and a count of 12 gives -2, which fails takeIf and shows 0.
                        vip_account_reduce.text =
                            "剩余：${
                                (10 - res).takeIf { it > 0 } ?: 0
                            }次"
                    } else {
                        // vip_account_total is written only on the fallback path, so a successful
                        // count leaves it at its layout value.
                        setStatsText()
                    }
                }

                override fun onFailure(throwable: Throwable?, errMsg: String?) {
                    setStatsText()
                }

                override fun onNullDataCallBack() {
                    setStatsText()
                }

            })

    }

    // Fallback counts shown when the monitor query yields no usable data.
    private fun setStatsText() {
        vip_account_total.text = "监控总笔数：10笔"
        vip_account_looking.text = "监控中：0笔"
        vip_account_reduce.text = "剩余：0笔"
    }


}
