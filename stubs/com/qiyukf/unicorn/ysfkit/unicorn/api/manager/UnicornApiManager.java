// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.manager;

import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.EvaluationEventListener;

/** Host hooks of the kit's API; a host registers them through the SDK's API (none here). */
public class UnicornApiManager {

    private static final UnicornApiManager instance = new UnicornApiManager();

    private EvaluationEventListener evaluationListener;

    public static UnicornApiManager getInstance() {
        return instance;
    }

    public EvaluationEventListener getEvaluationListener() {
        return evaluationListener;
    }
}
