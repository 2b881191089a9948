/*
 * Shows a debt analysis screen for one company, identified by the "cid" extra, and can save the
 * whole scrolled page as a long image for sharing. After the intent extras are read into fields,
 * requestAllHttp starts five independent requests: two debt summaries, related companies, property
 * clues and enterprise property counts. Each response fills its own views. The property-clue
 * request can fail with a gating code that swaps the content for a VIP trial or purchase panel; an
 * EventBus user-info event or using a trial voucher restores the content and repeats every
 * request. Sharing checks storage access for the running API level, then renders the page into a
 * bitmap on an IO thread, saves it as a PNG and hands the path to a share activity.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.callback.ApiService
import com.ixtevo.mobile.app.decoration.GridDecoration
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse
import com.ixtevo.mobile.app.ui.lawyerservice.request.EnterpriseService
import com.ixtevo.mobile.app.ui.main.activity.MoreDebtRelationAcy
import com.ixtevo.mobile.app.ui.main.activity.NewDebtShesuListAcy
import com.ixtevo.mobile.app.ui.main.activity.WYueInfoAcy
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
import com.ixtevo.mobile.app.utils.BitmapUtils
import com.ixtevo.mobile.app.utils.ImageUtils
import com.ixtevo.mobile.app.utils.ClickThrottle
import com.ixtevo.mobile.app.utils.ImageLoader2
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.DebtRelationDialog
import com.ixtevo.mobile.app.widget.ShareAndBitmapDialog
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.HttpClientManager
import com.minevan.base.activity.listener.ActivityListener
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.model.LocalUserInfo
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.Logger2
import com.minevan.base.util.TextViewHelper
import com.minevan.base.util.ToastHelper2
import com.ruffian.library.widget.RTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_zhaiwu_fenxi.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Has no presenter; initView reads the extras and wires the views, and initData issues the
 * requests, which use those extras.
 */
class ZhaiWuFenXiAcy : BaseActivity<ActivityListener>() {
    /**
     * Company key sent to every detail screen and to most requests; it stays null if the intent
     * lacks the extra.
     */
    var cid: String? = null
    var iconUrl: String?=null
    var operDesc: String?=null
    var mCompanyName: String?=null
    var mOperName: String?=null
    var operId: String?=null
    var regStatus: String? =null
    private var shareDialog: ShareAndBitmapDialog? = null
    private var bottomBitmap: Bitmap? = null
    private var longBitmap: Bitmap? = null
    private var filePath: String? = null
    /**
     * Rows of related companies; loadRelateInfo fills it with at most five rows.
     */
    private var relateAdapter: BaseQuickAdapter<DebtRightBean, BaseViewHolder>? = null
    /**
     * Four-column grid of property dimension counts, filled by loadEnterpriseProperty.
     */
    private var propertyAdapter: BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean, BaseViewHolder>? = null
    /**
     * Legend rows for the flow_type breakdown of property clues; each row's swatch color is picked
     * by row position from colorList.
     */
    private var flowTypeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    private var typeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    /**
     * Row positions recorded in onBindViewHolder of the two legend adapters and read back in their
     * convert, since convert receives no position.
     */
    var pos1 = 0
    var pos2 = 0
    /**
     * Clue total from the count callback of the clue request; showPropertyClue divides by it and
     * hides the clue charts while it is zero.
     */
    var totalProperty = 0
    /**
     * Voucher parsed from the gated clue failure; the trial button later stores its voucherCode.
     */
    var vipVoucher: VIPVoucherReps? = null
    /**
     * Palette shared by the legend swatches and the two clue pie charts, indexed by position
     * modulo its ten entries, so a legend row and its pie slice get the same color.
     */
    var colorList = intArrayOf(
        Color.parseColor("#5B8FF9"),
        Color.parseColor("#61DDAA"),
        Color.parseColor("#65789B"),
        Color.parseColor("#F6BD16"),
        Color.parseColor("#7262FD"),
        Color.parseColor("#78D3F8"),
        Color.parseColor("#9661BC"),
        Color.parseColor("#F6903D"),
        Color.parseColor("#008685"),
        Color.parseColor("#F08BB4")
    )

    override fun initContentView(): Int {
        return R.layout.activity_zhaiwu_fenxi
    }

    override fun initPresenter(): ActivityListener? {
        return null
    }

    override fun initData() {
        requestAllHttp()
    }

