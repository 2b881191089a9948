/*
 * Binds CreditInvestigateDetailActivity's views and clicks through ButterKnife. The constructor
 * looks up each required view in the source view and stores it in the matching activity field. It
 * then gives a fixed set of ids a debounced click handler, and each one calls onViewClicked.
 * unbind() nulls every stored field and clears its own reference, so it may run only once; a
 * second call throws IllegalStateException. The source must already contain the layout, because
 * each required lookup throws when its id is absent.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of CreditInvestigateDetailActivity that its @BindView fields and @OnClick method name.
 */
public class CreditInvestigateDetailActivity_ViewBinding implements Unbinder {
  private CreditInvestigateDetailActivity target;

  @UiThread
  public CreditInvestigateDetailActivity_ViewBinding(final CreditInvestigateDetailActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails at once, naming the quoted field, if the id is missing from the
    // layout or the view has a different class. A layout change that drops or retypes a view
    // therefore breaks here, at bind time, rather than later.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
    // The field and the id differ here: companyName is bound to tv_title, so renaming either one
    // must keep this pairing.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'companyName'", TextView.class);
    target.companyStatus = Utils.findRequiredViewAsType(source, R.id.companyStatus, "field 'companyStatus'", TextView.class);
    target.companyUpdateTime = Utils.findRequiredViewAsType(source, R.id.companyUpdateTime, "field 'companyUpdateTime'", TextView.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    // rl_faren is stored as a field here and also appears among the click ids below.
    target.rl_faren = Utils.findRequiredViewAsType(source, R.id.rl_faren, "field 'rl_faren'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.duiwangCount = Utils.findRequiredViewAsType(source, R.id.duiwangCount, "field 'duiwangCount'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.gudongRecycler = Utils.findRequiredViewAsType(source, R.id.gudongRecycler, "field 'gudongRecycler'", EasyRecyclerView.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    target.claimsTv = Utils.findRequiredViewAsType(source, R.id.claimsTv, "field 'claimsTv'", TextView.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    target.errorDesc = Utils.findRequiredViewAsType(source, R.id.errorDesc, "field 'errorDesc'", TextView.class);
    target.nameIcon = Utils.findRequiredViewAsType(source, R.id.nameIcon, "field 'nameIcon'", TextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // These two ids come from the city-select library's R class, not the app's, so the layout must
    // contain that library's title bar views.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, com.cretin.tools.cityselect.R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Each id gets its own DebouncingOnClickListener, which ignores a second click that arrives
    // before the first has been released on the main thread. Passing the clicked view on lets
    // onViewClicked tell the ids apart. Apart from rl_faren, these views are found only to attach
    // the listener and are not stored.
    for (int id : new int[] {R.id.checkReport, R.id.checkBusinessInfo, R.id.ll2, R.id.ll1, R.id.btnZqgx, R.id.ll_duiwang, R.id.errorBtn, R.id.ll_title_left, R.id.rl_faren}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditInvestigateDetailActivity target = this.target;
    // Because this.target is cleared right after the check, a second unbind() sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Only the fields are cleared; the click listeners attached in the constructor stay on their
    // views.
    target.t1 = null;
    target.companyLogo = null;
    target.companyName = null;
    target.companyStatus = null;
    target.companyUpdateTime = null;
    target.faren = null;
    target.setupDate = null;
    target.rl_faren = null;
    target.money = null;
    target.duiwangCount = null;
    target.t2 = null;
    target.t3 = null;
    target.gudongRecycler = null;
    target.peopleRecycler = null;
    target.claimsTv = null;
    target.ll_error_layout = null;
    target.errorDesc = null;
    target.nameIcon = null;
    target.operName = null;
    target.nestedScrollView = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
  }
}

