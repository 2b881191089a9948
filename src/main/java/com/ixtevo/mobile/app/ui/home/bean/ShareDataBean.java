/*
 * The constructor sets link, title, desc and imgUrl. immersion is not a constructor parameter and
 * has no setter, so it reads null unless filled reflectively.
 */
package com.ixtevo.mobile.app.ui.home.bean;

/**
 * What a share shows: link, title, text and image.
 */
public class ShareDataBean {
    private String link;
    private String title;
    private String desc;
    private String imgUrl;
    private String immersion;

    public ShareDataBean(String link, String title, String desc, String imgUrl) {
        this.link = link;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImmersion() {
        return immersion;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
