// Stand-in for the NetEase IM SDK bundled with the Qiyu kit, which no registry serves: only what the kit's code calls; it reaches no server.
package com.netease.nimlib.net.http.util;

import java.io.File;
import java.io.IOException;

/** Files of attachments. */
public class AttachmentStore {

    /** Creates the file and its folders; null when it cannot be made. */
    public static File create(String path) {
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try {
            if (!f.exists() && !f.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return f;
    }
}
