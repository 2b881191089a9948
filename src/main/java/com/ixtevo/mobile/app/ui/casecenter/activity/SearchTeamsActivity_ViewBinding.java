/*
 * Binds SearchTeamsActivity's search box, team list and history tags, and routes clicks on
 * clear_btn, iv_back, levelContent and clearHistory to the activity's shared onViewClicked. Only
 * clear_btn also gets an activity field. unbind nulls the fields, detaches all four listeners and
 * throws on a second call.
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
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTeamsActivity_ViewBinding implements Unbinder {
    private SearchTeamsActivity target;

    /**
     * Every clickable is kept here, so unbind can reach the three that exist only as listener
     * targets.
     */
    private View clear_btnView0;
    private View viewiv_back;
    private View viewlevelContent;
    private View viewclearHistory;

    @UiThread
    public SearchTeamsActivity_ViewBinding(SearchTeamsActivity target) {
        // Looks views up from the decor view, so call it after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTeamsActivity_ViewBinding(final SearchTeamsActivity target, View source) {
        this.target = target;

        View view;
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // A missing id or a non-ImageView under clear_btn makes the constructor throw at this
        // point.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clear_btnView0 = view;
        // Debounced: further clicks are ignored until the main thread re-enables them, so one tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.teamsRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.teamsRecycleView, "field 'teamsRecycleView'", EasyRecyclerView.class);
        target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        // Click-only binding; the activity has no field for the back view, only the handler.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_back, "method 'onViewClicked'");
        viewiv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.levelContent, "method 'onViewClicked'");
        viewlevelContent = view;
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
        SearchTeamsActivity target = this.target;
        // A null target means unbind already ran, so the call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search_info = null;
        target.clear_btn = null;
        target.teamsRecycleView = null;
        target.ll_history = null;
        target.historyContent = null;
        // The listeners are cleared through the saved views, after the activity fields have been
        // nulled.
        clear_btnView0.setOnClickListener(null);
        clear_btnView0 = null;
        viewiv_back.setOnClickListener(null);
        viewiv_back = null;
        viewlevelContent.setOnClickListener(null);
        viewlevelContent = null;
        viewclearHistory.setOnClickListener(null);
        viewclearHistory = null;
    }
}
