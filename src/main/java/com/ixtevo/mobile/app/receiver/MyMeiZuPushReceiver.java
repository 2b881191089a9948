package com.ixtevo.mobile.app.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.handler.a;
import com.meizu.cloud.pushsdk.p.a.b;
import com.meizu.cloud.pushsdk.p.a.c;
import com.meizu.cloud.pushsdk.p.a.d;
import com.meizu.cloud.pushsdk.p.a.e;
import com.meizu.cloud.pushsdk.p.a.f;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class MyMeiZuPushReceiver extends MeiZuPushReceiver {

    @Override
    public void onNotificationArrived(Context context, a message) {
        super.onNotificationArrived(context, message);
    }

    @Override
    public void onNotificationClicked(Context context, a message) {
        super.onNotificationClicked(context, message);
    }

    @Override
    public void onNotificationDeleted(Context context, a message) {
        super.onNotificationDeleted(context, message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        super.onNotifyMessageArrived(context, message);
    }

    @Override
    public void onPushStatus(Context context, b pushStatus) {
        super.onPushStatus(context, pushStatus);
    }

    @Override
    public void onRegister(Context context, String pushId) {
        super.onRegister(context, pushId);
    }

    @Override
    public void onRegisterStatus(Context context, c registerStatus) {
        super.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, d subAliasStatus) {
        super.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, e subTagsStatus) {
        super.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onUnRegister(Context context, boolean success) {
        super.onUnRegister(context, success);
    }

    @Override
    public void onUnRegisterStatus(Context context, f unRegisterStatus) {
        super.onUnRegisterStatus(context, unRegisterStatus);
    }
}
