// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;

public class StorageScene extends V2NIMStorageScene {
    public StorageScene(String sceneName, long expireTime) {
        super(sceneName, expireTime);
    }
}
