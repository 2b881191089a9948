/*
 * Holds one property clue as string fields plus a list of key/value detail rows, all read and
 * written through getters and setters. Two getters replace missing data with display text: a null
 * or empty amount becomes an empty string, and a null or empty detail value becomes a dash. Every
 * other getter returns the stored value as is, including null. Nothing is validated or converted
 * on the way in.
 */
package com.ixtevo.mobile.app.ui.main.bean.property;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a whole clue can be passed as one value; DetailBean is Serializable too, so the
 * detail list is serialized along with this object.
 */
public class PropertyClueBodyBean implements Serializable {

    /**
     * 线索id
     */
    private String id;

    /**
     * 总金额
     */
    private String amt;

    /**
     * 唯一id
     */
    private String bizId;

    private String changeTime;

    private String cid;

    private String cname;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 描述
     */
    private String desc;

    /**
     * 详情展示的key与value
     */
    private List<DetailBean> detail;

    /**
     * 维度
     */
    private String dimensionType;

    /**
     * 流向类型
     */
    private String flowType;

    /**
     * 资金描述
     */
    private String fundsDesc;

    /**
     * 风险等级
     */
    private String infoRiskLevel;

    /**
     * 跳转
     */
    private String routing;

    /**
     * 类型
     */
    private String type;


    /**
     * 标题
     */
    private String title;

    /**
     * Returns "" for a null or empty amount and also writes that "" back into the field. After the
     * first call a null amount therefore stays "", and a later serialization carries "" rather
     * than null.
     */
    public String getAmt() {
        if (TextUtils.isEmpty(amt)) {
            amt = "";
        }
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list itself, which may be null; adding or removing rows through it
     * changes this clue's detail.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public String getDimensionType() {
        return dimensionType;
    }

    public void setDimensionType(String dimensionType) {
        this.dimensionType = dimensionType;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getFundsDesc() {
        return fundsDesc;
    }

    public void setFundsDesc(String fundsDesc) {
        this.fundsDesc = fundsDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoRiskLevel() {
        return infoRiskLevel;
    }

    public void setInfoRiskLevel(String infoRiskLevel) {
        this.infoRiskLevel = infoRiskLevel;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One label/value row of the detail list. The key is returned unchanged, while the value has a
     * display fallback.
     */
    public static class DetailBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Falls back to "-" when the value is null or empty. For example, "" reads as "-" and "0"
         * is returned as "0". Unlike getAmt, the field itself is not modified.
         */
        public String getValue() {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
            return "-";
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
