/*
 * Binds a MyVipFragment to its layout with Butter Knife, following the same pattern as the
 * case-acceleration screen but with more views. The constructor fills sixteen fragment fields from
 * views found under source. It attaches debouncing click listeners to seven views, including one
 * with no field, and routes them all to onViewClicked(View). This binding keeps its own references
 * to those seven views. unbind uses them to remove the listeners after it has nulled the
 * fragment's fields. A second unbind throws instead of running again.
 */
package com.ixtevo.mobile.app.ui.me.activity.vip.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixtevo.mobile.app.widget.PayLinearLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;

public class MyVipFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets this to null, and the null marks the binding as released.
   */
  private MyVipFragment target;

  /**
   * The seven view fields below are used only by unbind, which can no longer reach these views
   * through the fragment once it has nulled the fragment's fields.
   */
  private View viewVipTvAuth;

  private View viewBtCancel;

  private View viewMemberCheck;

  private View viewIvCoupoyClose;

  private View viewTvSelect;

  private View viewTvCoupoyCost;

  private View viewTvUseCoupoy;

  /**
   * Must be called on the UI thread with the fragment's root view. Each lookup throws if its id is
   * absent or its view has an unexpected class, so a layout missing any of these ids cannot be
   * bound. Assignments made before the failing lookup remain on the fragment.
   */
  @UiThread
  public MyVipFragment_ViewBinding(final MyVipFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vip_tv_auth, "field 'vip_tv_auth' and method 'onViewClicked'");
    target.vip_tv_auth = Utils.castView(view, R.id.vip_tv_auth, "field 'vip_tv_auth'", RTextView.class);
    viewVipTvAuth = view;
    // The listener captures the final target parameter, so each click reaches the fragment passed
    // to this constructor even after this.target has been cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_contract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rv_contract'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    // memberCheck is a CheckBox with a plain click listener. CheckBox toggles its own checked
    // state before the listener fires, so onViewClicked reads the new state.
    view = Utils.findRequiredView(source, R.id.memberCheck, "field 'memberCheck' and method 'onViewClicked'");
    target.memberCheck = Utils.castView(view, R.id.memberCheck, "field 'memberCheck'", CheckBox.class);
    viewMemberCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_pay_model = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'll_pay_model'", LinearLayout.class);
    target.rl_qianyue = Utils.findRequiredViewAsType(source, R.id.rl_qianyue, "field 'rl_qianyue'", RelativeLayout.class);
    target.qianYueDescTv = Utils.findRequiredViewAsType(source, R.id.qianYueDescTv, "field 'qianYueDescTv'", TextView.class);
    // cbzzz is also a CheckBox but has no handler. Its state changes reach the fragment only if
    // the fragment reads or listens to it itself.
    target.cbzzz = Utils.findRequiredViewAsType(source, R.id.cbzzz, "field 'cbzzz'", CheckBox.class);
    target.payRoot = Utils.findRequiredViewAsType(source, R.id.ll_pay_root, "field 'payRoot'", PayLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
    target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
    viewTvUseCoupoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
    target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
    viewTvCoupoyCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
    target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
    viewIvCoupoyClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // No field exists for tv_qmy, so this reference is the only way unbind can reach the view
    // to clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_qmy, "method 'onViewClicked'");
    viewBtCancel = view;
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
    MyVipFragment target = this.target;
    // This guard stops a repeated call before it would hit a NullPointerException on the view
    // fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first keeps the binding marked as used even if a later step throws.
    this.target = null;

    target.vip_tv_auth = null;
    target.productRecycler = null;
    target.recyclerView = null;
    target.rv_contract = null;
    target.tabLayout = null;
    target.memberCheck = null;
    target.ll_pay_model = null;
    target.rl_qianyue = null;
    target.qianYueDescTv = null;
    target.cbzzz = null;
    target.payRoot = null;
    target.tv_useCoupoy = null;
    target.tv_select = null;
    target.tvCoupoyCost = null;
    target.iv_coupoy_close = null;
    target.nestedScrollView = null;

    // Removing each listener drops the view's reference to the anonymous class and, through it, to
    // the fragment. The order of these pairs does not matter, but each view must be detached
    // before its field is nulled.
    viewVipTvAuth.setOnClickListener(null);
    viewVipTvAuth = null;
    viewMemberCheck.setOnClickListener(null);
    viewMemberCheck = null;
    viewTvUseCoupoy.setOnClickListener(null);
    viewTvUseCoupoy = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewTvCoupoyCost.setOnClickListener(null);
    viewTvCoupoyCost = null;
    viewIvCoupoyClose.setOnClickListener(null);
    viewIvCoupoyClose = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
  }
}
