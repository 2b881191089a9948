/*
 * Shows the detail page of a free public consultation, and one layout serves two roles: lawyers
 * get the reply panel, the receiving checkbox and a VIP contact strip, while ordinary users get
 * the order block and the list of lawyer answers. initView reads the service id and optional
 * lawyer user id from the launch intent and toggles the role sections. initData wires the click
 * handlers and calls getQaDetail, whose response fills the accId, orderId, publishPhone and
 * content fields and passes the bean to updateLawyerView or updateUserView. The click handlers
 * read those cached fields, so they act on the latest fetched detail. EventBus events re-run the
 * fetch, and the top-right menu routes choices to onItemSelected, which can delete the order.
 */
package com.ixtevo.mobile.app.ui.consult.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife
import butterknife.Unbinder

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.netease.session.SessionHelper
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean3
import com.ixtevo.mobile.app.ui.consult.activity.multians.EditAnswerAcy
import com.ixtevo.mobile.app.ui.consult.adapter.FreeQaLawyerAdapter
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean
import com.ixtevo.mobile.app.ui.consult.bean.ConsultRefreshBean
import com.ixtevo.mobile.app.ui.consult.bean.FreeQaRes
import com.ixtevo.mobile.app.ui.consult.bean.HotQaBean
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean
import com.ixtevo.mobile.app.ui.consult.bean.SmartQaBean
import com.ixtevo.mobile.app.ui.consult.contract.CommonWordsContract
import com.ixtevo.mobile.app.ui.consult.presenter.ConsultPresenter
import com.ixtevo.mobile.app.ui.consult.request.ConsultService
import com.ixtevo.mobile.app.ui.home.bean.FlowVipBean
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.AppHelper
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.IntentUtils
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.bean.RightOperateBean
import com.ixtevo.mobile.app.widget.dialog.RightOperateDialog
import com.ixtevo.mobile.app.widget.CustomPopupWindow
import com.ixtevo.mobile.app.widget.view.FlowLayout
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.ixtevo.mobile.app.widget.view.VipFlowLayout
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.HttpClientManager
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.LocalConfig
import com.minevan.base.util.Logger2
import com.minevan.base.util.NumberUtil
import com.minevan.base.util.StringUtils as BaseStringUtils
import com.minevan.base.util.TextViewHelper
import com.minevan.base.util.ToastHelper2
import com.minevan.base.other.CMSBaseWebViewActivity
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

import kotlinx.android.synthetic.main.activity_free_qa.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts both as the presenter's view and as the menu dialog's listener; the contract overrides
 * listed first have empty bodies, so results delivered through them change nothing on screen.
 */
class FreeQaActivity : BaseActivity<ConsultPresenter>(), CommonWordsContract.View, RightOperateDialog.OperateListener {
    override fun showCommonWordsList(commonWordsList: ArrayList<CommonWordsBean>?) {
    }

    override fun onAddSuccess(`object`: Any?) {
    }

    override fun onEditSuccess(`object`: Any?) {
    }

    override fun onDelSuccess(`object`: Any?) {
    }

    override fun onChangeSortSuccess(`object`: Any?) {
    }

    override fun onLikeSuccess(`object`: Any?) {
    }

    override fun showSmartQa(bean: SmartQaBean?) {

    }

    override fun dismissLoading() {
    }

    override fun showHotQa(bean: BaseBodyBean<HotQaBean>?) {
    }

    /**
     * Set by ButterKnife in initView and released and cleared in onDestroy.
     */
    var unbinder: Unbinder? = null
    /**
     * Stays empty until initView fills it from the extras or the launch URI; the detail,
     * reply-check and delete requests and the fee form link all send it exactly as stored, even
     * when it is empty.
     */
    var serviceId: String = ""
    /**
     * Null unless the launch extras carry EXTRA_LAWYER_USER_ID; passed as the third argument of
     * queryQaDetail.
     */
    public var lawyerUserId: String? = null
    /**
     * Replaced by a freshly built dialog on every top-bar tap.
     */
    private var rightOperateDialog: RightOperateDialog? = null

