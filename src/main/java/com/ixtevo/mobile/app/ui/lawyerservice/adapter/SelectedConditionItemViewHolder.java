/*
 * Shows one chosen retrieval condition as a tag by putting the string into the name view. The
 * close icon is looked up from the uikit library's resources.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SelectedConditionItemViewHolder extends BaseViewHolder<String> {
    private TextView tagText;
    private Activity activity;
    private TextView subText;
    private ImageView closeIcon;
    private TextView hintText;

    public SelectedConditionItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_tagflow_retrieval_selected);
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        tagText = $(R.id.name_text_view);
        closeIcon = $(com.netease.nim.uikit.R.id.close);

    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // The cast makes the call resolve to an isNull that accepts Object. On null the tag keeps
        // whatever text it had.
        if (StringUtils.isNull((Object) data)) return;
        tagText.setText(data);
    }
}
