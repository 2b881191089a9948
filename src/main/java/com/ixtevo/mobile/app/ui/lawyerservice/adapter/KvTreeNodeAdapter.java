/*
 * Shows a flat list of KvTreeNode items as a two-level checklist: parents show all, some or none
 * checked, and leaves show checked or not. Tapping the check icon toggles a node through
 * setNodeChecked, which pushes the state down to a parent's children or recomputes a child's
 * parent, then redraws the affected rows and tells the listener. Tapping the row only moves the
 * single highlight ("selected") to that node and reports the click. Parent rows are found in the
 * same list with indexOf.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.KvTreeNode;

import java.util.Iterator;
import java.util.List;

public class KvTreeNodeAdapter extends BaseQuickAdapter<KvTreeNode, BaseViewHolder> {

    private KvTreeNodeListener clickListener;
    private int selectedPosition = -1;

    public KvTreeNodeAdapter(List<KvTreeNode> datas, KvTreeNodeListener listener) {
        super(R.layout.item_judicial_datatype, datas);
        this.clickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KvTreeNode item) {
        // Leaves use their own checked flag, while parents use allChecked and partChecked, so a
        // parent that is checked only in part shows the "some" icon.
        if (!item.isParentNode()) {
            if (item.isChecked()) {
                holder.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_all);
            } else {
                holder.setImageResource(R.id.selectStatus, R.drawable.gaoji_un_select);
            }
        } else {
            if (item.isAllChecked()) {
                holder.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_all);
            } else if (item.isPartChecked()) {
                holder.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_some);
            } else {
                holder.setImageResource(R.id.selectStatus, R.drawable.gaoji_un_select);
            }
        }
        holder.setText(R.id.des, item.getKey());
        //处理选中状态 用于区分，选中效果，不代表选中项的值
        if (item.isSelected()) {
            holder.setBackgroundColor(R.id.fatherItemView, Color.parseColor("#F2F6F9"));
        } else {
            holder.setBackgroundColor(R.id.fatherItemView, Color.parseColor("#FFFFFF"));
        }
        //子树的数据状态点击事件
        holder.getView(R.id.selectStatus).setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // -1 means the holder has no adapter position at the moment, and the tap is ignored.
            if (position == -1) {
                return;
            }
            // Only one node is highlighted at a time, so every other node is cleared before this
            // one is set.
            if (!item.isSelected()) {
                for (KvTreeNode kvTreeNode : getData()) {
                    kvTreeNode.setSelected(false);
                }
                item.setSelected(true);
            }

            // The toggle is based on the node's checked flag for parents and leaves alike.
            // Example: unticking a checked parent with three children also unchecks all three.
            setNodeChecked(item, !item.isChecked());
            //刷新
            notifyItemChanged(position);
            //如果有父节点 找到父节点 刷新 解决半选状态
            if (item.getParent() != null) {
                int index = getData().indexOf(item.getParent());
                if (index != -1) {
                    notifyItemChanged(index);
                }
            }
            if (null != clickListener) {
                clickListener.onSelectChanged(item, position);
            }
        });

        //item单击事件
        holder.getView(R.id.fatherItemView).setOnClickListener(v -> {
            // Without a listener a row tap does nothing, and the highlight stays where it was.
            if (clickListener == null) {
                return;
            }
            int position = holder.getAdapterPosition();
            if (position == -1) {
                return;
            }
            if (!item.isSelected()) {
                for (KvTreeNode kvTreeNode : getData()) {
                    kvTreeNode.setSelected(false);
                }
                item.setSelected(true);
                // The whole list is redrawn because the row that was highlighted before can be
                // anywhere in it.
                notifyDataSetChanged();
            }
            clickListener.onItemClick(item, position);
        });
    }

    /**
     * 设置节点的状态
     *
     * @param item    节点
     * @param checked 要设置的状态 true 为选中，false 为不选中
     */
    private void setNodeChecked(KvTreeNode item, boolean checked) {
        item.setChecked(checked);
        // Toggling also marks the node as highlighted, although the click handler has already done
        // so.
        item.setSelected(true);//设置状态时,会有选中提示
        if (item.isParentNode()) {//点击的是父节点
            // Only direct children are updated; their own children are not visited.
            List<KvTreeNode> children = item.getSubValue();//子节点选中状态需要和父节点保持一致
            if (children != null) {
                Iterator<KvTreeNode> iterator = children.iterator();
                while (iterator.hasNext()) {
                    KvTreeNode next = iterator.next();
                    next.setChecked(checked);
                    next.setAllChecked(checked);
                    next.setPartChecked(false);
                }
            }
            item.setAllChecked(checked);
            item.setPartChecked(false);
        } else {//点击的是子节点
            KvTreeNode parent = item.getParent();//获取父节点
            if (parent != null && parent.getSubValue() != null) {
                List<KvTreeNode> children = parent.getSubValue();
                // Example: with three children and two of them checked, the count is 2, so the
                // parent stays checked but partial. A count of 0 clears the parent and 3 checks it
                // fully. An empty child list counts 0, which equals its size, so the parent is
                // checked fully.
                long countChecked = 0;//父节点孩子
                Iterator<KvTreeNode> iterator = children.iterator();
                while (iterator.hasNext()) {
                    KvTreeNode next = iterator.next();
                    if (next.isChecked()) {
                        countChecked++;
                    }
                }
                if (countChecked == children.size()) {//子节点都被选中 父节点勾选
                    parent.setChecked(true);
                    parent.setAllChecked(true);
                    parent.setPartChecked(false);
                } else if (countChecked > 0L) {//子节点部分被选中 父节点勾选
                    parent.setChecked(true);
                    parent.setAllChecked(false);
                    parent.setPartChecked(true);
                } else {//没有子节点选中 父节点取消勾选
                    parent.setChecked(false);
                    parent.setAllChecked(false);
                    parent.setPartChecked(false);
                }
            }
        }
    }

    /**
     * onItemClick reports row taps, and onSelectChanged reports a check toggle after the tree
     * state has been updated, each with the node and its adapter position.
     */
    public interface KvTreeNodeListener {

        void onItemClick(KvTreeNode item, int position);

        void onSelectChanged(KvTreeNode item, int position);

        KvTreeNode getTargetNode();

    }
}
