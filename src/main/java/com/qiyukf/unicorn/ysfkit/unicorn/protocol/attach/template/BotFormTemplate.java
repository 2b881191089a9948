/*
 * Models a "bot_form" attachment: a label, a params string, a hasCommit flag and a list of form
 * items whose value is untyped. Each item classifies itself by its type string and offers typed
 * views of its value. isValid combines these views to decide whether a required item has an
 * answer.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import android.text.TextUtils;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

import java.util.List;

import org.json.JSONObject;

/**
 * 人机交互表单
 */
@AttachName("bot_form")
public class BotFormTemplate extends BaseTemplate {

    @AttachTag("label")
    private String label;
    @AttachTag("params")
    private String params;
    @AttachTag("forms")
    private List<BotFormItem> forms;
    @AttachTag("hasCommit")
    private boolean hasCommit;

    public void setHasCommit(boolean hasCommit) {
        this.hasCommit = hasCommit;
    }

    public List<BotFormItem> getForms() {
        return forms;
    }

    public String getLabel() {
        return label;
    }

    public String getParams() {
        return params;
    }

    public boolean isHasCommit() {
        return hasCommit;
    }

    public static class BotFormItem implements AttachObject {

        @AttachTag("id")
        private String id;

        @AttachTag("type")
        private String type;

        @AttachTag("label")
        private String label;

        @AttachTag("required")
        private int required;

        /**
         * value is declared as Object. getTextValue returns it only as a String on a non-image
         * item, and getImageValue only as a JSONObject on an image item; otherwise each returns
         * null.
         */
        @AttachTag("value")
        private Object value;

        /**
         * Non-required items always pass. A required item passes when it holds a non-empty String
         * on a non-image type, or a JSONObject on the "image" type. For example, required=1, type
         * "image" and value "abc" fails, because both views return null.
         */
        public boolean isValid() {
            if (!isRequired()) {
                return true;
            }
            return !TextUtils.isEmpty(getTextValue()) || getImageValue() != null;
        }

        public String getId() {
            return id;
        }

        public JSONObject getImageValue() {
            if (isImage() && value instanceof JSONObject) {
                return (JSONObject) value;
            } else {
                return null;
            }
        }

        public String getLabel() {
            return label;
        }

        public String getTextValue() {
            if (!isImage() && value instanceof String) {
                return (String) value;
            } else {
                return null;
            }
        }

        public String getType() {
            return type;
        }

        public Object getValue() {
            return value;
        }

        public boolean isImage() {
            return TextUtils.equals(type, "image");
        }

        public boolean isRequired() {
            return required == 1;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
