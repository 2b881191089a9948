/*
 * Finds NewCompanyDynamicFragment's views in an inflated layout and assigns them to its fields:
 * the header, a monitor button, a claims popup, three filter rows with their text, and a refresh
 * view. Four of these views also get a click listener that passes the clicked view to the
 * fragment's single onViewClicked, which must tell them apart by id. This object keeps its own
 * reference to each of those four views, so unbind can detach the listeners after nulling the
 * fragment's fields. unbind may run only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.RefreshPageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class NewCompanyDynamicFragment_ViewBinding implements Unbinder {
  private NewCompanyDynamicFragment target;

  /**
   * These four references exist only so unbind can remove click listeners, because the fragment's
   * matching fields are nulled before that happens.
   */
  private View isMonitorTvView;
  private View rlBdTypeView;
  private View rlBdCountView;
  private View rlBdDateView;

  @UiThread
  public NewCompanyDynamicFragment_ViewBinding(final NewCompanyDynamicFragment target,
      View source) {
    this.target = target;

    // A temporary that is reused for each clickable view between lookup and cast.
    View view;
    // The layout id is Logo with a capital L, while the field is logo.
    target.logo = Utils.findRequiredViewAsType(source, R.id.Logo, "field 'logo'", RoundedImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The lookup message names both the field and the method, so a missing view is reported for
    // both. castView then throws if the view is not an RTextView.
    view = Utils.findRequiredView(source, R.id.isMonitorTv, "field 'isMonitorTv' and method 'onViewClicked'");
    target.isMonitorTv = Utils.castView(view, R.id.isMonitorTv, "field 'isMonitorTv'", RTextView.class);
    isMonitorTvView = view;
    // ButterKnife's debouncing listener shares one enabled flag across instances, so a second tap
    // on any of these four views is ignored until the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so these anonymous listeners can capture it.
        target.onViewClicked(p0);
      }
    });
    target.rl_add_claims = Utils.findRequiredViewAsType(source, R.id.rl_add_claims, "field 'rl_add_claims'", RelativeLayout.class);
    target.closePop = Utils.findRequiredViewAsType(source, R.id.closePop, "field 'closePop'", ImageView.class);
    target.addClaims = Utils.findRequiredViewAsType(source, R.id.addClaims, "field 'addClaims'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bd_type, "field 'rl_bd_type' and method 'onViewClicked'");
    target.rl_bd_type = Utils.castView(view, R.id.rl_bd_type, "field 'rl_bd_type'", RelativeLayout.class);
    rlBdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three filter text views are bound without click handling; only their parent rows respond
    // to taps.
    target.tv_bd_type = Utils.findRequiredViewAsType(source, R.id.tv_bd_type, "field 'tv_bd_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bd_count, "field 'rl_bd_count' and method 'onViewClicked'");
    target.rl_bd_count = Utils.castView(view, R.id.rl_bd_count, "field 'rl_bd_count'", RelativeLayout.class);
    rlBdCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bd_count = Utils.findRequiredViewAsType(source, R.id.tv_bd_count, "field 'tv_bd_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bd_date, "field 'rl_bd_date' and method 'onViewClicked'");
    target.rl_bd_date = Utils.castView(view, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
    rlBdDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
    // Also a required lookup, so the layout must contain a RefreshPageView with this id.
    target.refreshPageView = Utils.findRequiredViewAsType(source, R.id.refreshPageView, "field 'refreshPageView'", RefreshPageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCompanyDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.companyName = null;
    target.llTop = null;
    target.isMonitorTv = null;
    target.rl_add_claims = null;
    target.closePop = null;
    target.addClaims = null;
    target.rl_bd_type = null;
    target.tv_bd_type = null;
    target.rl_bd_count = null;
    target.tv_bd_count = null;
    target.rl_bd_date = null;
    target.tv_bd_date = null;
    target.refreshPageView = null;

    // Removing listeners stops a retained view from calling into the fragment after unbind. This
    // works even after the fragment's fields are null, because this object holds its own
    // references.
    isMonitorTvView.setOnClickListener(null);
    isMonitorTvView = null;
    rlBdTypeView.setOnClickListener(null);
    rlBdTypeView = null;
    rlBdCountView.setOnClickListener(null);
    rlBdCountView = null;
    rlBdDateView.setOnClickListener(null);
    rlBdDateView = null;
  }
}
