/*
 * Pairs a tag's text with an int type code; both are set only by the constructor, since the class
 * has no setters.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.io.Serializable;

public class LawyerTagItem implements Serializable {

    public LawyerTagItem(String tag, int tagType) {
        this.tag = tag;
        this.tagType = tagType;
    }
    private int tagType;

    public int getTagType() {
        return tagType;
    }
    private String tag;

    public String getTag() {
        return tag;
    }
}
