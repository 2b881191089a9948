/*
 * Fills the eleven view fields of a CommentViewHolder from the inflated layout under source, and
 * unbind clears them again. The adapter uses this row in mode 2, where each item is a user's
 * comment on an article. ButterKnife.bind in that holder's constructor reaches this class through
 * the holder's binary name. The constructor runs once for each created row, and unbind can run at
 * most once after it.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public class AnswerAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it becomes null once unbind has run.
   */
  private AnswerAdapter.CommentViewHolder target;

  @UiThread
  public AnswerAdapter$CommentViewHolder_ViewBinding(AnswerAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // Only avatar is resolved through the imported R of the com.netease.nim.uikit package,
    // matching the id on the holder's own @BindView. Every other id below spells out the app's R
    // in full because the simple name R is taken by that import.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.vipIv, "field 'vipIv'", ImageView.class);
    target.ycIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ycIv, "field 'ycIv'", ImageView.class);
    target.hxjhIv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.hxjhIv, "field 'hxjhIv'", ImageView.class);
    target.createTime = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.createTime, "field 'createTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.title, "field 'title'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.commentTv, "field 'commentTv'", TextView.class);
    // A missing id or a view of the wrong class makes the lookup throw, and the error names the
    // field from the quoted text.
    target.img = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.img, "field 'img'", RImageView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.videoFlag, "field 'videoFlag'", ImageView.class);
    target.rll_article = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rll_article, "field 'rll_article'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAdapter.CommentViewHolder target = this.target;
    // Guards against a second unbind; target is cleared right after this check, so a repeat call
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.lawyerName = null;
    target.vipIv = null;
    target.ycIv = null;
    target.hxjhIv = null;
    target.createTime = null;
    target.title = null;
    target.commentTv = null;
    target.img = null;
    target.videoFlag = null;
    target.rll_article = null;
  }
}
