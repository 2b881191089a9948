/*
 * Shows one of two service-item lists taken from an FsMeasureDetailReps passed in the intent.
 * tvType names the list on screen, and tapping tvType2, which names the other list, swaps both
 * labels and the rows. The intent extra "type" picks the starting list: 0 starts with the
 * smart-match list, and any other value starts with the basic list. Each label uses the 服务项 or 事务项
 * wording depending on UserStatusHelper.isLawyerOrAgency(). initData reads listHelper and
 * serviceType, which are set in initView, so initView has to run first.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit.serviceprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.home.adapter.ServiceProgramAdapter;
import com.ixtevo.mobile.app.ui.home.bean.zxmeasure.FsMeasureDetailReps;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseWithDialogActivity;

import java.util.ArrayList;

public class AllServiceProgramActivity extends BaseWithDialogActivity {
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.tvType)
  TextView tvType;
  @BindView(R.id.null_view)
  View nullView;

  /**
   * Built with a page callback that does nothing, so rows only ever come from the onDataLoaded
   * calls in this class.
   */
  private RecycleViewUtil listHelper;

  private ServiceProgramAdapter adapter;
  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.tvType2)
  TextView tvType2;
  private FsMeasureDetailReps measureDetail;
  /**
   * Read once in initView and never changed. After a toggle, the list on screen is tracked only by
   * tvType2's text.
   */
  private int serviceType;

  @Override
  protected int initContentView() {
    return R.layout.activity_all_service_program;
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @Override
  protected void initData() {
    super.initData();
    // For example, with type 0 tvType shows the smart-match label and tvType2 shows the basic one,
    // so a tap on tvType2 leads to the basic list.
    if (serviceType == 0) {
      tvType.setText(UserStatusHelper.isLawyerOrAgency() ? "智能匹配服务项" : "智能匹配事务项");
      tvType2.setText(UserStatusHelper.isLawyerOrAgency() ? "基础服务项" : "基础事务项");
    } else {
      tvType.setText(UserStatusHelper.isLawyerOrAgency() ? "基础服务项" : "基础事务项");
      tvType2.setText(UserStatusHelper.isLawyerOrAgency() ? "智能匹配服务项" : "智能匹配事务项");
    }
    // If the "data" extra was missing, measureDetail is null and the list stays as the empty one
    // the adapter was created with.
    if (measureDetail != null) {
      if (serviceType == 0) {
        listHelper.onDataLoaded(measureDetail.getSmartServiceItemList());
      } else {
        listHelper.onDataLoaded(measureDetail.getBasicServiceItemList());
      }
    }
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    // The Serializable extra is cast directly, so an extra of another type under "data" throws
    // ClassCastException here.
    measureDetail = (FsMeasureDetailReps) getIntent().getSerializableExtra("data");
    serviceType = getIntent().getIntExtra("type", 0);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ServiceProgramAdapter(this, new ArrayList<>());
    listHelper = new RecycleViewUtil<>(null, recyclerview, adapter, false,
        (page, limit) -> {
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @OnClick({R.id.iv_close, R.id.tvType2, R.id.null_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
      case R.id.null_view:
        finish();
        break;
      case R.id.tvType2:
        // The current state is read from the label: only the basic labels contain "基础". Starting
        // from type 0, the first tap finds 基础 in tvType2 and shows the basic list, and the next
        // tap finds the smart-match label and shows the smart list again.
        boolean isBasic = tvType2.getText().toString().contains("基础");
        if (isBasic) {
          tvType.setText(UserStatusHelper.isLawyerOrAgency() ? "基础服务项" : "基础事务项");
          tvType2.setText(UserStatusHelper.isLawyerOrAgency() ? "智能匹配服务项" : "智能匹配事务项");
          if (measureDetail != null) {
            listHelper.onDataLoaded(measureDetail.getBasicServiceItemList());
          }
        } else {
          tvType.setText(UserStatusHelper.isLawyerOrAgency() ? "智能匹配服务项" : "智能匹配事务项");
          tvType2.setText(UserStatusHelper.isLawyerOrAgency() ? "基础服务项" : "基础事务项");
          if (measureDetail != null) {
            listHelper.onDataLoaded(measureDetail.getSmartServiceItemList());
          }
        }
        break;
    }
  }
}
