/*
 * Shows a robot's account in a plain TextView. It looks the robot up through the UIKit robot
 * provider and falls back to the account passed in the intent.
 */
package com.ixtevo.mobile.app.netease.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/**
 * 机器人资料页：机器人账号，未知的机器人只显示账号
 */
public class RobotProfileActivity extends UI {

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, RobotProfileActivity.class);
        intent.putExtra("EXTRA_ACCOUNT", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra("EXTRA_ACCOUNT");
        // For an unknown robot this is null, and the account from the intent is shown instead.
        NimRobotInfo robot = NimUIKit.getRobotInfoProvider().getRobotByAccount(account);
        TextView view = new TextView(this);
        view.setText(robot != null ? robot.getAccount() : account);
        setContentView(view);
    }
}
