// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.provider;

import android.content.Context;

/** The kit's file provider, for camera shots and shared files. */
public class UnicornProvider {

    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".unicorn.fileprovider";
    }
}
