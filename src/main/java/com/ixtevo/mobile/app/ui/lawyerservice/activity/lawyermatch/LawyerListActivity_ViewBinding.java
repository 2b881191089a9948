/*
 * Binds eight of LawyerListActivity's view fields and attaches debouncing click listeners to five
 * views, all forwarding to onViewClicked(View), so the activity must branch on the clicked view's
 * id. The stored click views are named differently from their ids: caseReasonView holds backIv,
 * threeView holds searchTv, and clearTopbarView holds moreTv. unbind nulls the fields, detaches
 * each listener and clears target, which makes a second call throw.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawyerListActivity_ViewBinding implements Unbinder {
    private LawyerListActivity target;

    private View caseReasonView;
    private View threeView;
    private View conditionAddressView;
    private View conditionTypeView;
    private View clearTopbarView;

    @UiThread
    public LawyerListActivity_ViewBinding(LawyerListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerListActivity_ViewBinding(final LawyerListActivity target, View source) {
        this.target = target;

        View view;
        // The field tvCaseReason is filled from the id caseReason; field and id names differ here
        // and for mRefreshLayout.
        target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'tvCaseReason'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // transBg is kept as a plain View, so no type check or cast applies to it.
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
        target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
        // These five ids are bound for clicks (moreTv also as a field), and each one must be present in
        // the layout or binding throws.
        view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
        // Holds the backIv view despite its name; unbind detaches backIv's listener through this
        // member.
        caseReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchTv, "method 'onViewClicked'");
        // Holds the searchTv view.
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_condition_address, "method 'onViewClicked'");
        // The two condition rows are clickable only; the activity receives no field for either of
        // them.
        conditionAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_condition_type, "method 'onViewClicked'");
        conditionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same moreTv view as the field bound above, so the field and this listener refer to
        // one object.
        view = Utils.findRequiredView(source, R.id.moreTv, "method 'onViewClicked'");
        clearTopbarView = view;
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
        LawyerListActivity target = this.target;
        // Guards against a repeated unbind, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only these eight fields belong to the activity; the five click views are held by this
        // binding alone.
        target.tvCaseReason = null;
        target.area = null;
        target.moreTv = null;
        target.et_search_info = null;
        target.transBg = null;
        target.ll_condition = null;
        target.mRefreshLayout = null;
        target.layerMatchList = null;

        // Listeners are removed through the member names, so backIv is detached via caseReasonView
        // and moreTv via clearTopbarView.
        caseReasonView.setOnClickListener(null);
        caseReasonView = null;
        threeView.setOnClickListener(null);
        threeView = null;
        conditionAddressView.setOnClickListener(null);
        conditionAddressView = null;
        conditionTypeView.setOnClickListener(null);
        conditionTypeView = null;
        clearTopbarView.setOnClickListener(null);
        clearTopbarView = null;
    }
}
