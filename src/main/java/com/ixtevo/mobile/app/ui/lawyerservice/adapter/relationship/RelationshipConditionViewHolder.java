/*
 * Binds one search condition in a vertical chain of conditions, drawing the dotted connectors and
 * an action icon whose look depends on the row's place in the adapter. The first row has no upper
 * connector, a fixed first-item icon and no click handler. Every later row reports icon taps to
 * ActionListener with its current position.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.ixtevo.mobile.app.widget.DottedLineView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RelationshipConditionViewHolder extends BaseViewHolder<RelationshipConditionReq> {
    private Activity activity;
    private DottedLineView lineUp;
    private DottedLineView lineDown;
    private ImageView iconView;
    private TextView textView;
    private ActionListener listener;

    public RelationshipConditionViewHolder(ViewGroup parent, Activity activity, ActionListener actionListener) {
        super(parent, R.layout.item_relationship_condition);
        this.listener = actionListener;
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        iconView = $(R.id.img);
        lineUp = $(R.id.line_up);
        lineDown = $(R.id.line_down);
        textView = $(R.id.text);
    }

    @Override
    public void setData(RelationshipConditionReq data) {
        super.setData(data);
        if(data!=null){
            textView.setText(data.getName());
            // The position is read from the owning adapter at bind time, so the first, middle and
            // last icons only stay right for rows bound after the list changes.
            if(getAdapterPosition()==0) {
                lineUp.setVisibility(View.INVISIBLE);
                iconView.setImageResource(R.drawable.ic_find_relationship_item_first);
            }else{
                lineUp.setVisibility(View.VISIBLE);
                // The last row hides its lower connector and gets the add icon, unless it sits at
                // position 9, the tenth row, where it gets the close icon like the middle rows.
                if(getAdapterPosition()==getOwnerAdapter().getItemCount()-1) {
                    lineDown.setVisibility(View.INVISIBLE);
                    if(getAdapterPosition()==9) {
                        iconView.setImageResource(R.drawable.ic_find_relationship_item_close);
                    }else{
                        iconView.setImageResource(R.drawable.ic_find_relationship_item_add);
                    }
                }else{
                    lineDown.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ic_find_relationship_item_close);
                }
                // The listener reads the position again when tapped, so it reports the row's place
                // at that moment rather than the one it had when bound.
                iconView.setOnClickListener(view -> {
                    if(listener!=null){
                        listener.onActionClick(getAdapterPosition());
                    }
                });
            }
        }
    }

    public interface ActionListener{
        void onActionClick(int position);
    }
}
