/*
 * Builds a horizontal row of title-bar action views inside a caller-supplied container and moves
 * extra items into a drop-down popup. A caller sets the customization, evaluate tracker and click
 * listener first, because item views read them only when they are built. It then calls updateItems
 * or setPrimaryAndItems. Each call compares the new list with menuItems and rebuilds the row only
 * on a change. A short list is shown inline; a longer one leaves at most one view ahead of a
 * "more" button whose PopupWindow holds the rest and dims the Activity window while open.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate.EvaluateMenu;
import com.qiyukf.unicorn.ysfkit.unicorn.util.CollectionUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the in-title action bar (text + menu icons) and its overflow popup.
 */
public class MenuBar {

    /**
     * Null when the constructor got a null parent, in which case every public update method
     * returns at once.
     */
    private Context context;
    private ViewGroup parent;
    private LinearLayout menuLayout;
    private UICustomization uiCustomization;
    /**
     * Rebuilt by each call to buildOverflowMenu; the "more" button and dismissOverflow both read
     * whichever popup was built last.
     */
    private PopupWindow overflowPopup;

    /**
     * Last primary shown by setPrimaryAndItems; updateItems neither reads nor clears it.
     */
    private MenuItem primaryItem;
    /**
     * Last list passed in, compared element by element against the next call to skip a rebuild.
     */
    private List<MenuItem> menuItems;

