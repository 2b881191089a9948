package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;

import java.util.List;

/**
 * Tab payload holding a button, a product list and name/id fields mapped from JSON keys.
 */
public class TabAttach implements AttachObject {

    @AttachTag("action")
    private ButtonAttach action;

    /**
     * The list stays null until it is set or parsed; callers must check it before iterating.
     */
    @AttachTag("list")
    private List<ProductDetail> list;

    @AttachTag("tab_name")
    private String tabName;

    @AttachTag("tab_id")
    private String tabId;

    /**
     * Has no AttachTag, so tag-based mapping leaves it untouched and it is only ever filled
     * through setExtra.
     */
    private String extra;

    public ButtonAttach getAction() {
        return action;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public String getExtra() {
        return extra;
    }

    public void setAction(ButtonAttach action) {
        this.action = action;
    }

    public List<ProductDetail> getList() {
        return list;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setList(List<ProductDetail> list) {
        this.list = list;
    }
}
