/*
 * Connects SearchOtherLawyerActivity to its layout: the constructor looks up each view in the
 * source, assigns it to the activity's field, and routes clicks on four views to onViewClicked
 * through DebouncingOnClickListener. The views that carry click listeners are kept in fields so
 * unbind can detach them later. unbind clears the activity's view fields and those listeners, and
 * may run only once per binding.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchOtherLawyerActivity_ViewBinding implements Unbinder {
    private SearchOtherLawyerActivity target;

    /**
     * Each holds a view that has a click listener, kept only so unbind can remove that listener.
     */
    private View viewClearBtn;
    private View viewClearHistory;
    private View viewBack;
    private View viewSearch;
    @UiThread
    public SearchOtherLawyerActivity_ViewBinding(SearchOtherLawyerActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOtherLawyerActivity_ViewBinding(final SearchOtherLawyerActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field or method that needs the view and appears in the
        // error if the id is missing.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        viewClearBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.companyRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyRecyclerView, "field 'companyRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.imageView_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearHistory, "method 'onViewClicked'");
        viewClearHistory = view;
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
        SearchOtherLawyerActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clear_btn = null;
        target.et_search_info = null;
        target.companyRecyclerView = null;
        target.mRefreshLayout = null;
        target.ll_history = null;
        target.ll_content = null;
        target.historyContent = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
    }
}
