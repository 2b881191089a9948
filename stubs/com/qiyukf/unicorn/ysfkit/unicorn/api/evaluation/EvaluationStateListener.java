// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation;

/** Told when the evaluation state of the session changes (none, pending, rated). */
public interface EvaluationStateListener {

    void onEvaluationStateChange(int state);
}
