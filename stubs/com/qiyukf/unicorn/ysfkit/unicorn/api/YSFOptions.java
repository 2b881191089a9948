// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api;

import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar.TitleBarConfig;

/** Host options of the kit; every field is optional and null or 0 means the kit's default. */
public class YSFOptions {

    public UICustomization uiCustomization;

    public TitleBarConfig titleBarConfig;

    public SDKEvents sdkEvents;

    public MessageItemClickListener onMessageItemClickListener;
}
