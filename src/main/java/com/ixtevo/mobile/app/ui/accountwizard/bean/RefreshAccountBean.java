/*
 * Pairs an int type with an account book id.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

public class RefreshAccountBean {
    private int type;
    private int accountBookId;

    /**
     * The only constructor needs both values; the setters can still change them later.
     */
    public RefreshAccountBean(int type, int accountBookId) {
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
