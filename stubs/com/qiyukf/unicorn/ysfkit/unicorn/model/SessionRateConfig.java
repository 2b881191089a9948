// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

/** Whether the session sends the typed keyword to the service, and how often. */
public class SessionRateConfig {

    private boolean switchs;

    private float rate;

    public boolean isSwitchs() {
        return switchs;
    }

    public float getRate() {
        return rate;
    }
}
