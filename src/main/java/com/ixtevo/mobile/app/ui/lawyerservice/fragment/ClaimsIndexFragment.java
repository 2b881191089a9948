/*
 * Hosts two monitoring tabs in a ViewPager linked to a TabLayout, together with a back button and
 * an add button. The tab opened first depends on whether the user's VIP status is valid, and an
 * AddCompanyBean2 event with status 0 switches to the second tab. The add button opens a
 * relationship search when the user is logged in, otherwise the login screen; the back button
 * posts ToFinishActivityBean2 on the EventBus. The EventBus registration and the view bindings are
 * both taken in initView and released in onDestroyView.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.ixtevo.mobile.app.ui.login.activity.LoginActivity;
import com.ixtevo.mobile.app.ui.main.bean.AddCompanyBean2;
import com.ixtevo.mobile.app.ui.main.fragment.ClaimsDynamicFragment;
import com.ixtevo.mobile.app.ui.main.fragment.MonitorListFragment;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClaimsIndexFragment extends BaseFragment {


    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.addClaims)
    ImageView addClaims;
    /**
     * The isActivity flag decides whether the back button is shown. initView reads the arguments
     * without a null check, so the fragment needs the arguments that this factory sets.
     */
    public static ClaimsIndexFragment newInstance(Boolean isactivity) {
        Bundle args = new Bundle();
        args.putBoolean("isActivity",isactivity);
        ClaimsIndexFragment fragment = new ClaimsIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        if(getArguments().getBoolean("isActivity")){
            back.setVisibility(View.VISIBLE);
        }else{
            back.setVisibility(View.GONE);
        }
        viewpager.setAdapter(new ClaimsPagerAdapter(getChildFragmentManager()));

        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 is more than the single other page, so both tabs stay alive once they have
        // been created.
        viewpager.setOffscreenPageLimit(2);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only selecting the first tab sends an analytics event.
                if (position==0){
                    AnalyticsEvents.trackEventPropertyReversed("VIP_function_click","动态监测","VIP_function");

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A valid VIP status opens the first tab; otherwise the second tab is shown.
        if (UserStatusHelper.isVipSignValid()) {

            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);

        }
        addClaims.setOnClickListener(v1 -> {
            if(UserSessionManager.getInstance().isLoggedIn()){
                Bundle bundle = new Bundle();
                // enterType 1 is handed to SearchRelationshipAcy.
                bundle.putInt("enterType", 1);
                startTargetActivityWithExtras(SearchRelationshipAcy.class,bundle);
            }else{
                LoginActivity.start(getActivity());
            }

        });
        back.setOnClickListener(v1 -> {
            EventBus.getDefault().post(new ToFinishActivityBean2());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder nulls the bound view fields, so no code may touch them after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean2 bean) {
        // Any exception, for example from a null bean, is logged and not rethrown.
        try {
            if (bean.getStatus() == 0) {
                viewpager.setCurrentItem(1);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claims_index;
    }

    @Override
    public ActivityListener createPresenter() {
        // No presenter is created; nothing in this screen calls one.
        return null;
    }
    /**
     * Supplies the two tabs. FragmentPagerAdapter calls getItem only when the child fragment
     * manager does not already hold the fragment for that position, and each call builds a new
     * instance with its position in the pos argument.
     */
    class ClaimsPagerAdapter extends FragmentPagerAdapter {

        private String[] titles = new String[]{"监测动态", "监测对象"};

        public ClaimsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // Position 0 is the dynamic feed; any other position gives the monitor list.
            if (position == 0) {
                return Fragment.instantiate(getActivity(), ClaimsDynamicFragment.class.getName(), bundle);
            } else {
                return Fragment.instantiate(getActivity(), MonitorListFragment.class.getName(), bundle);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed directly by position, so getCount must not exceed the array
            // length.
            return titles[position];
        }

        @Override
        public int getCount() {
            // Matches the two entries in titles.
            return 2;
        }
    }


}
