/*
 * Read-only display model for a document item: title, subtitle, picture, viewer count, period and
 * document id, with both prices held as strings.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class WenshuBean {
    /**
     * presentPrice and originalPrice are text, so a caller that compares or adds them must parse
     * them first; nothing here checks that they are numbers.
     */
    private String presentPrice;
    private String currentPeriod;
    private String documentId;
    private String originalPrice;
    private String picture;
    private String subTitle;
    private String title;
    private String viewer;

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPicture() {
        return picture;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getViewer() {
        return viewer;
    }
}
