/*
 * Wires the services fragment to its layout. It looks up the recommend image and the refresh
 * layout, assigns them into the fragment's fields, and gives each clickable entry a debouncing
 * click listener that calls onViewClicked with the tapped view. Each clickable view is also kept
 * in a field of its own, so unbind can detach its listener later. unbind clears the fragment
 * fields and every listener, then drops the references. Lookups throw when an id is missing from
 * the layout.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServicesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind, so a second unbind finds null and throws.
   */
  private ServicesFragment target;

  /**
   * This and the fields below keep each clickable view so that unbind can remove its listener.
   * They are not exposed to the fragment.
   */
  private View recommendImgView;

  private View zxdcView;

  private View zqgxView;

  private View zqjcView;

  private View ajzdView;

  private View sstzView;

  private View ajzxView;

  private View lawyerMatchView;

  private View aykView;

  private View wtcdView;

  private View xslView;

  private View assetDisposalView;

  private View assetPackageView;

  private View litigationFeeCalcView;

  private View lawFeeCalcView;

  private View creditorCalcView;

  private View caseRetrievalView;

  private View lawRetrievalView;

  @UiThread
  public ServicesFragment_ViewBinding(final ServicesFragment target, View source) {
    this.target = target;

    View view;
    // Only this view is both stored in a fragment field and made clickable, so it is fetched once
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.recommendImg, "field 'recommendImg' and method 'onViewClicked'");
    target.recommendImg = Utils.castView(view, R.id.recommendImg, "field 'recommendImg'", ImageView.class);
    recommendImgView = view;
    // DebouncingOnClickListener drops taps that come right after an earlier one, so a fast double
    // tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is bound only as a field and gets no click listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Views bound only for clicks are fetched with findRequiredView and never cast, because only
    // their id is needed in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_zxdc, "method 'onViewClicked'");
    zxdcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zqgx, "method 'onViewClicked'");
    zqgxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zqjc, "method 'onViewClicked'");
    zqjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ajzd, "method 'onViewClicked'");
    ajzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sstz, "method 'onViewClicked'");
    sstzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ajzx, "method 'onViewClicked'");
    ajzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lspp, "method 'onViewClicked'");
    lawyerMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ayk, "method 'onViewClicked'");
    aykView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wtcd, "method 'onViewClicked'");
    wtcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xsl, "method 'onViewClicked'");
    xslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zccz, "method 'onViewClicked'");
    assetDisposalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zcb, "method 'onViewClicked'");
    assetPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssjsq, "method 'onViewClicked'");
    litigationFeeCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjsq, "method 'onViewClicked'");
    lawFeeCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zqjsq, "method 'onViewClicked'");
    creditorCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_caseRetrieval, "method 'onViewClicked'");
    caseRetrievalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lawRetrieval, "method 'onViewClicked'");
    lawRetrievalView = view;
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
    ServicesFragment target = this.target;
    // Guards against clearing twice; by then the fragment's fields have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendImg = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reach the fragment.
    recommendImgView.setOnClickListener(null);
    recommendImgView = null;
    zxdcView.setOnClickListener(null);
    zxdcView = null;
    zqgxView.setOnClickListener(null);
    zqgxView = null;
    zqjcView.setOnClickListener(null);
    zqjcView = null;
    ajzdView.setOnClickListener(null);
    ajzdView = null;
    sstzView.setOnClickListener(null);
    sstzView = null;
    ajzxView.setOnClickListener(null);
    ajzxView = null;
    lawyerMatchView.setOnClickListener(null);
    lawyerMatchView = null;
    aykView.setOnClickListener(null);
    aykView = null;
    wtcdView.setOnClickListener(null);
    wtcdView = null;
    xslView.setOnClickListener(null);
    xslView = null;
    assetDisposalView.setOnClickListener(null);
    assetDisposalView = null;
    assetPackageView.setOnClickListener(null);
    assetPackageView = null;
    litigationFeeCalcView.setOnClickListener(null);
    litigationFeeCalcView = null;
    lawFeeCalcView.setOnClickListener(null);
    lawFeeCalcView = null;
    creditorCalcView.setOnClickListener(null);
    creditorCalcView = null;
    caseRetrievalView.setOnClickListener(null);
    caseRetrievalView = null;
    lawRetrievalView.setOnClickListener(null);
    lawRetrievalView = null;
  }
}
