// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry;

import java.io.Serializable;
import java.util.List;

/** What a host's own evaluation screen gets when the customer opens the evaluation. */
public class EvaluationOpenEntry implements Serializable {

    private List<EvaluationOption> evaluationEntryList;

    private int type;

    private String title;

    private String exchange;

    private long sessionId;

    private int resolvedEnabled;

    private int resolvedRequired;

    private String lastRemark;

    private String lastSource;

    public void setEvaluationEntryList(List<EvaluationOption> evaluationEntryList) {
        this.evaluationEntryList = evaluationEntryList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setResolvedEnabled(int resolvedEnabled) {
        this.resolvedEnabled = resolvedEnabled;
    }

    public void setResolvedRequired(int resolvedRequired) {
        this.resolvedRequired = resolvedRequired;
    }

    public void setLastRemark(String lastRemark) {
        this.lastRemark = lastRemark;
    }

    public void setLastSource(String lastSource) {
        this.lastSource = lastSource;
    }
}
