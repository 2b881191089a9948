/*
 * Fills each row of the execution-evaluation list from a ZxMeasureList item, with labelled debtor,
 * amount, court and time texts. The applicant line is shown only when the item has an applicant.
 */
package com.ixtevo.mobile.app.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.recycleview.adapt.BaseSimpleAdapt
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureList
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 文 件 名: ZxMeasureListAdapter
 * 类    描述:  (执行测评列表适配器)
 */
class ZxMeasureListAdapter(context: Context?, list: ArrayList<ZxMeasureList>?) : BaseSimpleAdapt<ZxMeasureList>(context, list) {
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.item_zxmeasure_list, parent, false))
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val info: ZxMeasureList = dataList[position]
        val holder1 = holder as BaseViewHolder
        holder1.setText(R.id.zhixing, "被执行人：" + info.zhixing)
        // Going through toString and BigDecimal prints the amount without exponent notation, e.g.
        // a value printed as 1.5E7 becomes "15000000"; text that is not a number throws
        // NumberFormatException.
        holder1.setText(R.id.num, "欠款金额：" + BigDecimal(info.amt.toString()).toPlainString() + "元")
        holder1.setText(R.id.court, "执行法院：" + info.court)
        holder1.setText(butterknife.R.id.time, info.createTime)
        // Both branches set visibility explicitly because holders are reused, so a row hidden for
        // one item must be shown again for the next. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(info.applicant)) {
            holder1.setVisible(R.id.applicant, false)
        } else {
            holder1.setVisible(R.id.applicant, true)
            holder1.setText(R.id.applicant, "申请执行人：" + info.applicant)
        }
    }
}
