// Stand-in for the NetEase NIM mixpush SDK (com.netease.nimlib.sdk.mixpush): the Meizu push receiver the
// app extends. Meizu push broadcasts each event under the action that names its callback (extras: message,
// pushId, success); this hands it to that callback. It reaches no server, so its own callbacks do nothing.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MeiZuPushReceiver extends BroadcastReceiver {
    private static final String ACTION_PREFIX = "com.meizu.cloud.pushsdk.action.";

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (String.valueOf(intent.getAction())) {
            case ACTION_PREFIX + "NOTIFICATION_ARRIVED":
                // This stub hands each status callback a new, empty object built without the
                // intent, so none of the broadcast's extras reach it. Meizu's receiver fills them
                // from the broadcast. Only the message string, push id and success flag are read
                // from extras here.
                onNotificationArrived(context, new MzPushMessage());
                break;
            case ACTION_PREFIX + "NOTIFICATION_CLICKED":
                onNotificationClicked(context, new MzPushMessage());
                break;
            case ACTION_PREFIX + "NOTIFICATION_DELETED":
                onNotificationDeleted(context, new MzPushMessage());
                break;
            case ACTION_PREFIX + "NOTIFY_MESSAGE_ARRIVED":
                onNotifyMessageArrived(context, intent.getStringExtra("message"));
                break;
            case ACTION_PREFIX + "PUSH_STATUS":
                onPushStatus(context, new PushSwitchStatus());
                break;
            case ACTION_PREFIX + "REGISTER":
                onRegister(context, intent.getStringExtra("pushId"));
                break;
            case ACTION_PREFIX + "REGISTER_STATUS":
                onRegisterStatus(context, new RegisterStatus());
                break;
            case ACTION_PREFIX + "SUB_ALIAS_STATUS":
                onSubAliasStatus(context, new SubAliasStatus());
                break;
            case ACTION_PREFIX + "SUB_TAGS_STATUS":
                onSubTagsStatus(context, new SubTagsStatus());
                break;
            case ACTION_PREFIX + "UNREGISTER":
                onUnRegister(context, intent.getBooleanExtra("success", false));
                break;
            case ACTION_PREFIX + "UNREGISTER_STATUS":
                onUnRegisterStatus(context, new UnRegisterStatus());
                break;
            // An action not listed is dropped without a callback.
            default:
        }
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage message) {
    }

    public void onNotifyMessageArrived(Context context, String message) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushStatus) {
    }

    public void onRegister(Context context, String pushId) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onUnRegister(Context context, boolean success) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }
}
