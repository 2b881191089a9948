// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.uikit.session.activity;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.UrlImagePreviewActivity;

import java.io.File;
import java.util.ArrayList;

/** Shows the pictures of a chat full screen, opened at the one tapped, in the kit's picture preview. */
public class WatchMessagePictureActivity {

    /** Shows each picture from its local file when it has one, else from its URL. */
    public static void start(Context context, ArrayList<IMMessage> messages, int index) {
        ArrayList<String> urls = new ArrayList<>();
        for (IMMessage message : messages) {
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();
            String path = attachment.getPath();
            urls.add(!TextUtils.isEmpty(path) && new File(path).exists() ? "file://" + path : attachment.getUrl());
        }
        UrlImagePreviewActivity.start(context, urls, index);
    }
}
