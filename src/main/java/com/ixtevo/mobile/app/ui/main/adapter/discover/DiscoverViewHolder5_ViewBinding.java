/*
 * Assigns DiscoverViewHolder5's title text view and image view from the item view by id. It clears
 * both again in unbind, which may run only once.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class DiscoverViewHolder5_ViewBinding implements Unbinder
{
	private DiscoverViewHolder5 target;

	@UiThread
	public DiscoverViewHolder5_ViewBinding(DiscoverViewHolder5 target, View view)
	{
		this.target = target;

		// A missing id or wrong view type raises an exception naming the field at bind time.
		target.rbTv = Utils.findRequiredViewAsType(view, R.id.rbTv, "field 'rbTv'", TextView.class);
		target.ivRb = Utils.findRequiredViewAsType(view, R.id.ivRb, "field 'ivRb'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		// Calling unbind twice throws, because the first call sets target to null.
		DiscoverViewHolder5 target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.rbTv = null;
		target.ivRb = null;
	}
}
