/*
 * Binds the risk-monitoring fragment's layout to its fields and its single click handler. The
 * constructor looks up each required view by id in the inflated source and casts it into the
 * matching fragment field. It attaches a debouncing click listener to eleven containers, and every
 * listener forwards the tapped view to the fragment's onViewClicked. Containers that only take
 * clicks have no fragment field, so this binding keeps its own reference to every clickable view.
 * unbind undoes all of this exactly once: it nulls the fragment fields, detaches every listener
 * and drops the stored views.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.XChartLineView;

public class MonitorRiskFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MonitorRiskFragment target;

  /**
   * These eleven fields hold every view that received a click listener, so unbind can detach it
   * later; only the first two of these views are also fragment fields.
   */
  private View bdDateView;
  private View personView;
  private View highRiskView;
  private View warnRiskView;
  private View tipRiskView;
  private View goodRiskView;
  private View sfRiskView;
  private View jyRiskView;
  private View jyInfoView;
  private View gsInfoView;
  private View knowInfoView;

  @UiThread
  public MonitorRiskFragment_ViewBinding(final MonitorRiskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is absent from the inflated
    // layout. A layout without this id therefore fails when the fragment binds, not on first use.
    // The description names both a field and the method because this view serves as both.
    view = Utils.findRequiredView(source, R.id.rl_bd_date, "field 'rl_bd_date' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before storing it. The same view
    // object is also kept in bdDateView for unbind.
    target.rl_bd_date = Utils.castView(view, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
    bdDateView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap runs onViewClicked once. The view argument lets
    // onViewClicked tell the eleven containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and type check in one call. Views bound this way get
    // no listener, so they need no extra field here.
    target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rl_person' and method 'onViewClicked'");
    target.rl_person = Utils.castView(view, R.id.rl_person, "field 'rl_person'", RelativeLayout.class);
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.ll_today_risk = Utils.findRequiredViewAsType(source, R.id.ll_today_risk, "field 'll_today_risk'", LinearLayout.class);
    target.tv_today_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_today_risk_value, "field 'tv_today_risk_value'", TextView.class);
    target.ll_week_risk = Utils.findRequiredViewAsType(source, R.id.ll_week_risk, "field 'll_week_risk'", LinearLayout.class);
    target.tv_week_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_week_risk_value, "field 'tv_week_risk_value'", TextView.class);
    target.ll_month_risk = Utils.findRequiredViewAsType(source, R.id.ll_month_risk, "field 'll_month_risk'", LinearLayout.class);
    target.tv_month_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_month_risk_value, "field 'tv_month_risk_value'", TextView.class);
    target.tv_high_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_high_risk_value, "field 'tv_high_risk_value'", TextView.class);
    target.tv_warn_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_warn_risk_value, "field 'tv_warn_risk_value'", TextView.class);
    target.tv_tip_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_tip_risk_value, "field 'tv_tip_risk_value'", TextView.class);
    target.tv_good_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_good_risk_value, "field 'tv_good_risk_value'", TextView.class);
    target.tv_sf_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_sf_risk_value, "field 'tv_sf_risk_value'", TextView.class);
    target.tv_jy_risk_value = Utils.findRequiredViewAsType(source, R.id.tv_jy_risk_value, "field 'tv_jy_risk_value'", TextView.class);
    target.tv_jy_info_value = Utils.findRequiredViewAsType(source, R.id.tv_jy_info_value, "field 'tv_jy_info_value'", TextView.class);
    target.tv_gs_info_value = Utils.findRequiredViewAsType(source, R.id.tv_gs_info_value, "field 'tv_gs_info_value'", TextView.class);
    target.tv_know_info_value = Utils.findRequiredViewAsType(source, R.id.tv_know_info_value, "field 'tv_know_info_value'", TextView.class);
    // Both charts must be declared as XChartLineView at these ids, otherwise the type check throws
    // during binding.
    target.chart_risk_level = Utils.findRequiredViewAsType(source, R.id.chart_risk_level, "field 'chart_risk_level'", XChartLineView.class);
    target.chart_risk_type = Utils.findRequiredViewAsType(source, R.id.chart_risk_type, "field 'chart_risk_type'", XChartLineView.class);
    // From here on the containers are only clickable, so the description names the method alone
    // and no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_high_risk, "method 'onViewClicked'");
    highRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warn_risk, "method 'onViewClicked'");
    warnRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip_risk, "method 'onViewClicked'");
    tipRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_good_risk, "method 'onViewClicked'");
    goodRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sf_risk, "method 'onViewClicked'");
    sfRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jy_risk, "method 'onViewClicked'");
    jyRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info containers share the same onViewClicked handler as the risk containers above.
    view = Utils.findRequiredView(source, R.id.ll_jy_info, "method 'onViewClicked'");
    jyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gs_info, "method 'onViewClicked'");
    gsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_know_info, "method 'onViewClicked'");
    knowInfoView = view;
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
    // The target is copied to a local and the field cleared before any nulling, so a repeated call
    // finds null and throws IllegalStateException instead of running again.
    MonitorRiskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view without keeping the view
    // hierarchy reachable through these references.
    target.rl_bd_date = null;
    target.tv_bd_date = null;
    target.rl_person = null;
    target.tv_person = null;
    target.ll_today_risk = null;
    target.tv_today_risk_value = null;
    target.ll_week_risk = null;
    target.tv_week_risk_value = null;
    target.ll_month_risk = null;
    target.tv_month_risk_value = null;
    target.tv_high_risk_value = null;
    target.tv_warn_risk_value = null;
    target.tv_tip_risk_value = null;
    target.tv_good_risk_value = null;
    target.tv_sf_risk_value = null;
    target.tv_jy_risk_value = null;
    target.tv_jy_info_value = null;
    target.tv_gs_info_value = null;
    target.tv_know_info_value = null;
    target.chart_risk_level = null;
    target.chart_risk_type = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener captures the target fragment and would otherwise stay attached to the view.
    bdDateView.setOnClickListener(null);
    bdDateView = null;
    personView.setOnClickListener(null);
    personView = null;
    highRiskView.setOnClickListener(null);
    highRiskView = null;
    warnRiskView.setOnClickListener(null);
    warnRiskView = null;
    tipRiskView.setOnClickListener(null);
    tipRiskView = null;
    goodRiskView.setOnClickListener(null);
    goodRiskView = null;
    sfRiskView.setOnClickListener(null);
    sfRiskView = null;
    jyRiskView.setOnClickListener(null);
    jyRiskView = null;
    jyInfoView.setOnClickListener(null);
    jyInfoView = null;
    gsInfoView.setOnClickListener(null);
    gsInfoView = null;
    knowInfoView.setOnClickListener(null);
    knowInfoView = null;
  }
}
