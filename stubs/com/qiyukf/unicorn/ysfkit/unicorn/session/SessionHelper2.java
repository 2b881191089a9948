// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

/**
 * Evaluation state of the sessions by exchange id. Only a connected session has one, so here the
 * state is none (0), no notice is pending (0) and the session id is 0; a notice state set by the
 * screen is kept.
 */
public class SessionHelper2 {

    private static final java.util.Map<String, Integer> notifyStates = new java.util.HashMap<>();

    public static int getEvaluationState(String exchange) {
        return 0;
    }

    public static int getEvaluationNotifyState(String exchange) {
        Integer state = notifyStates.get(exchange);
        return state == null ? 0 : state;
    }

    public static void setEvaluationNotifyState(String exchange, int state) {
        notifyStates.put(exchange, state);
    }

    public static long getSessionId(String exchange) {
        return 0;
    }
}
