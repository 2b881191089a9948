/*
 * Screen where the user enters a phone number and submits a customer-service application through
 * WizardService.applyKefu. initData prefills the number for logged-in users and wires a text
 * watcher that recolors the submit button, a reset link that re-enables editing, and the submit
 * click that sends the request. Input counts as usable only when its trimmed length is above one,
 * and that same test drives both the button color and whether a submit click does anything.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.callback.HttpObserver
import com.ixtevo.mobile.app.ui.accountwizard.request.WizardService
import com.ixtevo.mobile.app.widget.view.ClearEditText
import com.minevan.base.HttpClientManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rxbus.RxTransformers
import com.minevan.base.session.UserSessionManager
import com.minevan.base.util.ToastHelper2
import com.ruffian.library.widget.RTextView
import kotlinx.android.synthetic.main.activity_import_edit_phone.*

class ImportEditIphoneActivity : BaseActivity<IBasePresenter?>() {

    // No presenter is used; the nullable type parameter allows returning null.
    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initData() {
        super.initData()
        // Prefill happens only with a logged-in session; otherwise the field keeps whatever the
        // layout gives it.
        if (UserSessionManager.getInstance().isLoggedIn) {
            //已登录
            editPhone.setText("" + UserSessionManager.getInstance().userInfo.mobileNo)
        }

        //根据输入更新提交按钮颜色
        editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Trimmed input of zero or one character, for example " 5 ", selects the first
                // color; two or more characters select the second.
                if (TextUtils.isEmpty(editPhone.getText().toString().trim()) || editPhone.getText().toString().trim().length <= 1) {
                    commit.helper.setBackgroundColorNormal(Color.parseColor("#8BB1FE"))
                } else {
                    commit.helper.setBackgroundColorNormal(Color.parseColor("#ffffff"))
                }
            }
        })
        //允许重新编辑手机号
        tvReset.setOnClickListener(View.OnClickListener { view: View? ->
            editPhone.setEnabled(true)
            // Focus and selection put the caret at the end of the trimmed text so the user can
            // keep typing, and then the keyboard is shown.
            editPhone.setFocusable(true)
            editPhone.requestFocus()
            if (!TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                editPhone.setSelection(editPhone.getText().toString().trim().length)
            }
            showKeyboard(true)
        })
        //提交申请
        commit.setOnClickListener(View.OnClickListener { v: View? ->
            if (!TextUtils.isEmpty(editPhone.getText().toString().trim()) && editPhone.getText().toString().trim().length > 1) {

                // The trimmed number is sent as the application; a true result confirms and closes
                // the screen, while false shows a failure toast.
                HttpClientManager.getInstance().getService(WizardService::class.java)
                    .applyKefu(editPhone.getText().toString().trim())
                    .compose(RxTransformers.singleIoToMain())
                    .subscribe(object : HttpObserver<Boolean?>() {
                        override fun onDataCallback(b: Boolean?) {
                            if (b!!){
                                ToastHelper2.showToast("已提交申请")
                                finish()
                            }else{
                                ToastHelper2.showToast("申请失败")
                            }
                        }

                        // An empty response body gives no feedback and leaves the screen open.
                        override fun onNullDataCallBack() {}
                        // Server-reported failures and transport errors both end in
                        // showNetWorkError; onError also runs the parent handling first.
                        override fun onFailure(t: Throwable, errorCode: String) {
                            showNetWorkError()
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            showNetWorkError()
                        }
                    })
            }
        })
    }

    override fun initContentView(): Int {
        return R.layout.activity_import_edit_phone
    }

    override fun initView() {}
}