    /**
     * Registers with EventBus first so onMessageEvent can be delivered; onDestroy unregisters.
     * Then copies the extras into fields, fills the header, sets the click targets and builds the
     * four lists.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        intent?.let {
            cid = it.getStringExtra("cid")
            iconUrl = it.getStringExtra("iconUrl")
            operDesc = it.getStringExtra("operDesc")
            mOperName = it.getStringExtra("operName")
            operId = it.getStringExtra("operId")
            regStatus = it.getStringExtra("regStatus")
            mCompanyName = it.getStringExtra("compName")
        }
        ImageLoader2.loadImage(this, iconUrl, companyIcon, R.drawable.icon_company_default)
        companyName.text = mCompanyName
        dd.text = operDesc + "："
        operName.text = mOperName
        // The badge is colored only when a status extra exists: "吊销" and "注销" share one color,
        // "存续" gets another, and any other value falls to a third; the badge text is the raw
        // status.
        if (regStatus != null) {
            when (regStatus) {
                "吊销" -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1AFF6200"))
                    status.setTextColor(Color.parseColor("#FF6200"))
                }

                "注销" -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1AFF6200"))
                    status.setTextColor(Color.parseColor("#FF6200"))
                }

                "存续" -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1A00B729"))
                    status.setTextColor(Color.parseColor("#00B729"))
                }

                else -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                    status.setTextColor(Color.parseColor("#0265D9"))
                }
            }
            status.text = regStatus
        }
        goBack.setOnClickListener { finish() }
        shareIv.setOnClickListener {
            // A GONE scroll view means a VIP panel replaced the content, so there is nothing to
            // share yet and the tap is ignored.
            if (nestedScrollView.visibility == View.GONE) {
                return@setOnClickListener
            }
            // The dialog is built once with mode 5 and then shown again on later taps.
            if (shareDialog == null) {
                shareDialog = ShareAndBitmapDialog(this, 5)
                shareDialog?.show()
            } else {
                shareDialog?.show()
            }
        }
        operName.setOnClickListener {
            // Tapping the operator name needs a non-null operId and a click that ClickThrottle
            // lets through.
            operId?.let { operatorId ->
                if (ClickThrottle.isSlowClick()) {//参与人id
                    // The ID length picks the target: 32 opens the enterprise detail with keyNo,
                    // 33 opens the person detail with humanId. Any other length does nothing.
                    when (operatorId.length) {
                        32 -> {
                            //企业
                            val bundle = Bundle()
                            bundle.putString("compName", mCompanyName)
                            bundle.putString("keyNo", operatorId)
                            readyGo(EnterpriseDetailActivity::class.java, bundle)
                        }

                        33 -> {
                            //人
                            val bundle1 = Bundle()
                            bundle1.putString("compName", mCompanyName)
                            bundle1.putString("operName", mOperName)
                            bundle1.putString("humanId", operatorId)
                            bundle1.putString("title", "债务分析")
                            readyGo(LegalPersonDetailActivity::class.java, bundle1)
                        }
                    }

                }
            }

        }
        allRelateTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            readyGo(MoreDebtRelationAcy::class.java, bundle)
        }

        // The four detail links open the same list screen and differ only in the type and identity
        // extras. Identity 2 goes with the views filled by loadDebtSummary, which asks
        // getAggAnalysis with 2. Identity 1 goes with the views ending in 1, filled by
        // loadDebtSummaryAlt with 1.
        sheSuDetailTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putInt("identity", 2)
            bundle.putString("keyNo", cid)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        rZiDetailTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putInt("type", 3)
            bundle.putInt("identity", 2)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        sheSuDetailTv1.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("identity", 1)
            bundle.putInt("type", 1)
            bundle.putString("keyNo", cid)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        rZiDetailTv1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putInt("identity", 1)
            bundle.putInt("type", 4)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        // Opens the property screen without jumpPos, unlike a tap on a grid cell.
        allProperty.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            readyGo(PropertyDetailActivity::class.java, bundle)
        }
        wYueDetailTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            readyGo(WYueInfoAcy::class.java, bundle)
        }
        // Each adapter must exist before its request callback calls setNewData on it; the
        // callbacks use safe calls, so a missing adapter would silently drop data.
        initRelateRcv()
        
        initPropertyRcv()
        initFlowTypeRcv()
        initTypeRcv()
    }

    /**
     * 初始化关联企业列表
     */
    private fun initRelateRcv() {
        // This layout manager reports that it cannot scroll vertically, so the list does not
        // scroll on its own.
        val linearLayoutManager1: LinearLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false //禁止滑动
            }
        }
        recycler.layoutManager = linearLayoutManager1
        val decoration1 = DividerDecoration(
            Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(
                1F
            )
        )
        // Draws the 1 dp divider between rows only, with none under the last one.
        decoration1.setDrawLastItem(false)
        recycler.addItemDecoration(decoration1)
        relateAdapter =
            object : BaseQuickAdapter<DebtRightBean, BaseViewHolder>(R.layout.item_debt_list_right) {
                override fun convert(helper: BaseViewHolder, item: DebtRightBean) {
                    val view = helper.getView<ImageView>(R.id.iv)
                    // The logo URL is the fixed OSS prefix plus the row's keyno plus ".jpg". When
                    // loading fails, the default company icon shows.
                    ImageLoader2.loadImage(
                        this@ZhaiWuFenXiAcy,
                        "https://oss.example/bigdata/companyLogo/" + item.keyno + ".jpg",
                        view,
                        R.drawable.icon_company_default
                    )
                    helper.setText(R.id.name, item.name)
                    // The percent is formatted by formatNumberPlain and suffixed with "%". The
                    // group label depends on whether type equals "target".
                    helper.setText(
                        R.id.percent,
                        "持股比例" + com.minevan.base.util.StringUtils.formatNumberPlain(item.percent) + "%"
                    )
                    helper.setText(
                        R.id.groupTv,
                        if ("target" == item.type) "股东" else "对外投资"
                    )
                }
            }
        recycler.adapter = relateAdapter
        // A tap opens DebtRelationDialog for that row's keyno and name; getItem must return a row
        // there, or the !! throws.
        relateAdapter?.setOnItemClickListener { _, _, position ->
            val bean = relateAdapter?.getItem(position)
            DebtRelationDialog(
                this@ZhaiWuFenXiAcy,
                bean!!.keyno,
                relateAdapter?.getItem(position)!!.name
            ).show()
        }

    }

    /**
     * 初始化所属线索，
     */
    private fun initFlowTypeRcv() {
        val linearLayoutManager1 = LinearLayoutManager(this)
        recycler1.layoutManager = linearLayoutManager1
        val decoration1 = DividerDecoration(
            Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(
                1F
            )
        )
        recycler1.addItemDecoration(decoration1)
        flowTypeAdapter =
            object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
                override fun convert(helper: BaseViewHolder, item: PropertyClueExtraBean.ChildExtraBean) {
                    helper.setText(R.id.nameTv, item.desc + item.value.toString() + "笔")
                    val view = helper.getView<RTextView>(R.id.colorTv)
                    // The data size decides whether wrapping is needed. With 15 rows, row 12 gets
                    // 12 % 10 = 2, the third color. With 10 rows or fewer, positions already fall
                    // inside the palette.
                    val size = flowTypeAdapter?.data?.size!!
                    if (size > colorList.size) {
                        pos1 %= colorList.size
                    }
                    if (pos1 < 0) {
                        pos1 = 0
                    }
                    view.helper.setBackgroundColorNormal(colorList[pos1])
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder,
                    position: Int
                ) {
                    // The position must be stored before super runs, because super calls convert,
                    // which reads pos1.
                    pos1 = position
                    super.onBindViewHolder(holder, position)
                }
            }
        recycler1.adapter = flowTypeAdapter
    }

    /**
     * Builds the legend for the type breakdown of property clues the same way as initFlowTypeRcv,
     * with pos2 as the position slot and recycler2 as the list.
     */
    private fun initTypeRcv() {
        val linearLayoutManager1 = LinearLayoutManager(this)
        recycler2.layoutManager = linearLayoutManager1
        val decoration1 = DividerDecoration(
            Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(
                1F
            )
        )
        recycler2.addItemDecoration(decoration1)
        typeAdapter =
            object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
                override fun convert(helper: BaseViewHolder, item: PropertyClueExtraBean.ChildExtraBean) {
                    helper.setText(R.id.nameTv,   item.desc + item.value.toString() + "笔")
                    val view = helper.getView<RTextView>(R.id.colorTv)
                    // The same wrapping as the flow_type legend: with more rows than colors, row
                    // 11 gets 11 % 10 = 1.
                    val size = typeAdapter?.data?.size!!
                    if (size > colorList.size) {
                        pos2 %= colorList.size
                    }
                    if (pos2 < 0) {
                        pos2 = 0
                    }
                    view.helper.setBackgroundColorNormal(colorList[pos2])
                }

                override fun onBindViewHolder(
                    holder: BaseViewHolder,
                    position: Int
                ) {
                    // Recorded before super so that convert, called from super, colors this row.
                    pos2 = position
                    super.onBindViewHolder(holder, position)
                }
            }
        recycler2.adapter = typeAdapter
    }

    /**
     * 初始化所有财产线索
     */
    private fun initPropertyRcv() {
        // Four columns with 5 dp white gaps; every cell shows a dimension name and its total.
        val layoutmanger = GridLayoutManager(this, 4)
        propertyRcy.layoutManager = layoutmanger
        val decoration =
            GridDecoration(
                ScreenUtil.dip2px(5f),
                ScreenUtil.dip2px(5f), Color.parseColor("#FFFFFF")
            )
        propertyRcy.addItemDecoration(decoration)
        propertyAdapter =
            object : BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean,
                    BaseViewHolder>(R.layout.item_zhaiquan_property) {
                override fun convert(helper: BaseViewHolder, b: EnterpriseResponse.EciDimensionCountVOBean) {
                    helper.setText(R.id.name, b.projectName)
                    helper.setText(R.id.counts, b.total)
                }
            }
        propertyRcy.adapter = propertyAdapter
        // Passes the tapped index as jumpPos and the tapped cell's projectName, so the property
        // screen can open on that dimension.
        propertyAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            bundle.putInt("jumpPos", position)
            bundle.putString("projectName", propertyAdapter?.getItem(position)?.projectName)
            readyGo(PropertyDetailActivity::class.java, bundle)
        }
    }

    /**
     * 截取长图并分享
     */
    private fun captureAndShare() {
        // Shows the loading overlay; both the success and the error path of the subscription
        // dismiss it.
        ProgressHelper.showLoading(this)
        // The bitmap height is the sum of the scroll view's children heights, the full content,
        // not only the visible part. Two children of 1200 px and 800 px give a 2000 px tall
        // bitmap.
        val height =
            (0 until nestedScrollView.childCount).sumOf { nestedScrollView.getChildAt(it).height }
        // Gives every child an opaque fill. The RGB_565 bitmap below has no alpha channel, so
        // transparent areas would otherwise show the bitmap's blank black.
        for (i in 0 until nestedScrollView.childCount) {
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"))
        }
        val observable = Observable.just(nestedScrollView)
        // Bitmap creation, drawing, merging and file writing run on an IO thread. The share
        // activity is started back on the main thread, and bindToLife ties the work to this
        // activity's lifecycle.
        observable.subscribeOn(Schedulers.io())
            .map { nestedScrollView1 ->
                longBitmap = Bitmap.createBitmap(
                    nestedScrollView1.width,
                    height,
                    Bitmap.Config.RGB_565
                )
                // Drawing the scroll view onto this canvas renders all of its content at full
                // height into longBitmap.
                val canvas = Canvas(longBitmap!!)
                nestedScrollView1.draw(canvas)
                // A timestamp in the file name gives each capture its own file under external
                // storage, so earlier posters are not overwritten.
                filePath = Environment.getExternalStorageDirectory().path + "/example/longPoster" + System.currentTimeMillis() + ".png"
                val bottomView: View =
                    LayoutInflater.from(this@ZhaiWuFenXiAcy).inflate(R.layout.layout_share_bottom, null, false)
                // The bottom strip is inflated from layout_share_bottom, has the page's width and
                // is 500 px tall. mergeBitmaps joins it with the page image before saving as PNG.
                bottomBitmap = BitmapUtils.createViewBitmap(
                    bottomView,
                    nestedScrollView1.width,
                    500
                )
                ImageUtils.saveBitmap(
                    BitmapUtils.mergeBitmaps(
                        longBitmap,
                        bottomBitmap
                    ), filePath, Bitmap.CompressFormat.PNG
                )
                // The mapped value is not used by the subscriber, which reads filePath from the
                // field set above.
                canvas
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .subscribe({
                // Passes the saved PNG path to LongBitmapShareActivity under the "picname" key.
                ProgressHelper.dismissLoadingHud()
                val intent =
                    Intent(this@ZhaiWuFenXiAcy, LongBitmapShareActivity::class.java)
                intent.putExtra("picname", filePath)
                startActivity(intent)
            }, { e ->
                ProgressHelper.dismissLoadingHud()
                Logger2.error(e.toString())
            })
    }

    /**
     * Runs on the main thread for each LocalUserInfo event: it shows the content, hides both VIP
     * panels, and repeats all requests after 1800 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: LocalUserInfo?) {
        nestedScrollView.visibility = View.VISIBLE
        ll_not_vip.visibility = View.GONE
        rl_dialog.visibility = View.GONE
        Handler().postDelayed({
            requestAllHttp()
        }, 1800L)
    }

    /**
     * The five requests start together and each handles its own response, so their results can
     * arrive in any order. A refresh simply calls this again.
     */
    private fun requestAllHttp() {
        loadDebtSummary()
        loadDebtSummaryAlt()
        loadRelateInfo()
        loadPropertyClue()
        loadEnterpriseProperty()
    }

    /**
     * Fills the views without a suffix from getAggAnalysis(cid, 2, true); failures and empty
     * responses leave them unchanged.
     */
    private fun loadDebtSummary() {
        val apiService = HttpClientManager.getInstance().getService(ApiService::class.java)
        apiService.getAggAnalysis(cid,2,true)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<DebtLeftBean>() {
                override fun onFailure(e: Throwable?, errorCode: String?) {

                }

                override fun onNullDataCallBack() {

                }

                override fun onDataCallback(bean: DebtLeftBean?) {
                    bean?.let {
                        // stripTrailingZeros plus toPlainString prints amounts without padding or
                        // exponent: 1200.500 becomes "1200.5" and 100.00 becomes "100".
                        val amtTotal = it.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotal = it.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssCaseAmtTotal =
                            it.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqCaseAmtTotal =
                            it.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        // The label prefix is seven characters, the last being the full-width
                        // colon, which is why the red span starts at index 7. It covers the amount
                        // and the trailing unit.
                        val allAmtStr = "企业债务总额：${amtTotal}万元"
                        val allDqAmtStr = "确定债务总额：${amtDqTotal}万元"
                        Logger2.error("长度：" + allAmtStr.length)
                        // The fixed text is nine characters, so amounts of eleven or more
                        // characters shrink the text from 14 sp to 12 sp. "12345678.9" gives 19
                        // and stays at 14; "123456789.12" gives 21 and shrinks.
                        if (allAmtStr.length>=20){
                            allAmt.textSize = 12F
                        }else{
                            allAmt.textSize = 14F
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            allAmt,
                            allAmtStr,
                            7,
                            allAmtStr.length,
                            Color.parseColor("#ED4033"),
                            1F
                        )
                        if (allDqAmtStr.length>=20){
                            allDqAmt.textSize = 12F
                        }else{
                            allDqAmt.textSize = 14F
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            allDqAmt,
                            allDqAmtStr,
                            7,
                            allDqAmtStr.length,
                            Color.parseColor("#ED4033"),
                            1F
                        )

                        acv.setColors(
                            intArrayOf(
                                Color.rgb(59, 160, 255),
                                Color.rgb(78, 203, 116)
                            )
                        )
                        // The two-slice chart compares the raw litigation total with the raw
                        // financing total, matching the two colors set just above in order.
                        acv.setData(
                            floatArrayOf(
                                it.ssCaseAmtTotal.toFloat(),
                                it.rzAmountTotal.toFloat()
                            )
                        )
                        // The percentage fields are printed as received, with no formatting.
                        sheSuTv.text = "全部总额：${ssCaseAmtTotal}万元，占比：${it.ssPercent}\n" +
                                "确定涉诉总额：${ssDqCaseAmtTotal}万元，占比：${it.ssDqPercent}"

                        val rZiAmount = it.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rZiDqAmount = it.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val allRZiStr =
                            "全部总额：${rZiAmount}万元，占比：${it.rzPercent}\n" +
                                    "确定融资总额：${rZiDqAmount}万元，占比：${it.rzDqPercent}"
                        rZiTv.text = allRZiStr
                        // Only this summary fills the debt-registration count, taken from
                        // nonPublicDebCountVO.billCount.
                        wYueTv.text = "被登记欠款：${it.nonPublicDebCountVO.billCount.stripTrailingZeros().toPlainString()}条（企业/个人登记）"

                    }
                }
            })

    }

    /**
     * Same steps as loadDebtSummary, but with getAggAnalysis(cid, 1, false). It fills the views
     * ending in 1 and the label text differs; it sets no registration count.
     */
    private fun loadDebtSummaryAlt() {
        val apiService = HttpClientManager.getInstance().getService(ApiService::class.java)
        apiService.getAggAnalysis(cid,1,false)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<DebtLeftBean>() {
                override fun onFailure(e: Throwable?, errorCode: String?) {

                }

                override fun onNullDataCallBack() {

                }

                override fun onDataCallback(bean: DebtLeftBean?) {
                    bean?.let {
                        val amtTotal = it.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotal = it.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssCaseAmtTotal =
                            it.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqCaseAmtTotal =
                            it.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        // These labels are also seven characters before the amount, so the span
                        // start of 7 and the 20-character shrink rule work as in loadDebtSummary.
                        val allAmtStr = "企业债权总额：${amtTotal}万元"
                        val allDqAmtStr = "确定债权总额：${amtDqTotal}万元"
                        Logger2.error("长度：" + allAmtStr.length)
                        if (allAmtStr.length>=20){
                            allAmt1.textSize = 12F
                        }else{
                            allAmt1.textSize = 14F
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            allAmt1,
                            allAmtStr,
                            7,
                            allAmtStr.length,
                            Color.parseColor("#ED4033"),
                            1F
                        )
                        if (allDqAmtStr.length>=20){
                            allDqAmt1.textSize = 12F
                        }else{
                            allDqAmt1.textSize = 14F
                        }
                        TextViewHelper.applyColorAndSizeSpan(
                            allDqAmt1,
                            allDqAmtStr,
                            7,
                            allDqAmtStr.length,
                            Color.parseColor("#ED4033"),
                            1F
                        )

                        acv1.setColors(
                            intArrayOf(
                                Color.rgb(59, 160, 255),
                                Color.rgb(78, 203, 116)
                            )
                        )
                        acv1.setData(
                            floatArrayOf(
                                it.ssCaseAmtTotal.toFloat(),
                                it.rzAmountTotal.toFloat()
                            )
                        )
                        sheSuTv1.text = "全部总额：${ssCaseAmtTotal}万元，占比：${it.ssPercent}\n" +
                                "确定涉诉总额：${ssDqCaseAmtTotal}万元，占比：${it.ssDqPercent}"

                        val rZiAmount = it.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rZiDqAmount = it.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val allRZiStr =
                            "全部总额：${rZiAmount}万元，占比：${it.rzPercent}\n" +
                                    "确定融资总额：${rZiDqAmount}万元，占比：${it.rzDqPercent}"
                        rZiTv1.text = allRZiStr
                    }
                }
            })
    }

    /**
     * Asks for page 1 of up to 10 property clues keyed by the company name, with related
     * dimensions on. The list body is ignored; only the count and the extra breakdown are used.
     */
    private fun loadPropertyClue() {
        val bean = RequestPropertyClueBean()
        val list = ArrayList<String>()
        // With no company name the keyword list stays empty rather than holding null.
        mCompanyName?.let {
            list.add(it)
        }
        bean.keyWords = list
        bean.setRelatedDimension(true)
        bean.pageNum = "1"
        bean.pageSize = "10"
        val apiService = HttpClientManager.getInstance().getService(EnterpriseService::class.java)
        apiService.getPropertyClueInfo(bean)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<ArrayList<PropertyClueBodyBean>>() {
                // Only error code "79" is handled. Its localized message must hold a JSON
                // VIPVoucherReps; a parse or count failure is not caught here.
                override fun onFailure(e: Throwable, errorCode: String) {
                    Logger2.error(errorCode)
                    if ("79" == errorCode) {
                        val reason = e.localizedMessage
                        if (!StringUtils.isStringEmpty(reason)) {
                            vipVoucher = JsonUtils.getGson().fromJson(
                                reason,
                                object : TypeToken<VIPVoucherReps>() {}.type
                            )
                            if (vipVoucher != null) {
                                // More than zero vouchers shows the trial panel with the remaining
                                // count. Zero shows the not-VIP panel. Either way the content is
                                // hidden, which also makes the share button do nothing.
                                if (vipVoucher?.voucherCount!! > 0) {
                                    tiyanCount.text =
                                        "VIP体验权限：还剩" + (vipVoucher?.voucherCount) + "次"
                                    nestedScrollView.visibility = View.GONE
                                    ll_not_vip.visibility = View.GONE
                                    rl_dialog.visibility = View.VISIBLE
                                } else {
                                    nestedScrollView.visibility = View.GONE
                                    ll_not_vip.visibility = View.VISIBLE
                                    rl_dialog.visibility = View.GONE
                                }
                            }
                        }
                        // These listeners are attached on every "79" failure, whatever the voucher
                        // parse gave, and each assignment replaces the previous listener.
                        openVip.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("titleStr", "购买VIP，查看财产线索")
                            readyGo(BuyVipDialogAcy::class.java, bundle)
                        }
                        // Using a trial restores the content, records the voucher code once in
                        // AppConfig.pendingList, and repeats all five requests.
                        useTiyan.setOnClickListener {
                            nestedScrollView.visibility = View.VISIBLE
                            ll_not_vip.visibility = View.GONE
                            rl_dialog.visibility = View.GONE
                            if (vipVoucher != null) {
                                var isHas = false
                                // Linear scan so the same code is never added twice, even after
                                // several taps or refreshes.
                                for (s in AppConfig.pendingList) {
                                    if (s == vipVoucher!!.voucherCode) {//内存中有这个卡多以不保存
                                        isHas = true
                                        break
                                    }
                                }
                                if (!isHas) {
                                    AppConfig.pendingList.add(vipVoucher!!.voucherCode)
                                }
                            }
                            requestAllHttp()
                        }
                        goVipCenter.setOnClickListener { readyGo(VIPCenterActivity::class.java) }
                    }
                }

                override fun onNullDataCallBack() {

                }

                override fun onDataCountCallback(count: String?) {
                    super.onDataCountCallback(count)
                    // count must be a non-null decimal string: null reaches the !! and non-digits
                    // make parseInt throw. The raw string is shown in the title.
                    totalProperty = count?.let { Integer.parseInt(it) }!!
                    propertyCountsTv.text = "财产线索 ${count}"
                }

                override fun onDataExtraCallback(extra: Any?) {
                    super.onDataExtraCallback(extra)
                    // With no breakdown, all three clue sections are hidden. Otherwise the extra
                    // object is sent back through JSON to get a typed PropertyClueExtraBean.
                    if (extra == null) {
                        rl_p.visibility = View.GONE
                        cl_p1.visibility = View.GONE
                        cl_p2.visibility = View.GONE
                    } else {
                        val gson = JsonUtils.getGson().toJson(extra)
                        val bean = JsonUtils.getGson().fromJson<PropertyClueExtraBean>(
                            gson,
                            object : TypeToken<PropertyClueExtraBean?>() {}.type
                        )
                        // The legends get their rows right away; the pie charts are drawn 500 ms
                        // later by showPropertyClue, which reads totalProperty at that moment.
                        flowTypeAdapter?.setNewData(bean.flow_type)
                        typeAdapter?.setNewData(bean.type)
                        ToastHelper2.postDelayed2({
                            showPropertyClue(bean)
                        }, 500L)
                    }
                }

                override fun onDataCallback(responseObj: ArrayList<PropertyClueBodyBean>) {

                }
            })
    }

    /**
     * 绑定数据
     */
    private fun showPropertyClue(bean: PropertyClueExtraBean) {
        // The total must be positive before any division below; zero or an unset total hides the
        // three clue sections.
        if (totalProperty > 0) {
            rl_p.visibility = View.VISIBLE
            cl_p1.visibility = View.VISIBLE
            cl_p2.visibility = View.VISIBLE
            val colorList1 = ArrayList<Int>()
            val propertyFloat = ArrayList<Float>()
            bean.flow_type.forEach {
                // Each flow_type share is the value at scale 2 divided by the total. divide keeps
                // the dividend's scale and rounds HALF_EVEN: 3 of 8 gives 0.375, which becomes
                // 0.38, and 1 of 3 gives 0.33.
                val bigDecimalChild1 = it.value.toBigDecimal().setScale(2)
                val bigDecimalAll = BigDecimal.valueOf(totalProperty.toLong())
                val bigDecimalChild2 = bigDecimalChild1.divide(bigDecimalAll, java.math.RoundingMode.HALF_EVEN)
                propertyFloat.add(bigDecimalChild2.toFloat())
            }

            // Slice i gets palette color i modulo ten, the same rule as the legend, so slices and
            // legend rows match.
            for (i in propertyFloat.indices) {
                var position = i
                if (position >= colorList.size) {
                    position %= colorList.size
                }
                if (position < 0) {
                    position = 0
                }
                colorList1.add(colorList[position])
            }

            acv3.setColors(colorList1.toIntArray())
            acv3.setData(propertyFloat.toFloatArray())
            val colorList2 = ArrayList<Int>()
            val propertyFloat1 = ArrayList<Float>()
            bean.type.forEach {
                val bigDecimalChild = BigDecimal.valueOf(it.value.toLong())
                val bigDecimalAll= BigDecimal.valueOf(totalProperty.toLong())
                val bigDecimalChild2 = bigDecimalChild.divide(bigDecimalAll, java.math.RoundingMode.HALF_EVEN)
                Logger2.error(bigDecimalChild2.toString())
                val  bigDecimalChild3 = BigDecimal.valueOf(it.value.toLong()).setScale(2).divide(bigDecimalAll, RoundingMode.HALF_EVEN).toFloat()
                Logger2.error(bigDecimalChild3.toString())
                // Setting scale 2 before dividing keeps two decimals in the share: 5 of 20 gives
                // 0.25 rather than the 0 that a scale-0 dividend would round to.
                val  bigDecimalChild4 = BigDecimal.valueOf(it.value.toLong()).setScale(2).divide(bigDecimalAll,
                    RoundingMode.HALF_EVEN)
                propertyFloat1.add(bigDecimalChild4.toFloat())
            }

            // Builds the slice colors for the type chart with the same modulo-ten rule as its
            // legend.
            for (i in propertyFloat1.indices) {
                var position = i
                if (position >= colorList.size) {
                    position %= colorList.size
                }
                if (position < 0) {
                    position = 0
                }
                colorList2.add(colorList[position])
            }
            Logger2.error(JsonUtils.getGson().toJson(propertyFloat1))
            acv4.setColors(colorList2.toIntArray())
            acv4.setData(propertyFloat1.toFloatArray())
        } else {
            rl_p.visibility = View.GONE
            cl_p1.visibility = View.GONE
            cl_p2.visibility = View.GONE
        }
    }

    /**
     * Chooses a storage-access path by API level before capturing. Each branch either captures
     * now, hands captureAndShare to a permission check, or sends the user to settings.
     */
    fun checkPermiss() {
        // From Android 11 the code needs all-files access. Without it, a dialog can open the
        // system page for this package with request code 16061, and no capture is made in this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //先判断有没有权限
            if (Environment.isExternalStorageManager()) {
                captureAndShare()
            } else {
                val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setMessage(R.string.perm_tip_11)
                    .setPositiveButton(R.string.setting) { dialog, which ->
                        dialog.dismiss()
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                Uri.parse("package:" + this.packageName)
                            ),
                            16061
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                val mAlertDialog = builder.create()
                mAlertDialog.show()
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // From API 23 through 29, captureAndShare is passed to checkPermission2 with the
            // storage permissions and the prompt text.
            checkPermission2(
                {
                    captureAndShare()
                }, "保存长图，需允许示例APP获取文件存储使用权限", *UserStatusHelper.STORAGE_PERMISSIONS
            )
        } else {
            // On API 22 and lower no runtime check is made and the capture starts at once.
            captureAndShare()
        }

    }

    /**
     * Asks for page 1 with page size 6. Failure, no data and an empty list all hide the
     * related-company section.
     */
    private fun loadRelateInfo() {
        val apiService = HttpClientManager.getInstance().getService(ApiService::class.java)
        apiService.getRelatedCompanies(cid, null, 1, 6, null)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<List<DebtRightBean>>() {
                override fun onFailure(e: Throwable, errorCode: String) {
                    cl_relate.visibility = View.GONE
                }

                override fun onNullDataCallBack() {
                    cl_relate.visibility = View.GONE
                }

                override fun onDataCallback(responseObj: List<DebtRightBean>) {
                    if (!StringUtils.isListEmpty(responseObj)) {
                        cl_relate.visibility = View.VISIBLE
                        // Six or more results show only the first five: subList(0, 5) excludes
                        // index 5.
                        relateAdapter?.setNewData(
                            if (responseObj.size >= 6) responseObj.subList(
                                0,
                                5
                            ) else responseObj
                        )
                    } else {
                        cl_relate.visibility = View.GONE
                    }
                }
            })

    }

    /**
     * Fills the dimension grid from eciDimensionCountVOS. Failure or no data leaves the grid as it
     * was.
     */
    private fun loadEnterpriseProperty() {
        val apiService =
            HttpClientManager.getInstance().getService(EnterpriseService::class.java)
        apiService.getEnterprisePropertyInfo(mCompanyName, cid)
            .compose(bindToLife())
            .compose(RxTransformers.singleIoToMain())
            .subscribe(object : HttpObserver<EnterprisePropertyBean>() {
                override fun onFailure(e: Throwable, errorCode: String) {
                }

                override fun onNullDataCallBack() {
                }

                override fun onDataCallback(responseObj: EnterprisePropertyBean) {
                    propertyAdapter?.setNewData(responseObj.eciDimensionCountVOS)
                }
            })
    }

    /**
     * Unregistering matches the register call in initView. The capture bitmaps are then recycled
     * and cleared so they are not kept after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        longBitmap?.let {
            it.recycle()
            longBitmap = null
        }
        bottomBitmap?.let {
            it.recycle()
            bottomBitmap = null
        }
    }
}
