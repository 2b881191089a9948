/*
 * Shows a paged, pull-to-refresh list of academy members beneath a header with a banner image, and
 * opens a member detail screen on tap. Becoming visible or a pull goes through onRefresh. After 50
 * ms it resets to page 1, marks the reply as a replacement and requests members. The load-more
 * footer requests the next page while hasMoreData holds, and marks that reply to be appended.
 * showAcademyMembers parses the JSON reply, applies it according to clearOnLoad and recomputes
 * hasMoreData from the page size.
 */
package com.ixtevo.mobile.app.ui.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.AcademyMemberDetailActivity;
import com.ixtevo.mobile.app.ui.home.adapter.AcademyMemberAdapter;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.ui.home.contract.AcademyContract;
import com.ixtevo.mobile.app.ui.home.presenter.InstitutePresenter;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.ClassicsHeader;
import com.ixtevo.mobile.app.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 智库-智库简介
 */

public class InstituteDescFragment extends BaseFragment<AcademyContract.AcademyPresenter> implements AcademyContract.AcademyView, OnRefreshListener {

    @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.memberRecycler) EasyRecyclerView memberRecycler;
    /**
     * The requested page size, and the threshold for hasMoreData: a reply of 20 members allows
     * another page, while a reply of 7 ends paging.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * One-based; reset to 1 by onRefresh and incremented by the footer just before each next-page
     * request.
     */
    private int pageNumber = 1;
    private RecyclerArrayAdapter<AcademyMemberBean> memberAdapter;
    Unbinder unbinder;
    private boolean hasMoreData;//是否有更多数据
    private boolean clearOnLoad = true; //下载数据成功后是否清除原有数据

    /**
     * Sends the page number and size as strings; this view handles the reply in
     * showAcademyMembers.
     */
    private void loadMembers() {
        presenter.getAcademyMembersList(pageNumber + "", PAGE_SIZE + "");
    }

    private void initViews() {
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        manager.setAutoMeasureEnabled(true); //适用于高度自适应的布局
        memberRecycler.setLayoutManager(manager);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setHeaderHeight(48);
        memberAdapter = new RecyclerArrayAdapter<AcademyMemberBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row, regardless of view type, is built by AcademyMemberAdapter, which here
                // serves as the view holder.
                return new AcademyMemberAdapter(parent , getActivity());
            }
        };
        memberRecycler.setAdapter(memberAdapter);
        memberAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Only a full previous page lets the footer request more; otherwise stopMore ends
                // paging.
                if (hasMoreData) {
                    // Cleared before the request, so the next page is appended rather than
                    // replacing the list.
                    clearOnLoad = false;
                    pageNumber++;
                    loadMembers();
                } else {
                    memberAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only resets clearOnLoad and sends no request.
                clearOnLoad = false;
            }
        });
        memberAdapter.setNoMore(R.layout.view_nomore);
        memberAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped member's id is passed to the detail activity under the key id.
                AcademyMemberBean bean = memberAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                startTargetActivityWithExtras(AcademyMemberDetailActivity.class , bundle);
            }
        });
        // The header holds the banner; its view is inflated without a parent and filled in
        // onBindView.
        memberAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return LayoutInflater.from(getActivity()).inflate(R.layout.header_institute_desc , null);
            }

            @Override
            public void onBindView(View headerView) {
                ImageView bannerView = (ImageView) headerView.findViewById(R.id.ivBanner);
                // Glide loads the banner into the header's ImageView each time the header is
                // bound.
                Glide.with(bannerView.getContext()).load("https://oss.app.example/wx-mobile-front/research/indexBanner.png").into(bannerView);
            }
        });
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_institute_desc;
    }

    /**
     * Each visibility gain reloads from page 1 and drops pages appended earlier; null is passed
     * because onRefresh ignores its argument.
     */
    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        Logger2.error("isVisible:" + isVisible);
        if (isVisible) {
            onRefresh(null);
        }
    }

    @Override
    public AcademyContract.AcademyPresenter createPresenter() {
        return new InstitutePresenter(getActivity(), this);
    }
    @Override
    public void showAcademyMembers(String data) {
        isLoaded = true;
        mRefreshLayout.finishRefresh();
        // Gson parses the reply as a JSON array of members.
        ArrayList<AcademyMemberBean> list = JsonUtils.getGson().fromJson(data , new TypeToken<ArrayList<AcademyMemberBean>>() {}.getType());
        // An empty reply keeps the members already shown and stops paging.
        if (!StringUtils.isListEmpty(list)) {
            if (clearOnLoad) {
                memberAdapter.clear();
            }
            memberAdapter.addAll(list);
            hasMoreData = list.size()==PAGE_SIZE;
        } else {
            hasMoreData = false;
        }
    }

    /**
     * The other AcademyView callbacks have empty bodies in this fragment.
     */
    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {

    }

    @Override
    public void showArticles(String data) {

    }

    @Override
    public void showArticleDetail(ArticleBean bean) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // pageNumber and clearOnLoad are reset inside the runnable, immediately before the request
        // it sends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNumber = 1;
                clearOnLoad = true;
                loadMembers();
            }
        }, 50);
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Skips the indicator updates when the bound views are absent; otherwise it ends the
        // refresh and stops the footer from loading.
        if (memberRecycler!=null){
            mRefreshLayout.finishRefresh();
            memberAdapter.stopMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported to analytics in onResume and onPause, keyed by the
        // class's simple name.
        MobclickAgent.onPageStart(InstituteDescFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(InstituteDescFragment.class.getSimpleName());
    }

}
