/*
 * Shows one legal consultation order to a lawyer and lets them act on it according to its status.
 * A service id or order id arrives in the launching intent, or the id is parsed from a link.
 * getOrderDetails then loads the order, stores it in consultOrderBean and redraws the status
 * header, the bottom button and the order fields. The bottom button's label, set by that redraw,
 * decides what onCommitClick does: confirm the order, open a chat, send collaboration feedback or
 * close the screen. Confirming, sending feedback or receiving an EventBus message with code 4 all
 * reload the order, so the same views are redrawn many times.
 */
package com.ixtevo.mobile.app.ui.consult.activity

import android.graphics.Color
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.bumptech.glide.Glide
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.netease.session.SessionHelper
import com.ixtevo.mobile.app.ui.consult.bean.CaseTypeBean
import com.ixtevo.mobile.app.ui.consult.bean.ConfirmResultBean
import com.ixtevo.mobile.app.ui.consult.bean.ConsultOrderBean
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean
import com.ixtevo.mobile.app.ui.consult.request.ConsultService
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.RefreshLMainOrderEntity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.AppHelper
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.bean.RightOperateBean
import com.ixtevo.mobile.app.widget.dialog.ApplyCaseFeedbackDialogFragment
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog
import com.ixtevo.mobile.app.widget.view.TopBar
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler
import com.google.gson.JsonObject
import com.minevan.base.HttpClientManager
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.model.EventMessage
import com.minevan.base.other.CMSBaseWebViewActivity
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.Logger2
import com.minevan.base.util.NumberUtil
import com.minevan.base.util.StringUtils as BaseStringUtils
import com.minevan.base.util.ToastHelper2
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Activity with no presenter that also acts as the listener for the top-right menu dialog.
 */
class LegalConsultOrderAcy : BaseActivity<ActivityListener?>(), RightOperateDialog.OperateListener {

    /**
     * Service id from the intent or link; 0 means none was given and is sent to the server as
     * null.
     */
    private var serviceId = 0
    /**
     * Last order loaded, possibly null; copy, confirm, chat and feedback all read their ids from
     * it.
     */
    private var consultOrderBean: ConsultOrderBean? = null

    /**
     * Starts as the intent's order id and is replaced by the loaded order's id in setOrderInfo, so
     * later reloads query by that id.
     */
    private var orderId: String? = null

    /**
     * Rebuilt on every tap of the top bar's right image; only the latest one is kept.
     */
    private var rightOperateDialog: RightOperateDialog? = null


