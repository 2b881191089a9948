/*
 * Medal home screen: initData sets up the top bar's rules page link, the avatar and a three-column
 * medal grid, and then requests the lawyer's data. The response appends medals to the adapter and
 * stores medalNum, and updateUI then renders the count text and decides whether the share button
 * appears. medalNum and adapter are shared between the network callback and updateUI. Because of
 * that, loadMedalData must run only after the adapter exists. Tapping a medal opens
 * MedalBrowseActivity with the tapped position and the whole medal list as JSON.
 */
package com.ixtevo.mobile.app.ui.me.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.ShareMedalAcy
import com.ixtevo.mobile.app.ui.me.adapter.MedalListAdapter
import com.ixtevo.mobile.app.ui.me.bean.LawyerDataResp
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.widget.CircleImageView
import com.ixtevo.mobile.app.widget.view.TopBar
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler
import com.minevan.base.HttpClientManager
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.core.activity.ActivityManageUtil
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.TextViewHelper

/**
 * 我的勋章 主页
 */
class MyMedalActivity : BaseActivity<ActivityListener>() {
    /**
     * Created in initData; the item click listener serializes its entire data list for the browse
     * screen.
     */
    var adapter: MedalListAdapter? = null

    override fun initContentView(): Int = R.layout.activity_my_medal

    override fun initPresenter(): ActivityListener? = null

    /**
     * Filled from the server response; it stays 0 on a null response or a failure, which keeps the
     * share button hidden.
     */
    var medalNum: Int = 0

    var avatar: String = ""

    /**
     * Inflated with no parent, and only on first access.
     */
    val empty: View by lazy {
        LayoutInflater.from(this@MyMedalActivity).inflate(R.layout.case_center_empty_layout, null)
    }

    override fun initData() {
        super.initData()

        // The top bar's onViewHidden callback opens the medal rules web page, adding the session
        // id and app version as query parameters.
        findViewById<TopBar>(R.id.topBar)!!.setTopBarCallback(object : ViewEventHandler() {
            override fun onViewHidden(v: View?) {
                val webPath = ("https://m.lawyer-portal.example/wx-mobile/" + "lawyerMedal" + "/medalRule.html?sessionId="
                        + UserSessionManager.getInstance().userInfo.sessionId + "&version=" + AndroidUtils.getVersionName())
                CommonWebViewActivity.launch(this@MyMedalActivity, webPath, "")
            }
        })

        val sessionInfo = UserSessionManager.getInstance().userInfo
        // If userInfo is null, the safe call yields null and toString turns it into the text
        // "null", which is then passed to the image loader.
        avatar = sessionInfo?.avatar.toString()
        ImageLoader2.loadImage(this, avatar, findViewById<CircleImageView>(R.id.medal_iv_avatar), R.drawable.icon_default_lawyer)

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = GridLayoutManager(this, 3)
        // Starts with no data; loadMedalData appends to it later.
        adapter = MedalListAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
                val bundle = Bundle()
                bundle.putInt(MedalBrowseActivity.positionKey, pos)
                // Sends both the tapped position and the full list as JSON so the browse screen
                // can move between all medals; for example, tapping the third cell sends position
                // 2.
                bundle.putString(MedalBrowseActivity.dataKey, JsonUtils.getGson().toJson(this@MyMedalActivity.adapter?.data))

                readyGo(MedalBrowseActivity::class.java, bundle)
            }
        })
        // Called last because its callback writes into the adapter created above.
        loadMedalData()
    }


    override fun initView() {
        ActivityManageUtil.getInstance().addActivity(this)
    }


    /**
     * Requests data for the current user with a second argument of 0. bindToLife ties the
     * subscription to this activity's lifecycle, and singleIoToMain delivers results on the main
     * thread, so the callbacks below can touch views directly.
     */
    private fun loadMedalData() {
        HttpClientManager.getInstance().create(ApiService::class.java)
                .getLawyerData(UserSessionManager.getInstance().userInfo.userId, 0)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(object : HttpObserver<LawyerDataResp>() {

                    override fun onDataCallback(data: LawyerDataResp?) {
                        if (data != null) {
                            medalNum = data.medalNum
                            val medalBeans = data.medalList
                            if (medalBeans != null) {
                                // addData appends to whatever the adapter already holds rather
                                // than replacing it.
                                adapter?.addData(medalBeans)
                            }
                            updateUI()
                        }
                    }

                    // An empty response still renders the count text, using the current medalNum.
                    override fun onNullDataCallBack() {
                        updateUI()
                    }

                    // On failure the count text is still drawn before the network error is shown.
                    override fun onFailure(e: Throwable?, error: String?) {
                        updateUI()
                        showNetWorkError()
                    }
                })
    }

    fun updateUI() {
        // For example, medalNum 5 gives the sentence with "5" in it, and "5" is also the substring
        // passed to highlightSubstring with color_e4bf99 and 1.1f.
        val strNum = "已获得 $medalNum 枚勋章"
        TextViewHelper.highlightSubstring(findViewById<TextView>(R.id.medal_tv_value), strNum, medalNum.toString(), resources.getColor(R.color.color_e4bf99), 1.1f)

        // The share button is only made visible here and is never hidden by this code, so its
        // hidden state when there are no medals comes from the layout.
        if (medalNum > 0) {
            findViewById<TextView>(R.id.medal_tv_share).visibility = View.VISIBLE
            findViewById<TextView>(R.id.medal_tv_share).setOnClickListener { view ->
                val bundle = Bundle()
                // The share screen receives the logged-in user's id under the key "lawyerId".
                bundle.putString("lawyerId", UserSessionManager.getInstance().userInfo.userId)
                readyGo(ShareMedalAcy::class.java, bundle)
            }
        }
    }

    companion object {

        const val NUM_KEY = "num"
    }
}
