/*
 * Renders a chat message whose attachment carries an order title, a service description and a
 * product list, as a two-column grid of products that a non-lawyer user can tap to start payment.
 * inflateContentView looks up the title, the two hint texts and the grid, and bindContentView
 * fills them from the OrderListAttachment on each bind. One identity check from UserStatusHelper
 * decides three things: which title the attachment supplies, whether product taps do anything, and
 * which hint text is shown. A product tap packs the product, the session id and location data into
 * a Bundle for CommonPayAcy.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.decoration.GridSpaceItemDecoration;
import com.ixtevo.mobile.app.netease.main.adapter.ImProductListAdapter;
import com.ixtevo.mobile.app.netease.session.extension.OrderListAttachment;
import com.ixtevo.mobile.app.ui.consult.activity.CommonPayAcy;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.PayTipDialog;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.model.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;

/**
 * 订单商品列表消息
 */

public class MsgViewHolderOrderList extends MsgViewHolderBase {

    TextView whyMoneyTv,hadSendTv;
    RTextView title;
    EasyRecyclerView recyclerview;

    /**
     * Replaced on every bind; the click listener reads this field when tapped, so positions refer
     * to the product list of the latest bind.
     */
    RecyclerArrayAdapter<WinCoinProductBean> productAdapter;
    /**
     * Kept in a field so the click listener can read getServiceDesc() from the attachment of the
     * most recent bind.
     */
    private OrderListAttachment orderListAttachment;
    public MsgViewHolderOrderList(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // A message whose attachment is not an OrderListAttachment throws ClassCastException here.
        orderListAttachment = (OrderListAttachment) message.getAttachment();

        // A lawyer identity sees getTitleFrom(), anyone else getTitleTo(); if StringUtils.isNull
        // rejects the attachment, the bind stops before the grid or the hint texts are touched.
        if (!StringUtils.isNull(orderListAttachment)) {
            title.setText(UserStatusHelper.isLawyerIdentity() ? orderListAttachment.getTitleFrom() : orderListAttachment.getTitleTo());
        }else {
            return;
        }

        // The layout manager and adapter are created anew on every bind, while the item decoration
        // is added only once per holder.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 加入分割线
        if (recyclerview.getRecyclerView().getItemDecorationCount() == 0) {
            // The span count of 2 matches the GridLayoutManager above; both spacing values are
            // given in dp and converted to pixels by ScreenUtil.dip2px.
            GridSpaceItemDecoration spaceItemDecoration = new GridSpaceItemDecoration(2, ScreenUtil.dip2px(6),ScreenUtil.dip2px(5));
            recyclerview.addItemDecoration(spaceItemDecoration);
        }

        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every cell, whatever its view type, is an ImProductListAdapter holder built with
                // the extra argument 1.
                return new ImProductListAdapter(parent, getContext(),1);
            }
        };
        recyclerview.setAdapter(productAdapter);
        // Items come straight from the attachment's product list, in its order.
        productAdapter.addAll(orderListAttachment.getProductList());
        productAdapter.setOnItemClickListener(position->{
            // 律师身份不可下单
            if (position < 0 || UserStatusHelper.isLawyerIdentity())return;
            // Reached only for a non-negative position and a non-lawyer identity, so getItem is
            // never called with a negative index.
            WinCoinProductBean item = productAdapter.getItem(position);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("province",UserStatusHelper.getLbsProvince());
            jsonObject.addProperty("city",UserStatusHelper.getLbs());
            jsonObject.addProperty("lawyerServiceType","1");

            // "picture_consult" gives "101", "phone_consult" gives "102", and any other code, null
            // included, gives ""; the literal is on the left of equals so a null code cannot
            // throw.
            String productCode = "picture_consult".equals(item.getProductCode()) ? "101"
                    : "phone_consult".equals(item.getProductCode()) ? "102" : "";

            jsonObject.addProperty("lawyerServiceSubType",productCode);

            jsonObject.addProperty("serviceType","18");
            jsonObject.addProperty("serviceDesc", orderListAttachment.getServiceDesc());
            // The session id of this message is sent as accId, next to the fixed source "IM".
            jsonObject.addProperty("accId", message.getSessionId());
            jsonObject.addProperty("source", "IM");

            Bundle bundle = new Bundle();
            bundle.putString("goodsJson", jsonObject.toString());

            bundle.putSerializable("productInfo", item);
            bundle.putInt("enterType", 100);
            // The same mapping as an int, with 0 instead of "" for other codes; for
            // picture_consult the Bundle carries "101" inside goodsJson and 101 here.
            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", "picture_consult".equals(item.getProductCode()) ? 101 : "phone_consult".equals(item.getProductCode()) ? 102 : 0);
            Intent intent = new Intent(getContext(), CommonPayAcy.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);

        });
        // Both visibilities are set on every bind, so a recycled view never shows both texts:
        // lawyers get hadSendTv, everyone else whyMoneyTv.
        if (UserStatusHelper.isLawyerIdentity()) {
            hadSendTv.setVisibility(View.VISIBLE);
            whyMoneyTv.setVisibility(View.GONE);
        } else {
            hadSendTv.setVisibility(View.GONE);
            whyMoneyTv.setVisibility(View.VISIBLE);
            // LinkMovementMethod lets link spans in the text react to taps, while the plain click
            // on the view opens a PayTipDialog.
            whyMoneyTv.setMovementMethod(LinkMovementMethod.getInstance());
            whyMoneyTv.setOnClickListener(
                    view -> {
                        PayTipDialog payTipDialog = new PayTipDialog(context);
                        payTipDialog.show();
                    }
            );
        }
    }

    @Override
    public void inflateContentView() {
        // Looks up the views from msg_item_order_list that bindContentView writes to; title is an
        // RTextView, the other two plain TextViews.
        title = view.findViewById(R.id.title);
        whyMoneyTv = (TextView) view.findViewById(R.id.whyMoneyTv);
        hadSendTv = (TextView) view.findViewById(R.id.hadSendTv);
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_order_list;
    }

    /**
     * The five overrides below mark the item as a middle item, turn off the head image, receipt
     * and bubble, and return true from the long-click hook; what each flag does is decided in
     * MsgViewHolderBase.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
