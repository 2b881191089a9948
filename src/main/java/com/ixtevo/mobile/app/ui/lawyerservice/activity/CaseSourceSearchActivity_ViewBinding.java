/*
 * Wires a CaseSourceSearchActivity to its inflated layout: the constructor looks up each required
 * view, casts it where a type is given, stores it in the matching activity field, and attaches
 * debounced click listeners to seven views that all forward to the one target.onViewClicked(View),
 * which must tell the clicks apart by view. The click views are also kept in private fields so
 * unbind() can detach their listeners after clearing the activity fields. Binding must happen
 * after the layout exists, because a missing id makes the lookup throw, and unbind() may run only
 * once per instance.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.recyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：案源搜索页面视图绑定
 */
public class CaseSourceSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and nulled by unbind(); a null here marks a
     * binding that has already been released.
     */
    private CaseSourceSearchActivity target;

    /**
     * Views that receive click listeners are held here rather than on the activity, so unbind()
     * can remove each listener; viewFirstAction and viewSecondAction hold the ll_back and
     * rrl_search views bound further down.
     */
    private View viewClearHistory;
    private View viewFirstAction;

    private View viewSecondAction;
    private View viewOrder;//排序栏
    private View viewAmt;
    private View viewFavor;

    /**
     * Convenience form for an activity: it binds against the window's decor view, so every id is
     * searched in the whole window hierarchy.
     */
    @UiThread
    public CaseSourceSearchActivity_ViewBinding(CaseSourceSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main binding path, with source as the root searched for each id. Field assignments and
     * listener setup happen in one pass, so a single absent view throws and leaves the activity
     * only partly filled.
     */
    @UiThread
    public CaseSourceSearchActivity_ViewBinding(final CaseSourceSearchActivity target, View source) {
        this.target = target;

        View view;
        // clear_btn is both a field and a click source, so it is looked up once, cast separately
        // for the field, and kept uncast in viewClearBtn for unbind(). Its id, like those of
        // ll_back and rrl_search, comes from the imported R class rather than
        // com.ixtevo.mobile.app.R.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        viewClearBtn = view;
        // A DebouncingOnClickListener ignores a click that arrives while an earlier debounced
        // click is still pending reset, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast; the description string only
        // appears in the error thrown when the id is missing or the view has another type.
        target.et_search_info = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.et_search_info, "field 'et_search_info'", EditText.class);
        target.rl_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_condition, "field 'rl_condition'", RelativeLayout.class);
        target.caseSourceRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseSourceRecycleView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.historyContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ivOrder = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_order, "field 'ivOrder'", ImageView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivProvince = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_province, "field 'ivProvince'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        // These three containers are bound with findRequiredView alone and no cast, so their
        // fields accept any View.
        target.layout_order = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_order, "field 'layout_order'");
        target.layout_province = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_province, "field 'layout_province'");
        target.layout_condition = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.layout_condition, "field 'layout_condition'");
        target.provinceRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
        target.amtRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amtRecycleView, "field 'amtRecycleView'", XRecyclerView.class);

        // Text and icon pairs for the order, amount and favor rows, whose row containers rl_order,
        // rl_amt and rl_favor are bound as click sources below.
        target.tv_order_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_order_right_arrow, "field 'tv_order_right_arrow'", TextView.class);
        target.iv_order_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_order_right_arrow, "field 'iv_order_right_arrow'", ImageView.class);
        target.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
        target.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
        target.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
        target.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);

        target.ll_order = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_province = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_province, "field 'll_province'", LinearLayout.class);
        target.ll_condition = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_condition, "field 'll_condition'", LinearLayout.class);

        // Bound only as a click source. No field on the target receives this view.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewFirstAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Each click-only view is stored in its own field before its listener is set, because
        // unbind() calls setOnClickListener(null) on every one of these fields.
        view = Utils.findRequiredView(source, R.id.rrl_search, "method 'onViewClicked'");
        this.viewSecondAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // clearHistory takes its id from the app's own R class, unlike the ll_back and rrl_search
        // views above.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.clearHistory, "method 'onViewClicked'");
        viewClearHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_order, "method 'onViewClicked'");
        this.viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_amt, "method 'onViewClicked'");
        this.viewAmt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_favor, "method 'onViewClicked'");
        this.viewFavor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Declared after the constructor but assigned in it; Java creates every instance field before
     * any constructor body runs, so the order of declaration does not matter here.
     */
    private View viewClearBtn;

    /**
     * Releases the binding by nulling every view field the constructor set on the activity and
     * detaching each stored click listener. The fields cleared here mirror those the constructor
     * fills, so a field added to one list must be added to the other.
     */
    @Override
    @CallSuper
    public void unbind() {
        CaseSourceSearchActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local copy keeps the activity reachable for the clearing below while the binding
        // itself no longer refers to it.
        this.target = null;

        target.clear_btn = null;
        target.et_search_info = null;
        target.rl_condition = null;
        target.caseSourceRecycleView = null;
        target.mRefreshLayout = null;
        target.ll_history = null;
        target.historyContent = null;

        target.tvOrder = null;
        target.ivOrder = null;
        target.tvProvince = null;
        target.ivProvince = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.layout_order = null;
        target.layout_province = null;
        target.layout_condition = null;
        target.provinceRecycleView = null;
        target.amtRecycleView = null;

        target.tv_order_right_arrow = null;
        target.iv_order_right_arrow = null;
        target.tv_amt_right_arrow = null;
        target.iv_amt_right_arrow = null;
        target.tv_favor_right_arrow = null;
        target.iv_favor_right_arrow = null;

        target.ll_order = null;
        target.ll_province = null;
        target.ll_condition = null;

        // Each anonymous listener captures target, so it is removed from its view before the
        // reference is dropped; otherwise the view tree would keep the activity reachable.
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;
        viewFirstAction.setOnClickListener(null);
        viewFirstAction = null;
        viewSecondAction.setOnClickListener(null);
        this.viewSecondAction = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
        viewOrder.setOnClickListener(null);
        this.viewOrder = null;
        viewAmt.setOnClickListener(null);
        this.viewAmt = null;
        viewFavor.setOnClickListener(null);
        this.viewFavor = null;
    }
}
