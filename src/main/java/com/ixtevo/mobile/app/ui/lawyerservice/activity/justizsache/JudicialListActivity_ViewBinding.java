/*
 * Binds JudicialListActivity's views with ButterKnife. The constructor finds each required view in
 * the given source (by default the activity's decor view), casts it into the activity's field, and
 * gives eight views a debouncing click listener that calls onViewClicked. The views with listeners
 * are kept so that unbind can remove those listeners. unbind also nulls the activity's fields and
 * throws if bindings are already cleared.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JudicialListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and checks it to detect a second call.
     */
    private JudicialListActivity target;

    /**
     * Views with a click listener, kept only so unbind can remove the listener; four of them
     * (back, clearHistory, rl_template_count, rll_type) have no field on the activity.
     */
    private View tvSearchView;
    private View tvBaseView;
    private View backView;
    private View tvCaseView;
    private View clearHistoryView;
    private View clearBtnView;
    private View templateCountView;
    private View typeView;

    @UiThread
    public JudicialListActivity_ViewBinding(JudicialListActivity target) {
        // Without an explicit source, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JudicialListActivity_ViewBinding(final JudicialListActivity target, View source) {
        this.target = target;

        View view;
        // The "Required" lookups fail at bind time when the id is missing or the view has another
        // type; the text argument names the field in that error.
        target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // For clickable fields the view is found once, cast into the field and also stored
        // locally, so the same instance gets the listener and is later cleared.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // The debouncing listener filters out rapid repeated clicks before passing the view on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_template_count = Utils.findRequiredViewAsType(source, R.id.tv_template_count, "field 'tv_template_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.historyTag = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyTag'", TagFlowLayout.class);
        target.rll_type_root = Utils.findRequiredViewAsType(source, R.id.rll_type_root, "field 'rll_type_root'", RLinearLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.cl_history = Utils.findRequiredViewAsType(source, R.id.cl_history, "field 'cl_history'", ConstraintLayout.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_base, "field 'tv_base' and method 'onViewClicked'");
        target.tv_base = Utils.castView(view, R.id.tv_base, "field 'tv_base'", RTextView.class);
        tvBaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_case, "field 'tv_case' and method 'onViewClicked'");
        target.tv_case = Utils.castView(view, R.id.tv_case, "field 'tv_case'", RTextView.class);
        tvCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // Bound as a plain View, so no cast is needed.
        target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
        // The last four views are bound only for the click method; the activity has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_template_count, "method 'onViewClicked'");
        templateCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_type, "method 'onViewClicked'");
        typeView = view;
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
        JudicialListActivity target = this.target;
        // A second unbind, or unbind after clearing, throws instead of failing later on null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the bindings are
        // cleared.
        target.tlFind = null;
        target.et_search_info = null;
        target.tvSearch = null;
        target.tv_template_count = null;
        target.clear_btn = null;
        target.historyTag = null;
        target.rll_type_root = null;
        target.ll_history = null;
        target.cl_history = null;
        target.typeTv = null;
        target.ll_content = null;
        target.tv_base = null;
        target.tv_case = null;
        target.viewPager = null;
        target.transBg = null;
        // Each listener is removed before the stored reference is dropped, so the views no longer
        // call back into the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        tvBaseView.setOnClickListener(null);
        tvBaseView = null;
        tvCaseView.setOnClickListener(null);
        tvCaseView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
        templateCountView.setOnClickListener(null);
        templateCountView = null;
        typeView.setOnClickListener(null);
        typeView = null;
    }
}
