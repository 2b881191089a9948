/*
 * Binds JustizsacheInputActivity's views into its fields and attaches its click handlers, then
 * undoes both in unbind. The constructor looks up each view in the given root, by default the
 * window's decor view. It stores each one in the activity's matching field. It gives add1, add2
 * and commit a debouncing listener that calls onViewClicked with the clicked view. The binder
 * keeps those three views in its own fields so unbind can detach the listeners after the
 * activity's fields are cleared. unbind may run only once: a second call throws.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class JustizsacheInputActivity_ViewBinding implements Unbinder {
  private JustizsacheInputActivity target;

  @UiThread
  public JustizsacheInputActivity_ViewBinding(JustizsacheInputActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheInputActivity_ViewBinding(JustizsacheInputActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw. The quoted description
    // names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.edName1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edName1, "field 'edName1'", EditText.class);
    View view;
    // add1 is both a field and a click target, so it is found once and then cast, and the same
    // View gets the listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.add1, "field 'add1' and method 'onViewClicked'");
    target.add1 = Utils.castView(view, com.ixtevo.mobile.app.R.id.add1, "field 'add1'", ImageView.class);
    // Kept here because unbind nulls target.add1 before it removes listeners.
    addOneView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and passes
    // each accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_name1, "field 'llName1'", LinearLayout.class);
    target.edName2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edName2, "field 'edName2'", EditText.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.add2, "field 'add2' and method 'onViewClicked'");
    target.add2 = Utils.castView(view, com.ixtevo.mobile.app.R.id.add2, "field 'add2'", ImageView.class);
    addTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_name2, "field 'llName2'", LinearLayout.class);
    target.edNum = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edNum, "field 'edNum'", EditText.class);
    // The commit button has no field on the activity. This binder's commitView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    JustizsacheInputActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edName1 = null;
    target.add1 = null;
    target.llName1 = null;
    target.edName2 = null;
    target.add2 = null;
    target.llName2 = null;
    target.edNum = null;

    // Listeners are removed through the binder's own references, since the activity's view fields
    // were set to null just above.
    addOneView.setOnClickListener(null);
    addOneView = null;
    addTwoView.setOnClickListener(null);
    addTwoView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }

  private View addOneView;

  private View addTwoView;

  private View commitView;
}
