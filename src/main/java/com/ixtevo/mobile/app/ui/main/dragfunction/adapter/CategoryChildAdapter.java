/*
 * Feeds a grid of MenuEntity cells, each showing an icon found by name among drawable resources, a
 * title and, in edit mode, a badge that adds the menu to MenuManageActivity. The menu list and the
 * edit flag are fixed at construction, so a change of mode needs a new adapter instance. Cells are
 * reused through a ChildHolder kept as the view's tag.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.ui.MenuManageActivity;

import java.util.List;

public class CategoryChildAdapter extends BaseAdapter{
	private Context context;
	private List<MenuEntity> menus;
	private boolean editMode = false;

	public CategoryChildAdapter(Context cxt , List<MenuEntity> menus , boolean editMode){
		this.context = cxt;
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
		// On first use the three child views are found once and cached in a holder; a recycled
		// view brings its holder back through getTag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.items_cate_child, null);
			holder = new ChildHolder();
			holder.nameView = convertView.findViewById(R.id.tv_item_cate_child_name);
			holder.deleteView = convertView.findViewById(R.id.delete_img);
			holder.iconView = convertView.findViewById(R.id.icon_img);
			convertView.setTag(holder);
		}else{
			holder = (ChildHolder) convertView.getTag();
		}

		final MenuEntity menu = menus.get(position);
		// The badge appears only in edit mode and only for menus with a non-empty title, so blank
		// cells never show it; every other case sets it GONE, which also clears a badge left
		// visible by a recycled cell.
		if(editMode && !TextUtils.isEmpty(menu.getTitle())){
			holder.deleteView.setVisibility(View.VISIBLE);
			if(menu.isSelect()){
				holder.deleteView.setImageResource(R.mipmap.menu_select);
			}else {
				holder.deleteView.setImageResource(R.mipmap.menu_add);
			}
		}else{
			holder.deleteView.setVisibility(View.GONE);
		}

		/**
		 * 将业务新增交给功能模块管理界面
		 */
		holder.deleteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap adds only menus not yet selected; tapping the badge of an already selected
				// menu does nothing here.
				if(!menu.isSelect()){
					MenuManageActivity.addMenu(menu);
				}
			} 
		});

        // getIdentifier looks up the drawable whose name is getIco in this package and yields 0
        // when no such name exists.
        int icon = context.getResources().getIdentifier(menu.getIco(), "drawable",
                context.getPackageName());
        holder.iconView.setImageResource(icon);
 
		holder.nameView.setText(menu.getTitle());
		return convertView;
	}
	
	private class ChildHolder{
		private TextView nameView;
		private ImageView deleteView;
		private ImageView iconView;
	}
}
