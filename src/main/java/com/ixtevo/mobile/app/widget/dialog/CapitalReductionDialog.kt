/*
 * Shows a centered, read-only notice of a registered-capital reduction, filled from a
 * CompanyMoneyRes, with one button that closes it. Timestamp fields arrive as "yyyy-MM-dd
 * HH:mm:ss" and are cut to the date part through DateUtils.reformatDate. Missing text fields show
 * as empty. A null notice does not crash; every read goes through ?.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CompanyMoneyRes
import com.ixtevo.mobile.app.utils.DateUtils
import com.minevan.base.dialog.BaseAlertDialog

/**
 * @description 注册资本减少提示对话框
 * [title]标题
 * [notice]通知信息
 * [confirmText]确认按钮文字
 */
class CapitalReductionDialog(
    context: Context?,
    val title: String? = "注册资本减少",
    val notice: CompanyMoneyRes?,
    val confirmText: String? = "确定"
) : BaseAlertDialog(context) {

    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_capital_tip, null)
        val tipTvTitle: TextView = view.findViewById(R.id.tip_tv_title)
        val capitalTvDateContent: TextView = view.findViewById(R.id.capital_tv_date_content)
        val capitalTvNoticeContent: TextView = view.findViewById(R.id.capital_tv_notice_content)
        val capitalTvTimeContent: TextView = view.findViewById(R.id.capital_tv_time_content)
        val capitalTvTipContent: TextView = view.findViewById(R.id.capital_tv_tip_content)
        val capitalTvAddContent: TextView = view.findViewById(R.id.capital_tv_addr_content)
        val capitalTvPersonContent: TextView = view.findViewById(R.id.capital_tv_person_content)
        val capitalTvPhoneContent: TextView = view.findViewById(R.id.capital_tv_phone_content)
        val tipTvSure: TextView = view.findViewById(R.id.tip_tv_sure)
        tipTvTitle.text = title
        // A null notice or null field sends "" to reformatDate instead of null. The input pattern
        // must match the server format exactly for the date part to be kept.
        capitalTvDateContent.text = DateUtils.reformatDate(
            notice?.decideDate ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
        ).toString()
        capitalTvNoticeContent.text = DateUtils.reformatDate(
            notice?.noticeDate ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
        ).toString()
        // Joins the two reformatted bounds as "<from> 至 <to>", with one space on each side of the
        // separator, built from the two template pieces.
        capitalTvTimeContent.text =
            "${
                DateUtils.reformatDate(
                    notice?.noticeFromTime ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                )
            } 至" + " ${
                DateUtils.reformatDate(
                    notice?.noticeToTime ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
                )
            }"
        // Free-text fields are shown as given. A null value becomes "", so the label stays blank
        // rather than showing "null".
        capitalTvTipContent.text = notice?.content ?: ""
        capitalTvAddContent.text = notice?.address ?: ""
        capitalTvPersonContent.text = notice?.contactor ?: ""
        capitalTvPhoneContent.text = notice?.contactNumber ?: ""
        // The button is the only dismiss control built here. If a caller passes null explicitly,
        // the button shows no text.
        tipTvSure.text = confirmText
        tipTvSure.setOnClickListener {
            closeDialog(this, it)
        }
        return view
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Same sizing as the other dialogs: full screen width and content height, centered by
     * getGravity.
     */
    override fun setWindow() {
        super.setWindow()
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


    private fun closeDialog(dialog: CapitalReductionDialog, view: View) {
        dialog.mDialog.dismiss()
    }
}
