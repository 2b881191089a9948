/*
 * Binds the views of a CaseRetrievalResultActivity layout to the activity's fields and sends
 * clicks from twelve views to its single onViewClicked method. The constructor runs each lookup in
 * order and throws on the first id that is missing or whose view has the wrong type. Any fields
 * assigned before that point stay assigned. Five of the clickable views are also activity fields,
 * and the other seven are reachable only through the listener fields here. unbind() nulls the
 * twenty-one activity fields, then detaches all twelve listeners, and refuses a second call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CaseRetrievalResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null as its already-cleared marker.
     */
    private CaseRetrievalResultActivity target;

    /**
     * Each of the twelve View fields below holds a view whose click listener was set in the
     * constructor. This lets unbind() clear the listeners after the activity's own fields are
     * gone.
     */
    private View viewClearBtn;

    private View viewOrderByScore;

    private View viewOrderByJudgeDate;

    private View viewQuanWeiRtv;

    private View viewPuTongRtv;

    private View firstMethodOnlyView;

    private View secondMethodOnlyView;

    private View viewClearHistory;

    private View viewClearBrowse;

    private View viewRllType;

    private View viewLlFilter;

    private View viewClearCondition;

    @UiThread
    public CaseRetrievalResultActivity_ViewBinding(CaseRetrievalResultActivity target) {
        // The decor view covers the whole window, so this constructor works only after the
        // activity's content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseRetrievalResultActivity_ViewBinding(final CaseRetrievalResultActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the found view long enough to cast it, store it
        // and attach the listener.
        View view;
        // findRequiredViewAsType combines the lookup and a checked cast. If the view is not a
        // RelativeLayout, it throws with this field description instead of returning null.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        // A view that is both a field and a click target is found once and then cast with
        // castView. The same instance therefore backs the activity field and the listener field.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, com.netease.nim.uikit.R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        viewClearBtn = view;
        // Each listener captures the final target parameter, not this.target. Clearing this.target
        // in unbind() does not stop it; only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click in this binding reaches the same method with the clicked view, so
                // onViewClicked has to tell the sources apart from v.
                target.onViewClicked(v);
            }
        });
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", NestedScrollView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
        target.rl_browse = Utils.findRequiredViewAsType(source, R.id.rl_browse, "field 'rl_browse'", RelativeLayout.class);
        target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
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
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // quanWeiRtv and puTongRtv are cast to RTextView from an external widget library. A plain
        // TextView at these ids would fail the cast at bind time.
        view = Utils.findRequiredView(source, R.id.quanWeiRtv, "field 'quanWeiRtv' and method 'onViewClicked'");
        target.quanWeiRtv = Utils.castView(view, R.id.quanWeiRtv, "field 'quanWeiRtv'", RTextView.class);
        viewQuanWeiRtv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.puTongRtv, "field 'puTongRtv' and method 'onViewClicked'");
        target.puTongRtv = Utils.castView(view, R.id.puTongRtv, "field 'puTongRtv'", RTextView.class);
        viewPuTongRtv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_search_condition = Utils.findRequiredViewAsType(source, R.id.ll_search_condition, "field 'll_search_condition'", LinearLayout.class);
        target.conditionRecycler = Utils.findRequiredViewAsType(source, R.id.conditionRecycler, "field 'conditionRecycler'", RecyclerView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        // ll_search and transBg are stored as plain View, so any view type at these ids is
        // accepted.
        target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
        // These two views get click handling only; each is held solely
        // by its field here, so unbind() can remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        firstMethodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_search, "method 'onViewClicked'");
        secondMethodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // clearHistory, clearBrowse and clearCondition have no activity field. Their listener
        // fields are the only references this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
        viewClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearBrowse, "method 'onViewClicked'");
        viewClearBrowse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_type, "method 'onViewClicked'");
        viewRllType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        viewLlFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearCondition, "method 'onViewClicked'");
        viewClearCondition = view;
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
        CaseRetrievalResultActivity target = this.target;
        // A second unbind() throws here before touching anything. The listener fields below are
        // already null and would otherwise fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so the guard above rejects any later call.
        this.target = null;

        // Nulling these drops the activity's references to the view hierarchy. The clickable views
        // stay reachable through the listener fields until the block below.
        target.ll_root = null;
        target.clear_btn = null;
        target.et_search_info = null;
        target.ll_history = null;
        target.ll_content = null;
        target.historyContent = null;
        target.rl_history = null;
        target.rl_browse = null;
        target.historyRecycler = null;
        target.orderByScore = null;
        target.orderByJudgeDate = null;
        target.tvFilter = null;
        target.tablayout = null;
        target.viewPager = null;
        target.quanWeiRtv = null;
        target.puTongRtv = null;
        target.ll_search_condition = null;
        target.conditionRecycler = null;
        target.typeTv = null;
        target.ll_search = null;
        target.transBg = null;

        // Detaching each listener breaks the link from the view back to the activity that the
        // anonymous listener holds through the captured target.
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;

        viewOrderByScore.setOnClickListener(null);
        viewOrderByScore = null;

        viewOrderByJudgeDate.setOnClickListener(null);
        viewOrderByJudgeDate = null;

        viewQuanWeiRtv.setOnClickListener(null);
        viewQuanWeiRtv = null;

        viewPuTongRtv.setOnClickListener(null);
        viewPuTongRtv = null;

        firstMethodOnlyView.setOnClickListener(null);
        firstMethodOnlyView = null;

        secondMethodOnlyView.setOnClickListener(null);
        secondMethodOnlyView = null;

        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;

        viewClearBrowse.setOnClickListener(null);
        viewClearBrowse = null;

        viewRllType.setOnClickListener(null);
        viewRllType = null;

        viewLlFilter.setOnClickListener(null);
        viewLlFilter = null;

        viewClearCondition.setOnClickListener(null);
        // After this last step every field of the binding is null, so the instance holds neither
        // views nor the activity.
        viewClearCondition = null;
    }
}
