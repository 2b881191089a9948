// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

/** A message attachment that carries the bot session it is sent in. */
public interface SessionInfoProvider {

    void setSessionInfo(SessionInfo sessionInfo);
}
