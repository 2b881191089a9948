// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.EvaluationStateListener;

/** The kit's client state; a host registers its listeners through the SDK's API (none here). */
public class UnicornClient {

    private static final UnicornClient instance = new UnicornClient();

    /** A host's own handling of a tap on "evaluate" in the chat. */
    public interface EvaluationListener {
        void onEvaluationClick(IMMessage message);
    }

    private EvaluationStateListener evaluationStateListener;

    private EvaluationListener evaluationListener;

    public static UnicornClient getInstance() {
        return instance;
    }

    public EvaluationStateListener getEvaluationStateListener() {
        return evaluationStateListener;
    }

    public EvaluationListener getEvaluationListener() {
        return evaluationListener;
    }
}
