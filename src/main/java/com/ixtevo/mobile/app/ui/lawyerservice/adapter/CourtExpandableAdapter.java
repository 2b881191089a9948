package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.CourtResponse;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.List;

/**
 * Groups of courts that expand to list each court's plaintiff, defendant and total counts; headers
 * have no footers.
 */
public class CourtExpandableAdapter extends GroupedRecyclerViewAdapter<ExpandableCourtGroupBean> {
    private Context context;


    public CourtExpandableAdapter(Context context, List<ExpandableCourtGroupBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * These wrappers never animate, so every change refreshes the whole list.
     */
    public void collapseGroup(int groupPosition) {
        setGroupCollapsed(groupPosition, false);
    }

    public void expandGroup(int groupPosition) {
        setGroupExpanded(groupPosition, false);
    }

    public boolean isGroupExpanded(int groupPosition) {
        // Expansion state lives on the group bean, so it survives rebinding but is shared with
        // whoever else holds the list.
        return k(groupPosition).isExpand();
    }


    @Override
    public int b() {
        return c().size();
    }

    @Override
    public boolean q(int groupPosition) {
        return false;
    }

    @Override
    public boolean r(int groupPosition) {
        return true;
    }

    @Override
    public int m(int viewType) {
        return R.layout.adapter_expandable_court_header;
    }

    @Override
    public int g(int viewType) {
        return R.layout.item_court_level_list_;
    }

    @Override
    public int i(int groupPosition) {
        return 0;
    }

    @Override
    public int h(int groupPosition) {
        // Collapsed groups and groups with null children both report zero children, so no child
        // rows are bound for them.
        return isGroupExpanded(groupPosition) ? k(groupPosition).getChildren() == null ? 0 : k(groupPosition).getChildren().size() : 0;
    }

    @Override
    public void a(HelperRecyclerViewHolder holder, int groupPosition, ExpandableCourtGroupBean groupPositionItem) {

    }

    @Override
    public void a(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, ExpandableCourtGroupBean groupItem) {
        // Assumes children is non-null, which holds because a child row exists only when the count
        // above was non-zero.
        CourtResponse.CourtListBean child = k(groupPosition).getChildren().get(childPosition);
        holder.b(R.id.courtName, child.getCourtName());
        holder.b(R.id.ygCount,"作为原告：" + child.getYuangaoCount());
        holder.b(R.id.bgCount,"作为被告：" + child.getBeigaoCount());
        holder.b(R.id.totalCount, child.getTotal() + "");

    }

    @Override
    public void b(HelperRecyclerViewHolder holder, int groupPosition, ExpandableCourtGroupBean groupItem) {
        holder.b(R.id.header, groupItem.getHeader());
        ImageView stateImg = holder.getView(R.id.iv_state);
        if (groupItem.isExpand()) {
            // The arrow turns to 270 degrees when expanded and 90 when collapsed.
            stateImg.setRotation(270);
        } else {
            stateImg.setRotation(90);
        }
    }

    public void setGroupCollapsed(int groupPosition, boolean animate) {
        // The flag is set before refreshing so the counts reported during the refresh already
        // reflect the new state.
        k(groupPosition).setExpand(false);
        if (animate) {
            x(groupPosition);
        } else {
            a();
        }
    }

    public void setGroupExpanded(int groupPosition, boolean animate) {
        k(groupPosition).setExpand(true);
        if (animate) {
            s(groupPosition);
        } else {
            a();
        }
    }
}
