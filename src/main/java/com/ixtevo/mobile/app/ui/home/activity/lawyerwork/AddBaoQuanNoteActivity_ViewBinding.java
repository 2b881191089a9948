/*
 * Looks up each view of the activity's layout by id, casts it to the widget type of the matching
 * activity field, stores it there, and attaches a debouncing click listener that forwards ten of
 * those views to the activity's onViewClicked. Every lookup is required, so binding fails as soon
 * as an id is missing or has another type. The private view fields keep the clickable views so
 * that unbind can detach their listeners. unbind clears both the activity's fields and these
 * references, and it may run only once.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.widget.view.ClearEditText;

public class AddBaoQuanNoteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddBaoQuanNoteActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners. The
   * activity's own fields are cleared separately.
   */
  private View viewTitleLeft;

  private View viewCenter;

  private View viewTitleRight;

  private View viewSelectType;

  private View viewStartDate;

  private View viewEndDate;

  private View viewGenZongSwitch;

  private View viewAddKeyWords;

  private View viewKeyWords;

  private View viewGenZongTips;

  @UiThread
  public AddBaoQuanNoteActivity_ViewBinding(AddBaoQuanNoteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBaoQuanNoteActivity_ViewBinding(final AddBaoQuanNoteActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a failed lookup reports what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This id resolves through the city-select library's R class rather than the app's, so it has
    // to match the id that the activity layout actually uses for its centre title.
    view = Utils.findRequiredView(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    viewCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only, with no listener; findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onViewClicked'");
    target.selectType = Utils.castView(view, R.id.selectType, "field 'selectType'", TextView.class);
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDate, "field 'startDateTv' and method 'onViewClicked'");
    target.startDateTv = Utils.castView(view, R.id.startDate, "field 'startDateTv'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.endDate, "field 'endDateTv' and method 'onViewClicked'");
    target.endDateTv = Utils.castView(view, R.id.endDate, "field 'endDateTv'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.genZongSwitch, "field 'genZongSwitch' and method 'onViewClicked'");
    target.genZongSwitch = Utils.castView(view, R.id.genZongSwitch, "field 'genZongSwitch'", ImageView.class);
    viewGenZongSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_key_word = Utils.findRequiredViewAsType(source, R.id.ll_key_word, "field 'll_key_word'", LinearLayout.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addKeyWords, "field 'addKeyWords' and method 'onViewClicked'");
    target.addKeyWords = Utils.castView(view, R.id.addKeyWords, "field 'addKeyWords'", TextView.class);
    viewAddKeyWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyWords, "field 'keyWords' and method 'onViewClicked'");
    target.keyWords = Utils.castView(view, R.id.keyWords, "field 'keyWords'", TextView.class);
    viewKeyWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // This view gets a click handler but no activity field, so viewGenZongTips is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.genZongTips, "method 'onViewClicked'");
    viewGenZongTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBaoQuanNoteActivity target = this.target;
    // A second call throws instead of silently passing, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop the view tree; any later access to these fields
    // in the activity gets null.
    target.tvTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.editContent = null;
    target.selectType = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.genZongSwitch = null;
    target.ll_key_word = null;
    target.hint = null;
    target.addKeyWords = null;
    target.keyWords = null;
    target.rl_root = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCenter.setOnClickListener(null);
    viewCenter = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewGenZongSwitch.setOnClickListener(null);
    viewGenZongSwitch = null;
    viewAddKeyWords.setOnClickListener(null);
    viewAddKeyWords = null;
    viewKeyWords.setOnClickListener(null);
    viewKeyWords = null;
    viewGenZongTips.setOnClickListener(null);
    viewGenZongTips = null;
  }
}
