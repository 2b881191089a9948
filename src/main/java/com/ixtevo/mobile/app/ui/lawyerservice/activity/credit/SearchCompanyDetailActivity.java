/*
 * Shows a company information screen as a list of dimension groups, each row drawn by
 * CompanyDetailItemViewHolder. Tapping an item opens its page in a web view. initView binds the
 * views, sets the title and builds the recycler and its adapter, and initData then fills that
 * adapter, so initData depends on setupRecycler having created it first. Each holder receives the
 * activity, which implements the holder's item listener, and the back area finishes the screen.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.credit;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cretin.tools.cityselect.R;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyDetailActivity extends BaseActivity implements CompanyDetailItemViewHolder.ItemClickListener {

    /**
     * Assigned by ButterKnife.bind in initView and null before that.
     */
    @BindView(com.ixtevo.mobile.app.R.id.recycler)
    EasyRecyclerView recycler;

    /**
     * Created in setupRecycler and filled in initData.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;

    private void setupRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);


        // Dividers are 8dp converted to pixels in a light grey, and setDrawLastItem(false) leaves
        // the last row without one.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#f7f7f7"), ScreenUtil.dip2px(8), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recycler.addItemDecoration(itemDecoration);
        // Every row uses the same holder type, built with the activity passed for two of its
        // parameters.
        adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, SearchCompanyDetailActivity.this, SearchCompanyDetailActivity.this);
            }
        };
        // setAdapterWithProgress shows the list's progress view until the adapter receives data.
        recycler.setAdapterWithProgress(adapter);
    }

    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean) {

        // The page path is the item's routing value, companyName and personName are sent empty,
        // and the session id and app version name are appended as query parameters; getUserInfo()
        // is dereferenced, so it must not return null here.
        String url = "https://m.credit-portal.example/wx-mobile/newMobile/#/" + bean.getRouting() + "?companyName=&personName="
                + "&sessionId=" + UserSessionManager.getInstance().getUserInfo().sessionId + "&version=" + AndroidUtils.getVersionName();


        // Passes an empty string and View.GONE for the right-side visibility along with the built
        // address.
        CommonWebViewActivity.launchWithRightVisibility(this, url, "", View.GONE);

    }

    @Override
    protected void initData() {
        super.initData();

        // Ten groups are built and all share one items list of five entries whose second value is
        // the index 0 to 4, so changing items would change every group at once.
        List<EnterpriseResponse.EciDimensionCountVOBean> list = new ArrayList<>();

        List<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> items = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            items.add(new EnterpriseResponse.EciDimensionCountVOBean.ItemsBean("股权出质（质权人）", "" + i));
        }

        list.add(new EnterpriseResponse.EciDimensionCountVOBean("注册资本", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("对外投资", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("不动产", items));

        list.add(new EnterpriseResponse.EciDimensionCountVOBean("对外债权", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("经营权益", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("知识产权", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("对外融资", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("动产", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("质权", items));
        list.add(new EnterpriseResponse.EciDimensionCountVOBean("其他", items));


        // Filling the adapter after setAdapterWithProgress replaces the progress view with rows.
        adapter.addAll(list);
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_search_company_detail;
    }

    @Override
    protected void initView() {
        // This must come before the visibility calls below, which use fields that ButterKnife
        // assigns.
        ButterKnife.bind(this);

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("企业工商信息");
        // setupRecycler creates adapter, which initData needs.
        setupRecycler();
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /**
     * Title bar views come from the imported R class, and the binding fills these too.
     */
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @OnClick({com.ixtevo.mobile.app.R.id.ll_title_left})
    public void onViewClicked(View view) {
        // ClickThrottle drops taps that arrive too soon after the previous one, on top of the
        // binding's own debouncing.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Compares against the com.minevan.base id, matching the id that the generated binding
        // attaches this listener to.
        if (view.getId() == com.minevan.base.R.id.ll_title_left) {
            finish();
        }
    }
}
