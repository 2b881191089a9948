/*
 * Binds one consultation product row, a WinCoinProductBean, into item_im_product. The product code
 * picks the icon and title, and the cost and unit make up the price line. The type passed to the
 * constructor picks the card style. For any type other than 0, the user's lawyer identity decides
 * between greyed icons with a hidden arrow and normal icons with a visible arrow.
 */
package com.ixtevo.mobile.app.netease.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.model.WinCoinProductBean;
import com.ruffian.library.widget.RRelativeLayout;

public class ImProductListAdapter extends BaseViewHolder<WinCoinProductBean> {

    ImageView order_iv_img;
    TextView tvTitle;
    TextView tvDesc;
    ImageView jiantou;


    RRelativeLayout order_rl_consult;

    private Context activity;
    /**
     * A value of 0 selects the white card with a 16dp radius; any other value selects the grey
     * card with a 12dp radius and the identity-dependent icons.
     */
    private int type;

    public ImProductListAdapter(ViewGroup paront, Context activity, int type) {
        super(paront, R.layout.item_im_product);
        this.activity = activity;
        this.type = type;
        order_rl_consult = (RRelativeLayout) $(R.id.order_rl_consult);

        order_iv_img = $(R.id.order_iv_img);
        tvTitle = $(R.id.order_tv_consult_title);
        tvDesc = $(R.id.order_tv_consult_desc);
        jiantou = $(R.id.jiantou);

    }

    @Override
    public void setData(final WinCoinProductBean data) {
        super.setData(data);

        // When StringUtils.isNull reports the data as null, the whole bind is skipped and the
        // views keep what they showed before.
        if (!StringUtils.isNull(data)) {

            // The literal is compared against the code, so a null product code matches neither
            // branch instead of throwing.
            if ("picture_consult".equals(data.getProductCode())) {
                order_iv_img.setImageResource(R.drawable.icon_consult_word);
                tvTitle.setText("图文咨询");
            } else if ("phone_consult".equals(data.getProductCode())) {
                order_iv_img.setImageResource(R.drawable.icon_consult_phone);
                tvTitle.setText("电话咨询");
            }
            // For example, a cost string of "50" and a unit of "次" produce "¥50元/次".
            tvDesc.setText("¥" + data.getCostAmtStr() + "元/" + data.getServiceModeUnit());


            // Sets the background color and the corner radius
            if (type == 0) {
                order_rl_consult.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                // dip2px converts the dp value to pixels for the screen density before it is used
                // as the corner radius.
                order_rl_consult.getHelper().setCornerRadius((float) ScreenUtil.dip2px(16));
            } else {
                order_rl_consult.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                order_rl_consult.getHelper().setCornerRadius((float) ScreenUtil.dip2px(12));
                // For a lawyer, the "_un" icons overwrite the icon set above and the title turns
                // grey.
                if (UserStatusHelper.isLawyerIdentity()) {
                    jiantou.setVisibility(View.GONE);
                    if ("picture_consult".equals(data.getProductCode())) {
                        order_iv_img.setImageResource(R.drawable.icon_consult_word_un);
                    } else if ("phone_consult".equals(data.getProductCode())) {
                        order_iv_img.setImageResource(R.drawable.icon_consult_phone_un);
                    }
                    tvTitle.setTextColor(Color.parseColor("#919498"));
                } else {
                    // Visibility is set in both branches because the holder's views are reused
                    // across binds.
                    jiantou.setVisibility(View.VISIBLE);
                    if ("picture_consult".equals(data.getProductCode())) {
                        order_iv_img.setImageResource(R.drawable.icon_consult_word);
                    } else if ("phone_consult".equals(data.getProductCode())) {
                        order_iv_img.setImageResource(R.drawable.icon_consult_phone);
                    }
                }
            }



        }

    }
}
