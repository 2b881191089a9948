/*
 * Binds the views of the AuthenticationActivity layout into that activity's fields and attaches a
 * click handler to nine of them, all forwarding to one onViewClicked method. Construction resolves
 * every view from a root: either a supplied view or the activity window's decor view. Each lookup
 * is required, so the layout must be set before this object is created. unbind reverses the work
 * in two passes: it nulls every activity field, then detaches and drops each listener held in this
 * class's private View fields. A second unbind call throws.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views. It is set to null on unbind, and that null is the guard
   * against unbinding twice.
   */
  private AuthenticationActivity target;

  private View tvChangeIdentityView;

  /**
   * Holds the view with id lawyerArea_Tv, not lawyerAreaTv. The activity binds both ids, and only
   * this one gets a click handler.
   */
  private View lawyerAreaTvView;

  private View ivAvatarView;

  private View commitView;

  private View rlAvatarView;

  private View rlCompanyView;

  /**
   * Holds the view with id tv_lawyerNoPicTv. The separate lawyerNoPicTv view is bound as a field
   * only and has no listener.
   */
  private View tvLawyerNoPicView;

  private View tvFawuNoPicView;

  private View authTvIndustryEditView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view spans the whole window, so every id below is searched within the full content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    // Set first because unbind relies on it being non-null to know a binding is live.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with the quoted description if the id is absent or
    // the view has a different class. A layout edit that renames or retypes a view therefore
    // breaks here at bind time.
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvFailedSure = Utils.findRequiredViewAsType(source, R.id.tv_failed_sure, "field 'tvFailedSure'", TextView.class);
    target.clFaile = Utils.findRequiredViewAsType(source, R.id.cl_faile, "field 'clFaile'", ConstraintLayout.class);
    target.identityName = Utils.findRequiredViewAsType(source, R.id.identityName, "field 'identityName'", TextView.class);
    // A view that is both a field and a click source is fetched once as a plain View, then cast.
    // The same object is also stored privately so unbind can reach it after the activity field has
    // been cleared.
    view = Utils.findRequiredView(source, R.id.tvChangeIdentity, "field 'tvChangeIdentity' and method 'onViewClicked'");
    target.tvChangeIdentity = Utils.castView(view, R.id.tvChangeIdentity, "field 'tvChangeIdentity'", TextView.class);
    tvChangeIdentityView = view;
    // Every handler in this class calls the same target.onViewClicked with the clicked view.
    // Routing between the nine sources happens there, based on that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLawyerAreaTv = Utils.findRequiredViewAsType(source, R.id.rl_lawyerAreaTv, "field 'rlLawyerAreaTv'", RelativeLayout.class);
    target.rlLawyerNo = Utils.findRequiredViewAsType(source, R.id.rl_lawyerNo, "field 'rlLawyerNo'", RelativeLayout.class);
    target.rlLawyerNoPic = Utils.findRequiredViewAsType(source, R.id.rl_lawyerNoPic, "field 'rlLawyerNoPic'", RelativeLayout.class);
    target.rlFawuNoPic = Utils.findRequiredViewAsType(source, R.id.rl_fawuNoPic, "field 'rlFawuNoPic'", RelativeLayout.class);
    // topBar and commit are resolved through the uikit R class, while every other id uses the
    // app's R class imported above.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
    target.lawyerDescIv = Utils.findRequiredViewAsType(source, R.id.lawyerDescIv, "field 'lawyerDescIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyName'", TextView.class);
    target.lawyerNoTv = Utils.findRequiredViewAsType(source, R.id.lawyerNoTv, "field 'lawyerNoTv'", TextView.class);
    target.lawyerNoEt = Utils.findRequiredViewAsType(source, R.id.lawyerNo_et, "field 'lawyerNoEt'", EditText.class);
    target.lawyerAreaTv = Utils.findRequiredViewAsType(source, R.id.lawyerAreaTv, "field 'lawyerAreaTv'", TextView.class);
    // lawyerAreaTv and lawyerArea_Tv are distinct ids bound to distinct fields. Only lawyerArea_Tv
    // is clickable.
    view = Utils.findRequiredView(source, R.id.lawyerArea_Tv, "field 'lawyerArea_Tv' and method 'onViewClicked'");
    target.lawyerArea_Tv = Utils.castView(view, R.id.lawyerArea_Tv, "field 'lawyerArea_Tv'", TextView.class);
    lawyerAreaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.lawyerAreaLine = Utils.findRequiredView(source, R.id.lawyerAreaLine, "field 'lawyerAreaLine'");
    target.lawyerNoPicTv = Utils.findRequiredViewAsType(source, R.id.lawyerNoPicTv, "field 'lawyerNoPicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, commit is cast to RTextView. The layout view must be that
    // class or a subclass.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name viewLine differs from its id view10, so a search by id will not find this
    // line under its field name.
    target.viewLine = Utils.findRequiredView(source, R.id.view10, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onViewClicked'");
    target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_identity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rl_identity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lawyerNoPicTv, "field 'tvLawyerNoPicTv' and method 'onViewClicked'");
    target.tvLawyerNoPicTv = Utils.castView(view, R.id.tv_lawyerNoPicTv, "field 'tvLawyerNoPicTv'", TextView.class);
    tvLawyerNoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fawuNoPicTv, "field 'tvFawuNoPicTv' and method 'onViewClicked'");
    target.tvFawuNoPicTv = Utils.castView(view, R.id.tv_fawuNoPicTv, "field 'tvFawuNoPicTv'", TextView.class);
    tvFawuNoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvAvatarDesc = Utils.findRequiredViewAsType(source, R.id.tvAvatarDesc, "field 'tvAvatarDesc'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.auth_rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.auth_tv_industry, "field 'tvIndustry'", TextView.class);
    // etIndustry is bound as a TextView, so the activity field's type must accept a TextView
    // despite its name.
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.auth_et_industry, "field 'etIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit' and method 'onViewClicked'");
    target.auth_tv_industry_edit = Utils.castView(view, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit'", TextView.class);
    authTvIndustryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup. If any earlier required view is missing, construction stops before reaching
    // here, and the activity is left partly bound.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.auth_tag_industry, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Throwing on a second call makes the one-shot contract explicit instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity stops referring to views from a layout that is going
    // away.
    target.tvFailed = null;
    target.tvTittle = null;
    target.tvFailedSure = null;
    target.clFaile = null;
    target.identityName = null;
    target.tvChangeIdentity = null;
    target.rlLawyerAreaTv = null;
    target.rlLawyerNo = null;
    target.rlLawyerNoPic = null;
    target.rlFawuNoPic = null;
    target.topBar = null;
    target.lawyerDescIv = null;
    target.nameEt = null;
    target.companyTv = null;
    target.companyName = null;
    target.lawyerNoTv = null;
    target.lawyerNoEt = null;
    target.lawyerAreaTv = null;
    target.lawyerArea_Tv = null;
    target.lawyerAreaLine = null;
    target.lawyerNoPicTv = null;
    target.ivAvatar = null;
    target.commit = null;
    target.rl_root = null;
    target.rlAvatar = null;
    target.viewLine = null;
    target.rl_company = null;
    target.rl_identity = null;
    target.tvLawyerNoPicTv = null;
    target.tvFawuNoPicTv = null;
    target.tvAvatar = null;
    target.tvAvatarDesc = null;
    target.t4 = null;
    target.rlIndustry = null;
    target.tvIndustry = null;
    target.etIndustry = null;
    target.auth_tv_industry_edit = null;
    target.tagFlowLayout = null;

    // Listeners are removed afterwards, through this class's own references. The anonymous
    // handlers capture target, so leaving them attached would keep the activity reachable from the
    // views.
    tvChangeIdentityView.setOnClickListener(null);
    tvChangeIdentityView = null;
    lawyerAreaTvView.setOnClickListener(null);
    lawyerAreaTvView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    tvLawyerNoPicView.setOnClickListener(null);
    tvLawyerNoPicView = null;
    tvFawuNoPicView.setOnClickListener(null);
    tvFawuNoPicView = null;
    authTvIndustryEditView.setOnClickListener(null);
    authTvIndustryEditView = null;
  }
}
