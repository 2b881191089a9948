/*
 * Connects CasePersonnelActivity's annotated fields to views found by id under a root view, and
 * routes clicks on btn_auth and ll_title_left to onViewClicked. Every lookup is required, so a
 * missing view or a wrong type fails during construction. The clickable views are remembered so
 * that unbind can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CasePersonnelActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CasePersonnelActivity target;

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View btnAuthView;

    private View titleLeftView;

    @UiThread
    public CasePersonnelActivity_ViewBinding(CasePersonnelActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CasePersonnelActivity_ViewBinding(final CasePersonnelActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.casePersonnelRecycler1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
        target.casePersonnelRecycler2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
        target.casePersonnelRecycler3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
        target.tv_personnel_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
        target.tv_personnel_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
        target.tv_personnel_3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
        target.ll_shouquan_content_null = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_shouquan_content_null, "field 'll_shouquan_content_null'", LinearLayout.class);
        // btn_auth is both a bound field and a click target, so it is found once, cast to TextView
        // and stored for unbind.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.btn_auth, "field 'btn_auth' and method 'onViewClicked'");
        target.btn_auth = Utils.castView(view, com.ixtevo.mobile.app.R.id.btn_auth, "field 'btn_auth'", TextView.class);
        btnAuthView = view;
        // DebouncingOnClickListener drops a tap that follows another too closely, before
        // onViewClicked applies its own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ll_title_left has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CasePersonnelActivity target = this.target;
        // A second unbind throws here instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.casePersonnelRecycler1 = null;
        target.casePersonnelRecycler2 = null;
        target.casePersonnelRecycler3 = null;
        target.tv_personnel_1 = null;
        target.tv_personnel_2 = null;
        target.tv_personnel_3 = null;
        target.ll_shouquan_content_null = null;
        target.btn_auth = null;

        btnAuthView.setOnClickListener(null);
        btnAuthView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

    }
}
