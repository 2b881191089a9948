/*
 * Connects a judicial-sale result screen's layout to its JudicialSaleResultActivity, and later
 * disconnects it. The two-argument constructor looks up thirty views under one root view and
 * stores each in a field of the activity. Ten of those views get a debounced click listener that
 * sends every click to the single target.onViewClicked method, which must tell the views apart by
 * id. Those ten views are also kept in private fields of this binding so that unbind can detach
 * their listeners. The binding is built once on the UI thread after the layout exists, and unbind
 * may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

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
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JudicialSaleResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private JudicialSaleResultActivity target;

    /**
     * Each viewXxx field keeps a clickable view only so unbind can remove its listener, because
     * the matching activity field is nulled first.
     */
    private View viewLlBack;
    private View viewClearBtn;
    private View viewSearch;
    private View viewClearSearchHistory;
    private View viewLlConditionOrderBy;
    private View viewLlConditionType;
    private View viewLlConditionAddress;
    private View viewLlConditionMore;
    private View viewCloseTips;
    private View viewAddIntelligencePush;

    @UiThread
    public JudicialSaleResultActivity_ViewBinding(JudicialSaleResultActivity target) {
        // The window's decor view is the search root, so setContentView must already have run or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JudicialSaleResultActivity_ViewBinding(final JudicialSaleResultActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception message if ll_back is missing from the
        // layout; castView then fails the same way if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread runs its next posted task, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one step and keeps no extra reference here.
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
        target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
        viewClearBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This lookup and several below use com.ixtevo.mobile.app.R, while others use the imported
        // R; each id must resolve to a view inside source, whichever class supplies it.
        target.llSearch = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.clearSearchHistory, "field 'clearSearchHistory' and method 'onViewClicked'");
        target.clearSearchHistory = Utils.castView(view, R.id.clearSearchHistory, "field 'clearSearchHistory'", ImageView.class);
        viewClearSearchHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlSearchHis = Utils.findRequiredViewAsType(source, R.id.rl_search_his, "field 'rlSearchHis'", RelativeLayout.class);
        // The search history tags sit in a TagFlowLayout inside rlSearchHis; only the reference is
        // stored here, and the activity fills it.
        target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.search_his_content, "field 'searchHisContent'", TagFlowLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.orderByTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByTv, "field 'orderByTv'", TextView.class);
        target.orderByIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.orderByIv, "field 'orderByIv'", ImageView.class);
        // The sort, type, address and more condition rows are all clickable containers, while
        // their inner TextView and ImageView pairs are bound without listeners so the activity can
        // change their text and icons.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
        target.llConditionOrderBy = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
        viewLlConditionOrderBy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.typeTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.typeTv, "field 'typeTv'", TextView.class);
        target.typeIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.typeIv, "field 'typeIv'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_type, "field 'llConditionType' and method 'onViewClicked'");
        target.llConditionType = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_type, "field 'llConditionType'", LinearLayout.class);
        viewLlConditionType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.address = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.address, "field 'address'", TextView.class);
        target.addressIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.addressIv, "field 'addressIv'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_condition_address, "field 'llConditionAddress' and method 'onViewClicked'");
        target.llConditionAddress = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_condition_address, "field 'llConditionAddress'", LinearLayout.class);
        viewLlConditionAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.moreTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.moreTv, "field 'moreTv'", TextView.class);
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_condition_more, "field 'llConditionMore' and method 'onViewClicked'");
        target.llConditionMore = Utils.castView(view, R.id.ll_condition_more, "field 'llConditionMore'", LinearLayout.class);
        viewLlConditionMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.ivTranslate = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
        // closeTips and addIntelligencePush both route to the same onViewClicked as the condition
        // rows, so that method's switch must cover their ids too.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.closeTips, "field 'closeTips' and method 'onViewClicked'");
        target.closeTips = Utils.castView(view, com.ixtevo.mobile.app.R.id.closeTips, "field 'closeTips'", ImageView.class);
        viewCloseTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.addIntelligencePush, "field 'addIntelligencePush' and method 'onViewClicked'");
        target.addIntelligencePush = Utils.castView(view, com.ixtevo.mobile.app.R.id.addIntelligencePush, "field 'addIntelligencePush'", RTextView.class);
        viewAddIntelligencePush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlIntelligencePush = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlIntelligencePush, "field 'rlIntelligencePush'", RelativeLayout.class);
        // The list and its SmartRefreshLayout wrapper are bound as separate fields;
        // pull-to-refresh behaviour is set up by the activity, not here.
        target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        // transBg is stored as a plain View with no cast, so any view type in the layout is
        // accepted.
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JudicialSaleResultActivity target = this.target;
        // A second call, or a call after the binding was never attached, fails fast instead of
        // touching a cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field resets, so even if a later step throws, a
        // repeated unbind still reports bindings already cleared.
        this.target = null;

        // Nulling the activity's view fields lets the old view tree be collected after the
        // activity is done with it.
        target.llBack = null;
        target.et_search_info = null;
        target.clearBtn = null;
        target.search = null;
        target.llSearch = null;
        target.clearSearchHistory = null;
        target.rlSearchHis = null;
        target.searchHisContent = null;
        target.llHistory = null;
        target.orderByTv = null;
        target.orderByIv = null;
        target.llConditionOrderBy = null;
        target.typeTv = null;
        target.typeIv = null;
        target.llConditionType = null;
        target.address = null;
        target.addressIv = null;
        target.llConditionAddress = null;
        target.moreTv = null;
        target.moreIv = null;
        target.llConditionMore = null;
        target.llCondition = null;
        target.ivTranslate = null;
        target.closeTips = null;
        target.addIntelligencePush = null;
        target.rlIntelligencePush = null;
        target.judicialSaleRecyclerView = null;
        target.mRefreshLayout = null;
        target.llContent = null;
        target.transBg = null;

        // Each anonymous listener holds the activity, so listeners are detached from the retained
        // views before those references are dropped.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewClearBtn.setOnClickListener(null);
        viewClearBtn = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewClearSearchHistory.setOnClickListener(null);
        viewClearSearchHistory = null;
        viewLlConditionOrderBy.setOnClickListener(null);
        viewLlConditionOrderBy = null;
        viewLlConditionType.setOnClickListener(null);
        viewLlConditionType = null;
        viewLlConditionAddress.setOnClickListener(null);
        viewLlConditionAddress = null;
        viewLlConditionMore.setOnClickListener(null);
        viewLlConditionMore = null;
        viewCloseTips.setOnClickListener(null);
        viewCloseTips = null;
        viewAddIntelligencePush.setOnClickListener(null);
        viewAddIntelligencePush = null;
    }
}
