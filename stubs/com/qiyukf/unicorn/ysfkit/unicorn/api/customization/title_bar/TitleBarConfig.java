// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar;

/** Title-bar settings of the chat screen. */
public class TitleBarConfig {

    public int titleBarRightImg;

    public String titleBarRightText;

    public int titleBarRightTextColor;

    public OnTitleBarRightBtnClickListener onTitleBarRightBtnClickListener;

    public int titleBarRightHumanBtnBack;

    public int titleBarRightEvaluatorBtnBack;

    public int titleBarRightQuitBtnBack;
}
