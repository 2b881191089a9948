// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;

import java.util.List;

/**
 * The evaluation bubble in the chat: the evaluation offered and what the customer has chosen so far
 * (score -1 = none; solve status 0 none, 1 solved, 2 not solved).
 */
public class EvaluationMessageAttachment extends Attachment {

    @AttachTag("sessionid")
    private long sessionId;

    @AttachTag("evaluation")
    private EvaluateAttachment evaluateAttachment;

    @AttachTag("score")
    private int score = -1;

    @AttachTag("remark")
    private String remark;

    @AttachTag("tags")
    private List<String> tags;

    @AttachTag("resolved")
    private int solveStatus;

    @AttachTag("evaluated")
    private boolean evaluated;

    @AttachTag("canceled")
    private boolean canceled;

    @AttachTag("invalid")
    private boolean invalid;

    public long getSessionId() {
        return sessionId;
    }

    public EvaluateAttachment getEvaluateAttachment() {
        return evaluateAttachment;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getSolveStatus() {
        return solveStatus;
    }

    public void setSolveStatus(int solveStatus) {
        this.solveStatus = solveStatus;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
