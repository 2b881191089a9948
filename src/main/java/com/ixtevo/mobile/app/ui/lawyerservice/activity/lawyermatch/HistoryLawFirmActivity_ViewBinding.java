/*
 * Binds HistoryLawFirmActivity's view fields to views looked up by id, and sends clicks from four
 * of them (editFirm, nextStep, nothing, ll_search) to the activity's single onViewClicked(View).
 * Because one handler serves all four, the activity must tell them apart by the view it is passed.
 * The constructor does every lookup at once. unbind reverses it by nulling the activity's fields
 * and detaching the four listeners, and it may run only once per binding. Most ids come from the
 * app's R class, but topBar and tagFlow are resolved through the imported R class.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HistoryLawFirmActivity_ViewBinding implements Unbinder {
    /**
     * Only link back to the activity; unbind treats it being null as proof that bindings were
     * already cleared.
     */
    private HistoryLawFirmActivity target;

    /**
     * These four members are kept only so unbind can remove their click listeners later; the
     * activity holds its own typed fields for the same views.
     */
    private View editFirmView;
    private View nextStepView;
    private View nothingView;
    private View searchView;

    @UiThread
    public HistoryLawFirmActivity_ViewBinding(HistoryLawFirmActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, otherwise each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryLawFirmActivity_ViewBinding(final HistoryLawFirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleTv, "field 'titleTv'", TextView.class);
        target.yuanDian = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.yuanDian, "field 'yuanDian'", ImageView.class);
        target.count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.count, "field 'count'", TextView.class);
        target.desc1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc1, "field 'desc1'", TextView.class);
        target.desc2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc2, "field 'desc2'", TextView.class);
        target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
        // A click-bound view is fetched untyped first, then cast for the field and stored in a
        // member, so one lookup serves the field, the listener and unbind.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.editFirm, "field 'editFirm' and method 'onViewClicked'");
        target.editFirm = Utils.castView(view, com.ixtevo.mobile.app.R.id.editFirm, "field 'editFirm'", TextView.class);
        editFirmView = view;
        // ButterKnife's debouncing wrapper ignores a click that arrives before the previous one
        // has been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity can branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.llSelectLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_select_layout, "field 'llSelectLayout'", LinearLayout.class);
        target.ll_select = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_select, "field 'll_select'", LinearLayout.class);
        target.selectedRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.selectedRecycler, "field 'selectedRecycler'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.nextStep, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = Utils.castView(view, com.ixtevo.mobile.app.R.id.nextStep, "field 'nextStep'", RTextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.nothing, "field 'nothing' and method 'onViewClicked'");
        target.nothing = Utils.castView(view, com.ixtevo.mobile.app.R.id.nothing, "field 'nothing'", RTextView.class);
        nothingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivTranslate is bound as a field only and gets no listener.
        target.ivTranslate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_search, "field 'll_search'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryLawFirmActivity target = this.target;
        // target is nulled just below, so a second unbind call fails here with a clear error
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to the view tree after
        // unbind.
        target.topBar = null;
        target.titleTv = null;
        target.yuanDian = null;
        target.count = null;
        target.desc1 = null;
        target.desc2 = null;
        target.tagFlow = null;
        target.editFirm = null;
        target.llSelectLayout = null;
        target.ll_select = null;
        target.selectedRecycler = null;
        target.nextStep = null;
        target.nothing = null;
        target.ivTranslate = null;
        target.ll_search = null;
        target.llBottom = null;
        target.rl_root = null;

        // Each listener captures target, so removing it breaks the view's reference back to the
        // activity.
        editFirmView.setOnClickListener(null);
        editFirmView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        nothingView.setOnClickListener(null);
        nothingView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
