/*
 * Creates a new quick-reply phrase or edits an existing one within a category, for the signed-in
 * user. initView reads the phrase text, category name, category id and phrase id from the
 * launching Intent. Whether that text is empty decides both the title and which request the save
 * callback later sends. SaveClickListener keeps those Intent values and, when called, reads the
 * current field text and routes it to addCommonWords or editCommonWords. Both build the same
 * CommonWordsBean stamped with the session's user id, and close the screen once the server call
 * reports data or an empty result.
 */
package com.ixtevo.mobile.app.ui.consult.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.consult.bean.CommonWordsBean
import com.ixtevo.mobile.app.ui.consult.request.ConsultService
import com.ixtevo.mobile.app.widget.view.TopBar
import com.ixtevo.mobile.app.widget.view.TopBarCallbacks
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.dialog2.ProgressHelper
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.ToastHelper2

/**
 * TITLE： 编辑快捷回复
 */
class EditCommonWordsAcy : BaseActivity<IBasePresenter>() {
    /**
     * Keeps the layout ids used with findViewById in one place, so each lookup names its view the
     * same way.
     */
    private interface ViewHolder {
        companion object {
            val content = R.id.content
            val categoryName = R.id.categoryName
            val topBar = R.id.topBar
        }
    }

    override fun initContentView(): Int {
        return R.layout.acy_edit_common_words
    }

    override fun initView() {
        val content = intent.getStringExtra("content")
        val CategoryName = intent.getStringExtra("categoryName")
        // Missing extras fall back to 0 for both id and categoryId; the add path never sends id.
        val id = intent.getIntExtra("id", 0)
        val categoryId = intent.getLongExtra("categoryId", 0)
        findViewById<TextView>(ViewHolder.categoryName).text = CategoryName

        // An empty or missing content extra means add mode and any other text means edit mode;
        // SaveClickListener repeats this test so the title and the request stay in step.
        if (TextUtils.isEmpty(content)) {
            findViewById<TopBar>(ViewHolder.topBar).setTv_middle("添加快捷回复")
        } else {
            findViewById<TopBar>(ViewHolder.topBar).setTv_middle("编辑快捷回复")
            findViewById<EditText>(ViewHolder.content).setText(content)
            // Puts the cursor after the existing text, so a 12-character phrase leaves it at index
            // 12; the fallback of 0 only satisfies the nullable type.
            findViewById<EditText>(ViewHolder.content).setSelection(content?.length?:0)
        }

        // Focusing the field as the screen opens lets the user start typing without tapping it
        // first.
        findViewById<EditText>(ViewHolder.content).setFocusable(true)
        findViewById<EditText>(ViewHolder.content).requestFocus()
        findViewById<EditText>(ViewHolder.content).setFocusableInTouchMode(true)

        // The original Intent text is passed, not the edited text, so the mode is fixed at launch
        // even if the user clears the field and retypes.
        findViewById<TopBar>(ViewHolder.topBar).setTopBarCallback(SaveClickListener(content, CategoryName, categoryId, id))
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    inner class SaveClickListener(private val content: String?, private val CategoryName: String?, private val categoryId: Long, private val id: Int) : TopBarCallbacks() {

        /**
         * Reads the field at the moment the callback fires, so the latest edits are what gets
         * saved.
         */
        override fun onViewHidden(view: View?) {
            if (TextUtils.isEmpty(content)) {
                addCommonWords(findViewById<EditText>(ViewHolder.content).text.toString(), CategoryName, categoryId)
            } else {
                editCommonWords(findViewById<EditText>(ViewHolder.content).text.toString(), CategoryName, categoryId, id)
            }
        }
    }

    /**
     * 添加快捷回复
     */
    private fun addCommonWords(content: String?, CategoryName: String?, categoryId: Long) {
        // Blank input stops here with a toast, before the loading indicator is shown or any
        // request is made.
        if (TextUtils.isEmpty(content)) {
            ToastHelper2.showToast("请输入您的快捷回复内容")
            return
        }
        ProgressHelper.showLoading(this)

        var commonWordsBean = CommonWordsBean()
        commonWordsBean.setCategoryId(categoryId)
        commonWordsBean.setCategoryName(CategoryName)
        commonWordsBean.setContent(content)
        var lawyerUserId = UserSessionManager.getInstance().userInfo.userId
        commonWordsBean.setLawyerUserId(lawyerUserId.toInt())
        // A success with data and a success with no data both close the screen.
        HttpClientManager.getInstance().getService(ConsultService::class.java).addCommonWords(commonWordsBean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(object : HttpObserver<Any>() {
                    override fun onDataCallback(responseObj: Any) {
                        finish()
                    }

                    override fun onNullDataCallBack() {
                        finish()
                    }

                    // On failure the screen stays open with the typed text intact.
                    override fun onFailure(e: Throwable?, code: String?) {
                    }
                })
    }

    /**
     * 编辑快捷回复
     */
    private fun editCommonWords(content: String?, CategoryName: String?, categoryId: Long, id: Int) {
        // Same blank-text check as adding, so an edit can never save an empty phrase.
        if (TextUtils.isEmpty(content)) {
            ToastHelper2.showToast("请输入您的快捷回复内容")
            return
        }
        ProgressHelper.showLoading(this)

        var commonWordsBean = CommonWordsBean()
        commonWordsBean.setCategoryId(categoryId)
        commonWordsBean.setCategoryName(CategoryName)
        commonWordsBean.setContent(content)
        var lawyerUserId = UserSessionManager.getInstance().userInfo.userId
        commonWordsBean.setLawyerUserId(lawyerUserId.toInt())
        // Differs from the add request only in passing id, which names the existing phrase to
        // update.
        HttpClientManager.getInstance().getService(ConsultService::class.java).editCommonWords(id, commonWordsBean)
                .compose(RxTransformers.singleIoToMain())
                .compose(bindToLife())
                .subscribe(object : HttpObserver<Any>() {
                    override fun onDataCallback(responseObj: Any) {
                        finish()
                    }

                    override fun onNullDataCallBack() {
                        finish()
                    }

                    // Failure again leaves the screen open and the text in place.
                    override fun onFailure(e: Throwable?, code: String?) {
                    }
                })
    }
}
