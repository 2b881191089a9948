/*
 * Holds one evaluation record. It covers who the lawyer is (avatar, name, firm, user id, service
 * id) and what the user gave (grade, text, labels). Time, id, nick name and sub-type description
 * have getters but no setters, so they are only ever filled from outside, by reflection. It is
 * Serializable, so it can be put in an Intent or Bundle.
 */
package com.minevan.base.other;

import java.io.Serializable;
import java.util.List;

/**
 * A user's evaluation of a lawyer's service: the lawyer shown in the dialog, and the grade (1-5,
 * 0 when not evaluated yet), labels and text the user gave.
 */
public class ConsultEvaluateBean implements Serializable {
    private String avatar;
    private String lawyerName;
    private String lawyerFirm;
    private String lawyerUserId;
    /**
     * An int, so an absent service id reads as 0.
     */
    private int lawyerServiceId;
    /**
     * An int, so a missing grade reads as 0, which is the same value the class comment gives for
     * "not evaluated yet".
     */
    private int rankGrade;
    private String rankContent;
    /**
     * Not initialised here, so it is null, not empty, until set.
     */
    private List<String> rankLabel;
    /**
     * Kept as the string received; nothing here parses it into a date.
     */
    private String rankTime;
    /**
     * Record id; an absent value reads as 0.
     */
    private int id;
    private String nickName;
    private String lawyerServiceSubTypeDesc;
    /**
     * Appeal state of the evaluation: "0" not appealed, "1" appealed, "2" appeal handled.
     */
    private String isAppael;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getLawyerFirm() {
        return lawyerFirm;
    }

    public void setLawyerFirm(String lawyerFirm) {
        this.lawyerFirm = lawyerFirm;
    }

    public String getLawyerUserId() {
        return lawyerUserId;
    }

    public void setLawyerUserId(String lawyerUserId) {
        this.lawyerUserId = lawyerUserId;
    }

    public int getLawyerServiceId() {
        return lawyerServiceId;
    }

    public void setLawyerServiceId(int lawyerServiceId) {
        this.lawyerServiceId = lawyerServiceId;
    }

    public int getRankGrade() {
        return rankGrade;
    }

    public void setRankGrade(int rankGrade) {
        this.rankGrade = rankGrade;
    }

    public String getRankContent() {
        return rankContent;
    }

    public void setRankContent(String rankContent) {
        this.rankContent = rankContent;
    }

    public List<String> getRankLabel() {
        return rankLabel;
    }

    public void setRankLabel(List<String> rankLabel) {
        this.rankLabel = rankLabel;
    }

    public String getRankTime() {
        return rankTime;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLawyerServiceSubTypeDesc() {
        return lawyerServiceSubTypeDesc;
    }

    public String getIsAppael() {
        return isAppael;
    }

    /**
     * Any string is accepted; nothing here checks it against the values listed on the field.
     */
    public void setIsAppael(String isAppael) {
        this.isAppael = isAppael;
    }
}
