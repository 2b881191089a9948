// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.event;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;

/**
 * The service's invitation to evaluate a session: its text, the evaluation offered, whether and how
 * often it was evaluated, the last evaluation's remark and source, and the time limit (minutes).
 */
public class EvaluationEventAttachment extends Attachment {

    @AttachTag("sessionid")
    private long sessionId;

    @AttachTag("message")
    private String content;

    @AttachTag("evaluation")
    private EvaluateAttachment evaluateAttachment;

    @AttachTag("evaluated")
    private boolean evaluated;

    @AttachTag("modifyEnabled")
    private boolean modifyEnabled;

    @AttachTag("evaluationTimes")
    private int evaluationTimes;

    @AttachTag("finished")
    private boolean evaluationFinished;

    @AttachTag("timeout")
    private long timeout;

    @AttachTag("lastRemark")
    private String lastRemark;

    @AttachTag("lastSource")
    private String lastSource;

    public long getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public EvaluateAttachment getEvaluateAttachment() {
        return evaluateAttachment;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public boolean isModifyEnabled() {
        return modifyEnabled;
    }

    public int getEvaluationTimes() {
        return evaluationTimes;
    }

    public boolean isEvaluationFinished() {
        return evaluationFinished;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public String getLastSource() {
        return lastSource;
    }
}
