/*
 * Wires the debtor search activity's view fields and click handlers to views found under a given
 * root, and undoes that wiring in unbind. Nine fields are assigned from required lookups, and four
 * views route clicks to target.onClick through DebouncingOnClickListener. The clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, because the
 * cleared target marks the bindings as released.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：债务人查询 ---  ViewBinding
 */
public class SelectDebtorActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as already cleared.
     */
    private SelectDebtorActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View clearBtnView;
    private View cancelView;
    private View searchView;
    private View clearHistoryView;

    @UiThread
    public SelectDebtorActivity_ViewBinding(SelectDebtorActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDebtorActivity_ViewBinding(final SelectDebtorActivity target, View source) {
        this.target = target;

        View view;
        // clear_btn is both a bound field and a click source. The description string names them in
        // the error raised when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // Each click is forwarded to the activity's single onClick, which then switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
        target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
        // Cancel, search and clear-history are looked up only to attach click handling; no
        // activity field receives them.
        view = Utils.findRequiredView(source, R.id.cancelView, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.searchView, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHistoryView, "method 'onClick'");
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDebtorActivity target = this.target;
        // A second call fails here instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its views.
        target.clear_btn = null;
        target.et_search_info = null;
        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.ll_history = null;
        target.rl_searchHis = null;
        target.ll_content = null;
        target.tv_result_count = null;
        target.searchHisContent = null;

        // Removing the listeners stops the views from holding on to the activity.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
