/*
 * Lets the user type an institution name, offers matching names from a keyword search in a
 * dropdown, and returns the chosen text to the caller under the "lawFirm" extra. Each text change
 * toggles the confirm button's look and clickability, and schedules a search 500 ms later on the
 * handler. The presenter answers through queryVisitByKeyword, which fills the popup list and shows
 * it under the input field. Picking a suggestion sets isRequest to false, so the text change it
 * causes does not start another search. AppConfig.appChannel holds the latest searched text and is
 * cleared on destroy.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.bean.ChairBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckInfoBean
import com.ixtevo.mobile.app.ui.home.bean.VisitCheckList
import com.ixtevo.mobile.app.ui.home.bean.WenshuBean
import com.ixtevo.mobile.app.ui.home.contract.VisitContract
import com.ixtevo.mobile.app.ui.home.presenter.LawsuitPresenter
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopWindow
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.app.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.JsonUtils
import kotlinx.android.synthetic.main.activity_edit_history_firm.*

/*
修改原服务机构里面的机构名称
 */
class EditHistoryLawFirmActivity : BaseActivity<VisitContract.VisitPresenter>(),
    VisitContract.VisitView {
    override fun initPresenter(): VisitContract.VisitPresenter {
        return LawsuitPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_edit_history_firm
    }

    override fun initView() {
        firmEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Empty text cancels any pending search and greys out the confirm button, making
                // it unclickable.
                if (charSequence.isEmpty()) {
                    handler.removeCallbacks(searchTask)
                    confirm.helper.setBackgroundColorNormal(Color.parseColor("#F2F6F9"))
                    confirm.helper.setTextColorNormal(Color.parseColor("#A7AAAD"))
                    confirm.isClickable=false
                }else{
                    // Removing and then posting restarts the 500 ms window, so typing "abc"
                    // quickly leads to one search for "abc". A change made while isRequest is
                    // false schedules no search.
                    if (isRequest) {
                        handler.removeCallbacks(searchTask)
                        handler.postDelayed(searchTask, 500)
                    }
                    confirm.helper.setBackgroundColorNormal(Color.parseColor("#0265D9"))
                    confirm.helper.setTextColorNormal(Color.parseColor("#ffffff"))
                    confirm.isClickable=true
                }
                // The flag is reset after every change, so only the single change caused by
                // picking a suggestion skips the search.
                isRequest = true

            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

        // The search key runs a search at once, without the delay, and hides the keyboard.
        // Returning true marks the action as handled. The search still needs at least two
        // characters.
        firmEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (!StringUtils.isStringEmpty(firmEdit.text.toString())) {
                        AppConfig.appChannel = firmEdit.text.toString()
                        requestHttp()
                    }
                    showKeyboard(false)
                    true
                }
                else -> false
            }
        }
        initPopWindow()
        // Sends the text back with RESULT_OK and closes. Empty text does nothing here, even if the
        // button was left clickable.
        confirm.setOnClickListener {
            if (!TextUtils.isEmpty(firmEdit.text.toString())) {
                val intent = Intent()
                intent.putExtra("lawFirm", firmEdit.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
    // Cancels the pending search so the runnable does not run after the activity is gone. It also
    // dismisses the popup and releases it.
    override fun onDestroy() {
        handler.removeCallbacks(searchTask)
        customPopWindow?.dismiss()
        customPopWindow = null
        super.onDestroy()
        AppConfig.appChannel = ""
    }


    // With no argument, the Handler binds to the looper of the thread that creates the activity.
    // Delayed searches therefore run on that thread.
    private val handler = Handler()
    private val searchTask = RequestHttpTask()
    private var isRequest = true

    // Searches only when the text has more than one character. For example, "a" is ignored and
    // "ab" is searched. The query drops leading and trailing characters up to the space character,
    // but appChannel keeps the untrimmed text.
    private fun requestHttp() {
        // 输入长度大于1时开始搜索
        if (!StringUtils.isStringEmpty(firmEdit.text.toString()) && firmEdit.text.toString().length > 1) {
            AppConfig.appChannel = firmEdit.text.toString()
            mPresenter?.queryVisitByKeyword(firmEdit.text.toString().trim { it <= ' ' })
        }
    }

    // 延迟执行的搜索任务
    inner class RequestHttpTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

    private var customPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private fun initPopWindow() {
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.pop_company_info_layout, null
        )
        customPopWindow = CustomPopWindow.Builder(this)
            .setContentView(contentView)
            .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px( 200f))
            .build()
        // A non-focusable popup leaves focus and the keyboard on the input field while suggestions
        // are shown.
        customPopWindow?.popupWindow?.isFocusable = false
        customPopWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = contentView.findViewById(R.id.easyRV)
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter is also stored in eciAdapter so that search results can later be added to
        // it.
        easyRecyclerView?.setAdapterWithProgress(object : RecyclerArrayAdapter<String>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@EditHistoryLawFirmActivity)
            }
        }.also { eciAdapter = it })
        eciAdapter?.setOnItemClickListener {
            // Positions below zero are ignored.
            if (it > -1) {
                // Stops the setText call below from starting a new search for the picked name.
                isRequest = false
                firmEdit.setText(eciAdapter?.getItem(it))
                // Puts the cursor after the last character of the picked name.
                firmEdit.setSelection(eciAdapter?.getItem(it)!!.length)
                showKeyboard(false)
                customPopWindow?.dismiss()
                confirm.helper.setBackgroundColorNormal(Color.parseColor("#0265D9"))
                confirm.helper.setTextColorNormal(Color.parseColor("#ffffff"))
                confirm.isClickable=true
            }
        }
    }

    // A null response or an empty result list leaves the current items and popup as they are.
    // Otherwise the old items are replaced by each result's name, in order, and the popup drops
    // down under the input field.
    override fun queryVisitByKeyword(responseObj: String?) {
        val eciBean = JsonUtils.getGson().fromJson<EciBean>(responseObj, object : TypeToken<EciBean>(){}.type)
        if (null != eciBean && !StringUtils.isListEmpty(eciBean.result)){
            eciAdapter?.removeAll()
            val mList =  ArrayList<String>()
            for (i in 0 until eciBean.result.size ){
                val item = eciBean.result[i].name
                mList.add(item)
            }
            eciAdapter?.addAll(mList)
            customPopWindow?.showAsDropDown(firmEdit)
        }

    }

    // This and the callbacks below are required by the view interface and do nothing on this
    // screen.
    override fun showVisitCheckList(responseObj: ArrayList<VisitCheckList>?) {
    }

    override fun showWenshuList(responseObj: ArrayList<WenshuBean>?) {
    }

    override fun showChairList(responseObj: ArrayList<ChairBean>?) {
    }

    override fun showVisitCheckInfo(responseObj: VisitCheckInfoBean?) {
    }

    override fun showSearchHint(responseObj: String?) {
    }

    override fun showUploadResult(responseObj: String?) {
    }
}
