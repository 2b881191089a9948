// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle;

import java.io.Serializable;

/** Session lifecycle settings of a consultation (the listener is told when a connected session ends). */
public class SessionLifeCycleOptions implements Serializable {

    private transient SessionLifeCycleListener sessionLifeCycleListener;

    public SessionLifeCycleOptions setSessionLifeCycleListener(SessionLifeCycleListener listener) {
        this.sessionLifeCycleListener = listener;
        return this;
    }
}
