// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation;

import android.content.Context;

import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;

/** A host's own evaluation screen: opened with the entry, told of state changes. */
public interface EvaluationEventListener extends EvaluationStateListener {

    void onEvaluationEvent(EvaluationOpenEntry entry, Context context);
}
