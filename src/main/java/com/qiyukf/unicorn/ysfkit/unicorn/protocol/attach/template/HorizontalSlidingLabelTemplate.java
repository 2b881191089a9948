/*
 * Models a "horizontal_sliding_label" attachment. Unlike the other templates here, it extends
 * JsonTemplate and writes itself out through toJson. Tagged fields hold version, label, empty-list
 * hint, a ButtonAttach action and a ProductDetail list. A payload JSONObject and a ready flag
 * carry no tag. toJson builds on payload, so setParsedPayload must have stored one for the output
 * to hold more than the id.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.json.JsonTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ButtonAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;

import java.util.List;

import org.json.JSONObject;

/**
 * 横向滑动标签
 */
@AttachName("horizontal_sliding_label")
public class HorizontalSlidingLabelTemplate extends JsonTemplate {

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

    private boolean ready = false;

    protected void setParsedPayload(JSONObject payload) {
        this.payload = payload;
    }


    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public JSONObject toJson() {
        // With no payload, a new empty object is used. Otherwise the held payload itself gets the
        // "id" key, so the returned object is that same instance and the change stays in it. For
        // example, payload {"a":1} with template id "t1" becomes {"a":1,"id":"t1"}.
        JSONObject json = payload == null ? new JSONObject() : payload;
        JSONHelper.put(json, "id", getTemplateId());
        return json;
    }

    public ButtonAttach getAction() {
        return action;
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

    public String getVersion() {
        return version;
    }

    public boolean isReady() {
        return ready;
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
