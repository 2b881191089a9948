package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtevo.mobile.app.R;

/**
 * Binds the views of LegalPersonDetailActivity that its @BindView fields and @OnClick method name.
 */
public class LegalPersonDetailActivity_ViewBinding implements Unbinder {
  private LegalPersonDetailActivity target;

  @UiThread
  public LegalPersonDetailActivity_ViewBinding(LegalPersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPersonDetailActivity_ViewBinding(final LegalPersonDetailActivity target, View source) {
    this.target = target;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.nameIcon = Utils.findRequiredViewAsType(source, R.id.nameIcon, "field 'nameIcon'", RTextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", RTextView.class);
    target.dynamic = Utils.findRequiredViewAsType(source, R.id.dynamic, "field 'dynamic'", RTextView.class);
    target.rl_report = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    target.tvFxResult = Utils.findRequiredViewAsType(source, R.id.tvFxResult, "field 'tvFxResult'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.ivUp, "field 'ivUp'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ll_gudong = Utils.findRequiredViewAsType(source, R.id.ll_huoban, "field 'll_gudong'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.winhcLogo = Utils.findRequiredViewAsType(source, R.id.winhcLogo, "field 'winhcLogo'", ImageView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    for (int id : new int[] {R.id.attention, R.id.reportNew, R.id.goBackHome, R.id.ll_jypg, R.id.ll_lzpg, R.id.rl_report, R.id.dynamic, R.id.ivUp, R.id.ll_title_left, R.id.close, R.id.tv_fxsm}) {
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.nameIcon = null;
    target.operName = null;
    target.attention = null;
    target.dynamic = null;
    target.rl_report = null;
    target.tvFxResult = null;
    target.ivUp = null;
    target.ivImage = null;
    target.desc = null;
    target.peopleRecycler = null;
    target.tabLayout = null;
    target.vp = null;
    target.ll_gudong = null;
    target.ll_bottom = null;
    target.winhcLogo = null;
    target.tagFlow = null;
  }
}

