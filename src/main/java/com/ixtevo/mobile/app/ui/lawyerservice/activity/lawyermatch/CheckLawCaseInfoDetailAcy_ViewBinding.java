/*
 * Connects the activity's ten view fields to views in its layout and later disconnects them. Each
 * field is found by id under a source view and cast to its declared type; a missing view or a
 * wrong type makes the lookup throw at once. unbind nulls every field and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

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

public class CheckLawCaseInfoDetailAcy_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is how a repeated unbind is detected.
     */
    private CheckLawCaseInfoDetailAcy target;

    @UiThread
    public CheckLawCaseInfoDetailAcy_ViewBinding(CheckLawCaseInfoDetailAcy target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLawCaseInfoDetailAcy_ViewBinding(CheckLawCaseInfoDetailAcy target, View source) {
        this.target = target;

        // topBar's id comes from the imported uikit R class while the other nine use the app's R
        // class, matching the ids in the activity's annotations.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.caseTagFlow = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
        target.caseTagSanJiao = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
        target.caseRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
        target.caseEmptyView = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
        target.caseYearInfoTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
        target.checkCaseYearInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.checkCaseYearInfo, "field 'checkCaseYearInfo'", TextView.class);
        target.ll_caseYearInfo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_caseYearInfo, "field 'll_caseYearInfo'", LinearLayout.class);
        target.caseLineChart = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
        target.llCase = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.llCase, "field 'llCase'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLawCaseInfoDetailAcy target = this.target;
        // The first unbind clears target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, using any of these fields from the activity throws NullPointerException.
        target.topBar = null;
        target.caseTagFlow = null;
        target.caseTagSanJiao = null;
        target.caseRecycler = null;
        target.caseEmptyView = null;
        target.caseYearInfoTv = null;
        target.checkCaseYearInfo = null;
        target.ll_caseYearInfo = null;
        target.caseLineChart = null;
        target.llCase = null;
    }
}
