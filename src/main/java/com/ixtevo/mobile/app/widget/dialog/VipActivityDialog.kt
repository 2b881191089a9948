/*
 * Shows a centered promotional VIP dialog whose taps lead to a share page, a contact page or the
 * VIP history list. The share and contact URLs are built at tap time from the current
 * UserSessionManager user. They open in web-view activities. None of the navigation handlers
 * dismiss the dialog; only the close icon does. A null context makes any navigation tap do
 * nothing.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.activity.vip.VipHistoryListActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.session.UserSessionManager
import com.ruffian.library.widget.RTextView

/**
 * @description 宣传弹窗
 * [description]描述
 * [contactType]咨询方式
 * [hideShareFlag]隐藏分享按钮
 */
class VipActivityDialog(
    context: Context?,
    private val contactType: String? = "",
    val description: String? = "",
    private val hideShareFlag: Int? = 0
) : BaseAlertDialog(context) {
    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_activity, null)
        val dialogTvDesc = view.findViewById<TextView>(R.id.dialog_vip_tv_desc)
        val dialogIvClose = view.findViewById<ImageView>(R.id.dialog_vip_iv_close)
        val dialogShare = view.findViewById<ImageView>(R.id.dialog_iv_share)
        val dialogActivity = view.findViewById<RelativeLayout>(R.id.dialog_vip_activity)
        val dialogLinkMan = view.findViewById<RTextView>(R.id.dialog_link_man)
        val dialogVipDesc = view.findViewById<TextView>(R.id.dialog_vip_desc)
        dialogTvDesc.text = description
        dialogIvClose.setOnClickListener { closeDialog(this, it) }
        // A null flag counts as 0. Any positive value hides the share icon; for example, 1 gives
        // GONE, while 0 or a negative value keeps it visible.
        dialogShare.visibility = if ((hideShareFlag ?: 0) > 0) View.GONE else View.VISIBLE
        // The whole activity container, not the share icon, is what opens the share page.
        dialogActivity.setOnClickListener { openShareActivity(context, it) }
        // The dialog is passed so openContactUs can read its contactType.
        dialogLinkMan.setOnClickListener { openContactUs(this, context, it) }
        dialogVipDesc.setOnClickListener { openVipHistory(context, it) }
        return view
    }

    override fun getGravity(): Int = Gravity.CENTER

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

    /**
     * Opens the history list with tabPosition 1 as its extra. A null context skips the launch
     * silently.
     */
    private fun openVipHistory(context: Context?, v: View) {
        if (context != null) {
            val intent =
                Intent(context, VipHistoryListActivity::class.java).apply { putExtra("tabPosition", 1) }
            context.startActivity(intent)
        }
    }

    private fun closeDialog(dialog: VipActivityDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    /**
     * The session lookup runs before the null-context check, so userInfo is read even when nothing
     * is launched.
     */
    private fun openShareActivity(context: Context?, v: View) {
        val url =
            "https://m.mobile-site.example/wx-mobile/shareActivityByLawyerNew/index.html?" +
                    "sessionId=${UserSessionManager.getInstance().userInfo.sessionId}"
        if (context != null) {
            // The literal 1 is forwarded unchanged to startWithType.
            FullScreenWebViewActivity.startWithType(context, url, 1)
        }
    }

    /**
     * Values are inserted as they are. The default contactType "" yields an empty type parameter,
     * while a null contactType yields the text "null".
     */
    private fun openContactUs(dialog: VipActivityDialog, context: Context?, v: View) {
        val url =
            "https://m.mobile-site.example/wx-mobile/ContactUs/index.html?" +
                    "mobileNo=${UserSessionManager.getInstance().userInfo.mobileNo}" +
                    "&type=${dialog.contactType}" +
                    "&userId=${UserSessionManager.getInstance().userInfo.userId}" +
                    "&sessionId=${UserSessionManager.getInstance().userInfo.sessionId}"
        if (context != null) {
            // An empty title string is passed to the web-view screen.
            CommonWebViewActivity.launch(context, url, "")
        }
    }
}
