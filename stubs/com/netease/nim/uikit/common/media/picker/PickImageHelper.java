// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.media.picker;

import java.io.File;
import java.util.UUID;

public class PickImageHelper {

    public static class PickImageOption {
        public boolean multiSelect = true;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        /** Where a taken photo is written: a new file in the temp folder. */
        public String outputPath = new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID().toString().replace("-", "") + ".jpg").getAbsolutePath();
    }
}