    /**
     * Only item type 1, the single entry the menu is built with, does anything: it opens the user
     * info page in the base web view activity.
     */
    override fun onItemSelected(
        type: Int) {
        when (type) {
            1 -> {
                CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "")
            }
            else -> {
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load happens here; each later refresh calls the same method again.
        getOrderDetails()
    }

    override fun initContentView(): Int {
        return R.layout.acy_legal_consult_order
    }

    override fun initPresenter(): ActivityListener? {
        return null
    }

    /**
     * Does nothing until an order has loaded, because the id comes from consultOrderBean rather
     * than from the view.
     */
    private fun copyOrderId(
        view: View) {
        consultOrderBean?.let {
            AndroidUtils.copyToClipboard(
                this,
                it.orderId)
            ToastHelper2.showToast("订单号已复制")
        }
    }

    /**
     * Branches on the button's current text rather than on the order status, so this must stay in
     * step with the labels getOrderDetails writes for each status.
     */
    private fun onCommitClick(view: View) {
        val commit = findViewById<TextView>(R.id.commit).text.toString()
        if (commit == "") {
            ProgressHelper.showLoading(this)
            confirmOrder2()
        } else if (commit == "") {
            // Opens a one-to-one chat with the order's accId; nothing happens if no order is
            // loaded.
            consultOrderBean?.apply {
                SessionHelper.startP2PSession(
                    this@LegalConsultOrderAcy,
                    accId)
            }
        } else if (commit == "案件协作反馈") {
            // The dialog returns the chosen operation and remark; it is dismissed before the
            // request is sent.
            ApplyCaseFeedbackDialogFragment { fragment, operate, remark ->
                fragment.dismiss()
                investigate(operate, remark)
            }.show(supportFragmentManager, "applyCaseFeedbackDialog")
        } else if (commit == "订单已被抢，去看看其他订单") {
            // Shown when another lawyer holds the order, so the button just closes this screen.
            finish()
        }
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy; onMessageEvent receives nothing outside
        // that span.
        EventBus.getDefault().register(this)
        serviceId = intent.getIntExtra("id", 0)
        orderId = intent.getStringExtra("orderId")

        // When no id extra is present, the id is taken from the text after the marker in the
        // launching link, and parseIntOr is given 0 as its fallback, so a link that does not parse
        // leaves serviceId at 0.
        if (serviceId == 0) {
            // 从跳转链接的参数中解析 id
            val uri = intent.getDataString()
            Logger2.error("dataString:$uri")
            if (uri != null && uri.contains("=")) {
                val data = uri.substring(uri.indexOf("") + 1)
                Logger2.error(data)
                serviceId = NumberUtil.parseIntOr(data, 0)
            }
        }
        findViewById<TopBar>(R.id.topBar).setTv_middle("")
        findViewById<TopBar>(R.id.topBar).setRightImage(R.drawable.ic_match_top_more_black)
        // The right-image tap arrives through onViewHidden, which builds the one-item menu with
        // this activity as its listener.
        findViewById<TopBar>(R.id.topBar).setTopBarCallback(object : ViewEventHandler() {
            override fun onViewHidden(view: View?) {
                super.onViewHidden(view)
                var list: ArrayList<RightOperateBean> = ArrayList<RightOperateBean>();
                list.add(RightOperateBean(1,
                    R.drawable.ic_base_customer,
                    ""));
                rightOperateDialog = (RightOperateDialog(this@LegalConsultOrderAcy, list, this@LegalConsultOrderAcy))
                rightOperateDialog?.show();
            }
        })
        // Both click targets are wired once; their behaviour changes only through the text and
        // state the order load sets.
        findViewById<RLinearLayout>(R.id.rll_commit).setOnClickListener { onCommitClick(it) }
        findViewById<RTextView>(R.id.tv_copy).setOnClickListener { copyOrderId(it) }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the loaded order's id to the confirm endpoint; if no order is loaded the property is
     * null. The loading indicator is shown by the caller.
     */
    private fun confirmOrder2() {
        val json = JsonObject()
        json.addProperty("", consultOrderBean?.id)
        HttpClientManager.getInstance()
            .getService(ConsultService::class.java)
            .confirmOrder(json)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<ConfirmResultBean>() {
                override fun onDataCallback(responseObj: ConfirmResultBean) {
                    // On success the page reloads and three refresh events are posted so other
                    // screens that listen for them can update; on failure only the server's
                    // message is shown.
                    if (responseObj.isResult) {
                        ToastHelper2.showToast(responseObj.msg)
                        getOrderDetails()
                        EventBus.getDefault().post(CaseTypeBean())
                        EventBus.getDefault().post(ConsultRefreshBean())
                        EventBus.getDefault().post(RefreshLMainOrderEntity())
                    } else {
                        ToastHelper2.showToast(responseObj.msg)
                    }
                }

                // Errors, failures and an empty response all end in the same network error notice.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showNetWorkError()
                }

                override fun onFailure(
                    e: Throwable,
                    errorCode: String) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }
            })
    }

    /**
     * Entry point for every load and refresh; with no logged-in user it opens the login screen and
     * returns without showing the loader or calling the server.
     */
    private fun getOrderDetails() {
        if (!UserSessionManager.getInstance().isLoggedIn) {
            LoginActivity.start(this)
            return
        }
        ProgressHelper.showLoading(this)
        val service = HttpClientManager.getInstance().getService(ConsultService::class.java)
        // A serviceId of 0 is sent as null so the server can look the order up by orderId;
        // bindToLife ties the request to this activity's lifecycle.
        service.getOrderDetails(if (serviceId == 0) null else serviceId, orderId)
            .compose(RxTransformers.singleIoToMain())
            .compose(bindToLife())
            .subscribe(object : HttpObserver<ConsultOrderBean?>() {
                override fun onDataCallback(bean: ConsultOrderBean?) {
                    // Stored even when null, so a null response clears the order that the click
                    // handlers use.
                    consultOrderBean = bean
                    bean?.let {
                        // Each branch sets visibility on the views it cares about because a
                        // refresh can move the order from one status to another and the views keep
                        // whatever an earlier branch left. Status 1 changes only the texts and
                        // colour, and unknown statuses change nothing here.
                        when (it.serviceStatus) {
                            1 -> {
                                (findViewById<View>(R.id.tvStatus) as TextView).text = ""
                                findViewById<RRelativeLayout>(R.id.rlStatus).helper.setBackgroundColorNormal(
                                    Color.parseColor("#F37731"))
                                findViewById<TextView>(R.id.statusDesc).text = "在线的律师可能变化，请在倒计时结束前结算哦～"

                            }
                            // Shows the animated loading image instead of the status icon and
                            // timer and keeps the bottom button visible; Glide plays the drawable
                            // as a GIF.
                            2 -> {
                                (findViewById<View>(R.id.ivStatus) as ImageView).visibility =
                                    View.GONE
                                findViewById<RelativeLayout>(R.id.rlComment).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.waitTimeCt) as Chronometer).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.ivStatusLoading) as ImageView).visibility =
                                    View.VISIBLE
                                (findViewById<View>(R.id.cancel) as RTextView).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.rll_commit) as RLinearLayout).visibility =
                                    View.VISIBLE

                                findViewById<RRelativeLayout>(R.id.rlStatus).helper.setBackgroundColorNormal(
                                    Color.parseColor("#35A16F"))
                                findViewById<TextView>(R.id.tvStatus).text = ""
                                findViewById<TextView>(R.id.statusDesc).text =
                                    "多名律师同时抢单，手快有、手慢无"
                                findViewById<TextView>(R.id.commit).text = ""
                                Glide.with(this@LegalConsultOrderAcy).asGif()
                                    .load(R.drawable.icon_consult_djd_gif)
                                    .into(
                                        (findViewById<View>(R.id.ivStatusLoading) as ImageView))

                            }
                            // Shows the status icon and a running timer and hides the comment
                            // block and cancel view.
                            3 -> {
                                (findViewById<View>(R.id.ivStatus) as ImageView).visibility =
                                    View.VISIBLE
                                (findViewById<View>(R.id.waitTimeCt) as Chronometer).visibility =
                                    View.VISIBLE
                                (findViewById<View>(R.id.ivStatusLoading) as ImageView).visibility =
                                    View.GONE
                                findViewById<RelativeLayout>(R.id.rlComment).visibility =
                                    View.GONE
                                findViewById<RRelativeLayout>(R.id.rlStatus).helper.setBackgroundColorNormal(
                                    Color.parseColor("#359AA1"))
                                (findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(
                                    R.mipmap.icon_consult_ing)
                                (findViewById<View>(R.id.tvStatus) as TextView).text = ""
                                findViewById<TextView>(R.id.statusDesc).text =
                                    "好的服务能获得用户更多好评哦～"
                                (findViewById<View>(R.id.cancel) as RTextView).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.rll_commit) as RLinearLayout).visibility =
                                    View.VISIBLE
                                // continueTime is in seconds, so the base is moved back by that
                                // many milliseconds; for example continueTime 90 sets base to now
                                // minus 90000 and the timer starts at 01:30 and keeps counting.
                                findViewById<Chronometer>(R.id.waitTimeCt).base =
                                    SystemClock.elapsedRealtime() - it.continueTime * 1000
                                findViewById<Chronometer>(R.id.waitTimeCt).start()

                                val lawyerInfo = it.lawyerInfo
                                if (lawyerInfo != null) {
                                    // If another lawyer's user id is on the order, the order block
                                    // and hint are hidden and the button gets the label that makes
                                    // onCommitClick finish the activity.
                                    if (!lawyerInfo.lawyerUserId.equals(UserSessionManager.getInstance().userInfo.userId)) {
                                        (findViewById<View>(R.id.lLOrder) as LinearLayout).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.commitDescTv).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.commit).text =
                                            "订单已被抢，去看看其他订单"
                                    } else {
                                        (findViewById<View>(R.id.lLOrder) as LinearLayout).visibility =
                                            View.VISIBLE
                                        findViewById<TextView>(R.id.commitDescTv).visibility =
                                            View.VISIBLE
                                        findViewById<TextView>(R.id.commit).text = ""
                                        findViewById<TextView>(R.id.commitDescTv).text =
                                            "可以主动发起与律师沟通"
                                    }
                                } else {
                                    (findViewById<View>(R.id.lLOrder) as LinearLayout).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.commitDescTv).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.commit).text = ""
                                    findViewById<TextView>(R.id.commitDescTv).text =
                                        "可以主动发起与律师沟通"
                                }
                            }
                            // Hides the loader and timer; the bottom button's label becomes the
                            // one that opens the feedback dialog.
                            4 -> {
                                (findViewById<View>(R.id.ivStatus) as ImageView).visibility =
                                    View.VISIBLE

                                (findViewById<View>(R.id.ivStatusLoading) as ImageView).visibility =
                                    View.GONE

                                (findViewById<View>(R.id.waitTimeCt) as Chronometer).visibility =
                                    View.GONE

                                findViewById<RRelativeLayout>(R.id.rlStatus).helper.setBackgroundColorNormal(
                                    Color.parseColor("#3566A1"))
                                (findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(
                                    R.mipmap.icon_consult_ywc)
                                (findViewById<View>(R.id.tvStatus) as TextView).text = ""
                                findViewById<TextView>(R.id.statusDesc).text = "您提供的法律服务已完成"
                                (findViewById<View>(R.id.cancel) as RTextView).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.commitDescTv) as TextView).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.commit) as TextView).text = "案件协作反馈"
                                // The rating block appears only when an assessment exists;
                                // rankGrade is turned into a float for the rating bar and an empty
                                // comment falls back to a default.
                                if (it.assessInfo != null) {
                                    findViewById<RelativeLayout>(R.id.rlComment).visibility =
                                        View.VISIBLE
                                    findViewById<AppCompatRatingBar>(R.id.ratBar).setRating(it.assessInfo.rankGrade.toFloat())
                                    findViewById<TextView>(R.id.mark).text =
                                        BaseStringUtils.orDefault(it.assessInfo.rankContent,
                                            "")
                                } else {
                                    findViewById<RelativeLayout>(R.id.rlComment).visibility =
                                        View.GONE
                                }

                                // When collaboration feedback already applies to this order, the
                                // whole bottom area, button included, is hidden; otherwise it and
                                // the button are shown.
                                if (it.isCoopInvestigate) {
                                    (findViewById<View>(R.id.llBottom) as LinearLayout).visibility =
                                        View.GONE
                                } else {
                                    (findViewById<View>(R.id.rll_commit) as RLinearLayout).visibility =
                                        View.VISIBLE
                                    (findViewById<View>(R.id.llBottom) as LinearLayout).visibility =
                                        View.VISIBLE
                                }
                            }
                            // Both statuses get the same header and have the comment block, bottom
                            // area and timer hidden, so no action button is left.
                            5, 6 -> {
                                (findViewById<View>(R.id.ivStatus) as ImageView).visibility =
                                    View.VISIBLE
                                (findViewById<View>(R.id.ivStatusLoading) as ImageView).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.rlComment) as RelativeLayout).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.llBottom) as LinearLayout).visibility =
                                    View.GONE
                                (findViewById<View>(R.id.waitTimeCt) as Chronometer).visibility =
                                    View.GONE
                                findViewById<RRelativeLayout>(R.id.rlStatus).helper.setBackgroundColorNormal(
                                    Color.parseColor("#64696E"))
                                (findViewById<View>(R.id.ivStatus) as ImageView).setImageResource(
                                    R.mipmap.icon_consult_ygb)
                                (findViewById<View>(R.id.tvStatus) as TextView).text = ""
                                findViewById<TextView>(R.id.statusDesc).text = "该单已关闭，快去看看其他单吧！"
                            }
                            else -> {
                            }
                        }

                        // Runs for every non-null order whatever its status, including statuses
                        // the branches above skip.
                        setOrderInfo(it)
                    }
                }

                override fun onFailure(
                    e: Throwable?,
                    errorCode: String?) {
                }

                override fun onNullDataCallBack() {
                }
            })
    }

    /**
     * Fills the order fields shown under the status header from the loaded order; the
     * status-specific parts are handled by getOrderDetails.
     */
    private fun setOrderInfo(bean: ConsultOrderBean) {
        // Only sub type 106 changes the type label; for other sub types it keeps its current text.
        if ((bean.lawyerServiceSubType == 106)) {
            findViewById<TextView>(R.id.tvType).text = ""
        }

        findViewById<TextView>(R.id.tvDesc).text = bean.serviceDesc
        findViewById<RTextView>(R.id.tvSubType).text = AppHelper.getCaseTypeTitle(bean.serviceType)

        // The city line is hidden when there is no publish area and shown again if a later load
        // has one.
        if (StringUtils.isStringEmpty(bean.publishArea)) {
            findViewById<TextView>(R.id.tvCity).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCity).text = bean.publishArea
            findViewById<TextView>(R.id.tvCity).visibility = View.VISIBLE
        }
        // Shows the company and the person as "company-name"; a null part is joined as the text
        // "null".
        findViewById<TextView>(R.id.tvUser).text =
            "" + bean.publisherCompanyName + "-" + bean.publisherName

        // With no order id, the copy button, the order number line and the stored orderId stay as
        // they were.
        if (!StringUtils.isStringEmpty(bean.orderId)) {
            findViewById<RTextView>(R.id.tv_copy).visibility = View.VISIBLE
            orderId = bean.orderId
            // Html.fromHtml lets the value part be drawn in its own colour after the label.
            findViewById<TextView>(R.id.orderNo).text =
                Html.fromHtml("订单编号&emsp <font color='#242A32'>" + bean.orderId + "</font>")
        }

        // The pay time line is shown only when a pay time exists, and is hidden again on a later
        // load without one.
        if (!StringUtils.isStringEmpty(bean.payTime)) {
            val payTimeTv = findViewById<TextView>(R.id.payTime)
            payTimeTv.text =
                Html.fromHtml("支付时间&emsp <font color='#242A32'>" + bean.payTime + "</font>")
            payTimeTv.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.payTime).visibility = View.GONE
        }

        // The amount is always written; orDefault is given "0.00" as the fallback for a missing
        // amount.
        findViewById<TextView>(R.id.transAmt).text =
            Html.fromHtml(
                "支付金额&emsp <font color='#242A32'>" + BaseStringUtils.orDefault(bean.transAmt,
                    "0.00") + "元</font>")
    }


    /**
     * Delivered on the main thread, so getOrderDetails can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessage: EventMessage<*>) {
        // A null event is ignored.
        if (StringUtils.isNull(eventMessage)) {
            return
        }
        // Only code 4 triggers a reload; other codes are ignored.
        when (eventMessage.code) {
            4 -> { // 刷新订单详情
                getOrderDetails()
            }
            else -> {
            }
        }
    }

    /**
     * Sends the collaboration feedback chosen in the dialog, tied to the loaded order's id.
     */
    private fun investigate(
        cooperateOp: Int,
        remark: String) {
        val json = JsonObject()
        json.addProperty("cooperateOp", cooperateOp)
        json.addProperty("remark", remark)
        json.addProperty("lawyerServiceId", consultOrderBean?.id)
        HttpClientManager.getInstance()
            .getService(ApiService::class.java)
            .submitInvestigation(json)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<Boolean?>() {
                override fun onDataCallback(responseObj: Boolean?) {
                    // Only a true result shows the thanks toast and reloads the page; a false
                    // result gives no feedback to the user.
                    if (responseObj as Boolean) {
                        ToastHelper2.showToast("感谢您的反馈，您的反馈已提交~")
                        getOrderDetails()
                    }
                }

                // As in confirmOrder2, every failure path shows the same network error notice.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showNetWorkError()
                }

                override fun onFailure(
                    e: Throwable,
                    errorCode: String) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }
            })
    }

}
