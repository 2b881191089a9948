/*
 * A container that shows four order lists in a TabLayout backed by a ViewPager. The "index"
 * argument chooses the side: 0 fills the pages with CooperateSendFragment, anything else with
 * CooperateAcceptFragment. ProductAdapter builds each page and passes it a "type" derived from the
 * page position, which that list turns into its status filter.
 */
package com.ixtevo.mobile.app.ui.consult.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;

/**
 * 合作
 */
public class CooperateFragment extends BaseFragment {
    /**
     * 0 表示我发起的  1 表示我受理的
     */
    private int tabIndex=0;


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    String titles[];

    /**
     * Stores the side under "index", which initView reads back with a default of 0.
     */
    public static CooperateFragment newInstance(int type) {
        CooperateFragment consultPublicFragment = new CooperateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        consultPublicFragment.setArguments(bundle);
        return consultPublicFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("index", 0);
        }
        // Both branches build four titles, and that length alone sets the page count and the
        // offscreen limit.
        if (tabIndex == 0) {
            titles = new String[]{"", "", "", ""};
        } else {
            titles = new String[]{"", "", "", ""};
        }
        // setupWithViewPager is called before the adapter is set; TabLayout listens for the
        // pager's adapter change, so the tabs still fill in from getPageTitle.
        tablayout.setupWithViewPager(viewPager);
        ProductAdapter adapter = new ProductAdapter(getChildFragmentManager(), titles);
        viewPager.setAdapter(adapter);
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
        // With the limit equal to the page count (4), every list stays created, so switching tabs
        // neither recreates the list nor reloads it.
        viewPager.setOffscreenPageLimit(titles.length);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooperate_order;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }


    /**
     * Inner rather than static so getItem can read the outer tabIndex and getContext.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public ProductAdapter(FragmentManager fragmentManager, String[] tts) {
            super(fragmentManager);
            titles = tts;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            if(tabIndex==0){  //tabIndex=0  说明是我发起的合作 （发起方）
                // The sending side skips type 1: positions 0, 1, 2, 3 become types 0, 2, 3, 4,
                // while the accepting side passes the position unchanged, which
                // CooperateAcceptFragment turns into 99, 0, 3, 4.
                bundle.putInt("type",position==0?position:position+1);
                // Fragment.instantiate creates the fragment by class name through its no-argument
                // constructor and sets the bundle as its arguments.
                return Fragment.instantiate(getContext(), CooperateSendFragment.class.getName(), bundle);
            }else { //tabIndex=1  说明是我受理的合作 （提供方）
                bundle.putInt("type",position);
                return Fragment.instantiate(getContext(), CooperateAcceptFragment.class.getName(), bundle);
            }
        }
    }


}
