/*
 * An activity that collects a person name, a court name and an amount, offers suggestions while
 * either name is typed, and submits the form. Text watchers on the two name fields set the shared
 * `type` flag and post one debounced CompanySearchTask on mHandler. When that task runs,
 * requestHttp reads `type` to choose which field to query and which presenter call to make.
 * Suggestion callbacks fill eciAdapter and show the popup under the matching row, and picking a
 * suggestion writes it back into the field. The commit button, shown only when showSearchButton's
 * checks pass, calls calculateDebtAmount, and onRecordSelected forwards the inputs to the next
 * screen.
 */
package com.ixtevo.mobile.app.ui.home.activity.zxmeasure

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.ixtevo.mobile.app.ui.home.contract.ZxMeasureContract
import com.ixtevo.mobile.app.ui.home.presenter.ZxMeasurePresenterImpl
import com.ixtevo.mobile.app.ui.main.adapter.CourtViewHolder
import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.ixtevo.mobile.app.utils.AnalyticsUtils
import com.ixtevo.mobile.app.utils.AppHelper
import com.ixtevo.mobile.app.utils.StringUtils
import com.ixtevo.mobile.app.widget.CustomPopupWindow
import com.ixtevo.mobile.app.widget.view.ClearEditText
import com.ixtevo.mobile.app.widget.view.TopBar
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

class ZxMeasureFlowActivity : BaseActivity<ZxMeasureContract.ZxMeasurePresenter>(), ZxMeasureContract.ZxMeasureListView, View.OnClickListener {
    private var customPopWindow: CustomPopupWindow? = null

    //search company info
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null

    var pvOptions: OptionsPickerView<String>? = null
    var options1Items: List<String> = ArrayList()


    /**
     * One-shot suppression flag. The item click clears it before calling setText, so the resulting
     * text change skips posting a search and sets the flag back to true, and the next real edit
     * searches again.
     */
    private var searchEnabled = true
    /**
     * Created with no looper argument during activity construction, so it binds to the main
     * thread's looper and posted searches run on the main thread, where findViewById is called.
     */
    private val mHandler = Handler()
    /**
     * A single Runnable instance lets removeCallbacks cancel the pending search before reposting
     * it, which gives the 500 ms debounce: typing "abc" quickly leaves only the last post to run.
     */
    private val mSearchTask = CompanySearchTask()
    /**
     * 1 means edPerson changed last and 2 means edCount changed last. It is set by whichever
     * watcher fired most recently and read by requestHttp and the popup click.
     */
    private var type: Int? = 1
    /**
     * Parallel to the adapter's items: entry i is the keyNo for adapter item i. It is rebuilt only
     * in loadMeasureDetail, which is why only the person branch of the click reads it.
     */
    var keyNos:MutableList<String> = mutableListOf()
    var keyNo=""

    /**
     * 初始化CustomPopWindow
     */
    @SuppressLint("InflateParams")
    private fun initPopWindow() {
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        customPopWindow = CustomPopupWindow.Builder(this)
                .setContentView(contentView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
                .build()

        // A non-focusable popup leaves input focus in the EditText, so the user can keep typing
        // while suggestions are shown.
        customPopWindow?.popupWindow?.isFocusable = false
        customPopWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        easyRecyclerView = contentView.findViewById(R.id.easyRV)
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))

