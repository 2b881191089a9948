/*
 * Connects CaseCheckoutActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * attaches debounced click listeners on the link button and the title-left container that both
 * forward to onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners, and it can run only once per binding, throwing if called again.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CaseCheckoutActivity_ViewBinding implements Unbinder {
  private CaseCheckoutActivity target;

  private View relativeCaseBtnView;

  private View titleLeftView;

  @UiThread
  public CaseCheckoutActivity_ViewBinding(CaseCheckoutActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseCheckoutActivity_ViewBinding(final CaseCheckoutActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.relativeCaseRV = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.relativeCaseRV, "field 'relativeCaseRV'", EasyRecyclerView.class);

    View view;
    // The link button is fetched once and used both for the relativeCaseBtn field and for its
    // click listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.relativeCaseBtn, "field 'relativeCaseBtn' and method 'onViewClicked'");
    target.relativeCaseBtn = Utils.castView(view, com.ixtevo.mobile.app.R.id.relativeCaseBtn, "field 'relativeCaseBtn'", RelativeLayout.class);
    relativeCaseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The title-left container has no field in the activity; it is looked up only to receive the
    // back click.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CaseCheckoutActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.relativeCaseRV = null;
    target.relativeCaseBtn = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    relativeCaseBtnView.setOnClickListener(null);
    relativeCaseBtnView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
