/*
 * Fills an ExpertViewHolder's eleven view fields from a company row and clears them again on
 * unbind. Each field is looked up by id inside source and checked against its class, so an id
 * missing from the layout or a view of the wrong type fails at construction with a message naming
 * that field. unbind takes the stored target, nulls it, and then nulls each field, which lets the
 * row's views be released together with the holder.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DeadBeatAdapter$ExpertViewHolder_ViewBinding implements Unbinder {
    private DeadBeatAdapter.ExpertViewHolder target;

    @UiThread
    public DeadBeatAdapter$ExpertViewHolder_ViewBinding(DeadBeatAdapter.ExpertViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHistoryName = Utils.findRequiredViewAsType(source, R.id.tvHistoryName, "field 'tvHistoryName'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
        target.tvLegal = Utils.findRequiredViewAsType(source, R.id.tvLegal, "field 'tvLegal'", TextView.class);
        target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tvCapital, "field 'tvCapital'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        // Unlike the other fields, tagFlow uses an id from a separate R class, so the company
        // layout must declare that id.
        target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tvRiskCount, "field 'tvRiskCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeadBeatAdapter.ExpertViewHolder target = this.target;
        // Because target is set to null before the fields are cleared, calling unbind a second
        // time always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvName = null;
        target.tvHistoryName = null;
        target.tvCard = null;
        target.tvLegal = null;
        target.tvCapital = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvArea = null;
        target.tagFlow = null;
        target.tvRiskCount = null;
    }
}
