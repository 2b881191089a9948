/*
 * Connects the @BindView fields of CanOpenInvoiceListActivity to views found by id under a root
 * view. Clicks on the next button and on both title bar areas are sent to its onViewClicked. The
 * constructor fills every field and registers the three listeners, and unbind reverses this by
 * nulling the fields and detaching those listeners. Once unbind has run, target is null and a
 * second call throws.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public class CanOpenInvoiceListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private CanOpenInvoiceListActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners. The two title
     * areas are not fields of the activity.
     */
    private View viewNext;
    private View viewTitleRight;
    private View viewTitleLeft;

    @UiThread
    public CanOpenInvoiceListActivity_ViewBinding(CanOpenInvoiceListActivity target) {
        // Uses the window's decor view as the search root, so each lookup succeeds only once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CanOpenInvoiceListActivity_ViewBinding(final CanOpenInvoiceListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view is not of the expected type.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // tv_next is both a field and a click target, so it is found once, cast for the field, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'checkBox'", CheckBox.class);
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        // Both title areas are click targets only and are kept solely in viewTitleLeft and
        // viewTitleRight.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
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
        CanOpenInvoiceListActivity target = this.target;
        // A second unbind fails here instead of hitting the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.orderRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvTitleRight = null;
        target.tvSum = null;
        target.tvSelectNum = null;
        target.tvPrice = null;
        target.tvNext = null;
        target.checkBox = null;
        target.ll_tips = null;
        target.tips = null;

        // Detaching the listeners stops the views from holding references to the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
