/*
 * Connects DeadbeatInputNewActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on commit, clearBrowseHistory and tvMoreInfo to the activity's onViewClicked
 * through debouncing listeners. unbind undoes both, clearing the fields and the listeners so the
 * views stop referring to the activity. It can succeed only once.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DeadbeatInputNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private DeadbeatInputNewActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View commitView;

  private View clearBrowseHistoryView;

  private View moreInfoView;

  @UiThread
  public DeadbeatInputNewActivity_ViewBinding(DeadbeatInputNewActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatInputNewActivity_ViewBinding(final DeadbeatInputNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw when an id is missing from the layout or the
    // view has the wrong class. Layout changes therefore surface here, at bind time.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    // The commit view is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which also applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.clearBrowseHistory, "field 'clearBrowseHistory' and method 'onViewClicked'");
    target.clearBrowseHistory = Utils.castView(view, R.id.clearBrowseHistory, "field 'clearBrowseHistory'", ImageView.class);
    clearBrowseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBrowseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rlBrowseHis'", RelativeLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    // tvMoreInfo has no field in the activity, only a click route, so its view is stored solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvMoreInfo, "method 'onViewClicked'");
    moreInfoView = view;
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
    DeadbeatInputNewActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.topBar = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.edName = null;
    target.commit = null;
    target.llDesc = null;
    target.nestedScrollView = null;
    target.clearBrowseHistory = null;
    target.rlBrowseHis = null;
    target.browseHisContent = null;

    // Listeners are removed through the stored references after the fields are nulled, so no click
    // can reach the cleared activity.
    commitView.setOnClickListener(null);
    commitView = null;
    clearBrowseHistoryView.setOnClickListener(null);
    clearBrowseHistoryView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
  }
}
