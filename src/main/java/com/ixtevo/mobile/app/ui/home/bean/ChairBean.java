/*
 * Read-only holder for one item with a name, picture, start time, live status, viewer value and
 * two prices. It has no setters or constructor, so only reflective filling can set its fields.
 * Both prices are Strings, kept exactly as received.
 */
package com.ixtevo.mobile.app.ui.home.bean;

public class ChairBean {
    private int liveStatus;
    private String presentPrice;
    private String name;
    private String picture;
    private String id;
    private String startTime;
    private String originalPrice;
    private String viewer;

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getViewer() {
        return viewer;
    }
}
