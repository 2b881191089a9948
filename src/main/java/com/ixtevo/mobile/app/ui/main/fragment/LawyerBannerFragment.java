/*
 * Each page carries only an index in its arguments. initView reloads the whole banner list from
 * the local DAO and shows the entry at that index. Because the list is read again on each view
 * creation, a recreated page still finds its banner from the saved arguments.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.core.presenter.IBasePresenter;

import java.util.List;

/**
 * One page of the home screen's looping header pager (InfiniteFragmentAdapter type 2): banner
 * number id of those the home screen cached locally, opened on tap like the other home banners.
 */
public class LawyerBannerFragment extends BaseFragment<IBasePresenter> {

    public static LawyerBannerFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        LawyerBannerFragment fragment = new LawyerBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_banner;
    }

    @Override
    public IBasePresenter createPresenter() {
        // No presenter; the page only reads local data.
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        int id = getArguments().getInt("id");
        List<BannerBean> banners = DataManager.getInstance().getBannerBeanDao().loadAll();
        // Guards against an index past the cached list. For example, id 3 with two banners leaves
        // the page blank with no click handler.
        if (id < banners.size()) {
            ImageView image = view.findViewById(R.id.iv_banner);
            Glide.with(this).load(banners.get(id).getPicture()).into(image);
            image.setOnClickListener(v -> AppHelper.openBanner(getActivity(), banners, id, "首页"));
        }
    }
}
