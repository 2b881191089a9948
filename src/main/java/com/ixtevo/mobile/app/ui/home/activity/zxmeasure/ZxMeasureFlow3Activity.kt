/*
 * Lets the user type an applicant name, looks up matching names as they type, and saves the entry
 * as a draft when the top bar reports a view being hidden. Each text change cancels and reposts a
 * delayed search task on a handler. The task asks the presenter for details, and loadMeasureDetail
 * fills a drop-down list from the JSON reply. Tapping a suggestion writes it into the field and
 * clears isSearch so that write does not start another search. showCourtName opens a returned file
 * path in the online reader.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.util.JsonUtils
import com.minevan.base.util.ToastHelper2
import kotlinx.android.synthetic.main.activity_zxmeasure_flow3.*

class ZxMeasureFlow3Activity: BaseActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureListView {
    // Popup shown under llPerson that holds the suggestion list; it is built once in
    // initPopWindow.
    private var mCustomPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    // Read lazily from the "id" extra, -1 when absent, and passed to saveMeasureDraft.
    private val type by lazy {
        intent.getIntExtra("id", -1)
    }
    private var recordId: String? = null
    private var measureId: String? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    // Set to false only by a suggestion click, so the onTextChanged caused by that click's setText
    // skips scheduling a search; onTextChanged sets it back to true afterwards.
    private var isSearch = true

    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_flow3
    }

    override fun showZxMeasureList(responseObj: java.util.ArrayList<ZxMeasureList>?) {
    }

    override fun showZxMeasure(responseObj: ZxMeasureBean?) {
        TODO("not implemented")
    }

    // Both keyNo fields get the trimmed field text before the empty check, so they update even
    // when no path comes back.
    override fun showCourtName(responseObj: String) {
        ZxMeasureDetailActivity.keyNo = edPerson.text.toString().trim()
        ZxMeasureFlow2Activity.keyNo = edPerson.text.toString().trim()
        if (StringUtils.isStringEmpty(responseObj)) {
            return
        }
        // Open the returned document in the online reader, named after the last path segment
        val startIndex = responseObj.lastIndexOf("/") + 1
        val fileType = responseObj.substring(responseObj.lastIndexOf("/",responseObj.lastIndexOf("/") -1) +1)
        // Takes the text after the last slash, for example "a/b/doc.pdf" gives startIndex 4 and
        // fileName "doc.pdf".
        val fileName = responseObj.substring(startIndex, responseObj.length)
        val intent = Intent(this, OnlineFileReaderActivity::class.java)
        // The same response string is passed both as filePath and as url.
        intent.putExtra("filePath", responseObj)
        intent.putExtra("fileName", fileName)
        intent.putExtra("url",responseObj)
        startActivity(intent)
    }

    override fun onLoopRecordSuccess(responseObj: Any?) {
        TODO("not implemented")
    }

    // Reads the two ids from the intent, which may be null, then wires the top bar and text
    // watcher and builds the popup.
    override fun initView() {
        recordId = intent.getStringExtra("recordId")
        measureId = intent.getStringExtra("measureId")
        topBar.setTopBarCallback(object : TopBarCallbacks.ViewEventHandler() {
            override fun onViewHidden(view: View?) {
                // The length check counts untrimmed text, and a draft is saved only when there are
                // at least two characters; otherwise a toast asks for at least two characters.
                if (edPerson.text.toString().length >= 2) {
                    ProgressHelper.showLoading(this@ZxMeasureFlow3Activity)
                    mPresenter.saveMeasureDraft(type, edPerson.text.toString(), measureId, recordId)
                } else {
                    ToastHelper2.showToast("请输入申请人(最少两个字符)")
                }
            }
        })
        edPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Debounce the company search; text set from a picked suggestion skips one search
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the field cancels any pending search.
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (isSearch) {
                        // Cancelling before reposting means the search runs only 500 ms after the
                        // last change.
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    isSearch = true
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        initPopWindow()
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter {
        return ZxMeasurePresenterImpl(this, this)
    }

    override fun showCourtOrgans(responseObj: ArrayList<String>?) {
    }

    override fun onRecordSelected(responseObj: Long) {
    }

    // Checks untrimmed length but sends trimmed text, for example " a" has length 2, passes, and
    // "a" is sent.
    private fun requestHttp() {
        if (!StringUtils.isStringEmpty(edPerson.text.toString()) &&
            edPerson.text.toString().length > 1) {
            AppConfig.appChannel = edPerson.text.toString()
            mPresenter.loadMeasureDetail(edPerson.text.toString().trim { it <= ' ' })
        }
    }

    // On a null or empty result nothing changes, so the old list and popup state stay as they
    // were.
    override fun loadMeasureDetail(responseObj: String?) {
        val eciBean = JsonUtils.getGson().fromJson<EciBean>(responseObj, object : TypeToken<EciBean>() {}.type)
        if (eciBean != null && !StringUtils.isListEmpty(eciBean.result)) {
            // Replaces the adapter contents with the result names, in result order, and then shows
            // the popup under llPerson.
            eciAdapter?.removeAll()
            val allCourtList = java.util.ArrayList<String>()
            val len = eciBean.result.size
            for (i in 0 until len) {
                val courtInfo = eciBean.result[i]
                allCourtList.add(courtInfo.name)
            }
            eciAdapter?.addAll(allCourtList)
            mCustomPopWindow?.showAsDropDown(llPerson)
        }
    }

    private fun initPopWindow() {
        val popWin = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        mCustomPopWindow = CustomPopWindow.Builder(this)
            .setContentView(popWin)
            .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
            .build()
        // Leaving the popup unfocusable keeps focus in edPerson, so typing continues while
        // suggestions are shown.
        mCustomPopWindow?.getPopupWindow()?.isFocusable = false
        mCustomPopWindow?.getPopupWindow()?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = popWin.findViewById(R.id.easyRV)

        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        easyRecyclerView?.run {

            // Each row is built by CourtViewHolder. eciAdapter stays null until this runs, and the
            // later safe calls then do nothing.
            eciAdapter = object : RecyclerArrayAdapter<String>(this@ZxMeasureFlow3Activity) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                    return CourtViewHolder(parent,this@ZxMeasureFlow3Activity)
                }
            }
            setAdapterWithProgress(eciAdapter)
        }
        // Clears isSearch before setText, moves the caret to the end, hides the keyboard and
        // dismisses the popup.
        eciAdapter?.setOnItemClickListener {
            isSearch = false
            edPerson.setText(eciAdapter?.getItem(it))
            if (eciAdapter?.getItem(it) != null) edPerson.setSelection(edPerson.text.toString().length)
            showKeyboard(false)
            mCustomPopWindow?.dismiss()
        }
    }

    // Created while the activity is constructed, so the search task runs on that thread's looper.
    private val mHandler = Handler()
    private val mSearchTask = CompanySearchTask()

    // An inner class so it can reach the activity's requestHttp.
    inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }
}
