// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileParams {
    private boolean valid;
    private String filePath;
    private String sceneName;

    public boolean isValid() {
        return valid;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSceneName() {
        return sceneName;
    }
}
