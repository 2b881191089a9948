/*
 * Wires every field of the list-row holder to its view in the inflated row, and releases them
 * again. The constructor runs a required, typed ButterKnife lookup for each view ID under the
 * given root. A missing ID or a view of another class therefore fails while the row holder is
 * being created, not on first use. unbind reverses this: it detaches the holder from this object
 * first and then nulls each field, so the holder no longer keeps the row's views alive. The
 * constructor runs once, and unbind may run at most once after it.
 */
package com.ixtevo.mobile.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class AccountbookAdapter$AccountbookViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private AccountbookAdapter.AccountbookViewHolder target;

  /**
   * Must run on the UI thread; source is the row root that each ID is searched under, and target
   * is filled in place rather than returned.
   */
  @UiThread
  public AccountbookAdapter$AccountbookViewHolder_ViewBinding(AccountbookAdapter.AccountbookViewHolder target,
      View source) {
    this.target = target;

    // Each description string is only used in the error raised when the lookup fails, so it should
    // keep naming the field it fills.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.compName, "field 'compName'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.levelTv, "field 'levelTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", RTextView.class);
    target.scoreUpdate = Utils.findRequiredViewAsType(source, R.id.scoreUpdate, "field 'scoreUpdate'", ImageView.class);
    // rl_score is read as an RLinearLayout here, while the footer binding reads the same ID as an
    // RRelativeLayout; each cast must match the class in the layout that holder is used with.
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RLinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.scoreSanjiaoIv = Utils.findRequiredViewAsType(source, R.id.scoreSanjiaoIv, "field 'scoreSanjiaoIv'", ImageView.class);
    target.llOperName = Utils.findRequiredViewAsType(source, R.id.ll_operName, "field 'llOperName'", LinearLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
    target.dateDesc = Utils.findRequiredViewAsType(source, R.id.dateDesc, "field 'dateDesc'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.rmTime = Utils.findRequiredViewAsType(source, R.id.rmTime, "field 'rmTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.cuoshiTv = Utils.findRequiredViewAsType(source, R.id.cuoshiTv, "field 'cuoshiTv'", TextView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.markTv, "field 'markTv'", RTextView.class);
    target.yishouhuiTv = Utils.findRequiredViewAsType(source, R.id.yishouhuiTv, "field 'yishouhuiTv'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.ivSanjiao, "field 'ivSanjiao'", ImageView.class);
    target.rl_remind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'rl_remind'", RRelativeLayout.class);
    target.rlPingji = Utils.findRequiredViewAsType(source, R.id.rlPingji, "field 'rlPingji'", RelativeLayout.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.newestScore = Utils.findRequiredViewAsType(source, R.id.newestScore, "field 'newestScore'", TextView.class);
    target.lastScore = Utils.findRequiredViewAsType(source, R.id.lastScore, "field 'lastScore'", TextView.class);
    target.rrl_layout = Utils.findRequiredViewAsType(source, R.id.rrl_layout, "field 'rrl_layout'", RRelativeLayout.class);
    // This is the progress bar the adapter shows in place of the score block while an entry has no
    // grade yet.
    target.loadingPf = Utils.findRequiredViewAsType(source, R.id.loadingPf, "field 'loadingPf'", ProgressBar.class);
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is dropped.
    AccountbookAdapter.AccountbookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind on this object throws.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added there
    // needs a matching line here, or the holder keeps that view after unbind.
    target.img = null;
    target.compName = null;
    target.levelTv = null;
    target.scoreTv = null;
    target.scoreUpdate = null;
    target.rlScore = null;
    target.llScore = null;
    target.scoreSanjiaoIv = null;
    target.llOperName = null;
    target.statusTv = null;
    target.opDesc = null;
    target.dateDesc = null;
    target.dateTv = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.llStatus = null;
    target.rmTime = null;
    target.tvDesc = null;
    target.cuoshiTv = null;
    target.markTv = null;
    target.yishouhuiTv = null;
    target.ivStatus = null;
    target.ivSanjiao = null;
    target.rl_remind = null;
    target.rlPingji = null;
    target.date1 = null;
    target.date2 = null;
    target.t1 = null;
    target.t2 = null;
    target.iv1 = null;
    target.newestScore = null;
    target.lastScore = null;
    target.rrl_layout = null;
    target.loadingPf = null;
    target.ll_dynamic = null;
  }
}
