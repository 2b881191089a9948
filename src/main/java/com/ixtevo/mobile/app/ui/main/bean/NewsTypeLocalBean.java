/*
 * Mutable category tab record with three constructors: empty, type and title only, or all three;
 * setters can change any field afterwards.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * A news category tab (type code and title) kept locally so the tabs show before the server
 * answers.
 */
public class NewsTypeLocalBean {
    /**
     * Boxed, so it is null after the two-argument constructor rather than zero.
     */
    private Long id;
    private String type;
    private String title;

    public NewsTypeLocalBean() {
    }

    public NewsTypeLocalBean(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public NewsTypeLocalBean(Long id, String type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
