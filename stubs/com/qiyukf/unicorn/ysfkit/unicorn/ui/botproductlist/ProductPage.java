// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botproductlist;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.netease.nimlib.ysf.YsfMessageBuilder;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.TabAttach;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the bot's product list: its products by title; a tap hands the product to the
 * listener. An empty tab asks the bot for its products (the answer comes through updateData).
 */
public class ProductPage {

    private final TabAttach tab;

    private final String shopId;

    private final List<ProductDetail> products = new ArrayList<>();

    private final ArrayAdapter<String> adapter;

    private final ListView view;

    private boolean loading;

    public ProductPage(Context context, TabAttach tab, final BotProductDetailDialog.OnDoneListener listener, String shopId) {
        this.tab = tab;
        this.shopId = shopId;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        view = new ListView(context);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (listener != null) {
                    listener.onDone(products.get(position));
                }
            }
        });
        show(tab.getList());
    }

    public View getView() {
        return view;
    }

    public String getTabId() {
        return tab.getTabId();
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadData() {
        if (tab.getAction() == null) {
            return;
        }
        loading = true;
        CardRequest request = new CardRequest();
        request.setTarget(tab.getAction().getTarget());
        request.setParams(tab.getAction().getParams());
        request.setTemplateId("drawer_list");
        NIMClient.getService(YsfService.class).sendCustomNotification(YsfMessageBuilder.createCustomNotification(request, shopId));
    }

    public void updateData(TabAttach data) {
        loading = false;
        show(data.getList());
    }

    private void show(List<ProductDetail> list) {
        products.clear();
        adapter.clear();
        if (list != null) {
            products.addAll(list);
            for (ProductDetail detail : list) {
                adapter.add(detail.getTitle());
            }
        }
    }
}
