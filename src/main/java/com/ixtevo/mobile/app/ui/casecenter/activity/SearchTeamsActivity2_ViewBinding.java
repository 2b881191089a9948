/*
 * Binds SearchTeamsActivity2's search box, team list, history tags, two tab labels with their xian
 * views, and six clickable views. Clicks on clear_btn, iv_back, levelContent, clearHistory, rl_1
 * and rl_2 all reach the activity's one onViewClicked, which must tell them apart by view. Only
 * clear_btn is also held by the activity. unbind nulls the activity's fields, clears all six
 * listeners and may run just once.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTeamsActivity2_ViewBinding implements Unbinder {
    private SearchTeamsActivity2 target;

    /**
     * Saved for every clickable, including the five the activity never stores, so unbind can
     * detach each listener.
     */
    private View clear_btnView0;
    private View viewiv_back;
    private View viewlevelContent;
    private View viewclearHistory;
    private View viewrl_1;
    private View viewrl_2;

    @UiThread
    public SearchTeamsActivity2_ViewBinding(SearchTeamsActivity2 target) {
        // Searches from the decor view; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTeamsActivity2_ViewBinding(final SearchTeamsActivity2 target, View source) {
        this.target = target;

        View view;
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // If clear_btn is absent or not an ImageView, binding throws here and stops before the
        // later views.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.ixtevo.mobile.app.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clear_btnView0 = view;
        // The listener is debounced, so a rapid second tap is dropped until the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.teamsRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.teamsRecycleView, "field 'teamsRecycleView'", EasyRecyclerView.class);
        target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        // The xian views are bound as plain View, so any view type under those ids passes the
        // cast.
        target.xian1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.xian1, "field 'xian1'", View.class);
        target.text_1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.text_1, "field 'text_1'", TextView.class);
        target.text_2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.text_2, "field 'text_2'", TextView.class);
        target.xian2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.xian2, "field 'xian2'", View.class);
        target.ll_content = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_back, "method 'onViewClicked'");
        viewiv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // levelContent, clearHistory, rl_1 and rl_2 are click-only like iv_back: they are looked
        // up for their listener and get no activity field.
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

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_1, "method 'onViewClicked'");
        viewrl_1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_2, "method 'onViewClicked'");
        viewrl_2 = view;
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
        SearchTeamsActivity2 target = this.target;
        // Clearing target first means a repeated unbind throws instead of touching nulled state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references leaves no view held through the activity after unbinding.
        target.et_search_info = null;
        target.clear_btn = null;
        target.teamsRecycleView = null;
        target.ll_history = null;
        target.historyContent = null;
        target.xian1 = null;
        target.text_1 = null;
        target.text_2 = null;
        target.xian2 = null;
        target.ll_content = null;
        // Uses the binding's saved views, because rl_1, rl_2 and the others have no activity field
        // to reach them through.
        clear_btnView0.setOnClickListener(null);
        clear_btnView0 = null;
        viewiv_back.setOnClickListener(null);
        viewiv_back = null;
        viewlevelContent.setOnClickListener(null);
        viewlevelContent = null;
        viewclearHistory.setOnClickListener(null);
        viewclearHistory = null;
        viewrl_1.setOnClickListener(null);
        viewrl_1 = null;
        viewrl_2.setOnClickListener(null);
        viewrl_2 = null;
    }
}
