/*
 * Models a "bubble_node_list" attachment: version, label and empty-list hint strings, a
 * BubbleNodeTitle object, a list of node items and one action with label, type and target. The
 * transient ready flag carries no tag and changes only through setReady. Node items read their
 * fields from p_-prefixed keys but expose them through getters and setters without the prefix.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

/**
 * 气泡节点列表
 */
@AttachName("bubble_node_list")
public class BubbleNodeListTemplate extends BaseTemplate {

    @AttachTag("version")
    private String version;

    @AttachTag("label")
    private String label;

    @AttachTag("empty_list_hint")
    private String emptyListHint;

    /**
     * title is a BubbleNodeTitle object rather than a plain string as in BubbleListTemplate, so
     * its text sits one level down under that object's own label key.
     */
    @AttachTag("title")
    private BubbleNodeTitle title;

    @AttachTag("list")
    private List<BubbleNodeItem> list;

    @AttachTag("action")
    private BubbleNodeAction action;

    private transient boolean ready;

    public void setEmptyListHint(String emptyListHint) {
        this.emptyListHint = emptyListHint;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public BubbleNodeAction getAction() {
        return action;
    }

    public String getEmptyListHint() {
        return emptyListHint;
    }

    public String getLabel() {
        return label;
    }

    public List<BubbleNodeItem> getList() {
        return list;
    }

    public BubbleNodeTitle getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isReady() {
        return ready;
    }

    public void setTitle(BubbleNodeTitle title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setList(List<BubbleNodeItem> list) {
        this.list = list;
    }

    /**
     * Holds three strings with getters only. Unlike CardAction it has no params or title.
     */
    public static class BubbleNodeAction implements AttachObject {

        @AttachTag("label")
        private String label;

        @AttachTag("type")
        private String type;

        @AttachTag("target")
        private String target;

        public String getLabel() {
            return label;
        }

        public String getTarget() {
            return target;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * pIsCurrent is kept as a String, not a boolean, so callers compare its text themselves.
     * getIsCurrent and setIsCurrent read and write it unchanged, and the other two fields work the
     * same way.
     */
    public static class BubbleNodeItem implements AttachObject {

        @AttachTag("p_title")
        private String pTitle;

        @AttachTag("p_desc")
        private String pDesc;

        @AttachTag("p_is_current")
        private String pIsCurrent;

        public String getDesc() {
            return pDesc;
        }

        public String getIsCurrent() {
            return pIsCurrent;
        }

        public String getTitle() {
            return pTitle;
        }

        public void setDesc(String desc) {
            pDesc = desc;
        }

        public void setIsCurrent(String isCurrent) {
            pIsCurrent = isCurrent;
        }

        public void setTitle(String title) {
            pTitle = title;
        }
    }
}
