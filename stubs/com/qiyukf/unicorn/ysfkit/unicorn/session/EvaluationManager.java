// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;

import java.util.List;

/** Evaluations of the sessions. Not connected: there is no evaluation and a submit fails. */
public class EvaluationManager {

    public EvaluateAttachment getEvaluationAttachment(String exchange) {
        return null;
    }

    public void submitEvaluation(String exchange, int score, String remark, List<String> tags, String inputText,
                                 int resolved, RequestCallbackWrapper<String> callback) {
        callback.onResult(ResponseCode.RES_EXCEPTION, null, null);
    }
}
