/*
 * Connects MergeSearchActivity's fields to views of its layout, and its onClick method to five
 * views. The constructor assigns every field through a required lookup, then sets a debounced
 * listener on each clickable view and keeps that view. unbind must run exactly once. It nulls the
 * activity's fields, then clears the listeners, and a second call throws.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views and the click handler declared by the annotations in MergeSearchActivity; keeps
 * the clickable views so unbind can detach their listeners.
 */
public class MergeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private MergeSearchActivity target;

  private View llMoreConditionView;

  private View reportBtnView;

  private View llIndustryView;

  private View duoweiduBtnView;

  private View nullViewView;

  @UiThread
  public MergeSearchActivity_ViewBinding(MergeSearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeSearchActivity_ViewBinding(final MergeSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field from the description string, when the view is absent or
    // of another class, so the layout and the field types must match.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.edKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'edKey'", ClearEditText.class);
    target.tv_more_condition = Utils.findRequiredViewAsType(source, R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    // ll_more_condition and ll_industry are typed fields here and are looked up again below as
    // plain views for their click listeners.
    target.ll_more_condition = Utils.findRequiredViewAsType(source, R.id.ll_more_condition, "field 'll_more_condition'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.ms_hsv = Utils.findRequiredViewAsType(source, R.id.ms_hsv, "field 'ms_hsv'", HorizontalScrollView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.reportBtn = Utils.findRequiredViewAsType(source, R.id.reportBtn, "field 'reportBtn'", TextView.class);
    target.duoweiduBtn = Utils.findRequiredViewAsType(source, R.id.duoweiduBtn, "field 'duoweiduBtn'", TextView.class);
    // addressTv and industryTv are bound to ids whose names differ from the field names,
    // addressSelector and industrySelector.
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressSelector, "field 'addressTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industrySelector, "field 'industryTv'", TextView.class);
    target.industryRec1 = Utils.findRequiredViewAsType(source, R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
    target.ll_industry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    // nullView is kept as a plain View, so no class check is done for it.
    target.nullView = Utils.findRequiredView(source, R.id.null_view, "field 'nullView'");
    view = Utils.findRequiredView(source, R.id.ll_more_condition, "method 'onClick'");
    llMoreConditionView = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after one already handled.
    // All five views share the one onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBtn, "method 'onClick'");
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onClick'");
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.duoweiduBtn, "method 'onClick'");
    duoweiduBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.null_view, "method 'onClick'");
    nullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MergeSearchActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they are not held after
    // unbind.
    target.viewpager = null;
    target.tablayout = null;
    target.edKey = null;
    target.tv_more_condition = null;
    target.mRefreshLayout = null;
    target.caseRecyclerView = null;
    target.ll_more_condition = null;
    target.ll_content = null;
    target.ms_hsv = null;
    target.ll_address = null;
    target.tv_result_count = null;
    target.reportBtn = null;
    target.duoweiduBtn = null;
    target.addressTv = null;
    target.industryTv = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.llCondition = null;
    target.ll_industry = null;
    target.nullView = null;

    // Detaching the listeners removes the anonymous classes, which capture the activity, from
    // views that may outlive it.
    llMoreConditionView.setOnClickListener(null);
    llMoreConditionView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    duoweiduBtnView.setOnClickListener(null);
    duoweiduBtnView = null;
    nullViewView.setOnClickListener(null);
    nullViewView = null;
  }
}
