/*
 * Supplies the rows of the measurement page's appliance-type list. Each row inflates
 * item_appliance_type, shows the entry's title, and picks an icon by matching the entry's code
 * against six fixed strings. createItemViewHolder builds the holder that bindDataViewHolder later
 * casts and fills, so the two overrides must keep producing and expecting the same holder type.
 */
package com.ixtevo.mobile.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.recycleview.adapt.BaseSimpleAdapt
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import java.util.ArrayList

/**
 * 文 件 名: ApplianceAdapter
 * 类    描述:  (测量页面应用类型适配器)
 */
class ApplianceAdapter(context: Context?, list: ArrayList<ZxMeasureBean.ResultListBean.ApplianceVOListBean>?) :
    BaseSimpleAdapt<ZxMeasureBean.ResultListBean.ApplianceVOListBean>(context, list) {
    /**
     * parent is force-unwrapped, so a null parent throws NullPointerException; attachToRoot is
     * false because RecyclerView attaches the row itself.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(
                parent!!.context,
            ).inflate(R.layout.item_appliance_type, parent, false),
        )
    }

    override fun bindDataViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        // dataList is the list handed to the constructor; position comes from RecyclerView and is
        // expected to be within its bounds.
        val info: ZxMeasureBean.ResultListBean.ApplianceVOListBean = dataList[position]
        // The cast only succeeds for holders made by createItemViewHolder; any other holder type
        // throws ClassCastException.
        val viewHolder = holder as BaseViewHolder
        viewHolder.setText(R.id.title, info.title)

        // The checks are separate ifs on distinct literals, so at most one icon is set; a null or
        // unmatched code sets none, and the image keeps whatever it already showed.
        if ("company_application" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_sqs)
        }
        if ("matching_case" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_al)
        }
        if ("execute_basics" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_yj)
        }
        if ("execute_process_time" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_sj)
        }
        if ("interest_calculator" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_jsq)
        }
        if ("execute_instruments" == info.code) {
            viewHolder.setImageResource(R.id.image, R.drawable.icon_measure_ws)
        }
    }
}
