/*
 * Feeds one grid of MenuEntity cells, each with an icon looked up by drawable name, a title and an
 * edit-mode badge. Tapping a cell either opens the menu through AppHelper.openMenuEntry or, in
 * edit mode, adds or removes it through one of three management activities chosen by the stored
 * identity value. The menu list and the edit flag are fixed per instance, and
 * LaywerCategoryAdapter and MenuManageAdapter create a new instance each time they build a grid
 * row.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerCompanyMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.LaywerMenuManageActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.LocalConfig;

import java.util.List;

public class LaywerChildAdapter extends BaseAdapter{
	private Activity activity;
	private List<MenuEntity> menus;
	private boolean editMode = false;

	public LaywerChildAdapter(Activity activity , List<MenuEntity> menus , boolean editMode){
		this.activity = activity;
		this.menus = menus;
		this.editMode = editMode;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ChildHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.items_laywer_cate_child, null);
			holder = new ChildHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_cate_child_name);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.delete_img);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon_img);
			holder.containerView = (FrameLayout) convertView.findViewById(R.id.item_container);
			convertView.setTag(holder);
		}else{
			holder = (ChildHolder) convertView.getTag();
		}

		final MenuEntity menu = menus.get(position);
		// The badge shows only in edit mode and for a non-empty title; its image marks whether the
		// menu is already selected.
		if(editMode && !TextUtils.isEmpty(menu.getTitle())){
			holder.deleteView.setVisibility(View.VISIBLE);
			if(menu.isSelect()){
				holder.deleteView.setImageResource(R.mipmap.menu_laywer_select);
			}else {
				holder.deleteView.setImageResource(R.mipmap.menu_laywer_add);
			}
		}else{
			holder.deleteView.setVisibility(View.GONE);
		}

		// The listener sits on the whole cell container, not on the badge, so a tap anywhere in
		// the cell is handled.
		holder.containerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The identity is read on each tap, so a change in LocalConfig takes effect
				// without rebuilding the grid; "2" is used when none is stored.
				String identity = LocalConfig.getString("key_identity_value", "2");
				if(!editMode) {
					// 打开模块入口
					AppHelper.openMenuEntry(activity, menu);
				}else {
					// Identities "3" and "4" go to the company manager, "2" to the lawyer manager
					// and "1" to MenuManageActivity; any other value makes an edit-mode tap do
					// nothing. In every branch an unselected menu is added and a selected one is
					// removed.
					if("3".equals(identity)||"4".equals(identity)) {
						//企业管理
						if(!menu.isSelect()){
							LaywerCompanyMenuManageActivity.addMenu(menu);
						}else{
							LaywerCompanyMenuManageActivity.deleteMenu(menu);
						}
					} else if("2".equals(identity)) {
						if(!menu.isSelect()){
							LaywerMenuManageActivity.addMenu(menu);
						}else{
							LaywerMenuManageActivity.deleteMenu(menu);
						}
					}else if("1".equals(identity)){
						if(!menu.isSelect()) {
							MenuManageActivity.addMenu(menu);
						}else {
							MenuManageActivity.deleteSelectedMenu(menu);
						}
					}
				}
			}
		});
		// A name missing from drawables gives 0 from getIdentifier.
		int icon = activity.getResources().getIdentifier(menu.getIco(), "drawable",
				activity.getPackageName());
		holder.iconView.setImageResource(icon);
		holder.nameView.setText(menu.getTitle());

		return convertView;
	}

	private class ChildHolder{
		private TextView nameView;
		private ImageView deleteView;
		private ImageView iconView;
		private FrameLayout containerView;
	}
}
