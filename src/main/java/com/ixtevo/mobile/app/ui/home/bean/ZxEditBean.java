package com.ixtevo.mobile.app.ui.home.bean;

import java.util.List;

public class ZxEditBean {
    private List<Object> resultBeans;
    private String selectContent;
    private int litigantType;
    private String cid;
    private String personEditText;
    private String hintText;
    private String selectContent_relate;
    private boolean yg;

    public List<Object> getResultBeans() {
        return resultBeans;
    }

    public String getSelectContent() {
        return selectContent;
    }

    public void setSelectContent(String selectContent) {
        this.selectContent = selectContent;
    }

    public int getLitigantType() {
        return litigantType;
    }

    public void setLitigantType(int litigantType) {
        this.litigantType = litigantType;
    }

    public String getCid() {
        return cid;
    }

    public String getPersonEditText() {
        return personEditText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getSelectContent_relate() {
        return selectContent_relate;
    }

    public boolean isYg() {
        return yg;
    }
}
