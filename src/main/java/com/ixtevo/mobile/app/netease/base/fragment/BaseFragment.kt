/*
 * Base fragment that gives subclasses a loading dialog, lazily built ViewModel providers, a
 * date-time picker bound to an EditText, and long Toast helpers. The dialog reference is shared
 * state: showLoadingDialog creates it and reuses it, isLoadingDialogShowing checks it, and
 * dismissLoadingDialog hides it or clears it if dismissing throws.
 */
package com.ixtevo.mobile.app.netease.base.fragment

import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.ixtevo.mobile.app.netease.common.LoadingDialog
import java.util.Calendar

open class BaseFragment : Fragment() {
    private var mLoadingDialog: LoadingDialog? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null
    private var mAppFactory: ViewModelProvider.Factory? = null

    /**
     * 关闭加载框
     */
    protected open fun dismissLoadingDialog() {
        try {
            if (isLoadingDialogShowing()) {
                mLoadingDialog!!.dismiss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Dropping the reference makes the next showLoadingDialog build a fresh dialog instead
            // of reusing the one that failed.
            mLoadingDialog = null
        }
    }

    /**
     * 获取activity的ViewModel
     */
    protected open fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // The provider is built once and scoped to the host activity, so every fragment of that
        // activity gets the same instance per class; NewInstanceFactory needs a public no-argument
        // constructor.
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(requireActivity(),
                ViewModelProvider.NewInstanceFactory())
        }
        return mActivityProvider!![modelClass]
    }

    /**
     * 获取Fragment的ViewModel
     */
    open fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // Same lazy pattern, but scoped to this fragment, so its instances are separate from the
        // activity-scoped ones.
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this,
                ViewModelProvider.NewInstanceFactory())
        }
        return mFragmentProvider!![modelClass]
    }

    /**
     * 加载框是否显示
     */
    protected open fun isLoadingDialogShowing(): Boolean {
        return if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                true
            } else false
        } else false
    }

    /**
     * 显示加载对话框
     */
    protected open fun showLoadingDialog() {
        try {
            // The first call creates the dialog with the fragment's context; later calls only
            // re-show the existing one when it is hidden, so repeated calls do not stack dialogs.
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(context)
                mLoadingDialog!!.show()
            } else if (!isLoadingDialogShowing()) {
                mLoadingDialog!!.show()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 选择日期时间
     *
     * @param editText 显示选中时间毫秒数的输入框
     */
    protected open fun showTimePicker(editText: EditText) {
        val selectedDate = Calendar.getInstance()
        val time = editText.getText().toString()
        // Stays null when the field is empty or not a number (for example "abc"), which leaves the
        // picker at the current time.
        var timeMillis: Long? = null
        if (!TextUtils.isEmpty(time)) {
            try {
                timeMillis = time.toLong()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (timeMillis != null) {
            selectedDate.timeInMillis = timeMillis
        }
        //时间选择器
        TimePickerBuilder(context) { date, v -> //选中事件回调
            editText.setText("" + date.time)
        }
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, true, true, true, true)) //年月日时分秒都显示
            .setLabel("年", "月", "日", "时", "分", "秒").build().show()
    }

    /**
     * Toast提示
     *
     * @param resource_id 显示的对象id
     */
    protected open fun showToast(resource_id: Int) {
        Toast.makeText(context, resource_id, Toast.LENGTH_LONG).show()
    }

    /**
     * Toast提示
     *
     * @param toast_str 显示的字符串
     */
    protected open fun showToast(toast_str: String?) {
        // Returns silently when the fragment is detached and has no context.
        if (context == null) return
        Toast.makeText(context, toast_str, Toast.LENGTH_LONG).show()
    }
}
