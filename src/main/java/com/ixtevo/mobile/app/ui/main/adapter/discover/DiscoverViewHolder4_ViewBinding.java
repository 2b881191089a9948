/*
 * Fills and clears the annotated view fields of DiscoverViewHolder4 using ButterKnife's binding
 * pattern. The constructor looks up all fifteen views by id in the given root view and assigns
 * them to the holder. unbind nulls them again and allows this only once.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.FlowLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public class DiscoverViewHolder4_ViewBinding implements Unbinder
{
	/**
	 * Set in the constructor and cleared by unbind, so null means the bindings are already gone.
	 */
	private DiscoverViewHolder4 target;

	@UiThread
	public DiscoverViewHolder4_ViewBinding(DiscoverViewHolder4 target, View view)
	{
		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field if the layout lacks the
		// id or the view has a different type, so a layout change shows up at bind time rather
		// than later in setData.
		target.imageFlow = Utils.findRequiredViewAsType(view, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
		target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
		target.applyNum = Utils.findRequiredViewAsType(view, R.id.applyNum, "field 'applyNum'", TextView.class);
		target.tag = Utils.findRequiredViewAsType(view, R.id.tag, "field 'tag'", TextView.class);
		target.content1 = Utils.findRequiredViewAsType(view, R.id.content1, "field 'content1'", TextView.class);
		target.content11 = Utils.findRequiredViewAsType(view, R.id.content11, "field 'content11'", TextView.class);
		target.content2 = Utils.findRequiredViewAsType(view, R.id.content2, "field 'content2'", TextView.class);
		target.content22 = Utils.findRequiredViewAsType(view, R.id.content22, "field 'content22'", TextView.class);
		target.counts1 = Utils.findRequiredViewAsType(view, R.id.counts1, "field 'counts1'", TextView.class);
		target.counts2 = Utils.findRequiredViewAsType(view, R.id.counts2, "field 'counts2'", TextView.class);
		target.goPinglun = Utils.findRequiredViewAsType(view, R.id.goPinglun, "field 'goPinglun'", TextView.class);
		target.rrl1 = Utils.findRequiredViewAsType(view, R.id.rrl1, "field 'rrl1'", RRelativeLayout.class);
		target.rrl2 = Utils.findRequiredViewAsType(view, R.id.rrl2, "field 'rrl2'", RRelativeLayout.class);
		target.progress1 = Utils.findRequiredViewAsType(view, R.id.progress1, "field 'progress1'", RLinearLayout.class);
		target.progress2 = Utils.findRequiredViewAsType(view, R.id.progress2, "field 'progress2'", RLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DiscoverViewHolder4 target = this.target;
		// A second unbind call hits this check and throws instead of silently doing nothing.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target reference is dropped before the fields are nulled, so a later call sees null
		// and throws.
		this.target = null;

		target.imageFlow = null;
		target.title = null;
		target.applyNum = null;
		target.tag = null;
		target.content1 = null;
		target.content11 = null;
		target.content2 = null;
		target.content22 = null;
		target.counts1 = null;
		target.counts2 = null;
		target.goPinglun = null;
		target.rrl1 = null;
		target.rrl2 = null;
		target.progress1 = null;
		target.progress2 = null;
	}
}
