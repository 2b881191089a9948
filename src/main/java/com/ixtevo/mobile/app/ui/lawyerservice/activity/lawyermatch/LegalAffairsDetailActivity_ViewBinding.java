/*
 * Fills the legal-affairs detail activity's view fields from a root view and sends clicks from
 * four views to the activity's onViewClicked(View). The constructor looks up each id under the
 * source view, and ButterKnife's Utils throws IllegalStateException naming the field if an id is
 * missing or the view has the wrong type, so the layout must already be inflated. unbind()
 * reverses everything once. It clears the activity's fields, detaches the four click listeners and
 * drops its own references. A second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LegalAffairsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. unbind() sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private LegalAffairsDetailActivity target;

    /**
     * These four views carry click listeners and are kept only so unbind() can detach them.
     * lawyerDetailBtn has no field on the activity, so this is its only reference.
     */
    private View ivTitleLeftView;
    private View tvTitleRightView;
    private View ivTitleRightView;
    private View lawyerDetailBtnView;

    @UiThread
    public LegalAffairsDetailActivity_ViewBinding(LegalAffairsDetailActivity target) {
        // Uses the window's decor view as the search root, so every id anywhere in the activity's
        // content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalAffairsDetailActivity_ViewBinding(final LegalAffairsDetailActivity target, View source) {
        this.target = target;

        target.tl_root = Utils.findRequiredViewAsType(source, R.id.tl_root, "field 'tl_root'", RelativeLayout.class);
        // The description string is only used in the exception message when the id is missing, so
        // it names both the field and the click method it serves.
        View view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The debouncing listener ignores a tap that arrives while a previous debounced click is
        // still being handled, which stops double taps from firing onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all three title-bar views and the detail button, so the
                // activity has to tell them apart by the passed view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        ivTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lawyerNameTV = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerNameTV'", TextView.class);
        // companyName is bound from R.id.lawyer_name, while lawyerNameTV above comes from
        // R.id.lawyerName. These are two different ids, so renaming either one in the layout means
        // changing the matching line here.
        target.companyName = Utils.findRequiredViewAsType(source, R.id.lawyer_name, "field 'companyName'", TextView.class);
        target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        // Bound as a plain View with no cast, so any view type in the layout satisfies it.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
        target.personalIntro = Utils.findRequiredViewAsType(source, R.id.personalIntro, "field 'personalIntro'", TextView.class);
        target.ll_personalIntro = Utils.findRequiredViewAsType(source, R.id.ll_personalIntro, "field 'll_personalIntro'", LinearLayout.class);
        target.isAuthenIV = Utils.findRequiredViewAsType(source, R.id.isAuthen, "field 'isAuthenIV'", ImageView.class);
        target.shangChangTagFlow = Utils.findRequiredViewAsType(source, R.id.shangChangTagFlow, "field 'shangChangTagFlow'", TagFlowLayout.class);
        target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
        target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        target.ll_tab_1 = Utils.findRequiredViewAsType(source, R.id.ll_tab_1, "field 'll_tab_1'", LinearLayout.class);
        target.ll_tab_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_2, "field 'll_tab_2'", LinearLayout.class);
        target.tab_text = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'tab_text'", TextView.class);
        target.tab_text2 = Utils.findRequiredViewAsType(source, R.id.tab_text_2, "field 'tab_text2'", TextView.class);
        target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator2 = Utils.findRequiredView(source, R.id.indicator2, "field 'indicator2'");
        // Only a click is wired here. The activity gets no field for this button.
        view = Utils.findRequiredView(source, R.id.lawyerDetailBtn, "method 'onViewClicked'");
        lawyerDetailBtnView = view;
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
        LegalAffairsDetailActivity target = this.target;
        // Guards against unbinding twice. The second call fails loudly instead of dereferencing
        // the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if something below throws, this binding is
        // already marked as used.
        this.target = null;

        target.tl_root = null;
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.companyName = null;
        target.duty = null;
        target.avatar = null;
        target.topView = null;
        target.rl_title_bar = null;
        target.personalIntro = null;
        target.ll_personalIntro = null;
        target.lawyerNameTV = null;
        target.isAuthenIV = null;
        target.shangChangTagFlow = null;
        target.cl_content = null;
        target.appBarlayout = null;
        target.viewpager = null;
        target.ll_tab = null;
        target.ll_tab_1 = null;
        target.ll_tab_2 = null;
        target.tab_text = null;
        target.tab_text2 = null;
        target.indicator = null;
        target.indicator2 = null;

        // Each anonymous listener captures the activity through the final target parameter.
        // Removing the listeners breaks that reference from views that may outlive the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        lawyerDetailBtnView.setOnClickListener(null);
        lawyerDetailBtnView = null;
    }
}
