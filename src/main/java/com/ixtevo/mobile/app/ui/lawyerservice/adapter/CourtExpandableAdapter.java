/*
 * Drives a grouped court list in which each ExpandableCourtGroupBean shows as a header with a
 * title and an arrow. The group's court rows follow only while its expand flag is set. That flag
 * is the single source of state. getChildrenCount and the arrow rotation both read it, and
 * expandGroup and collapseGroup set it and then refresh. Groups have headers but no footers.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.List;

public class CourtExpandableAdapter extends GroupedRecyclerViewAdapter<ExpandableCourtGroupBean> {
    private Context context;


    public CourtExpandableAdapter(Context context, List<ExpandableCourtGroupBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * Calls without animation, so the whole data set is refreshed.
     */
    public void collapseGroup(int groupPosition) {
        setGroupCollapsed(groupPosition, false);
    }

    public void expandGroup(int groupPosition) {
        setGroupExpanded(groupPosition, false);
    }

    public boolean isGroupExpanded(int groupPosition) {
        return getGroup(groupPosition).isExpand();
    }


    @Override
    public int getGroupCount() {
        return getGroups().size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.adapter_expandable_court_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_court_level_list_;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports 0 rows, and so does an expanded group with null children. An
        // expanded group with 3 courts reports 3.
        return isGroupExpanded(groupPosition) ? getGroup(groupPosition).getChildren() == null ? 0 : getGroup(groupPosition).getChildren().size() : 0;
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ExpandableCourtGroupBean groupPositionItem) {

    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, ExpandableCourtGroupBean groupItem) {
        // The court is read from getGroup; the count above keeps childPosition within a non-null
        // children list.
        CourtResponse.CourtListBean child = getGroup(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.courtName, child.getCourtName());
        // The plaintiff and defendant counts are shown with the "作为原告：" and "作为被告：" prefixes.
        holder.setText(R.id.ygCount,"作为原告：" + child.getYuangaoCount());
        holder.setText(R.id.bgCount,"作为被告：" + child.getBeigaoCount());
        holder.setText(R.id.totalCount, child.getTotal() + "");

    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, ExpandableCourtGroupBean groupItem) {
        holder.setText(R.id.header, groupItem.getHeader());
        ImageView stateImg = holder.getView(R.id.iv_state);
        if (groupItem.isExpand()) {
            // The arrow is at 270 degrees when expanded and 90 when collapsed; the rotation is set
            // on every bind, so recycled headers stay correct.
            stateImg.setRotation(270);
        } else {
            stateImg.setRotation(90);
        }
    }

    public void setGroupCollapsed(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already returns the new count when
        // the adapter recalculates.
        getGroup(groupPosition).setExpand(false);
        if (animate) {
            // With animate set, only this group's child rows are announced as removed; otherwise
            // changeDataSet refreshes everything.
            notifyChildrenRemoved(groupPosition);
        } else {
            changeDataSet();
        }
    }

    public void setGroupExpanded(int groupPosition, boolean animate) {
        getGroup(groupPosition).setExpand(true);
        if (animate) {
            // Same order as collapsing: the flag is set first, then the children are reported as
            // inserted or the whole data set is refreshed.
            notifyChildrenInserted(groupPosition);
        } else {
            changeDataSet();
        }
    }
}
