/*
 * Wires the views of a CaseRetrievalIndexActivity layout into the activity's fields and routes
 * clicks on iv_title_left and rrl_search to the activity's single onViewClicked method. The
 * constructor looks up every view once and throws on the first one that is missing. unbind()
 * reverses the work: it clears the activity's fields, then detaches both listeners, and it may run
 * only once per instance.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.ImageView;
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

public class CaseRetrievalIndexActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null here marks that unbinding has already
     * happened.
     */
    private CaseRetrievalIndexActivity target;

    /**
     * Held apart from target.ivTitleLeft so the listener can still be detached after unbind() has
     * nulled the activity's fields.
     */
    private View viewIvTitleLeft;

    /**
     * rrl_search has no field on the activity, so this is the binding's only reference to it for
     * removing the listener.
     */
    private View viewRrlSearch;

    @UiThread
    public CaseRetrievalIndexActivity_ViewBinding(CaseRetrievalIndexActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. Otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseRetrievalIndexActivity_ViewBinding(final CaseRetrievalIndexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent from source. A layout without the view therefore fails at bind time instead of
        // later with a null.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewIvTitleLeft = view;
        // The debouncing listener drops a second tap that arrives before the main thread has run
        // again, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.topView = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.topView, "field 'topView'");
        target.titleBar = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_num, "field 'tvNum'", TextView.class);
        target.historyRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rrl_search, "method 'onViewClicked'");
        viewRrlSearch = view;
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
        CaseRetrievalIndexActivity target = this.target;
        // Guards against a second call, which would otherwise dereference the listener fields that
        // are set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.topView = null;
        target.titleBar = null;
        target.tvCenter = null;
        target.nestedScrollView = null;
        target.tvNum = null;
        target.historyRecycler = null;

        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;

        viewRrlSearch.setOnClickListener(null);
        viewRrlSearch = null;
    }
}
