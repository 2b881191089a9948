/*
 * Shows the signed-in user's own questions as a paged list with pull to refresh. RecycleViewUtil
 * asks for pages through its load listener, and loadPage fetches that page of getQaList for the
 * session's user id. The result, or null on error, goes back through onDataLoaded. The first page
 * also puts the total count into the title, and tapping a row opens MultiansUserDetailsAcy for
 * that question.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.Listeners;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.adapter.AnyuanPlazaAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

/**
 * 类描述：咨询-安源
 */
public class MyMultiansAskListAcy extends BaseActivity {


  @BindView(R.id.topBar)
  TopBar topBar;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.pcf_refresh_layout)
  PtrClassicFrameLayout pcf_refresh_layout;

  /**
   * The adapter and listHelper are both built in initView and must exist before initData starts
   * loading.
   */
  private AnyuanPlazaAdapter adapter;
  private RecycleViewUtil listHelper;

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  /*******************************************
   * 网络请求
   *******************************************/
  private void loadPage(final int page, int pageSize) {
    ProgressHelper.showLoading(MyMultiansAskListAcy.this);
    // The first two filters are sent as null; only the user id from the session narrows the list.
    HttpClientManager.getInstance().getService(MultiAnsService.class)
        .getQaList(null, null, page, pageSize,
                UserSessionManager.getInstance().getUserInfo().userId
        )
        .compose(RxTransformers.singleIoToMain())
        .subscribe(new HttpObserver<ConsultAnyuanParentBean>() {
          @Override
          public void onDataCallback(ConsultAnyuanParentBean parentBean) {
            // A null body leaves the list unchanged; only errors, failures and empty data reset it
            // through onDataLoaded(null).
            if (parentBean != null) {
              listHelper.onDataLoaded(parentBean.getDataList());
              // Only page 1 rewrites the title, so later pages keep the count from the first
              // response.
              if (page == 1) {
                topBar.setTv_middle("我的提问(" + parentBean.getTotalNum() + ")");
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            showNetWorkError();
            listHelper.onDataLoaded(null);
          }

          @Override
          public void onFailure(Throwable e, String errMsg) {
            // Unlike onError, onFailure does not call the base handler; both show the network
            // error and hand null to listHelper.
            showNetWorkError();
            listHelper.onDataLoaded(null);
          }

          @Override
          public void onNullDataCallBack() {
            listHelper.onDataLoaded(null);
          }
        });
  }


  @Override
  protected int initContentView() {
    return com.ixtevo.mobile.app.R.layout.layout_common_list_margin;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    adapter = new AnyuanPlazaAdapter(this, new ArrayList<>(), 7);
    listHelper = new RecycleViewUtil(pcf_refresh_layout, recyclerview, adapter, true,
        new ListLoader.LoadListener() {
          @Override
          public void load(int currentPage, int pageSize) {
            loadPage(currentPage, pageSize);
          }
        });
    adapter.setOnItemClickListener(new Listeners.OnItemClickListener2() {
      @Override
      public void onItemClick(View v, int position) {
        // The row's service subtype and id go to the details screen under the keys "type" and
        // "id", the id as a string through concatenation; the cast assumes every adapter item is a
        // ConsultAnyuanBean.
        Bundle bundle=new Bundle();
        bundle.putInt("type", ((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position)).getLawyerServiceSubType());
        bundle.putString("id",((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position)).getId()+"");
        readyGo(MultiansUserDetailsAcy.class,bundle);
      }
    });
    // Placeholder title without a count until the first page arrives.
    topBar.setTv_middle("我的提问");
  }

  @Override
  protected void initData() {
    // Starts loading through listHelper, which calls back into loadPage.
    listHelper.refresh();
  }


}
