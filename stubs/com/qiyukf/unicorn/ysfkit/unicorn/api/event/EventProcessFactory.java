// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.event;

/** Gives the host's processor for an event type, or null to let the kit handle it. */
public interface EventProcessFactory {

    EventProcessor getEventProcessor(int eventType);
}
