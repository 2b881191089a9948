/*
 * Binds CustomerDetailAcy's question, answer, icon and label views by id, and forwards debounced
 * clicks on the yes and no rows to onViewClicked. unbind nulls all eight fields, detaches both
 * listeners, and throws if the bindings were already cleared.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RRelativeLayout;

public class CustomerDetailAcy_ViewBinding implements Unbinder {
  private CustomerDetailAcy target;

  private View yesView;
  private View noView;

  @UiThread
  public CustomerDetailAcy_ViewBinding(CustomerDetailAcy target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailAcy_ViewBinding(CustomerDetailAcy target, View source) {
    this.target = target;

    target.questionTv = Utils.findRequiredViewAsType(source, R.id.questionTv, "field 'questionTv'", TextView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answerTv, "field 'answerTv'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    View view;
    // The yes and no rows are both fields and click targets. Each view is found once, cast to
    // RRelativeLayout for the field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_yes, "field 'rlYes' and method 'onViewClicked'");
    target.rlYes = Utils.castView(view, R.id.rl_yes, "field 'rlYes'", RRelativeLayout.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rlNo' and method 'onViewClicked'");
    target.rlNo = Utils.castView(view, R.id.rl_no, "field 'rlNo'", RRelativeLayout.class);
    noView = view;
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
    CustomerDetailAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTv = null;
    target.answerTv = null;
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.rlYes = null;
    target.rlNo = null;

    // Detaching the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
