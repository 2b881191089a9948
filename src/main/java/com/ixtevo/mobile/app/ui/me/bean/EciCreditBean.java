/*
 * Read-only holder with no setters and no constructor arguments, so the fields can only be filled
 * reflectively, as a JSON parser does; on a plain new instance every getter returns null.
 */
package com.ixtevo.mobile.app.ui.me.bean;

/**
 * A company's invoice details found by name: credit code, address, phone, bank and account.
 */
public class EciCreditBean {

    private String creditCode;
    private String address;
    private String tel;
    private String bank;
    private String bankAccount;

    public String getCreditCode() {
        return creditCode;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
