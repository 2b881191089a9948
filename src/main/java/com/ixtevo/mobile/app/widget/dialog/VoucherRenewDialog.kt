/*
 * Shows a voucher offer dialog with the voucher amount, the product title, the formatted pre-cost
 * and a minute/second countdown. getView inflates the layout, stores the two timer TextViews in
 * fields and wires the close, renew and abandon buttons. loadOtherData then starts a
 * CountdownHelper on those views, so it expects getView to have set them first.
 * currentRemainSeconds is shared by the tick callback and the click handlers, which pass on how
 * many seconds were left when the user acted or the timer ran out. Every exit path stops the timer
 * before it cancels the dialog.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean
import com.ixtevo.mobile.app.ui.me.bean.VoucherAgreeBean
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.AppBusinessUtil
import com.ixtevo.mobile.app.utils.CountdownHelper
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.model.WinCoinProductBean
import com.minevan.base.util.NumberUtil
import com.ruffian.library.widget.RLinearLayout
import org.greenrobot.eventbus.EventBus

/**
 * 优惠券续费弹窗，带倒计时
 */
class VoucherRenewDialog(
    context: Context?,
    val voucher: CoupoyBean?,
    val productBean: WinCoinProductBean?,
    val remainSeconds: Long,
    val onPayClick: ((Long) -> Unit)? = null,
    val onCloseClick: ((Long) -> Unit)? = null,
    val abandonClick: (() -> Unit)? = null
) : BaseAlertDialog(context) {

    /**秒*/
    var currentRemainSeconds: Long = 0

    //计时器相关TextView
    var timerTvMinute: TextView? = null
    var timerTvSecond: TextView? = null
    /**
     * This stays null when remainSeconds is zero or negative, because no countdown is created
     * then. That is why each handler calls stop through ?.
     */
    var timerDownUtil: CountdownHelper? = null

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_voucher_renew, null)
        val voucherCost = view.findViewById<TextView>(R.id.voucher_tv_cost)
        val name = view.findViewById<TextView>(R.id.voucher_tv_name)
        timerTvMinute = view.findViewById<TextView>(R.id.timer_tv_minute)
        timerTvSecond = view.findViewById<TextView>(R.id.timer_tv_second)
        val voucherAbandon = view.findViewById<TextView>(R.id.voucher_tv_abandon)
        val voucherTextView = view.findViewById<TextView>(R.id.voucher_tv_voucher_value)
        val voucherRenew: LinearLayout = view.findViewById<RLinearLayout>(R.id.voucher_rl_action)
        val voucherDesc = view.findViewById<TextView>(R.id.voucher_tv_desc)
        val voucherClose = view.findViewById<ImageView>(R.id.voucher_iv_close)

        // One Long is computed here and used for both the headline and the amount label, so the
        // two always show the same number.
        val voucherMoney = NumberUtil.toPositiveLong(voucher?.cost)
        name.text = "恭喜获得${AppBusinessUtil.getProductTitle(voucher?.productCode)}"
        voucherCost.text = "${voucherMoney}元立减限时优惠"
        voucherTextView.text = "${voucherMoney}"
        voucherDesc.text = "${
            AppBusinessUtil.formatPreCost(
                productBean?.preCost.toString(),
                voucher?.productCode
            )
        }"

        // The close button and the timer's finish share onCloseClick, and each passes the last
        // ticked value. For example, closing with 95 seconds left of a 120-second start passes 95.
        voucherClose.setOnClickListener {//点击关闭
            timerDownUtil?.stop()
            onCloseClick?.invoke(currentRemainSeconds)
            cancel()
        }
        voucherRenew.setOnClickListener {//去续费
            timerDownUtil?.stop()
            // The event is posted on the default EventBus before the callback runs, so subscribers
            // receive it even when onPayClick is null.
            EventBus.getDefault().post(VoucherAgreeBean())
            onPayClick?.invoke(currentRemainSeconds)
            cancel()
        }
        // Unlike close and renew, abandon does not pass the remaining time.
        voucherAbandon.setOnClickListener {//放弃
            timerDownUtil?.stop()
            abandonClick?.invoke()
            cancel()
        }
        return view
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun loadOtherData() {
        super.loadOtherData()
        // If remainSeconds is not positive, no timer starts and currentRemainSeconds stays 0, so
        // close and renew both report 0.
        if (remainSeconds > 0) {
            currentRemainSeconds = remainSeconds
            timerDownUtil = CountdownHelper(timerTvMinute, timerTvSecond, remainSeconds, object : CountdownHelper.CountdownListener {
                override fun onTick(secondsLeft: Long) {
                    currentRemainSeconds = secondsLeft
                }

                // Running out of time behaves like the close button: onCloseClick receives
                // whatever value the last tick stored, and then the dialog is cancelled.
                override fun onFinish() {
                    onCloseClick?.invoke(currentRemainSeconds)
                    cancel()
                }
            })
            timerDownUtil?.start()
        }
    }

    override fun setWindow() {
        super.setWindow()
        // The 32dp left and right decor padding keeps the content away from the screen edges, even
        // after the MATCH_PARENT setLayout below replaces the WRAP_CONTENT width set here.
        mDialog.window?.let { window ->
            window.decorView.setPadding(
                AndroidUtils.dipToPx(window.context, 32f),
                0,
                AndroidUtils.dipToPx(window.context, 32f),
                0
            )
            val attributes = window.getAttributes()
            attributes.width = LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            window.setAttributes(attributes)
        }

        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metric)
        mDialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returning false stops a touch outside the dialog from cancelling it, so a stray tap cannot
     * end the offer without a callback firing.
     */
    override fun CanceledOnTouchOutside(): Boolean {
        return false
    }

}
