/*
 * Holds four values describing a user's WeChat binding: bind status, nickname, open status and
 * user id. Each is read or written through a single plain accessor.
 */
package com.minevan.base.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so serialization derives one from the class shape, and adding or
 * removing a member changes it.
 */
public class WXOperateRes implements Serializable {

    /**
     * 购买接口 1-未绑定 2-已绑定
     */
    private Integer bindStatus;

    /**
     * 微信用户昵称(选项卡展示用)
     */
    private String nickName;

    /**
     * 开启状态(绑定成功后调用) 默认1 关闭 0
     */
    private Integer openStatus;

    /**
     * 用户id
     */
    private Integer userId;

    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    /**
     * An Integer here, whereas UserLawyerCertifyBean keeps userId as a String.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
