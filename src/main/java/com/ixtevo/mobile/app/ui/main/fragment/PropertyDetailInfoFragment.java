/*
 * Shows a company's property-related dimensions as a list. initView reads compName, keyNo and
 * jumpPos from the arguments and asks the presenter for property info. showEnterpriseProperty
 * fills in the name, logo and rows, then scrolls toward jumpPos. A row item tap builds a mobile
 * web URL from the item's routing, the company name, the session id and keyNo, and opens it.
 * Tapping the company name opens the enterprise detail screen, and the close view hides the
 * background and bottom bar. Of the EnterpriseView callbacks, only showEnterpriseProperty has a
 * body.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.contract.EnterpriseContract;
import com.ixtevo.mobile.app.ui.company.presenter.EnterprisePresenter;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.RiskReponse;
import com.ixtevo.mobile.app.ui.main.bean.DiagnoseListResposeBean;
import com.ixtevo.mobile.app.ui.main.bean.index.EnterprisePropertyBean;
import com.ixtevo.mobile.app.ui.me.bean.DynamicInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.NewDynamicInfoBean;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PropertyDetailInfoFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.ItemClickListener {

    @BindView(R.id.companyName)
    TextView companyName;

    @BindView(R.id.companyLogo)
    ImageView companyLogo;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Holds the dimension groups. Each row is a CompanyDetailItemViewHolder that reports item taps
     * back through onItemSelected.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;

    /**
     * ivBg, and the close id used below, come from the com.netease.nim.uikit R class, not the
     * app's R.
     */
    @BindView(com.netease.nim.uikit.R.id.ivBg)
    ImageView ivBg;

    @BindView(R.id.rrl_bottom)
    RRelativeLayout rrl_bottom;
    /**
     * compName and keyNo start empty and are replaced from the arguments. jumpPos is the adapter
     * position to scroll to once rows load.
     */
    private String compName = "";
    private String keyNo="";
    private int jumpPos = 0;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before the recycler is configured below.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        // The divider colour #00000000 is fully transparent, so the divider only adds 12 dp of
        // spacing, converted to pixels. setDrawLastItem(false) skips it after the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12.0F),0,0);
        itemDecoration.setDrawLastItem(false);
        recycler.addItemDecoration(itemDecoration);
        adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing this fragment as the listener routes row item taps to onItemSelected.
                CompanyDetailItemViewHolder viewHolder = new CompanyDetailItemViewHolder(parent, getActivity(), PropertyDetailInfoFragment.this);

                return viewHolder;
            }
        };
        recycler.setAdapter(adapter);
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        // Missing string keys yield null, and a missing jumpPos yields 0.
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        jumpPos = getArguments().getInt("jumpPos");
        // The result comes back asynchronously in showEnterpriseProperty.
        presenter.getEnterprisePropertyInfo(compName,keyNo);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_detail_info;
    }
    /**
     * Compares n with the layout positions of the first and last attached children. If n lies
     * outside them, it smooth-scrolls until n comes into view. If n is inside, it takes child
     * index n - firstItem and scrolls by that child's top so it lands at the top. Example:
     * attached positions 2..6 and n = 4 give child index 2; a top of 300 px scrolls by 300.
     */
    public void scrollToPosition(int n ){
        int firstItem = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        int lastItem = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));
        if (n < firstItem || n > lastItem ){
            recycler.smoothScrollToPosition(n);
        }else{
            View child = recycler.getChildAt(n-firstItem);
            int top = child.getTop();
            recycler.smoothScrollBy(0,top);
        }
    }

    @OnClick({R.id.companyName,com.netease.nim.uikit.R.id.close})
    public void onViewClicked(View view) {
        // Returns early when ClickThrottle.isFastClick() reports true.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.companyName:
                // The detail screen receives the same compName and keyNo this fragment was given.
                Bundle inputData = new Bundle();
                inputData.putString("compName", compName);
                inputData.putString("keyNo",keyNo);
                startTargetActivityWithExtras(EnterpriseDetailActivity.class, inputData);
                break;
            case com.netease.nim.uikit.R.id.close:
                // Hides the background image and the bottom bar together.
                ivBg.setVisibility(View.GONE);
                rrl_bottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterprisePresenter(getActivity(), this);
    }

    @Override
    public void showEnterpriseResult(Object result) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse infoBean) {

    }

    @Override
    public void showEnterpriseInfoWithKey(EnterpriseResponse info, String key) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean result) {

    }

    @Override
    public void showDiagnoseDetail(Long id) {

    }

    @Override
    public void showEnterpriseObject(Object result) {

    }

    @Override
    public void showEnterpriseMessage(String result) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean enterprisePropertyBean) {
        // A null result is ignored and the screen keeps its current state.
        if (enterprisePropertyBean != null) {
            companyName.setText(enterprisePropertyBean.getCompanyName());
            ImageLoader2.loadImage(companyLogo.getContext(),enterprisePropertyBean.getImageUrl(),companyLogo,R.drawable.ic_anyuan_company_logo_2);
            // An empty dimension list leaves the existing rows and skips the scroll.
            if (StringUtils.isListEmpty(enterprisePropertyBean.getEciDimensionCountVOS())==false) {
                // Clearing before adding means a repeated result replaces the rows instead of
                // duplicating them.
                adapter.clear();
                adapter.addAll(enterprisePropertyBean.getEciDimensionCountVOS());
                // Runs right after the rows are added, using whichever children are attached at
                // that moment.
                scrollToPosition(jumpPos);
            }
        }

    }

    @Override
    public void showDynamicList(ArrayList<DynamicInfoBean> dynamicInfoBean) {

    }

    @Override
    public void showRiskResponses(ArrayList<RiskReponse> riskReponses) {

    }

    @Override
    public void showNewDynamicList(List<NewDynamicInfoBean> newDynamicInfoBeans) {

    }

    @Override
    public void onItemSelected(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean itemsBean) {
        String disclaimerUrl;
        // Only the direct_debt and indirect_debt codes add the identity parameter; otherwise the
        // URL is the same.
        if ("direct_debt".equals(itemsBean.getCode())||"indirect_debt".equals(itemsBean.getCode())) {
            // The company name is passed through Uri.encode; the routing, session id and keyNo are
            // concatenated as they are.
            disclaimerUrl = "https://m.lawservice.example/wx-mobile/newMobile/#/"+itemsBean.getRouting()+"?companyName=" + Uri.encode(compName) + "&personName=&sessionId=" +
                    UserSessionManager.getInstance().getUserInfo().sessionId + "&identity=" + UserStatusHelper.getIdentity()+"&companyId="+keyNo+"&version="+ AndroidUtils.getVersionName();
        } else {
            disclaimerUrl = "https://m.lawservice.example/wx-mobile/newMobile/#/"+itemsBean.getRouting()+"?companyName=" + Uri.encode(compName) + "&personName=&sessionId=" +
                    UserSessionManager.getInstance().getUserInfo().sessionId +"&companyId="+keyNo+"&version="+ AndroidUtils.getVersionName();
        }

        // Opens the page with an empty title and the right-side view set to View.GONE.
        CommonWebViewActivity.launchWithRightVisibility(getActivity(), disclaimerUrl, "", View.GONE);
    }
}
