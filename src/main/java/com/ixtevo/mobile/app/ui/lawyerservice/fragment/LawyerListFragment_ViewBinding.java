/*
 * Connects a LawyerListFragment to its layout: the constructor fills seven view fields and gives
 * three condition areas (address, type and the right-hand more area) debounced listeners that each
 * call onViewClicked. Those three views have no fragment field, so they are kept only here, which
 * lets unbind remove their listeners after nulling the fragment fields; unbind throws if called a
 * second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawyerListFragment_ViewBinding implements Unbinder {
	private LawyerListFragment target;

	private View viewConditionAddress;
	private View viewConditionType;
	/**
	 * Bound to the view with id ll_right_more.
	 */
	private View viewConditionMore;

	@UiThread
	public LawyerListFragment_ViewBinding(final LawyerListFragment target, View source) {
		this.target = target;

		View view;
		target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.caseReason, "field 'tvCaseReason'", TextView.class);
		target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
		target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
		// Taken as a plain View, so trans_bg may be any view type.
		target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
		target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
		// The description names only the method, because this view is neither cast nor stored on
		// the fragment; a missing id still throws.
		view = Utils.findRequiredView(source, R.id.ll_condition_address, "method 'onViewClicked'");
		viewConditionAddress = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_condition_type, "method 'onViewClicked'");
		viewConditionType = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_right_more, "method 'onViewClicked'");
		viewConditionMore = view;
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
		// Nulling target first makes a repeated unbind throw rather than touch the fields again.
		LawyerListFragment target = this.target;
		if(target == null)throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCaseReason = null;
		target.area = null;
		target.moreTv = null;
		target.transBg = null;
		target.ll_condition = null;
		target.mRefreshLayout = null;
		target.layerMatchList = null;

		// Each saved view is non-null here because a completed constructor set all three.
		viewConditionAddress.setOnClickListener(null);
		this.viewConditionAddress = null;

		viewConditionType.setOnClickListener(null);
		this.viewConditionType = null;

		viewConditionMore.setOnClickListener(null);
		this.viewConditionMore = null;
	}
}
