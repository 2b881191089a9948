/*
 * Customer service screen with a four-column grid of six fixed shortcuts, two contact rows, and a
 * tabbed pager of answer categories fetched through the presenter. initView binds the views and
 * builds the grid adapter. initData fills the grid and requests the category list for the user's
 * identity. The presenter's reply arrives in showTypeList, which builds one CustomerFragment per
 * category and wires up the tabs. The fragments list and typeList are shared with the inner pager
 * adapter, which reads both by the same index.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.contract2.CusAnswerContract;
import com.ixtevo.mobile.app.ui.pay.CustomerPresenterImpl;
import com.ixtevo.mobile.app.ui.me.activity.invoice.CanOpenInvoiceListActivity;
import com.ixtevo.mobile.app.ui.me.activity.vip.VIPCenterActivity;
import com.ixtevo.mobile.app.ui.me.adapter.CusZiZhuViewHolder;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusAnswerListReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.CusTypeReps;
import com.ixtevo.mobile.app.ui.me.bean.customer.ZiZhuBean;
import com.ixtevo.mobile.app.ui.me.fragment.CustomerFragment;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.AutoHeightViewPager;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.CMSBaseWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服中心
 */
public class CustomerCenterAcy extends BaseActivity<CusAnswerContract.CusAnswerPresenter>
    implements CusAnswerContract.CusAnswerView {

  @BindView(com.netease.nim.uikit.R.id.topBar)
  TopBar topBar;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.viewpager)
  AutoHeightViewPager viewpager;
  @BindView(R.id.ll_answer)
  LinearLayout ll_answer;

  /**
   * Categories from the last showTypeList call. The pager adapter and the tab listener read names
   * from it by position, so it must stay index-aligned with fragments.
   */
  private List<CusTypeReps> typeList;
  private ArrayList<Fragment> fragments = new ArrayList<>();
  private RecyclerArrayAdapter<ZiZhuBean> adapter;
  private CustomerPagerAdapter pagerAdapter;

  @Override protected void initView() {
    ButterKnife.bind(this);
    setupRecycler();
  }

  private void setupRecycler() {
    // Four columns, so the six shortcuts lay out as a row of four and a row of two.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    recycler.setLayoutManager(layoutManager);
    adapter = new RecyclerArrayAdapter<ZiZhuBean>(this) {
      @Override public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CusZiZhuViewHolder(parent, CustomerCenterAcy.this);
      }
    };
    recycler.setAdapter(adapter);

    // The click position is the item's index in the list built in initData, so reordering those
    // items means changing these cases too; for example, position 3 opens MineOrderListAcy. Each
    // branch logs the tile's label before navigating, and positions outside 0 to 5 do nothing.
    adapter.setOnItemClickListener(i -> {
      switch (i) {
        case 0:
          AnalyticsEvents.trackCustomerServiceCenterClick("身份认证", "", "");
          UserStatusHelper.navigateToAuth(this, UserStatusHelper.getLawyerCertify(), "");
          break;
        case 1:
          AnalyticsEvents.trackCustomerServiceCenterClick("发票申请", "", "");
          CanOpenInvoiceListActivity.start(this);
          break;
        case 2:
          AnalyticsEvents.trackCustomerServiceCenterClick("会员服务", "", "");
          readyGo(VIPCenterActivity.class);
          break;
        case 3:
          AnalyticsEvents.trackCustomerServiceCenterClick("订单管理", "", "");
          readyGo(MineOrderListAcy.class);
          break;
        case 4:
          AnalyticsEvents.trackCustomerServiceCenterClick("安全设置", "", "");
          readyGo(WinhcSettingsActivity.class);
          break;
        case 5:
          AnalyticsEvents.trackCustomerServiceCenterClick("意见反馈", "", "");
          readyGo(FeedbackActivity.class);
          break;
      }
    });
  }

  @Override protected void initData() {
    super.initData();
    List<ZiZhuBean> datas = new ArrayList<>();
    datas.add(new ZiZhuBean("身份认证", R.drawable.ic_cus_zizhu_rz));
    datas.add(new ZiZhuBean("发票申请", R.drawable.ic_cus_zizhu_fp));
    datas.add(new ZiZhuBean("会员服务", R.drawable.ic_cus_zizhu_hy));
    datas.add(new ZiZhuBean("订单管理", R.drawable.ic_cus_zizhu_dd));
    datas.add(new ZiZhuBean("安全设置", R.drawable.ic_cus_zizhu_aq));
    datas.add(new ZiZhuBean("\u610f\u2ec5\u53cd\u9988", R.drawable.ic_cus_zizhu_fk));
    adapter.addAll(datas);
    // The category request is sent after the grid is filled, and its result comes back through
    // showTypeList.
    mPresenter.typeList(UserStatusHelper.getIdentity());
  }

  @Override protected int initContentView() {
    return R.layout.acy_customer_center;
  }

  /**
   * Both contact rows share this handler. The view id chooses between opening the online service
   * web page, whose URL is built from user info, and launching the hotline intent.
   */
  @OnClick({ R.id.rl_im, R.id.rl_phone }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_im:
        AnalyticsEvents.trackCustomerServiceCenterClick("", "", "在线客服");
        CMSBaseWebViewActivity.start(this, UserStatusHelper.buildUserInfoUrl(), "联系客服");
        break;
      case R.id.rl_phone:
        AnalyticsEvents.trackCustomerServiceCenterClick("", "", "热线客服");
        startActivity(IntentUtils.getHotlineIntent());
        break;
    }
  }

  @Override public CusAnswerContract.CusAnswerPresenter initPresenter() {
    return new CustomerPresenterImpl(this, this);
  }

  /**
   * With an empty category list the answer section is hidden and no pager adapter is set;
   * otherwise the pager is built and the section is shown.
   */
  @Override public void showTypeList(List<CusTypeReps> typeList) {
    this.typeList = typeList;
    if (!StringUtils.isListEmpty(typeList)) {
      setupViewPager();
      ll_answer.setVisibility(View.VISIBLE);
    } else {
      ll_answer.setVisibility(View.GONE);
    }
  }

  private void setupViewPager() {
    // One fragment per category, appended in typeList order so that fragment i matches category i;
    // for example, three categories give fragments 0 to 2, titled by categories 0 to 2.
    for (int i = 0; i < typeList.size(); i++) {
      fragments.add(CustomerFragment.newInstance(typeList.get(i).getId()));
    }

    pagerAdapter = new CustomerPagerAdapter(getSupportFragmentManager());
    viewpager.setAdapter(pagerAdapter);
    // A limit equal to the category count keeps every category page alive once it has been
    // created, so switching tabs does not rebuild fragments.
    viewpager.setOffscreenPageLimit(typeList.size());
    // The adapter is set before this call because the tab strip reads its tabs and titles from the
    // pager's adapter.
    tabLayout.setViewPager(viewpager);

    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelect(int i) {
        // The index is valid for typeList because the tabs and typeList share positions.
        AnalyticsEvents.trackCustomerServiceCenterClick("", typeList.get(i).getTypeName(), "");
      }

      @Override public void onTabReselect(int i) {

      }
    });

    //自适应高度
    viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // Forces a new measure pass so the pager's height can follow the newly selected page.
        viewpager.requestLayout();
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override public void showAnswerList(List<CusAnswerListReps> answerLists) {

  }

  @Override public void showAnswerDetail(CusAnswerListReps answerRep) {

  }

  @Override public void showSolveResult(String result) {

  }

  @Override public void showAnswerSubmitted(Object o) {

  }

  /**
   * Serves the prebuilt fragments from the shared list rather than creating them on demand, and
   * titles each page from typeList at the same position.
   */
  private class CustomerPagerAdapter extends FragmentPagerAdapter {

    public CustomerPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return typeList.get(position).getTypeName();
    }
  }
}
