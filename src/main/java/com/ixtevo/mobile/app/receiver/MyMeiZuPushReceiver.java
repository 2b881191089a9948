/*
 * Meizu push receiver based on the NetEase IM mix-push class, with every Meizu callback overridden
 * only to hand it straight to the superclass.
 */
package com.ixtevo.mobile.app.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class MyMeiZuPushReceiver extends MeiZuPushReceiver {

    /**
     * Arrival, click and delete events are passed through to super unchanged, so the superclass
     * alone decides how notifications behave.
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage message) {
        super.onNotificationArrived(context, message);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage message) {
        super.onNotificationClicked(context, message);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage message) {
        super.onNotificationDeleted(context, message);
    }

    /**
     * Notify-message text is likewise handled entirely by super.
     */
    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        super.onNotifyMessageArrived(context, message);
    }

    /**
     * The push switch status is forwarded as it comes, with no local state kept here.
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushStatus) {
        super.onPushStatus(context, pushStatus);
    }

    /**
     * The push id from registration goes only to super; this class never stores it.
     */
    @Override
    public void onRegister(Context context, String pushId) {
        super.onRegister(context, pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        super.onRegisterStatus(context, registerStatus);
    }

    /**
     * The alias and tag subscription results are passed through without inspection.
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        super.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        super.onSubTagsStatus(context, subTagsStatus);
    }

    /**
     * Both unregister callbacks forward the outcome to super unchanged.
     */
    @Override
    public void onUnRegister(Context context, boolean success) {
        super.onUnRegister(context, success);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        super.onUnRegisterStatus(context, unRegisterStatus);
    }
}
