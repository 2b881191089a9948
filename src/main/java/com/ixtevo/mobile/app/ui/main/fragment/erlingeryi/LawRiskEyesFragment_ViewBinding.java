/*
 * Binds the fragment's views by id and routes ten views' clicks to the fragment's single
 * onViewClicked handler. The constructor runs once with the inflated view hierarchy. It writes
 * each found view into a field of the fragment and keeps its own reference to each click source.
 * unbind reverses this: it clears the fragment's fields and detaches every listener. The fragment
 * must call unbind exactly once after construction, because the held target is cleared on the
 * first call and checked on the next.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.AnnularChartView;
import com.github.mikephil.charting.charts.LineChart;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawRiskEyesFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private LawRiskEyesFragment target;

  /**
   * These ten fields keep every view that was given a click listener, so unbind can detach it
   * later; three of the views are also stored on the fragment, and the other seven are referenced
   * only here.
   */
  private View viewCheckAllCase;

  private View viewYgCaseNumRate;

  private View viewBgCaseNumRate;

  private View viewCheckCaseYearInfo;

  private View viewCheckCompanyLawyer;

  private View viewCheckAllAnalyciscCase;

  private View viewCheckAllLawFirm;

  private View viewTt3;

  private View viewLlMoreInfo;

  private View viewCheckAllDeadbeat;

  /**
   * Must run on the UI thread with a source that contains every id listed; a missing id or a view
   * of another type throws, and the quoted description names the field or method in the error
   * message.
   */
  @UiThread
  public LawRiskEyesFragment_ViewBinding(final LawRiskEyesFragment target, View source) {
    this.target = target;

    // Reused holder for each click-bound view between its lookup and its listener registration.
    View view;
    // Plain field bindings: find the view by id, check its type, and assign it to the fragment.
    target.nullYgIv = Utils.findRequiredViewAsType(source, R.id.nullYgIv, "field 'nullYgIv'", ImageView.class);
    target.nullBgIv = Utils.findRequiredViewAsType(source, R.id.nullBgIv, "field 'nullBgIv'", ImageView.class);
    target.rllYg = Utils.findRequiredViewAsType(source, R.id.rllYg, "field 'rllYg'", RRelativeLayout.class);
    target.rllBg = Utils.findRequiredViewAsType(source, R.id.rllBg, "field 'rllBg'", RRelativeLayout.class);
    target.caseTagFlow = Utils.findRequiredViewAsType(source, R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
    target.caseTagSanJiao = Utils.findRequiredViewAsType(source, R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
    target.lawFirmTagFlow = Utils.findRequiredViewAsType(source, R.id.lawFirmTagFlow, "field 'lawFirmTagFlow'", TagFlowLayout.class);
    target.lawFirmTagSanJiao = Utils.findRequiredViewAsType(source, R.id.lawFirmTagSanJiao, "field 'lawFirmTagSanJiao'", ImageView.class);
    target.caseRecycler = Utils.findRequiredViewAsType(source, R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
    target.lawyerRecycler = Utils.findRequiredViewAsType(source, R.id.lawyerRecycler, "field 'lawyerRecycler'", EasyRecyclerView.class);
    target.lawFirmRecycler = Utils.findRequiredViewAsType(source, R.id.lawFirmRecycler, "field 'lawFirmRecycler'", EasyRecyclerView.class);
    target.lawRiskRecycler = Utils.findRequiredViewAsType(source, R.id.lawRiskRecycler, "field 'lawRiskRecycler'", EasyRecyclerView.class);
    target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
    target.ll_caseYearInfo = Utils.findRequiredViewAsType(source, R.id.ll_caseYearInfo, "field 'll_caseYearInfo'", LinearLayout.class);
    target.caseLineChart = Utils.findRequiredViewAsType(source, R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
    target.caseTotalNum = Utils.findRequiredViewAsType(source, R.id.caseTotalNum, "field 'caseTotalNum'", TextView.class);
    target.ll_new_update = Utils.findRequiredViewAsType(source, R.id.ll_new_update, "field 'll_new_update'", LinearLayout.class);
    target.updateCaseCount = Utils.findRequiredViewAsType(source, R.id.updateCaseCount, "field 'updateCaseCount'", RTextView.class);
    // For a view that is both a field and a click source, it is looked up untyped first so the
    // same instance can be cast for the field, remembered here, and given a listener.
    view = Utils.findRequiredView(source, R.id.checkAllCase, "field 'checkAllCase' and method 'onViewClicked'");
    target.checkAllCase = Utils.castView(view, R.id.checkAllCase, "field 'checkAllCase'", TextView.class);
    viewCheckAllCase = view;
    // All ten listeners forward to onViewClicked with the clicked view, so the fragment has to
    // tell the sources apart by id; the debouncing base class ignores clicks that arrive in quick
    // succession, on this or any other debounced view, until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalWinRate = Utils.findRequiredViewAsType(source, R.id.totalWinRate, "field 'totalWinRate'", TextView.class);
    target.acvYgRate = Utils.findRequiredViewAsType(source, R.id.acvYgRate, "field 'acvYgRate'", AnnularChartView.class);
    target.acvBgRate = Utils.findRequiredViewAsType(source, R.id.acvBgRate, "field 'acvBgRate'", AnnularChartView.class);
    target.bgWinRate = Utils.findRequiredViewAsType(source, R.id.bgWinRate, "field 'bgWinRate'", TextView.class);
    target.ygWinRate = Utils.findRequiredViewAsType(source, R.id.ygWinRate, "field 'ygWinRate'", TextView.class);
    // The field name differs from the layout id here, as it also does for nestedScrollView, so
    // renaming either side means keeping both the id and this lookup in step.
    target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progressBar, "field 'llProgressBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ygCaseNumRate, "field 'ygCaseNumRate' and method 'onViewClicked'");
    target.ygCaseNumRate = Utils.castView(view, R.id.ygCaseNumRate, "field 'ygCaseNumRate'", RTextView.class);
    viewYgCaseNumRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgCaseNumRate, "field 'bgCaseNumRate' and method 'onViewClicked'");
    target.bgCaseNumRate = Utils.castView(view, R.id.bgCaseNumRate, "field 'bgCaseNumRate'", RTextView.class);
    viewBgCaseNumRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_lawyerAgencyRate = Utils.findRequiredViewAsType(source, R.id.ll_lawyerAgencyRate, "field 'll_lawyerAgencyRate'", LinearLayout.class);
    target.lawyerAgencyRate = Utils.findRequiredViewAsType(source, R.id.lawyerAgencyRate, "field 'lawyerAgencyRate'", RTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.ll_lawyerInfo = Utils.findRequiredViewAsType(source, R.id.ll_lawyerInfo, "field 'll_lawyerInfo'", LinearLayout.class);
    target.caseEmptyView = Utils.findRequiredViewAsType(source, R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
    target.lawFirmEmptyView = Utils.findRequiredViewAsType(source, R.id.lawFirmEmptyView, "field 'lawFirmEmptyView'", RTextView.class);
    target.caseYearInfoTv = Utils.findRequiredViewAsType(source, R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
    target.ll_qiye_sifayoushi = Utils.findRequiredViewAsType(source, R.id.ll_qiye_sifayoushi, "field 'll_qiye_sifayoushi'", LinearLayout.class);
    target.advantageRecycler = Utils.findRequiredViewAsType(source, R.id.advantageRecycler, "field 'advantageRecycler'", EasyRecyclerView.class);
    target.tvAmt1 = Utils.findRequiredViewAsType(source, R.id.tvAmt1, "field 'tvAmt1'", TextView.class);
    target.tvAmt2 = Utils.findRequiredViewAsType(source, R.id.tvAmt2, "field 'tvAmt2'", TextView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // From here on the views only carry clicks and are not stored on the fragment, which is why
    // the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.checkCaseYearInfo, "method 'onViewClicked'");
    viewCheckCaseYearInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkCompanyLawyer, "method 'onViewClicked'");
    viewCheckCompanyLawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllAnalyciscCase, "method 'onViewClicked'");
    viewCheckAllAnalyciscCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllLawFirm, "method 'onViewClicked'");
    viewCheckAllLawFirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tt3, "method 'onViewClicked'");
    viewTt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMoreInfo, "method 'onViewClicked'");
    viewLlMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllDeadbeat, "method 'onViewClicked'");
    viewCheckAllDeadbeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once after the fragment's view is destroyed; a second call throws because target has
   * already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawRiskEyesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy while the
    // fragment itself may live on.
    target.nullYgIv = null;
    target.nullBgIv = null;
    target.rllYg = null;
    target.rllBg = null;
    target.caseTagFlow = null;
    target.caseTagSanJiao = null;
    target.lawFirmTagFlow = null;
    target.lawFirmTagSanJiao = null;
    target.caseRecycler = null;
    target.lawyerRecycler = null;
    target.lawFirmRecycler = null;
    target.lawRiskRecycler = null;
    target.llCase = null;
    target.ll_caseYearInfo = null;
    target.caseLineChart = null;
    target.caseTotalNum = null;
    target.ll_new_update = null;
    target.updateCaseCount = null;
    target.checkAllCase = null;
    target.totalWinRate = null;
    target.acvYgRate = null;
    target.acvBgRate = null;
    target.bgWinRate = null;
    target.ygWinRate = null;
    target.llProgressBar = null;
    target.ygCaseNumRate = null;
    target.bgCaseNumRate = null;
    target.ll_lawyerAgencyRate = null;
    target.lawyerAgencyRate = null;
    target.nestedScrollView = null;
    target.ll_lawyerInfo = null;
    target.caseEmptyView = null;
    target.lawFirmEmptyView = null;
    target.caseYearInfoTv = null;
    target.ll_qiye_sifayoushi = null;
    target.advantageRecycler = null;
    target.tvAmt1 = null;
    target.tvAmt2 = null;
    target.recyclerview2 = null;

    // Each listener captures the fragment, so removing it cuts the link from the views back to the
    // fragment; the listener must be removed before the field is nulled, since the field is the
    // only handle to the view.
    viewCheckAllCase.setOnClickListener(null);
    viewCheckAllCase = null;
    viewYgCaseNumRate.setOnClickListener(null);
    viewYgCaseNumRate = null;
    viewBgCaseNumRate.setOnClickListener(null);
    viewBgCaseNumRate = null;
    viewCheckCaseYearInfo.setOnClickListener(null);
    viewCheckCaseYearInfo = null;
    viewCheckCompanyLawyer.setOnClickListener(null);
    viewCheckCompanyLawyer = null;
    viewCheckAllAnalyciscCase.setOnClickListener(null);
    viewCheckAllAnalyciscCase = null;
    viewCheckAllLawFirm.setOnClickListener(null);
    viewCheckAllLawFirm = null;
    viewTt3.setOnClickListener(null);
    viewTt3 = null;
    viewLlMoreInfo.setOnClickListener(null);
    viewLlMoreInfo = null;
    viewCheckAllDeadbeat.setOnClickListener(null);
    viewCheckAllDeadbeat = null;
  }
}
