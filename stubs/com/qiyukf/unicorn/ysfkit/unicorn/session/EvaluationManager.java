// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate.EvaluateDialog;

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

    /** Opens the evaluation dialog for the message's session; its submit goes to submitEvaluation. */
    public void openEvaluation(Context context, IMMessage message) {
        final String exchange = message.getSessionId();
        final EvaluateDialog dialog = new EvaluateDialog(context, exchange);
        dialog.setSubmitListener(new EvaluateDialog.SubmitListener() {
            @Override
            public void onSubmit(int score, List<String> labels, String memo, String inputStr, int resolved) {
                submitEvaluation(exchange, score, memo, labels, inputStr, resolved, new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, String result, Throwable exception) {
                        if (code == ResponseCode.RES_SUCCESS) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        dialog.show();
    }
}
