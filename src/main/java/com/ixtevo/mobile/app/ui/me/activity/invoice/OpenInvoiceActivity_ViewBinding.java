/*
 * Wires the views of an open-invoice form onto the fields of an OpenInvoiceActivity and routes
 * clicks on four of them to its single onViewClicked method. Each view is found in the source
 * view, cast to the field's type and stored on the activity. Views that also get a click listener
 * are kept in this object, so that unbind can detach their listeners later. Resource ids come from
 * three R classes: the imported one, the app's own, and the base module's. unbind clears every
 * bound field and listener, and it may run only once.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared, which the
   * guard in unbind checks.
   */
  private OpenInvoiceActivity target;

  /**
   * Only views that carry a click listener are kept, because unbind must reach them to remove the
   * listener; views bound only to a field are not stored here.
   */
  private View ivCloseView;

  private View tvSumView;

  private View tvNextView;

  private View llTitleLeftView;

  @UiThread
  public OpenInvoiceActivity_ViewBinding(OpenInvoiceActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // iv_title_left and tv_center use the imported R, while the other ids are written out in full
    // against the app's R; findRequiredViewAsType throws if the id is missing or the view has the
    // wrong type, and the string names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // The view is found and cast in two separate steps, so the same View reference can be stored
    // and given a listener afterwards.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.ixtevo.mobile.app.R.id.iv_title_close_all, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // All four listeners call the same onViewClicked, so that method has to tell the clicks apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.cbCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cb_company, "field 'cbCompany'", RadioButton.class);
    target.cbPerson = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cb_person, "field 'cbPerson'", RadioButton.class);
    target.edTittle = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_tittle, "field 'edTittle'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_num, "field 'edNum'", EditText.class);
    target.rlNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_email, "field 'edEmail'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_sum, "field 'tvSum' and method 'onViewClicked'");
    target.tvSum = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_sum, "field 'tvSum'", TextView.class);
    tvSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at line_num is accepted.
    target.lineNum = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.line_num, "field 'lineNum'");
    // The ll_title_left id comes from com.minevan.base.R, not the app R. It is bound only for clicks
    // and has no field on the target.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenInvoiceActivity target = this.target;
    // A second call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.ivClose = null;
    target.tvCenter = null;
    target.cbCompany = null;
    target.cbPerson = null;
    target.edTittle = null;
    target.edNum = null;
    target.rlNum = null;
    target.rlContent = null;
    target.edEmail = null;
    target.tvPrice = null;
    target.tvSum = null;
    target.tvNext = null;
    target.lineNum = null;

    // Removing the listeners drops the anonymous classes' hold on the captured activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSumView.setOnClickListener(null);
    tvSumView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
