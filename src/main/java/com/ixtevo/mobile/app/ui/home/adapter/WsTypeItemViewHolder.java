/*
 * Binds a WsTypeBean's name into the single text view of a list row.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.WsTypeBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class WsTypeItemViewHolder extends BaseViewHolder<WsTypeBean> {

    private TextView tvName;

    public WsTypeItemViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_organ_text_type);
        tvName = $(R.id.wsType);
    }

    @Override
    public void setData(WsTypeBean temp) {
        super.setData(temp);
        // The base class keeps the item before this check returns. A null item leaves the text
        // from the previous bind.
        if (StringUtils.isNull(temp)) return;
        tvName.setText(temp.getName());
    }
}
