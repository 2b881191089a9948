/*
 * Attaches RiskDetailActivity's view fields and click handlers to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * It also hooks seven views to the activity's single onClick through debouncing listeners. The
 * binding keeps its own reference to each clickable view so that unbind can detach those listeners
 * later. Ids come from the imported R class for the title bar, the com.minevan.base R class for
 * the back area, and the app's R for everything else.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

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

import com.cretin.tools.cityselect.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RiskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private RiskDetailActivity target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners; each one
   * forwards its clicks to target.onClick.
   */
  private View viewCompanyName;

  private View viewNeedVip;

  private View viewTitleLeft;

  private View viewZishenfengxian;

  private View viewGuanlianfengxian;

  private View viewGoBackHome;

  private View viewGoEnterpriseDetail;

  @UiThread
  public RiskDetailActivity_ViewBinding(RiskDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskDetailActivity_ViewBinding(final RiskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted text only names the member in that error message.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.selfRisk = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.selfRisk, "field 'selfRisk'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t3, "field 't3'", TextView.class);
    target.relateRisk = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.relateRisk, "field 'relateRisk'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t4, "field 't4'", TextView.class);
    target.t5 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t5, "field 't5'", TextView.class);
    target.t6 = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.t6, "field 't6'", TextView.class);
    // A view that is both a field and a click target is looked up once and cast separately, and
    // the same View object is kept for unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName' and method 'onClick'");
    target.companyName = Utils.castView(view, com.ixtevo.mobile.app.R.id.companyName, "field 'companyName'", TextView.class);
    viewCompanyName = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, then passes the clicked view to target.onClick, the one handler shared by all
    // seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.riskRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.risk_recycler, "field 'riskRecycler'", EasyRecyclerView.class);
    target.lawRecycler = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.law_recycler, "field 'lawRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.rl_need_vip, "field 'rl_need_vip' and method 'onClick'");
    target.rl_need_vip = Utils.castView(view, com.ixtevo.mobile.app.R.id.rl_need_vip, "field 'rl_need_vip'", RelativeLayout.class);
    viewNeedVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_fenxian = Utils.findRequiredViewAsType(source, com.ixtevo.mobile.app.R.id.ll_fenxian, "field 'll_fenxian'", LinearLayout.class);
    // ll_title_left is resolved from the com.minevan.base R class, not the app's own R; the layout
    // must contain that id or binding throws.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only views like this one have no field on the activity and are stored here just for
    // unbind.
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goBackHome, "method 'onClick'");
    viewGoBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.goEnterpriseDetail, "method 'onClick'");
    viewGoEnterpriseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_zishenfengxian, "method 'onClick'");
    viewZishenfengxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.ixtevo.mobile.app.R.id.ll_guanlianfengxian, "method 'onClick'");
    viewGuanlianfengxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the rest of the work goes through the local copy.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once bindings are
    // cleared.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.selfRisk = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.relateRisk = null;
    target.t4 = null;
    target.t5 = null;
    target.t6 = null;
    target.companyName = null;
    target.riskRecycler = null;
    target.lawRecycler = null;
    target.rl_need_vip = null;
    target.ll_fenxian = null;

    // Each listener is detached before its reference is dropped, so the view no longer holds the
    // anonymous listener that captured target.
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewNeedVip.setOnClickListener(null);
    viewNeedVip = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGoBackHome.setOnClickListener(null);
    viewGoBackHome = null;
    viewGoEnterpriseDetail.setOnClickListener(null);
    viewGoEnterpriseDetail = null;
    viewZishenfengxian.setOnClickListener(null);
    viewZishenfengxian = null;
    viewGuanlianfengxian.setOnClickListener(null);
    viewGuanlianfengxian = null;
  }
}
