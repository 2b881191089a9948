/*
 * Shows a company's debt and claim risk page: two summaries of totals with ring charts, a short
 * list of related companies, property-clue counts with breakdown charts, and a grid of property
 * categories. It also sets up tap targets that open detail screens carrying the company id and
 * name read from the fragment arguments. Each time the fragment becomes visible, requestAllHttp
 * fires five independent requests whose callbacks write straight into views looked up by id, so
 * the adapters built in onViewCreated must exist before any response arrives. A code-79 failure on
 * the property-clue request switches the page between content, trial prompt and buy prompt. A
 * bitmap EventBus event starts building a long share image of the scroll content, and its bitmaps
 * stay in fields until onDestroyView recycles them.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.decoration.GridDecoration
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseService
import com.ixtevo.mobile.app.ui.main.activity.MoreDebtRelationAcy
import com.ixtevo.mobile.app.ui.main.activity.NewDebtShesuListAcy
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy
import com.ixtevo.mobile.app.ui.main.activity.search.ApplyTradeAssementActivity
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity
import com.ixtevo.mobile.app.ui.main.activity.search.PropertyDetailActivity
import com.ixtevo.mobile.app.ui.main.bean.DebtLeftBean
import com.ixtevo.mobile.app.ui.main.bean.DebtRightBean
import com.ixtevo.mobile.app.ui.main.bean.erlingeryi.VIPVoucherReps
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueBodyBean
import com.ixtevo.mobile.app.ui.main.bean.property.PropertyClueExtraBean
import com.ixtevo.mobile.app.ui.main.bean.property.RequestPropertyClueBean
import com.ixtevo.mobile.app.ui.me.activity.vip.BuyVipDialogAcy
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity
import com.ixtevo.mobile.app.utils.AndroidUtils
import com.ixtevo.mobile.app.utils.BitmapUtils
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.ImageUtils
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.DebtRelationDialog
import com.ixtevo.mobile.app.widget.view.AnnularChartView
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.app.AppConfig
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.model.EventMessage
import com.minevan.base.model.LocalUserInfo
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.Logger2
import com.minevan.base.util.ToastHelper2
import com.minevan.base.util.TextViewHelper
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses no presenter; all loading goes through direct service calls inside this fragment, and
 * EventBus delivers the share-bitmap and user-info events handled near the end.
 */
class ZhaiQuanRiskFragment : BaseFragment<IBasePresenter?>() {

    /**
     * Company id, sent as keyNo to every detail screen and as the id argument of the requests;
     * null when the arguments lack "cid".
     */
    var cid: String? = null
    var mOperName: String? = null
    /**
     * Company name, used as a route extra and as the only keyword of the property-clue search;
     * when it is null that search is sent with an empty keyword list.
     */
    var mCompanyName: String? = null
    /**
     * Related-company adapter, filled by queryRelateInfo and read again on item tap to get the
     * tapped company's keyno and name.
     */
    private var relateAdapter: BaseQuickAdapter<DebtRightBean, BaseViewHolder>? = null
    private var propertyAdapter: BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean, BaseViewHolder>? = null
    /**
     * Adapter for the flow_type breakdown list; its row colours line up with the slices of acv3
     * because both pick from colorList with the same index rule.
     */
    private var ad1: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    /**
     * Adapter for the type breakdown list, paired with acv4 in the same way ad1 is paired with
     * acv3.
     */
    private var ad2: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    /**
     * Total clue count parsed in the count callback; the delayed chart block divides every slice
     * by it and hides the property sections when it is not above zero.
     */
    var mTotalProperty = 0
    /**
     * Adapter position of the row being bound in recycler1; onBindViewHolder writes it just before
     * convert reads it to choose the row colour. pos2 does the same for recycler2.
     */
    var pos1 = 0
    var pos2 = 0
    /**
     * Every init call below uses requireView(), so they can only run once the view exists; the
     * adapters they create must be in place before onVisibilityChanged starts the requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIVListener()
        initRelateRcv()
        initPropertyRcv()
        initPropertyRcv1()
        initPropertyRcv2()
    }

    /**
     * Registers with EventBus here, and onDestroyView unregisters, so the two handlers only run
     * while this instance is registered. The argument keys are "cid", "operName" and "compName",
     * and a missing bundle leaves all three fields null.
     */
    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val bundle = arguments
        if (bundle != null) {
            cid = bundle.getString("cid")
            mOperName = bundle.getString("operName")
            mCompanyName = bundle.getString("compName")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhaiquan_risk
    }

    override fun createPresenter(): IBasePresenter? {
        return null
    }

