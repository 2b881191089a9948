/*
 * Connects ShareMedalAcy's annotated fields and click handler to views in a layout. The
 * constructor finds each required view in the source view, stores it in the matching activity
 * field, and puts debounced click listeners on wx and pyq that call onViewClicked. unbind reverses
 * this: it nulls the fields and removes the listeners, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;

public class ShareMedalAcy_ViewBinding implements Unbinder {
  private ShareMedalAcy target;

  /**
   * Kept so that unbind can detach the listener it attached.
   */
  private View wxView;

  private View pyqView;

  @UiThread
  public ShareMedalAcy_ViewBinding(ShareMedalAcy target) {
    // Uses the activity's window decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMedalAcy_ViewBinding(final ShareMedalAcy target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.avatar = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.rl_single = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rl_single'", RelativeLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.qrIv = Utils.findRequiredViewAsType(source, R.id.qrIv, "field 'qrIv'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
    wxView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq, "method 'onViewClicked'");
    pyqView = view;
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
    ShareMedalAcy target = this.target;
    // Binding can be cleared only once; any later call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is detached before its fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    target.avatar = null;
    target.lawyerName = null;
    target.numTv = null;
    target.rl_single = null;
    target.icon = null;
    target.qrIv = null;
    target.desc = null;
    target.flagRecycler = null;
    target.nestedScrollView = null;

    wxView.setOnClickListener(null);
    wxView = null;
    pyqView.setOnClickListener(null);
    pyqView = null;
  }
}
