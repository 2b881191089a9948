// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.plugin.interact;

/** The SDK's optional plugins (chat room, mixed push) by their interface; none is installed here. */
public class InteractManager {
    private static final InteractManager instance = new InteractManager();

    public static InteractManager getInstance() {
        return instance;
    }

    public Object getInteract(Class<?> type) {
        return null;
    }

    public Object getPlugin(Class<?> type) {
        return getInteract(type);
    }
}
