/*
 * Wires the views of the ChangeOrganInfoActivity layout into the activity's fields and routes
 * their events back to it. The constructor looks up each required view under the given root, casts
 * it to the declared type and stores it on the target. The upload and commit views forward clicks
 * to onViewClicked, and the grid forwards the tapped item's position to onItemClick. unbind undoes
 * this once: it clears the target's fields and detaches the three listeners it kept references to.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.organ;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.WinhcGridView;

public class ChangeOrganInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses its null value to detect
   * a second call.
   */
  private ChangeOrganInfoActivity target;

  /**
   * Kept only so unbind can detach the listener attached here; the same holds for the two view
   * fields below.
   */
  private View uploadView;

  private View gridView;

  private View commitView;

  @UiThread
  public ChangeOrganInfoActivity_ViewBinding(ChangeOrganInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOrganInfoActivity_ViewBinding(final ChangeOrganInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string naming the field and method goes into
    // the error message.
    view = Utils.findRequiredView(source, R.id.upload, "field 'llUpload1' and method 'onViewClicked'");
    target.llUpload1 = Utils.castView(view, R.id.upload, "field 'llUpload1'", LinearLayout.class);
    uploadView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, R.id.gridView, "field 'gridView'", WinhcGridView.class);
    gridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity; the parent, item view and row id are discarded.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener are looked up and cast in one step.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edGuide = Utils.findRequiredViewAsType(source, R.id.ed_guide, "field 'edGuide'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOrganInfoActivity target = this.target;
    // A second unbind fails loudly instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUpload1 = null;
    target.gridView = null;
    target.commit = null;
    target.tips = null;
    target.tvType = null;
    target.tvArea = null;
    target.tvName = null;
    target.edAddress = null;
    target.edPhone = null;
    target.edGuide = null;

    // Listeners are cleared through the saved views, because the target's fields have already been
    // nulled.
    uploadView.setOnClickListener(null);
    uploadView = null;
    ((AdapterView<?>) gridView).setOnItemClickListener(null);
    gridView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
