/*
 * Binds the views of LawyerMatchDetailActivity2's layout into that activity's fields, and sends
 * clicks on the left title image, the law firm name and the history-firm row to
 * target.onViewClicked. The constructor looks up each view by id under a root view and casts it to
 * the field's type. It keeps the three clickable views in its own fields so that unbind can detach
 * their listeners later. unbind nulls every bound field, clears those listeners and may run only
 * once. Both constructors are marked for the UI thread.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawyerMatchDetailActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and a null value is how
   * unbind detects that the bindings were already cleared.
   */
  private LawyerMatchDetailActivity2 target;

  /**
   * Kept only so unbind can remove the click listener. The activity has its own field for this
   * view, but unbind nulls that field first.
   */
  private View viewTitleLeft;

  private View viewLawfirmName;

  private View viewHistoryFirm;

  @UiThread
  public LawyerMatchDetailActivity2_ViewBinding(LawyerMatchDetailActivity2 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerMatchDetailActivity2_ViewBinding(LawyerMatchDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that error. This one view serves both as a field and as
    // a click target.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // The debounced listener filters rapid repeated clicks before doClick runs. The anonymous
    // class captures target, so the activity stays reachable while the listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and it fails with the
    // description if the view is of another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lawfirmName, "field 'lawfirmName' and method 'onViewClicked'");
    target.lawfirmName = Utils.castView(view, R.id.lawfirmName, "field 'lawfirmName'", TextView.class);
    viewLawfirmName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyFirmTv = Utils.findRequiredViewAsType(source, R.id.historyFirmTv, "field 'historyFirmTv'", TextView.class);
    target.firmCount = Utils.findRequiredViewAsType(source, R.id.firmCount, "field 'firmCount'", RTextView.class);
    target.lawyerIdCard = Utils.findRequiredViewAsType(source, R.id.lawyerIdCard, "field 'lawyerIdCard'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // These fields are bound as plain View with no cast, so any view type under this id is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
    target.personalIntro = Utils.findRequiredViewAsType(source, R.id.personalIntro, "field 'personalIntro'", TextView.class);
    target.educationRecycler = Utils.findRequiredViewAsType(source, R.id.educationRecycler, "field 'educationRecycler'", RecyclerView.class);
    target.socialDutyRecycler = Utils.findRequiredViewAsType(source, R.id.socialDutyRecycler, "field 'socialDutyRecycler'", RecyclerView.class);
    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honorRecycler, "field 'honorRecycler'", RecyclerView.class);
    target.certificateRecycler = Utils.findRequiredViewAsType(source, R.id.certificateRecycler, "field 'certificateRecycler'", RecyclerView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.tttt = Utils.findRequiredViewAsType(source, R.id.tttt, "field 'tttt'", TextView.class);
    target.lawfirmDesc = Utils.findRequiredViewAsType(source, R.id.lawfirmDesc, "field 'lawfirmDesc'", TextView.class);
    target.locationDesc = Utils.findRequiredViewAsType(source, R.id.locationDesc, "field 'locationDesc'", TextView.class);
    target.shuxiNull = Utils.findRequiredViewAsType(source, R.id.shuxiNull, "field 'shuxiNull'", TextView.class);
    target.shangchangNull = Utils.findRequiredViewAsType(source, R.id.shangchangNull, "field 'shangchangNull'", TextView.class);
    target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.ll_wenshu = Utils.findRequiredViewAsType(source, R.id.ll_wenshu, "field 'll_wenshu'", LinearLayout.class);
    target.ll_some_info = Utils.findRequiredViewAsType(source, R.id.ll_some_info, "field 'll_some_info'", LinearLayout.class);
    target.shangChangTagFlow = Utils.findRequiredViewAsType(source, R.id.shangChangTagFlow, "field 'shangChangTagFlow'", TagFlowLayout.class);
    target.shuxiTagFlow = Utils.findRequiredViewAsType(source, R.id.shuxiTagFlow, "field 'shuxiTagFlow'", TagFlowLayout.class);
    target.historyFirmIv = Utils.findRequiredViewAsType(source, R.id.historyFirmIv, "field 'historyFirmIv'", ImageView.class);
    // This row is bound only for clicks and has no field in the activity. Its only reference is
    // viewHistoryFirm, which unbind needs.
    view = Utils.findRequiredView(source, R.id.rl_historyFirm, "method 'onViewClicked'");
    viewHistoryFirm = view;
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
    LawyerMatchDetailActivity2 target = this.target;
    // A second unbind call fails here instead of dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so any later unbind call fails
    // fast even if this one does not finish.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.lawfirmName = null;
    target.historyFirmTv = null;
    target.firmCount = null;
    target.lawyerIdCard = null;
    target.locationTv = null;
    target.nestedScrollView = null;
    target.topView = null;
    target.rl_title_bar = null;
    target.personalIntro = null;
    target.educationRecycler = null;
    target.socialDutyRecycler = null;
    target.honorRecycler = null;
    target.certificateRecycler = null;
    target.t6 = null;
    target.t3 = null;
    target.t4 = null;
    target.t5 = null;
    target.tttt = null;
    target.lawfirmDesc = null;
    target.locationDesc = null;
    target.shuxiNull = null;
    target.shangchangNull = null;
    target.ll_id = null;
    target.xian = null;
    target.ll_wenshu = null;
    target.ll_some_info = null;
    target.shangChangTagFlow = null;
    target.shuxiTagFlow = null;
    target.historyFirmIv = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // no longer keep it reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewLawfirmName.setOnClickListener(null);
    viewLawfirmName = null;
    viewHistoryFirm.setOnClickListener(null);
    viewHistoryFirm = null;
  }
}
