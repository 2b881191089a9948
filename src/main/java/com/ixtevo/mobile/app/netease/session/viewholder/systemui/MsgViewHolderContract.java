/*
 * Renders a custom chat message whose attachment carries a title, an icon URL and a link, and
 * opens that link in the in-app web view when the card is tapped. inflateContentView looks up the
 * three views once, and bindContentView fills them from the current message, so binding depends on
 * inflation having run first. A message without an attachment leaves the views showing whatever
 * they last held.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.ContractAttachment;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.app.AppConfig;
import com.minevan.base.session.UserSessionManager;

public class MsgViewHolderContract extends MsgViewHolderBase {

    private ContractAttachment contractAttachment;

    private RelativeLayout rl_contract_item;

    private TextView title;

    private ImageView icon;
    public MsgViewHolderContract(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Kept in a field so the click listener below reads the attachment from the most recent
        // bind.
        contractAttachment = (ContractAttachment) message.getAttachment();
        title.setText(contractAttachment.getTitle());
        ImageLoader2.loadImage(icon.getContext(), contractAttachment.getIconUrl(), icon, R.mipmap.ic_default);
        rl_contract_item.setOnClickListener(v -> {
            // Session id and version name are read at tap time and joined with '&', so they are
            // added after whatever query the attachment URL already carries.
            CommonWebViewActivity.launch(getContext(), contractAttachment.getUrl() + "&sessionId=" + UserSessionManager.getInstance().getSessionId() + "&version=" + AppConfig.getVersionName(), "");
        });
    }

    @Override
    public void inflateContentView() {
        rl_contract_item = findViewById(R.id.rl_contract_item);
        title = findViewById(R.id.title);
        icon = findViewById(R.id.icon);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_contract;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }
}
