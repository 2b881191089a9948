/*
 * Builds a centered dialog for a user without VIP status. It has a close button, one action
 * button, an optional content line, an optional icon and an optional text link. Every text and
 * both visibility flags come from the constructor. getView fills the inflated layout and wires the
 * clicks, and the getters return the same private values. Both click handlers choose where to go
 * from the text now on screen, not from a separate flag: the button text picks the VIP center or a
 * contact web page, and the link text picks the usage history or the VIP center. setWindow then
 * sizes the window to full width.
 */
package com.ixtevo.mobile.app.widget.dialog

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity
import com.ixtevo.mobile.app.ui.me.activity.vip.VipHistoryListActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.StringUtils
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.session.UserSessionManager
import com.ruffian.library.widget.RTextView

/**
 * 非VIP联系我们弹窗
 */
class NoVipStatusDialog(
    context: Context?,
    private val contactType: String? = "",
    private val title: String? = "",
    private val desc: String? = "",
    private val content: String? = "",
    private val buttonText: String? = "立即开通",
    private val propertyText: String? = "",
    private val showPropertyIcon: Boolean = false,
    private val showPropertyLink: Boolean = false
) : BaseAlertDialog(context) {
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    /**
     * The constructor properties are private, so these getters are how code holding the dialog
     * reads back what it was built with.
     */
    fun getContent(): String? {
        return content
    }

    fun getDesc(): String? {
        return desc
    }

    fun getButtonText(): String? {
        return buttonText
    }

    fun getTitle(): String? {
        return title
    }

    fun getContactType(): String? {
        return contactType
    }

    fun getPropertyText(): String? {
        return propertyText
    }

    override fun getView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_no_vip_status, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_vip_tv_title)
        val dialogDesc = view.findViewById<TextView>(R.id.dialog_vip_tv_desc)
        val dialogContent = view.findViewById<TextView>(R.id.dialog_vip_tv_content)
        val dialogClose = view.findViewById<RTextView>(R.id.dialog_close)
        val dialogUse = view.findViewById<RTextView>(R.id.dialog_use)
        val dialogProperty = view.findViewById<ImageView>(R.id.dialog_vip_iv_property)
        val dialogDualLinks = view.findViewById<TextView>(R.id.dialog_vip_desc)

        dialogTitle.text = title
        dialogDesc.text = desc
        // When StringUtils.isStringEmpty reports content as empty, the row is set to GONE so it
        // takes no layout space. Otherwise the text is set and the row is shown.
        if (!StringUtils.isStringEmpty(content)) {
            dialogContent.visibility = View.VISIBLE
            dialogContent.let{
                it.text = content
                it.visibility = View.VISIBLE
            }
        }else{
            dialogContent.visibility = View.GONE
        }
        // Only the flag controls the icon. It does not depend on propertyText.
        dialogProperty.visibility = if (showPropertyIcon) View.VISIBLE else View.GONE
        dialogUse.text = buttonText
        dialogDualLinks.let {
            // When the link is shown, its text later decides what a tap does, so propertyText must
            // contain one of the phrases matched in the link's click handler for the tap to do
            // anything.
            if (showPropertyLink) {
                it.text = propertyText
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }
        }
        dialogClose.setOnClickListener { v -> mDialog.dismiss() }
        // The button routes by its displayed text. The default "立即开通" opens VIPCenterActivity,
        // "联系我们" opens the contact page, and any other buttonText makes the tap do nothing.
        // Neither route dismisses the dialog.
        dialogUse.setOnClickListener{ v ->
            when (dialogUse.text.toString()) {
                "立即开通" -> {
                    //查看VIP权益
                    if (context!= null) {
                        context.startActivity(Intent(context, VIPCenterActivity::class.java))
                    }
                }
                "联系我们" -> {
                    //联系我们
                    val url = "https://m.contact-service.example/wx-mobile/ContactUs/index.html" + "?mobileNo=" + UserSessionManager.getInstance().userInfo.mobileNo +
                        "&type=" + contactType + "&userId=" + UserSessionManager.getInstance().userInfo.userId + "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId
                    // The page URL carries the session user's mobileNo, userId and sessionId, plus
                    // contactType. With the default contactType of "", the type parameter is sent
                    // empty.
                    if (context != null) {
                        CommonWebViewActivity.launch(context, url, "")
                    }
                }
            }
        }
        dialogDualLinks.setOnClickListener{ v ->
            val linkText = dialogDualLinks.text.toString()
            // The branches are checked in order, so a link text that contains both "查看使用明细" and
            // "权益" opens the usage history. Text with neither phrase does nothing.
            when {
                linkText.contains("查看使用明细") -> {
                    //查看VIP明细
                    if (context != null) {
                        val intent = Intent(context, VipHistoryListActivity::class.java)
                        intent.putExtra("tabPosition", 1)
                        context.startActivity(intent)
                    }

                }
                linkText.contains("权益") -> {
                    //查看VIP权益
                    if (context != null) {
                        context.startActivity(Intent(context, VIPCenterActivity::class.java))
                    }
                }
            }
        }
        return view
    }

    override fun setWindow() {
        super.setWindow()
        // This zeroes the decor padding and centers the window. The WRAP_CONTENT width set here
        // does not last, because the setLayout call below runs later and makes the width
        // MATCH_PARENT.
        mDialog.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            window.setAttributes(attributes)
        }
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metric)
        mDialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }


}
