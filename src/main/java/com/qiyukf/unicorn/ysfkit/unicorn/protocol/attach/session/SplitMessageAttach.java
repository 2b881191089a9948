/*
 * Attachment under flag 405, marked offline = false, that describes one piece of a message split
 * into parts: the original message id and type, the split id, this piece's index, the total count
 * and its content. All fields are read-only here, and nothing in this class joins the pieces
 * together.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.AttachFlag;

@AttachFlag(offline = false, value = 405)
public class SplitMessageAttach extends Attachment {

    @AttachTag("msg_id")
    private String msgId;
    @AttachTag("msg_type")
    private int msgType;
    @AttachTag("split_id")
    private String splitId;
    /**
     * Index and count come straight from the payload; this class does not check that the index is
     * below the count.
     */
    @AttachTag("split_index")
    private int splitIndex;
    @AttachTag("split_count")
    private int splitCount;
    /**
     * Holds only this piece's share of the content, not the whole message.
     */
    @AttachTag("split_content")
    private String splitContent;

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSplitContent() {
        return splitContent;
    }

    public int getSplitCount() {
        return splitCount;
    }

    public String getSplitId() {
        return splitId;
    }

    public int getSplitIndex() {
        return splitIndex;
    }
}
