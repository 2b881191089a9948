/*
 * Binds the case centre fragment's views and click handlers. The constructor looks up each view id
 * in the source layout and stores the view in the fragment's fields. Clicks on the close, add,
 * three tab rows and search views all go to the fragment's single onViewClicked, which has to tell
 * them apart by the clicked view. Each clickable view is also kept here so unbind can detach its
 * listener. unbind must run once, after the constructor: a second call throws, and because it
 * nulls the fragment's fields, the fragment must not use them afterwards.
 */
package com.ixtevo.mobile.app.ui.casecenter.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class NewCaseCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared,
     * which is how unbind rejects a second call.
     */
    private NewCaseCenterFragment target;

    /**
     * The clickable views are held here apart from the fragment's fields, so unbind can still
     * remove their listeners after clearing those fields; the search view has no fragment field at
     * all.
     */
    private View closeAcyView0;
    private View addCaseView1;
    private View llMyCaseView2;
    private View llMyDiagnoseView3;
    private View llMyDepositView4;
    private View viewsearchCase;

    @UiThread
    public NewCaseCenterFragment_ViewBinding(final NewCaseCenterFragment target, View source) {
        this.target = target;

        View view;
        target.cl_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
        // The description names both the field and the method, so a failed lookup message says
        // what needed this view.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closeAcy, "field 'closeAcy' and method 'onViewClicked'");
        target.closeAcy = Utils.castView(view, com.ixtevo.mobile.app.R.id.closeAcy, "field 'closeAcy'", ImageView.class);
        closeAcyView0 = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the
        // re-enable posted by the previous click has run, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.appBarLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.app_barLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tabLine = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tabLine, "field 'tabLine'", View.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addCase, "field 'addCase' and method 'onViewClicked'");
        target.addCase = Utils.castView(view, com.ixtevo.mobile.app.R.id.addCase, "field 'addCase'", ImageView.class);
        addCaseView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlTitle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_title, "field 'rlTitle'", ConstraintLayout.class);
        target.tvCase = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCase, "field 'tvCase'", TextView.class);
        target.tvDiagnose = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDiagnose, "field 'tvDiagnose'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDeposit, "field 'tvDeposit'", TextView.class);
        // The three tab rows share one handler with the other views; onViewClicked must tell them
        // apart by p0's id.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_case, "field 'llMyCase' and method 'onViewClicked'");
        target.llMyCase = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_my_case, "field 'llMyCase'", LinearLayout.class);
        llMyCaseView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_diagnose, "field 'llMyDiagnose' and method 'onViewClicked'");
        target.llMyDiagnose = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_my_diagnose, "field 'llMyDiagnose'", LinearLayout.class);
        llMyDiagnoseView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_my_deposit, "field 'llMyDeposit' and method 'onViewClicked'");
        target.llMyDeposit = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_my_deposit, "field 'llMyDeposit'", LinearLayout.class);
        llMyDepositView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_tab = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        // searchCase is looked up only for its click and gets no fragment field, so viewsearchCase
        // is the only reference to it.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.searchCase, "method 'onViewClicked'");
        viewsearchCase = view;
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
        // The target is copied to a local and the field nulled before anything else is released,
        // so a repeated unbind fails on the check below instead of touching released views.
        NewCaseCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views be collected along with the layout;
        // the fragment must not read them after unbind.
        target.cl_content = null;
        target.closeAcy = null;
        target.appBarLayout = null;
        target.tabLine = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.addCase = null;
        target.rlTitle = null;
        target.tvCase = null;
        target.tvDiagnose = null;
        target.tvDeposit = null;
        target.llMyCase = null;
        target.llMyDiagnose = null;
        target.llMyDeposit = null;
        target.ll_tab = null;
        // Each listener captures the fragment, so removing it keeps a view that is still
        // referenced elsewhere from holding the fragment alive.
        closeAcyView0.setOnClickListener(null);
        closeAcyView0 = null;
        addCaseView1.setOnClickListener(null);
        addCaseView1 = null;
        llMyCaseView2.setOnClickListener(null);
        llMyCaseView2 = null;
        llMyDiagnoseView3.setOnClickListener(null);
        llMyDiagnoseView3 = null;
        llMyDepositView4.setOnClickListener(null);
        llMyDepositView4 = null;
        viewsearchCase.setOnClickListener(null);
        viewsearchCase = null;
    }
}
