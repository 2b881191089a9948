/*
 * Shows a fixed menu of order categories in a vertical list and opens the matching order screen
 * when a row is tapped. initData builds the MenuBean list, which varies with the user's identity
 * value. It then wraps the list in a BaseQuickAdapter and attaches that adapter to the
 * RecyclerView that initView bound and gave a LinearLayoutManager. The click handler first maps
 * the tapped row's title text to an integer type, then maps that type to a target activity.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.ixtevo.mobile.app.ui.consult.activity.LayerOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.CaseInfoOrderListAcy;
import com.ixtevo.mobile.app.ui.consult.activity.plaza.MyConsultOrderAcy;
import com.ixtevo.mobile.app.ui.me.activity.vip.MyOrderListActivity;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.model.MenuBean;

import java.util.ArrayList;
import java.util.List;

public class MineOrderListAcy extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Row data shared by the adapter, which receives this same list instance. It is cleared at the
     * start of initData, so a repeated call rebuilds it instead of appending duplicates.
     */
    List<MenuBean> menuItems = new ArrayList<>();
    BaseQuickAdapter<MenuBean, BaseViewHolder> orderAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_mine_order_list;
    }

    @Override
    protected void initData() {
        //添加相关菜单数据
        menuItems.clear();
        // Identity exactly "1" gets three rows: a single legal-service entry with a longer
        // description, then trade and platform-case entries. Any other value, including null, gets
        // four rows with an extra lawyer-collaboration entry second.
        if (!"1".equals(UserStatusHelper.getIdentity())) {
            menuItems.add(new MenuBean(R.drawable.ic_order_acy_1, "法律服务订单", "行业专家请教等订单"));
            menuItems.add(new MenuBean(R.drawable.ic_order_acy_2, "律师协作订单", "案件协作、异地查档、案源推荐等订单"));
        } else {
            menuItems.add(new MenuBean(R.drawable.ic_order_acy_1, "法律服务订单", "图文咨询、电话咨询、委托打官司、诉讼指导、尽调服务等订单"));
        }
        menuItems.add(new MenuBean(R.drawable.ic_order_acy_3, "交易订单", "购买VIP、报告等订单"));
        menuItems.add(new MenuBean(R.drawable.ic_order_acy_4, "平台直营案件", "平台直营的诉讼投资案件"));
        //是否是律师身份
        UserStatusHelper.isLawyerIdentity();

        // Each row binds only title, description and icon from its MenuBean, so rows differ by
        // data alone, never by layout.
        orderAdapter = new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_order_view, menuItems) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MenuBean item) {
                helper.setText(R.id.item_tv_order_title, item.getTitle());
                helper.setText(R.id.item_tv_order_desc, item.getDesc());
                helper.setImageResource(R.id.item_iv_order_logo, item.getResId());
            }
        };
        recycler_view.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is keyed on the displayed title, so editing a title string here without
                // editing the matching case below makes that row do nothing when tapped. For
                // example, tapping "交易订单" gives type 2, which opens MyOrderListActivity.
                String title = orderAdapter.getItem(position).getTitle();
                // Stays -1 when no title case matches, and -1 matches no branch of the second
                // switch, so the tap is ignored.
                int type = -1;
                switch (title) {
                    case "法律服务订单":
                        type = 0;
                        break;
                    case "律师协作订单":
                        type = 1;
                        break;
                    case "交易订单":
                        type = 2;
                        break;
                    case "平台直营案件":
                        type = 3;
                        break;
                    case "信息服务费订单":
                        type = 4;
                        break;
                }
                switch (type) {
                    case 0:
                        readyGo(MyConsultOrderAcy.class);
                        break;
                    case 1:
                        readyGo(LayerOrderListAcy.class);
                        break;
                    case 2:
                        readyGo(MyOrderListActivity.class);
                        break;
                    case 3:
                        readyGo(MyCaseCenterActivity.class);
                        break;
                    case 4:
                        readyGo(CaseInfoOrderListAcy.class);
                        break;
                }
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Binding must happen before recycler_view is touched; until then the field is null and
        // the next line would throw.
        ButterKnife.bind(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
    }

}
