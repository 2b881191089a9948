/*
 * Binds one case-reason node in the filter tree. The name color and check icon follow the bean's
 * checked flag. Nodes with children get an arrow on the count view, and a tap on it hands the
 * children to the listener. The holder changes no state itself; showing the next level is left to
 * the OnReasonClickListener passed in at construction.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.WenshuResBean;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

public class SameCaseRetrievalfilterViewHolder extends BaseViewHolder<WenshuResBean.CaseReasonListBean> {

    private Activity activity;

    private TextView nameText;
    private TextView numText;
    private RelativeLayout itemLayout;

    private boolean flagged;
    private  OnReasonClickListener listener;

    public SameCaseRetrievalfilterViewHolder(ViewGroup parent, Activity activity, OnReasonClickListener listener) {
        super(parent, R.layout.item_same_case_retrieval_filter);
        this.activity = activity;
        this.listener=listener;
        nameText = $(R.id.name_text_view);
        numText = $(R.id.num);
        itemLayout = $(R.id.ll_item);

    }

    @Override
    public void setData(WenshuResBean.CaseReasonListBean item) {
        super.setData(item);
        if (StringUtils.isNull(item)) return;
        nameText.setText(item.getName());
        // Color and left icon are set in both branches, so a recycled row shows only the current
        // item's checked state.
        if (item.isChecked()){
            nameText.setTextColor(Color.parseColor("#0265d9"));
            Drawable drawable =activity.getResources().getDrawable(R.drawable.icon_select);
            nameText.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }else {
            nameText.setTextColor(Color.parseColor("#242A32"));
            Drawable drawable =activity.getResources().getDrawable(R.drawable.icon_unselect);
            nameText.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }
        // A null or empty child list makes the node a leaf.
        if (StringUtils.isListEmpty(item.getChildren())||item.getChildren().size()<1){
            // The click listener from a previous bind is removed, so a recycled row that lost
            // its children does not open a sub-list; a tap there checks the row as on a new one.
            numText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            numText.setOnClickListener(null);
            numText.setClickable(false);

        }else {
                numText.setCompoundDrawablesWithIntrinsicBounds(null,null,activity.getResources().getDrawable(R.drawable.right999999),null);
                // The lambda captures this bind's item, so the tap reports that node's name,
                // checked state and children. The level is fixed at 1 here, and nothing is sent
                // when no listener was given.
                numText.setOnClickListener(v -> {
                    if (listener !=null)listener.onReasonClick(item.getName(),item.isChecked(),1,item.getChildren());
                });
        }
    }
    /**
     * Callback through which a node with children asks its owner to show the next level.
     */
    public interface OnReasonClickListener {
        /**
         *
         * @param name 选中的案由名称
         * @param reasonlist 该案由的子案由列表
         * @param level 选中案由目前处于案由树的第几层
         */
        void onReasonClick(String name, boolean isChecked, int level,List<WenshuResBean.CaseReasonListBean>reasonlist);
    }
}
