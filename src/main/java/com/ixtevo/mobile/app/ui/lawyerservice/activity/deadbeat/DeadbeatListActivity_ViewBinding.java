/*
 * Connects DeadbeatListActivity's four view fields by id and routes clicks on backIv and search to
 * onViewClicked through debouncing listeners. unbind clears the fields and the listeners, and
 * throws if called twice.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

public class DeadbeatListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here means the bindings are gone.
   */
  private DeadbeatListActivity target;

  /**
   * backIv and search have no fields in the activity, so their views are kept only to detach the
   * listeners in unbind.
   */
  private View backView;

  private View searchView;

  @UiThread
  public DeadbeatListActivity_ViewBinding(DeadbeatListActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatListActivity_ViewBinding(final DeadbeatListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different class.
    target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.bTv, "field 'bTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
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
    DeadbeatListActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFind = null;
    target.et_search_info = null;
    target.viewPager = null;
    target.bTv = null;

    // Removing the listeners stops the retained views from forwarding clicks to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
