/*
 * Connects a BeatInfoViewHolder to the views of its row and later disconnects it. The constructor
 * looks up each view in source by id and stores it in the holder's field; unbind clears the stored
 * target first and then nulls each field, so the holder stops referencing the row's views.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DeadBeatAdapter$BeatInfoViewHolder_ViewBinding implements Unbinder {
    private DeadBeatAdapter.BeatInfoViewHolder target;

    @UiThread
    public DeadBeatAdapter$BeatInfoViewHolder_ViewBinding(DeadBeatAdapter.BeatInfoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // or the view is of another type, so a layout mismatch shows up when the holder is
        // created.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DeadBeatAdapter.BeatInfoViewHolder target = this.target;
        // The first unbind sets target to null, so a second call reaches this check and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tvDesc1 = null;
        target.tvHistory = null;
        target.line = null;
    }
}
