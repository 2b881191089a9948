/*
 * Holds one company's detail: a few company fields kept as plain strings and flags, plus three
 * lists of service items. All three lists use the same nested item type, and each item can hold
 * child items of that type, so each list is the top level of a tree whose depth each item records
 * in level. Nothing here parses, orders or checks any value; accessors only read and write fields.
 */
package com.ixtevo.mobile.app.ui.home.bean.zxmeasure;

import java.io.Serializable;
import java.util.List;

public class FsMeasureDetailReps implements Serializable{

    private String companyName;
    private boolean blocker;
    private String logoUrl;
    private String operName;
    /**
     * Kept as text, so any amount or unit comes through unformatted and is never converted here.
     */
    private String registCapi;
    private String reportUrl;
    private String startDate;
    private String status;

    /**
     * The three lists share one element type, so which group an item belongs to is shown only by
     * the field that holds it, not by anything on the item.
     */
    private List<BasicServiceItemListBean> basicServiceItemList;
    private List<BasicServiceItemListBean> customServiceItemList;
    private List<BasicServiceItemListBean> smartServiceItemList;

    public String getCompanyName() {
        return companyName;
    }

    public List<BasicServiceItemListBean> getBasicServiceItemList() {
        return basicServiceItemList;
    }

    public List<BasicServiceItemListBean> getCustomServiceItemList() {
        return customServiceItemList;
    }

    public List<BasicServiceItemListBean> getSmartServiceItemList() {
        return smartServiceItemList;
    }

    public boolean isBlocker() {
        return blocker;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOperName() {
        return operName;
    }

    public String getRegistCapi() {
        return registCapi;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBasicServiceItemList(List<BasicServiceItemListBean> basicServiceItemList) {
        this.basicServiceItemList = basicServiceItemList;
    }

    public void setBlocker(boolean blocker) {
        this.blocker = blocker;
    }

    public void setCustomServiceItemList(List<BasicServiceItemListBean> customServiceItemList) {
        this.customServiceItemList = customServiceItemList;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setRegistCapi(String registCapi) {
        this.registCapi = registCapi;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSmartServiceItemList(List<BasicServiceItemListBean> smartServiceItemList) {
        this.smartServiceItemList = smartServiceItemList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One service item and, through itemVOS, its children. Nesting is by object reference, while
     * parentId and level are plain ints set on their own, so nothing here keeps them consistent
     * with the actual tree shape.
     */
    public static class BasicServiceItemListBean implements Serializable{

        private int casePlanId;
        private int category;
        private int id;
        private String insertTime;
        private String itemCondition;
        private String itemName;
        /**
         * Public, unlike the other fields, so code can change the state directly as well as
         * through setItemState.
         */
        public int itemState;
        private int level;
        private int modelId;
        private int parentId;

        /**
         * Null until set, so an item with no children may hold null rather than an empty list;
         * check for null when walking the tree.
         */
        private List<BasicServiceItemListBean> itemVOS;

        /**
         * The only declared constructor, so Java provides no no-argument one. Every item built in
         * code needs a name and a level, and every int field not set here starts at 0.
         */
        public BasicServiceItemListBean(String itemName, int level){
            this.itemName = itemName;
            this.level = level;
        }

        public List<BasicServiceItemListBean> getItemVOS() {
            return itemVOS;
        }

        public int getCasePlanId() {
            return casePlanId;
        }

        public int getCategory() {
            return category;
        }

        public int getId() {
            return id;
        }

        public String getInsertTime() {
            return insertTime;
        }

        public String getItemCondition() {
            return itemCondition;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemState() {
            return itemState;
        }

        public int getLevel() {
            return level;
        }

        public int getModelId() {
            return modelId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setCasePlanId(int casePlanId) {
            this.casePlanId = casePlanId;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsertTime(String insertTime) {
            this.insertTime = insertTime;
        }

        public void setItemCondition(String itemCondition) {
            this.itemCondition = itemCondition;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemState(int itemState) {
            this.itemState = itemState;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Stores the list reference itself, so adding to that list later changes this item's
         * children.
         */
        public void setItemVOS(List<BasicServiceItemListBean> list) {
            this.itemVOS = list;
        }
    }
}
