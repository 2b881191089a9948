// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

/** Style the service sets for the kit; the defaults turn every custom style off. */
public class UIStyleConfig {

    private int filterMode;

    private String filterColor;

    private String themeColor;

    private int avatarMode;

    private int titleAvatarMode;

    public int getFilterMode() {
        return filterMode;
    }

    public String getFilterColor() {
        return filterColor;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public int getAvatarMode() {
        return avatarMode;
    }

    public int getTitleAvatarMode() {
        return titleAvatarMode;
    }
}
