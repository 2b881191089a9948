/*
 * Attachment under flag 65 whose single content field holds HTML. Both the display text and the
 * summary come from converting that HTML to plain text through HtmlEx, and createImage builds an
 * instance that holds only an image.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import android.content.Context;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Displayable;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;

@AttachFlag(65)
public class RichTextAttach extends Attachment implements Displayable {

    @AttachTag("content")
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toDisplayString(Context context) {
        return HtmlEx.toPlainText(content);
    }

    /**
     * Uses the same plain-text conversion as toDisplayString, then turns each newline into a space
     * so the summary fits on one line; "a\nb" becomes "a b".
     */
    @Override
    public String toSummary() {
        return HtmlEx.toPlainText(content).replace("\n", " ");
    }

    public String getContent() {
        return content;
    }

    /**
     * Builds an img tag by plain concatenation, so src and title go in as given; src x.png and
     * title t yield <img src="x.png" title="t">.
     */
    public static RichTextAttach createImage(String src, String title) {
        final String content = "<img src=\"" + src + "\" title=\"" + title + "\">";
        RichTextAttach attach = new RichTextAttach();
        attach.setContent(content);
        return attach;
    }

    public boolean isDisplayable() {
        return true;
    }
}
