/*
 * Binds AuthActivity's view fields to views looked up by id in a layout, and sends clicks on six
 * of those views to the activity's onViewClicked handler. The constructor fills the activity's
 * fields through ButterKnife's Utils helpers, which fail when a required id is missing or its view
 * has the wrong type. The activity and the six clickable views are kept in fields so that unbind
 * can later clear every bound field and remove each click listener. Construct once, then unbind at
 * most once: a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings are already cleared.
     */
    private AuthActivity activity;
    /**
     * Kept only so that unbind can remove this view's click listener. The same holds for the five
     * fields below.
     */
    private View viewChangeIdentity;
    private View viewCompany;
    private View viewArea;
    private View viewIndustry;
    private View viewIndustryEdit;
    private View viewCommit;

    @UiThread
    public AuthActivity_ViewBinding(AuthActivity target) {
        // Uses the window's decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        this.activity = target;

        // Scratch variable for the clickable views. Each one is found once as a plain View, then
        // cast into its typed field, saved for unbind and given a listener, so all three steps act
        // on the same object.
        View view;
        // topBar, rl_root and tvTittle take their ids from the uikit R class. The other fields use
        // the app's own R class.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.tvFailed = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_failed, "field 'tvFailed'", TextView.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.ivDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_iv_lawyerDesc, "field 'ivDesc'", ImageView.class);
        target.identityName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.identityName, "field 'identityName'", TextView.class);
        target.personTitle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tv_person_title, "field 'personTitle'", TextView.class);
        // The description names both the field and the handler method, for the error raised when
        // the id is absent.
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvChangeIdentity, "field 'tvChangeIdentity' and method 'onViewClicked'");
        target.tvChangeIdentity = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvChangeIdentity, "field 'tvChangeIdentity'", TextView.class);
        viewChangeIdentity = view;
        // The debouncing listener drops rapid repeat clicks. It passes the clicked view to the
        // shared handler, so all six listeners reach the same onViewClicked with a different v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by the anonymous class, not
                // the activity field. It therefore still refers to the activity after unbind nulls
                // that field.
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.auth_et_company, "field 'tvCompanyName' and method 'onViewClicked'");
        target.tvCompanyName = Utils.castView(view, com.ixtevo.mobile.app.R.id.auth_et_company, "field 'tvCompanyName'", TextView.class);
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.auth_et_area, "field 'tvAreaName' and method 'onViewClicked'");
        target.tvAreaName = Utils.castView(view, com.ixtevo.mobile.app.R.id.auth_et_area, "field 'tvAreaName'", TextView.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tv_company, "field 'tvCompany'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tv_area, "field 'tvArea'", TextView.class);
        target.rlIndustry = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_rl_industry, "field 'rlIndustry'", RelativeLayout.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tv_industry, "field 'tvIndustry'", TextView.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.auth_et_industry, "field 'etIndustry' and method 'onViewClicked'");
        target.etIndustry = Utils.castView(view, com.ixtevo.mobile.app.R.id.auth_et_industry, "field 'etIndustry'", TextView.class);
        viewIndustry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit' and method 'onViewClicked'");
        target.auth_tv_industry_edit = Utils.castView(view, com.ixtevo.mobile.app.R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit'", TextView.class);
        viewIndustryEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.auth_tag_industry, "field 'tagFlowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.auth_tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        // Cast to RTextView rather than TextView, so the layout view at auth_tv_commit must be
        // that widget type.
        target.tvCommit = Utils.castView(view, com.ixtevo.mobile.app.R.id.auth_tv_commit, "field 'tvCommit'", RTextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup. Every field the constructor sets is nulled in unbind.
        target.vipTvAuth = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vip_tv_auth, "field 'vipTvAuth'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the activity into a local before the field is cleared, because the nulling below
        // still needs it.
        AuthActivity target = this.activity;
        // Makes a repeated unbind fail loudly instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call to unbind hits the check above.
        this.activity = null;

        // After this, all these activity fields are null. Code in the activity that runs after
        // unbind must not use them.
        target.topBar = null;
        target.tvFailed = null;
        target.rl_root = null;
        target.tvTittle = null;
        target.tvSubtitle = null;
        target.ivDesc = null;
        target.identityName = null;
        target.personTitle = null;
        target.tvChangeIdentity = null;
        target.etName = null;
        target.tvCompanyName = null;
        target.tvAreaName = null;
        target.tvCompany = null;
        target.tvArea = null;
        target.rlIndustry = null;
        target.tvIndustry = null;
        target.etIndustry = null;
        target.auth_tv_industry_edit = null;
        target.tagFlowLayout = null;
        target.tvCommit = null;
        target.vipTvAuth = null;

        // Each listener holds a reference to the activity through its captured target. Removing
        // the listeners means the views no longer reference the activity through them.
        viewChangeIdentity.setOnClickListener(null);
        this.viewChangeIdentity = null;
        viewCompany.setOnClickListener(null);
        this.viewCompany = null;
        viewArea.setOnClickListener(null);
        this.viewArea = null;
        viewIndustry.setOnClickListener(null);
        this.viewIndustry = null;
        viewIndustryEdit.setOnClickListener(null);
        this.viewIndustryEdit = null;
        viewCommit.setOnClickListener(null);
        // Last of the six saved click views. After this the binding holds no view or activity
        // references.
        this.viewCommit = null;
    }
}
