/*
 * Binds a LawCaseRetrievalResultActivity layout. Eight views are assigned to activity fields, and
 * clicks on orderByScore, orderByJudgeDate and ll_filter are forwarded to the activity's
 * onViewClicked. The constructor must run once the content view exists. unbind() reverses the
 * binding once, clearing the fields before detaching the three listeners.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawCaseRetrievalResultActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind(), and the check there relies on that.
     */
    private LawCaseRetrievalResultActivity target;

    private View viewOrderByScore;

    private View viewOrderByJudgeDate;

    /**
     * ll_filter is only a click target, so this field is the binding's sole handle for detaching
     * its listener.
     */
    private View viewLlFilter;

    @UiThread
    public LawCaseRetrievalResultActivity_ViewBinding(LawCaseRetrievalResultActivity target) {
        // Searching from the decor view means a missing content view makes every required lookup
        // below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawCaseRetrievalResultActivity_ViewBinding(final LawCaseRetrievalResultActivity target, View source) {
        this.target = target;

        View view;
        // Here ll_root must be a LinearLayout, while CaseRetrievalResultActivity's binding casts
        // the same id to RelativeLayout. Each cast is checked against its own layout.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
        // Found once, then cast, so the activity field and the listener field refer to the same
        // view instance.
        view = Utils.findRequiredView(source, R.id.orderByScore, "field 'orderByScore' and method 'onViewClicked'");
        target.orderByScore = Utils.castView(view, R.id.orderByScore, "field 'orderByScore'", TextView.class);
        viewOrderByScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orderByJudgeDate, "field 'orderByJudgeDate' and method 'onViewClicked'");
        target.orderByJudgeDate = Utils.castView(view, R.id.orderByJudgeDate, "field 'orderByJudgeDate'", TextView.class);
        viewOrderByJudgeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvFilter gets no listener. Of the filter views, only ll_filter is clickable in this
        // binding.
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        viewLlFilter = view;
        // As with the other two listeners, rapid repeat taps are dropped by the debouncing
        // listener before they reach onViewClicked.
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
        LawCaseRetrievalResultActivity target = this.target;
        // Throws on a repeat call, before the nulled listener fields below could be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.ll_content = null;
        target.tv_result_count = null;
        target.orderByScore = null;
        target.orderByJudgeDate = null;
        target.tvFilter = null;

        // Removing the listeners last drops each view's hold on the captured activity, so a
        // retained view cannot keep the activity alive.
        viewOrderByScore.setOnClickListener(null);
        viewOrderByScore = null;

        viewOrderByJudgeDate.setOnClickListener(null);
        viewOrderByJudgeDate = null;

        viewLlFilter.setOnClickListener(null);
        viewLlFilter = null;
    }
}
