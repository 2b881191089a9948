// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.ui.popupmenu;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

/** A drop-down of the given items under a view; a pick goes to the listener. */
public class NIMPopupMenu {
    private final Context context;
    private final List<PopupMenuItem> items;
    private final MenuItemClickListener listener;

    public interface MenuItemClickListener {
        void onItemClick(PopupMenuItem item);
    }

    public NIMPopupMenu(Context context, List<PopupMenuItem> items, MenuItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The items list is read when the menu shows, so nothing is cached here. */
    public void notifyData() {
    }

    public void show(View anchor) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(0, i, i, items.get(i).getTitle());
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            listener.onItemClick(items.get(menuItem.getItemId()));
            return true;
        });
        menu.show();
    }
}
