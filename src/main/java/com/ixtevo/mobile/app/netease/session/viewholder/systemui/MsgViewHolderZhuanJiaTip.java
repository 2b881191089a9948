/*
 * Renders an expert reminder message in its own layout with three text views. They are filled from
 * the ZhuanJiaTipAttachment's title, service description and extra description.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.ZhuanJiaTipAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 专家提醒消息：标题、服务说明与补充说明
 */
public class MsgViewHolderZhuanJiaTip extends MsgViewHolderBase {

    private TextView titleView;
    private TextView serviceDescView;
    private TextView extraDescView;

    public MsgViewHolderZhuanJiaTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_zhuanjia_tip;
    }

    /**
     * The service description goes into msg_tv_content and the extra description into msg_tv_desc;
     * the layout must define all three ids.
     */
    @Override
    public void inflateContentView() {
        titleView = findViewById(R.id.msg_tv_title);
        serviceDescView = findViewById(R.id.msg_tv_content);
        extraDescView = findViewById(R.id.msg_tv_desc);
    }

    @Override
    public void bindContentView() {
        // A message without an attachment returns early and leaves the three views unchanged.
        if (message.getAttachment() == null) {
            return;
        }
        ZhuanJiaTipAttachment attachment = (ZhuanJiaTipAttachment) message.getAttachment();
        titleView.setText(attachment.getTitleTo());
        serviceDescView.setText(attachment.getServiceDesc());
        extraDescView.setText(attachment.getExtraDesc());
    }
}
