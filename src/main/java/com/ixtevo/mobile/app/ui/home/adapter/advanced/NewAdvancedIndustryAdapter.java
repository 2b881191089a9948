/*
 * Lists industry tree nodes of any level as flat rows, each with a name, a three-state selection
 * icon and a background tint. While binding, a node with children counts its descendants and how
 * many of them are selected. It then stores whether all are selected back on the node and picks
 * the icon from that ratio. A node without children shows only its own select flag. Taps on the
 * icon and on the row both go to the listener with the node and its position, and the adapter
 * itself changes no state on click.
 */
package com.ixtevo.mobile.app.ui.home.adapter.advanced;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * 高级筛选 - 左边的列表
 */
public class NewAdvancedIndustryAdapter extends BaseSimpleAdapt<NewAdvancedIndustryBean> {

    /**
     * May be null; clicks then do nothing.
     */
    private NewAdvancedIndustryListener listener;

    public NewAdvancedIndustryAdapter(Context context, List<NewAdvancedIndustryBean> dataList, NewAdvancedIndustryListener listener) {
        super(context, dataList);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advanced_industry, parent, false);
        return new IndustryViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(@Nullable ViewGroup parent) {
        // An empty list shows a blank view at least 200 pixels tall.
        View view = new View(getContext());
        view.setMinimumHeight(200);
        return new SimpleViewHolder(view);
    }

    @Override
    public void bindDataViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndustryViewHolder industryViewHolder = (IndustryViewHolder) holder;
        NewAdvancedIndustryBean newAdvancedIndustryBean = dataList.get(position);

        industryViewHolder.name.setText(newAdvancedIndustryBean.getName());

