/*
 * Shows up to four lawyers of one category in a two-column grid, with an empty view in its place
 * when the server returns none. The category arrives in the arguments under "type", which
 * newInstance sets and initView reads, and it drives both the request and the analytics event.
 * initView must bind the views and build the adapter before loadLawyers runs, so the response has
 * somewhere to go. onDestroyView unbinds, which nulls the views that the HTTP callbacks test.
 * Tapping a lawyer opens its detail screen for signed-in users and the login screen otherwise.
 */
package com.ixtevo.mobile.app.ui.main.fragment.erlingeryi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.adapter.erlingeryi.LawyerTypeCItemViewHolder;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;

public class LawyerTypeFragment extends BaseFragment {

  @BindView(R.id.lawyerRecycler)
  RecyclerView lawyerRecycler;
  @BindView(R.id.ll_empty)
  LinearLayout ll_empty;

  /**
   * Returned by ButterKnife.bind in initView and released in onDestroyView.
   */
  Unbinder unbinder;

  private RecyclerArrayAdapter<CLawyerInfoEntity> adapter;
  private LawyerServiceBuild lawyerServiceBuild;

  /**
   * Category from the arguments; it is kept unchanged for analytics even when the request maps it
   * to an empty filter.
   */
  private String type;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_lawyer_type;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);

    // Without arguments, type stays null and is passed as null to the request.
    final Bundle bundle = getArguments();
    if (bundle != null) {
      type = bundle.getString("type");
    }


    // The adapter must exist before loading, since the success callback clears it and adds to it.
    setupRecycler();

    loadLawyers(type);
  }

  /**
   * Requests the first page with four items. The HTTP callbacks do nothing once the view has been
   * destroyed and the bound fields are cleared.
   */
  private void loadLawyers(String lawyerType) {
    // Built lazily and reused across calls.
    if (lawyerServiceBuild == null) {
      lawyerServiceBuild = new LawyerServiceBuild();
    }
    // the combined category is requested without a type filter
    if ("综合".equals(lawyerType)) {
      lawyerType = "";
    }
    // Page 1 with four items; in the two-column grid that fills two rows.
    lawyerServiceBuild.getLawyerListByType(1, 4, lawyerType)
      .compose(RxTransformers.applySchedulers())
      .subscribe(new HttpObserver<ArrayList<CLawyerInfoEntity>>() {
        // A failure changes nothing on screen: the recycler and the empty view keep their current
        // visibility.
        @Override
        public void onFailure(Throwable e, String msg) {
        }

        @Override
        public void onDataCallback(ArrayList<CLawyerInfoEntity> response) {
          if (lawyerRecycler == null) return;
          // A non-empty list replaces the adapter's contents; an empty list is handled the same
          // way as no data.
          if (!StringUtils.isListEmpty(response)) {
            adapter.clear();
            adapter.addAll(response);
            lawyerRecycler.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
          } else {
            lawyerRecycler.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
          }
        }

        @Override
        public void onNullDataCallBack() {
          if (lawyerRecycler == null) return;
          lawyerRecycler.setVisibility(View.GONE);
          ll_empty.setVisibility(View.VISIBLE);
        }
      });
  }


  /**
   * The key "type" here must match the one read in initView.
   */
  public static LawyerTypeFragment newInstance(String type) {
    LawyerTypeFragment fragment = new LawyerTypeFragment();

    final Bundle args = new Bundle();
    args.putString("type", type);
    fragment.setArguments(args);

    return fragment;
  }



  private void setupRecycler() {
    // Two columns, with vertical scrolling turned off so the grid never scrolls on its own.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    lawyerRecycler.setLayoutManager(layoutManager);
    adapter = new RecyclerArrayAdapter<CLawyerInfoEntity>(getActivity()) {
      @Override
      public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LawyerTypeCItemViewHolder(parent, getActivity());
      }
    };
    lawyerRecycler.setAdapter(adapter);
    // The throttle check comes after the login check, so a tap by a signed-out user always opens
    // login; position -1 means the tap hit no item.
    adapter.setOnItemClickListener(position -> {
      if (UserSessionManager.getInstance().isLogin()) {
        if (ClickThrottle.isFastClick()) return;
        if (position != -1) {
          if (getActivity() == null) return;
          Bundle bundle = new Bundle();
          bundle.putString("lawyerName", adapter.getItem(position).getUserName());
          // Appending "" turns the id into a string whatever its type.
          bundle.putString("lawyerId", adapter.getItem(position).getLawyerId()+"");
          bundle.putBoolean("isAuthen", true);
          bundle.putBoolean("isSettleStatus", true);
          bundle.putString("lawyerType","shouyeyouxuan");
          startTargetActivityWithExtras(LawyerMatchDetailActivity.class, bundle);
          // The address is province and city joined by one space, e.g. "X" and "Y" give "X Y"; the
          // event uses the raw type field, so the combined category is logged under its own label
          // rather than as an empty filter.
          String address = adapter.getItem(position).getProvince() + " " + adapter.getItem(position).getCity();
          AnalyticsEvents.trackPreferredLawyerClick(type, adapter.getItem(position).getUserName(), address);
        }
      }else {
        LoginActivity.start(getActivity());
      }
    });
  }

  /**
   * No presenter: the fragment calls the service builder directly.
   */
  @Override
  public ActivityListener createPresenter() {
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls lawyerRecycler and ll_empty, which the HTTP callbacks check before touching
    // the views.
    unbinder.unbind();
  }

}
