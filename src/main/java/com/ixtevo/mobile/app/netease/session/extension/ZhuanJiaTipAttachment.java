/*
 * Holds four strings and a list of WinCoinProductBean for a message attachment and converts them
 * to and from a fastjson object. The keys are written inline rather than as constants, so packData
 * and parseData must spell each one the same way by hand. Unlike the string fields, the product
 * list needs a conversion step when it is read back.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.minevan.base.model.WinCoinProductBean;

import java.util.List;

public class ZhuanJiaTipAttachment extends CustomAttachment {

    private String titleTo;
    private String serviceDesc;
    private String serviceType;
    private String extraDesc;
    private List<WinCoinProductBean> productList;

    public ZhuanJiaTipAttachment() {
        super(204);
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public List<WinCoinProductBean> getProductList() {
        return productList;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTitleTo() {
        return titleTo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("titleTo", titleTo);
        data.put("serviceDesc", serviceDesc);
        data.put("serviceType", serviceType);
        data.put("extraDesc", extraDesc);
        // The list is stored as the List object itself; it is not converted to a JSONArray here.
        data.put("productList", productList);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each string field reads back as null when its key is missing.
        titleTo = data.getString("titleTo");
        serviceDesc = data.getString("serviceDesc");
        serviceType = data.getString("serviceType");
        extraDesc = data.getString("extraDesc");
        // A missing "productList" key leaves the list null. Each element is converted through a
        // JSON round trip into a WinCoinProductBean.
        productList = JSON.parseArray(data.getString("productList"), WinCoinProductBean.class);
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setProductList(List<WinCoinProductBean> productList) {
        this.productList = productList;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitleTo(String titleTo) {
        this.titleTo = titleTo;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each bean appears however
        // WinCoinProductBean renders itself.
        return "ZhuanJiaTipAttachment{" +
                "titleTo='" + titleTo + '\'' +
                ", serviceDesc='" + serviceDesc + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", extraDesc='" + extraDesc + '\'' +
                ", productList=" + productList +
                '}';
    }
}
