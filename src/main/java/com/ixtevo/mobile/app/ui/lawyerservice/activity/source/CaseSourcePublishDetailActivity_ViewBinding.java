/*
 * Finds each view the activity needs under a root view, casts it to the expected type and stores
 * it in the activity's fields. It also attaches click listeners to the commit, ivDown and ivUp
 * views, and all three call the activity's single onViewClicked handler. The one-argument
 * constructor uses the window's decor view as that root, and both constructors run on the UI
 * thread. unbind reverses the work: it nulls the activity's fields, removes the three listeners
 * and drops its own references. It can run only once, because a second call finds no activity and
 * throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.source;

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

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;

public class CaseSourcePublishDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private CaseSourcePublishDetailActivity activity;
    /**
     * The three clickable views are kept here as well as in the activity, so unbind can still
     * reach them after it has nulled the activity's fields.
     */
    private View commitView;
    private View ivDownView;
    private View ivUpView;

    @UiThread
    public CaseSourcePublishDetailActivity_ViewBinding(CaseSourcePublishDetailActivity activity) {
        // Searching from the decor view finds ids anywhere in the activity's layout. The content
        // view must already be set, because every required lookup throws when its id is missing.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CaseSourcePublishDetailActivity_ViewBinding(final CaseSourcePublishDetailActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent under source or the view has the wrong
        // class. The quoted text names the field in that error message.
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        activity.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        View view;
        // A clickable view is found once without a type and then cast for the field. The same
        // instance then gets the listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        activity.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous handled click
        // has re-enabled clicks, so fast double taps reach the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three bound views call this one handler, so onViewClicked must tell them
                // apart by view id.
                activity.onViewClicked(v);
            }
        });
        activity.ivImage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_image, "field 'ivImage'", CircleImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        activity.tvArea = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvArea, "field 'tvArea'", TextView.class);
        activity.tvAmt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvAmt, "field 'tvAmt'", TextView.class);
        activity.tvCaseReason = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
        activity.tvCaseStage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
        activity.tvDeadTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
        activity.tvDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        activity.tvDesc2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
        activity.tv_haslaw = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_haslaw, "field 'tv_haslaw'", TextView.class);
        activity.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", EasyRecyclerView.class);
        activity.rlLawInf = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_lawinf, "field 'rlLawInf'", RelativeLayout.class);
        activity.rlCase = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_case, "field 'rlCase'", LinearLayout.class);
        activity.tvModel = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvModel, "field 'tvModel'", TextView.class);
        activity.tvServiceCharge = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
        activity.tv1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv1, "field 'tv1'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivDown, "field 'ivDown' and method 'onViewClicked'");
        activity.ivDown = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivDown, "field 'ivDown'", ImageView.class);
        ivDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ivUp, "field 'ivUp' and method 'onViewClicked'");
        activity.ivUp = Utils.castView(view, com.ixtevo.mobile.app.R.id.ivUp, "field 'ivUp'", ImageView.class);
        ivUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.rlCaseDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_case_desc, "field 'rlCaseDesc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled, so a repeated unbind fails fast with
        // IllegalStateException instead of working on a cleared binding.
        CaseSourcePublishDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Every bound field is cleared, so the activity keeps no references to views from a layout
        // it no longer uses.
        activity.topBar = null;
        activity.rl_root = null;
        activity.commit = null;
        activity.ivImage = null;
        activity.tvName = null;
        activity.tvPhone = null;
        activity.tvArea = null;
        activity.tvAmt = null;
        activity.tvCaseReason = null;
        activity.tvCaseStage = null;
        activity.tvDeadTime = null;
        activity.tvDesc = null;
        activity.tvDesc2 = null;
        activity.tv_haslaw = null;
        activity.recyclerview = null;
        activity.rlLawInf = null;
        activity.rlCase = null;
        activity.tvModel = null;
        activity.tvServiceCharge = null;
        activity.tv1 = null;
        activity.ivDown = null;
        activity.ivUp = null;
        activity.rlCaseDesc = null;

        // The saved views are used here because the activity's matching fields were nulled above.
        // Without this step the listeners, which hold the activity, would stay attached.
        commitView.setOnClickListener(null);
        commitView = null;
        ivDownView.setOnClickListener(null);
        ivDownView = null;
        ivUpView.setOnClickListener(null);
        ivUpView = null;
    }
}
