/*
 * Connects the views of the FindRelationshipIndexAcy layout to its fields and routes clicks back
 * to it. The constructor finds each required view under the given root and stores it on the
 * activity. The clear button, both title buttons and the find button all forward clicks to the one
 * onViewClicked method, which tells them apart by id. unbind runs once: it nulls the activity's
 * fields and removes the four listeners through the views kept here.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship;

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

public class FindRelationshipIndexAcy_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private FindRelationshipIndexAcy target;

  private View clearView;

  private View titleRightView;

  private View titleLeftView;

  /**
   * Held only so its listener can be detached; the activity has no field for this button.
   */
  private View findButton;

  @UiThread
  public FindRelationshipIndexAcy_ViewBinding(FindRelationshipIndexAcy target) {
    // Searches from the window's decor view, so all bound ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindRelationshipIndexAcy_ViewBinding(final FindRelationshipIndexAcy target, View source) {
    this.target = target;

    View view;
    // topView needs no cast because its field is a plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.conditionRecycler = Utils.findRequiredViewAsType(source, R.id.conditionRecycler, "field 'conditionRecycler'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    // The debouncing listener ignores clicks until the main thread has handled the current one, so
    // one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so no field is assigned here and unbind has nothing on the
    // activity to null for it.
    view = Utils.findRequiredView(source, R.id.findBtn, "method 'onViewClicked'");
    findButton = view;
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
    FindRelationshipIndexAcy target = this.target;
    // A second unbind throws rather than reaching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.nestedScrollView = null;
    target.conditionRecycler = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.clear = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;

    // Listeners are removed through the kept references, because the activity's fields have
    // already been cleared.
    clearView.setOnClickListener(null);
    clearView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    findButton.setOnClickListener(null);
    findButton = null;
  }
}
