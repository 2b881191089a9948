/*
 * Finds the views of ApplyRewardActivity under a root view and assigns them to its fields. It
 * attaches click handlers that forward to onViewClicked(View) for the back icon, the bank-info
 * row, the upload view and the commit view. Grid item clicks go to onItemClick(int). unbind clears
 * the fields and detaches every listener. The constructor and unbind share the view* fields, so
 * unbind has to follow a completed constructor.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ApplyRewardActivity_ViewBinding implements Unbinder {
  private ApplyRewardActivity target;

  /**
   * Each view* field keeps the view that received a listener, so unbind can remove that listener.
   * upload and commit have no activity field, so this is the only reference to them.
   */
  private View viewIvTitleLeft;

  private View viewEditBankInfo;

  private View viewGridView;

  private View viewUpload;

  private View viewCommit;

  @UiThread
  public ApplyRewardActivity_ViewBinding(ApplyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRewardActivity_ViewBinding(final ApplyRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView because the same view is both stored in a field and
    // given a listener. Either step throws if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // The debouncing listener drops repeat clicks that arrive before it forwards to the activity.
    // It captures the final target, so the view holds the activity until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.nameMobile = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.name_mobile, "field 'nameMobile'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.desc, "field 'desc'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.bankNo, "field 'bankNo'", TextView.class);
    target.llUpload1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_upload1, "field 'llUpload1'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_editBankInfo, "field 'editBankInfo' and method 'onViewClicked'");
    target.editBankInfo = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_editBankInfo, "field 'editBankInfo'", RelativeLayout.class);
    viewEditBankInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clueType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.clueType, "field 'clueType'", TagFlowLayout.class);
    target.edit = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edit, "field 'edit'", EditText.class);
    // The cast to AdapterView requires WinhcGridView to be an AdapterView. Only the item position
    // is forwarded, and the clicked view and row id are discarded.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = Utils.castView(view, com.ixtevo.mobile.app.R.id.gridView, "field 'gridView'", WinhcGridView.class);
    viewGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        target.onItemClick(position);
      }
    });
    // This view gets a click handler but is not stored in any activity field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.upload, "method 'onViewClicked'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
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
    ApplyRewardActivity target = this.target;
    // Throws on a second unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.nameMobile = null;
    target.desc = null;
    target.bankNo = null;
    target.llUpload1 = null;
    target.editBankInfo = null;
    target.clueType = null;
    target.edit = null;
    target.gridView = null;

    // Removing the listeners matters because each anonymous listener captures the activity. A view
    // that outlived unbind would otherwise keep the activity reachable.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewEditBankInfo.setOnClickListener(null);
    viewEditBankInfo = null;
    ((AdapterView<?>) viewGridView).setOnItemClickListener(null);
    viewGridView = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
