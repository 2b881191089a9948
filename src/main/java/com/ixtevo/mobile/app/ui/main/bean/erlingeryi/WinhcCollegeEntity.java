/*
 * Read-only article record filled reflectively; tag is kept as raw text, so a reader must parse
 * the JSON array itself.
 */
package com.ixtevo.mobile.app.ui.main.bean.erlingeryi;

/**
 * An article of the college list; tag is a JSON array of tag strings.
 */
public class WinhcCollegeEntity {

    private String title;
    private String desc;
    private String pic;
    private String tag;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    public String getTag() {
        return tag;
    }
}
