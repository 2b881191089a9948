/*
 * Lists the companies related to keyNo as shareholders or outward investments, in a recycler that
 * does not scroll by itself. initView reads the arguments, builds the adapter, divider, footer and
 * empty views, then requests the list. A response with six or more rows shows the first five plus
 * a footer that opens the full list. An empty response turns on the empty view. Tapping a row
 * opens DebtRelationDialog; in sample mode (isYangLi) a toast appears instead of the dialog or the
 * full list.
 */
package com.ixtevo.mobile.app.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.main.activity.MoreDebtRelationAcy;
import com.ixtevo.mobile.app.ui.main.bean.DebtRightBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.DebtRelationDialog;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;

import java.util.List;

public class DebtRightFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder binding;
    private String keyNo;
    private boolean isYangLi;

    /**
     * Created in initRecycler; onDataCallback relies on it, so initRecycler must run before
     * loadRelationData.
     */
    private BaseQuickAdapter<DebtRightBean, BaseViewHolder> adapter;
    /**
     * Inflated once; added as the footer only when more than five related companies come back.
     */
    private View footView;
    private View emptyView;

    private void initRecycler() {
        // Vertical scrolling is turned off for this list's own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1.0F));
        // No divider is drawn after the last row.
        dividerDecoration.setDrawLastItem(false);
        recycler.addItemDecoration(dividerDecoration);
        adapter = new BaseQuickAdapter<DebtRightBean, BaseViewHolder>(R.layout.item_debt_list_right) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DebtRightBean item) {
                ImageView imageView = helper.getView(R.id.iv);
                // The logo URL is built from the item's keyno; icon_company_default is the
                // placeholder image.
                ImageLoader2.loadImageWithPlaceholder(getActivity(), "https://oss.company.example/bigdata/companyLogo/" + item.getKeyno() + ".jpg", imageView, R.drawable.icon_company_default);
                helper.setText(R.id.name, item.getName());
                helper.setText(R.id.percent, "持股比例" + com.minevan.base.util.StringUtils.formatNumberPlain(item.getPercent()) + "%");
                // A type of exactly "target" is labelled "股东" (shareholder); any other value,
                // including null, is labelled "对外投资" (outward investment).
                helper.setText(R.id.type, "target".equals(item.getType()) ? "股东" : "对外投资");
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(isYangLi){
                ToastHelper2.showToast("样例暂不支持查看公司详情");
                return;
            }
            // The dialog receives the tapped row's keyno and name; position indexes the adapter's
            // data.
            DebtRelationDialog debtRelationDialog = new DebtRelationDialog(getActivity(), adapter.getItem(position).getKeyno(), adapter.getItem(position).getName());
            debtRelationDialog.show();
        });

        // Inflated with attachToRoot false because the adapter attaches these views itself.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_debt_empty, recycler, false);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_debt_right, recycler, false);
        ImageView ivImage = emptyView.findViewById(R.id.ivImage);
        TextView tv_empty = emptyView.findViewById(R.id.tv_empty);
        ivImage.setImageResource(R.mipmap.queshengye_tynr);
        tv_empty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无关联方公司信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        // Keeps the empty view off while the request is pending; only an empty response turns it
        // on.
        adapter.isUseEmpty(false);
    }

    /**
     * The 1 and 6 arguments go to the request, and onDataCallback treats a sixth row as the sign
     * that more related companies exist. The last argument is 1 in sample mode and null otherwise.
     */
    private void loadRelationData() {
        //加载债务关联列表
        HttpClientManager.getInstance().getService(ApiService.class)
                .getRelatedCompanies(keyNo, null, 1, 6,isYangLi ? 1 : null)//keyNo   公司key
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<DebtRightBean>>() {
                    @Override
                    public void onDataCallback(List<DebtRightBean> data) {
                        if(!StringUtils.isListEmpty(data)){
                            //关联方公司最多展示5条，第6条点击进入关联公司列表
                            adapter.setNewData(data.size() >= 6 ? data.subList(0,5) : data);
                            if(data.size() >= 6){
                                adapter.addFooterView(footView);
                                // Sample mode blocks opening the full list from the footer, just
                                // as it blocks the row dialog.
                                footView.setOnClickListener(v -> {
                                    if(isYangLi){
                                        ToastHelper2.showToast("样例暂不支持查看公司详情");
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("keyNo",keyNo);
                                    startTargetActivityWithExtras(MoreDebtRelationAcy.class,bundle);
                                });
                            }else{
                                // Keeps the footer off whenever five or fewer rows arrive.
                                adapter.removeFooterView(footView);
                            }
                        }else{
                            // Covers both a null and an empty list, according to isListEmpty.
                            adapter.isUseEmpty(true);
                            adapter.setEmptyView(emptyView);
                        }
                    }

                    // Left empty, so the list stays blank and the empty view stays off.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView; it nulls recycler, but the callbacks only use adapter
        // and footView.
        binding.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_debt_right;
    }

    @Override
    public ActivityListener createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding = ButterKnife.bind(this, rootView);
        keyNo = getArguments().getString("keyNo");
        isYangLi = getArguments().getBoolean("isYangLi",false);
        // initRecycler must come first: onDataCallback uses adapter, footView and emptyView, which
        // initRecycler creates.
        initRecycler();
        loadRelationData();
    }
}