    companion  object {
        /**
         * Extra keys that initView looks for in the launch intent.
         */
        const val LAWYER_SERVICE_ID = "SERVICE_ID";
        const val EXTRA_LAWYER_USER_ID = "lawyerUserId";
    }

    /**
     * The codes come from the RightOperateBean entries in operateList: code 1 is added in initData
     * and code 3 by updateUserView. Code 1 opens the user info page, code 3 asks for confirmation
     * before deleting, and any other code is ignored.
     */
    override fun onItemSelected(code: Int) {
        when (code) {
            1 -> {
                CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "")
            }
            3 -> {
                DialogUtils.showConfirmDialog(this, "", "", "", "", false, false, object : DialogUtils.ConfirmCancelListener {
                    override fun onConfirmListener() {
                        // The confirm dialog is closed first; deleteByUser finishes the activity
                        // only when the server reports success.
                        DialogUtils.dismissDialog()
                        deleteByUser()
                    }

                    override fun onCancelListener() {

                    }
                })
            }
        }
    }


    /**
     * Holds the adapter last built by updateUserView; the lawyer path never assigns it, so for
     * lawyers it stays null.
     */
    var freeAdapter: RecyclerArrayAdapter<FreeQaRes.FreeQaLawyerBean>? = null
    /**
     * Chat account from the detail response, with null turned into empty; rll_commit opens a P2P
     * session only when it is non-empty.
     */
    var accId: String = ""
    /**
     * Question text from the last detail response; checkReplyComment forwards it to the answer
     * editor.
     */
    var content: String = ""
    /**
     * Unmasked phone number from the detail response; item_tv_action dials it when it is
     * non-empty, while the screen shows only a masked form.
     */
    var publishPhone: String = ""
    /**
     * Copied to the clipboard by qa_tv_order_copy; it is empty until the first detail response
     * arrives.
     */
    var orderId: String = ""
    /**
     * Menu entries for RightOperateDialog; the list lives as long as the activity, so entries
     * added on one refresh remain for the next.
     */
    var operateList = ArrayList<RightOperateBean>()

    override fun initData() {
        // Passes goH5's current text and the agreement phrase inside it to highlightSubstring with
        // a grey colour.
        TextViewHelper.highlightSubstring(findViewById<TextView>(R.id.goH5),
            findViewById<TextView>(R.id.goH5).text.toString(), "我已阅读并同意",
            Color.parseColor("#9C9FA2"), 1f
        )
        // The code-1 entry that onItemSelected maps to the user info page.
        operateList.add(RightOperateBean(1, R.drawable.ic_base_customer, ""))
        topBar.setRightImage(R.drawable.ic_match_top_more_black)
        // The onViewHidden callback builds a new dialog over the current operateList each time, so
        // entries that updateUserView adds later show up the next time the menu opens.
        topBar.setTopBarCallback(object : TopBarCallbacks.ViewEventHandler() {
            override fun onViewHidden(view: View?) {
                rightOperateDialog = RightOperateDialog(this@FreeQaActivity, operateList,
                    this@FreeQaActivity
                )
                rightOperateDialog?.show()

            }
        })

        // Starts the asynchronous fetch; views fill in when the response arrives, and until then
        // the handlers below see the fields at their defaults.
        getQaDetail()
        // Three outcomes: open a chat when the bottom action text matches and accId is known;
        // otherwise, with the checkbox ticked, pass the certification gate and then the reply
        // check; otherwise show a toast.
        rll_commit.setOnClickListener {
            if ("" == findViewById<TextView>(R.id.qa_tv_bottom_action).text && !StringUtils.isStringEmpty(accId)) {
                SessionHelper.startP2PSession(this, accId)
            } else if (checkBox.isChecked) {
                // When ensureCertified returns false the click stops here, and no reply check is
                // sent.
                if (!UserStatusHelper.ensureCertified(this, "问答咨询_公开咨询")) {
                    return@setOnClickListener
                }
                checkReplyComment()
            } else {
                ToastHelper2.showToast("")
            }
        }

        qa_iv_top_tip.setOnClickListener {
            showTipDialog()
        }
        goH5.setOnClickListener {
            CommonWebViewActivity.launch(
                this,
                "https://m.lawapp.example/wx-mobile/signInMall/#/receiveOrdersProtocal", ""
            )
        }

        // A matching label sends the user to the VIP centre with currentPos 1; otherwise the
        // cached phone is dialed if it is set, and with no phone nothing happens.
        item_tv_action.setOnClickListener {
            if ("" == item_tv_action.text) {
                val bundleMe = Bundle()
                bundleMe.putInt("currentPos", 1)
                readyGo(VIPCenterActivity::class.java, bundleMe)
            } else if (!StringUtils.isStringEmpty(publishPhone)) {
                val intent = IntentUtils.buildDialIntent(publishPhone)
                startActivity(intent)

            }
        }
        // Opens the fee form full screen, with the session id and serviceId appended as query
        // parameters by plain string concatenation.
        rll_xinxf.setOnClickListener {
            FullScreenWebViewActivity.startWithType(
                this,
                "https://m.lawapp.example/wx-mobile/signInMall/#/lawyerOrderForm?sessionId=" + UserSessionManager.getInstance()
                    .getSessionId() + "&lawyerServiceId=" + serviceId,
                1
            )
        }
        qa_tv_order_copy.setOnClickListener {
            // Copies whatever orderId currently holds; before the first response that is the empty
            // default.
            AndroidUtils.copyToClipboard(this, orderId)
            ToastHelper2.showToast("订单号已复制")
        }

        // Only for lawyers: the check is posted to the main looper 300 ms later, so it runs after
        // initData has returned.
        if (UserStatusHelper.isLawyerIdentity()) {
            // The tip dialog is shown only once for lawyers
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // The flag is written before the dialog is shown and nothing in this class
                    // clears it, so later launches never show it automatically; qa_iv_top_tip
                    // still opens it on demand.
                    if (!LocalConfig.getBoolean("free_qa_date", false)) {
                        LocalConfig.putBoolean("free_qa_date", true)
                        showTipDialog()
                    }

                }, 300
            )
        }
    }

    /**
     * Inflates the description layout, sets its title and image, and shows it as a focusable
     * full-width popup at the bottom relative to topBar with a dimmed background; the close icon
     * dismisses it.
     */
    private fun showTipDialog() {
        val betweenView: View = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null)

        val textView: TextView = betweenView.findViewById(R.id.tvTitle)
        val imageView: ImageView = betweenView.findViewById(R.id.ivImage)
        // The close view's id comes from the uikit library's R class, not from the app's.
        val ivClose: ImageView = betweenView.findViewById(com.netease.nim.uikit.R.id.close)
        textView.text = "公开咨询说明"
        imageView.setImageResource(R.drawable.icon_qa_desc)


        val pop: CustomPopupWindow? = CustomPopupWindow.Builder(this)
            .setView(betweenView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusable(true)
            .setBackgroundAlpha(0.7f)
            .setAnimationStyle(R.style.pop_win_anim_style)
            .build()
            .showAtLocation(topBar, Gravity.BOTTOM, 0, 0)
        // Uses a safe call because the builder chain is typed to return a nullable popup.
        ivClose.setOnClickListener { v: View? -> pop?.dismiss() }

    }


    /**
     * The EventBus registration here is paired with the unregister in onDestroy.
     */
    override fun initView() {
        unbinder = ButterKnife.bind(this)
        EventBus.getDefault().register(this)
        // Extras are read only when present; missing keys leave serviceId as "" and lawyerUserId
        // as null.
        intent.extras?.let {
            if (it.containsKey(LAWYER_SERVICE_ID)) {
                serviceId = it.getString(LAWYER_SERVICE_ID, "")
            }
            if (it.containsKey(EXTRA_LAWYER_USER_ID)) {
                lawyerUserId=  it.getString(EXTRA_LAWYER_USER_ID, "")
            }
        }
        // Without extras, the service id is taken from the launch URI
        if (TextUtils.isEmpty(serviceId)) {
            // Runs only when the extras gave no id, for example when the screen is opened from a
            // link; if dataString is empty or has no "=", serviceId stays empty.
            val dataString: String? = intent.dataString
            Logger2.error("dataString:$dataString")
            if (!StringUtils.isStringEmpty(dataString)) {
                if (dataString!!.contains("=")) {
                    serviceId = dataString.substring(dataString.indexOf("", 0, false) + 1)
                    Logger2.error(serviceId)
                }
            }

        }
        // Sets the first role layout: lawyers lose the lawyer list and order block and see the
        // reply panel, while users see the order block instead. For a user who is not the
        // publisher, updateUserView later shows the reply panel again.
        if (UserStatusHelper.isLawyerIdentity()) {
            qa_ll_lawyer.visibility = View.GONE
            qa_ll_order.visibility = View.GONE
            qa_cl_lawyer_reply.visibility = View.VISIBLE
            topBar.tv_middle.text = ""
        } else {
            qa_cl_lawyer_reply.visibility = View.GONE
            qa_ll_order.visibility = View.VISIBLE
            topBar.tv_middle.text = ""
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_free_qa
    }

    /**
     * Unregisters the EventBus subscription made in initView and releases the ButterKnife binding
     * exactly once, clearing the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (unbinder != null) {
            unbinder!!.unbind()
            unbinder = null
        }
    }

    /**
     * Any answer event triggers an immediate re-fetch; the message content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: LawyerAnswerBean) {
        getQaDetail()
    }

    /**
     * Re-fetches 2500 ms after the event through ToastHelper2.postDelayed2; the message, even when
     * null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: ToFinishActivityBean3?) {
        ToastHelper2.postDelayed2({
            getQaDetail()
        }, 2500)
    }


    override fun initPresenter(): ConsultPresenter {
        return ConsultPresenter(this, this)
    }



    /**
     * The request runs on the IO scheduler, delivers on the main thread and is bound to the
     * activity's lifecycle. A non-null bean updates the cached fields and the shared header views
     * and then branches by identity; a null bean, a failure or a null-data callback each show the
     * network error view.
     */
    private fun getQaDetail() {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .queryQaDetail(serviceId, "", lawyerUserId)
            .compose(RxTransformers.singleIoToMain())
            .compose(bindToLife())
            .subscribe(object : HttpObserver<FreeQaRes>() {
                override fun onDataCallback(bean: FreeQaRes?) {
                    if (null != bean) {
                        // Turns null into empty so the isStringEmpty check in rll_commit stays
                        // meaningful.
                        accId = if (null == bean.accId) "" else bean.accId
                        orderId = bean.orderId
                        publishPhone = bean.publishMobileNo
                        content = bean.serviceDesc.toString()
                        qa_tv_content_subtype.text = AppHelper.getCaseTypeTitle(bean.serviceType).toString()

                        qa_tv_content_desc.text = content

                        // The area line is shown only when publishArea is non-empty, and is hidden
                        // otherwise.
                        if (!StringUtils.isStringEmpty(bean.publishArea)) {
                            qa_tv_content_city.visibility = View.VISIBLE
                            qa_tv_content_city.text = bean.publishArea.toString()
                        } else {
                            qa_tv_content_city.visibility = View.GONE
                        }

                        val userName = bean.userName
                        if (BaseStringUtils.safeString(userName).isEmpty()) {
                            qa_tv_content_user.visibility = View.GONE
                        } else {
                            qa_tv_content_user.visibility = View.VISIBLE
                            qa_tv_content_user.text = "" + userName
                        }

                        if (UserStatusHelper.isLawyerIdentity()) {
                            qa_tv_content_type.text = ""
                            updateLawyerView(bean)
                        } else {
                            // A user who is not the publisher loses the top card and order block;
                            // because qa_cl_top is then gone, updateUserView takes its
                            // reply-summary branch instead of the publisher branch.
                            if (UserSessionManager.getInstance().userInfo.userId != bean.userId) {
                                qa_cl_top.visibility = View.GONE
                                qa_ll_order.visibility = View.GONE
                            }
                            qa_tv_content_type.text = ""
                            updateUserView(bean)
                        }
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onFailure(t: Throwable?, errorMsg: String?) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }
            })

    }


    /**
     * Hides the lawyer-only bottom bar and VIP avatar strip, then branches on qa_cl_top
     * visibility: the publisher gets the status card, the lawyer list and the order info; anyone
     * else gets a read-only reply summary.
     */
    private fun updateUserView(bean: FreeQaRes) {
        findViewById<RRelativeLayout>(R.id.rrl_bottom).visibility = View.GONE
        qa_fl_reply_vip_lawyer.visibility = View.GONE
        if (qa_cl_top.visibility == View.VISIBLE) {
            qa_iv_top_tip.visibility = View.GONE
            qa_tv_top_title.setTextColor(Color.parseColor("#FFFFFF"))
            qa_tv_top_desc.setTextColor(Color.parseColor("#FFFFFF"))
            // Status "4" picks one background and status image, and every other value picks the
            // other pair.
            if ("4" == bean.serviceStatus) {//已完成
                qa_cl_top.setBackgroundResource(R.drawable.shape_rect_3566a1_12dp)
                qa_iv_top_status.setImageResource(R.mipmap.icon_consult_ywc)
            } else {
                qa_cl_top.setBackgroundResource(R.drawable.shape_rect_35a16f_12dp)
                qa_iv_top_status.setImageResource(R.drawable.icon_qa_user_status)
            }
            // With no lawyer answers the list is hidden and only the status texts change, chosen
            // by whether the status is "4".
            if (StringUtils.isListEmpty(bean.lawyerInfoVOList)) {
                qa_ll_lawyer.visibility = View.GONE
                qa_tv_top_title.text = if ("4" == bean.serviceStatus) "" else ""
                qa_tv_top_desc.text = if ("4" == bean.serviceStatus) "服务已完成，有法律问题上律问通" else "正在等待律师解答.."
            } else {
                // Fewer than 5 lawyers with a status other than "4" gives the in-progress texts.
                // Otherwise the completed texts are used and a code-3 delete entry is appended to
                // the menu. For example, 3 lawyers with status "2" takes the first branch, and 3
                // lawyers with status "4" or 5 lawyers with any status takes the second.
                if (bean.lawyerInfoVOList.size < 5 && "4" != bean.serviceStatus) {
                    qa_tv_top_title.text = "已有律师解答"
                    qa_tv_top_desc.text = "可获得多位律师解答"
                } else {
                    qa_tv_top_title.text = ""
                    qa_tv_top_desc.text = "服务已完成，有法律问题上律问通"
                    operateList.add(RightOperateBean(3, R.drawable.icon_consult_delete, ""))
                }
                qa_ll_lawyer.visibility = View.VISIBLE
                qa_tv_lawyer_title.text =
                    ("" + BaseStringUtils.safeString(bean.lawyerInfoVOList.size.toString()) + ")")
                // Every refresh installs a new layout manager and a new adapter, replacing the
                // previous ones; each row is built by FreeQaLawyerAdapter.
                recyclerview.setLayoutManager(LinearLayoutManager(this))
                val freeAdapter: RecyclerArrayAdapter<FreeQaRes.FreeQaLawyerBean> =
                    object : RecyclerArrayAdapter<FreeQaRes.FreeQaLawyerBean>(this) {
                        override fun OnCreateViewHolder(
                            parent: ViewGroup?,
                            viewType: Int
                        ): BaseViewHolder<*> {
                            return FreeQaLawyerAdapter(parent, this@FreeQaActivity)
                        }
                    }
                freeAdapter.addAll(bean.lawyerInfoVOList)
                recyclerview.setAdapter(freeAdapter)
                // Stores the local adapter in the field so it stays reachable after this call.
                this.freeAdapter = freeAdapter
            }
            //bottomView
            val orderId = BaseStringUtils.safeString(bean.orderId)
            val transAmt = BaseStringUtils.safeString(bean.transAmt) + ""
            val payTime = BaseStringUtils.safeString(bean.payTime)
            val orderNoText = "" + orderId
            val transAmtText = "" + transAmt
            val payTimeText = "" + payTime

            TextViewHelper.highlightSubstring(
                findViewById(R.id.qa_tv_order_no), orderNoText, orderId,
                resources.getColor(R.color.color_242a32), 1f
            )

            TextViewHelper.highlightSubstring(
                findViewById(R.id.qa_tv_order_amt), transAmtText, transAmt,
                resources.getColor(R.color.color_242a32), 1f
            )

            TextViewHelper.highlightSubstring(
                findViewById(R.id.qa_tv_order_time), payTimeText, payTime,
                resources.getColor(R.color.color_242a32), 1f
            )

        } else {//我回复的
            // Shows the reply panel in place of the lawyer list.
            qa_cl_lawyer_reply.visibility = View.VISIBLE
            qa_ll_lawyer.visibility = View.GONE

            val replyNum = bean.replyNum
            qa_tv_reply_content.visibility = View.VISIBLE
            // If the viewer has their own answer, it shows that answer with its tag and date;
            // otherwise a placeholder is chosen by whether replyNum has reached 5.
            if (!StringUtils.isNull(bean.getOwnAnswerVO())) {
                qa_tv_reply_tag.visibility = View.VISIBLE
                qa_tv_reply_date.visibility = View.VISIBLE
                qa_tv_reply_content.text = bean.getOwnAnswerVO().getAnswerContent().toString()
                qa_tv_reply_date.text = "" + bean.getOwnAnswerVO().getTimeCreated() + " "
            } else {
                qa_tv_reply_content.text = if (replyNum >= 5) "去看看其他咨询吧～" else "回复后可直接联系用户～"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
            }
            // A zero or null count overrides the branch above: the no-reply title is shown, and
            // the tag, date and avatar row are hidden.
            if (StringUtils.isNull(replyNum) || 0 == replyNum) {
                qa_tv_reply_title.text = "暂无律师回复"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
                qa_fl_reply_lawyer.visibility = View.GONE
            } else {
                val bundle = "" + replyNum + ""
                if (StringUtils.isListEmpty(bean.avatarList)) {
                    qa_fl_reply_lawyer.visibility = View.GONE
                } else {
                    qa_fl_reply_lawyer.visibility = View.VISIBLE
                    // At most five avatars are shown: 7 URLs become subList(0, 5), indices 0 to 4,
                    // and 3 URLs are passed whole.
                    if (bean.avatarList.size >= 5) {
                        qa_fl_reply_lawyer.setUrls(bean.avatarList.subList(0, 5))
                    } else {
                        qa_fl_reply_lawyer.setUrls(bean.avatarList)
                    }
                }
                qa_tv_reply_tag.text = ""
                // At 5 or more the title reports a full quota; below that the count is highlighted
                // in color_1775 within the title string.
                if (replyNum >= 5) {
                    qa_tv_reply_title.text = "回复人数已满"
                } else {
                    TextViewHelper.highlightSubstring(
                        qa_tv_reply_title, bundle,
                        replyNum.toString(), resources.getColor(R.color.color_1775), 1f
                    )
                }
            }
        }
    }


    /**
     * Sets the checkbox, restyles the top card if it is visible, and builds the reply summary with
     * VIP avatars. Then, based on the bottom action text and the VIP sign, it picks the fee
     * description, the rules block and the contact strip.
     */
    private fun updateLawyerView(bean: FreeQaRes) {
        setCheckBoxStatus(bean)
        if (qa_cl_top.visibility == View.VISIBLE) {
            qa_iv_top_tip.visibility = View.VISIBLE
            qa_tv_top_title.setTextColor(Color.parseColor("#FFFFFF"))
            qa_tv_top_desc.setTextColor(Color.parseColor("#FFFFFF"))
            qa_tv_top_title.text = "回答公开咨询获得更多案源机会"
            qa_tv_top_desc.text = "回答后用户可向您进行付费咨询"
            qa_cl_top.setBackgroundResource(R.drawable.shape_rect_fffbf2_12dp)
            qa_iv_top_status.setImageResource(R.drawable.icon_qa_lawyer_status)
            findViewById<RRelativeLayout>(R.id.rrl_bottom).visibility = View.VISIBLE
        }
        val replyNum = bean.replyNum

        findViewById<TextView>(R.id.qa_tv_reply_content).visibility = View.VISIBLE
        findViewById<FlowLayout>(R.id.qa_fl_reply_lawyer).visibility = View.GONE

        // The label is shown only when serviceExtDesc is non-empty.
        if (StringUtils.isStringEmpty(bean.serviceExtDesc)) {
            findViewById<RTextView>(R.id.tv_label).visibility = View.GONE
        } else {
            findViewById<RTextView>(R.id.tv_label).visibility = View.VISIBLE
            findViewById<RTextView>(R.id.tv_label).setText(BaseStringUtils.safeString(bean.serviceExtDesc))
        }

        // No replies yet: the reply title and content get fixed texts, and the tag, date and VIP
        // avatar row are hidden.
        if (StringUtils.isNull(replyNum) || 0 == replyNum) {
            findViewById<TextView>(R.id.qa_tv_reply_title).text = "暂无律师回复"
            findViewById<TextView>(R.id.qa_tv_reply_content).text = "回复后可直接联系用户～"
            findViewById<RTextView>(R.id.qa_tv_reply_tag).visibility = View.GONE
            findViewById<TextView>(R.id.qa_tv_reply_date).visibility = View.GONE
            findViewById<VipFlowLayout>(R.id.qa_fl_reply_vip_lawyer).visibility = View.GONE
        } else {
            val bundle = "" + replyNum + ""
            // Each applicant becomes a FlowVipBean with caseVipSign parsed by
            // NumberUtil.parseIntOr, using 1 as the fallback. More than five items keeps the first
            // five; exactly 5 passes all five.
            if (StringUtils.isListEmpty(bean.applyAvatarExtList)) {
                findViewById<VipFlowLayout>(R.id.qa_fl_reply_vip_lawyer).visibility = View.GONE
            } else {
                // Drawables on the reply title are cleared before the avatar row is shown.
                TextViewHelper.clearDrawables(findViewById<TextView>(R.id.qa_tv_reply_title))
                findViewById<VipFlowLayout>(R.id.qa_fl_reply_vip_lawyer).visibility = View.VISIBLE
                val items: MutableList<FlowVipBean> = ArrayList()
                for (item in bean.applyAvatarExtList) {
                    items.add(FlowVipBean(item.avatar, NumberUtil.parseIntOr(item.caseVipSign, 1)))
                }
                if (items.size > 5) {
                    findViewById<VipFlowLayout>(R.id.qa_fl_reply_vip_lawyer).setUrls(items.subList(0, 5))
                } else {
                    findViewById<VipFlowLayout>(R.id.qa_fl_reply_vip_lawyer).setUrls(items)
                }
            }
            // With the lawyer's own answer, this also sets qa_tv_bottom_action, which the fee
            // block below, commitDescTv and rll_commit all read later.
            if (!StringUtils.isNull(bean.getOwnAnswerVO())) {
                qa_tv_reply_tag.visibility = View.VISIBLE
                qa_tv_reply_date.visibility = View.VISIBLE
                qa_tv_reply_content.text = bean.getOwnAnswerVO().getAnswerContent().toString()
                qa_tv_reply_date.text = "" + bean.getOwnAnswerVO().getTimeCreated() + " "
                qa_tv_bottom_action.text = ""
            } else {
                qa_tv_reply_content.text = if (replyNum >= 5) "去看看其他咨询吧～" else "回复后可直接联系用户～"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
            }
            if (replyNum >= 5) {
                qa_tv_reply_title.text = "回复人数已满"
                // With 5 or more replies and no answer of the lawyer's own, the bottom action text
                // is set here instead.
                if (StringUtils.isNull(bean.getOwnAnswerVO())) {//非律师自己的回复
                    qa_tv_bottom_action.text = ""
                }
            } else {
                TextViewHelper.highlightSubstring(
                    qa_tv_reply_title, bundle,
                    replyNum.toString(), resources.getColor(R.color.color_1775), 1f
                )
            }
        }

        // Must run after the branches above, because it reads the bottom action text they may have
        // just set; it picks between the rules block with the general fee note and the detailed
        // percentage note.
        if (qa_tv_bottom_action.text == "") {
            ll_roles.visibility = View.VISIBLE
            xinxf_desc.setText("律师通过平台和当事人达成案件，需支付一定信息服务费。")
        } else {
            ll_roles.visibility = View.GONE
            xinxf_desc.setText("达成案件合作后律师需支付12%的信息服务费。若律师在当事人支付律师费后7天（含）内提供收款凭证，仅需支付8%的信息服务费。")
        }

        // A valid VIP sign shows the masked client phone when one exists, or hides the strip on a
        // white bottom bar when it doesn't. Non-VIP lawyers always see the strip with
        // marketingText and an upgrade prompt.
        if (UserStatusHelper.isVipSignValid()) {//VIP
            if (StringUtils.isStringEmpty(bean.publishMobileNo)) {//电话为空，不显示
                rl_vip_info.visibility = View.GONE
                rrl_bottom.helper.setBackgroundColorNormal(Color.parseColor("#FFFFFF"))
            } else {
                rl_vip_info.visibility = View.VISIBLE
                findViewById<RRelativeLayout>(R.id.rrl_bottom).helper.setBackgroundColorNormal(Color.parseColor("#FDE2C5"))
                item_tv_action.text = ""
                // Only the masked form is displayed; the raw number stays in publishPhone for
                // dialing.
                item_tv_vip_title.text = "当事人联系方式：" + StringUtils.maskPhoneNumber(bean.publishMobileNo)
                item_tv_vip_label.visibility = View.GONE
                TextViewHelper.setStartDrawable(item_tv_vip_title, R.drawable.icon_vip_phone_crown)
            }
            // commitDescTv depends on the bottom action text, so it also relies on the assignments
            // made earlier in this method.
            if (findViewById<TextView>(R.id.qa_tv_bottom_action).text == "") {
                findViewById<TextView>(R.id.commitDescTv).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.commitDescTv).visibility = View.GONE
            }
        } else {//非VIP
            findViewById<TextView>(R.id.commitDescTv).visibility = View.GONE
            rl_vip_info.visibility = View.VISIBLE
            item_tv_action.text = ""
            item_tv_vip_title.text = "开通案源提速包回复后可电话联系用户"
            item_tv_vip_label.visibility = View.VISIBLE
            item_tv_vip_label.text = (bean.marketingText)
            TextViewHelper.setStartDrawable(item_tv_vip_title, R.drawable.icon_vip_crown)
            findViewById<RRelativeLayout>(R.id.rrl_bottom).helper.setBackgroundColorNormal(
                Color.parseColor("#FDE2C5")
            )
        }
    }
    /**
     * A null bean is ignored. receivingStatus 1 unticks the box and 2 ticks it, and any other
     * value leaves the current state; the box gates the reply path in rll_commit.
     */
    private fun setCheckBoxStatus(bean: FreeQaRes?) {
        if (bean == null) {
            return
        }
        if (bean.receivingStatus == 1) {
            checkBox.isChecked = false
        } else if (bean.receivingStatus == 2) {
            checkBox.isChecked = true
        }
    }

    /**
     * Sends a reply check for serviceId. When the response carries a value, it opens EditAnswerAcy
     * with the id, type 1 and the cached question content; a null value, a failure or a null-data
     * callback shows the network error view.
     */
    fun checkReplyComment() {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .checkLawyerReply(serviceId)
            .compose(RxTransformers.singleIoToMain())
            .compose(bindToLife())
            .subscribe(object : HttpObserver<Boolean>() {
                override fun onDataCallback(aBoolean: Boolean?) {
                    if (null != aBoolean) {
                        readyGo(EditAnswerAcy::class.java, Bundle().run {
                            putString("id", serviceId)
                            putInt("type", 1)
                            putString("content", content)
                            this
                        })
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onFailure(t: Throwable?, errorMsg: String?) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }
            })
    }

    /**
     * Deletes the consultation for serviceId. Only a true result shows the toast, posts
     * ConsultRefreshBean for EventBus subscribers and finishes the activity; false, null or a
     * failure shows the network error view, and the page stays open.
     */
    fun deleteByUser() {
        HttpClientManager.getInstance().getService(ConsultService::class.java)
            .deleteConsultOrder(serviceId)
            .compose(RxTransformers.singleIoToMain())
            .compose(bindToLife())
            .subscribe(object : HttpObserver<Boolean?>() {
                override fun onDataCallback(aBoolean: Boolean?) {
                    if (aBoolean == true) {
                        ToastHelper2.showToast("")
                        EventBus.getDefault().post(ConsultRefreshBean())
                        finish()
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onFailure(t: Throwable?, errorMsg: String?) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }
            })
    }
}
