/*
 * Fills the nine view fields of a QaAdapter.AnyuanPlazaViewHolder from its item view and sets them
 * back to null on unbind. Each lookup requires the view to exist and to have the given type, so a
 * layout without one of these ids, or with a different widget class, fails when the holder is
 * built. unbind may run only once, because the target reference is cleared first and a second call
 * throws.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.VipFlowLayout;

public class QaAdapter$AnyuanPlazaViewHolder_ViewBinding implements Unbinder {
  private QaAdapter.AnyuanPlazaViewHolder target;

  @UiThread
  public QaAdapter$AnyuanPlazaViewHolder_ViewBinding(QaAdapter.AnyuanPlazaViewHolder target, View source) {
    this.target = target;

    // Every id here must be in item_qa_view, which QaAdapter inflates for each row. imageFlow must
    // be a VipFlowLayout and item_ll_imageFlow a LinearLayout.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTransAmt = Utils.findRequiredViewAsType(source, R.id.tvTransAmt, "field 'tvTransAmt'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.ivJunRen = Utils.findRequiredViewAsType(source, R.id.ivJunRen, "field 'ivJunRen'", ImageView.class);
    target.item_ll_imageFlow = Utils.findRequiredViewAsType(source, R.id.item_ll_imageFlow, "field 'item_ll_imageFlow'", LinearLayout.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", VipFlowLayout.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaAdapter.AnyuanPlazaViewHolder target = this.target;
    // Clearing this.target before nulling the fields is what makes any later unbind call hit the
    // exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSubType = null;
    target.tvContent = null;
    target.tvTransAmt = null;
    target.tvdesc = null;
    target.ivJunRen = null;
    target.item_ll_imageFlow = null;
    target.imageFlow = null;
    target.applyNum = null;
  }
}
