/*
 * Binds the views of a VisitCheckActivity found under one root view. Each required view is looked
 * up by id and stored in a field of the activity. Thirteen of them also get a debounced click
 * listener, and every one of those listeners calls the same target.onViewClicked with the tapped
 * view, so that method has to branch on the view's id. The constructor must run after the layout
 * has been inflated. unbind undoes the work once: it empties the activity's fields, removes the
 * listeners and drops the views it kept.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;

public class VisitCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which stays non-null until unbind runs. unbind uses null here as its
   * "already cleared" marker, so a second call throws instead of running again.
   */
  private VisitCheckActivity target;

  /**
   * Each clickable view is kept here so unbind can later remove its listener. For tvBiaoge, tvSave
   * and the rl_ views this is the only reference, because the activity has no field for them.
   */
  private View viewTvBiaoge;

  private View viewTvSave;

  private View viewRlType;

  private View viewTvDiannao;

  private View viewRlYusuan;

  private View viewRlFwxq;

  private View viewRlCyrs;

  private View viewRlFwly;

  private View viewRlLanguage;

  private View viewRlFwfs;

  private View viewRlFwqk;

  private View viewRlZhongcai;

  private View viewRlSshy;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public VisitCheckActivity_ViewBinding(VisitCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCheckActivity_ViewBinding(final VisitCheckActivity target, View source) {
    this.target = target;

    // A reused slot for views that need both a field assignment or a kept reference and a click
    // listener.
    View view;
    // topBar is looked up with the R class from com.netease.nim.uikit, while every other id comes
    // from com.ixtevo.mobile.app.R. Changing this import changes which id is searched for.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // findRequiredView throws IllegalStateException with this description if no view under source
    // has the id. castView then checks that the view is a TextView before it is stored in the
    // field.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvDiannao, "field 'tvDiannao' and method 'onViewClicked'");
    target.tvDiannao = Utils.castView(view, com.ixtevo.mobile.app.R.id.tvDiannao, "field 'tvDiannao'", TextView.class);
    viewTvDiannao = view;
    // The anonymous listener holds on to the final target, so the view keeps the activity
    // reachable until unbind sets the listener to null. DebouncingOnClickListener ignores a tap
    // that comes before the handling of the previous tap has re-enabled clicks, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. A missing id, or a view of
    // another class, throws IllegalStateException, and the message names the field in the
    // description string.
    target.edCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edCompany, "field 'edCompany'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_type, "field 'tvType'", TextView.class);
    target.edZczb = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_zczb, "field 'edZczb'", EditText.class);
    target.tvSshy = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_sshy, "field 'tvSshy'", TextView.class);
    target.edZyyw = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_zyyw, "field 'edZyyw'", EditText.class);
    target.tvCyrs = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_cyrs, "field 'tvCyrs'", TextView.class);
    target.tvFwly = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_fwly, "field 'tvFwly'", TextView.class);
    target.tvFwxq = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_fwxq, "field 'tvFwxq'", TextView.class);
    target.tvFwqq = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_fwqq, "field 'tvFwqq'", TextView.class);
    target.tvFwfs = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_fwfs, "field 'tvFwfs'", TextView.class);
    target.tvSfzc = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_sfzc, "field 'tvSfzc'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.edOtherCompany = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_other_company, "field 'edOtherCompany'", EditText.class);
    target.edOther = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.edOther, "field 'edOther'", EditText.class);
    target.ed_yusuan = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ed_yusuan, "field 'ed_yusuan'", EditText.class);
    // tvBiaoge is only a click source. The activity has no field for it, so onViewClicked can tell
    // it apart only by v.getId().
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvBiaoge, "method 'onViewClicked'");
    viewTvBiaoge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.tvSave, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tvBiaoge and tvSave, each rl_ view is bound only for its click. The text fields set up
    // above, such as tvType and tvSshy, are separate views with their own ids and have no
    // listener.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_type, "method 'onViewClicked'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_sshy, "method 'onViewClicked'");
    viewRlSshy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_cyrs, "method 'onViewClicked'");
    viewRlCyrs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_fwly, "method 'onViewClicked'");
    viewRlFwly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_fwxq, "method 'onViewClicked'");
    viewRlFwxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_language, "method 'onViewClicked'");
    viewRlLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_fwfs, "method 'onViewClicked'");
    viewRlFwfs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_fwqk, "method 'onViewClicked'");
    viewRlFwqk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_zhongcai, "method 'onViewClicked'");
    viewRlZhongcai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_yusuan is the last listener attached. Any view added here must also get a kept field and
    // matching cleanup lines in unbind, or its listener keeps the activity reachable.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_yusuan, "method 'onViewClicked'");
    viewRlYusuan = view;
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
    VisitCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call, even one made after a partial failure below,
    // throws instead of running the cleanup again.
    this.target = null;

    // The activity's view fields are set to null so the activity no longer holds views of a layout
    // that may be torn down.
    target.topBar = null;
    target.rl_root = null;
    target.tvDiannao = null;
    target.edCompany = null;
    target.tvType = null;
    target.edZczb = null;
    target.tvSshy = null;
    target.edZyyw = null;
    target.tvCyrs = null;
    target.tvFwly = null;
    target.tvFwxq = null;
    target.tvFwqq = null;
    target.tvFwfs = null;
    target.tvSfzc = null;
    target.tvLanguage = null;
    target.edOtherCompany = null;
    target.edOther = null;
    target.ed_yusuan = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target. The kept reference is then dropped as well.
    viewTvDiannao.setOnClickListener(null);
    viewTvDiannao = null;
    viewTvBiaoge.setOnClickListener(null);
    viewTvBiaoge = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewRlSshy.setOnClickListener(null);
    viewRlSshy = null;
    viewRlCyrs.setOnClickListener(null);
    viewRlCyrs = null;
    viewRlFwly.setOnClickListener(null);
    viewRlFwly = null;
    viewRlFwxq.setOnClickListener(null);
    viewRlFwxq = null;
    viewRlLanguage.setOnClickListener(null);
    viewRlLanguage = null;
    viewRlFwfs.setOnClickListener(null);
    viewRlFwfs = null;
    viewRlFwqk.setOnClickListener(null);
    viewRlFwqk = null;
    viewRlZhongcai.setOnClickListener(null);
    viewRlZhongcai = null;
    viewRlYusuan.setOnClickListener(null);
    viewRlYusuan = null;
  }
}
