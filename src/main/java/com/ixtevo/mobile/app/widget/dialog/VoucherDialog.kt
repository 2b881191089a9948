/*
 * Shows a centered voucher offer that can be left only through the close icon or the offer tap.
 * The first-quarter price is the product cost minus the voucher cost, in BigDecimal. A policy line
 * turns two agreement titles into links that open their web pages. Tapping the offer ticks the
 * consent box, posts VoucherAgreeBean on the default EventBus, runs onAgree and cancels. The close
 * icon runs onClose and cancels.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.bean.CoupoyBean
import com.ixtevo.mobile.app.ui.me.bean.VoucherAgreeBean
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.widget.view.SpanTextHelper
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.model.WinCoinProductBean
import com.minevan.base.util.NumberUtil
import com.ruffian.library.widget.RLinearLayout
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * @description 代金券
 * [product]商品价格信息
 * [voucher]代金券
 */
class VoucherDialog(
    context: Context?,
    val product: WinCoinProductBean?,
    val voucher: CoupoyBean?,
    val onAgree: (() -> Unit)? = null,
    val onClose: (() -> Unit)? = null
) : BaseAlertDialog(context) {
    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_voucher_view, null)
        val rlVoucher = view.findViewById<RLinearLayout>(R.id.rl_voucher_open)
        val voucherTvCost = view.findViewById<TextView>(R.id.voucher_tv_cost)
        val voucherTvDesc = view.findViewById<TextView>(R.id.voucher_tv_desc)
        val tvPolicy = view.findViewById<TextView>(R.id.tv_policy_h5)
        val voucherIvClose = view.findViewById<ImageView>(R.id.voucher_iv_close)
        val memberCheck = view.findViewById<CheckBox>(R.id.memberCheck)
        //“¥44998首季优惠”
        val cost = BigDecimal(product?.costAmt?.toString())
        // The voucher cost is taken off the product cost. For example, 45000 minus 2 gives 44998,
        // which NumberUtil.toPositiveLong then turns into the number after ¥.
        voucherTvCost.text = "¥${
            NumberUtil.toPositiveLong(cost.subtract(voucher?.cost)
            )
        }首季优惠"
        // preCost is inserted directly, so a null product or field shows "null" in the text.
        voucherTvDesc.text = "体验到期${product?.preCost}元/季开通自动续费，可随时取消"
        voucherIvClose.setOnClickListener {
            closeDialog(this, it)
        }
        // Tapping the offer counts as consent: the checkbox is forced on here, not read.
        rlVoucher.setOnClickListener {
            agreeAndClose(memberCheck, this, it)
        }
        // Each span label is repeated verbatim inside the sentence passed to setClickableText;
        // edit both together. The lambda's view parameter shadows the inflated view.
        val spanList =
            arrayOf(
                SpanTextHelper.SpanItem("《云帆会员服务协议》") { view, text ->
                    openMemberAgreement(context, view, text)
                },
                SpanTextHelper.SpanItem("《自动续费服务协议》") { view, text ->
                    openCyclePolicy(context, view, text)
                })
        SpanTextHelper.setClickableText(
            tvPolicy,
            "阅读并同意《云帆会员服务协议》《自动续费服务协议》",
            *spanList
        )
        return view
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Adds 32dp of decor padding on the left and right and centers the window. The later setLayout
     * runs last, so the final width is MATCH_PARENT, and the padding is what leaves the side
     * margins.
     */
    override fun setWindow() {
        super.setWindow()
        mDialog.window?.let {
            it.decorView.setPadding(
                AndroidUtils.dipToPx(it.context, 32f), 0,
                AndroidUtils.dipToPx(it.context, 32f), 0
            )
            it.attributes = it.attributes.also { params ->
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
            }
        }
        mContext.apply {
            val wm: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    /**
     * onClose runs before cancel, so the caller reacts while the dialog is still showing.
     */
    private fun closeDialog(dialog: VoucherDialog, view: View) {
        onClose?.invoke()
        dialog.cancel()
    }

    /**
     * Order: tick the box, broadcast VoucherAgreeBean to EventBus subscribers, run the caller's
     * onAgree, then cancel. Every agreement is seen by both the subscribers and onAgree.
     */
    private fun agreeAndClose(memberCheck: CheckBox, dialog: VoucherDialog, view: View) {
        memberCheck.isChecked = true
        EventBus.getDefault().post(VoucherAgreeBean())
        onAgree?.invoke()
        dialog.cancel()
    }

    /**
     * The context may be null here; it is passed on to CommonWebViewActivity.launch unchanged,
     * with an empty title.
     */
    private fun openMemberAgreement(context: Context?, v: View, text: String) {
        CommonWebViewActivity.launch(context, "https://m.mobile-site.example/wx-mobile/vipMemberServiceAgreement.html", "")
    }

    private fun openCyclePolicy(context: Context?, v: View, text: String) {
        CommonWebViewActivity.launch(context, "https://m.mobile-site.example/wx-mobile/payModule/cyclePolicy.html", "")
    }

    /**
     * Answers false to the base dialog's touch-outside question, so outside taps do not end the
     * offer.
     */
    override fun CanceledOnTouchOutside(): Boolean {
        return false
    }
}
