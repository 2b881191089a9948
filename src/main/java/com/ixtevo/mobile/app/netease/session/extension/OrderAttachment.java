/*
 * Holds the text fields of an order message (title, from and to, several price strings, product
 * and service details) and converts them to and from a fastjson JSONObject for CustomAttachment,
 * passing it the value 200. packData copies every field into a new object under the key constant
 * declared beside it, and parseData reads the same keys back, so the two methods must stay in step
 * key for key. Setters fill the fields before packing, and getters read them after parsing. The
 * static key getters let other code address the same JSON entries without an instance.
 */
package com.ixtevo.mobile.app.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 订单Attachment
 */

public class OrderAttachment extends CustomAttachment {
    //title
    private static final String KEY_ORDER_TITLE = "title";
    /**
     * Each field is stored under the string in the constant just above it; changing that string
     * means data written with the old key is no longer read into the field by parseData.
     */
    private String title;
    //from
    private static final String KEY_ORDER_FROM = "from";
    private String from;
    //to
    private static final String KEY_ORDER_TO = "to";
    private String to;
    //vip价格
    private static final String KEY_ORDER_VIPPRICESTR = "vipPriceStr";
    /**
     * Prices and amounts are kept as strings, so this class neither parses nor formats numbers;
     * whatever text is set is sent unchanged.
     */
    private String vipPriceStr;
    //返币金额
    private static final String KEY_ORDER_RETURNCOSTSTR = "returnCostStr";
    private String returnCostStr;
    /**
     * preCostStr follows the same pattern as its neighbours: it is packed and parsed under its own
     * key and has a getter, a setter and a static key getter.
     */
    private static final String KEY_ORDER_PRECOSTSTR = "preCostStr";
    private String preCostStr;
    //实际支付金额
    private static final String KEY_ORDER_COSTAMTSTR = "costAmtStr";
    private String costAmtStr;
    //产品编码
    private static final String KEY_ORDER_PRODUCT_CODE = "productCode";
    private String productCode;
    //产品描述
    private static final String KEY_ORDER_PRODUCT_DESC = "productDesc";
    private String productDesc;
    //产品详情
    private static final String KEY_ORDER_PRODUCT_DETAIL = "productDetail";
    private String productDetail;
    //服务形式
    private static final String KEY_ORDER_SERVICE_MODE = "serviceMode";
    private String serviceMode;
    //服务形式单位
    private static final String KEY_ORDER_SERVICE_MODE_UNIT = "serviceModeUnit";
    private String serviceModeUnit;
    //产品类型
    private static final String KEY_ORDER_PRODUCT_TYPE = "productType";
    private String productType;
    //产品id
    private static final String KEY_ORDER_PRODUCT_ID = "productId";
    private String productId;
    //服务描述
    private static final String KEY_ORDER_PROMOTION_DESC = "promotionDesc";
    private String promotionDesc;
    //规格
    private static final String KEY_ORDER_SPECIFICATION = "specification";
    private String specification;

    public OrderAttachment() {
        // Among OrderListAttachment, PayTipAttachment, PhoneNumberAttachment and RTSAttachment,
        // each passes its own value (201, 202, 199, 4), all distinct from the 200 used here.
        super(200);
    }

    public String getCostAmtStr() {
        return costAmtStr;
    }

    /**
     * These static getters return the key constants, so code outside the class can read or build a
     * JSONObject entry that parseData will recognize.
     */
    public static String getKeyOrderCostamtstr() {
        return KEY_ORDER_COSTAMTSTR;
    }

    public String getFrom() {
        return from;
    }

    public static String getKeyOrderFrom() {
        return KEY_ORDER_FROM;
    }

    public String getPreCostStr() {
        return preCostStr;
    }

    public static String getKeyOrderPrecoststr() {
        return KEY_ORDER_PRECOSTSTR;
    }

    public String getProductCode() {
        return productCode;
    }

