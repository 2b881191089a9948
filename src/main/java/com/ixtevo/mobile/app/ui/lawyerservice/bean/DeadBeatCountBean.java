/*
 * Carries two int totals, one for companies and one for persons, each 0 until its setter runs;
 * nothing checks for negative values.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

/**
 * describe：失信人首页 失信公司 失信人 个数总和 实体类
 */
public class DeadBeatCountBean {
    private int companyCount;
    private int personCount;

    public int getCompanyCount() {
        return companyCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setCompanyCount(int companyCount) {
        this.companyCount = companyCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }
}
