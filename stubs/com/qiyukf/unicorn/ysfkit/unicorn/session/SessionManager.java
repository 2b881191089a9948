// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import com.qiyukf.unicorn.ysfkit.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.model.SessionRateConfig;

/**
 * The customer's service sessions by shop. Sessions are opened by the Qiyu service, which this
 * stand-in never reaches, so no session exists: every query answers null.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    private final EvaluationManager evaluationManager = new EvaluationManager();

    public EvaluationManager getEvaluationManager() {
        return evaluationManager;
    }

    public String getAccountId(String sessionId) {
        return null;
    }

    public SessionInfo getSessionInfo(String sessionId) {
        return null;
    }

    public Object getActiveSession(String sessionId) {
        return null;
    }

    public int getSessionStatus(String sessionId) {
        return 0;
    }

    public long getSessionUuidPrefix(String sessionId) {
        return 0;
    }

    public long getServerSessionId(String sessionId) {
        return 0;
    }

    public SessionRateConfig getSessionRateConfig(String sessionId) {
        return null;
    }
}
