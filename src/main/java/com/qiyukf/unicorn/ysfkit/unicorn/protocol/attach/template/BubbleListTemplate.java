/*
 * Models a "bubble_list" attachment: version, label, title and empty-list hint strings, one
 * ButtonAttach action and a list of ProductDetail entries. Every field has a getter and a setter,
 * so parsed values can be replaced afterwards.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ButtonAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;

import java.util.List;

/**
 * 气泡文字列表
 */
@AttachName("bubble_list")
public class BubbleListTemplate extends BaseTemplate {

    @AttachTag("version")
    private String version;

    @AttachTag("label")
    private String label;

    @AttachTag("title")
    private String title;

    @AttachTag("empty_list_hint")
    private String emptyListHint;

    /**
     * action and list use the shared ButtonAttach and ProductDetail types.
     * HorizontalSlidingLabelTemplate and HorizontalSlidingListTemplate use the same types, so a
     * change to those models reaches all three templates.
     */
    @AttachTag("action")
    private ButtonAttach action;

    @AttachTag("list")
    private List<ProductDetail> list;

    public void setEmptyListHint(String emptyListHint) {
        this.emptyListHint = emptyListHint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public String getLabel() {
        return label;
    }

    public List<ProductDetail> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(ButtonAttach action) {
        this.action = action;
    }

    public ButtonAttach getAction() {
        return action;
    }

    public void setList(List<ProductDetail> list) {
        this.list = list;
    }
}
