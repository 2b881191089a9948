// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

import java.io.Serializable;

/** A storage scene of uploaded files: its name and how long files are kept (0 = for ever). */
public class V2NIMStorageSceneConfig implements Serializable {
    /** The scene of IM message files. */
    public static final V2NIMStorageSceneConfig DEFAULT_IM = new V2NIMStorageSceneConfig("nim_default_im", 0);

    private final String sceneName;
    private final long expireTime;

    public V2NIMStorageSceneConfig(String sceneName, long expireTime) {
        this.sceneName = sceneName;
        this.expireTime = expireTime;
    }

    public String getSceneName() {
        return sceneName;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
