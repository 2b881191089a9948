/*
 * Serializable record of the signed-in user's account fields. The simple string fields start as
 * empty strings, while the lists, nested objects and boxed numbers start as null. Values are
 * filled either field by field through the public fields or in bulk through setAllInfo.
 */
package com.minevan.base.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 自己的用户信息
 */
public class LocalUserInfo implements Serializable {

    /**
     * Fixed so that the serialized form stays readable across builds, as long as field changes
     * remain serialization-compatible.
     */
    private static final long serialVersionUID = 8154792341507357802L;

    /**
     * 登录账号
     */
    public String loginId = "";

    /**
     * 用户Id
     */
    public String userId = "";

    /**
     * 是否设置过登录密码
     */
    public String hasLoginPwd = "";

    /**
     * 是否设置过支付密码
     */
    public String hasPayPwd = "";

    /**
     * 手机号
     */
    public String mobileNo = "";

    /**
     * 用户昵称
     */
    public String nickName = "";

    /**
     * 邮箱
     */
    public String email = "";

    /**
     * 头像
     */
    public String avatar = "";

    /**
     * 真实姓名
     */
    public String userName = "";

    /**
     * sessionId
     */
    public String sessionId = "";

    /**
     * 活动码
     */
    public ArrayList<String> activityCodes;

    /**
     * 	用户IM信息
     */
    public UserIm userIm;

    /**
     * 用户扩展信息，
     * 主要为律师相关基本信息
     */
    public UserLawyerCertifyBean userExt;


    /**
     * 微信小程序openid
     */
    public String openidWinhcMp;

    /**
     * 是否是新用户
     */
    public boolean newUser;

    /**
     * 所在团队
     */
    public ArrayList<LegalTeam>  legalTeams;

    /**
     * Boxed Integers, null until set, so unboxing either to int throws NullPointerException when
     * the value is absent.
     */
    public Integer manageCount;

    public Integer packageId;

    public LocalUserInfo() {
    }

    /**
     * Sets only userId; every other field keeps its initial value ("" or null).
     */
    public LocalUserInfo(String userId) {
        this.userId = userId;
    }

    /**
     * 设置全部
     */
    public void setAllInfo(String loginId, String sessionId, String userId, String hasLoginPwd,
                           String hasPayPwd, String email, String avatar, String mobileNo, String nickName, String userName,
                           ArrayList<String> activityCodes, UserIm userIm) {
        // Parameters come in the order loginId, sessionId, userId, hasLoginPwd, hasPayPwd, email,
        // avatar, mobileNo, nickName, userName, so email and avatar come before mobileNo. Null
        // arguments overwrite the "" defaults. userExt, openidWinhcMp, newUser, legalTeams,
        // manageCount and packageId are left unchanged.
        this.loginId = loginId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.hasLoginPwd = hasLoginPwd;
        this.hasPayPwd = hasPayPwd;
        this.mobileNo = mobileNo;
        this.email = email;
        this.avatar = avatar;
        this.nickName = nickName;
        this.userName = userName;
        this.activityCodes = activityCodes;
        this.userIm = userIm;
    }


    /**
     * This class and UserIm implement Serializable, so a LocalUserInfo with legalTeams or
     * userIm set can be serialized.
     */
    public static class LegalTeam implements Serializable {
        public Long legalTeamId;



        public String teamName;
    }

    /**
     * Stores its own userId, separate from the outer userId; nothing here keeps the two in step.
     */
    public static class UserIm implements Serializable {
        public String accId;
        public String token;
        public String userId;
    }
}
