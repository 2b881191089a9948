/*
 * Binds each medal record row: the title comes from AppBusinessUtil.getMedalName on medalType, the
 * icon is loaded with a default placeholder, and the subtitle text and color depend on
 * medalStatus.
 */
package com.ixtevo.mobile.app.ui.me.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixtevo.mobile.app.R
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean
import com.ixtevo.mobile.app.utils.AppBusinessUtil
import com.ixtevo.mobile.app.utils.DateUtils
import com.ixtevo.mobile.app.utils.ImageLoader2

class MedalListAdapter(sourceList: MutableList<MedalRecordBean>?) : BaseQuickAdapter<MedalRecordBean, BaseViewHolder>(R.layout.item_medal_list, sourceList) {

    override fun convert(helper: BaseViewHolder, bean: MedalRecordBean?) {
        helper.setText(R.id.item_medal_title, AppBusinessUtil.getMedalName(bean?.medalType))
        ImageLoader2.loadImage(mContext, bean?.pic.toString(), helper.getView<ImageView>(R.id.item_medal_icon),R.drawable.icon_medal_default)
        // Status 0 shows 未获得 (not obtained), and status 1 shows issueTime reformatted from
        // yyyy-MM-dd HH:mm:ss to yyyy.MM.dd followed by 获得 (obtained). A null bean fails both
        // checks, so bean is non-null inside this branch.
        if (bean?.medalStatus == 0 || bean?.medalStatus == 1) {
            helper.setText(R.id.item_medal_subtitle, if(bean.medalStatus == 0)"未获得" else DateUtils.reformatDate(bean.issueTime.toString(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " 获得")
            helper.setTextColor(R.id.item_medal_subtitle, Color.parseColor("#64696E"))
        } else {
            helper.setText(R.id.item_medal_subtitle, " 评选中")
            helper.setTextColor(R.id.item_medal_subtitle, Color.parseColor("#E4BF99"))
        }
    }
}
