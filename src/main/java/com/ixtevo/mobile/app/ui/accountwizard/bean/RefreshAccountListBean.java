/*
 * Pairs an int type with an account book id, the same shape as RefreshAccountBean but a separate
 * class, so code that tells values apart by class treats the two differently.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

public class RefreshAccountListBean {
    private int type;
    private int accountBookId;

    public RefreshAccountListBean(int type, int accountBookId) {
        this.type = type;
        this.accountBookId = accountBookId;
    }

    public int getAccountBookId() {
        return accountBookId;
    }

    public int getType() {
        return type;
    }

    public void setAccountBookId(int accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
