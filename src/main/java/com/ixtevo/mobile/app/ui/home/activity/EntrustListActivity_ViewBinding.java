/*
 * Connects EntrustListActivity's annotated fields and its onViewClicked handler to the views in
 * its layout. The constructor finds each required view by id, stores it in the activity's field,
 * and sends clicks on five views to onViewClicked through debouncing listeners. It keeps its own
 * references to those five views so that unbind can remove their listeners and clear the
 * activity's fields afterward.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntrustListActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind. A null value means the bindings have already been cleared.
     */
    private EntrustListActivity target;

    /**
     * Views with click listeners, kept so unbind can detach them.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewType;
    private View viewProvince;
    private View viewPublishEntrust;

    @UiThread
    public EntrustListActivity_ViewBinding(EntrustListActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntrustListActivity_ViewBinding(EntrustListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception that names the field and method if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        // A debouncing listener ignores a click that arrives just after another, on top of the
        // activity's own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The remaining ids come from the app's own R class, while the imported R serves the
        // title-left and center ids.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_province = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_province, "field 'tv_province'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_type, "field 'tv_type'", TextView.class);
        target.entrustRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.entrustRecycleView, "field 'entrustRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // ll_type has no field, only a click route to onViewClicked.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_type, "method 'onViewClicked'");
        viewType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_province, "method 'onViewClicked'");
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.publishEntrust, "method 'onViewClicked'");
        viewPublishEntrust = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntrustListActivity target = this.target;
        // A second unbind throws instead of clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so they stop referring to the layout.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.tv_province = null;
        target.tv_type = null;
        target.entrustRecycleView = null;
        target.mRefreshLayout = null;

        // Removes each click listener before dropping the view reference.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewPublishEntrust.setOnClickListener(null);
        viewPublishEntrust = null;
    }
}
