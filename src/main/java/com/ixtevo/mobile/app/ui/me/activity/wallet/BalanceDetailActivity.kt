/*
 * Shows one balance record passed in the intent under "data" and, when the record has a cash
 * record type, makes the detail label a link to the matching order screen. initView reads the
 * extra and fills the name, time, trace number, signed amount and type labels. It then attaches a
 * click handler that opens a screen chosen by cashRecordType, passing a fresh bundle.
 */
package com.ixtevo.mobile.app.ui.me.activity.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum
import com.ixtevo.mobile.app.UserStatusHelper
import com.ixtevo.mobile.app.ui.consult.activity.ConsultOrderAcy
import com.ixtevo.mobile.app.ui.consult.activity.entrust.CaseEntrustAcy
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy
import com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy
import com.ixtevo.mobile.app.ui.me.bean.BalanceListBean
import com.ixtevo.mobile.app.utils.DateUtils
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.util.StringUtils

class BalanceDetailActivity : BaseActivity<IBasePresenter>() {
    /**
     * Set once in initView and read again inside the click handler; it stays null when no extra
     * was passed.
     */
    private var dataListBean: BalanceListBean.DataListBean? = null

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_balance_details
    }

    override fun initView() {
        // The nullable cast turns a missing extra into null, so none of the binding below runs and
        // the layout defaults remain.
        dataListBean = intent.getSerializableExtra("data") as BalanceListBean.DataListBean?
        if (null != dataListBean) {

            findViewById<TextView>(R.id.tvName).text = dataListBean!!.transDesc
            findViewById<TextView>(R.id.tvTime).text = DateUtils.formatTimestamp(dataListBean!!.systemTime, "yyyy-MM-dd HH:mm:ss")
            findViewById<TextView>(R.id.tvNo).text = dataListBean!!.sourceTraceNo
            // Only cdSign "1" is shown as an outflow with a leading minus; any other value,
            // including null, is shown as an inflow. For example, transAmt 50 becomes "+" plus the
            // formatted amount plus 元.
            if ("1" == dataListBean!!.cdSign) {
                findViewById<TextView>(R.id.tvAmt).text = "-" + StringUtils.formatMoney(dataListBean!!.transAmt.toString()) + "元"
            } else {
                findViewById<TextView>(R.id.tvAmt).text = "+" + StringUtils.formatMoney(dataListBean!!.transAmt.toString()) + "元"
                // The type label is set only for inflows: 退款 (refund) when isRefunded, otherwise
                // 收入 (income). Outflows keep the layout's text.
                findViewById<TextView>(R.id.tvType).text = if (dataListBean!!.isRefunded) "退款" else "收入"
            }
            // Without a cash record type, the detail label keeps its layout visibility and gets no
            // click handler.
            if(null != dataListBean!!.cashRecordType){
                findViewById<TextView>(R.id.tvDetail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDetail).setOnClickListener {
                    var bundle = Bundle()
                    // Types 1, 4 and 5 pass the service id as a String under "id", while types 2
                    // and 3 pass it as an Int under "lawyerServiceId". Any other value opens
                    // nothing.
                    when (dataListBean!!.cashRecordType) {
                        1 -> {
                            bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                            readyGo(ConsultOrderAcy::class.java, bundle)
                        }
                        2 -> {
                            bundle.putInt("lawyerServiceId", dataListBean!!.lawyerServiceId)
                            readyGo(CaseEntrustAcy::class.java, bundle)

                        }
                        3 -> {
                            bundle.putInt("lawyerServiceId", dataListBean!!.lawyerServiceId)
                            readyGo(LawyerCooperationOrderDetailAcy::class.java, bundle)
                        }
                        //多问多答
                        4 -> {
                            bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                            bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.serviceCode)
                            // Type 4 opens the lawyer or the user version of the detail screen
                            // depending on the current identity. Type 5 always opens the user
                            // version, with the expert-question code.
                            if(UserStatusHelper.isLawyerIdentity()) readyGo(MultiansLawyerDetailsAcy::class.java, bundle)
                            else readyGo(MultiansUserDetailsAcy::class.java, bundle)

                        }
                        //专家提问
                        5 -> {
                            bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                            bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.serviceCode)
                            readyGo(MultiansUserDetailsAcy::class.java, bundle)
                        }
                    }
                }
            }

        }
    }

}
