// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk;

import java.util.HashMap;

/** The storage scenes of an account: name -> how long files are kept (ms, 0 = for ever). */
public class NosTokenSceneConfig {
    private final HashMap<String, Long> scenes = new HashMap<>();

    public NosTokenSceneConfig() {
        scenes.put("nim_default_im", 0L);
    }

    public NosTokenSceneConfig appendCustomSceneByMilliseconds(String sceneName, long ttl) {
        scenes.put(sceneName, ttl);
        return this;
    }

    public HashMap<String, Long> getNosTokenScene() {
        return scenes;
    }
}
