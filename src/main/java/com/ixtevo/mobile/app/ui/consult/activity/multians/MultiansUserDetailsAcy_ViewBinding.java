/*
 * Looks up the views of the MultiansUserDetailsAcy layout by id and stores them in the activity's
 * fields. It also attaches click handlers to four of those views, and all four route to the
 * activity's single onViewClicked method. The constructor must run on the UI thread after the
 * layout is in place. unbind then clears every field and listener, and it may be called only once.
 * The ids come from two resource classes, the library's R and the app's own R, so the layout has
 * to carry ids from both.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.view.View;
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

import com.ixtevo.mobile.app.widget.view.AlignTextView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class MultiansUserDetailsAcy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private MultiansUserDetailsAcy target;

  /**
   * Each clickable view is kept here so unbind can detach its listener; the three fields below
   * serve the same purpose.
   */
  private View askClickView;

  private View cancelClickView;

  private View payClickView;

  private View commitClickView;

  @UiThread
  public MultiansUserDetailsAcy_ViewBinding(MultiansUserDetailsAcy target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiansUserDetailsAcy_ViewBinding(final MultiansUserDetailsAcy target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view is of
    // another type, so a layout missing any of these ids fails here rather than later with a null
    // field.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", RTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", AlignTextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clInfo, "field 'clInfo'", ConstraintLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvMyself = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvMyself, "field 'tvMyself'", TextView.class);
    target.clMulti = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clMulti, "field 'clMulti'", ConstraintLayout.class);
    // Clickable views are found and cast in two steps because the untyped view is also needed for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvAsk, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvAsk, "field 'tvAsk'", RTextView.class);
    askClickView = view;
    // The debouncing listener drops further clicks until the main thread next runs, so a fast
    // double tap reaches onViewClicked once; the handler must tell the four views apart by the
    // clickedView passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMultiDesc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvMultiDesc, "field 'tvMultiDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvCancle, "field 'tvCancle'", RTextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvPay, "field 'tvPay'", RTextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlPay = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rlPay, "field 'rlPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    // Unlike the other three clickable views, commit is a layout container rather than a text
    // view.
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RRelativeLayout.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tvAmt'", RTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", RTextView.class);
    target.tvIndust = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tvIndust, "field 'tvIndust'", RTextView.class);
    target.llMulti = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansUserDetailsAcy target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.topBar = null;
    target.tvTittle = null;
    target.tvDesc = null;
    target.clInfo = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvUser = null;
    target.tvMyself = null;
    target.clMulti = null;
    target.tvAsk = null;
    target.tvMultiDesc = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvCancle = null;
    target.tvPay = null;
    target.rlPay = null;
    target.commit = null;
    target.tvAmt = null;
    target.tvType = null;
    target.tvIndust = null;
    target.llMulti = null;

    // Each listener captures the activity, so it is removed to stop the views from holding on to
    // the activity after unbind.
    askClickView.setOnClickListener(null);
    askClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
