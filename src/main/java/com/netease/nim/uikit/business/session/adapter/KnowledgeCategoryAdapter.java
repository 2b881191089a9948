/*
 * Renders each KnowledgeIdentity as a row showing its category name, and picks the text and row
 * background colours from the constructor's type together with the item's getInnerLawyer flag.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.minevan.base.other.KnowledgeIdentity;
import com.minevan.base.util.StringUtils;

import java.util.List;

public class KnowledgeCategoryAdapter extends BaseQuickAdapter<KnowledgeIdentity, BaseViewHolder> {
    /**
     * Selects one of two colour schemes. Only 0 and 1 are handled in convert. Any other value sets
     * no colours, so a recycled row keeps whatever colours its previous binding gave it.
     */
    private int type;
    public KnowledgeCategoryAdapter(RecyclerView recyclerView, List<KnowledgeIdentity> data ,int type) {
        super(recyclerView, R.layout.item_knowledge_category, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowledgeIdentity item, int position, boolean isScrolling) {
        helper.setText(R.id.name, StringUtils.safeString(item.getCategoryName()));
        // In both schemes, flagged rows get #0265D9 text on a background one shade darker than
        // unflagged rows. In type 0 that is white versus #F2F6F9; in type 1 it is #F2F6F9 versus
        // #EBEFF2. This keeps the flagged row distinct on either base colour.
        switch (type){
            case 0:
                if(!item.getInnerLawyer()){
                    helper.setTextColor(R.id.name, Color.parseColor("#242A32"));
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#ffffff"));
                }else {
                    helper.setTextColor(R.id.name, Color.parseColor("#0265D9"));
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#F2F6F9"));
                }
                // The divider colour is the same in both schemes. Only the text and row background
                // vary.
                helper.setBackgroundColor(R.id.line, Color.parseColor("#F2F6F9"));
                break;
            case 1:
                if(!item.getInnerLawyer()){
                    helper.setTextColor(R.id.name, Color.parseColor("#242A32"));
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#F2F6F9"));
                }else {
                    helper.setTextColor(R.id.name, Color.parseColor("#0265D9"));
                    helper.setBackgroundColor(R.id.rl_parent, Color.parseColor("#EBEFF2"));
                }
                helper.setBackgroundColor(R.id.line, Color.parseColor("#F2F6F9"));
                break;
        }
    }
}
