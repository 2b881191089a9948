/*
 * Shows a ranked list row whose look depends only on its adapter position: the row at position 0
 * shows an extra image, and rows 0–2 get their own rank icon before the title text. Other
 * positions show the title with no icon.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class DiscoverViewHolder5 extends BaseViewHolder<DiscoverReps> {
    @BindView(R.id.ivRb)
    ImageView ivRb;
    @BindView(R.id.rbTv)
    TextView rbTv;
    
    public DiscoverViewHolder5(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);
    
        // The extra image is hidden for every other row, so a recycled holder that once sat at the
        // top does not keep it.
        if (getAdapterPosition() == 0) {
            ivRb.setVisibility(View.VISIBLE);
        } else {
            ivRb.setVisibility(View.GONE);
        }
        rbTv.setText(data.getArticleTitle());
        
        // getAdapterPosition can be -1 when the holder is not attached to a position, and that
        // falls into default like any rank past the third.
        switch (getAdapterPosition()) {
            case 0:
                Drawable drawable1 = ivRb.getContext().getResources().getDrawable(R.drawable.ic_discover_rb1);
                rbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
                break;
            case 1:
                Drawable drawable2 = ivRb.getContext().getResources().getDrawable(R.drawable.ic_discover_rb2);
                rbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable2, null, null, null);
                break;
            case 2:
    
                Drawable drawable3 = ivRb.getContext().getResources().getDrawable(R.drawable.ic_discover_rb3);
                rbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable3, null, null, null);
                break;
            default:
                // Clearing the drawables matters for recycling: without it, a holder reused from a
                // top-three row would keep that rank icon.
                rbTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }
}
