/*
 * Feeds a plain grid of MenuEntity cells, each with an icon found by drawable name and a title,
 * from the list given at construction.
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
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;

import java.util.List;

public class MenuGridAdapter extends BaseAdapter {
	// 上下文对象
	private Context context;
	/**
	 * Public, so callers can read or replace the list directly; the count and items always come
	 * from whatever list the field holds at that moment.
	 */
	public List<MenuEntity> menus;
	private LayoutInflater inflater;

	public MenuGridAdapter(Context context, List<MenuEntity> menus) {
		this.context = context;
		this.menus = menus;
		inflater = LayoutInflater.from(context);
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
		// 引入布局
		MenuEntity menu = menus.get(position);
		View view = null;
		if (inflater != null) {
			// A fresh item_gridview view is inflated on every call; convertView is not reused.
			view = inflater.inflate(R.layout.item_gridview, null);
			ImageView img = view.findViewById(R.id.iv_gridview);
			TextView tv = view.findViewById(R.id.tv_gridview);
			tv.setText(menu.getTitle());
			// getIdentifier returns 0 for a name not found among drawables in this package.
			int icon = context.getResources().getIdentifier(menu.getIco(), "drawable",
					context.getPackageName());
			img.setImageResource(icon);
		}
		return view;
	}


}
