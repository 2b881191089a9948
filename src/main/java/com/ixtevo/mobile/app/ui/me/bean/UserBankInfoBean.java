/*
 * Wraps a single BankInfoBean reference, set through the one-argument constructor or the setter;
 * the no-argument constructor leaves it null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

public class UserBankInfoBean {
    private BankInfoBean bankInfoBean;

    public BankInfoBean getBankInfoBean() {
        return bankInfoBean;
    }

    public void setBankInfoBean(BankInfoBean bankInfoBean) {
        this.bankInfoBean = bankInfoBean;
    }

    public UserBankInfoBean() {
    }

    public UserBankInfoBean(BankInfoBean bankInfoBean) {
        this.bankInfoBean = bankInfoBean;
    }
}
