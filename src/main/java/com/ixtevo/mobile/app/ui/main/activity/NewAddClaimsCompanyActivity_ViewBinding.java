/*
 * Connects NewAddClaimsCompanyActivity's view fields and click handler to its layout, and undoes
 * the connection in unbind. The constructor looks up each view by id in source and writes it into
 * the activity's fields. It gives clear_btn, ll_title_left and goAuthen each a
 * DebouncingOnClickListener that calls onViewClicked. Those three clickable views are kept here so
 * unbind can remove their listeners after clearing the activity's fields.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAddClaimsCompanyActivity_ViewBinding implements Unbinder {
    private NewAddClaimsCompanyActivity target;

    private View clearBtnView;
    private View titleLeftView;
    private View goAuthenView;

    @UiThread
    public NewAddClaimsCompanyActivity_ViewBinding(NewAddClaimsCompanyActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAddClaimsCompanyActivity_ViewBinding(final NewAddClaimsCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // clear_btn is looked up with the uikit id, which matches the activity's R.id.clear_btn.
        // It acts as both a bound field and a click source.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recommendTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recommendTv, "field 'recommendTv'", TextView.class);
        target.ll_unAuthen = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_unAuthen, "field 'll_unAuthen'", LinearLayout.class);
        // ll_title_left is bound only for clicks; no field keeps it, so only this class holds the
        // reference.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goAuthen, "method 'onViewClicked'");
        goAuthenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAddClaimsCompanyActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;
        target.recommendTv = null;
        target.ll_unAuthen = null;

        // Listeners are removed so the views no longer point back at the activity through
        // onViewClicked.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        goAuthenView.setOnClickListener(null);
        goAuthenView = null;
    }
}
