/*
 * Carries the item picked from a search list: company name, icon URL, id and its list position.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/***
 *  搜索列表选中后的返回实体类
 */
public class DetailSuccessBean{
    private String companyName;   // 公司名称
    private String iconUrl;  //icon
    private String id;
    private int postion;

    /**
     * Sets only postion; companyName, iconUrl and id stay null, and only id can be filled later,
     * since the other two have no setter.
     */
    public DetailSuccessBean(int postion) {
        this.postion = postion;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getPostion() {
        return postion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public DetailSuccessBean(String companyName, String iconUrl, String id, int postion) {
        this.companyName = companyName;
        this.iconUrl = iconUrl;
        this.postion = postion;
        this.id = id;
    }

    public DetailSuccessBean() {
    }
}
