/*
 * Shows a centered dialog with a title, a message and one button; the title and button text have
 * defaults, and tapping the button dismisses the dialog. BaseAlertDialog calls the overridden
 * hooks: getView builds the content, getGravity and getWindowAnimations set placement and
 * animation, and setWindow makes the window full width and only as tall as its content.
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
import com.minevan.base.dialog.BaseAlertDialog

/**
 * 消息提示弹窗，点击按钮关闭
 */
class MessageTipDialog(
    context: Context?,
    val title: String? = "提醒",
    val message: CharSequence?,
    val buttonText: String? = "确定"
) : BaseAlertDialog(context) {

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_message_tip, null)
        val tipTVTitle = view.findViewById<TextView>(R.id.tip_tv_title)
        val tipTVMsg = view.findViewById<TextView>(R.id.tip_tv_desc)
        val tipTVSure = view.findViewById<TextView>(R.id.tip_tv_sure)
        tipTVTitle.text = title
        tipTVMsg.text = message
        tipTVSure.text = buttonText
        // Dismisses the base-class dialog that hosts this view; no callback tells the caller that
        // the button was tapped.
        tipTVSure.setOnClickListener { mDialog.dismiss() }
        return view
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun setWindow() {
        super.setWindow()
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metric)
        // This runs after super.setWindow, so this width and height replace any size the base
        // class set.
        mDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
