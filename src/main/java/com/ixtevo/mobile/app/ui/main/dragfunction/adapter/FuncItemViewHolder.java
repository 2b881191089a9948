/*
 * Binds one NewMenuEntity group: a title plus a nested, non-scrolling grid of its child entries,
 * each drawn by FuncChildItemViewHolder. Before binding, child entries are filtered by title
 * according to UserStatusHelper.isLawyerIdentity. Taps on a child are passed to the
 * OnChildSelectListener given at construction. Every setData call builds a fresh layout manager
 * and adapter for the nested grid.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class FuncItemViewHolder extends BaseViewHolder<NewMenuEntity> {
    private TextView titleView;
    private RecyclerView childRecycler;
    private Activity activity;

    /**
     * May be null; child taps are then ignored.
     */
    private OnChildSelectListener listener;

    public FuncItemViewHolder(ViewGroup parent, Activity activity, OnChildSelectListener listener) {
        super(parent, R.layout.item_func);
        this.listener = listener;
        initViews(activity);
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        titleView = $(R.id.titleName);
        childRecycler = $(R.id.childRecycler);
    }

    @Override
    public void setData(NewMenuEntity data) {
        super.setData(data);
        if (data != null) {

            // A group with no items hides its title and its grid, and binds no children.
            if(StringUtils.isListEmpty(data.getItems())){
                titleView.setVisibility(View.GONE);
                childRecycler.setVisibility(View.GONE);
            }else{
                titleView.setVisibility(View.VISIBLE);
                childRecycler.setVisibility(View.VISIBLE);
                titleView.setText(data.getProjectName());
                // Filtering goes into a new list, leaving the entity's own items unchanged.
                // Example: items titled A, "找律师" and "智能普法" give [A] for a non-lawyer identity and
                // [A, "找律师"] for a lawyer identity.
                List<NewMenuEntity.NewMenuChildEntity> ls=new ArrayList<>();
                for(NewMenuEntity.NewMenuChildEntity n:data.getItems()){
                    if(!UserStatusHelper.isLawyerIdentity()){
                        if(!"找律师".equals(n.getTitle())&&!"智能普法".equals(n.getTitle())){
                            ls.add(n);
                        }
                    }else{
                        if(!"智能普法".equals(n.getTitle())){
                            ls.add(n);
                        }
                    }
                }
                bindChildren(activity, childRecycler, ls, data.getProjectName());
            }

        }
    }

    private void bindChildren(Activity activity, RecyclerView recyclerView, List<NewMenuEntity.NewMenuChildEntity> items, String
            projectName) {
        // 每个二级列表, 如果是计算器则按4列,如果不是计算器则按2列
        recyclerView.setLayoutManager(new GridLayoutManager(activity, "计算器".equals(projectName) ? 4 :
                2) {
            @Override
            public boolean canScrollVertically() {
                // The nested grid never scrolls on its own, so its rows move only with the outer
                // list that holds this holder.
                return false;
            }
        });
        RecyclerArrayAdapter<NewMenuEntity.NewMenuChildEntity> adapter = new RecyclerArrayAdapter<NewMenuEntity.NewMenuChildEntity>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FuncChildItemViewHolder(parent, activity);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {

            // The check skips taps reported at position -1 and does nothing when no listener was
            // given.
            if (position > -1 && null != listener) {
                listener.onChildSelected(adapter.getItem(position));
            }
        });

        // 加入数据
        adapter.addAll(items);
    }

    /**
     * Receives the child entry tapped in any group's grid.
     */
    public interface OnChildSelectListener {
        void onChildSelected(NewMenuEntity.NewMenuChildEntity item);
    }
}
