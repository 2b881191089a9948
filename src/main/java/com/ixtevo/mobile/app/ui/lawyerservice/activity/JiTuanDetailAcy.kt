/*
 * Shows a detail screen for an enterprise group passed in as the serializable "data" extra: a
 * header, a link to the main company, a risk summary with highlighted spans, case statistics and a
 * set of dimension lists. initView reads the extra, fills the header, starts one case-info request
 * and one dimension request per entry in dimensionTypes, and then builds the recyclers; each
 * HttpObserver writes its result into the views when it is delivered. Dimension results reach
 * their lists through DimensionDataCallback, and taps on rows in those lists come back through
 * onItemSelected, which routes to a native screen or a web page. Long-image sharing goes through
 * checkPermiss, which lets createPoster run only once storage access is granted; createPoster
 * renders the scroll content and a footer into one PNG and passes its path to a share screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse.EciDimensionCountVOBean
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse.EciDimensionCountVOBean.ItemsBean
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerGroupInfoReps
import com.ixtevo.mobile.app.ui.lawyerservice.bean.PartnerGroupInfoReps.PartnerCaseInfo
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.BitmapUtils
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.ImageUtils
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.TextViewHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_jituan_detail.*

class JiTuanDetailAcy  : BaseActivity<IBasePresenter>(), CompanyDetailItemViewHolder.ItemClickListener {

    // Group read from the intent in initView; stays null when the extra is missing, and later
    // readers use ?. or a null check for that case.
    private var partnerGroupInfo: PartnerGroupInfoReps? = null
    // Holds one adapter per dimension list; each is assigned only in initGeziRecycler, and
    // DimensionDataCallback dereferences it with !!, so it must be set before any dimension
    // response is handled.
    private var basicAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var riskAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var lawAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var hisInfoAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var businessAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var knowledgeAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var architectureAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null
    private var financingAdapter: RecyclerArrayAdapter<EciDimensionCountVOBean>? = null


    // Created lazily on the first top-bar tap and reused on later taps.
    private var shareAndBitmapDialog: ShareAndBitmapDialog? = null
    // The footer image, the rendered scroll content and the saved file path are all written on the
    // io thread inside createPoster; filePath is then read on the main thread to start the share
    // screen.
    private var bottomBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null
    private var filePath: String? = null

    override fun initContentView(): Int {
        return R.layout.activity_jituan_detail
    }

    override fun initPresenter(): IBasePresenter? {
       return null
    }

    override fun initView() {
        // A missing extra gives null here, and the casting to a nullable type lets that through
        // without throwing.
        partnerGroupInfo = intent.getSerializableExtra("data") as PartnerGroupInfoReps?
        if (null != partnerGroupInfo) {
            val des=partnerGroupInfo
            // The title depends on the group type: "2" selects the first label and every other
            // value, including null, selects the second.
            topBar.setTv_middle(if ("2" == des!!.type) "企业族群" else "集团信息")
            // The logo URL is built from the hold company id with a .jpg suffix; the default
            // drawable is passed for use when no image is available.
            ImageLoader2.loadImage(this,
                "https://oss.bluewhale.example/bigdata/companyLogo/" + des.enterpriseGroupHoldCompanyId + ".jpg",
                logo,
                R.drawable.icon_company_default)
            groupName.text = des.enterpriseGroupName
            // Only the company name part of the label is coloured; the prefix keeps the normal
            // text colour.
            TextViewHelper.highlightSubstring(name,
                "主公司：" + des.enterpriseGroupHoldCompanyName,
                des.enterpriseGroupHoldCompanyName,
                Color.parseColor("#1775FF"),
                1f)

            // Tapping the main-company label opens that company's detail screen, keyed by the hold
            // company id.
            name.setOnClickListener { v: View? ->
                val bundle = Bundle()
                bundle.putString("compName", des.enterpriseGroupHoldCompanyName)
                bundle.putString("keyNo", des.enterpriseGroupHoldCompanyId)
                readyGo(EnterpriseDetailActivity::class.java, bundle)
            }
            // The fixed text before holdNum is 21 characters long, so index 21 is where the number
            // starts; the first span covers characters 5 to 13, the dimension list before the word
            // for risk.
            val riskSummary =
                "蓝鲸宝从 司法、监管、经营等风险维度识别出" + des.holdNum + "家成员企业和关联企业重要风险事件。"
            val spannable = SpannableString(riskSummary)
            // This finds the first "和" after the number. For example, with holdNum "12" the number
            // takes indices 21 to 22, the five-character phrase after it takes indices 23 to 27,
            // and dunhao is 28, so the second span covers "12" plus that phrase.
            val dunhao = riskSummary.indexOf("和", 0, false)
            //高亮风险维度描述及企业数量
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ED4033")),
                5,
                14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The end index comes from a search, so the span grows or shrinks with the number of
            // digits in holdNum, while the first span stays fixed.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ED4033")),
                21,
                dunhao,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_fx_result.text = spannable
            // Both requests are started before initGeziRecycler runs; their callbacks touch the
            // adapters, so results must be handled after initView has finished building the
            // recyclers.
            getCaseInfo(des.id)
            // Sends one request per code, so six requests go out here, and each response is
            // matched to its list by the code it was sent with.
            for (i in dimensionTypes) {
                loadDimensionData(des.id, i)
            }
            // The top bar reports its action through onViewHidden; this handler shows the share
            // dialog, and a new dialog is built only if none exists yet.
            topBar.setTopBarCallback(object : ViewEventHandler() {
                override fun onViewHidden(v: View?) {
                    super.onViewHidden(v)
                    if (null == shareAndBitmapDialog) {
                        shareAndBitmapDialog = ShareAndBitmapDialog(this@JiTuanDetailAcy, 6)
                        shareAndBitmapDialog?.show()
                    } else {
                        shareAndBitmapDialog?.show()
                    }
                }
            })
        }
        // Runs even when the extra is missing, so the lists and the two click handlers below
        // always exist, but no data is requested in that case.
        initGeziRecycler()
        // Opens the case list filtered by group id; enterType 0 and isShowSameCase true are passed
        // as fixed values, and the id is null when no group was passed.
        ll_anjian.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("enterType", 0)
            bundle.putBoolean("isShowSameCase", true)
            val des: PartnerGroupInfoReps? = partnerGroupInfo
            bundle.putString("enterpriseGroupId", des?.id)
            readyGo(JustizsacheListActivity::class.java, bundle)
        }
        // Opens the risk-scan web page with the group id, group name and current session id in the
        // query, and fixed zero counts; none of the values are URL-encoded.
        tv_fx_look.setOnClickListener {
            CommonWebViewActivity.launchWithRightVisibility(this@JiTuanDetailAcy,
                "https://m.bluewhale.example/wx-mobile/newMobile/#/JTFengXianSaoMiaoDet?enterpriseGroupId=" + partnerGroupInfo?.id
                        + "&companyName=" + partnerGroupInfo?.enterpriseGroupName +
                        "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId +
                        "&fengxianType=" + "zsfx" + "&zsCount=0" + "&glCount=0",
                "",
                View.GONE)
        }
    }

    // Fills the three case labels; an empty count becomes "0" and an empty reason becomes a fixed
    // placeholder, so each label always shows some value to highlight.
    private fun getCaseInfo(id: String?) {
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .getPartnerCaseInfo(id)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<PartnerCaseInfo>() {
                // The highlighted substring is computed with the same fallback as the label text,
                // so that highlightSubstring can find it inside the label.
                override fun onDataCallback(caseInfo: PartnerCaseInfo?) {
                    if(null!=caseInfo){
                        val anjianCountsText = "案件数量：" + if (StringUtils.isStringEmpty(caseInfo.caseCount)
                        ) "0" else caseInfo.caseCount
                        TextViewHelper.highlightSubstring(anjianCounts,
                            anjianCountsText,
                            if (StringUtils.isStringEmpty(caseInfo.caseCount)
                            ) "0" else caseInfo.caseCount ,
                            Color.parseColor("#ED4033"),
                            1f)
                        val chengyuanCountsText = "涉及成员：" + if (StringUtils.isStringEmpty(caseInfo.memberCount)
                        ) "0" else caseInfo.memberCount
                        TextViewHelper.highlightSubstring(chengyuanCounts,
                            chengyuanCountsText,
                            if (StringUtils.isStringEmpty(caseInfo.memberCount)
                            ) "0" else caseInfo.memberCount,
                            Color.parseColor("#ED4033"),
                            1f)

                        val anyouText = "主要涉诉案由：" + if (StringUtils.isStringEmpty(caseInfo.caseReason)
                        ) "无" else caseInfo.caseReason
                        TextViewHelper.highlightSubstring(anyou,
                            anyouText,
                            if (StringUtils.isStringEmpty(caseInfo.caseReason)
                            ) "无" else caseInfo.caseReason,
                            Color.parseColor("#ED4033"),
                            1f)
                    }

                }

                // When the response has no data, all three labels show "0", including the reason
                // label, which uses the placeholder word in the non-null path.
                override fun onNullDataCallBack() {
                    val anjianCountsText = "案件数量：0"
                    TextViewHelper.highlightSubstring(anjianCounts, anjianCountsText, "0", Color.parseColor(
                        "#ED4033"), 1f)
                    val chengyuanCountsText = "涉及成员：0"
                    TextViewHelper.highlightSubstring(chengyuanCounts, chengyuanCountsText, "0", Color.parseColor(
                        "#ED4033"), 1f)

                    val anyouText = "主要涉诉案由：0"
                    TextViewHelper.highlightSubstring(anyou, anyouText, "0", Color.parseColor(
                        "#ED4033"), 1f)
                }

                // On failure the labels keep whatever text the layout gives them.
                override fun onFailure(e: Throwable?, s: String?) {

                }
            })
    }

    // Builds the web route from the row's routing value, plus the group id, type, session id and
    // app version; a null path is concatenated as the text "null".
    private fun openGroupWebPage(path: String?) {
        val toWebBack =
            "https://m.bluewhale.example/wx-mobile/newMobile/#/" + path + "?typeFrom=JT&enterpriseGroupId=" + partnerGroupInfo?.id + "&type=" + partnerGroupInfo?.type + "&sessionId=" + UserSessionManager.getInstance().userInfo.sessionId + "&version=" + AndroidUtils.getVersionName()
        CommonWebViewActivity.launchWithRightVisibility(this,
            toWebBack,
            "",
            View.GONE)
    }

    // Shows the loading HUD, then measures the scroll content on the main thread before handing
    // off to io, because the height must be summed from views that are already laid out.
    private fun createPoster() {
        ProgressHelper.showLoading(this)
        val  nestedscrollView = nestedScrollView
        // The bitmap height is the sum of the child heights; for example, children of 1200 and 800
        // px give a 2000 px tall image.
        val childCount = nestedscrollView.childCount
        var totalHeight = 0
        for (i in 0 until childCount) {
            totalHeight += nestedscrollView.getChildAt(i).height
            // Each child gets a solid background, so the image has that colour behind the content
            // wherever a child has no background of its own.
            nestedscrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F3F4"))
        }
        Observable.just(nestedscrollView)
            .subscribeOn(Schedulers.io())
            .map {
                // RGB_565 uses 2 bytes per pixel, so a 1080 × 2000 capture needs about 4.3 MB,
                // half the size of ARGB_8888, but it has no alpha channel.
                bitmap = Bitmap.createBitmap(
                    nestedscrollView.width,
                    totalHeight,
                    Bitmap.Config.RGB_565
                )
                // Drawing into the canvas fills the bitmap with the scroll view's current
                // rendering.
                val canvas = Canvas(bitmap!!)
                nestedscrollView.draw(canvas)
                //把长截图保存到本地
                filePath =
                    Environment.getExternalStorageDirectory().path + "/bluewhale/" + "longPoster" + System.currentTimeMillis() + ".png"
                //创建底部图片
                bottomBitmap =
                    BitmapUtils.viewToBitmap(
                        LayoutInflater.from(this).inflate(
                            R.layout.layout_share_bottom,
                            null,
                            false
                        ), nestedscrollView.width, 500
                    )
                // The footer, inflated at the scroll view's width and 500 px high, is joined to
                // the capture, and the result is written as PNG to a timestamped file in a fixed
                // folder on external storage, which is why storage access is checked first.
                ImageUtils.saveBitmapToFile(
                    BitmapUtils.mergeBitmaps(bitmap, bottomBitmap),
                    filePath,
                    Bitmap.CompressFormat.PNG
                )
                // The emitted canvas is not used downstream; only the side effects of this map and
                // the filePath field matter.
                canvas
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The loading HUD is dismissed here on success, and in the error handler below.
                ProgressHelper.dismissLoadingHud()
                // The share screen receives only the file path, under the key "picname", and not
                // the bitmap.
                val intent = Intent(
                    this,
                    LongBitmapShareActivity::class.java
                )
                intent.putExtra("picname", filePath)
                startActivity(intent)
            }, {
                // On any error in the map step the HUD is closed and no share screen opens.
                ProgressHelper.dismissLoadingHud()
            })
    }
    // A property initializer, so it is set when the activity is constructed, before initView uses
    // it.
    private val dimensionTypes = arrayOf("1", "2", "3", "4", "5", "6")
    //加载风险维度信息
    private fun loadDimensionData(id: String, type: String) {
        // Each call subscribes its own observer, so the six requests run independently and may
        // finish in any order.
        HttpClientManager.getInstance().getService(ApiService::class.java)
            .getGroupDimensionInfo(id, type)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(DimensionDataCallback(type, this))
    }
    //处理维度数据回调
    //静态内部类处理回调
    private class DimensionDataCallback(private val dimensionType: String,private val activity: JiTuanDetailAcy) : HttpObserver<EnterpriseResponse?>() {
        /**
         * Each branch handles one list the same way: a missing or empty items list hides that
         * recycler, and otherwise the adapter is cleared and given the whole response object as a
         * single row.
         */
        override fun onDataCallback(enterpriseResponse: EnterpriseResponse?) {
            if (enterpriseResponse != null) {
                when (dimensionType) {
                    "1" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.basicRecycler.visibility = View.GONE
                        } else {
                            // Clearing first means a repeated response for the same code replaces
                            // the row instead of adding a second one.
                            activity.basicAdapter!!.clear()
                            activity.basicAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.basicRecycler.visibility = View.VISIBLE
                        }
                    }
                    "2" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.riskRecycler.visibility = View.GONE
                        } else {
                            activity.riskAdapter!!.clear()
                            activity.riskAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.riskRecycler.visibility = View.VISIBLE
                        }
                    }
                    "3" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.lawRecycler.visibility = View.GONE
                        } else {
                            activity.lawAdapter!!.clear()
                            activity.lawAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.lawRecycler.visibility = View.VISIBLE
                        }
                    }
                    "4" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.businessRecycler.visibility = View.GONE
                        } else {
                            activity.businessAdapter!!.clear()
                            activity.businessAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.businessRecycler.visibility = View.VISIBLE
                        }
                    }
                    "5" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.knowledgeRecycler.visibility = View.GONE
                        } else {
                            activity.knowledgeAdapter!!.clear()
                            activity.knowledgeAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.knowledgeRecycler.visibility = View.VISIBLE
                        }
                    }
                    "6" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.hisInfoRecycler.visibility = View.GONE
                        } else {
                            activity.hisInfoAdapter!!.clear()
                            activity.hisInfoAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.hisInfoRecycler.visibility = View.VISIBLE
                        }
                    }
                    "7" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.architectureRecycler.visibility = View.GONE
                        } else {
                            activity.architectureAdapter!!.clear()
                            activity.architectureAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.architectureRecycler.visibility = View.VISIBLE
                        }
                    }
                    "8" -> {
                        if (null == enterpriseResponse.eciDimensionCountVO || StringUtils.isListEmpty(enterpriseResponse.eciDimensionCountVO.items)) {
                            activity.financingRecycler.visibility = View.GONE
                        } else {
                            activity.financingAdapter!!.clear()
                            activity.financingAdapter!!.add(enterpriseResponse.eciDimensionCountVO)
                            activity.financingRecycler.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * Empty or failed responses leave the list as it was, so a recycler keeps its initial
         * state when its request fails.
         */
        override fun onNullDataCallBack() {}
        override fun onFailure(e: Throwable?, errorMsg: String?) {}
    }

    // Each recycler gets its own layout manager, because a RecyclerView cannot share a
    // LinearLayoutManager with another one; vertical scrolling is disabled so the outer scroll
    // view does all the scrolling.
    private fun initGeziRecycler() {
        var layoutManager: LinearLayoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        basicRecycler.setLayoutManager(layoutManager)
        // setAdapterWithProgress attaches the adapter through the library's progress-aware path;
        // the adapter is also stored in a field through also so that DimensionDataCallback can
        // fill it later.
        basicRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                // The activity is passed as the item click listener, so taps on any row in any
                // list reach onItemSelected.
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { basicAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        riskRecycler.setLayoutManager(layoutManager)
        riskRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { riskAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        lawRecycler.setLayoutManager(layoutManager)
        lawRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { lawAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        hisInfoRecycler.setLayoutManager(layoutManager)
        hisInfoRecycler.setAdapterWithProgress(object:
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { hisInfoAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        businessRecycler.setLayoutManager(layoutManager)
        businessRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { businessAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        knowledgeRecycler.setLayoutManager(layoutManager)
        knowledgeRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { knowledgeAdapter = it })
         layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        architectureRecycler.setLayoutManager(layoutManager)
        architectureRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { architectureAdapter = it })
        layoutManager = object:LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        financingRecycler.setLayoutManager(layoutManager)
        financingRecycler.setAdapterWithProgress(object :
            RecyclerArrayAdapter<EciDimensionCountVOBean>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciDimensionCountVOBean> {
                return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
            }
        }.also { financingAdapter = it })
    }

    // Routes a tapped row by its code; any code not matched below, and a null bean, falls through
    // to the web page using the row's routing value.
    override fun onItemSelected(bean: ItemsBean?) {
        // For this code the group name and the group id are passed under the keys the property
        // screen reads, not the id of any single company.
        if ("finance_dynamic" == bean?.code) {
            val bundle = Bundle()
            bundle.putString("compName", partnerGroupInfo?.enterpriseGroupName)
            bundle.putString("keyNo", if (partnerGroupInfo != null) partnerGroupInfo!!.id else null)
            readyGo(PropertyDetailActivity::class.java, bundle)
        } else if ("parent_company" == bean?.code) {
            // Here routing is read as JSON holding the company name and id; with empty routing the
            // tap does nothing.
            if (!StringUtils.isStringEmpty(bean.routing)) {
                val compName = JsonUtils.getJsonString(bean.routing, "companyName")
                val keyNo = JsonUtils.getJsonString(bean.routing, "companyId")
                val bundle = Bundle()
                bundle.putString("compName", compName)
                bundle.putString("keyNo", keyNo)
                readyGo(EnterpriseDetailActivity::class.java, bundle)
            }
        } else if ("member_enterprise" == bean?.code) {
            // The member list screen gets only the group id, which is null when no group was
            // passed.
            val bundle = Bundle()
            bundle.putString("id", if (partnerGroupInfo != null) partnerGroupInfo!!.id else null)
            readyGo(PartnerCompanyAcy::class.java, bundle)
        } else {
            openGroupWebPage(bean?.routing)
        }
    }

    // Picks the storage check by API level: API 30 and above needs all-files access, API 23 to 29
    // uses runtime permissions, and lower levels go straight to createPoster.
    fun checkPermiss() {
        //安卓11及以上申请管理所有文件权限
        if (SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // If access is already granted the poster is built at once; otherwise a dialog
            // explains why access is needed.
            if (Environment.isExternalStorageManager()) {
                createPoster()
            } else {
                val dialog: Dialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(R.string.perm_tip_11)
                    .setPositiveButton(
                        R.string.setting
                    ) { dialog, which ->
                        dialog.dismiss()
                        // This opens the system screen where the user can grant all-files access
                        // to this package; 16061 is passed as the request code.
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, 16061)
                    }
                    .setNegativeButton(
                        R.string.cancel
                    ) { dialog, which -> dialog.dismiss() }
                    .create()
                dialog.show()
            }
        } else if (SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            // createPoster runs only through this listener, after checkPermission2 reports the
            // storage permissions as granted; the string shown to the user explains why they are
            // needed.
            val listener = BaseActivity.PermissionListener { createPoster() }
            val permissions = UserStatusHelper.STORAGE_PERMISSIONS
            checkPermission2(
                listener,
                "截长图，需允许蓝鲸宝APP获取文件媒体使用权限",
                *permissions
            )
        } else {
            createPoster()
        }
    }

}
