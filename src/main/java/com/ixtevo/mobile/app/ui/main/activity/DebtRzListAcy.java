/*
 * Shows a two-tab list screen, equity pledge and land mortgage, where each page is a
 * DebtRzListFragment given the same keyNo and identity extras. identity picks the title: 2, which
 * is also the default when the extra is absent, gives the debt title, and any other value gives
 * the claim title. ProductAdapter supplies the pages and their tab titles.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.fragment.DebtRzListFragment;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

/**
 * 融资债务 / 融资债权列表
 */
public class DebtRzListAcy extends BaseActivity {


  @BindView(com.netease.nim.uikit.R.id.topBar)
  TopBar topBar;
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  private int identity;
  private String keyNo;

  @Override
  protected int initContentView() {
    return R.layout.acy_debt_rz_list;
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }


  @Override
  protected void initView() {
    ButterKnife.bind(this);
    identity = getIntent().getIntExtra("identity", 2);
    keyNo = getIntent().getStringExtra("keyNo");
    if (identity == 2) {
      topBar.setTv_middle("融资债务");
    } else {
      topBar.setTv_middle("融资债权");
    }

    // The tabs are linked before the adapter is set; the TabLayout picks up the adapter when it is
    // set, so tab 0 exists by the time it is selected below.
    tabLayout.setupWithViewPager(viewPager);
    viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
    tabLayout.getTabAt(0).select();
    // Two pages and a limit of 2 keep both fragments alive after their first load.
    viewPager.setOffscreenPageLimit(2);
  }


  /**
   * The page count and the tab titles come from the same array, so adding a title adds a page.
   */
  public class ProductAdapter extends FragmentPagerAdapter {

    private String[] titles = {"股权出质", "土地抵押"};

    public ProductAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return titles.length;
    }

    /**
     * The pager calls this when it needs a page's fragment. Each fragment receives keyNo, identity
     * and its own index as pos: 0 for equity pledge, 1 for land mortgage.
     */
    @Override
    public Fragment getItem(int i) {
      Bundle b = new Bundle();
      b.putString("keyNo", keyNo);
      b.putInt("pos", i);
      b.putInt("identity", identity);
      return Fragment.instantiate(DebtRzListAcy.this, DebtRzListFragment.class.getName(), b);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }

}
