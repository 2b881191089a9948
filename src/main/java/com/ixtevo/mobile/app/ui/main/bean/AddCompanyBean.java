/*
 * Carries the result of adding companies, made of an integer status, a single company name, a list
 * of name and key-number pairs, and a plain list of company names. Both this class and its nested
 * pair type implement Serializable, so the pairs can be serialized along with their holder. Every
 * setter and the list constructor store the caller's list reference itself rather than a copy.
 */
package com.ixtevo.mobile.app.ui.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCompanyBean implements Serializable {
    private int         status;//0默认 / 1不存在 / 2重复 / 3成功 / 4已全部添加 / debtorName(传姓名)
    /**
     * Starts as an empty string, so getCompanyName returns a non-null value unless setCompanyName
     * or the two-argument constructor is given null.
     */
    private String      companyName = "";
    private List<NameKeyBean>  nameKeynos;
    private ArrayList<String> companyNames;

    public String getCompanyName() {
        return companyName;
    }

    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }

    public List<NameKeyBean> getNameKeynos() {
        return nameKeynos;
    }

    public int getStatus() {
        return status;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyNames(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

    public void setNameKeynos(List<NameKeyBean> nameKeynos) {
        this.nameKeynos = nameKeynos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddCompanyBean() {
    }

    public AddCompanyBean(int status) {
        this.status = status;
    }

    public AddCompanyBean(int status, String companyName) {
        this.status = status;
        this.companyName = companyName;
    }

    /**
     * Leaves status at 0 and companyName at the empty string; only the name list is set.
     */
    public AddCompanyBean(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }


    /**
     * Its three fields are all Strings, left null until their setters run.
     */
    public static class NameKeyBean implements Serializable {
        private String keyno;
        private String name;
        private String type;

        public String getKeyno() {
            return keyno;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setKeyno(String keyno) {
            this.keyno = keyno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
