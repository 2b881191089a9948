/*
 * Binds NewSearchCasesActivity's search box, result list, refresh layout, history and status tag
 * areas, and four clickable views. Clicks on clear_btn, iv_back, tv_search and clearHistory all go
 * to the activity's one onViewClicked handler. Only clear_btn is also stored in an activity field.
 * unbind releases the fields, detaches all four listeners and throws if it is called again.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewSearchCasesActivity_ViewBinding implements Unbinder {
    private NewSearchCasesActivity target;

    /**
     * The binding keeps all four clickables, so unbind can always reach them; three of them never
     * get an activity field.
     */
    private View clear_btnView0;
    private View viewiv_back;
    private View viewtv_search;
    private View viewclearHistory;

    @UiThread
    public NewSearchCasesActivity_ViewBinding(NewSearchCasesActivity target) {
        // Uses the decor view, so call it after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSearchCasesActivity_ViewBinding(final NewSearchCasesActivity target, View source) {
        this.target = target;

        View view;
        // The layout must use these exact library types, EasyRecyclerView and SmartRefreshLayout,
        // or castView fails here.
        target.caseRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clear_btnView0 = view;
        // Debounced, so a burst of taps before the main thread re-enables clicks reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_keyword = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
        target.statusContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.statusContent, "field 'statusContent'", TagFlowLayout.class);
        target.tv_result_count = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
        // A method-only binding: the back view gets no activity field, so this saved reference is
        // unbind's only handle on its listener.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_back, "method 'onViewClicked'");
        viewiv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_search, "method 'onViewClicked'");
        viewtv_search = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearHistory, "method 'onViewClicked'");
        viewclearHistory = view;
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
        NewSearchCasesActivity target = this.target;
        // target turning null marks the binding as spent; a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.ll_history = null;
        target.historyContent = null;
        target.ll_content = null;
        target.tv_keyword = null;
        target.statusContent = null;
        target.tv_result_count = null;
        // Listeners are cleared through the saved views, since the activity fields are gone by
        // this point.
        clear_btnView0.setOnClickListener(null);
        clear_btnView0 = null;
        viewiv_back.setOnClickListener(null);
        viewiv_back = null;
        viewtv_search.setOnClickListener(null);
        viewtv_search = null;
        viewclearHistory.setOnClickListener(null);
        viewclearHistory = null;
    }
}
