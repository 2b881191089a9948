/*
 * Shows a detail screen for either a company or a person, chosen by the integer "type" extra, with
 * three parts: a header, a paged list of debt records and a rotating strip of short marquee texts.
 * initView reads the intent extras, builds the list adapter and then starts all of its requests,
 * which run independently and write into the views on the main thread. The header request fills
 * the name, logo and tag chips, and stores ids and names that the header click and the tag clicks
 * later use to build an in-app web page or open a detail activity. Paging shares the pageNum field
 * between onLoadMore and the list request's callbacks.
 */
package com.ixtevo.mobile.app.ui.main.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.decoration.VerticalItemDecoration
import com.ixtevo.mobile.app.ui.accountwizard.CheckGSFileDialog
import com.ixtevo.mobile.app.ui.accountwizard.bean.MarqReps
import com.ixtevo.mobile.app.ui.home.request.ZxMeasureService
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse.EciDetailMGBean.OriginalNameBean
import com.ixtevo.mobile.app.ui.main.bean.EciBean.TagsEntitiesBean
import com.ixtevo.mobile.app.ui.main.bean.SearchPersonDetilsBean
import com.ixtevo.mobile.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps
import com.ixtevo.mobile.app.ui.main.request.IndexSearchService
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.DialogUtils
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.StringUtils
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog.BaseAlertDialog
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.Logger2
import com.minevan.base.util.StringUtils as BaseStringUtils
import com.ruffian.library.widget.RTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.acy_weiyue_info.*
import kotlinx.android.synthetic.main.acy_weiyue_info.companyName as companyNameView

/**
 * The presenter is unused, and all data comes from direct service calls in this activity.
 */
class WYueInfoAcy : BaseActivity<IBasePresenter>() {
    /**
     * This is the 1-based page index sent with each list request. onLoadMore raises it before
     * requesting, and the failure and null-data callbacks lower it again, so the next scroll to
     * the bottom asks for the same page.
     */
    private var pageNum = 1
    private var marqueeAdapter: BaseQuickAdapter<MarqReps, BaseViewHolder>? = null
    /**
     * This value comes from the "keyNo" extra and is the subject id for every request. In person
     * mode it is the third argument of getPersonDetail.
     */
    private var companyId: String? = null
    /**
     * This starts as the "compName" extra. In company mode the basic-info response replaces it,
     * and web URLs and the header click read whichever value is current.
     */
    private var companyName: String? = null
    /**
     * A value of 1 selects person mode. Any other value, including the default 0 for a missing
     * extra, selects company mode.
     */
    private var type = 0
    /**
     * This is set only by the company info response and is sent as personName in company tag web
     * URLs. It is null until that response arrives.
     */
    private var operName: String? = null
    /**
     * humanId and personName are set only by the person detail response. They feed the person-mode
     * header click and the person tag URLs.
     */
    private var humanId: String? = null
    private var personName: String? = null
    /**
     * The list is cleared and refilled from historyNames each time company info arrives.
     */
    private val originalNameBeans: MutableList<OriginalNameBean> = ArrayList()
    override fun initContentView() = R.layout.acy_weiyue_info

