/*
 * Models a "horizontal_sliding_list" attachment with version, label, empty-list hint, a
 * ButtonAttach action and a ProductDetail list, plus an untagged transient payload JSONObject.
 * Unlike HorizontalSlidingLabelTemplate, it extends BaseTemplate and defines no toJson, so payload
 * is only stored here and read back through getPayload.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ButtonAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;

import java.util.List;

import org.json.JSONObject;

/**
 * 横向滑动列表
 */
@AttachName("horizontal_sliding_list")
public class HorizontalSlidingListTemplate extends BaseTemplate {

    private transient JSONObject payload;

    @AttachTag("version")
    private String version;

    @AttachTag("label")
    private String label;

    @AttachTag("empty_list_hint")
    private String emptyListHint;

    @AttachTag("action")
    private ButtonAttach action;

    @AttachTag("list")
    private List<ProductDetail> list;

    /**
     * setParsedPayload and setPayload assign the same field, so whichever runs last wins. The
     * protected one can be called only from subclasses and this package.
     */
    protected void setParsedPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ButtonAttach getAction() {
        return action;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getLabel() {
        return label;
    }

    public List<ProductDetail> getList() {
        return list;
    }

    public String getVersion() {
        return version;
    }

    public void setEmptyListHint(String emptyListHint) {
        this.emptyListHint = emptyListHint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setList(List<ProductDetail> list) {
        this.list = list;
    }

    public void setAction(ButtonAttach action) {
        this.action = action;
    }
}
