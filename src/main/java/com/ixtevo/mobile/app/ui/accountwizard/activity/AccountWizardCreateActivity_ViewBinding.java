/*
 * Binds the views of AccountWizardCreateActivity's layout to its fields and wires click handling
 * in the ButterKnife style. The constructor looks up each required view under the source view and
 * casts it to the field's type. For five views it also installs a debouncing click listener that
 * forwards to the activity's onViewClicked. unbind clears every field and removes those listeners,
 * and it may run only once.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountWizardCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here marks the binding as already
     * cleared.
     */
    private AccountWizardCreateActivity target;

    /**
     * These five views are kept only so unbind can remove the click listeners installed on them.
     */
    private View tvTitleRightView0;
    private View ll_dateView1;
    private View rlImportView2;
    private View viewiv_title_left;
    private View viewivclose;

    @UiThread
    public AccountWizardCreateActivity_ViewBinding(AccountWizardCreateActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountWizardCreateActivity_ViewBinding(final AccountWizardCreateActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a click listener, holding it from lookup through cast to
        // listener setup.
        View view;
        // Two ids come from the city-select library's R class rather than the app's, so the layout
        // must contain views with those ids. findRequiredViewAsType throws if a view is missing or
        // has another type, and names the field in the message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The lookup and the cast are separate steps so that the uncast view can be kept for the
        // listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView0 = view;
        // DebouncingOnClickListener suppresses a rapid second click, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });

        target.cbUnyuqi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbUnyuqi, "field 'cbUnyuqi'", CheckBox.class);
        target.cbYuqi = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbYuqi, "field 'cbYuqi'", CheckBox.class);
        target.bg = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bg, "field 'bg'", TextView.class);
        target.stageTag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.stageTag, "field 'stageTag'", TagFlowLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDate, "field 'tvDate'", TextView.class);
        target.llStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llStage, "field 'llStage'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_date, "field 'll_date' and method 'onViewClicked'");
        target.ll_date = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_date, "field 'll_date'", LinearLayout.class);
        ll_dateView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rlImport, "field 'rlImport' and method 'onViewClicked'");
        target.rlImport = Utils.castView(view, com.ixtevo.mobile.app.R.id.rlImport, "field 'rlImport'", RelativeLayout.class);
        rlImportView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.etRemark, "field 'etRemark'", ClearEditText.class);
        target.amtEt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amtEt, "field 'amtEt'", ClearEditText.class);
        target.receiver = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.receiver, "field 'receiver'", ClearEditText.class);
        target.titleBar2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleBar2, "field 'titleBar2'", RelativeLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ll_pop_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_pop_root, "field 'll_pop_root'", LinearLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.yg = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yg, "field 'yg'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.topView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.topView, "field 'topView'", View.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        // Bound for clicks only, with no field: the view with the app's iv_title_left id gets the
        // listener, separately from the ivTitleLeft field found through the library id.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_left, "method 'onViewClicked'");
        viewiv_title_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // ivclose likewise has no field; its view is kept only so that unbind can clear the
        // listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivclose, "method 'onViewClicked'");
        viewivclose = view;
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
        // Copied to a local before the field is nulled, so the fields below can still be cleared
        // while a second unbind call sees null and throws.
        AccountWizardCreateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.cbUnyuqi = null;
        target.cbYuqi = null;
        target.bg = null;
        target.stageTag = null;
        target.tvDate = null;
        target.llStage = null;
        target.ll_date = null;
        target.rlImport = null;
        target.recyclerView2 = null;
        target.etRemark = null;
        target.amtEt = null;
        target.receiver = null;
        target.titleBar2 = null;
        target.nestedScrollView = null;
        target.ll_pop_root = null;
        target.rl_content = null;
        target.yg = null;
        target.titleBar = null;
        target.topView = null;
        target.ll_parent = null;
        // Removing the listeners from the kept views stops them from holding the activity after
        // unbinding.
        tvTitleRightView0.setOnClickListener(null);
        tvTitleRightView0 = null;
        ll_dateView1.setOnClickListener(null);
        ll_dateView1 = null;
        rlImportView2.setOnClickListener(null);
        rlImportView2 = null;
        viewiv_title_left.setOnClickListener(null);
        viewiv_title_left = null;
        viewivclose.setOnClickListener(null);
        viewivclose = null;
    }
}
