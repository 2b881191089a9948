/*
 * Looks up MergeSearchFragment's history, find and recycler views, stores them in the fragment's
 * fields, and wires the two clear-history buttons to its onClick. unbind nulls those fields,
 * detaches both listeners and drops the target. The target also marks the binding as live, so
 * unbinding twice throws.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MergeSearchFragment_ViewBinding implements Unbinder {
    private MergeSearchFragment target;

    private View clickableView;
    private View clearBrowseHistoryView;

    @UiThread
    public MergeSearchFragment_ViewBinding(MergeSearchFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has the wrong type.
        target.ll_tagflow = Utils.findRequiredViewAsType(source, R.id.ll_tagflow, "field 'll_tagflow'", LinearLayout.class);
        target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
        target.rl_browseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
        target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
        target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
        target.rll_find = Utils.findRequiredViewAsType(source, R.id.rll_find, "field 'rll_find'", RLinearLayout.class);
        target.findIv = Utils.findRequiredViewAsType(source, R.id.findIv, "field 'findIv'", ImageView.class);
        target.gaojiSearch = Utils.findRequiredViewAsType(source, R.id.gaojiSearch, "field 'gaojiSearch'", ImageView.class);
        target.finderRecycler = Utils.findRequiredViewAsType(source, R.id.finderRecycler, "field 'finderRecycler'", EasyRecyclerView.class);
        View view;
        // clearSearchHistory has no field on the target. It is kept here as clickableView only so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.clearSearchHistory, "method 'onClick'");
        clickableView = view;
        // The listener forwards to onClick, which receives the view and so can tell the two clear
        // buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // clearBrowseHistory, like clearSearchHistory, has no field on the target. It is found by
        // id only to attach the click handler and is held here for unbind.
        view = Utils.findRequiredView(source, R.id.clearBrowseHistory, "method 'onClick'");
        clearBrowseHistoryView = view;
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
        MergeSearchFragment target = this.target;
        // The target is read into a local before being nulled, so the clearing below still reaches
        // the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment keeps no reference to any view from the destroyed
        // layout.
        target.ll_tagflow = null;
        target.rl_searchHis = null;
        target.rl_browseHis = null;
        target.searchHisContent = null;
        target.browseHisContent = null;
        target.rll_find = null;
        target.findIv = null;
        target.gaojiSearch = null;
        target.finderRecycler = null;

        // The listeners hold the fragment through their closures, so detaching them breaks that
        // link from the views.
        clickableView.setOnClickListener(null);
        clickableView = null;
        clearBrowseHistoryView.setOnClickListener(null);
        clearBrowseHistoryView = null;
    }
}
