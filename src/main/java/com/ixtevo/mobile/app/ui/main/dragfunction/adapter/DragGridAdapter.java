/*
 * Feeds a DragGridView from a mutable MenuEntity list and reorders that list when the grid reports
 * a move. editMode only toggles the delete marks, and both mode switches redraw every cell so the
 * marks appear or vanish at once. Moves edit the passed list in place, so the caller's list shows
 * the new order without a copy.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.ItemMoveListener;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;

import java.util.List;

/**
 * The user's selected menus on the all-functions screen. In edit mode each item shows a delete
 * mark (MenuManageActivity.removeSelectedMenu) and items are reordered by dragging; the order is
 * saved when the user finishes editing.
 */
public class DragGridAdapter extends BaseAdapter implements ItemMoveListener {
    private final Context context;
    /**
     * Shared with the caller and edited in place; removals made elsewhere show in the grid only
     * after notifyDataSetChanged.
     */
    private final List<MenuEntity> menus;
    private boolean editMode = false;

    public DragGridAdapter(Context context, List<MenuEntity> menus) {
        this.context = context;
        this.menus = menus;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void enterEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, so each field below is reset on every call, including the
        // delete listener, which must capture this position's menu.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_laywer_item, parent, false);
        }
        MenuEntity menu = menus.get(position);
        ImageView deleteView = convertView.findViewById(R.id.delete_img);
        ImageView iconView = convertView.findViewById(R.id.icon_img);
        TextView nameView = convertView.findViewById(R.id.name_tv);
        deleteView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(v -> MenuManageActivity.removeSelectedMenu(menu));
        // Looks up a drawable by the name from getIco; an unknown name gives 0, which leaves the
        // icon empty.
        iconView.setImageResource(context.getResources().getIdentifier(menu.getIco(), "drawable", context.getPackageName()));
        nameView.setText(menu.getTitle());
        return convertView;
    }

    @Override
    public void onItemMove(int from, int to) {
        // remove returns the item, so it is reinserted at to. For example, [A,B,C] with from 0 and
        // to 2 becomes [B,C] and then [B,C,A].
        menus.add(to, menus.remove(from));
        // As with an added or removed menu, saveUserMenus saves the new order.
        notifyDataSetChanged();
    }
}
