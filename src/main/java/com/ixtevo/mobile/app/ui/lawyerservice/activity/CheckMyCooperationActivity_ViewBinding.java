/*
 * Wires CheckMyCooperationActivity's view fields and click handlers against a root view, and
 * undoes that in unbind. Each required view is looked up by id and cast to its field type. The
 * revoke button and the title-bar back area both forward clicks to onViewClicked through a
 * debouncing listener, and those two views are kept in fields so unbind can detach their
 * listeners.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CheckMyCooperationActivity_ViewBinding implements Unbinder {
  private CheckMyCooperationActivity target;

  private View viewRevoke;

  private View viewTitleLeft;

  @UiThread
  public CheckMyCooperationActivity_ViewBinding(CheckMyCooperationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMyCooperationActivity_ViewBinding(final CheckMyCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so the layout must contain every id bound here.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.advantage, "field 'advantage'", TextView.class);
    target.viewpointAdv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.viewpointAdv, "field 'viewpointAdv'", TextView.class);
    // revoke is both a field and a click source, so it is looked up once, cast for the field, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.revoke, "field 'revoke' and method 'onViewClicked'");
    target.revoke = Utils.castView(view, com.ixtevo.mobile.app.R.id.revoke, "field 'revoke'", ImageView.class);
    viewRevoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.iv_case_applying, "field 'icon'", ImageView.class);
    // The back area is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    CheckMyCooperationActivity target = this.target;
    // unbind is single-use: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.advantage = null;
    target.viewpointAdv = null;
    target.revoke = null;
    target.icon = null;

    // Listeners are removed so the detached views no longer hold the activity through the
    // anonymous listener classes.
    viewRevoke.setOnClickListener(null);
    viewRevoke = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
