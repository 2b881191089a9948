/*
 * Connects SearchLawyerActivity's five view fields to the layout. It also routes clicks on the
 * close button, the search button and the clear-history row to the activity's single
 * onViewClicked(View), which branches on the view id. Each lookup goes through ButterKnife's
 * Utils, which throws IllegalStateException naming the field or method if an id is missing or a
 * view has the wrong type. unbind() may run only once. It nulls the activity's fields, removes the
 * three listeners and drops its own view references. A second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchLawyerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and that null is the already-cleared marker.
     */
    private SearchLawyerActivity target;

    /**
     * These three clickable views have no activity fields. They are held only so unbind() can
     * detach their listeners.
     */
    private View closeView;
    private View searchView;
    private View clearHistoryView;

    @UiThread
    public SearchLawyerActivity_ViewBinding(SearchLawyerActivity target) {
        // The decor view is the lookup root, so the activity's content must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLawyerActivity_ViewBinding(final SearchLawyerActivity target, View source) {
        this.target = target;

        // Each field is looked up and cast in one step, so a view of the wrong class fails here
        // instead of at first use.
        target.edKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'edKey'", ClearEditText.class);
        target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
        target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
        target.rll_find = Utils.findRequiredViewAsType(source, R.id.rll_find, "field 'rll_find'", RLinearLayout.class);
        target.finderRecycler = Utils.findRequiredViewAsType(source, R.id.finderRecycler, "field 'finderRecycler'", EasyRecyclerView.class);
        // Binds only a click. The description names the method because there is no field to
        // report.
        View view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners forward the clicked view, and the activity's switch on its
                // id picks the action.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_searchHisClean, "method 'onViewClicked'");
        clearHistoryView = view;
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
        SearchLawyerActivity target = this.target;
        // A second unbind throws instead of calling setOnClickListener on views already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edKey = null;
        target.rl_searchHis = null;
        target.searchHisContent = null;
        target.rll_find = null;
        target.finderRecycler = null;

        // Removing listeners breaks the reference from each view to the activity captured through
        // the final target.
        closeView.setOnClickListener(null);
        closeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
