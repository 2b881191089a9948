/*
 * Models a "drawer_list" attachment: version, label, title, empty-list hint and tab id strings, a
 * value read from the isShowDialog key, and a list of TabAttach tabs. Every field has both a
 * getter and a setter, so any of them can be replaced after parsing.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.TabAttach;

import java.util.List;

/**
 * 抽屉列表
 */
@AttachName("drawer_list")
public class DrawerListTemplate extends BaseTemplate {

    @AttachTag("version")
    private String version;

    @AttachTag("label")
    private String label;

    @AttachTag("empty_list_hint")
    private String emptyListHint;

    /**
     * tabId is stored next to tabList, but nothing here checks that it matches any tab in that
     * list.
     */
    @AttachTag("tab_id")
    private String tabId;

    @AttachTag("title")
    private String title;

    /**
     * Stored as a String, not a boolean. The field name drops the key's "is" prefix, so search for
     * isShowDialog when tracing where the value comes from.
     */
    @AttachTag("isShowDialog")
    private String showDialog;

    @AttachTag("tabList")
    private List<TabAttach> tabList;

    public void setEmptyListHint(String emptyListHint) {
        this.emptyListHint = emptyListHint;
    }

    public void setShowDialog(String showDialog) {
        this.showDialog = showDialog;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<TabAttach> getTabList() {
        return tabList;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setTabList(List<TabAttach> list) {
        this.tabList = list;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getShowDialog() {
        return showDialog;
    }

    public String getLabel() {
        return label;
    }
}