        if (!StringUtils.isListEmpty(newAdvancedIndustryBean.getChildren())) {//如果非子节点，显示子节点的父节点状态
            //所有的子节点数量
            int allChild = 0;
            // How deep the count goes depends on the node's level: level 1 covers four levels of
            // descendants, level 2 covers three, and levels 3 and 4 cover only direct children.
            // Any other level leaves the count at 0.
            if (newAdvancedIndustryBean.getLevel() == 1) {
                int allChild21 = 0;
                for (NewAdvancedIndustryBean newAdvanced21 : newAdvancedIndustryBean.getChildren()) {
                    // The nested loops add up the sizes of the child lists one, two and three
                    // levels below the direct children; the next step adds this to the direct
                    // child count.
                    allChild21 += newAdvanced21.getChildren().size();
                    for (NewAdvancedIndustryBean newAdvanced22 : newAdvanced21.getChildren()) {
                        allChild21 += newAdvanced22.getChildren().size();
                        for (NewAdvancedIndustryBean newAdvanced23 : newAdvanced22.getChildren()) {
                            allChild21 += newAdvanced23.getChildren().size();
                        }
                    }
                }
                allChild = newAdvancedIndustryBean.getChildren().size() + allChild21;
            } else if (newAdvancedIndustryBean.getLevel() == 2) {
                // Example: 2 children, one with 3 children of its own and no deeper nodes, gives 2
                // + 3 = 5.
                allChild = newAdvancedIndustryBean.getChildren().size();
                for (NewAdvancedIndustryBean newAdvanced22 : newAdvancedIndustryBean.getChildren()) {
                    allChild += newAdvanced22.getChildren().size();
                    for (NewAdvancedIndustryBean newAdvanced23 : newAdvanced22.getChildren()) {
                        allChild += newAdvanced23.getChildren().size();
                    }
                }
            } else if (newAdvancedIndustryBean.getLevel() == 3 || newAdvancedIndustryBean.getLevel() == 4) {
                // A level 3 or 4 node counts only its direct children.
                allChild = newAdvancedIndustryBean.getChildren().size();
            }

            //所有的子节点中选中的数量
            int selectedSum = 0;


            // The selected count walks exactly the same depths as the total above, so the two
            // numbers are comparable. Each selected node counts once, whatever its parents' state.
            if (newAdvancedIndustryBean.getLevel() == 1) {
                int selectedSum31 = 0;
                for (NewAdvancedIndustryBean newAdvanced21 : newAdvancedIndustryBean.getChildren()) {
                    if (newAdvanced21.isSelect()) {
                        selectedSum31++;
                    }
                    for (NewAdvancedIndustryBean newAdvanced22 : newAdvanced21.getChildren()) {
                        if (newAdvanced22.isSelect()) {
                            selectedSum31++;
                        }
                        for (NewAdvancedIndustryBean newAdvanced23 : newAdvanced22.getChildren()) {
                            if (newAdvanced23.isSelect()) {
                                selectedSum31++;
                            }
                            for (NewAdvancedIndustryBean newAdvanced24 : newAdvanced23.getChildren()) {
                                if (newAdvanced24.isSelect()) {
                                    selectedSum31++;
                                }
                            }
                        }
                    }
                }
                selectedSum = selectedSum31;
            }

            if (newAdvancedIndustryBean.getLevel() == 2) {
                for (NewAdvancedIndustryBean newAdvanced22 : newAdvancedIndustryBean.getChildren()) {
                    if (newAdvanced22.isSelect()) {
                        selectedSum++;
                    }

                    for (NewAdvancedIndustryBean newAdvanced23 : newAdvanced22.getChildren()) {
                        if (newAdvanced23.isSelect()) {
                            selectedSum++;
                        }
                        for (NewAdvancedIndustryBean newAdvanced24 : newAdvanced23.getChildren()) {
                            if (newAdvanced24.isSelect()) {
                                selectedSum++;
                            }
                        }
                    }
                }
            }

            // For levels 3 and 4 only direct children are checked, matching their total.
            if (newAdvancedIndustryBean.getLevel() == 3 || newAdvancedIndustryBean.getLevel() == 4) {
                for (NewAdvancedIndustryBean newAdvanced23 : newAdvancedIndustryBean.getChildren()) {
                    if (newAdvanced23.isSelect()) {
                        selectedSum++;
                    }
                }
            }


            //判断，所有的子节点选中数量==子节点的数量--> 全选
            //判断，所有的子节点选中数量 < 子节点的数量 且 子节点选中数量不为 0 --> 部分选
            //判断，所有的子节点选中数量 < 子节点的数量 且 子节点选中数量为 0  --> 否
            if (selectedSum == allChild) {
                // Continuing the example: 5 of 5 selected shows all, 2 of 5 shows some, 0 of 5
                // shows none. A node with children at a level outside 1 to 4 has both counts at 0,
                // so it shows as fully selected. The all-selected flag is written on the node
                // during binding, so it reflects the counts from the row's last bind.
                newAdvancedIndustryBean.setChildAllSelected(true);
                industryViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else if (selectedSum < allChild && selectedSum != 0) {
                newAdvancedIndustryBean.setChildAllSelected(false);
                industryViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_some);
            } else {
                // Reached when nothing is selected, and also whenever the selected count exceeds
                // the total.
                newAdvancedIndustryBean.setChildAllSelected(false);
                industryViewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }

        } else {//如果是子节点,显示自己的选中状态
            // A leaf shows only the full or empty icon, never the partial one.
            if (newAdvancedIndustryBean.isSelect()) {
                industryViewHolder.selectStatus.setImageResource(R.drawable.gaoji_select_all);
            } else {
                industryViewHolder.selectStatus.setImageResource(R.drawable.gaoji_un_select);
            }
        }

        //显示选中状态
        if (newAdvancedIndustryBean.getLevel() == 1) {
            // Only levels 1 and 2 are tinted, and a clicked row gets a different tint from its
            // unclicked siblings at that level. Rows of other levels keep whatever background they
            // already had.
            if (newAdvancedIndustryBean.isClicked()) {
                industryViewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            } else {
                industryViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else if (newAdvancedIndustryBean.getLevel() == 2) {
            if (newAdvancedIndustryBean.isClicked()) {
                industryViewHolder.itemView.setBackgroundColor(Color.parseColor("#EBEFF2"));
            } else {
                industryViewHolder.itemView.setBackgroundColor(Color.parseColor("#F2F6F9"));
            }
        }


        // Neither click changes the node here; any update is left to the listener.
        industryViewHolder.selectStatus.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectStatusClick(newAdvancedIndustryBean, position);
            }
        });

        industryViewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(newAdvancedIndustryBean, position);
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(@Nullable ViewGroup parent) {
        // The footer is an empty view with no minimum height, unlike the empty-list view.
        View view = new View(getContext());// 尾部留白
        return new SimpleViewHolder(view);
    }


    static class IndustryViewHolder extends BaseViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.selectStatus)
        ImageView selectStatus;

        IndustryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
