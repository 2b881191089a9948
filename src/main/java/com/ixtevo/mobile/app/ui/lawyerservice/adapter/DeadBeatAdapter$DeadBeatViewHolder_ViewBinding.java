/*
 * Wires a DeadBeatViewHolder's fields to the views of a person row and releases them again through
 * unbind. The constructor resolves each field from source by id and checks its class, failing with
 * a message that names the field when the id is absent or the view has another type. unbind nulls
 * the stored target first and then every field it set, so the holder no longer holds on to the
 * row's views after release.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DeadBeatAdapter$DeadBeatViewHolder_ViewBinding implements Unbinder {
    private DeadBeatAdapter.DeadBeatViewHolder target;

    @UiThread
    public DeadBeatAdapter$DeadBeatViewHolder_ViewBinding(DeadBeatAdapter.DeadBeatViewHolder target, View source) {
        this.target = target;

        target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", RTextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tvRiskCount, "field 'tvRiskCount'", TextView.class);
        // tagFlow's id comes from a different R class than every other field here, so the row
        // layout must use that exact id for the lookup to succeed.
        target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeadBeatAdapter.DeadBeatViewHolder target = this.target;
        // target is cleared on the first call, so a repeated unbind throws here rather than
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFirstName = null;
        target.img = null;
        target.tvName = null;
        target.tvArea = null;
        target.tvCard = null;
        target.tvDesc = null;
        target.tvNum = null;
        target.tvRiskCount = null;
        target.tagFlow = null;
    }
}
