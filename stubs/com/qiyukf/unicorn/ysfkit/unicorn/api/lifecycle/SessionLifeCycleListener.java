// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle;

/** Told when the customer leaves the service session. */
public interface SessionLifeCycleListener {

    void onLeaveSession();
}
