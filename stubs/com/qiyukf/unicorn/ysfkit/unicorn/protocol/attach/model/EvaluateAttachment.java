// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model;

import com.netease.nimlib.ysf.attach.constant.AttachTag;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOption;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;

import java.util.List;

/** The evaluation a session's service offers: its scores, mode, title and time limits (minutes). */
public class EvaluateAttachment extends Attachment {

    @AttachTag("title")
    private String title;

    @AttachTag("type")
    private int type;

    @AttachTag("evaluationMode")
    private int evaluationMode;

    @AttachTag("evaluationTimeout")
    private long evaluationTimeout;

    @AttachTag("timeout")
    private long timeout;

    @AttachTag("resolvedEnabled")
    private int resolvedEnabled;

    @AttachTag("resolvedRequired")
    private int resolvedRequired;

    @AttachTag("list")
    private List<EvaluationOption> evaluationEntryList;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getEvaluationMode() {
        return evaluationMode;
    }

    public long getEvaluationTimeout() {
        return evaluationTimeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public int getResolvedEnabled() {
        return resolvedEnabled;
    }

    public int getResolvedRequired() {
        return resolvedRequired;
    }

    public List<EvaluationOption> getEvaluationEntryList() {
        return evaluationEntryList;
    }
}
