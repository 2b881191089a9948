// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileParams {
    private String filePath;
    private String sceneName;

    /** Valid when it names a file. */
    public boolean isValid() {
        return filePath != null && !filePath.isEmpty();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSceneName() {
        return sceneName;
    }
}
