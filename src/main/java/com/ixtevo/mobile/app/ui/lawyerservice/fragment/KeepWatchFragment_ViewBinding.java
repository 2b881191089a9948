/*
 * Binds KeepWatchFragment's recycler field to the view with id recycler in the inflated layout,
 * and unbind nulls it again; a second unbind throws IllegalStateException because target is
 * cleared on the first call.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class KeepWatchFragment_ViewBinding implements Unbinder {
	private KeepWatchFragment target;

	@UiThread
	public KeepWatchFragment_ViewBinding(KeepWatchFragment target, View source) {
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		KeepWatchFragment target = this.target;
		if(target == null)throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
	}
}
