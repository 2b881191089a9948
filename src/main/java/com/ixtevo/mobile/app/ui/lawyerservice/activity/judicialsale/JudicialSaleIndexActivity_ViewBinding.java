/*
 * Connects JudicialSaleIndexActivity's eight view fields to the views with matching ids and routes
 * five clickable ids to its onViewClicked, and undoes this on unbind. The constructor looks each
 * view up under the given root and assigns the field. For clickable ids it also keeps the view and
 * attaches a DebouncingOnClickListener that calls back into the activity. unbind nulls the fields,
 * then detaches and forgets each kept listener view.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.judicialsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class JudicialSaleIndexActivity_ViewBinding implements Unbinder {
  private JudicialSaleIndexActivity target;

  /**
   * The clicked views are held here so unbind can remove their listeners. This covers searchBtn,
   * addIntelligencePush and ll_web_sfpm, which have no field in the activity.
   */
  private View viewTitleRight;

  private View viewTitleLeft;

  private View viewSearchBtn;

  private View viewAddIntelligencePush;

  private View viewWebSfpm;

  @UiThread
  public JudicialSaleIndexActivity_ViewBinding(JudicialSaleIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleIndexActivity_ViewBinding(final JudicialSaleIndexActivity target,
      View source) {
    this.target = target;

    View view;
    // topView is declared as a plain View, so no type cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.dataRecycler = Utils.findRequiredViewAsType(source, R.id.dataRecycler, "field 'dataRecycler'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTitleRight = view;
    // ButterKnife's debouncing listener filters rapid repeat taps. Each tap then also passes
    // ClickThrottle inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.biaogeRecycler = Utils.findRequiredViewAsType(source, R.id.biaogeRecycler, "field 'biaogeRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIntelligencePush, "method 'onViewClicked'");
    viewAddIntelligencePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_web_sfpm, "method 'onViewClicked'");
    viewWebSfpm = view;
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
    JudicialSaleIndexActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.nestedScrollView = null;
    target.dataRecycler = null;
    target.titleBar = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.ivTitleLeft = null;
    target.biaogeRecycler = null;

    // Removing the listeners drops the anonymous objects that reference the activity, so these
    // views no longer keep it reachable.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewAddIntelligencePush.setOnClickListener(null);
    viewAddIntelligencePush = null;
    viewWebSfpm.setOnClickListener(null);
    viewWebSfpm = null;
  }
}
