/*
 * Renders one dynamic entry into a SuperClickAndColorTextView in item_v8_child_. setData first
 * hands the bean's dynamic JSON list to the view and then asks the view to build its text, so
 * setList has to run before buildText. A null bean is skipped, so the row keeps its earlier text.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.SuperClickAndColorTextView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class V8ClaimsDynamicChildItemViewHolder extends BaseViewHolder<NewDynamicInfoBean> {
    private SuperClickAndColorTextView desc;

    public V8ClaimsDynamicChildItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_v8_child_);
        desc =  $(R.id.desc);

    }

    @Override
    public void setData(NewDynamicInfoBean data) {
        super.setData(data);
        if (!StringUtils.isNull(data)) {
            desc.setList(data.getDynamicJSON());
            desc.buildText();
        }

    }
}
