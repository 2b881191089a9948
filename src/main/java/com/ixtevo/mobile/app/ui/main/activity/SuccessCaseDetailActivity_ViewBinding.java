/*
 * Connects SuccessCaseDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id in the source view, using the window's decor
 * view when none is given, and assigns it to the matching field. The two title containers get
 * listeners that forward to onViewClicked. unbind reverses this by nulling the fields and
 * detaching the listeners, and a second unbind throws.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.CircleImageView;

public class SuccessCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null value marks the bindings as cleared.
   */
  private SuccessCaseDetailActivity target;

  /**
   * The clickable containers are kept so that unbind can remove their listeners.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public SuccessCaseDetailActivity_ViewBinding(SuccessCaseDetailActivity target) {
    // The activity's layout must already be set, since every lookup below requires its view to
    // exist under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessCaseDetailActivity_ViewBinding(final SuccessCaseDetailActivity target, View source)
  {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, when the id is missing or the view has
    // a different type, so the layout and the fields must stay in step.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.customName, "field 'customName'", TextView.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", TextView.class);
    target.seoTitle = Utils.findRequiredViewAsType(source, R.id.seoTitle, "field 'seoTitle'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.painPoints = Utils.findRequiredViewAsType(source, R.id.painPoints, "field 'painPoints'", TextView.class);
    target.caseReturn = Utils.findRequiredViewAsType(source, R.id.caseReturn, "field 'caseReturn'", TextView.class);
    target.productServidceshow = Utils.findRequiredViewAsType(source, R.id.productServidceshow, "field 'productServidceshow'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The debouncing listener drops clicks that follow too closely, on top of the activity's own
    // throttle; both containers route to the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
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
    SuccessCaseDetailActivity target = this.target;
    // Clearing the bindings twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.tvCenter = null;
    target.customName = null;
    target.businessType = null;
    target.seoTitle = null;
    target.introduction = null;
    target.painPoints = null;
    target.caseReturn = null;
    target.productServidceshow = null;
    target.position = null;
    target.name = null;
    target.mobile = null;
    target.content = null;
    target.avatar = null;

    // Listeners are removed so that the views no longer reference the activity after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
