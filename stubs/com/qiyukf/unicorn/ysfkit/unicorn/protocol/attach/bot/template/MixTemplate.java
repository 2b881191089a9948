// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;

import java.util.List;

/** A bot answer mixing texts, pictures, links, phone numbers and buttons, in order. */
public class MixTemplate extends BaseTemplate {

    @AttachTag("list")
    private List<MixItem> items;

    public List<MixItem> getItems() {
        return items;
    }

    /** One part of the answer; its type says how it shows ("text", "rich", "image", "link", "phone", "button"). */
    public static class MixItem implements AttachObject {

        @AttachTag("type")
        private String type;

        @AttachTag("text")
        private String text;

        @AttachTag("url")
        private String url;

        @AttachTag("action")
        private String action;

        @AttachTag("params")
        private String param;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String getAction() {
            return action;
        }

        public String getParam() {
            return param;
        }

        public boolean isRich() {
            return "rich".equals(type);
        }

        public boolean isImage() {
            return "image".equals(type);
        }

        public boolean isLink() {
            return "link".equals(type);
        }

        public boolean isPhone() {
            return "phone".equals(type);
        }

        public boolean isButton() {
            return "button".equals(type);
        }
    }
}
