/*
 * Connects a JudicialCaseFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the fragment's fields, and wires seven clickable views (four filter
 * rows, export, save and the result image) to the fragment's single onViewClicked handler through
 * debouncing listeners. The clickable views are also kept in private fields so unbind can detach
 * their listeners later. unbind nulls the fragment's view fields and clears those listeners, and
 * it throws if called a second time.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JudicialCaseFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until the first unbind; unbind uses null here to detect a
	 * repeated call.
	 */
	private JudicialCaseFragment target;

	/**
	 * Each of these holds a clickable view only so unbind can remove its click listener; the
	 * fragment fields for the same views are cleared separately.
	 */
	private View viewBdType;
	private View viewBdCount;
	private View viewBdDate;
	private View viewMoreCondition;
	private View viewBdExport;
	private View viewBdSave;
	private View viewBdResult;

	@UiThread
	public JudicialCaseFragment_ViewBinding(final JudicialCaseFragment target, View source) {
		this.target = target;

		View view;
		// Each clickable view is found once and reused both for the cast into the fragment field
		// and for the listener.
		view = Utils.findRequiredView(source, R.id.rl_bd_type, "field 'rl_bd_type' and method 'onViewClicked'");
		target.rl_bd_type = Utils.castView(view, R.id.rl_bd_type, "field 'rl_bd_type'", RelativeLayout.class);
		viewBdType = view;
		// DebouncingOnClickListener ignores further debounced clicks until the main looper runs
		// again, so a quick double tap calls onViewClicked once; all seven listeners share that
		// one handler, which gets the tapped view as v.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_bd_type = Utils.findRequiredViewAsType(source, R.id.tv_bd_type, "field 'tv_bd_type'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_bd_count, "field 'rl_bd_count' and method 'onViewClicked'");
		target.rl_bd_count = Utils.castView(view, R.id.rl_bd_count, "field 'rl_bd_count'", RelativeLayout.class);
		viewBdCount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_bd_count = Utils.findRequiredViewAsType(source, R.id.tv_bd_count, "field 'tv_bd_count'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_bd_date, "field 'rl_bd_date' and method 'onViewClicked'");
		target.rl_bd_date = Utils.castView(view, R.id.rl_bd_date, "field 'rl_bd_date'", RelativeLayout.class);
		viewBdDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_bd_date = Utils.findRequiredViewAsType(source, R.id.tv_bd_date, "field 'tv_bd_date'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_more_condition, "field 'rl_more_condition' and method 'onViewClicked'");
		target.rl_more_condition = Utils.castView(view, R.id.rl_more_condition, "field 'rl_more_condition'", RelativeLayout.class);
		viewMoreCondition = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tv_more_condition = Utils.findRequiredViewAsType(source, R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);
		// tv_bd_result gets no listener; the clickable result view is the image iv_bd_result bound
		// below.
		target.tv_bd_result = Utils.findRequiredViewAsType(source, R.id.tv_bd_result, "field 'tv_bd_result'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_bd_export, "field 'tv_bd_export' and method 'onViewClicked'");
		target.tv_bd_export = Utils.castView(view, R.id.tv_bd_export, "field 'tv_bd_export'", TextView.class);
		viewBdExport = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_bd_save, "field 'tv_bd_save' and method 'onViewClicked'");
		target.tv_bd_save = Utils.castView(view, R.id.tv_bd_save, "field 'tv_bd_save'", TextView.class);
		viewBdSave = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_bd_result, "field 'iv_bd_result' and method 'onViewClicked'");
		target.iv_bd_result = Utils.castView(view, R.id.iv_bd_result, "field 'iv_bd_result'", ImageView.class);
		viewBdResult = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The refresh layout and the list are only bound, with no listeners.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.rv_bd = Utils.findRequiredViewAsType(source, R.id.rv_bd, "field 'rv_bd'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The field is copied to a local and nulled first, so a second unbind throws instead of
		// clearing fields twice.
		JudicialCaseFragment target = this.target;
		if(target == null)throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rl_bd_type = null;
		target.tv_bd_type = null;
		target.rl_bd_count = null;
		target.tv_bd_count = null;
		target.rl_bd_date = null;
		target.tv_bd_date = null;
		target.rl_more_condition = null;
		target.tv_more_condition = null;
		target.tv_bd_result = null;
		target.tv_bd_export = null;
		target.tv_bd_save = null;
		target.iv_bd_result = null;
		target.mRefreshLayout = null;
		target.rv_bd = null;

		// Listeners are cleared after the fragment fields; each saved view is non-null here
		// because a completed constructor set all seven.
		viewBdType.setOnClickListener(null);
		this.viewBdType = null;

		viewBdCount.setOnClickListener(null);
		this.viewBdCount = null;

		viewBdDate.setOnClickListener(null);
		this.viewBdDate = null;

		viewMoreCondition.setOnClickListener(null);
		this.viewMoreCondition = null;

		viewBdExport.setOnClickListener(null);
		this.viewBdExport = null;

		viewBdSave.setOnClickListener(null);
		this.viewBdSave = null;

		viewBdResult.setOnClickListener(null);
		this.viewBdResult = null;
	}
}
