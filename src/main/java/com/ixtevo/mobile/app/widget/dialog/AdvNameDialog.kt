/*
 * Shows a bottom-anchored dialog that asks for a name and hands it to the caller only when it is
 * non-empty. getView inflates the layout, sets the title and wires the close and save taps. The
 * other overrides set the gravity, full-width window size and slide animation for the
 * BaseAlertDialog base.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.widget.view.ClearEditText
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.util.ToastHelper2
import com.ruffian.library.widget.RTextView

/**
 * @description 保存模板名称
 * [title]标题
 * [dialogCallback]回调
 */
class AdvNameDialog(
    context: Context?,
    val title: String? = "保存模板",
    val dialogCallback: Callback? = null
) : BaseAlertDialog(context) {

    /**
     * Being a fun interface, a Kotlin lambda can be passed for it. It is called only with text
     * that passed the emptiness check in submitName.
     */
    fun interface Callback {
        fun onNameEntered(name: String)
    }

    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_adv_name_tip, null)
        val tipTvTitle = view.findViewById<TextView>(R.id.tip_tv_title)
        val tipIvClose = view.findViewById<ImageView>(R.id.tip_iv_close)
        val edName = view.findViewById<ClearEditText>(R.id.adv_et_name)
        val advTvSave = view.findViewById<RTextView>(R.id.adv_tv_save)
        tipTvTitle.text = title
        // Inside these listener lambdas, this is the dialog itself, not the clicked view, which
        // arrives as it.
        tipIvClose.setOnClickListener {
            closeDialog(this, it)
        }
        advTvSave.setOnClickListener {
            submitName(edName, this, it)
        }
        return view
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Width MATCH_PARENT with WRAP_CONTENT height makes the bottom panel span the screen and grow
     * only as tall as its content. window!! throws if the dialog has no window yet.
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


    private fun closeDialog(dialog: AdvNameDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    private fun submitName(edName: ClearEditText, dialog: AdvNameDialog, view: View) {
        // toString never yields null, so this only rejects the empty string; an input of "  "
        // passes and is delivered as two spaces.
        if (edName.text.toString().isNullOrEmpty()) {
            ToastHelper2.showWarningText("请输入模板名称")
            return
        }
        // With no callback the dialog still dismisses, so the typed name is simply dropped.
        dialog.dialogCallback?.onNameEntered(edName.text.toString())
        dialog.mDialog.dismiss()
    }
}
