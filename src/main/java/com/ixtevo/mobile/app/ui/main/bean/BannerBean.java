/*
 * Describes one banner or activity entry: its picture, link and link type, display window, pop-up
 * frequency, login requirement and platform-specific extra codes. It can be built with the
 * no-argument constructor and then filled by setters, or filled in one step by the constructor
 * that takes every field. The getters return each stored value unchanged. The fixed
 * serialVersionUID keeps serialized instances readable while the field layout stays compatible.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;

/**
 * dataId and id are boxed Longs and may be null, while category, frequence, linkType and needLogin
 * are ints that read 0 when never set.
 */
public class BannerBean implements Serializable {
    /**
     * 版本号
     */
    private static final long serialVersionUID = 4966713958725982357L;

    /**
     * dataId
     */
    private Long dataId;    //非必填     关联Id：【linkType=4】的情况下，需要传递
    /**
     * 活动横幅ID
     */
    private Long id;
    /**
     * 活动名称
     */
    private String activityName;
    /**
     * 安卓参数(备用)
     */
    private String androidCode;
    /**
     * 分类，终端,1-首页
     */
    private int category;
    /**
     * 过期时间
     */
    private String endDate;
    /**
     * 弹框频次  1-单次 2-多次
     */
    private int frequence;
    /**
     * 拼接身份：C,A,F
     */
    private String identity;
    /**
     * ios参数(备用)
     */
    private String iosCode;
    /**
     * 链接地址
     */
    private String link;
    /**
     * 链接备注
     */
    private String linkNote;
    /**
     * 链接类型，1-banner连接内跳 2：活动connect_类  3-单页画面  4.案例详情页  5.外链 6-LawyerService 7-LawyerEyes 8-DebtApplication 9-CaseQuery 10-LawyerChose 11-IntelligentMarketing 12-我的钱 13-AssetConnect 14-传递applet_code到小程序 15-切换更多app
     */
    private int linkType;
    /**
     * 图片地址
     */
    private String picture;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 启动是否跳登录，0-跳 1-不跳
     */
    private int needLogin;
    /**
     * 小程序跳转
     */
    private String miniProgram;

    /**
     * Leaves every int at 0; for needLogin that is the login-required value given in its field
     * note, and linkType 0 matches none of the listed link types.
     */
    public BannerBean() {
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAndroidCode() {
        return androidCode;
    }

    public int getCategory() {
        return category;
    }

    /**
     * May return null; unboxing it into a long throws NullPointerException when it is unset, and
     * its field note ties it to linkType 4.
     */
    public Long getDataId() {
        return dataId;
    }

    /**
     * Dates are returned as raw strings; nothing in this class parses or checks their format.
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the raw code without checking it against the values listed on the field, so 0 means
     * it was never set.
     */
    public int getFrequence() {
        return frequence;
    }

    public Long getId() {
        return id;
    }

    /**
     * The joined identity string comes back as stored; this class does not split it.
     */
    public String getIdentity() {
        return identity;
    }

    public String getIosCode() {
        return iosCode;
    }

    public String getLink() {
        return link;
    }

    public String getLinkNote() {
        return linkNote;
    }

    /**
     * No range check is made, so codes outside the listed ones pass through unchanged.
     */
    public int getLinkType() {
        return linkType;
    }

    public String getMiniProgram() {
        return miniProgram;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getPicture() {
        return picture;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAndroidCode(String androidCode) {
        this.androidCode = androidCode;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrequence(int frequence) {
        this.frequence = frequence;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkNote(String linkNote) {
        this.linkNote = linkNote;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setMiniProgram(String miniProgram) {
        this.miniProgram = miniProgram;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Arguments follow field declaration order, from dataId to miniProgram; several neighbouring
     * parameters share the String or int type, so swapping two of them still compiles, and call
     * sites need care when fields are added.
     */
    public BannerBean(Long dataId, Long id, String activityName, String androidCode, int category, String endDate, int frequence, String identity, String iosCode, String link, String linkNote, int linkType, String picture, String startDate, int needLogin, String miniProgram) {
        this.dataId = dataId;
        this.id = id;
        this.activityName = activityName;
        this.androidCode = androidCode;
        this.category = category;
        this.endDate = endDate;
        this.frequence = frequence;
        this.identity = identity;
        this.iosCode = iosCode;
        this.link = link;
        this.linkNote = linkNote;
        this.linkType = linkType;
        this.picture = picture;
        this.startDate = startDate;
        this.needLogin = needLogin;
        this.miniProgram = miniProgram;
    }
}
