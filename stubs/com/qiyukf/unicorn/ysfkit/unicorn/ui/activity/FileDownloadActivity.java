// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.uikit.common.activity.BaseFragmentActivity;

/** The kit's file download screen (downloads need the service, so it shows only its title bar here). */
public class FileDownloadActivity extends BaseFragmentActivity {

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }
}
