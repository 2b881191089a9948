/*
 * Binds DeadBeatListFragment's views with Butter Knife. The constructor looks up each view in
 * source, casts it where the field type needs it and assigns it to the fragment. For the five
 * filter headers and null_view it adds debounced click listeners that forward to onViewClicked.
 * unbind reverses this, and it can run only once after the constructor.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.R;

public class DeadBeatListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; null after unbind, which is how a second unbind is detected.
     */
    private DeadBeatListFragment target;

    /**
     * Views that hold click listeners, kept so unbind can detach them even after the fragment's
     * fields are cleared.
     */
    private View rlAreaView;
    private View rlYearView;
    private View rlSexView;
    private View rlPubView;
    private View nullViewView;
    private View rlTypeView;

    @UiThread
    public DeadBeatListFragment_ViewBinding(final DeadBeatListFragment target, View source) {
        this.target = target;

        View view;
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        // Looked up once and then used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.rlArea, "field 'rlArea' and method 'onViewClicked'");
        target.rlArea = Utils.castView(view, R.id.rlArea, "field 'rlArea'", RelativeLayout.class);
        rlAreaView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlYear, "field 'rlYear' and method 'onViewClicked'");
        target.rlYear = Utils.castView(view, R.id.rlYear, "field 'rlYear'", RelativeLayout.class);
        rlYearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlSex, "field 'rlSex' and method 'onViewClicked'");
        target.rlSex = Utils.castView(view, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPub = Utils.findRequiredViewAsType(source, R.id.tvPub, "field 'tvPub'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlPub, "field 'rlPub' and method 'onViewClicked'");
        target.rlPub = Utils.castView(view, R.id.rlPub, "field 'rlPub'", RelativeLayout.class);
        rlPubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
        target.conditonRecy = Utils.findRequiredViewAsType(source, R.id.conditonRecy, "field 'conditonRecy'", RecyclerView.class);
        // Assigned without a cast, since nullView is a plain View.
        view = Utils.findRequiredView(source, R.id.null_view, "field 'nullView' and method 'onViewClicked'");
        target.nullView = view;
        nullViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
        // rlType is bound only for its click: the fragment has no rlType field.
        view = Utils.findRequiredView(source, R.id.rlType, "method 'onViewClicked'");
        rlTypeView = view;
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
        DeadBeatListFragment target = this.target;
        // A second unbind fails here rather than touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the fragment.
        this.target = null;

        target.tvArea = null;
        target.rlArea = null;
        target.tvYear = null;
        target.tvType = null;
        target.rlYear = null;
        target.tvSex = null;
        target.rlSex = null;
        target.tvPub = null;
        target.rlPub = null;
        target.tvNum = null;
        target.recyclerView = null;
        target.pcfRefreshLayout = null;
        target.conditonRecy = null;
        target.nullView = null;
        target.llCondition = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the fragment.
        rlAreaView.setOnClickListener(null);
        rlAreaView = null;
        rlYearView.setOnClickListener(null);
        rlYearView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlPubView.setOnClickListener(null);
        rlPubView = null;
        nullViewView.setOnClickListener(null);
        nullViewView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
    }
}
