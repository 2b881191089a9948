/*
 * Pairs a long applyId with one BankInfoBean; either constructor can build it.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class BankInfoListBean {
    private long applyId;
    private BankInfoBean bankInfoBean;

    /**
     * Leaves applyId at 0 and bankInfoBean null until the setters run.
     */
    public BankInfoListBean() {

    }

    public long getApplyId() {
        return applyId;
    }

    public void setApplyId(long applyId) {
        this.applyId = applyId;
    }

    public BankInfoBean getBankInfoBean() {
        return bankInfoBean;
    }

    public void setBankInfoBean(BankInfoBean bankInfoBean) {
        this.bankInfoBean = bankInfoBean;
    }

    public BankInfoListBean(long applyId, BankInfoBean bankInfoBean) {
        this.applyId = applyId;
        this.bankInfoBean = bankInfoBean;
    }
}