        easyRecyclerView?.run {
            eciAdapter = object : RecyclerArrayAdapter<String>(this@ZxMeasureFlowActivity) {

                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
                    return CourtViewHolder(parent, this@ZxMeasureFlowActivity)

                }
            }
            setAdapterWithProgress(eciAdapter)
        }

        // The position indexes both the adapter and keyNos. The `type` value tells which field the
        // popup was serving.
        eciAdapter?.setOnItemClickListener { position ->


            searchEnabled = false
            if (type == 1) {


                findViewById<ClearEditText>(R.id.edPerson).run {
                    setText(eciAdapter?.getItem(position))


                    if (eciAdapter?.getItem(position) != null) {

                        // This must come after setText: setText synchronously fires the edPerson
                        // watcher, which sets keyNo to "". Assigning it earlier would wipe the
                        // picked value.
                        keyNo=keyNos[position]

                        // Moves the cursor to the end of the inserted name.
                        setSelection(text.toString().length)

                    }


                }

            } else {
                findViewById<ClearEditText>(R.id.edCount).run {
                    setText(eciAdapter?.getItem(position))

                    if (eciAdapter?.getItem(position) != null) {
                        setSelection(text.toString().length)

                    }


                }
            }


            showKeyboard(false)
            customPopWindow?.dismiss()

        }

    }

    inner class CompanySearchTask : Runnable {
        override fun run() {
            // Runs on mHandler only after 500 ms with no further edits to either name field.
            requestHttp()
        }

    }

    private fun requestHttp() {



         // The text is read when the task runs, not when it was posted, so the latest input is
         // queried. A query is sent only for text longer than one character: "a" is ignored and
         // "ab" is sent, trimmed.
         if (type == 2) {
            if (!StringUtils.isStringEmpty(findViewById<ClearEditText>(R.id.edCount).text.toString()) && findViewById<ClearEditText>(R.id.edCount).text.toString().length > 1) {
                // Stores the raw field text globally. onDestroy resets it to "".
                AppConfig.appChannel = findViewById<ClearEditText>(R.id.edCount).text.toString()
                mPresenter.queryCourt(findViewById<ClearEditText>(R.id.edCount).text.toString().trim { it <= ' ' })

            }


        } else if (type == 1) {
            if (!StringUtils.isStringEmpty(findViewById<ClearEditText>(R.id.edPerson).text.toString()) && findViewById<ClearEditText>(R.id.edPerson).text.toString().length > 1) {
                AppConfig.appChannel = findViewById<ClearEditText>(R.id.edPerson).text.toString()
                mPresenter.loadMeasureDetail(findViewById<ClearEditText>(R.id.edPerson).text.toString().trim { it <= ' ' })

            }

        }



    }

    /**
     * 编辑之后判断是否需要展示完成按钮
     */
    fun showSearchButton() {


        // The commit button needs both names longer than one character and a positive amount. For
        // example, "0.00" parses to 0.0 and hides the button, while "12.5" shows it.
        if (findViewById<ClearEditText>(R.id.edPerson).text.toString().length > 1 && findViewById<ClearEditText>(R.id.edCount).text.toString().length > 1) {
            if (findViewById<EditText>(R.id.tvNum).text.toString().isNotEmpty()) {
                if(findViewById<EditText>(R.id.tvNum).text.toString().toDouble()<=0) { findViewById<Button>(R.id.commit).visibility = View.GONE; return }

                findViewById<Button>(R.id.commit).visibility = View.VISIBLE
            }else{
                findViewById<Button>(R.id.commit).visibility = View.GONE
            }

        }else{
            findViewById<Button>(R.id.commit).visibility = View.GONE
        }
    }


    override fun showCourtName(responseObj: String){
        TODO("not implemented")
    }

    override fun initView() {

        // An "enter" extra that is missing or 0 hides the top bar's right link to the history
        // list.
        if (intent.getIntExtra("enter", 0) == 0) {
            findViewById<TopBar>(R.id.topBar).tv_right.visibility = View.GONE
        } else {
            findViewById<TopBar>(R.id.topBar).tv_right.visibility = View.VISIBLE

        }
        findViewById<EditText>(R.id.tvNum).setOnClickListener(this)
        findViewById<Button>(R.id.commit).setOnClickListener(this)

        findViewById<TopBar>(R.id.topBar).tv_right.setOnClickListener {
            //跳转到列表界面
            readyGo(ZxMeasureHistoryActivity::class.java)


        }

        findViewById<ClearEditText>(R.id.edPerson).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Every change, including setText from the picker, marks the person field as the
            // active one and clears keyNo.
            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                type = 1
                keyNo = ""
                // Clearing the field cancels any pending search, but it leaves the popup and its
                // list as they are.
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (searchEnabled) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    searchEnabled = true
                }


                showSearchButton()


            }

        })
        findViewById<EditText>(R.id.tvNum).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

               // Each amount change ends by rechecking the commit button, since the amount is one
               // of its conditions.
               AppHelper.limitDecimalInput(s,findViewById<EditText>(R.id.tvNum),2)

                showSearchButton()


            }

        })
        findViewById<ClearEditText>(R.id.edCount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }


            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // The court watcher does not reset keyNo, so a picked person's keyNo survives
                // edits to the court field.
                type = 2
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (searchEnabled) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    searchEnabled = true
                }

                showSearchButton()
            }

        })
        // eciAdapter and customPopWindow stay null until this call. The callbacks reach them
        // through ?., so any call made before this would do nothing.
        initPopWindow()
    }


    override fun initContentView(): Int {
        return  R.layout.activity_zxmeasure_flow
    }


    override fun onClick(v: View?) {
        when (v?.id) {




            R.id.commit -> {
                AnalyticsUtils.reportEvent(this,"implementMeasuresSearchPV","","")

                // The loading indicator is shown before the request. The third argument is fixed
                // at 0.00, and the court and person text are sent untrimmed.
                ProgressHelper.showLoading(this)
                mPresenter.calculateDebtAmount(findViewById<ClearEditText>(R.id.edCount).text.toString(),findViewById<EditText>(R.id.tvNum).text.toString().toDouble(), 0.00,findViewById<ClearEditText>(R.id.edPerson).text.toString())
            }

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.appChannel = ""
    }

    override fun onLoopRecordSuccess(obj: Any?) {
        TODO("not implemented")
    }

    /**
     * A null or empty list leaves the previous suggestions and popup unchanged. Otherwise the
     * items are replaced and the popup is anchored under llCourt. keyNos is not touched here.
     */
    override fun showCourtOrgans(list: ArrayList<String>?) {
        if (!StringUtils.isListEmpty(list)) {
            eciAdapter?.removeAll()
            eciAdapter?.addAll(list)
            customPopWindow?.showAt(findViewById<LinearLayout>(R.id.llCourt))
        }
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenter {
        return ZxMeasurePresenterImpl(this, this)
    }



    override fun showZxMeasure(bean: ZxMeasureBean?) {
        TODO("not implemented")
    }


    override fun showZxMeasureList(list: ArrayList<ZxMeasureList>?) {

    }


    override fun loadMeasureDetail(eciJson: String?){
        // The anonymous TypeToken subclass supplies the EciBean type to Gson.
        val bean = JsonUtils.getGson().fromJson<EciBean>(eciJson, object : TypeToken<EciBean>() {

        }.type)

        // A null bean or an empty result shows nothing new, and the previous list stays in the
        // adapter.
        if (bean != null) {
            if (!StringUtils.isListEmpty(bean.result)) {

                eciAdapter?.removeAll()

                var arrayList = ArrayList<String>()
                // keyNos is cleared and refilled in the same loop as the names, so index i refers
                // to the same entry in both.
                keyNos.clear()
                for (i in 0 until bean.result.size) {
                    arrayList.add(bean.result[i].name)
                    keyNos.add(bean.result[i].keyNo)

                }

                eciAdapter?.addAll(arrayList)
                // The person suggestions are anchored under llPerson, while the court suggestions
                // use llCourt.
                customPopWindow?.showAt(findViewById<LinearLayout>(R.id.llPerson))
            }
        }
    }

    override fun onRecordSelected(id: Long) {
        // A positive id counts as success. The screen then forwards the court, person, keyNo, raw
        // amount text and id to ZxMeasureFlow2Activity. Any other id shows a toast.
        if(id>0){
            val bundle = Bundle()
            bundle.putString("court",findViewById<ClearEditText>(R.id.edCount).text.toString())
            bundle.putString("zhixing",findViewById<ClearEditText>(R.id.edPerson).text.toString())
            // keyNo holds the value from the person picked from the list, and is cleared when the
            // name is edited. It stays an empty string if no suggestion was ever picked.
            bundle.putString("keyNo",keyNo)
            bundle.putString("num",findViewById<EditText>(R.id.tvNum).text.toString())
            bundle.putLong("id",id)
            readyGo(ZxMeasureFlow2Activity::class.java,bundle)
        }else{
            ToastHelper2.showToast("执行措施生成失败")
        }



    }




}
