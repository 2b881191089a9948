package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

public class ButtonAttach implements AttachObject {

    /**
     * The tag "p_name" differs from the field name, and its accessors are spelled getPName and
     * setPName.
     */
    @AttachTag("p_name")
    private String pName;

    @AttachTag("params")
    private String params;

    @AttachTag("style")
    private String style;

    @AttachTag("target")
    private String target;

    @AttachTag("type")
    private String type;

    public String getPName() {
        return pName;
    }

    public String getParams() {
        return params;
    }

    public String getStyle() {
        return style;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
