/*
 * Holds the company details typed in for an invoice: bank, account, company name, credit code,
 * taxpayer flag, phone and registered address. Fields are set one by one and read back as stored,
 * with no validation or fallback.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/**
 * 发票填写公司信息 实体类
 */
public class FapiaoBean {
    private String bank;   // 开户银行
    private String bankAccount;  // 银行账号
    private String companyName;  // 公司名称
    private String creditCode;  // 统一社会信用代码
    /**
     * Primitive boolean, so it reads false until set; its getter is named getGeneralTaxpayer
     * rather than isGeneralTaxpayer.
     */
    private boolean generalTaxpayer;   // 是否是一般纳税人
    private String phone;  // 电话号码
    private String regLocation;  // 注册地址

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public boolean getGeneralTaxpayer() {
        return generalTaxpayer;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegLocation() {
        return regLocation;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * The parameter is named company_name but is stored into companyName.
     */
    public void setCompanyName(String company_name) {
        this.companyName = company_name;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setGeneralTaxpayer(boolean generalTaxpayer) {
        this.generalTaxpayer = generalTaxpayer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }
}
