// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;

/** Opens a link of a message: the host's URL listener if it set one, else the system's viewer. */
public class LinkHelper {

    public static void openLink(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (UnicornSdk.getOptions().onMessageItemClickListener != null) {
            UnicornSdk.getOptions().onMessageItemClickListener.onUrlClicked(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no viewer for this link
        }
    }
}
