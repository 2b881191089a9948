/*
 * Describes one purchasable product as a serializable bean: pricing, stock, sales, promotion,
 * picture, timing and virtual-content fields, plus a boolean selection flag. Several amounts come
 * in pairs, a number and a formatted string. The class never derives one from the other, so
 * whoever fills the bean must set both. Apart from the two constructors, each method only reads or
 * writes one field.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class WinCoinProductBean implements Serializable {

    /**
     * Fixes the serialization stream version. Changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 497793723369658246L;

    private String categoryId;

    /**
     * 金额
     */
    private Double costAmt;

    /**
     * 金额格式化后
     */
    private String costAmtStr;

    /**
     * 币种
     */
    private String currencyType;

    /**
     * The numeric side of the deductionCostStr pair. Setting one does not update the other.
     */
    private Double deductionCost;

    /**
     * Formatted text for deductionCost, filled separately. It is not recomputed when deductionCost
     * changes.
     */
    private String deductionCostStr;

    /**
     * 轮播图
     */
    private String deputyPicJson;

    /**
     * 产品结束时间
     */
    private String endTime;

    /**
     * A Boolean wrapper, so it has three states: null when never set, true or false. Unboxing a
     * null into a boolean throws NullPointerException.
     */
    private Boolean firstOrder;

    /**
     * 有无库存 1-有 0-无
     */
    private String hasStock;

    private String lawyerStr;

    /**
     * 主图
     */
    private String mainPicUrl;

    private String mallCategory;

    /**
     * 折扣价
     */
    private BigDecimal preCost;

    /**
     * Text form of preCost. Note that preCost is a BigDecimal, whose equals treats 5.0 and 5.00 as
     * different, while compareTo returns 0 for them.
     */
    private String preCostStr;

    /**
     * 产品说明
     */
    private String productCode;
    /**
     * 产品描述
     */
    private String productDesc;

    /**
     * 产品详情
     */
    private String productDetail;

    /**
     * 产品id
     */
    private Integer productId;

    /**
     * 产品类型 01 虚拟 02 实物
     */
    private String productType;

    /**
     * 优惠活动code
     */
    private String promotionCode;

    /**
     * 优惠活动描述
     */
    private String promotionDesc;

    /**
     * 优惠文案
     */
    private String promotionTag;

    /**
     * 还贝币
     */
    private Double returnCost;

    /**
     * Formatted text for returnCost, set independently of it.
     */
    private String returnCostStr;

    /**
     * Paired with serviceModeUnit. The two are set separately, and nothing here checks that they
     * agree.
     */
    private String serviceMode;

    /**
     * 服务单位
     */
    private String serviceModeUnit;

    private String serviceStr;

    /**
     * 轮播图排序
     */
    private Integer sortNum;

    /**
     * 产品规格
     */
    private String specification;

    /**
     * 产品开始时间
     */
    private String startTime;

    /**
     * 产品状态 1-上架 2-下架
     */
    private String status;

    /**
     * 产品库存
     */
    private Integer stock;

    /**
     * 库存告警
     */
    private Integer stockWarn;

    /**
     * 总销量
     */
    private Integer totalSaleNum;

    /**
     * 赠送律师服务次数
     */
    private Integer vipPresentNum;

    /**
     * 律师服务次数单位
     */
    private Integer vipPresentUnit;

    /**
     * vip折扣价
     */
    private Double vipPrice;

    /**
     * Formatted text for vipPrice. It is not refreshed when setVipPrice is called.
     */
    private String vipPriceStr;
    /**
     * 虚拟资源内容
     */
    private String virtualContent;

    /**
     * Primitive, so it starts false rather than null. The accessors isChecked and setChecked
     * expose it as the JavaBeans property checked.
     */
    private boolean isChecked;

    public String getCategoryId() {
        return categoryId;
    }

    public Double getCostAmt() {
        return costAmt;
    }

    public String getCostAmtStr() {
        return costAmtStr;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public Double getDeductionCost() {
        return deductionCost;
    }

    public String getDeductionCostStr() {
        return deductionCostStr;
    }

    public String getDeputyPicJson() {
        return deputyPicJson;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Uses the get prefix because the field is the Boolean wrapper, and it may return null.
     */
    public Boolean getFirstOrder() {
        return firstOrder;
    }

    public String getHasStock() {
        return hasStock;
    }

    public String getLawyerStr() {
        return lawyerStr;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    public String getMallCategory() {
        return mallCategory;
    }

    /**
     * Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot alter the
     * value through this reference.
     */
    public BigDecimal getPreCost() {
        return preCost;
    }

    public String getPreCostStr() {
        return preCostStr;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public Double getReturnCost() {
        return returnCost;
    }

    public String getReturnCostStr() {
        return returnCostStr;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getServiceModeUnit() {
        return serviceModeUnit;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public Integer getSortNum() {
        return sortNum;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * May return null when stock was never set. No method here compares stock against stockWarn.
     */
    public Integer getStock() {
        return stock;
    }

    public Integer getStockWarn() {
        return stockWarn;
    }

    public Integer getTotalSaleNum() {
        return totalSaleNum;
    }

    public Integer getVipPresentNum() {
        return vipPresentNum;
    }

    public Integer getVipPresentUnit() {
        return vipPresentUnit;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public String getVipPriceStr() {
        return vipPriceStr;
    }

    public String getVirtualContent() {
        return virtualContent;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Assigns without this because the parameter name checked differs from the field name
     * isChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCostAmt(Double costAmt) {
        this.costAmt = costAmt;
    }

    public void setCostAmtStr(String costAmtStr) {
        this.costAmtStr = costAmtStr;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDeductionCost(Double deductionCost) {
        this.deductionCost = deductionCost;
    }

    public void setDeductionCostStr(String deductionCostStr) {
        this.deductionCostStr = deductionCostStr;
    }

    public void setDeputyPicJson(String deputyPicJson) {
        this.deputyPicJson = deputyPicJson;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstOrder(Boolean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setHasStock(String hasStock) {
        this.hasStock = hasStock;
    }

    public void setLawyerStr(String lawyerStr) {
        this.lawyerStr = lawyerStr;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public void setMallCategory(String mallCategory) {
        this.mallCategory = mallCategory;
    }

    /**
     * Stores the value as given, keeping its scale. For example, 5.00 stays 5.00. preCostStr is
     * not updated.
     */
    public void setPreCost(BigDecimal preCost) {
        this.preCost = preCost;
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

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionDesc(String promotionDesc) {
        this.promotionDesc = promotionDesc;
    }

    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public void setReturnCost(Double returnCost) {
        this.returnCost = returnCost;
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

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }

    public void setSortNum(Integer sortNum) {
        this.sortNum = sortNum;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setStockWarn(Integer stockWarn) {
        this.stockWarn = stockWarn;
    }

    public void setTotalSaleNum(Integer totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public void setVipPresentNum(Integer vipPresentNum) {
        this.vipPresentNum = vipPresentNum;
    }

    public void setVipPresentUnit(Integer vipPresentUnit) {
        this.vipPresentUnit = vipPresentUnit;
    }

    public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipPriceStr(String vipPriceStr) {
        this.vipPriceStr = vipPriceStr;
    }

    public void setVirtualContent(String virtualContent) {
        this.virtualContent = virtualContent;
    }

    /**
     * Fills only productId, productCode, costAmt and productDesc. productId arrives as an int and
     * is boxed to Integer, so it is never null when built here, while costAmt may be null.
     * costAmtStr stays null, so showing the formatted amount also needs setCostAmtStr.
     */
    public WinCoinProductBean(int productId, String productCode, Double costAmt, String productDesc) {
        this.productId = productId;
        this.productCode = productCode;
        this.costAmt = costAmt;
        this.productDesc = productDesc;
    }

    /**
     * Leaves every object field null and isChecked false.
     */
    public WinCoinProductBean() {
    }
}
