/*
 * Holds an "action_list" attachment: a label plus a list of action items, each read from its own
 * keyed object in the payload. The @AttachTag value on each field names the key it is filled from.
 * The class declares getters only and no setters.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

/**
 * 快捷按钮
 */
@AttachName("action_list")
public class ActionListTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;

    @AttachTag("list")
    private List<ActionListItem> actions;

    public List<ActionListItem> getActions() {
        return actions;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Each item carries a name, a type, a target and a params string, all kept as raw strings with
     * no checking here.
     */
    public static class ActionListItem implements AttachObject {

        @AttachTag("p_name")
        private String pName;

        @AttachTag("type")
        private String type;

        @AttachTag("target")
        private String target;

        @AttachTag("params")
        private String params;

        public String getPName() {
            return pName;
        }

        public String getParams() {
            return params;
        }

        public String getTarget() {
            return target;
        }

        public String getType() {
            return type;
        }
    }
}