    private OnMenuItemClickListener menuClickListener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }

    /**
     * Receives the view of each EVALUATE item as it is created, so it must be set before the items
     * are passed in.
     */
    private EvaluateMenu evaluateTracker;

    public MenuBar(ViewGroup parent) {
        if (parent != null) {
            this.parent = parent;
            this.context = parent.getContext();
            setupLayout();
        }
    }

    /**
     * Clears whatever the parent held, so this row becomes its only child, with 15dp padding on
     * both sides.
     */
    private void setupLayout() {
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menuLayout.setGravity(Gravity.CENTER_VERTICAL);
        menuLayout.setPadding(ScreenUtils.dpToPx(15.0f), 0, ScreenUtils.dpToPx(15.0f), 0);
        parent.removeAllViews();
        parent.addView(menuLayout);
    }

    /**
     * A titleBarStyle of 1 selects the light icon variants; any other value, or no customization,
     * selects the dark ones.
     */
    private boolean isLightStyle() {
        return uiCustomization != null
                && uiCustomization.titleBarStyle == 1;
    }

    public void setUiCustomization(UICustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public void setEvaluateTracker(EvaluateMenu tracker) {
        this.evaluateTracker = tracker;
    }

    public void setMenuClickListener(OnMenuItemClickListener listener) {
        this.menuClickListener = listener;
    }

    /**
     * An empty or null list hides the container instead of showing an empty row. Any other list
     * makes it visible again, even when the items are unchanged and nothing is rebuilt.
     */
    public void updateItems(List<MenuItem> items) {
        if (parent == null) {
            return;
        }
        if (CollectionUtils.isEmpty(items)) {
            parent.setVisibility(View.GONE);
            return;
        }
        parent.setVisibility(View.VISIBLE);
        if (!isItemsChanged(items)) {
            return;
        }

        menuItems = items;
        // Closes a popup that may still be showing the old items before the views are replaced.
        dismissOverflow();

        for (MenuItem item : menuItems) {
            item.resolveIcons();
        }
        menuLayout.removeAllViews();

        // Two items or fewer are all shown inline. With three or more, only item 0 is inline and
        // the rest go into the popup: for 4 items, item 0 is in the row and items 1 to 3 are in
        // the popup.
        if (menuItems.size() < 3) {
            addInlineItems();
        } else {
            addOverflowButton(2);
        }
    }

    private void addInlineItems() {
        for (int i = 0; i < menuItems.size(); i++) {
            View view = createItemView(menuItems.get(i), false);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = ScreenUtils.dpToPx(10.0f);
            view.setLayoutParams(params);
            menuLayout.addView(view);
        }
    }

    /**
     * Returns true when either list is null, the sizes differ, or any pair at the same index fails
     * equals. Order matters: the same items reordered count as changed.
     */
    private boolean isItemsChanged(List<MenuItem> newItems) {
        if (menuItems == null || newItems == null || menuItems.size() != newItems.size()) {
            return true;
        }
        for (int i = 0; i < menuItems.size(); i++) {
            if (!menuItems.get(i).equals(newItems.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as updateItems, but a primary view always comes first in the row. Because the primary
     * already takes the inline slot, one remaining item is shown inline and two or more all go
     * behind the "more" button.
     */
    public void setPrimaryAndItems(MenuItem primary, List<MenuItem> items) {
        if (parent == null) {
            return;
        }
        if (CollectionUtils.isEmpty(items) && primary == null) {
            parent.setVisibility(View.GONE);
            return;
        }
        parent.setVisibility(View.VISIBLE);
        // A null primary never takes this early return, so the row is rebuilt on every call that
        // has no primary.
        if (!isItemsChanged(items) && primary != null && primary.equals(primaryItem)) {
            return;
        }

        menuLayout.removeAllViews();
        // A null primary clears primaryItem, matching its view being removed from the row.
        primaryItem = primary;
        if (primary != null) {
            primaryItem.resolveIcons();
            View view = createItemView(primaryItem, false);
            menuLayout.addView(view);
        }

        if (!CollectionUtils.isEmpty(items)) {
            menuItems = items;
            for (MenuItem item : menuItems) {
                item.resolveIcons();
            }
            if (menuItems.size() < 2) {
                addInlineItems();
            } else {
                addOverflowButton(1);
            }
        } else {
            // Stores an empty list rather than null, so the next comparison in isItemsChanged sees
            // size 0 instead of an automatic change.
            menuItems = new ArrayList<>();
        }
    }

    /**
     * numberVisible counts the inline slots including the "more" button. A value above 1 puts
     * menuItems[0] in the row before the button; otherwise the button is the only view added here.
     */
    private void addOverflowButton(int numberVisible) {
        if (numberVisible > 1) {
            View view = createItemView(menuItems.get(0), false);
            menuLayout.addView(view);
        }

        ImageView moreButton = new ImageView(context);
        moreButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        moreButton.setImageResource(isLightStyle() ? R.drawable.ysf_ic_menu_more_light : R.drawable.ysf_ic_menu_more_dark);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overflowPopup != null) {
                    // Anchors the popup under the whole row, shifted 30dp left and 10dp down, and
                    // then dims the host window until the popup's dismiss listener restores it.
                    overflowPopup.showAsDropDown(menuLayout, -ScreenUtils.dpToPx(30.0f), ScreenUtils.dpToPx(10.0f));
                    setWindowAlpha(0.5f);
                }
                if (menuClickListener != null) {
                    // The listener also hears about the button itself, through a new MenuItem with
                    // id DROP_DOWN, in addition to any item chosen later.
                    menuClickListener.onMenuItemClick(new MenuItem(MenuItem.MenuId.DROP_DOWN));
                }
            }
        });
        int iconSize = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
        params.leftMargin = ScreenUtils.dpToPx(10.0f);
        menuLayout.addView(moreButton, params);

        buildOverflowMenu(menuItems, numberVisible);
    }

    /**
     * Must get the same numberVisible as the inline row. When it is above 1, index 0 is skipped
     * because it is already shown inline.
     */
    private void buildOverflowMenu(List<MenuItem> items, int numberVisible) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundResource(R.drawable.ysf_menu_panel_background);

        if (numberVisible > 1) {
            for (int i = 1; i < items.size(); i++) {
                MenuItem item = items.get(i);
                // A 0.5dp divider goes before every entry except the first one in the panel, so n
                // entries get n-1 dividers.
                if (i > 1) {
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panel, false);
                    panel.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(0.5f));
                }
                panel.addView(createItemView(item, true), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                MenuItem item = items.get(i);
                if (i > 0) {
                    View divider = LayoutInflater.from(context).inflate(R.layout.ysf_include_divider, panel, false);
                    panel.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(0.5f));
                }
                panel.addView(createItemView(item, true), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        overflowPopup = new PopupWindow(context);
        overflowPopup.setWidth(ScreenUtils.dpToPx(140.0f));
        overflowPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        overflowPopup.setContentView(panel);
        // The popup needs a background drawable for its dismiss behavior, so a fully transparent
        // one is set and the panel's own background is what shows.
        overflowPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        overflowPopup.setOutsideTouchable(false);
        overflowPopup.setFocusable(true);
        overflowPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Inline views show only an icon matching the bar style. Panel views use a folded layout with
     * the item's extra text and always the dark icon. When the item has a URL, the remote image
     * replaces the resource icon in both cases.
     */
    private View createItemView(final MenuItem item, boolean isInPanel) {
        int layoutResId = isInPanel ? R.layout.ysf_service_action_menu_item_folded : R.layout.ysf_service_action_menu_item;
        final View view = LayoutInflater.from(context).inflate(layoutResId, null);

        ImageView icon = view.findViewById(R.id.ysf_action_menu_icon);
        if (isInPanel) {
            TextView title = view.findViewById(R.id.ysf_action_menu_title);
            title.setText(item.getExtra());
            if (TextUtils.isEmpty(item.getUrl())) {
                icon.setImageResource(item.getDarkIconRes());
            }
            applyTextColor(title, R.color.ysf_title_bar_text_color_dark_selector);
            title.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            if (TextUtils.isEmpty(item.getUrl())) {
                if (isLightStyle()) {
                    icon.setImageResource(item.getLightIconRes());
                } else {
                    icon.setImageResource(item.getDarkIconRes());
                }
            }
        }

        if (!TextUtils.isEmpty(item.getUrl())) {
            int iconSize = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
            ImageLoaderKit.loadImage(item.getUrl(), icon, iconSize, iconSize);
        }

        ViewUtils.setViewEnabled(view, item.isEnabled());
        // EVALUATE views always start disabled, whatever isEnabled says, and are handed to the
        // tracker with the item's title.
        if (item.getId() == MenuItem.MenuId.EVALUATE) {
            ViewUtils.setViewEnabled(view, false);
            if (evaluateTracker != null) {
                evaluateTracker.addMenuView(view, item.getTitle());
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup first means a click inside the panel also restores window
                // alpha before the listener runs.
                dismissOverflow();
                if (menuClickListener != null) {
                    menuClickListener.onMenuItemClick(item);
                }
            }
        });

        return view;
    }

    /**
     * A nonzero titleBarRightTextColor in the SDK options wins. Zero counts as unset, so it falls
     * back to the color state list resource.
     */
    private void applyTextColor(TextView title, int defaultColorRes) {
        if (UnicornSdk.getOptions().titleBarConfig != null
                && UnicornSdk.getOptions().titleBarConfig.titleBarRightTextColor != 0) {
            title.setTextColor(UnicornSdk.getOptions().titleBarConfig.titleBarRightTextColor);
        } else {
            title.setTextColor(context.getResources().getColorStateList(defaultColorRes));
        }
    }

    private void dismissOverflow() {
        if (overflowPopup != null && overflowPopup.isShowing()) {
            overflowPopup.dismiss();
        }
    }

    /**
     * Dimming needs an Activity window. With any other context the popup opens and closes without
     * changing alpha.
     */
    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = alpha;
            window.setAttributes(params);
        }
    }
}
