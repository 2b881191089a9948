/*
 * Connects the desc and count TextViews of a trade row to TradeViewHolder, and clears them again.
 * ButterKnife.bind finds this class by the holder's name. The constructor throws if either id is
 * missing or is not a TextView. unbind nulls target first, so a second call throws instead of
 * silently doing nothing.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class TradeAssessmentAdapter$TradeViewHolder_ViewBinding implements Unbinder {
  private TradeAssessmentAdapter.TradeViewHolder target;

  @UiThread
  public TradeAssessmentAdapter$TradeViewHolder_ViewBinding(TradeAssessmentAdapter.TradeViewHolder target, View source) {
    this.target = target;

    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssessmentAdapter.TradeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.count = null;
  }
}
