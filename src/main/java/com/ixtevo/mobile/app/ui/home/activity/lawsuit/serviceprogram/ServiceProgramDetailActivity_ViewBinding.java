/*
 * Binds the views of a ServiceProgramDetailActivity layout to the activity's fields using
 * ButterKnife helpers. It also sends clicks on ten of those views to the activity's single
 * onViewClicked handler. The constructor finds each view by id under a root view, which defaults
 * to the window's decor view, and casts it to the field's type. For each clickable view it also
 * keeps a private reference and attaches a DebouncingOnClickListener. unbind must be called only
 * once after construction: it nulls the activity's fields, detaches the listeners and drops the
 * stored views, and a second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class ServiceProgramDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null and uses that null as the sign
   * that bindings were already cleared.
   */
  private ServiceProgramDetailActivity target;

  /**
   * Stored only so unbind can later remove the click listener from this view; the nine View fields
   * below follow the same pattern.
   */
  private View commitView;

  private View newCommitView;

  private View companyNameView;

  private View ivJzdcView;

  private View fullViewView;

  private View moreView;

  private View openNumView;

  private View vipTvFlagView;

  private View tvAddView;

  private View ivAddView;

  /**
   * Searches the whole window decor view, so it only works once the activity's content view has
   * been set; otherwise the required lookups fail.
   */
  @UiThread
  public ServiceProgramDetailActivity_ViewBinding(ServiceProgramDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source, and castView throws if the view
   * has a different type; the quoted description appears in that exception message.
   */
  @UiThread
  public ServiceProgramDetailActivity_ViewBinding(final ServiceProgramDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder: a clickable view is found as a plain View so the same object can be cast into
    // the activity field and also kept for listener removal.
    View view;
    target.bigLog = Utils.findRequiredViewAsType(source, R.id.bigLog, "field 'bigLog'", ImageView.class);
    // This id comes from the uikit library's R class, not the app's, so the layout must contain a
    // view carrying that library id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap reaches onViewClicked once; ButterKnife keeps that flag
    // static, so all ten listeners share the gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler and passes itself in, so the activity must
        // tell the clicks apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newCommit, "field 'newCommit' and method 'onViewClicked'");
    target.newCommit = Utils.castView(view, R.id.newCommit, "field 'newCommit'", RTextView.class);
    newCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'onViewClicked'");
    target.companyName = Utils.castView(view, R.id.companyName, "field 'companyName'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.llOperName = Utils.findRequiredViewAsType(source, R.id.ll_operName, "field 'llOperName'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    target.llBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'llBasicInfo'", LinearLayout.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jzdc, "field 'ivJzdc' and method 'onViewClicked'");
    target.ivJzdc = Utils.castView(view, R.id.iv_jzdc, "field 'ivJzdc'", ImageView.class);
    ivJzdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFullView, "field 'tvFullView' and method 'onViewClicked'");
    target.tvFullView = Utils.castView(view, R.id.tvFullView, "field 'tvFullView'", RTextView.class);
    // The field name differs from the activity field: fullViewView holds tvFullView, just as
    // moreView holds tvMore and openNumView holds tv_open_num.
    fullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_num, "field 'tv_open_num' and method 'onViewClicked'");
    target.tv_open_num = Utils.castView(view, R.id.tv_open_num, "field 'tv_open_num'", TextView.class);
    openNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipTvFlag_, "field 'vipTvFlag_' and method 'onViewClicked'");
    target.vipTvFlag_ = Utils.castView(view, R.id.vipTvFlag_, "field 'vipTvFlag_'", TextView.class);
    vipTvFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", RTextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three lists are bound as plain fields, and no listener is attached to them here.
    target.matchRecycler = Utils.findRequiredViewAsType(source, R.id.matchRecycler, "field 'matchRecycler'", RecyclerView.class);
    target.basicRecycler = Utils.findRequiredViewAsType(source, R.id.basicRecycler, "field 'basicRecycler'", RecyclerView.class);
    target.selfRecycler = Utils.findRequiredViewAsType(source, R.id.selfRecycler, "field 'selfRecycler'", RecyclerView.class);
    // Like commit, topBar is looked up with the uikit library's id rather than the app's.
    target.topBar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.topBar, "field 'topBar'", TopBar.class);
  }

  /**
   * Releases everything the constructor set up; after it returns, the activity's bound fields are
   * null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceProgramDetailActivity target = this.target;
    // Guards against a second call, which would otherwise try to clear listeners on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below means any later unbind call fails fast at the check
    // above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references these
    // views.
    target.bigLog = null;
    target.commit = null;
    target.newCommit = null;
    target.rlBottom = null;
    target.logo = null;
    target.companyName = null;
    target.opDesc = null;
    target.operName = null;
    target.llOperName = null;
    target.money = null;
    target.setupDate = null;
    target.llBasicInfo = null;
    target.clInfo = null;
    target.ivJzdc = null;
    target.tvFullView = null;
    target.tvMore = null;
    target.tv4 = null;
    target.tv2 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_open_num = null;
    target.vipTvFlag_ = null;
    target.tvAdd = null;
    target.ivAdd = null;
    target.matchRecycler = null;
    target.basicRecycler = null;
    target.selfRecycler = null;
    target.topBar = null;

    // Each listener captures target, so removing it breaks the chain from view to listener to
    // activity, then the stored view is dropped.
    commitView.setOnClickListener(null);
    commitView = null;
    newCommitView.setOnClickListener(null);
    newCommitView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    ivJzdcView.setOnClickListener(null);
    ivJzdcView = null;
    fullViewView.setOnClickListener(null);
    fullViewView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    openNumView.setOnClickListener(null);
    openNumView = null;
    vipTvFlagView.setOnClickListener(null);
    vipTvFlagView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
