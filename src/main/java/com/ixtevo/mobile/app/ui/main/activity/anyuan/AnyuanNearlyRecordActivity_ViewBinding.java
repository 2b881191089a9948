/*
 * Binds AnyuanNearlyRecordActivity's list and title views by id and clears them again on unbind.
 * The one-argument constructor searches the activity's whole window decor view, and the
 * two-argument form searches the root it is given.
 */
package com.ixtevo.mobile.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class AnyuanNearlyRecordActivity_ViewBinding implements Unbinder {
    private AnyuanNearlyRecordActivity target;

    @UiThread
    public AnyuanNearlyRecordActivity_ViewBinding(AnyuanNearlyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnyuanNearlyRecordActivity_ViewBinding(AnyuanNearlyRecordActivity target, View source) {
        this.target = target;

        target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.dataRecycler, "field 'dataRecycler'", EasyRecyclerView.class);
        // The two title ids come from the com.cretin.tools.cityselect resource class, not the
        // app's own R. The layout must contain views with those ids, or the required lookup
        // throws.
        target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnyuanNearlyRecordActivity target = this.target;
        // A second unbind throws. The target reference is dropped first, and then the activity's
        // three view fields are set back to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dataRecycler = null;
        target.tvCenter = null;
        target.ivTitleLeft = null;
    }
}
