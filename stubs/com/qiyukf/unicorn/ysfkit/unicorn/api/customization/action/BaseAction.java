// Stand-in for the Qiyu customer-service SDK (unicorn), which no registry serves: only what the kit's code calls; it reaches no server.
package com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action;

import java.io.Serializable;

/**
 * An action of the chat's "more" panel: its icon (a resource or a picture URL), its title (a
 * resource or a text), the title colour, and what a tap does.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;

    private final int titleId;

    private String imageUrl;

    private String title;

    private int actionFontColor = 0xff666666;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    protected BaseAction(String imageUrl, String title) {
        this(0, 0);
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getActionFontColor() {
        return actionFontColor;
    }

    public abstract void onClick();
}
