/*
 * Binds the views of a CheckLawEyesInfoDetailAcy screen to that activity's fields and later
 * releases them. One constructor uses the activity's window decor view as the search root, and the
 * other takes any view. Each looks up every field by id. unbind must come after binding and only
 * once; it clears the same fields, so the activity no longer references its views.
 */
package com.ixtevo.mobile.app.ui.main.activity.laweyes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.github.mikephil.charting.charts.LineChart;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckLawEyesInfoDetailAcy_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private CheckLawEyesInfoDetailAcy target;

  @UiThread
  public CheckLawEyesInfoDetailAcy_ViewBinding(CheckLawEyesInfoDetailAcy target) {
    // Searching from the decor view covers the whole activity layout, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLawEyesInfoDetailAcy_ViewBinding(CheckLawEyesInfoDetailAcy target, View source) {
    this.target = target;

    // The topBar id is read from the uikit library's R class, while every other id comes from the
    // app's R class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.caseTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
    target.caseTagSanJiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
    target.caseRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
    target.lawFirmTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirmTagFlow, "field 'lawFirmTagFlow'", TagFlowLayout.class);
    target.lawFirmTagSanJiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirmTagSanJiao, "field 'lawFirmTagSanJiao'", ImageView.class);
    target.lawFirmRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirmRecycler, "field 'lawFirmRecycler'", EasyRecyclerView.class);
    target.caseEmptyView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
    target.lawFirmEmptyView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawFirmEmptyView, "field 'lawFirmEmptyView'", RTextView.class);
    target.caseYearInfoTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
    target.checkCaseYearInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkCaseYearInfo, "field 'checkCaseYearInfo'", TextView.class);
    target.llCaseYearInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_caseYearInfo, "field 'llCaseYearInfo'", LinearLayout.class);
    target.caseLineChart = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
    target.llCase = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llCase, "field 'llCase'", LinearLayout.class);
    target.ll_tongji = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_tongji, "field 'll_tongji'", LinearLayout.class);
    target.ll_firm = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_firm, "field 'll_firm'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method, so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be nulled first while the activity's fields are still
    // reachable.
    CheckLawEyesInfoDetailAcy target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fields set in the constructor, in the same order.
    target.topBar = null;
    target.caseTagFlow = null;
    target.caseTagSanJiao = null;
    target.caseRecycler = null;
    target.lawFirmTagFlow = null;
    target.lawFirmTagSanJiao = null;
    target.lawFirmRecycler = null;
    target.caseEmptyView = null;
    target.lawFirmEmptyView = null;
    target.caseYearInfoTv = null;
    target.checkCaseYearInfo = null;
    target.llCaseYearInfo = null;
    target.caseLineChart = null;
    target.llCase = null;
    target.ll_tongji = null;
    target.ll_firm = null;
  }
}
