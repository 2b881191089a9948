/*
 * Plain holder for one stored text entry with an optional id and an insert time; its constructors
 * let callers build it with or without an id.
 */
package com.ixtevo.mobile.app.ui.home.bean.advanced;

/**
 * 内容：高级搜索 历史
 */
public class AdvancedHistoryBean {

    /**
     * A boxed Long so it can be null: the two-argument constructor leaves it unset.
     */
    private Long id;

    private String content;

    /**
     * Also a boxed Long, so the no-argument constructor leaves it null.
     */
    private Long insertTime;

    public AdvancedHistoryBean() {
    }

    public AdvancedHistoryBean(Long id, String content, Long insertTime) {
        this.id = id;
        this.content = content;
        this.insertTime = insertTime;
    }

    public AdvancedHistoryBean(String content, Long insertTime) {
        this.content = content;
        this.insertTime = insertTime;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }
}
