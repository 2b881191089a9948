/*
 * Carries a list of WinCoinProductBean entries plus two title strings and a service description as
 * an attachment body, passing 201 to CustomAttachment. packData puts the list object itself into
 * the JSONObject. parseData turns the stored value back into JSON text and has fastjson parse it
 * into new bean instances. After parsing, productList is therefore a freshly built list, not the
 * one that was set.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minevan.base.model.WinCoinProductBean;

import java.util.List;

public class OrderListAttachment extends CustomAttachment {
    //title
    private static final String KEY_ORDER_LIST_FROM = "titleFrom";
    private String titleFrom;
    //to
    private static final String KEY_ORDER_LIST_TO = "titleTo";
    private String titleTo;

    private static final String KEY_ORDER_LIST_SERVICE_DESC = "serviceDesc";
    private String serviceDesc;
    private static final String KEY_ORDER_LIST_PRODUCT = "productList";

    private List<WinCoinProductBean> productList;

    public OrderListAttachment() {
        super(201);
    }

    public List<WinCoinProductBean> getProductList() {
        return productList;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getTitleFrom() {
        return titleFrom;
    }

    public String getTitleTo() {
        return titleTo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ORDER_LIST_FROM, titleFrom);
        data.put(KEY_ORDER_LIST_TO, titleTo);
        data.put(KEY_ORDER_LIST_SERVICE_DESC, serviceDesc);
        // The list reference goes in directly, so the JSONObject entry and the field share one
        // list instance; a null list is stored as a null value.
        data.put(KEY_ORDER_LIST_PRODUCT, productList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        titleFrom = data.getString(KEY_ORDER_LIST_FROM);
        titleTo = data.getString(KEY_ORDER_LIST_TO);
        serviceDesc = data.getString(KEY_ORDER_LIST_SERVICE_DESC);
        // Calls toString on whatever is stored under productList and parses that text as a JSON
        // array of WinCoinProductBean. The key must therefore be present and its value must render
        // as an array, for example [{...},{...}] giving a two-element list.
        productList = JSON.parseArray(data.get(KEY_ORDER_LIST_PRODUCT).toString(),WinCoinProductBean.class);
    }

    public void setProductList(List<WinCoinProductBean> productList) {
        this.productList = productList;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setTitleFrom(String titleFrom) {
        this.titleFrom = titleFrom;
    }

    public void setTitleTo(String titleTo) {
        this.titleTo = titleTo;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString inside quotes, for example
        // productList='[...]'; a null list prints as 'null'.
        return "OrderListAttachment{" +
                "titleFrom='" + titleFrom + '\'' +
                ", titleTo='" + titleTo + '\'' +
                ", serviceDesc='" + serviceDesc + '\'' +
                ", productList='" + productList + '\'' +
                '}';
    }
}
