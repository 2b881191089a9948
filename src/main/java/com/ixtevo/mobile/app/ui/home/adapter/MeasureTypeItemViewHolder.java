/*
 * Inflates item_organ_text_type and shows each ResultListBean's measure option in its single text
 * view.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.ZxMeasureBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MeasureTypeItemViewHolder extends BaseViewHolder<ZxMeasureBean.ResultListBean> {
    private TextView measureText;

    public MeasureTypeItemViewHolder(ViewGroup itemView, Context  mcontext) {
        super(itemView, R.layout.item_organ_text_type);
        measureText = (TextView)$(R.id.tv_organ_name);
    }

    @Override
    public void setData(ZxMeasureBean.ResultListBean data) {
        super.setData(data);
        // When StringUtils.isNull reports the data as null, the text is not reset, so a reused
        // holder keeps the previous row's text.
        if (!StringUtils.isNull(data)){
            measureText.setText(data.getMeasureOpt());
        }
    }

}
