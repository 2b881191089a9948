/*
 * Wires CommitCooperationSuccessActivity's title, close button and list fields against a root
 * view, and undoes that in unbind. Each required view is looked up by id and cast to its field
 * type, and the close button forwards clicks to onViewClicked through a debouncing listener. Only
 * that clickable view is kept in a field, because unbind must detach its listener.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CommitCooperationSuccessActivity_ViewBinding implements Unbinder {
  private CommitCooperationSuccessActivity target;

  private View viewTitleRight;

  @UiThread
  public CommitCooperationSuccessActivity_ViewBinding(CommitCooperationSuccessActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitCooperationSuccessActivity_ViewBinding(
      final CommitCooperationSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_title_right is both a field and a click source, so it is looked up once and that same
    // view gets the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Throws if the layout has no view with this id or it is not an EasyRecyclerView.
    target.otherCaseRecycleView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.otherCaseRecycleView, "field 'otherCaseRecycleView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCooperationSuccessActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvTitleRight = null;
    target.otherCaseRecycleView = null;

    // Detaching the listener stops the view from keeping the activity reachable after unbind.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
