/*
 * Holds a lawyer's privacy settings: two show-all strings, a phoneAuth string and two lists of
 * per-type authorization entries. Both lists use the same AppAuthListBean, which pairs an int type
 * code with a description and a haveAuth string. The two constructors each set a single field, so
 * every other field starts null until a setter runs.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;
import java.util.List;

public class LawyerPrivacyBean implements Serializable{

    private String appShowAll;
    private String cardShowAll;
    private String phoneAuth;
    private List<AppAuthListBean> appAuthList;
    private List<AppAuthListBean> cardAuthList;

    /**
     * Sets only appAuthList; phoneAuth, the show-all strings and cardAuthList remain null.
     */
    public LawyerPrivacyBean(List<AppAuthListBean> appAuthList) {
        this.appAuthList = appAuthList;
    }

    public String getAppShowAll() {
        return appShowAll;
    }

    public void setAppShowAll(String appShowAll) {
        this.appShowAll = appShowAll;
    }

    public String getCardShowAll() {
        return cardShowAll;
    }

    public void setCardShowAll(String cardShowAll) {
        this.cardShowAll = cardShowAll;
    }

    public String getPhoneAuth() {
        return phoneAuth;
    }

    public void setPhoneAuth(String phoneAuth) {
        this.phoneAuth = phoneAuth;
    }

    public List<AppAuthListBean> getAppAuthList() {
        return appAuthList;
    }

    public void setAppAuthList(List<AppAuthListBean> appAuthList) {
        this.appAuthList = appAuthList;
    }


    public static class AppAuthListBean implements Serializable{

        private String infoTypeDesc;
        private String haveAuth;
        private int infoType;

        public String getInfoTypeDesc() {
            return infoTypeDesc;
        }

        public void setInfoTypeDesc(String infoTypeDesc) {
            this.infoTypeDesc = infoTypeDesc;
        }

        public String getHaveAuth() {
            return haveAuth;
        }

        public void setHaveAuth(String haveAuth) {
            this.haveAuth = haveAuth;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }
    }

    /**
     * cardAuthList reuses the element type of appAuthList, but neither constructor sets it.
     */
    public List<AppAuthListBean> getCardAuthList() {
        return cardAuthList;
    }

    public void setCardAuthList(List<AppAuthListBean> cardAuthList) {
        this.cardAuthList = cardAuthList;
    }

    /**
     * Sets only phoneAuth; both authorization lists remain null, so readers must handle null
     * before iterating.
     */
    public LawyerPrivacyBean(String phoneAuth) {
        this.phoneAuth = phoneAuth;
    }
}