    public static String getKeyOrderProductCode() {
        return KEY_ORDER_PRODUCT_CODE;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public static String getKeyOrderProductDesc() {
        return KEY_ORDER_PRODUCT_DESC;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public static String getKeyOrderProductDetail() {
        return KEY_ORDER_PRODUCT_DETAIL;
    }

    public String getProductId() {
        return productId;
    }

    public static String getKeyOrderProductId() {
        return KEY_ORDER_PRODUCT_ID;
    }

    public String getProductType() {
        return productType;
    }

    public static String getKeyOrderProductType() {
        return KEY_ORDER_PRODUCT_TYPE;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public static String getKeyOrderPromotionDesc() {
        return KEY_ORDER_PROMOTION_DESC;
    }

    public String getReturnCostStr() {
        return returnCostStr;
    }

    public static String getKeyOrderReturncoststr() {
        return KEY_ORDER_RETURNCOSTSTR;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public static String getKeyOrderServiceMode() {
        return KEY_ORDER_SERVICE_MODE;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    public String getSpecification() {
        return specification;
    }

    public static String getKeyOrderTitle() {
        return KEY_ORDER_TITLE;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public static String getKeyOrderTo() {
        return KEY_ORDER_TO;
    }

    public String getVipPriceStr() {
        return vipPriceStr;
    }

    public static String getKeyOrderVippricestr() {
        return KEY_ORDER_VIPPRICESTR;
    }

    @Override
    protected JSONObject packData() {
        // Creates a new object on every call and puts all sixteen keys; a field that was never set
        // is stored as a null value rather than left out.
        JSONObject data = new JSONObject();
        data.put(KEY_ORDER_TITLE, title);
        data.put(KEY_ORDER_FROM, from);
        data.put(KEY_ORDER_TO, to);
        data.put(KEY_ORDER_VIPPRICESTR, vipPriceStr);
        data.put(KEY_ORDER_RETURNCOSTSTR, returnCostStr);
        data.put(KEY_ORDER_PRECOSTSTR, preCostStr);
        data.put(KEY_ORDER_COSTAMTSTR, costAmtStr);
        data.put(KEY_ORDER_PRODUCT_CODE, productCode);
        data.put(KEY_ORDER_PRODUCT_DESC, productDesc);
        data.put(KEY_ORDER_PRODUCT_DETAIL, productDetail);
        data.put(KEY_ORDER_SERVICE_MODE, serviceMode);
        data.put(KEY_ORDER_PRODUCT_TYPE, productType);
        data.put(KEY_ORDER_PRODUCT_ID, productId);
        data.put(KEY_ORDER_PROMOTION_DESC, promotionDesc);
        data.put(KEY_ORDER_SPECIFICATION, specification);
        // serviceModeUnit is put last, but parseData looks every key up by name, so the order of
        // the puts has no effect on reading.
        data.put(KEY_ORDER_SERVICE_MODE_UNIT, serviceModeUnit);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Overwrites all sixteen fields, none kept from before. getString returns null for an
        // absent key and the text form of a non-string value. A payload lacking specification
        // therefore sets specification to null, and a numeric costAmtStr of 12.5 becomes the
        // string "12.5".
        title = data.getString(KEY_ORDER_TITLE);
        from = data.getString(KEY_ORDER_FROM);
        to = data.getString(KEY_ORDER_TO);
        vipPriceStr = data.getString(KEY_ORDER_VIPPRICESTR);
        returnCostStr = data.getString(KEY_ORDER_RETURNCOSTSTR);
        preCostStr = data.getString(KEY_ORDER_PRECOSTSTR);
        costAmtStr = data.getString(KEY_ORDER_COSTAMTSTR);
        productCode = data.getString(KEY_ORDER_PRODUCT_CODE);
        productDesc = data.getString(KEY_ORDER_PRODUCT_DESC);
        productDetail = data.getString(KEY_ORDER_PRODUCT_DETAIL);
        serviceMode = data.getString(KEY_ORDER_SERVICE_MODE);
        productType = data.getString(KEY_ORDER_PRODUCT_TYPE);
        productId = data.getString(KEY_ORDER_PRODUCT_ID);
        promotionDesc = data.getString(KEY_ORDER_PROMOTION_DESC);
        specification = data.getString(KEY_ORDER_SPECIFICATION);
        serviceModeUnit = data.getString(KEY_ORDER_SERVICE_MODE_UNIT);
    }

    /**
     * Setters only assign, with no trimming or validation, so packData later writes exactly the
     * text that was passed in, including null.
     */
    public void setCostAmtStr(String costAmtStr) {
        this.costAmtStr = costAmtStr;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPreCostStr(String preCostStr) {
        this.preCostStr = preCostStr;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setReturnCostStr(String returnCostStr) {
        this.returnCostStr = returnCostStr;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setServiceModeUnit(String serviceModeUnit) {
        this.serviceModeUnit = serviceModeUnit;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setVipPriceStr(String vipPriceStr) {
        this.vipPriceStr = vipPriceStr;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes for logging; a null field shows up as title='null',
        // for example.
        return "OrderAttachment{" +
                "title='" + title + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", vipPriceStr='" + vipPriceStr + '\'' +
                ", returnCostStr='" + returnCostStr + '\'' +
                ", preCostStr='" + preCostStr + '\'' +
                ", costAmtStr='" + costAmtStr + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", productDetail='" + productDetail + '\'' +
                ", serviceMode='" + serviceMode + '\'' +
                ", productType='" + productType + '\'' +
                ", productId='" + productId + '\'' +
                ", promotionDesc='" + promotionDesc + '\'' +
                ", specification='" + specification + '\'' +
                '}';
    }
}
