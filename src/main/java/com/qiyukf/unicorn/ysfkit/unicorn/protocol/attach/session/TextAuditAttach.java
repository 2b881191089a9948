/*
 * Attachment under flag 43 for text that went through audit, holding the content, a content type,
 * the audit result and the flagged words. toSummary decides from type whether content is used
 * directly or first parsed as JSON and stripped of HTML.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;

import org.json.JSONArray;

@AttachFlag(43)
public class TextAuditAttach extends Attachment {

    @AttachTag("content")
    private String content;

    @AttachTag("type")
    private int type;

    @AttachTag("auditResult")
    private int auditResult;

    /**
     * Marked transient, so Java serialization skips it, yet it is tagged and settable like the
     * other fields.
     */
    @AttachTag("trashWords")
    private transient JSONArray trashWords;

    public void setTrashWords(JSONArray trashWords) {
        this.trashWords = trashWords;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toSummary() {
        // A null or empty content is returned unchanged, so the summary can be null.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        // For type 1, content is parsed as a JSON object and its inner content key is read as
        // HTML; any other type returns content verbatim.
        if (type == 1) {
            String text = null;
            if (!TextUtils.isEmpty(content)) {
                text = JSONHelper.getString(JSONHelper.parse(content), "content");
                // A missing or empty inner value becomes "", so toPlainText receives an empty
                // string rather than null.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
            }
            // Newlines become spaces for a one-line preview; {"content":"<p>x</p>"} yields the
            // plain text of <p>x</p>.
            return HtmlEx.toPlainText(text).replace("\n", " ");
        } else {
            return content;
        }
    }

    public int getAuditResult() {
        return auditResult;
    }

    public JSONArray getTrashWords() {
        return trashWords;
    }

    public int getType() {
        return type;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

}
