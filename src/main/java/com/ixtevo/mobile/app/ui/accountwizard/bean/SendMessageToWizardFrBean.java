/*
 * Carries a type code with an optional id and account book id, and can be serialized.
 */
package com.ixtevo.mobile.app.ui.accountwizard.bean;

import java.io.Serializable;

public class SendMessageToWizardFrBean implements Serializable{

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4021814634442594746L;
    /**
     * type:收藏合作机构，订阅条目
     */
    private int type;

    public int getAccountBookId() {
        return accountBookId;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setAccountBookId(int accountBookId) {
        this.accountBookId = accountBookId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This constructor leaves id and accountBookId at 0.
     */
    public SendMessageToWizardFrBean(int type) {
        this.type = type;
    }
    /**
     * accountBookId
     */
    private int accountBookId;
    /**
     * 合作机构 和 标签 id
     */
    private int id;

    /**
     * All three arguments are ints in the order type, id, accountBookId, so swapped arguments
     * still compile.
     */
    public SendMessageToWizardFrBean(int type, int id, int accountBookId) {
        this.type = type;
        this.id = id;
        this.accountBookId = accountBookId;
    }

    public SendMessageToWizardFrBean() {
    }
}
