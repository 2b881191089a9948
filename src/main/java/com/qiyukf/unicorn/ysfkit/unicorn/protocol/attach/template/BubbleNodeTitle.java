/*
 * Wraps the single label string of a bubble node list title, read from the label key and
 * replaceable through setLabel.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

public class BubbleNodeTitle implements AttachObject {

    @AttachTag("label")
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
