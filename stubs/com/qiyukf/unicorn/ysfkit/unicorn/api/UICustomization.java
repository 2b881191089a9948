// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

/** Look of the kit's screens; 0, false and null keep the kit's own resources. */
public class UICustomization {

    public int screenOrientation;

    public int titleBarStyle;

    public boolean isShowTitleAvatar;

    public boolean titleCenter;

    public int titleBackgroundResId;

    public int titleBackgroundColor;

    public int titleBackBtnIconResId;

    public int avatarShape;

    public int msgItemBackgroundLeft;

    public int msgItemBackgroundRight;

    public int msgRobotItemBackgroundLeft;

    public int msgRobotItemBackgroundRight;

    public int audioMsgAnimationLeft;

    public int audioMsgAnimationRight;

    public int textMsgColorLeft;

    public int textMsgColorRight;

    public int hyperLinkColorLeft;

    public int hyperLinkColorRight;

    public float textMsgSize;

    public int tipsTextColor;

    public float tipsTextSize;

    public int robotBtnBack;

    public int robotBtnTextColor;

    public int buttonBackgroundColorList;

    public int buttonTextColor;

    public boolean hideLeftAvatar;

    public boolean hideRightAvatar;
}
