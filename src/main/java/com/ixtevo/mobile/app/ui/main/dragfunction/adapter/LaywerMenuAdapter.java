/*
 * Feeds the editable grid of menus a lawyer has picked, for either the personal set (menuType 1)
 * or the company set (any other value). In edit mode each cell shows a delete badge that hands the
 * menu to the matching management activity's removeMenu. As an ItemMoveListener it reorders the
 * list on drag and saves the new order to AppCache before refreshing the grid. The list passed in
 * is used directly, so the caller and this adapter see the same changes.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.ItemMoveListener;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaywerMenuAdapter extends BaseAdapter implements ItemMoveListener{
	private Activity activity;
	/**
	 * This empty list is replaced by the constructor's argument.
	 */
	private List<MenuEntity> menus = new ArrayList<>();
	private boolean editMode = false;
	private int menuType = 1;  //律师个人菜单还是企业菜单 1=个人

	public LaywerMenuAdapter(Activity activity , List<MenuEntity> menus , int menuType){
		this.activity = activity;
		this.menus = menus;
		this.menuType = menuType;
	}

	public boolean isEditMode(){
		return editMode;
	}

	public void enterEditMode(){
		editMode = true;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MenuEntity menu = menus.get(position);
		ItemHolder holder = null;

		if (convertView == null) {
			holder = new ItemHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.view_laywer_item, null);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.delete_img);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
			holder.containerView = convertView.findViewById(R.id.item_container);
			convertView.setTag(holder);
		}else{
			holder = (ItemHolder) convertView.getTag();
		}

		if(editMode){
			holder.deleteView.setVisibility(View.VISIBLE);
			// The listener reads menus.get(position) at tap time, so it acts on whatever entry
			// sits at that position when tapped.
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(menuType ==1) {
						LaywerMenuManageActivity.removeMenu(menus.get(position));
					}else{
						LaywerCompanyMenuManageActivity.removeMenu(menus.get(position));
					}
				}
			});
		}else{
			holder.deleteView.setVisibility(View.GONE);
		}

		int icon = activity.getResources().getIdentifier(menu.getIco(), "drawable",
				activity.getPackageName());
		holder.iconView.setImageResource(icon);
		holder.nameView.setText(menu.getTitle());
		// The background is set to white on every bind, so every cell, new or recycled, ends up
		// white.
		holder.containerView.setBackgroundColor(Color.WHITE);
		return convertView;
	}

	class ItemHolder{
		public ImageView deleteView;
		public ImageView iconView;
		public TextView nameView;
		public View containerView;
	}

	public void replaceMenus(List<MenuEntity> menus){
		// Copies into the existing list instead of swapping the reference, so anything else
		// holding that list sees the new contents; there is no notifyDataSetChanged here, so the
		// grid redraws only on the next notify.
		this.menus.clear();
		this.menus.addAll(menus);
	}

	public void iterateMenus(){
		for(MenuEntity  menu : menus){

		}
	}

	@Override
	public void onItemMove(int from, int to) {
		// A move takes the item out at from and inserts it at to. Example: [A, B, C] with from 0
		// and to 2 becomes [B, C] and then [B, C, A]. Personal menus are saved under "lawTemp" and
		// company menus under "lawCompanyTemp".
		if (to < menus.size()) {
			if(menuType == 1) {
				MenuEntity menu = menus.remove(from);
				menus.add(to, menu);
				AppCache.save((Serializable) menus, "lawTemp");
				notifyDataSetChanged();
			}else{
				MenuEntity menu = menus.remove(from);
				menus.add(to, menu);
				AppCache.save((Serializable) menus, "lawCompanyTemp");
				notifyDataSetChanged();
			}
		}else {
			// When to is not below the list size, the list is saved under "lawCompanyTemp"
			// whatever menuType holds.
			MenuEntity menu = menus.remove(from);
			menus.add(to, menu);
			AppCache.save((Serializable) menus, "lawCompanyTemp");
			notifyDataSetChanged();
		}
	}

	/**
	 * Hides every delete badge on the redraw that notifyDataSetChanged triggers.
	 */
	public void exitEditMode(){
		editMode = false;
		notifyDataSetChanged();
	}

}
