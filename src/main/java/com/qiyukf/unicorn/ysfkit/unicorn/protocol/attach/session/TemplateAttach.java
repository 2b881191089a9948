/*
 * Attachment under flag 34 that describes a template: its id, source type and session id, plus
 * three groups of buttons. The groups are entrance settings, action settings, and a navigation
 * button setting that holds two lists. Each nested type implements AttachObject and carries tagged
 * fields, so the whole tree forms one nested payload. The outer and nested classes are plain
 * holders with no logic beyond getters and setters.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

import java.util.List;

@AttachFlag(34)
public class TemplateAttach extends Attachment {

    /**
     * 会话id
     */
    @AttachTag("sessionid")
    private Long sessionId;

    /**
     * A free-form source type string that callers can set before building; no values are checked
     * here.
     */
    @AttachTag("fromType")
    private String fromType;

    /**
     * 模板id
     */
    @AttachTag("templateId")
    private int templateId;

    /**
     * Each entry is an EntranceSetting with label, action and data.
     */
    @AttachTag("entranceSetting")
    private List<EntranceSetting> entranceSettings;

    /**
     * Each entry is an ActionSetting, which adds an image URL to the label, action and data an
     * entrance has.
     */
    @AttachTag("actionSetting")
    private List<ActionSetting> actionSettings;

    /**
     * A single object holding two button lists, not a list itself.
     */
    @AttachTag("navButtonSetting")
    private NavButtonSetting navButtonSetting;

    /**
     * Takes a boxed Long, so null is accepted and getSessionId can return null; unboxing that
     * result into a long would throw NullPointerException.
     */
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public List<ActionSetting> getActionSettings() {
        return actionSettings;
    }

    public List<EntranceSetting> getEntranceSettings() {
        return entranceSettings;
    }

    public String getFromType() {
        return fromType;
    }

    public NavButtonSetting getNavButtonSetting() {
        return navButtonSetting;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Long getSessionId() {
        return sessionId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setActionSettings(List<ActionSetting> actionSettings) {
        this.actionSettings = actionSettings;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setEntranceSettings(List<EntranceSetting> entranceSettings) {
        this.entranceSettings = entranceSettings;
    }

    /**
     * Groups navigation buttons into a primary list under key button1 and a secondary list under
     * key button2.
     */
    public static class NavButtonSetting implements AttachObject {

        @AttachTag("button1")
        private List<NavButton> primaryButtons;

        @AttachTag("button2")
        private List<NavButton> secondaryButtons;

        public List<NavButton> getPrimaryButtons() {
            return primaryButtons;
        }

        public List<NavButton> getSecondaryButtons() {
            return secondaryButtons;
        }

        public void setPrimaryButtons(List<NavButton> primaryButtons) {
            this.primaryButtons = primaryButtons;
        }

        public void setSecondaryButtons(List<NavButton> secondaryButtons) {
            this.secondaryButtons = secondaryButtons;
        }

        /**
         * A navigation button with the same label, action, data and image URL fields as
         * ActionSetting, plus an optional info object.
         */
        public static class NavButton implements AttachObject {

            @AttachTag("label")
            private String label;

            @AttachTag("action")
            private String action;

            @AttachTag("data")
            private String data;

            @AttachTag("imgUrl")
            private String imgUrl;

            /**
             * A nested object giving a name, size and URL for the button's attached resource.
             */
            @AttachTag("info")
            private NavButtonInfo info;

            public String getAction() {
                return action;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getLabel() {
                return label;
            }

            public void setInfo(NavButtonInfo info) {
                this.info = info;
            }

            public NavButtonInfo getInfo() {
                return info;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getData() {
                return data;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            /**
             * A name, size and URL triple; size is a long that is 0 until set or parsed.
             */
            public static class NavButtonInfo implements AttachObject {

                @AttachTag("name")
                private String name;

                @AttachTag("size")
                private long size;

                @AttachTag("url")
                private String url;

                public String getName() {
                    return name;
                }

                public long getSize() {
                    return size;
                }

                public String getUrl() {
                    return url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setSize(long size) {
                    this.size = size;
                }
            }
        }
    }

    /**
     * A button entry with label, action, data and image URL, used in the actionSetting list.
     */
    public static class ActionSetting implements AttachObject {

        @AttachTag("label")
        private String label;

        @AttachTag("action")
        private String action;

        @AttachTag("data")
        private String data;

        @AttachTag("imgUrl")
        private String imgUrl;

        public String getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLabel() {
            return label;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * A button entry with label, action and data but no image, used in the entranceSetting list.
     */
    public static class EntranceSetting implements AttachObject {

        @AttachTag("label")
        private String label;

        @AttachTag("action")
        private String action;

        @AttachTag("data")
        private String data;

        public String getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        /**
         * An alias of getData that reads the same data field, so both names return one value.
         */
        public String getDataValue() {
            return data;
        }

        /**
         * An alias of setData; a value written here is what getData returns.
         */
        public void setDataValue(String dataValue) {
            this.data = dataValue;
        }
    }
}
