/*
 * Connects CreditDuiwaiActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's fields, then wires the title-bar back area to onViewClicked
 * through a DebouncingOnClickListener. unbind undoes this by clearing those fields and that
 * listener, and it can succeed only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class CreditDuiwaiActivity_ViewBinding implements Unbinder {
  private CreditDuiwaiActivity target;

  /**
   * Kept so that unbind can detach the click listener set here.
   */
  private View titleLeftView;

  @UiThread
  public CreditDuiwaiActivity_ViewBinding(CreditDuiwaiActivity target) {
    // For an activity the search root is the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditDuiwaiActivity_ViewBinding(final CreditDuiwaiActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // layout or the view has another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyLogo, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyName, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.companyStatus, "field 'status'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.num, "field 'num'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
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
    CreditDuiwaiActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.logo = null;
    target.name = null;
    target.status = null;
    target.num = null;
    target.recycler = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
