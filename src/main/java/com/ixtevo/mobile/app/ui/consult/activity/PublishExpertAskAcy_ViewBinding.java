/*
 * Binds the activity's views and click handlers. It looks up each view by id, stores it in the
 * activity's field, and routes five views to onViewClicked through DebouncingOnClickListener. The
 * clickable views are kept so that unbind can detach their listeners. The unqualified R here is
 * the uikit library's, so only topBar uses that library's id, and the other ids are fully
 * qualified to the app's R.
 */
package com.ixtevo.mobile.app.ui.consult.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class PublishExpertAskAcy_ViewBinding implements Unbinder {
  private PublishExpertAskAcy target;

  private View winhcRolesView;
  private View tvTypeView;
  private View tvIndustView;
  private View payConsultView;
  private View winhcSecretView;

  @UiThread
  public PublishExpertAskAcy_ViewBinding(PublishExpertAskAcy target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishExpertAskAcy_ViewBinding(final PublishExpertAskAcy target, View source) {
    this.target = target;

    View view;
    // This is the only id resolved through the library's R class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.edQuestion = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edQuestion, "field 'edQuestion'", EditText.class);
    // The description string names both the field and the method, and it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.winhcRoles, "field 'winhcRoles' and method 'onViewClicked'");
    target.winhcRoles = Utils.castView(view, com.ixtevo.mobile.app.R.id.winhcRoles, "field 'winhcRoles'", TextView.class);
    winhcRolesView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wordsCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.wordsCount, "field 'wordsCount'", TextView.class);
    target.cbRoles = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.cbRoles, "field 'cbRoles'", CheckBox.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvIndust, "field 'tvIndust' and method 'onViewClicked'");
    target.tvIndust = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvIndust, "field 'tvIndust'", TextView.class);
    tvIndustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // payConsult and winhcSecret have no activity field; only their views are kept, so that their
    // listeners can be removed later.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.payConsult, "method 'onViewClicked'");
    payConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.winhcSecret, "method 'onViewClicked'");
    winhcSecretView = view;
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
    PublishExpertAskAcy target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edQuestion = null;
    target.winhcRoles = null;
    target.wordsCount = null;
    target.cbRoles = null;
    target.tvType = null;
    target.tvIndust = null;
    target.recyclerview = null;

    // Removing the listeners stops these views from holding on to the activity after unbind.
    winhcRolesView.setOnClickListener(null);
    winhcRolesView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvIndustView.setOnClickListener(null);
    tvIndustView = null;
    payConsultView.setOnClickListener(null);
    payConsultView = null;
    winhcSecretView.setOnClickListener(null);
    winhcSecretView = null;
  }
}
