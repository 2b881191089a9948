/*
 * Binds CreditBusinessInfoActivity to its layout. The constructor looks up every annotated view by
 * id in the given root, assigns each one to the activity field of the same name, and attaches
 * click listeners to six views. Each listener forwards the click to onViewClicked. unbind reverses
 * all of this. It clears the activity fields, removes the listeners and drops the target, and a
 * second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Holds the target and the clickable views so that unbind can later detach exactly what the
 * constructor attached.
 */
public class CreditBusinessInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. It also serves as the flag that the bindings have already been
     * cleared.
     */
    private CreditBusinessInfoActivity target;

    /**
     * Kept only so unbind can remove this listener. There is no activity field for this view,
     * because it is bound for clicks alone.
     */
    private View titleLeftClick;
    private View ll1Click;
    private View ll2Click;
    private View checkReportClick;
    private View farenClick;
    private View errorBtnClick;

    @UiThread
    public CreditBusinessInfoActivity_ViewBinding(CreditBusinessInfoActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditBusinessInfoActivity_ViewBinding(final CreditBusinessInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. A
        // layout change therefore fails here at bind time rather than later in the activity.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.claimsTv = Utils.findRequiredViewAsType(source, R.id.claimsTv, "field 'claimsTv'", TextView.class);
        target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.companyStatus = Utils.findRequiredViewAsType(source, R.id.companyStatus, "field 'companyStatus'", TextView.class);
        target.companyUpdateTime = Utils.findRequiredViewAsType(source, R.id.companyUpdateTime, "field 'companyUpdateTime'", TextView.class);
        target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.companyStatus1 = Utils.findRequiredViewAsType(source, R.id.companyStatus1, "field 'companyStatus1'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.realMoney = Utils.findRequiredViewAsType(source, R.id.realMoney, "field 'realMoney'", TextView.class);
        target.companyType = Utils.findRequiredViewAsType(source, R.id.companyType, "field 'companyType'", TextView.class);
        target.companyIndustry = Utils.findRequiredViewAsType(source, R.id.companyIndustry, "field 'companyIndustry'", TextView.class);
        target.companyOpenDate = Utils.findRequiredViewAsType(source, R.id.companyOpenDate, "field 'companyOpenDate'", TextView.class);
        target.staffCount = Utils.findRequiredViewAsType(source, R.id.staffCount, "field 'staffCount'", TextView.class);
        target.canbaoCount = Utils.findRequiredViewAsType(source, R.id.canbaoCount, "field 'canbaoCount'", TextView.class);
        target.companyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'companyAddress'", TextView.class);
        target.companyRange = Utils.findRequiredViewAsType(source, R.id.companyRange, "field 'companyRange'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        target.errorDesc = Utils.findRequiredViewAsType(source, R.id.errorDesc, "field 'errorDesc'", TextView.class);

        // One local variable is reused for each click target. Each view is also stored in its own
        // field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftClick = view;
        // DebouncingOnClickListener ignores a click that arrives before its previous click has
        // been re-enabled. This adds to the ClickThrottle check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
        ll1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
        ll2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkReport, "method 'onViewClicked'");
        checkReportClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_faren is bound here and forwarded like the others, and onViewClicked receives it with
        // that id.
        view = Utils.findRequiredView(source, R.id.ll_faren, "method 'onViewClicked'");
        farenClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorBtn, "method 'onViewClicked'");
        errorBtnClick = view;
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
        CreditBusinessInfoActivity target = this.target;
        // Copying the target to a local first and clearing the field makes a second unbind fail
        // immediately instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected with the activity. Any later access to
        // these fields from the activity will see null.
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.claimsTv = null;
        target.companyLogo = null;
        target.companyName = null;
        target.companyStatus = null;
        target.companyUpdateTime = null;
        target.faren = null;
        target.date = null;
        target.companyStatus1 = null;
        target.money = null;
        target.realMoney = null;
        target.companyType = null;
        target.companyIndustry = null;
        target.companyOpenDate = null;
        target.staffCount = null;
        target.canbaoCount = null;
        target.companyAddress = null;
        target.companyRange = null;
        target.nestedScrollView = null;
        target.ll_error_layout = null;
        target.errorDesc = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity through onViewClicked.
        titleLeftClick.setOnClickListener(null);
        titleLeftClick = null;
        ll1Click.setOnClickListener(null);
        ll1Click = null;
        ll2Click.setOnClickListener(null);
        ll2Click = null;
        checkReportClick.setOnClickListener(null);
        checkReportClick = null;
        farenClick.setOnClickListener(null);
        farenClick = null;
        errorBtnClick.setOnClickListener(null);
        errorBtnClick = null;
    }
}
