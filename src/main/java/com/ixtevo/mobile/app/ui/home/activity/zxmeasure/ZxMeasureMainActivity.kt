/*
 * Shows a landing screen for one of two products, chosen by the "enterType" intent extra. Value 0
 * keeps the layout's defaults with product code "1", and value 1 swaps texts and images to the
 * litigation variant with product code "2". On start it asks the server whether the user has
 * already applied for that product. The apply button sends an application only while ifApply is
 * false, and a true answer from either request greys the button out. The plan tile opens
 * ZxMeasureMethodActivity directly for type 0, or a bottom popup with two sub-choices for type 1.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureService
import com.ixtevo.mobile.app.utils.AnalyticsEvents
import com.ixtevo.mobile.app.widget.CustomPopupWindow
import com.google.gson.JsonObject
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.LocalConfig
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_zxmeasure_main.*

class ZxMeasureMainActivity : com.minevan.base.core.activity.BaseWithDialogActivity<IBasePresenter>() {

    // Read from the intent with default -1. Any value other than 0 or 1 keeps the layout defaults,
    // and the plan tile then does nothing.
    var enterType = 0 //0-智享执行 1-智享诉讼
    // Stays false until a server response sets it, so the apply button still works before the
    // status check returns.
    var ifApply = false
    var productCode: String? = "1" //产品Code 1-智享执行 2-智享诉讼
    // Gates the automatic popup in onWindowFocusChanged: it is set to 1 on first use and never
    // reset in this class.
    var focusTime = 0 //从首页进入时只自动展开一次
    var ifHome = false

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_main
    }

    override fun initView() {
        enterType = intent.getIntExtra("enterType", -1)
        ifHome = intent.getBooleanExtra("ifHome", false)
        // Only the value "3" selects the alternate texts; the default "2" and every other value
        // take the else branches.
        var identity = com.minevan.base.LocalConfig.getString("key_identity_value", "2")
        if (enterType == 0) {
            if (identity == "3") {
                titleFA.text = "执行方案 加速企业债权实现"
            }
            ll_zx_sc.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("enter", 1)
                readyGo(ZxMeasureFlowActivity::class.java, bundle)
            }
        } else if (enterType == 1) {
            // Must be set before getIfApply runs at the end of initView, since both requests send
            // productCode.
            productCode = "2"
            bg.setImageResource(R.drawable.ic_susongs_bg)
            titleTv.text = "智慧诉讼"
            descTv.text = "大数据快速获取信息，可视化办案流程"
            titleFA.text = "诉讼方案"
            if (identity == "3") {
                descFA.text = "智能生成诉讼方案 解决公司业务纠纷"
                guanliDescTv.text = "结案报告 智能监测 多种提醒"
            } else {
                descFA.text = "智能生成诉讼方案，助力接案"
                guanliDescTv.text = "办案指引·智能监测·多种提醒"
            }
            ivFA.setImageResource(R.drawable.ic_susongs_sc)
            guanliTitleTv.text = "添加诉讼案件 流程化管理"
            guanliIv.setImageResource(R.drawable.ic_susongs_add)
            guanlibgIv.setImageResource(R.drawable.ic_susongs_bg7)
            ll_zx_fangan.setBackgroundResource(R.drawable.ic_susongs_bg1)
            // Hiding this tile for type 1 means the flow screen with "enter" = 1 is reachable only
            // from type 0.
            ll_zx_sc.visibility=View.GONE
        }

        zx_iv_close.setOnClickListener {
            finish()
        }
        ll_zx_fangan.setOnClickListener {
            if (enterType == 0) {
                val bundle = Bundle()
                bundle.putInt("enterType", enterType)
                readyGo(ZxMeasureMethodActivity::class.java, bundle)
            } else if (enterType == 1) {
                showPopWindow()
            }
        }
        shengqing.setOnClickListener {
            if (!ifApply) {
                if (enterType == 0) {
                    AnalyticsEvents.trackTestButtonClick("智慧执行")
                } else {
                    AnalyticsEvents.trackTestButtonClick("智慧诉讼")
                }
                applyProduct()
            }
        }
        // Runs last, so the query uses the productCode fixed by the branches above.
        getIfApply()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Example: with enterType 1 and ifHome true, the first focus gain sets focusTime to 1
            // and simulates a tap, which opens the popup. Later focus gains, such as returning
            // from the next screen, skip it. Waiting for focus means the window is attached before
            // the popup anchors to cl_content.
            if (enterType == 1 && ifHome&&focusTime==0) {
                focusTime=1
                ll_zx_fangan.performClick()
            }
        }
    }

    private fun getIfApply() {
        HttpClientManager.getInstance()
            .getService(ZxMeasureService::class.java)
            .getIfApply(productCode)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onDataCallback(b: Boolean?) {
                    // Only true changes the button; false leaves its default look and colour.
                    if (b == true) {
                        shengqing.helper.setBackgroundColorNormal(Color.parseColor("#A7AAAD"))
                        shengqing.setText("已提交申请")
                    }
                    ifApply = b!!
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Both onError and onFailure show the same network error, while a null-data
                    // reply leaves ifApply and the button unchanged.
                    showNetWorkError()
                }

                override fun onFailure(t: Throwable, errorCode: String) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                }
            })
    }

    private fun applyProduct() {
        // The request body holds a single productCode property, "1" or "2" depending on the branch
        // taken in initView.
        val jsonObject = JsonObject()
        try {
            jsonObject.addProperty("productCode", productCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        HttpClientManager.getInstance()
            .getService(ZxMeasureService::class.java)
            .applyProduct(jsonObject)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onDataCallback(b: Boolean?) {
                    // Applies the same greyed "submitted" state as getIfApply, plus a success
                    // toast.
                    if (b == true) {
                        ToastHelper2.showToast("申请成功")
                        shengqing.helper.setBackgroundColorNormal(Color.parseColor("#A7AAAD"))
                        shengqing.setText("已提交申请")
                    }
                    ifApply = b!!
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showNetWorkError()
                }

                override fun onFailure(t: Throwable, errorCode: String) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                }
            })
    }

    private fun showPopWindow() {
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.pop_select_measure_layout, null)
        // Spans the full display width with wrapped height, and is shown at the bottom of
        // cl_content.
        val popupWindow = CustomPopupWindow.Builder(this)
            .setContentView(contentView)
            .setSize(ScreenUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            .setCancelable(true) //click other place can cancel
            .setBackgroundAlpha(0.7f) //background alpha value
            .setAnimStyle(R.style.pop_win_anim_style)
            .build()
        popupWindow.showAtLocation(cl_content, Gravity.BOTTOM, 0, 0)
        val rl_ss: RelativeLayout?
        val rl_zc: RelativeLayout?
        val close: ImageView?
        rl_ss = contentView.findViewById(R.id.rl_ss)
        // Looked up in the inflated popup view, not the activity; the null-safe calls below skip
        // any listener whose view is absent.
        rl_zc = contentView.findViewById(R.id.rl_zc)
        close = contentView.findViewById(R.id.close)
        close?.setOnClickListener {
            popupWindow.dismiss()
        }
        rl_ss?.setOnClickListener {
            popupWindow.dismiss()
            val bundle = Bundle()
            // ZxMeasureMethodActivity receives 0 from the type 0 tile and 1 or 2 from this popup,
            // and each choice dismisses the popup before navigating.
            bundle.putInt("enterType", 1) //1诉讼 2财产
            readyGo(ZxMeasureMethodActivity::class.java, bundle)
        }
        rl_zc?.setOnClickListener {
            popupWindow.dismiss()
            val bundle = Bundle()
            bundle.putInt("enterType", 2) //1诉讼 2财产
            readyGo(ZxMeasureMethodActivity::class.java, bundle)
        }
    }
}
