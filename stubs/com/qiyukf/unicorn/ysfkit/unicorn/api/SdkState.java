// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;


/** Whether the kit was set up by the host; this stand-in is never connected to the service. */
public class SdkState {

    public static boolean isInitialized() {
        return false;
    }
}
