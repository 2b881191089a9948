/*
 * Connects an activity's layout to its fields and click handling. The constructor looks up each
 * required view by id and stores it in the matching field of the target. It attaches debounced
 * click listeners that all forward to the target's single onViewClicked(View), which must tell
 * views apart itself. unbind() reverses this once: it clears the target's fields and detaches
 * every listener, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class IntelligentCaseApplyActivity_ViewBinding implements Unbinder {
    private IntelligentCaseApplyActivity target;

    /**
     * Every view that gets a click listener is also kept here so unbind can detach it.
     * ll_title_right, debtorName and tv_commit have no field on the target, so these references
     * are the only way back to them.
     */
    private View viewIvTitleLeft;
    private View viewLlTitleRight;
    private View viewCreditorArea;
    private View viewDebtorName;
    private View viewLlAddDebtor;
    private View viewClickable;

    @UiThread
    public IntelligentCaseApplyActivity_ViewBinding(IntelligentCaseApplyActivity target) {
        // The window's decor view is the search root, so the lookups below search the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntelligentCaseApplyActivity_ViewBinding(final IntelligentCaseApplyActivity target, View source) {
        // Kept so unbind can reach the target's fields, and as the flag that shows whether unbind
        // has already run.
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewIvTitleLeft = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Combines lookup and cast in one call, and fails if the view is missing or of another
        // type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.creditorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.creditorName, "field 'creditorName'", EditText.class);
        target.edtAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edtAmt, "field 'edtAmt'", EditText.class);
        target.rl_add_debtor = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_add_debtor, "field 'rl_add_debtor'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_add_debtor, "field 'll_add_debtor' and method 'onViewClicked'");
        target.ll_add_debtor = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_add_debtor, "field 'll_add_debtor'", LinearLayout.class);
        viewLlAddDebtor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.main = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.main, "field 'main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.creditorArea, "field 'creditorArea' and method 'onViewClicked'");
        target.creditorArea = Utils.castView(view, com.ixtevo.mobile.app.R.id.creditorArea, "field 'creditorArea'", TextView.class);
        viewCreditorArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a click handler is bound here, so no target field receives this view.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_title_right, "method 'onViewClicked'");
        viewLlTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.debtorName, "method 'onViewClicked'");
        viewDebtorName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tv_commit listener is held in viewClickable, so unbind detaches it along with the
        // others.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_commit, "method 'onViewClicked'");
        viewClickable = view;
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
        // A local copy lets the field be cleared first while the old target stays reachable for
        // the cleanup below.
        IntelligentCaseApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With the field cleared, a repeated unbind hits the null check above and throws instead
        // of running the cleanup twice.
        this.target = null;

        // Nulling the fields drops the target's references to views of a layout that is going
        // away.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.creditorName = null;
        target.edtAmt = null;
        target.rl_add_debtor = null;
        target.ll_add_debtor = null;
        target.recycler = null;
        target.nestedScrollView = null;
        target.main = null;
        target.creditorArea = null;

        // Each anonymous listener captures target, so detaching it breaks the view-to-activity
        // link. The fields are then nulled so this binding holds no views either.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewLlAddDebtor.setOnClickListener(null);
        viewLlAddDebtor = null;
        viewCreditorArea.setOnClickListener(null);
        viewCreditorArea = null;
        viewLlTitleRight.setOnClickListener(null);
        viewLlTitleRight = null;
        viewDebtorName.setOnClickListener(null);
        viewDebtorName = null;
        viewClickable.setOnClickListener(null);
        viewClickable = null;
    }
}
