// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import com.qiyukf.unicorn.ysfkit.unicorn.api.event.EventProcessFactory;

/** Host hooks for the kit's events. */
public class SDKEvents {

    public EventProcessFactory eventProcessFactory;
}
