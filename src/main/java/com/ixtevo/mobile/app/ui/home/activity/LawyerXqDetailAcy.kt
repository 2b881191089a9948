/*
 * Shows one legal-service demand, loaded by the id passed in the intent, with logo, company,
 * description, publish time, service type and a timeout marker. The xy button's own text decides
 * what a tap does. Before confirmation, a tap sends a confirm request, whose success replaces the
 * text. After that, a tap opens a WeChat mini program page for this demand. Both requests read the
 * id field set in initView.
 */
package com.ixtevo.mobile.app.ui.home.activity

import android.view.View
import android.widget.TextView

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.minevan.base.model.BaseBean
import com.ixtevo.mobile.app.enums.LegalServiceEnums
import com.ixtevo.mobile.app.ui.home.bean.LawyerXqDetailReps
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.google.gson.JsonObject
import com.netease.nim.uikit.common.util.media.UmShareUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rxbus.RxTransformers
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RTextView

class LawyerXqDetailAcy : BaseActivity<IBasePresenter>() {
    /**
     * Read from the "id" extra, defaulting to 0 when absent. It is used in both requests and in
     * the mini program path.
     */
    var id: Long = 0
    override fun initContentView(): Int {
        return R.layout.acy_lawyer_xq_detail
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initView() {
        id = intent.getLongExtra("id", 0)
        findViewById<RTextView>(R.id.xy).setOnClickListener{
            // The text compared here is the one written after a successful confirm, so the label
            // first set by the layout leads to submitRequest. With id 42, the opened path is
            // "pages/demand/det?id=42".
            if ( "点击查看需求详情" == findViewById<RTextView>(R.id.xy).getText()) {
                UmShareUtil.openWxPath(this, "pages/demand/det?id="+ id,"YOUR_WX_MINI_PROGRAM_ID")
            }else{
                submitRequest()

            }

        }


    }

    private fun submitRequest() {
        val jsonObject = JsonObject()
        // The request body is a single field, e.g. {"legalCustomerServiceId": 42}.
        jsonObject.addProperty("legalCustomerServiceId", id)
        HttpClientManager.getInstance().create(ApiService::class.java).confirmCustomer(jsonObject)
            .compose(RxTransformers.singleIoToMain<BaseBean<Any?>>()).subscribe(object : HttpObserver<Any?>() {
                override fun onDataCallback(data: Any?) {
                    // Changing the text switches later taps from confirming to opening the mini
                    // program.
                    findViewById<RTextView>(R.id.xy).text = "点击查看需求详情"
                }

                // An empty or failed response leaves the text unchanged, so the next tap sends the
                // confirmation again.
                override fun onNullDataCallBack() {
                }

                override fun onFailure(e: Throwable?, msg: String?) {
                }
            })
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }


    private fun loadDetail() {
        HttpClientManager.getInstance().create(ApiService::class.java).getLawyerCustomerDetail(id)
            .compose(RxTransformers.singleIoToMain<BaseBean<LawyerXqDetailReps>>())
            .subscribe(object : HttpObserver<LawyerXqDetailReps>() {
                // A null body leaves every view with its layout default.
                override fun onDataCallback(data: LawyerXqDetailReps?) {
                    if (data != null) {
                        // icon_company_default is the fallback image passed for the company logo.
                        ImageLoader2.loadImage(this@LawyerXqDetailAcy,
                            data.companyLogo,findViewById<RImageView>(R.id.avatar),R.drawable.icon_company_default)
                        findViewById<TextView>(R.id.companyName).text = data.companyName
                        findViewById<RTextView>(R.id.sep).text = data.specificationDesc
                        findViewById<TextView>(R.id.content).text = "需求描述："+data.serviceDesc
                        findViewById<TextView>(R.id.time).text = "发布时间："+data.userPublishTime
                        // serviceType is mapped to display text through LegalServiceEnums.XqEnum.
                        findViewById<TextView>(R.id.type).text = LegalServiceEnums.XqEnum.getStrByCode(data.serviceType)
                        // Any positive responseTimeout shows the ycs marker. Zero or a negative
                        // value hides it.
                        if (data.responseTimeout>0)
                        findViewById<RTextView>(R.id.ycs).visibility = View.VISIBLE
                        else
                            findViewById<RTextView>(R.id.ycs).visibility = View.GONE
                    }
                }

                override fun onNullDataCallBack() {
                }

                override fun onFailure(e: Throwable?, msg: String?) {
                }
            })
    }
}
