// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served): local only, reaches no server.
package com.netease.nimlib.util.storage;

import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/** Folders under the SDK's storage root (SDKOptions.sdkStorageRootPath); none before init. */
public class StorageUtil {
    public static String getDirectory(StorageType type) {
        SDKOptions options = ClientConfig.getOptions();
        if (options == null || options.sdkStorageRootPath == null || options.sdkStorageRootPath.isEmpty()) {
            return null;
        }
        File dir = new File(options.sdkStorageRootPath, type.getFolder());
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
