/*
 * Lists the answers given by the user whose id arrives in the intent extra "lawyerUserId", paged
 * and with pull to refresh through RecycleViewUtil, which calls loadPage for each page. When that
 * id matches the session's user id, the title reads as the viewer's own answers; otherwise it
 * reads as another person's answers. The first page adds the total count to the title. With no id
 * in the intent, loadPage makes no request and listHelper gets no callback.
 */
package com.ixtevo.mobile.app.ui.consult.activity.multians;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.paging.ListLoader;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.consult.adapter.AnswerAdapter;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

/**
 * 类描述：咨询-安源
 */
public class MyMultiansListAcy extends BaseActivity {


  @BindView(R.id.topBar)
  TopBar topBar;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.pcf_refresh_layout)
  PtrClassicFrameLayout pcf_refresh_layout;

  private AnswerAdapter adapter;
  private RecycleViewUtil listHelper;
  /**
   * Read once in initView before listHelper is built, so every load sees it; null or empty turns
   * each load into a no-op.
   */
  private String lawyerUserId;
  private Context context = this;

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  /*******************************************
   * 网络请求
   *******************************************/
  private void loadPage(final int page, int pageSize) {
    if (!TextUtils.isEmpty(lawyerUserId)) {
      // On page 1 the title is set at once without a count, then rewritten with the count when
      // data arrives.
      if (page == 1) {
        // equals is called on lawyerUserId, which the guard above has already shown to be
        // non-empty.
        if (lawyerUserId.equals(UserSessionManager.getInstance().getUserInfo().userId)) {
          topBar.setTv_middle("我的回答");
        } else {
          topBar.setTv_middle("Ta的最新解答");
        }
      }
      HttpClientManager.getInstance().getService(MultiAnsService.class)
          .getMyQaList(lawyerUserId, page, pageSize)
          .compose(RxTransformers.singleIoToMain())
          .subscribe(new HttpObserver<BaseBodyBean<AnswerRecordsBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<AnswerRecordsBean> parentBean) {
              // A null body changes nothing; error, failure and empty-data callbacks clear the
              // list through onDataLoaded(null).
              if (parentBean != null) {
                listHelper.onDataLoaded(parentBean.getDataList());
                if (page == 1) {
                  if (lawyerUserId.equals(UserSessionManager.getInstance().getUserInfo().userId)) {
                    topBar.setTv_middle("我的回答(" + parentBean.getTotalNum() + ")");
                  } else {
                    topBar.setTv_middle("Ta的最新解答(" + parentBean.getTotalNum() + ")");
                  }
                }
              }
            }

            @Override
            public void onError(Throwable e) {
              // Both onError and onFailure show the network error and hand null to listHelper;
              // only onError also runs the base handler.
              super.onError(e);
              showNetWorkError();
              listHelper.onDataLoaded(null);
            }

            @Override
            public void onFailure(Throwable e, String errMsg) {
              showNetWorkError();
              listHelper.onDataLoaded(null);
            }

            @Override
            public void onNullDataCallBack() {
              listHelper.onDataLoaded(null);
            }
          });
    }
  }


  @Override
  protected int initContentView() {
    return com.ixtevo.mobile.app.R.layout.layout_common_list;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    lawyerUserId = getIntent().getStringExtra("lawyerUserId");
    adapter = new AnswerAdapter(this, new ArrayList(),1);
    // A fully transparent 12 dp divider only adds space between rows, and turning off the last
    // item's divider leaves no gap below the final row.
    DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12.0F),0,0);
    itemDecoration.setDrawLastItem(false);
    recyclerview.addItemDecoration(itemDecoration);
    listHelper = new RecycleViewUtil(pcf_refresh_layout, recyclerview, adapter, true,
            new ListLoader.LoadListener() {
              @Override
              public void load(int currentPage, int pageSize) {
                loadPage(currentPage, pageSize);
              }
            });

  }

  @Override
  protected void initData() {
    // Starts loading through listHelper; if lawyerUserId is empty, nothing is requested.
    listHelper.refresh();
  }


}
