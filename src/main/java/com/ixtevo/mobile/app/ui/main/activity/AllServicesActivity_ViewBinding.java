/*
 * Binds the service list and the banner carousel of an AllServicesActivity to its fields, with no
 * click listeners. unbind nulls both fields and throws if called twice.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.youth.banner.Banner;

public class AllServicesActivity_ViewBinding implements Unbinder {
    private AllServicesActivity target;

    @UiThread
    public AllServicesActivity_ViewBinding(AllServicesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllServicesActivity_ViewBinding(AllServicesActivity target, View source) {
        this.target = target;


        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'orderRecyclerView'", EasyRecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllServicesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the two field references are cleared, since no listeners were attached.
        target.orderRecyclerView = null;
        target.banner = null;
    }
}
