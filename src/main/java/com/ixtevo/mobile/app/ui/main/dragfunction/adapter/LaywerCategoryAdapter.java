/*
 * Drives an expandable list where each MenuEntity is a group header showing its title, and each
 * group has a single child row holding a five-column LineGridView of the group's getChilds menus,
 * filled by LaywerChildAdapter. The edit flag is toggled through enterEditMode and exitEditMode,
 * each of which calls notifyDataSetChanged so the child rows are rebuilt with the new flag. Clicks
 * and long clicks on grid items are routed back to this adapter.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.widget.LineGridView;

import java.util.List;

public class LaywerCategoryAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener , AdapterView.OnItemLongClickListener{

	private Activity activity;
	private List<MenuEntity> menus;
	/**
	 * gridView and childAdapter hold only the grid built by the latest getChildView call; each
	 * call replaces them.
	 */
	private LineGridView gridView;

	private LayoutInflater inflater;
	private LaywerChildAdapter childAdapter;
	private boolean editMode = false;

	public LaywerCategoryAdapter(Activity activity , List<MenuEntity> menus){
		this.activity = activity;
		this.menus = menus;
		inflater = LayoutInflater.from(activity);
	}

	public void exitEditMode(){
		this.editMode = false;
		notifyDataSetChanged();
	}

	public void enterEditMode(){
		this.editMode = true;
		notifyDataSetChanged();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		// The child row is inflated fresh on every call without using convertView, so each grid
		// gets a new LaywerChildAdapter carrying the current edit flag.
		convertView = inflater.inflate(R.layout.items_laywer_cate_grid_child, null);
		gridView = (LineGridView) convertView.findViewById(R.id.gv_toolbar);
		gridView.setNumColumns(5);
		gridView.setGravity(Gravity.CENTER);
		childAdapter = new LaywerChildAdapter(activity, menus.get(groupPosition).getChilds(),editMode);
		gridView.setAdapter(childAdapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// One child per group: the group's whole set of menus sits in one grid row rather than as
		// separate list children.
		return 1;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// The grid row itself is not selectable, so the expandable list fires no child-click event
		// for it.
		return false;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns the group's whole child list, matching the single grid row reported by
		// getChildrenCount.
		return menus.get(groupPosition).getChilds();
	}

	@Override
	public int getGroupCount() {
		return menus.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		GroupHolder holder = null;
		// Group headers are recycled through a GroupHolder stored as the view's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.items_laywer_cate_parent, null);
			holder = new GroupHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_cate_name);
			convertView.setTag(holder);
		}else{
			holder = (GroupHolder) convertView.getTag();
		}

		holder.titleView.setText(menus.get(groupPosition).getTitle());
		return convertView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return menus.get(groupPosition);
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		// Returning false leaves a long press unconsumed.
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	class GroupHolder{
		TextView titleView;
		ImageView iconView;
	}

}