    /**
     * The adapter must exist before the requests start, because their callbacks write into it. The
     * header query depends on type, but the first page of records and the marquee are requested in
     * both modes.
     */
    override fun initView() {
        companyId = intent.getStringExtra("keyNo")
        companyName = intent.getStringExtra("compName")
        type = intent.getIntExtra("type", 0)
        //违约信息列表
        recyclerview.layoutManager = LinearLayoutManager(this)
        marqueeAdapter = object : BaseQuickAdapter<MarqReps, BaseViewHolder>(R.layout.item_gs_weiyue_info) {
            // Missing text fields fall back to "-". receivableStr is written only when it is
            // non-null.
            override fun convert(helper: BaseViewHolder, item: MarqReps) {
                item.receivableStr?.let { helper.setText(R.id.gsT1, "" + it) }
                helper.setText(R.id.timeTv, BaseStringUtils.valueOrDefault(item.endDate, "-"))
                helper.setText(R.id.mobileNoTv, BaseStringUtils.valueOrDefault(item.mobileNo, "-"))
                helper.setText(R.id.rgTimeTv, BaseStringUtils.valueOrDefault(item.publicTime, "-"))
                helper.setText(R.id.gsMark, BaseStringUtils.valueOrDefault(item.applyRemark, "-"))
                val gsStatus = helper.getView<RTextView>(R.id.gsStatus)
                val checkGsFile = helper.getView<TextView>(R.id.checkGsFile)
                // Whether the attachment label has text and a colour depends on the material list.
                // With no materials it is blank and grey, and with three materials it shows the
                // count 3 in parentheses in blue.
                if (StringUtils.isListEmpty(item.meterials)) {
                    checkGsFile.text = ""
                    checkGsFile.setTextColor(Color.parseColor("#919498"))
                } else {
                    checkGsFile.text = "点击查看附件(" + item.meterials.size + ")"
                    checkGsFile.setTextColor(Color.parseColor("#1775F5"))
                }
                // publicStatus picks a colour pair. The background is the text colour with a 1A
                // alpha prefix, which is 26/255 or about 10% opacity. Values outside 0 to 4 leave
                // the chip's text and colours as they were.
                when (item.publicStatus) {
                    0 -> {
                        gsStatus.text = ""
                        gsStatus.setTextColor(Color.parseColor("#FF7200"))
                        gsStatus.helper.setBackgroundColorNormal(Color.parseColor("#1AFF7200"))
                    }
                    1 -> {
                        gsStatus.text = ""
                        gsStatus.setTextColor(Color.parseColor("#1775F5"))
                        gsStatus.helper.setBackgroundColorNormal(Color.parseColor("#1A1775F5"))
                    }
                    // Status values 2 and 3 share the same green styling.
                    2, 3 -> {
                        gsStatus.text = ""
                        gsStatus.setTextColor(Color.parseColor("#2EA04F"))
                        gsStatus.helper.setBackgroundColorNormal(Color.parseColor("#1A2EA04F"))
                    }
                    4 -> {
                        gsStatus.text = ""
                        gsStatus.setTextColor(Color.parseColor("#919498"))
                        gsStatus.helper.setBackgroundColorNormal(Color.parseColor("#1A919498"))
                    }
                }
                // Registering the attachment label as a clickable child view is what routes its
                // taps to onItemChildClick.
                helper.addOnClickListener(R.id.checkGsFile)
            }
        }
        marqueeAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemChildClick(adapter, view, position) }
        recyclerview.adapter = marqueeAdapter
        recyclerview.addItemDecoration(VerticalItemDecoration())
        // The adapter calls this listener when the user scrolls to the end while load more is
        // enabled. The list callback enables or disables it after each page.
        marqueeAdapter?.setOnLoadMoreListener { onLoadMore() }
        if (type == 1) {
            queryPersonInfo()
        } else {
            queryCompanyInfo()
        }
        queryWYueInfo()
        queryGsMarquee()
        // The header name opens the person or company detail screen depending on type.
        companyNameView.setOnClickListener { view: View -> onCompanyNameClick(view) }
    }

    /**
     * The bundle keys differ by mode. Person mode sends humanId and personName, which stay null
     * until the person detail response arrives. Company mode sends the current companyName and
     * companyId.
     */
    private fun onCompanyNameClick(view: View) {
        val bundle = Bundle()
        if (1 == type) {
            bundle.putString("operName", personName)
            bundle.putString("title", "")
            bundle.putString("humanId", humanId)
            readyGo(LegalPersonDetailActivity::class.java, bundle)
        } else {
            bundle.putString("compName", companyName)
            bundle.putString("keyNo", companyId)
            readyGo(EnterpriseDetailActivity::class.java, bundle)
        }
    }

    // Shows the attachments of the clicked item, if it has any
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The dialog is created only when the item and its material list are non-null. An empty
        // but non-null list still opens it.
        val item = marqueeAdapter?.getItem(position)
        var checkGSFileDialog: BaseAlertDialog? = null
        item?.meterials?.let {
            checkGSFileDialog = CheckGSFileDialog(this@WYueInfoAcy, it)
        }
        checkGSFileDialog?.show()
    }

    /**
     * The increment happens before the request, so the callbacks see the page being fetched. Their
     * failure paths undo it.
     */
    private fun onLoadMore() {
        pageNum++
        queryWYueInfo()
    }

    /**
     * This fetches one page of records with a page size of 10. The second argument is always 1.
     * Page 1 replaces the adapter data, and later pages append to it.
     */
    private fun queryWYueInfo() {
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .getNonpublicDebts(companyId, 1, pageNum, 10)
            .compose(bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(object : HttpObserver<BaseBodyBean<MarqReps>>() {
                override fun onDataCallback(bean: BaseBodyBean<MarqReps>?) {
                    // loadMoreComplete is called first in every callback, so the load-more footer
                    // stops its progress state whatever the outcome.
                    marqueeAdapter?.loadMoreComplete()
                    if (bean != null) {
                        // On the first page, an empty result shows the empty layout with its
                        // message instead of the list. On later pages the list stays visible even
                        // when the page adds no rows.
                        if (pageNum == 1) {
                            if (!StringUtils.isListEmpty(bean.dataList)) {
                                marqueeAdapter?.setNewData(bean.dataList)
                                wy_empty_layout.visibility = View.GONE
                                recyclerview.visibility = View.VISIBLE
                            } else {
                                wy_empty_layout.visibility = View.VISIBLE
                                recyclerview.visibility = View.GONE
                                emptyDesc.text = "暂无违约信息"
                            }
                        } else {
                            wy_empty_layout.visibility = View.GONE
                            recyclerview.visibility = View.VISIBLE
                            if (!StringUtils.isListEmpty(bean.dataList)) {
                                marqueeAdapter?.addData(bean.dataList)
                            }
                        }
                        // Load more stays on only when a full page came back. For example, 10 rows
                        // keeps it enabled, while 7 rows or a null list disables it, which marks
                        // the last page.
                        marqueeAdapter?.setEnableLoadMore(bean.dataList?.size == 10)
                    }
                    // A null body shows the empty state whatever page was requested.
                    if (bean == null) {
                        wy_empty_layout.visibility = View.VISIBLE
                        recyclerview.visibility = View.GONE
                        emptyDesc.text = "暂无违约信息"
                    }
                }

                // This undoes onLoadMore's increment so the same page is requested again on the
                // next scroll.
                override fun onFailure(e: Throwable?, errorCode: String?) {
                    marqueeAdapter?.loadMoreComplete()
                    pageNum--
                }

                override fun onNullDataCallBack() {
                    marqueeAdapter?.loadMoreComplete()
                    pageNum--
                }
            })
    }

    private fun dismissTip() {
        DialogUtils.dismissDialog()
    }

    /**
     * Builds the company tag chips. The when branches are tested from top to bottom and the first
     * match sets the chip colours. Chip text comes from tagName, and taps go to onTagClick with
     * the same list, so positions line up with the chips.
     */
    private fun setFlowLayoutAdapter(list: List<TagsEntitiesBean>) {
        val inflater = LayoutInflater.from(this)
        tagFlow.adapter = object : TagAdapter<TagsEntitiesBean>(list) {
            // A new chip is inflated for every tag and views are not reused. Inflating with
            // tagFlow as the parent but attachToRoot set to false applies the layout params
            // without adding the view.
            override fun getView(parent: FlowLayout, position: Int, tagListBean: TagsEntitiesBean): View {
                val rTextView = inflater.inflate(R.layout.tag_flow_layout, tagFlow, false) as RTextView
                when {
                    tagListBean.tagCode.startsWith("") -> {
                        when (tagListBean.tagCode) {
                            "" -> {
                                rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1A00B729"))
                                rTextView.setTextColor(Color.parseColor("#00B729"))
                                rTextView.text = tagListBean.tagName
                            }
                            "" -> {
                                rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1AFF6200"))
                                rTextView.setTextColor(Color.parseColor("#FF6200"))
                                rTextView.text = tagListBean.tagName
                            }
                            else -> {
                                rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                                rTextView.setTextColor(Color.parseColor("#1775FF"))
                                // The text depends on whether the tag has a routing or a desc,
                                // which are the same fields that decide whether onTagClick does
                                // anything.
                                if (StringUtils.isStringEmpty(tagListBean.routing) && StringUtils.isStringEmpty(tagListBean.desc)) {
                                    rTextView.text = tagListBean.tagName
                                } else {
                                    rTextView.text = tagListBean.tagName + ""
                                }
                            }
                        }
                    }
                    tagListBean.tagCode.startsWith("") -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1AED4033"))
                        rTextView.setTextColor(Color.parseColor("#ED4033"))
                        if (StringUtils.isStringEmpty(tagListBean.routing) && StringUtils.isStringEmpty(tagListBean.desc)) {
                            rTextView.text = tagListBean.tagName
                        } else {
                            rTextView.text = tagListBean.tagName + ""
                        }
                    }
                    tagListBean.tagCode.startsWith("") -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#F0EAFC"))
                        rTextView.setTextColor(Color.parseColor("#986EE7"))
                        if (StringUtils.isStringEmpty(tagListBean.routing) && StringUtils.isStringEmpty(tagListBean.desc)) {
                            rTextView.text = tagListBean.tagName
                        } else {
                            rTextView.text = tagListBean.tagName + ""
                        }
                    }
                    else -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                        rTextView.setTextColor(Color.parseColor("#1775FF"))
                        if (StringUtils.isStringEmpty(tagListBean.routing) && StringUtils.isStringEmpty(tagListBean.desc)) {
                            rTextView.text = tagListBean.tagName
                        } else {
                            rTextView.text = tagListBean.tagName + ""
                        }
                    }
                }
                return rTextView
            }
        }
        // The listener's return value reports the tap as handled, and onTagClick always returns
        // true.
        tagFlow.setOnTagClickListener { view: View, position: Int, parent: FlowLayout -> onTagClick(list, view, position, parent) }
    }

    /**
     * This works like setFlowLayoutAdapter but uses a different chip layout and takes the text
     * from name instead of tagName. Only routing decides the text, and taps go to
     * onPersonTagClick.
     */
    private fun setPersonFlowLayoutAdapter(list: List<TagsEntitiesBean>) {
        val inflater = LayoutInflater.from(this)
        tagFlow.adapter = object : TagAdapter<TagsEntitiesBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, tagListBean: TagsEntitiesBean): View {
                val rTextView = inflater.inflate(R.layout.tag_flow_oronge_layout, tagFlow, false) as RTextView
                when {
                    tagListBean.tagCode.startsWith("") -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#F0EAFC"))
                        rTextView.setTextColor(Color.parseColor("#986EE7"))
                        if (!StringUtils.isStringEmpty(tagListBean.routing)) {
                            rTextView.text = tagListBean.name + ""
                        } else {
                            rTextView.text = tagListBean.name
                        }
                    }
                    tagListBean.tagCode.startsWith("") -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1AED4033"))
                        rTextView.setTextColor(Color.parseColor("#ED4033"))
                        if (!StringUtils.isStringEmpty(tagListBean.routing)) {
                            rTextView.text = tagListBean.name + ""
                        } else {
                            rTextView.text = tagListBean.name
                        }
                    }
                    else -> {
                        rTextView.helper.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                        rTextView.setTextColor(Color.parseColor("#1775FF"))
                        if (!StringUtils.isStringEmpty(tagListBean.routing)) {
                            rTextView.text = tagListBean.name + ""
                        } else {
                            rTextView.text = tagListBean.name
                        }
                    }
                }
                return rTextView
            }
        }
        tagFlow.setOnTagClickListener { view: View, position: Int, parent: FlowLayout -> onPersonTagClick(list, view, position, parent) }
    }

    /**
     * A null or empty list returns early, so the flipper keeps whatever it showed before.
     * Otherwise the old rows are removed and one single-line, 10sp, end-ellipsized row is added
     * per string.
     */
    private fun setGsViewFlipper(list: ArrayList<String>?) {
        if (StringUtils.isListEmpty(list)) return
        gsViewFlipper.removeAllViews()
        for (i in list!!.indices) {
            val root = LayoutInflater.from(this).inflate(R.layout.viewflipper_c_l_top, null)
            val tv = root.findViewById<TextView>(R.id.search_tv_search)
            tv.textSize = 10f
            tv.setSingleLine(true)
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.text = list[i]
            tv.setTextColor(Color.parseColor("#64696E"))
            gsViewFlipper.addView(root)
        }
        // The interval is in milliseconds, so rows rotate every 4 seconds.
        gsViewFlipper.flipInterval = 4000
        gsViewFlipper.startFlipping()
    }

    /**
     * The route becomes the hash path of the web URL. The query string carries the current
     * companyName, operName and companyId, the session id of the logged-in user and the app
     * version name. The page opens with an empty title and the right-hand view hidden.
     */
    private fun openWebPage(route: String) {
        val url: String = "https://m.lawapp.example/wx-mobile/newMobile/#/" + route + "?"+"companyName=" + companyName + "&personName=" + operName + "&companyId=" + companyId +
                "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId + "&version=" + AndroidUtils.getVersionName()
        CommonWebViewActivity.launchWithRightVisibility(this, url, "", View.GONE);
    }

    /**
     * routing takes precedence: a tag with a routing opens the web page even if it also has a
     * desc. A desc alone shows a tip dialog titled with tagName, and a tag with neither does
     * nothing. The method always returns true, so the tap is consumed.
     */
    private fun onTagClick(tagListBeans: List<TagsEntitiesBean>, view: View, position: Int, parent: FlowLayout): Boolean {
        if (!StringUtils.isStringEmpty(tagListBeans[position].routing)) {
            openWebPage(tagListBeans[position].routing)
        } else {
            if (!StringUtils.isStringEmpty(tagListBeans[position].desc)) {
                DialogUtils.showTipDialog(this, tagListBeans[position].tagName, tagListBeans[position].desc, "", "", true, false) { dismissTip() }
            }
        }
        return true
    }

    /**
     * Only routing matters for person tags. The URL carries humanId, personName and a fixed
     * sourceType of zrr instead of the company fields, and a desc is ignored.
     */
    private fun onPersonTagClick(tagListBeans: List<TagsEntitiesBean>, view: View, position: Int, parent: FlowLayout): Boolean {
        if (!StringUtils.isStringEmpty(tagListBeans[position].routing)) {
            val url: String = "https://m.lawapp.example/wx-mobile/newMobile/#/" + tagListBeans[position].routing + "?humanId=" + humanId + "&personName=" + personName +
                    "&sourceType=zrr&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId + "&version=" + AndroidUtils.getVersionName()
            CommonWebViewActivity.launchWithRightVisibility(this, url, "", View.GONE);
        }
        return true
    }

    /**
     * The response feeds the header and the fields that later URLs use. Failure and null data are
     * ignored, so the header keeps its layout defaults and the intent's companyName stays in
     * place.
     */
    private fun queryCompanyInfo() {
        HttpClientManager.getInstance().getService(ZxMeasureService::class.java)
            .getBasicCompanyInfo(companyId, companyName)
            .compose(bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(object : HttpObserver<LawEyesCompanyInfoReps>() {
                override fun onDataCallback(reps: LawEyesCompanyInfoReps?) {
                    if (reps != null) {
                        originalNameBeans.clear()
                        val historyNames = reps.historyNames
                        if (!StringUtils.isStringEmpty(historyNames)) {
                            if (historyNames.contains("")) {
                                try {
                                    // The names split on ";" and trailing empty pieces are
                                    // dropped. For example, "A;B;" gives the two entries A and B.
                                    val split = historyNames.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    for (string in split) {
                                        originalNameBeans.add(OriginalNameBean(string))
                                    }
                                } catch (e: Exception) {
                                    // Only a log line is written here. Entries added before the
                                    // exception stay in the list.
                                    Logger2.error("数据解析出错~")
                                }
                            } else {
                                originalNameBeans.add(OriginalNameBean(historyNames))
                            }
                        }
                        // The logo URL is derived from keyNo in the response. ImageLoader2 is
                        // given icon_company_default as the placeholder drawable.
                        val logoUrl = "https://oss.lawapp.example/bigdata/companyLogo/" + reps.keyNo + ".jpg"
                        ImageLoader2.loadImage(logo.context, logoUrl, logo, R.drawable.icon_company_default)
                        // From here on, openWebPage and the header click use these server values
                        // instead of the intent extras.
                        companyName = reps.companyName
                        operName = reps.operName
                        companyNameView.text = companyName
                        val tagListBeans = reps.tags
                        setFlowLayoutAdapter(tagListBeans)
                    }
                }

                override fun onFailure(e: Throwable?, errorCode: String?) {

                }

                override fun onNullDataCallBack() {

                }
            })
    }

    /**
     * Each record's marqueeStr becomes one flipper row in response order. An empty response, a
     * failure or null data leaves the flipper untouched.
     */
    private fun queryGsMarquee() {
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .marqueeDebts
            .compose(bindToLife()).compose(RxTransformers.singleIoToMain()).subscribe(object : HttpObserver<List<MarqReps>>() {
                override fun onDataCallback(responseObj: List<MarqReps>) {
                    if (!StringUtils.isListEmpty(responseObj)) {
                        val arr = ArrayList<String>()
                        for (reps in responseObj) {
                            arr.add(reps.marqueeStr)
                        }
                        setGsViewFlipper(arr)
                    }
                }

                override fun onFailure(e: Throwable, errorCode: String) {}
                override fun onNullDataCallBack() {}
            })
    }

    /**
     * The request passes null, then the intent's compName and keyNo values. The response sets
     * humanId and personName, which the person-mode header click and the person tag URLs depend
     * on.
     */
    private fun queryPersonInfo() {
        HttpClientManager.getInstance().getService(IndexSearchService::class.java)
            .getPersonDetail(null, companyName, companyId)
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<SearchPersonDetilsBean?>() {
                override fun onDataCallback(bean: SearchPersonDetilsBean?) {
                    if (bean != null) {
                        humanId = bean.humanId
                        personName = bean.humanName
                        // The person logo URL appends "c.jpg" to humanId, and icon_company_default
                        // is given as the placeholder.
                        val logoUrl = "https://oss.lawapp.example/bigdata/humanLogo/" + bean.humanId + "c.jpg"
                        ImageLoader2.loadImage(logo.context, logoUrl, logo, R.drawable.icon_company_default)
                        companyNameView.text = bean.humanName
                        val tagListBeans = bean.tagWithRouteBOS
                        setPersonFlowLayoutAdapter(tagListBeans)
                    }
                }

                override fun onFailure(e: Throwable?, errorCode: String?) {}
                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Returning null means no presenter, which matches the activity issuing all its requests
     * itself.
     */
    override fun initPresenter(): IBasePresenter? {
        return null
    }
}
