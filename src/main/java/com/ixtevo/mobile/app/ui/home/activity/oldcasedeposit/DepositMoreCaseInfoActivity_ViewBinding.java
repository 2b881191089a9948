/*
 * Binds the views of DepositMoreCaseInfoActivity to its fields and routes clicks on four views to
 * its onViewClicked method, following ButterKnife's Unbinder contract. The constructor looks up
 * every view by id in the source tree and throws if a required view is missing or has the wrong
 * type. It also keeps the four clickable views in its own fields so that unbind can detach their
 * listeners later. unbind may be called once; it clears the activity's view fields and the
 * listeners, and drops this object's reference to the activity.
 */
package com.ixtevo.mobile.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class DepositMoreCaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private DepositMoreCaseInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on the edit view; the other view fields below
   * serve the same purpose for their views.
   */
  private View viewEdit;

  private View viewCourt;

  private View viewAddAttachment;

  private View viewTitleLeft;

  @UiThread
  public DepositMoreCaseInfoActivity_ViewBinding(DepositMoreCaseInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoreCaseInfoActivity_ViewBinding(final DepositMoreCaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The two title ids come from the R class imported at the top, and the rest from the app's R
    // class; each lookup throws if the id is missing or the view is of another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.creditorName, "field 'creditorName'", TextView.class);
    target.debCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.debCount, "field 'debCount'", TextView.class);
    target.debRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.debRecycler, "field 'debRecycler'", EasyRecyclerView.class);
    target.amt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.amt, "field 'amt'", TextView.class);
    target.rl_haveEnforce = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_haveEnforce, "field 'rl_haveEnforce'", RelativeLayout.class);
    target.haveEnforce = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.haveEnforce, "field 'haveEnforce'", TextView.class);
    // xian is bound as a plain View, so no type check is made.
    target.xian = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.xian, "field 'xian'");
    // The description names both the field and the click method, and appears in the exception if
    // the view is missing.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.edit, "field 'edit' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before it is stored in the field.
    target.edit = Utils.castView(view, com.ixtevo.mobile.app.R.id.edit, "field 'edit'", TextView.class);
    viewEdit = view;
    // The debouncing listener suppresses repeated clicks in quick succession and passes the
    // clicked view on, so onViewClicked tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.court, "field 'court' and method 'onViewClicked'");
    target.court = Utils.castView(view, com.ixtevo.mobile.app.R.id.court, "field 'court'", TextView.class);
    viewCourt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_add_attachment, "field 'llAddAttachment' and method 'onViewClicked'");
    target.llAddAttachment = Utils.castView(view, com.ixtevo.mobile.app.R.id.ll_add_attachment, "field 'llAddAttachment'", LinearLayout.class);
    viewAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAttachment = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.tt = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tt, "field 'tt'", TextView.class);
    // The title-left container is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositMoreCaseInfoActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the activity.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.creditorName = null;
    target.debCount = null;
    target.debRecycler = null;
    target.amt = null;
    target.rl_haveEnforce = null;
    target.haveEnforce = null;
    target.xian = null;
    target.edit = null;
    target.court = null;
    target.attachmentRecycler = null;
    target.llAddAttachment = null;
    target.llAttachment = null;
    target.tt = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // the activity.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCourt.setOnClickListener(null);
    viewCourt = null;
    viewAddAttachment.setOnClickListener(null);
    viewAddAttachment = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
