/*
 * Plain holder for one news-flash report. The no-argument constructor with setters and the
 * all-field constructor fill the same five fields. The getters return them unchanged with no
 * checks, so any field may be null.
 */
package com.ixtevo.mobile.app.ui.main.bean;

/**
 * A news report of the news flash: title, picture, time and the page it opens.
 */
public class GladReportsBean {
    /**
     * Boxed Long, so it stays null until set rather than defaulting to zero.
     */
    private Long id;
    private String title;
    private String pic;
    private String newsTime;
    private String newsUrl;

    public GladReportsBean() {
    }

    public GladReportsBean(Long id, String title, String pic, String newsTime, String newsUrl) {
        this.id = id;
        this.title = title;
        this.pic = pic;
        this.newsTime = newsTime;
        this.newsUrl = newsUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }
}
