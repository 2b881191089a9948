/*
 * Models an "active_page" attachment: an image string, a content text and one nested action that
 * pairs a label with a url. Only getters are declared, so no code here changes these values.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template;

import com.netease.nimlib.ysf.attach.AttachObject;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.model.template.BaseTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachName;

/**
 * 活动页模板
 */
@AttachName("active_page")
public class ActivePageTemplate extends BaseTemplate {

    @AttachTag("img")
    private String img;

    @AttachTag("content")
    private String content;

    @AttachTag("action")
    private ActivePageAction action;

    /**
     * Overrides the BaseTemplate content getter so callers receive this payload's "content" key.
     */
    @Override
    public String getContent() {
        return content;
    }

    public ActivePageAction getAction() {
        return action;
    }

    public String getImg() {
        return img;
    }

    public static class ActivePageAction implements AttachObject {

        @AttachTag("label")
        private String label;
        @AttachTag("url")
        private String url;

        public String getLabel() {
            return label;
        }

        public String getUrl() {
            return url;
        }
    }
}
