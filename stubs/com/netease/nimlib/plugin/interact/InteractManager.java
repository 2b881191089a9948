// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.plugin.interact;

import java.util.HashMap;
import java.util.Map;

/** The SDK's optional plugins (chat room, mixed push) by their interface; none is installed here. */
public class InteractManager {
    private static final InteractManager instance = new InteractManager();
    private final Map<Class<?>, Object> plugins = new HashMap<>();

    public static InteractManager getInstance() {
        return instance;
    }

    public synchronized Object getInteract(Class<?> type) {
        return plugins.get(type);
    }

    public Object getPlugin(Class<?> type) {
        return getInteract(type);
    }
}
