/*
 * Binds ArticleOrAnswerFragment's three view fields by id from the inflated layout and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if an id is missing or the view has another
 * type, so the layout must contain all three. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RLinearLayout;

public class ArticleOrAnswerFragment_ViewBinding implements Unbinder {
    private ArticleOrAnswerFragment target;

    @UiThread
    public ArticleOrAnswerFragment_ViewBinding(ArticleOrAnswerFragment target, View source) {
        this.target = target;

        // The field name string only feeds the error message.
        target.rll_root = Utils.findRequiredViewAsType(source, R.id.rll_root, "field 'rll_root'", RLinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleOrAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the null check.
        this.target = null;

        target.rll_root = null;
        target.recyclerview = null;
        target.pcf_refresh_layout = null;
    }
}
