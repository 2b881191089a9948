/*
 * Resolves the views of the activity's layout from a root view into the activity's fields, and
 * wires click handling on eleven views to the activity's one onViewClicked method. Some views are
 * only stored (text inputs, tag flow layouts, the time and location rows), some are stored and
 * clickable, and the picture, time, address, share and two cancel views are clickable but never
 * stored on the activity. unbind reverses all of this: it clears every stored field and removes
 * each listener, using the View fields kept here for that purpose.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNotesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind nulls it first and relies on that null to
     * reject a repeated call.
     */
    private AddNotesActivity target;

    /**
     * One field per view that gets a listener, kept only so unbind can remove it; views bound as
     * plain fields need no entry here.
     */
    private View titleLeftView;
    private View titleRightView;
    private View addCompanyView;
    private View relateCompanyView;
    private View picCountView;
    private View pictureView;
    private View timeView;
    private View addressView;
    private View shareView;
    private View cancelTimeView;
    private View cancelLocationView;

    @UiThread
    public AddNotesActivity_ViewBinding(AddNotesActivity target) {
        // The decor view is the search root, so the content view must already be set; any absent
        // id makes the two-argument constructor throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {
        this.target = target;

        View view;
        // The description string becomes the IllegalStateException message that findRequiredView
        // or castView raises when the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        titleLeftView = view;
        // The listener captures the final target parameter; every listener in this class calls the
        // same onViewClicked, so that method must branch on v's id. The debouncing base drops a
        // click that arrives before the previous click's reset has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the other title views, the center title gets no click listener; its id comes from
        // the city-select library's R class, so the layout must include a view with that library
        // id.
        target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", ClearEditText.class);
        target.threeFlag = Utils.findRequiredViewAsType(source, R.id.threeFlag, "field 'threeFlag'", TagFlowLayout.class);
        target.otherFlag = Utils.findRequiredViewAsType(source, R.id.otherFlag, "field 'otherFlag'", TagFlowLayout.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.llTimeData = Utils.findRequiredViewAsType(source, R.id.ll_time_data, "field 'llTimeData'", LinearLayout.class);
        // vTime and vLocation are stored as plain View, so no type check is made for them.
        target.vTime = Utils.findRequiredView(source, R.id.v_time, "field 'vTime'");
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        // llLocation is checked as a RelativeLayout while llTimeData above is a LinearLayout; the
        // layout must declare each with exactly that type or castView throws.
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", RelativeLayout.class);
        target.vLocation = Utils.findRequiredView(source, R.id.v_location, "field 'vLocation'");
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.shareTv, "field 'shareTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addCompanyTv, "field 'addCompanyTv' and method 'onViewClicked'");
        target.addCompanyTv = Utils.castView(view, R.id.addCompanyTv, "field 'addCompanyTv'", TextView.class);
        addCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relateCompanyTv, "field 'relateCompanyTv' and method 'onViewClicked'");
        target.relateCompanyTv = Utils.castView(view, R.id.relateCompanyTv, "field 'relateCompanyTv'", TextView.class);
        relateCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.picCountTv, "field 'picCountTv' and method 'onViewClicked'");
        target.picCountTv = Utils.castView(view, R.id.picCountTv, "field 'picCountTv'", TextView.class);
        picCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // From here on the views are bound only for clicks: the description names just the method
        // and no activity field receives the view, so the activity reaches them only through the
        // View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_picture, "method 'onViewClicked'");
        pictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel views share the one handler too, so onViewClicked must tell cancelTime and
        // cancelLocation apart from ll_time and ll_address by id.
        view = Utils.findRequiredView(source, R.id.cancelTime, "method 'onViewClicked'");
        cancelTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelLocation, "method 'onViewClicked'");
        cancelLocationView = view;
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
        // Copying to a local before nulling the field lets the rest of the method clear the
        // activity's fields after the binding has dropped its own reference.
        AddNotesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the same nineteen fields the constructor set, so the activity must not use them
        // after unbind.
        target.tvTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.editContent = null;
        target.threeFlag = null;
        target.otherFlag = null;
        target.rl_root = null;
        target.timeTv = null;
        target.llTimeData = null;
        target.vTime = null;
        target.locationTv = null;
        target.llLocation = null;
        target.vLocation = null;
        target.shareImg = null;
        target.shareTv = null;
        target.addCompanyTv = null;
        target.relateCompanyTv = null;
        target.picCountTv = null;
        target.ll_bottom = null;

        // Removing each of the eleven listeners drops the view's captured reference to the
        // activity; the order mirrors the constructor but nothing depends on it.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        addCompanyView.setOnClickListener(null);
        addCompanyView = null;
        relateCompanyView.setOnClickListener(null);
        relateCompanyView = null;
        picCountView.setOnClickListener(null);
        picCountView = null;
        pictureView.setOnClickListener(null);
        pictureView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        cancelTimeView.setOnClickListener(null);
        cancelTimeView = null;
        cancelLocationView.setOnClickListener(null);
        cancelLocationView = null;
    }
}
