// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.protocol;

import com.qiyukf.unicorn.ysfkit.unicorn.model.UIStyleConfig;

/** Requests to the Qiyu service. No service is reached here: every query answers null (failed). */
public class ProtocolApi {

    public static UIStyleConfig queryUIConfig() {
        return null;
    }
}
