/*
 * Quick-adapter variant of the identity list: convert binds each row with the same selected and
 * unselected colors and backgrounds, and greys out the same "律师" row when lawyerSelectable is
 * false. Rows of type "1" show an arrow in place of the checkbox, and every other type shows the
 * checkbox.
 */
package com.ixtevo.mobile.app.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.IdentityBean;

import java.util.List;

public class IdentityNewAdapter extends BaseQuickAdapter<IdentityBean, BaseViewHolder> {

    private boolean lawyerSelectable;

    public IdentityNewAdapter(@Nullable List<IdentityBean> list, boolean lawyerSelectable) {
        super(R.layout.item_indentity_select, list);
        this.lawyerSelectable = lawyerSelectable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IdentityBean companyBean) {
        helper.setText(R.id.tv_name, companyBean.getName());
        helper.setText(R.id.tv_info, companyBean.getInfo());

        ConstraintLayout clParent = helper.getView(R.id.cl_parent);
        CheckBox tbChoose = helper.getView(R.id.cb_check);
        ImageView infoArrow = helper.getView(R.id.item_tv_order_arrow);

        // The checkbox state mirrors isCheck even when the checkbox is hidden.
        tbChoose.setChecked(companyBean.isCheck());
        // Both markers are hidden first and exactly one is shown below, so a recycled row never
        // shows both.
        tbChoose.setVisibility(View.GONE);
        infoArrow.setVisibility(View.GONE);

        // The type is compared as the string "1", e.g. type "1" shows the arrow and type "2" shows
        // the checkbox.
        if (companyBean.getType().equals("1")) {
            infoArrow.setVisibility(View.VISIBLE);
        } else {
            tbChoose.setVisibility(View.VISIBLE);
        }

        if (companyBean.isCheck()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_info, Color.parseColor("#b3ffffff"));
            // getBg supplies the drawable resource used as the selected background.
            clParent.setBackgroundResource(companyBean.getBg());
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#242A32"));
            helper.setTextColor(R.id.tv_info, Color.parseColor("#A7AAAD"));
            clParent.setBackgroundResource(R.drawable.shape_rect_white_16dp);
        }

        // When lawyers are not selectable, the "律师" item's parent layout is disabled and greyed
        // out, overriding the background set above. The layout is re-enabled first so other rows
        // reusing the view stay selectable.
        clParent.setClickable(true);
        clParent.setEnabled(true);
        if (!lawyerSelectable) {
            if ("律师".equals(companyBean.getName())) {
                clParent.setClickable(false);
                clParent.setEnabled(false);
                // mContext is the context held by BaseQuickAdapter.
                clParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.halfpress));
            }
        }
    }
}
