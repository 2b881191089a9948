/*
 * Binds tree nodes to rows that show a name, a selection icon and a background set by level. For
 * leaves, the icon reflects the node's own check flag; for branches, it reflects the all-checked
 * and part-checked flags. Tapping the icon toggles the node's check flag and moves the highlight
 * to that node. Tapping the row only moves the highlight. Both taps clear every other node's
 * highlight, redraw the list, then report to the listener.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.TreeNode;
import com.ixtevo.mobile.app.utils.StringUtils;

import java.util.List;

/**
 * 高级筛选 - 右边的列表
 */
public class TreeNodeAdapter extends BaseQuickAdapter<TreeNode, BaseViewHolder> {

    private TreeNodeListener listener;

    public TreeNodeAdapter(List<TreeNode> datas, TreeNodeListener listener) {
        super(R.layout.item_judicial_datatype, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TreeNode treeNode) {


        //如果没有目录的子目录,分为选中和没有选中两种情况
        if (StringUtils.isListEmpty(treeNode.getChildren())) {
            if (treeNode.isChecked()) {
                helper.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_all);
            } else {
                helper.setImageResource(R.id.selectStatus, R.drawable.gaoji_un_select);
            }
        } else {//如果有子目录,分为全被选中,部分被选中,和没有被选中三种情况
            if (treeNode.isAllChecked()) {
                helper.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_all);
            } else if (treeNode.isPartChecked()) {
                helper.setImageResource(R.id.selectStatus, R.drawable.gaoji_select_some);
            } else {
                helper.setImageResource(R.id.selectStatus, R.drawable.gaoji_un_select);
            }
        }
        helper.setText(R.id.name, treeNode.getName());


        //根据level显示不同的背景颜色
        if(treeNode.getLevel() == 1){
            if(treeNode.isSelected()){
                helper.setBackgroundColor(R.id.item, Color.parseColor("#f2f6f9"));
            }else{
                helper.setBackgroundColor(R.id.item, Color.parseColor("#FFFFFF"));
            }
        }else if(treeNode.getLevel() == 2){
            if(treeNode.isSelected()){
                helper.setBackgroundColor(R.id.item, Color.parseColor("#ebeff2"));
            }else{
                helper.setBackgroundColor(R.id.item, Color.parseColor("#F2F6F9"));
            }
        }else{
            if(treeNode.isSelected()){
                helper.setBackgroundColor(R.id.item, Color.parseColor("#F2F6F9"));
            }else{
                helper.setBackgroundColor(R.id.item, Color.parseColor("#EBEFF2"));
            }
        }


        helper.getView(R.id.selectStatus).setOnClickListener(v -> {
            // Only this node's own check flag flips here; no parent or child flags are changed.
            treeNode.setChecked(!treeNode.isChecked());
            for (TreeNode treeNode1 : mData) {
                treeNode1.setSelected(false);
            }
            treeNode.setSelected(true);
            notifyDataSetChanged();
            if (listener != null) {
                // The layout position is read at tap time, so it is current even if rows moved
                // after binding.
                listener.onCheckClick(treeNode, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item).setOnClickListener(v -> {
            if (listener != null) {
                // Tapping the already selected node returns early, which skips both a full redraw
                // and a repeat callback. With no listener, a row tap does nothing at all.
                if (treeNode == listener.getSelectedNode()) {//如果之前就选中了,就不刷新列表了
                    return;
                }

                for (TreeNode treeNode1 : mData) {
                    treeNode1.setSelected(false);
                }
                treeNode.setSelected(true);
                notifyDataSetChanged();
                listener.onItemClick(treeNode, helper.getLayoutPosition());

            }
        });


    }
}
