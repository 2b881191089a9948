/*
 * Describes one title-bar menu entry: a MenuId, an enabled flag and optional url, subtitle, extra
 * and title, plus dark and light icon resource ids. The icon ids stay 0 until resolveIcons fills
 * them. It uses the TitleBarConfig override when one is non-zero and otherwise built-in drawables,
 * and only the shop, human, evaluate and close entries get icons. equals compares only the id and
 * the enabled flag.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.menu;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.title_bar.TitleBarConfig;

public class MenuItem {

    private MenuId id;
    /**
     * Both icon ids stay 0 until resolveIcons runs, and stay 0 for ids it does not handle.
     */
    private int darkIconRes;
    private int lightIconRes;
    private String title;
    private String url;
    private String subtitle;
    private String extra;
    private boolean enabled;

    public MenuItem(MenuId id) {
        // Defaults to an enabled entry with no url, subtitle or extra.
        this(id, null, true, null);
    }

    public MenuItem(MenuId id, boolean enabled) {
        this(id, null, enabled, null);
    }

    public MenuItem(MenuId id, String url, boolean enabled, String extra) {
        this(id, url, enabled, null, extra);
    }

    /**
     * The title is not set by any constructor; it comes only from setTitle.
     */
    public MenuItem(MenuId id, String url, boolean enabled, String subtitle, String extra) {
        this.id = id;
        this.url = url;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    public int getDarkIconRes() {
        return darkIconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getLightIconRes() {
        return lightIconRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public MenuId getId() {
        return id;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof MenuItem)) {
            return false;
        }
        MenuItem that = (MenuItem) obj;
        // url, title, subtitle and extra are ignored, so two enabled CUSTOM entries with different
        // urls compare equal.
        return this.id == that.id && this.enabled == that.enabled;
    }

    public void resolveIcons() {
        // The global options are read on each call, so a changed title-bar config takes effect the
        // next time this runs.
        TitleBarConfig config = UnicornSdk.getOptions().titleBarConfig;
        switch (id) {
            case SHOP_ENTRANCE:
                // The shop entry has no config override and always uses built-in drawables.
                darkIconRes = R.drawable.ysf_default_shop_logo_dark1;
                lightIconRes = R.drawable.ysf_default_shop_logo_light;
                break;
            case SWITCH_HUMAN:
                // A config value of 0 means no override; a non-zero override is used for both the
                // dark and the light icon.
                if (config != null && config.titleBarRightHumanBtnBack != 0) {
                    darkIconRes = config.titleBarRightHumanBtnBack;
                    lightIconRes = config.titleBarRightHumanBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_human_service_dark1;
                    lightIconRes = R.drawable.ysf_human_service_light;
                }
                break;
            case EVALUATE:
                if (config != null && config.titleBarRightEvaluatorBtnBack != 0) {
                    darkIconRes = config.titleBarRightEvaluatorBtnBack;
                    lightIconRes = config.titleBarRightEvaluatorBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_evaluation_star_level_list_dark;
                    lightIconRes = R.drawable.ysf_evaluation_star_level_list_light;
                }
                break;
            case CLOSE:
                if (config != null && config.titleBarRightQuitBtnBack != 0) {
                    darkIconRes = config.titleBarRightQuitBtnBack;
                    lightIconRes = config.titleBarRightQuitBtnBack;
                } else {
                    darkIconRes = R.drawable.ysf_ic_menu_close_dark_selector;
                    lightIconRes = R.drawable.ysf_ic_menu_close_light_selector;
                }
                break;
            // DROP_DOWN, CUSTOM and ACTION_OPEN_LINK leave both icon ids as they were.
            default:
                break;
        }
    }


    public enum MenuId {
        DROP_DOWN,

        SHOP_ENTRANCE,
        SWITCH_HUMAN,
        EVALUATE,

        CLOSE,

        CUSTOM,

        ACTION_OPEN_LINK
    }


}
