/*
 * Finds the create-group screen's title bar and form views in a view tree, assigns them to the
 * activity's fields, and sends taps on the right title text and the left title container to the
 * activity's onViewClicked. Every lookup is required, so a layout missing any of these ids makes
 * construction throw. unbind reverses this once: it nulls the six fields, detaches both listeners
 * and rejects a second call.
 */
package com.ixtevo.mobile.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    // Uses the window's decor view as the search root, which works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    // The right title text is both a bound field and a click target, so one lookup feeds both and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, com.ixtevo.mobile.app.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.teamsMemberCount = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.teamsMemberCount, "field 'teamsMemberCount'", TextView.class);
    target.teamName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.teamName, "field 'teamName'", EditText.class);
    target.teamIntroduce = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.teamIntroduce, "field 'teamIntroduce'", EditText.class);
    // The left title container is only a click target with no activity field; titleLeftView is the
    // only reference to it that unbind can reach.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.tvCenter = null;
    target.teamsMemberCount = null;
    target.teamName = null;
    target.teamIntroduce = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