    /**
     * Refetches on every change to visible, not only the first, so each return to this page
     * repeats all five requests.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            requestAllHttp()
        }
    }

    /**
     * Wires the static tap targets. The four NewDebtShesuListAcy launches differ only in extras:
     * identity 2 with type 2 or 3 for the views filled by queryDebtInfo, and identity 1 with type
     * 1 or 4 for the views filled by queryDebtInfo_. These identities match the second argument
     * each of those methods passes to getAggAnalysis.
     */
    private fun initIVListener() {
        requireView().findViewById<ImageView>(R.id.zqtpIv)
            .setOnClickListener {
                // Builds the graph page address by interpolating company name, the current session
                // id, the app version name and the company id; the web screen opens with its
                // right-side control hidden.
                val url =
                    "https://m.lawapp.example/wx-mobile/app-graph/graph.html?companyName=$mCompanyName&sessionId=${
                        UserSessionManager.getInstance().userInfo.sessionId
                    }&setlctType=0&version=${AndroidUtils.getVersionName()}&companyId=$cid"
                CommonWebViewActivity.launchWithRightVisibility(
                    context, url, "",
                    View.GONE
                )
            }
        requireView().findViewById<ImageView>(R.id.jypgIv)
            .setOnClickListener {
                val args = Bundle()
                args.putString("compName", mCompanyName)
                args.putString("keyNo", cid)
                startTargetActivityWithExtras(
                    ApplyTradeAssementActivity::class.java,
                    args
                )
            }
        requireView().findViewById<ImageView>(R.id.lzpgIv)
            .setOnClickListener {
                val args = Bundle()
                args.putString("compName", mCompanyName)
                // Unlike the trade assessment extras above, keyNo is put only when cid is
                // non-empty, so the target screen finds the key absent rather than null.
                if (!StringUtils.isStringEmpty(cid)) {
                    args.putString("keyNo", cid)
                }
                startTargetActivityWithExtras(
                    DebtAssessmentApplyActivity::class.java,
                    args
                )
            }
        requireView().findViewById<TextView>(R.id.allRelateTv)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyNo", cid)
                startTargetActivityWithExtras(
                    MoreDebtRelationAcy::class.java,
                    bundle
                )
            }
        requireView().findViewById<TextView>(R.id.sheSuDetailTv)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("identity", 2)
                bundle.putInt("type", 2)
                bundle.putString("keyNo", cid)
                startTargetActivityWithExtras(
                    NewDebtShesuListAcy::class.java,
                    bundle
                )
            }
        requireView().findViewById<TextView>(R.id.rZiDetailTv)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyNo", cid)
                bundle.putInt("identity", 2)
                bundle.putInt("type", 3)
                startTargetActivityWithExtras(
                    NewDebtShesuListAcy::class.java,
                    bundle
                )
            }
        requireView().findViewById<TextView>(R.id.sheSuDetailTv1)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("identity", 1)
                bundle.putInt("type", 1)
                bundle.putString("keyNo", cid)
                startTargetActivityWithExtras(
                    NewDebtShesuListAcy::class.java,
                    bundle
                )
            }
        requireView().findViewById<TextView>(R.id.rZiDetailTv1)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyNo", cid)
                bundle.putInt("identity", 1)
                bundle.putInt("type", 4)
                startTargetActivityWithExtras(
                    NewDebtShesuListAcy::class.java,
                    bundle
                )
            }
        requireView().findViewById<TextView>(R.id.allProperty)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyNo", cid)
                bundle.putString("compName", mCompanyName)
                startTargetActivityWithExtras(PropertyDetailActivity::class.java, bundle)
            }
        requireView().findViewById<TextView>(R.id.wYueDetailTv)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putString("keyNo", cid)
                bundle.putString("compName", mCompanyName)
                startTargetActivityWithExtras(WYueInfoAcy::class.java, bundle)
            }
    }

    private fun initPropertyRcv() {
        // Four-column grid with 5 dp white gaps between cells; getEnterprisePropertyInfo fills it.
        val layoutmManager = GridLayoutManager(activity, 4)
        requireView().findViewById<RecyclerView>(R.id.propertyRcy).layoutManager = layoutmManager
        val decoration = GridDecoration(
            ScreenUtil.dip2px(5f),
            ScreenUtil.dip2px(5f),
            Color.parseColor("#FFFFFF")
        )
        requireView().findViewById<RecyclerView>(R.id.propertyRcy)
            .addItemDecoration(decoration)
        propertyAdapter =
            object : BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean, BaseViewHolder>(
                R.layout.item_zhaiquan_property
            ) {
                override fun convert(
                    helper: BaseViewHolder,
                    bean: EnterpriseResponse.EciDimensionCountVOBean
                ) {
                    helper.setText(R.id.nameTv, bean.projectName)
                    helper.setText(R.id.counts, bean.total)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.propertyRcy).adapter = propertyAdapter
        // Passes the tapped position as jumpPos along with that item's projectName, so the detail
        // screen can open on that category; the allProperty link opens the same screen without
        // these two extras.
        propertyAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            bundle.putInt("jumpPos", position)
            bundle.putString("projectName", propertyAdapter?.getItem(position)?.projectName)
            startTargetActivityWithExtras(PropertyDetailActivity::class.java, bundle)
        }
    }

    /**
     * Ten colours shared by the two clue lists and their ring charts; row or slice n takes colour
     * n mod 10, so index 12 takes colorList[2].
     */
    var colorList = intArrayOf(
        android.graphics.Color.parseColor("#5B8FF9"),
        android.graphics.Color.parseColor("#61DDAA"),
        android.graphics.Color.parseColor("#65789B"),
        android.graphics.Color.parseColor("#F6BD16"),
        android.graphics.Color.parseColor("#7262FD"),
        android.graphics.Color.parseColor("#78D3F8"),
        android.graphics.Color.parseColor("#9661BC"),
        android.graphics.Color.parseColor("#F6903D"),
        android.graphics.Color.parseColor("#008685"),
        android.graphics.Color.parseColor("#F08BB4")
    )

    private fun initPropertyRcv1() {
        val layoutmManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler1).layoutManager = layoutmManager
        val decoration = DividerDecoration(
            Color.parseColor("#F8FAFC"),
            ScreenUtil.dip2px(1f)
        )
        requireView().findViewById<RecyclerView>(R.id.recycler1)
            .addItemDecoration(decoration)
        ad1 =
            object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(
                R.layout.item_zhaiquan_property_xiansuo
            ) {
                override fun convert(
                    helper: BaseViewHolder, bean: PropertyClueExtraBean.ChildExtraBean
                ) {
                    helper.setText(R.id.nameTv, bean.desc + bean.value + "笔")
                    val colorTv = helper.getView<RTextView>(R.id.colorTv)
                    // Reduces the stored position modulo ten only when the list has more rows than
                    // colours; with ten rows or fewer the positions already run 0 to 9. Example:
                    // 13 rows, binding row 11, pos1 becomes 1.
                    val count: Int = ad1?.getData()?.size!!
                    if (count > colorList.size) {
                        pos1 = pos1 % colorList.size
                    }
                    if (pos1 < 0) {
                        pos1 = 0
                    }
                    colorTv.helper.setBackgroundColorNormal(colorList[pos1])
                }

                // Records the position before super.onBindViewHolder calls convert, because
                // convert receives only the bean and needs the index to pick a colour.
                override fun onBindViewHolder(
                    holder: BaseViewHolder, position: Int
                ) {
                    pos1 = position
                    super.onBindViewHolder(holder, position)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler1).adapter = ad1
    }

    /**
     * Same setup as initPropertyRcv1 but for the type breakdown, with its own ad2 and pos2 so the
     * two lists never overwrite each other's position.
     */
    private fun initPropertyRcv2() {
        val layoutmManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler2).layoutManager = layoutmManager
        val decoration = DividerDecoration(
            Color.parseColor("#F8FAFC"),
            ScreenUtil.dip2px(1f)
        )
        requireView().findViewById<RecyclerView>(R.id.recycler2)
            .addItemDecoration(decoration)
        ad2 =
            object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(
                R.layout.item_zhaiquan_property_xiansuo
            ) {
                override fun convert(
                    helper: BaseViewHolder, bean: PropertyClueExtraBean.ChildExtraBean
                ) {
                    helper.setText(R.id.nameTv, bean.desc + bean.value + "笔")
                    val colorTv = helper.getView<RTextView>(R.id.colorTv)
                    val count: Int = ad2?.getData()?.size!!
                    if (count > colorList.size) {
                        pos2 = pos2 % colorList.size
                    }
                    if (pos2 < 0) {
                        pos2 = 0
                    }
                    colorTv.helper.setBackgroundColorNormal(colorList[pos2])
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder, position: Int
                ) {
                    pos2 = position
                    super.onBindViewHolder(holder, position)
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler2).adapter = ad2
    }

    /**
     * Related-company list. Its layout manager refuses vertical scrolling so the enclosing scroll
     * view moves the whole page, and the divider is not drawn after the last row.
     */
    private fun initRelateRcv() {
        val layoutmManager: LinearLayoutManager =
            object : LinearLayoutManager(
                activity
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutmManager
        val decoration = DividerDecoration(
            Color.parseColor("#F8FAFC"),
            ScreenUtil.dip2px(1f)
        )
        decoration.setDrawLastItem(false)
        requireView().findViewById<RecyclerView>(R.id.recycler)
            .addItemDecoration(decoration)
        relateAdapter =
            object : BaseQuickAdapter<DebtRightBean, BaseViewHolder>(
                R.layout.item_debt_list_right
            ) {
                // Loads the logo from an address built from the item's keyno, falling back to the
                // default company icon. The type label reads 股东 (shareholder) when the type is
                // "target" and 对外投资 (outbound investment) otherwise.
                override fun convert(helper: BaseViewHolder, bean: DebtRightBean) {
                    val iv = helper.getView<ImageView>(R.id.iv)
                    ImageLoader2.loadImageWithPlaceholder(
                        activity,
                        "https://oss.lawapp.example/bigdata/companyLogo/${bean.getKeyno()}.jpg",
                        iv,
                        R.drawable.icon_company_default
                    )
                    helper.setText(R.id.nameTv, bean.getName())
                    helper.setText(
                        R.id.percent,
                        "持股比例" + com.minevan.base.util.StringUtils.formatNumberPlain(bean.getPercent()) + "%"
                    )
                    helper.setText(
                        R.id.typeTv,
                        if ("target" == bean.getType()) "股东" else "对外投资"
                    )
                }
            }
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = relateAdapter
        // Opens the relation dialog for the tapped company, passing its keyno and name.
        relateAdapter?.setOnItemClickListener { adapter, view, position ->
            DebtRelationDialog(
                activity,
                relateAdapter?.getItem(position)!!.keyno,
                relateAdapter?.getItem(position)!!.name
            ).show()
        }
    }

    /**
     * Loads the debt-side totals (second argument 2) into allAmt, allDqAmt, acv, sheSuTv, rZiTv
     * and wYueTv. Amounts are BigDecimals printed with stripTrailingZeros().toPlainString(), so
     * 100.00 prints as 100 rather than 1E+2, and 12.50 prints as 12.5. Null data and failures
     * leave the views as they were.
     */
    private fun queryDebtInfo() {
        HttpClientManager.getInstance().create(ApiService::class.java)
            .getAggAnalysis(cid, 2, true)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<DebtLeftBean?>() {
                override fun onNullDataCallBack() {}
                override fun onDataCallback(responseObj: DebtLeftBean?) {
                    //是否加载完成
                    isLoaded = true
                    if (responseObj != null) {
                        val msg =
                            responseObj.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotalBigDecimal =
                            responseObj.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssCaseAmtTotalBigDecimal =
                            responseObj.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqCaseAmtTotalBigDecimal =
                            responseObj.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val allAmtStr = "企业债务总额：$msg" + "万元"
                        val allDqAmtStr = "确定债务总额：$amtDqTotalBigDecimal" + "万元"
                        Logger2.error("长度：" + allAmtStr.length)
                        // Shrinks the text once the line reaches 20 characters. The label and the
                        // 万元 suffix take 9, so the threshold is met by amounts of 11 or more
                        // printed characters: 12345678.9 gives 19 and stays at 14, while
                        // 123456789.5 gives 20 and drops to 12.
                        if (allAmtStr.length >= 20) {
                            requireView().findViewById<TextView>(R.id.allAmt).setTextSize(
                                12f
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.allAmt).setTextSize(
                                14f
                            )
                        }
                        // The span runs from index 7, right after the seven-character label
                        // 企业债务总额：, to the end, so only the number and the 万元 unit turn red. The
                        // 确定债务总额： label is also seven characters, so the same start index works
                        // for the second line.
                        TextViewHelper.applyColorAndSizeSpan(
                            requireView().findViewById(R.id.allAmt),
                            allAmtStr,
                            7,
                            allAmtStr.length,
                            android.graphics.Color.parseColor("#ED4033"),
                            1f
                        )
                        if (allDqAmtStr.length >= 20) {
                            requireView().findViewById<TextView>(R.id.allDqAmt).setTextSize(
                                12f
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.allDqAmt).setTextSize(
                                14f
                            )
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            requireView().findViewById(R.id.allDqAmt),
                            allDqAmtStr, 7,
                            allDqAmtStr.length,
                            android.graphics.Color.parseColor("#ED4033"),
                            1f
                        )
                        // Two-slice ring comparing the litigation total with the financing total.
                        // The Float conversion only affects the chart; the text lines below use
                        // the exact BigDecimal strings.
                        requireView().findViewById<AnnularChartView>(R.id.acv)
                            .setColors(intArrayOf(-12869377, -11613324))
                        requireView().findViewById<AnnularChartView>(R.id.acv)
                            .setData(
                                floatArrayOf(
                                    responseObj.ssCaseAmtTotal.toFloat(),
                                    responseObj.rzAmountTotal.toFloat()
                                )
                            )
                        // Percent fields are appended exactly as the bean holds them; only the
                        // amounts are reformatted.
                        requireView().findViewById<TextView>(R.id.sheSuTv)
                            .setText(
                                "全部总额：" + ssCaseAmtTotalBigDecimal + "万元，占比：" + responseObj.ssPercent + "\n" +
                                        "确定涉诉总额：" + ssDqCaseAmtTotalBigDecimal + "万元，占比：" + responseObj.ssDqPercent
                            )
                        val rZiBigDecimal =
                            responseObj.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rZiDqBigDecimal =
                            responseObj.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        requireView().findViewById<TextView>(R.id.rZiTv)
                            .setText(
                                "全部总额：" + rZiBigDecimal + "万元，占比：" + responseObj.rzPercent + "\n" +
                                        "确定融资总额：" + rZiDqBigDecimal + "万元，占比：" + responseObj.rzDqPercent
                            )
                        // Only this debt-side request fills the registered-debt line;
                        // queryDebtInfo_ has no matching view.
                        requireView().findViewById<TextView>(R.id.wYueTv)
                            .setText(
                                "被登记欠款：" + responseObj.nonPublicDebCountVO.billCount
                                    .stripTrailingZeros().toPlainString() + "条（企业/个人登记）"
                            )
                    }
                }

                override fun onFailure(msg: Throwable?, errorCode: String?) {}
            })
    }

    /**
     * Claim-side twin of queryDebtInfo: it calls getAggAnalysis with 1 and false, writes to the
     * views whose ids end in 1, and uses labels with 债权 in place of 债务. Unlike its twin, it does
     * not set isLoaded.
     */
    private fun queryDebtInfo_() {
        HttpClientManager.getInstance().create(ApiService::class.java)
            .getAggAnalysis(cid, 1, false)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<DebtLeftBean?>() {
                override fun onNullDataCallBack() {}
                override fun onDataCallback(responseObj: DebtLeftBean?) {
                    if (responseObj != null) {
                        val msg =
                            responseObj.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotalBigDecimal =
                            responseObj.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssCaseAmtTotalBigDecimal =
                            responseObj.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqCaseAmtTotalBigDecimal =
                            responseObj.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        // Both labels are still seven characters before the number, so the index-7
                        // spans below line up exactly as in queryDebtInfo.
                        val allAmtStr = "企业债权总额：$msg" + "万元"
                        val allDqAmtStr = "确定债权总额：$amtDqTotalBigDecimal" + "万元"
                        Logger2.error("长度：" + allAmtStr.length)
                        if (allAmtStr.length >= 20) {
                            requireView().findViewById<TextView>(R.id.allAmt1).setTextSize(
                                12f
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.allAmt1).setTextSize(
                                14f
                            )
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            requireView().findViewById(R.id.allAmt1),
                            allAmtStr,
                            7,
                            allAmtStr.length,
                            android.graphics.Color.parseColor("#ED4033"),
                            1f
                        )
                        if (allDqAmtStr.length >= 20) {
                            requireView().findViewById<TextView>(R.id.allDqAmt1).setTextSize(
                                12f
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.allDqAmt1).setTextSize(
                                14f
                            )
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            requireView().findViewById(R.id.allDqAmt1),
                            allDqAmtStr, 7,
                            allDqAmtStr.length,
                            android.graphics.Color.parseColor("#ED4033"),
                            1f
                        )
                        requireView().findViewById<AnnularChartView>(R.id.acv1)
                            .setColors(intArrayOf(-12869377, -11613324))
                        requireView().findViewById<AnnularChartView>(R.id.acv1)
                            .setData(
                                floatArrayOf(
                                    responseObj.ssCaseAmtTotal.toFloat(),
                                    responseObj.rzAmountTotal.toFloat()
                                )
                            )
                        requireView().findViewById<TextView>(R.id.sheSuTv1)
                            .setText(
                                "全部总额：" + ssCaseAmtTotalBigDecimal + "万元，占比：" + responseObj.ssPercent + "\n" +
                                        "确定涉诉总额：" + ssDqCaseAmtTotalBigDecimal + "万元，占比：" + responseObj.ssDqPercent
                            )
                        val rZiBigDecimal =
                            responseObj.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rZiDqBigDecimal =
                            responseObj.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        requireView().findViewById<TextView>(R.id.rZiTv1)
                            .setText(
                                "全部总额：" + rZiBigDecimal + "万元，占比：" + responseObj.rzPercent + "\n" +
                                        "确定融资总额：" + rZiDqBigDecimal + "万元，占比：" + responseObj.rzDqPercent
                            )
                    }
                }

                override fun onFailure(msg: Throwable?, errorCode: String?) {}
            })
    }

    /**
     * Requests related companies with the arguments 1 and 6. A response of six or more is cut to
     * its first five entries, and a smaller one is shown whole. Null data, an empty list or a
     * failure hides the whole related section.
     */
    private fun queryRelateInfo() {
        HttpClientManager.getInstance()
            .create(ApiService::class.java)
            .getRelatedCompanies(cid, null, 1, 6, null)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<List<DebtRightBean>>() {
                override fun onNullDataCallBack() {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_relate)
                        .setVisibility(View.GONE)
                }

                override fun onDataCallback(responseObj: List<DebtRightBean>) {
                    if (!StringUtils.isListEmpty(responseObj)) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_relate)
                            .setVisibility(View.VISIBLE)
                        relateAdapter?.setNewData(
                            if (responseObj.size >= 6) responseObj.subList(0, 5)
                            else responseObj
                        )
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_relate)
                            .setVisibility(View.GONE)
                    }
                }

                override fun onFailure(t: Throwable, errorCode: String) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_relate)
                        .setVisibility(View.GONE)
                }
            })
    }

    /**
     * Fires five independent requests with no ordering between their callbacks. Each writes to its
     * own views, except that the count and extra callbacks of the property-clue request share
     * mTotalProperty.
     */
    private fun requestAllHttp() {
        queryDebtInfo()
        queryDebtInfo_()
        queryRelateInfo()
        getPropertyClueInfo()
        getEnterprisePropertyInfo()
    }

    /**
     * Voucher info parsed from the latest code-79 failure; the trial button reads its voucher code
     * later.
     */
    var mVipVoucherReps: VIPVoucherReps? = null
    /**
     * Replaces the category grid with the response's dimension counts; null data and failures
     * leave the grid as it was.
     */
    private fun getEnterprisePropertyInfo() {
        HttpClientManager
                .getInstance()
                .create(EnterpriseService::class.java)
                .getEnterprisePropertyInfo(mCompanyName, cid)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(object : HttpObserver<EnterprisePropertyBean>() {
                    override fun onNullDataCallBack() {

                    }

                    override fun onFailure(t: Throwable, errorCode: String) {

                    }

                    override fun onDataCallback(responseObj: EnterprisePropertyBean) {
                        propertyAdapter?.setNewData(responseObj.eciDimensionCountVOS)
                    }
                })
    }


    /**
     * The property-clue search is used only for its side callbacks. The count callback sets the
     * title and mTotalProperty, and the extra callback feeds both breakdown lists and charts. A
     * code-79 failure drives the VIP panels, and the list body passed to onDataCallback is
     * ignored.
     */
    private fun getPropertyClueInfo() {
        val bean = RequestPropertyClueBean()
        val list = ArrayList<String>()
        mCompanyName?.let { list.add(it) }
        bean.keyWords = list
        bean.setRelatedDimension(true)
        // Page 1 with ten per page, both sent as strings.
        bean.pageNum = "1"
        bean.pageSize = "10"
        HttpClientManager
                .getInstance()
                .create(EnterpriseService::class.java)
                .getPropertyClueInfo(bean)
                .compose(bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(object : HttpObserver<ArrayList<PropertyClueBodyBean>>() {

                    override fun onDataCountCallback(tip: String?) {
                        super.onDataCountCallback(tip)
                        // The count arrives as a string and must be a decimal integer: toInt()
                        // throws on anything else, and !! throws when it is null.
                        mTotalProperty = tip!!.toInt()
                        requireView().findViewById<TextView>(R.id.propertyCountsTv)
                                .setText("财产线索 $tip")
                    }

                    override fun onDataExtraCallback(extra: Any?) {
                        super.onDataExtraCallback(extra)
                        // No extra means no breakdown, so the summary row and both breakdown
                        // panels are hidden.
                        if (extra == null) {
                            requireView().findViewById<RelativeLayout>(R.id.rl_p).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.cl_p1).visibility = View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.cl_p2).visibility = View.GONE
                        } else {
                            // Round-trips the untyped extra through JSON so Gson can rebuild
                            // whatever structure the observer delivered as the typed
                            // PropertyClueExtraBean.
                            val json = JsonUtils.getGson().toJson(extra)
                            val extraBean: PropertyClueExtraBean = JsonUtils.getGson()
                                .fromJson(json, object : TypeToken<PropertyClueExtraBean>() {}.type)
                            ad1?.setNewData(extraBean.flow_type)
                            ad2?.setNewData(extraBean.type)
                            // Draw the charts after the lists have been laid out
                            ToastHelper2.postDelayed2({
                                // The view may be gone once the 500 ms delay ends; returning here
                                // keeps the requireView() calls below from throwing.
                                if (view == null) return@postDelayed2
                                if (mTotalProperty > 0) {
                                    requireView().findViewById<RelativeLayout>(R.id.rl_p).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_p1).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_p2).visibility = View.VISIBLE
                                    val flowColors = ArrayList<Int>()
                                    val flowValues = ArrayList<Float>()
                                    for (i in extraBean.flow_type) {
                                        // Each slice is its count's share of the total, rounded to
                                        // two decimals. Kotlin's BigDecimal division keeps the
                                        // dividend's scale of 2 and rounds half-even, so 3 of 8
                                        // gives 3.00/8 = 0.375, rounded to 0.38. The slices
                                        // therefore need not add up to exactly 1.
                                        flowValues.add(
                                            (i.value.toBigDecimal().setScale(2) / mTotalProperty.toBigDecimal()).toFloat()
                                        )
                                    }
                                    // Slice colours follow the same index-mod-ten rule as the
                                    // adapter rows, so slice n and list row n share a colour.
                                    for (index in 0 until flowValues.size) {
                                        var colorIndex =
                                            if (index >= colorList.size) index % colorList.size else index
                                        if (colorIndex < 0) {
                                            colorIndex = 0
                                        }
                                        flowColors.add(colorList[colorIndex])
                                    }
                                    requireView().findViewById<AnnularChartView>(R.id.acv3)
                                        .setColors(flowColors.toIntArray())
                                    requireView().findViewById<AnnularChartView>(R.id.acv3)
                                        .setData(flowValues.toFloatArray())
                                    val typeColors = ArrayList<Int>()
                                    val typeValues = ArrayList<Float>()
                                    // Same share computation as the flow_type slices, applied to
                                    // the type breakdown for acv4.
                                    for (i in extraBean.type) {
                                        Logger2.error((i.value.toBigDecimal() / mTotalProperty.toBigDecimal()).toString())
                                        Logger2.error(
                                            (i.value.toBigDecimal().setScale(2) / mTotalProperty.toBigDecimal())
                                                .toFloat().toString()
                                        )
                                        typeValues.add(
                                            (i.value.toBigDecimal().setScale(2) / mTotalProperty.toBigDecimal()).toFloat()
                                        )
                                    }
                                    for (index in 0 until typeValues.size) {
                                        var colorIndex =
                                            if (index >= colorList.size) index % colorList.size else index
                                        if (colorIndex < 0) {
                                            colorIndex = 0
                                        }
                                        typeColors.add(colorList[colorIndex])
                                    }
                                    Logger2.error(JsonUtils.getGson().toJson(typeValues))
                                    requireView().findViewById<AnnularChartView>(R.id.acv4)
                                        .setColors(typeColors.toIntArray())
                                    requireView().findViewById<AnnularChartView>(R.id.acv4)
                                        .setData(typeValues.toFloatArray())
                                } else {
                                    requireView().findViewById<RelativeLayout>(R.id.rl_p).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_p1).visibility = View.GONE
                                    requireView().findViewById<ConstraintLayout>(R.id.cl_p2).visibility = View.GONE
                                }
                            }, 500L)
                        }
                    }

                    override fun onNullDataCallBack() {

                    }

                    override fun onFailure(t: Throwable, errorCode: String) {
                        Logger2.error(errorCode)

                        // Error 79 carries the VIP voucher info as its message
                        if ("79" == errorCode) {

                            // An empty message skips parsing and leaves the three panels as they
                            // were, but the buttons below are still wired.
                            val message = t.localizedMessage
                            if (!StringUtils.isStringEmpty(message)) {
                                mVipVoucherReps = JsonUtils.getGson()
                                    .fromJson(message, object : TypeToken<VIPVoucherReps?>() {}.type)
                                if (mVipVoucherReps != null) {
                                    // With vouchers left, the content and the buy prompt are
                                    // hidden and the trial dialog shows the remaining count; with
                                    // none left, only the buy prompt is shown.
                                    if (mVipVoucherReps?.voucherCount!! > 0) {
                                        requireView().findViewById<TextView>(R.id.tiyanCount)
                                            .setText("VIP体验权限：还剩${mVipVoucherReps?.voucherCount}次")
                                        requireView().findViewById<LinearLayout>(R.id.ll_content)
                                            .visibility = View.GONE
                                        requireView().findViewById<LinearLayout>(R.id.ll_not_vip)
                                            .visibility = View.GONE
                                        requireView().findViewById<RelativeLayout>(R.id.rl_dialog)
                                            .visibility = View.VISIBLE

                                    } else {
                                        requireView().findViewById<LinearLayout>(R.id.ll_content)
                                            .visibility = View.GONE
                                        requireView().findViewById<LinearLayout>(R.id.ll_not_vip)
                                            .visibility = View.VISIBLE
                                        requireView().findViewById<RelativeLayout>(R.id.rl_dialog)
                                            .visibility = View.GONE
                                    }
                                }
                            }
                            // These listeners are set again on every code-79 failure; each call
                            // replaces the earlier listener, so repeated failures do not stack
                            // handlers.
                            requireView().findViewById<RLinearLayout>(R.id.openVip).setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("titleStr", "购买VIP，查看财产线索")
                                startTargetActivityWithExtras(BuyVipDialogAcy::class.java, bundle)
                            }
                            // Using a trial reveals the content at once and adds the voucher code
                            // to the shared AppConfig.pendingList only if it is not already there.
                            // It then repeats all five requests.
                            requireView().findViewById<RTextView>(R.id.useTiyan).setOnClickListener {
                                requireView().findViewById<LinearLayout>(R.id.ll_content).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.ll_not_vip).visibility =
                                    View.GONE
                                requireView().findViewById<RelativeLayout>(R.id.rl_dialog).visibility =
                                    View.GONE

                                if (mVipVoucherReps != null) {
                                    var isInTiYanList = false
                                    for (voucherNo in AppConfig.pendingList) {
                                        if (voucherNo == mVipVoucherReps!!.voucherCode) {
                                            isInTiYanList = true
                                            break
                                        }
                                    }
                                    if (!isInTiYanList) {
                                        AppConfig.pendingList.add(mVipVoucherReps!!.voucherCode)
                                    }
                                }
                                requestAllHttp()
                            }
                            requireView().findViewById<TextView>(R.id.goVipCenter)
                                    .setOnClickListener {
                                        startTargetActivity(
                                            VIPCenterActivity::class.java
                                        )
                                    }
                        }
                    }


                    override fun onDataCallback(responseObj: ArrayList<PropertyClueBodyBean>) {

                    }

                })
    }

    /**
     * Bitmap delivered by the share event; it is placed above the page capture in the poster.
     */
    private var bitmap: Bitmap? = null
    /**
     * Footer image rendered from layout_share_bottom at the scroll width and 500 px tall.
     */
    private var bottomBitmap: Bitmap? = null
    /**
     * Capture of the scroll content. All three bitmaps are held in fields so onDestroyView can
     * recycle them.
     */
    private var topBitmap: Bitmap? = null
    /**
     * Path of the latest poster; it is set on the IO thread and read on the main thread when the
     * share screen opens.
     */
    private var filePath: String? = null

    /**
     * Builds one long image of the whole page and opens the share screen with it. The loading
     * indicator shown here is dismissed when the image is saved or its saving fails.
     */
    private fun createPoster() {
        ProgressHelper.showLoading(activity)
        val scrollView = requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
        var totalHeight = 0
        // Sums the child heights to size the capture and first paints each child with the page
        // background. The RGB_565 bitmap has no alpha and starts zeroed, so any area the views
        // leave transparent would otherwise stay black.
        for (i in 0 until scrollView.childCount) {
            totalHeight += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(
                Color.parseColor("#F2F6F9")
            )
        }
        Observable
            .just(scrollView)
            .subscribeOn(Schedulers.io())
            .map {
                // Draws the full scroll content, including the part off screen, into a bitmap of
                // the scroll view's width and the summed child height.
                topBitmap = Bitmap.createBitmap(
                    it.width, totalHeight, Bitmap.Config.RGB_565
                )
                val canvas = Canvas(topBitmap!!)
                it.draw(canvas)
                // The current time in milliseconds goes into the file name, so each poster gets a
                // new file in a fixed folder on external storage.
                filePath =
                    Environment.getExternalStorageDirectory().path + "/lawapp/longPoster" +
                            System.currentTimeMillis() + ".png"
                bottomBitmap = BitmapUtils.fromView(
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_share_bottom, null, false),
                    it.width,
                    500
                )
                // Stacks the images top to bottom (event bitmap, page capture, footer) and writes
                // the result as PNG to filePath.
                val saveBitmap: Bitmap = BitmapUtils.combine(
                    BitmapUtils.combine(bitmap, topBitmap), bottomBitmap
                )
                ImageUtils.save(saveBitmap, filePath, Bitmap.CompressFormat.PNG)
                // The subscriber ignores the emitted canvas; it only needs the completion signal
                // and filePath.
                canvas
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ProgressHelper.dismissLoadingHud()
                val intent =
                    Intent(activity, LongBitmapShareActivity::class.java)
                intent.putExtra("picname", filePath)
                startActivity(intent)

            }, {
                // On any error the loading indicator is still dismissed, and no share screen
                // opens.
                ProgressHelper.dismissLoadingHud()
            })
    }

    /**
     * Only an event with code 99 and message "1" starts a poster; its bitmap replaces the stored
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bitmapEvMsg: EventMessage<Bitmap>?) {
        if (bitmapEvMsg != null && 99 == bitmapEvMsg.code && "1" == bitmapEvMsg.message) {
            bitmap = bitmapEvMsg.data
            createPoster()
        }
    }

    /**
     * Unregisters from EventBus and recycles the three poster bitmaps, setting them to null so a
     * later poster allocates fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (topBitmap != null) {
            topBitmap!!.recycle()
            topBitmap = null
        }
        if (bitmap != null) {
            bitmap!!.recycle()
            bitmap = null
        }
        if (bottomBitmap != null) {
            bottomBitmap!!.recycle()
            bottomBitmap = null
        }
    }

    /**
     * Any LocalUserInfo event shows the clue content and hides both VIP panels, then reloads every
     * request after 1800 ms. The no-argument Handler binds to the main looper because MAIN mode
     * delivers this event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(user: LocalUserInfo?) {
        requireView().findViewById<LinearLayout>(R.id.ll_content).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_not_vip).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_dialog).visibility = View.GONE
        Handler().postDelayed(
            {
                requestAllHttp()
            }, 1800
        )
    }
}
