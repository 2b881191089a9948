/*
 * Describes one case type with an id, level, title, image URL and description. It offers a
 * no-argument constructor plus overloads that fill in progressively more of those fields.
 */
package com.ixtevo.mobile.app.ui.consult.bean;

import java.io.Serializable;

/**
 * 案件类型
 */

public class CaseTypeBean implements Serializable {
    /**
     * All fields are reference types, so any field a constructor skips stays null; for example,
     * new CaseTypeBean("x") leaves id null, and unboxing getId() into an int then throws
     * NullPointerException.
     */
    private Integer id;
    private Integer level;
    private String title;
    private String imgUrl;
    private String desc;

    /**
     * Leaves every field null, for code that fills the bean through setters.
     */
    public CaseTypeBean() {}

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public CaseTypeBean(String title) {
        this.title = title;
    }

    public CaseTypeBean(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public CaseTypeBean(Integer id, Integer level, String title) {
        this.id = id;
        this.level = level;
        this.title = title;
    }

    public CaseTypeBean(Integer id, Integer level, String title, String imgUrl, String desc) {
        this.id = id;
        this.level = level;
        this.title = title;
        this.imgUrl = imgUrl;
        this.desc = desc;
    }
}
