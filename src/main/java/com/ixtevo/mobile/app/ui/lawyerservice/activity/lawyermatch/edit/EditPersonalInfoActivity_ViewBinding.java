/*
 * Binds the title bar and introduction field of EditPersonalInfoActivity, routes clicks on both
 * title buttons to its onViewClicked, and reverses all of this in unbind.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  private EditPersonalInfoActivity target;

  private View tvTitleLeftView;

  private View tvTitleRightView;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // Uses the decor view as the root, so this constructor needs the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The centre title id comes from the city-select library's R class, so the layout must contain
    // a view with that id.
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // Attaching this listener also makes the view clickable, which is why the activity sets
    // clickability only after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personalIntroEt = Utils.findRequiredViewAsType(source, R.id.personalIntroEt, "field 'personalIntroEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.personalIntroEt = null;

    // Detaching both listeners removes their captured reference to the activity, so the title
    // views no longer keep it reachable.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
