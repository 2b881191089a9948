/*
 * Connects WorkNoteDetailActivity to its layout. The constructor fills the activity's 35 view
 * fields by id, then routes clicks on iv_title_left, iv_title_right and picCountTv to the
 * activity's single onViewClicked. unbind nulls the same fields in the same order and removes the
 * three listeners. Any view added to the layout bindings must be added both to the constructor and
 * to unbind.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views and click handlers declared by the annotations in WorkNoteDetailActivity.
 */
public class WorkNoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared mark.
   */
  private WorkNoteDetailActivity target;

  /**
   * These three views are also held in the activity's fields. The binding keeps its own references
   * so unbind can still reach them after those fields are nulled.
   */
  private View viewIvTitleLeft;

  private View viewIvTitleRight;

  private View viewPicCountTv;

  @UiThread
  public WorkNoteDetailActivity_ViewBinding(WorkNoteDetailActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkNoteDetailActivity_ViewBinding(final WorkNoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws an IllegalStateException quoting its description when the id is
    // missing or the view's class differs.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.llKaiting = Utils.findRequiredViewAsType(source, R.id.ll_kaiting, "field 'llKaiting'", LinearLayout.class);
    target.kaiTingTime = Utils.findRequiredViewAsType(source, R.id.kaiTingTime, "field 'kaiTingTime'", TextView.class);
    target.kaitingAddress = Utils.findRequiredViewAsType(source, R.id.kaitingAddress, "field 'kaitingAddress'", TextView.class);
    target.kaitingCourtName = Utils.findRequiredViewAsType(source, R.id.kaitingCourtName, "field 'kaitingCourtName'", TextView.class);
    target.ll_address_kaiting = Utils.findRequiredViewAsType(source, R.id.ll_address_kaiting, "field 'll_address_kaiting'", LinearLayout.class);
    target.llBaoquan = Utils.findRequiredViewAsType(source, R.id.ll_baoquan, "field 'llBaoquan'", LinearLayout.class);
    target.selectType = Utils.findRequiredViewAsType(source, R.id.selectType, "field 'selectType'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.llPaimai = Utils.findRequiredViewAsType(source, R.id.ll_paimai, "field 'llPaimai'", LinearLayout.class);
    target.paimaiClose = Utils.findRequiredViewAsType(source, R.id.paimaiClose, "field 'paimaiClose'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.noteContent = Utils.findRequiredViewAsType(source, R.id.noteContent, "field 'noteContent'", TextView.class);
    target.relateCompanyTv = Utils.findRequiredViewAsType(source, R.id.relateCompanyTv, "field 'relateCompanyTv'", TextView.class);
    target.picCountTv = Utils.findRequiredViewAsType(source, R.id.picCountTv, "field 'picCountTv'", TextView.class);
    target.llNoteCompanyImgs = Utils.findRequiredViewAsType(source, R.id.ll_note_company_imgs, "field 'llNoteCompanyImgs'", LinearLayout.class);
    // v_time, v_location, v_kaiting and xian_gjc are looked up as plain View, so any view class in
    // the layout is accepted for them.
    target.v_time = Utils.findRequiredView(source, R.id.v_time, "field 'v_time'");
    target.llguanzic = Utils.findRequiredViewAsType(source, R.id.llguanzic, "field 'llguanzic'", LinearLayout.class);
    target.v_location = Utils.findRequiredView(source, R.id.v_location, "field 'v_location'");
    target.v_kaiting = Utils.findRequiredView(source, R.id.v_kaiting, "field 'v_kaiting'");
    target.llTimeData = Utils.findRequiredViewAsType(source, R.id.ll_time_data, "field 'llTimeData'", LinearLayout.class);
    target.genZongSwitch = Utils.findRequiredViewAsType(source, R.id.genZongSwitch, "field 'genZongSwitch'", ImageView.class);
    target.genZongTips = Utils.findRequiredViewAsType(source, R.id.genZongTips, "field 'genZongTips'", TextView.class);
    target.xian_gjc = Utils.findRequiredView(source, R.id.xian_gjc, "field 'xian_gjc'");
    target.paiMaiKeyWords = Utils.findRequiredViewAsType(source, R.id.paiMaiKeyWords, "field 'paiMaiKeyWords'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.keyWords = Utils.findRequiredViewAsType(source, R.id.keyWords, "field 'keyWords'", TextView.class);
    // flags must be a TagFlowLayout in the layout, or the type check throws.
    target.flags = Utils.findRequiredViewAsType(source, R.id.flags, "field 'flags'", TagFlowLayout.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.flagTv, "field 'flagTv'", TextView.class);
    // Ids already stored as fields above are looked up again here for their listeners; both
    // lookups return the same view object.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'onViewClicked'");
    viewIvTitleLeft = view;
    // Debounced: further clicks are ignored until a reset posted to the main thread runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which gets only the clicked view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
    viewIvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picCountTv, "method 'onViewClicked'");
    viewPicCountTv = view;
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
    WorkNoteDetailActivity target = this.target;
    // Rejects a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must match the constructor's field by field, or a field left out keeps holding its
    // view after unbind.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.ivTitleRight = null;
    target.ll_root = null;
    target.llLocation = null;
    target.locationTv = null;
    target.llKaiting = null;
    target.kaiTingTime = null;
    target.kaitingAddress = null;
    target.kaitingCourtName = null;
    target.ll_address_kaiting = null;
    target.llBaoquan = null;
    target.selectType = null;
    target.startDate = null;
    target.endDate = null;
    target.llPaimai = null;
    target.paimaiClose = null;
    target.llNote = null;
    target.noteContent = null;
    target.relateCompanyTv = null;
    target.picCountTv = null;
    target.llNoteCompanyImgs = null;
    target.v_time = null;
    target.llguanzic = null;
    target.v_location = null;
    target.v_kaiting = null;
    target.llTimeData = null;
    target.genZongSwitch = null;
    target.genZongTips = null;
    target.xian_gjc = null;
    target.paiMaiKeyWords = null;
    target.timeTv = null;
    target.keyWords = null;
    target.flags = null;
    target.flagTv = null;

    // Listeners are removed through the binding's own references, because the matching target
    // fields were nulled just above.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewIvTitleRight.setOnClickListener(null);
    viewIvTitleRight = null;
    viewPicCountTv.setOnClickListener(null);
    viewPicCountTv = null;
  }
}
