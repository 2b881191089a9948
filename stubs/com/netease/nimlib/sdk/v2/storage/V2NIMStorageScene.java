// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

/** A storage scene: its name and how long its files are kept (ms, 0 = for ever). */
public class V2NIMStorageScene {
    private final String sceneName;
    private final long expireTime;

    public V2NIMStorageScene(String sceneName, long expireTime) {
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
