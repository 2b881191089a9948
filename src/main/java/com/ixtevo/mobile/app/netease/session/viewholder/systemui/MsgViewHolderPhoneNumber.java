/*
 * Shows, for received messages only, a prompt with the user's masked mobile number and a button
 * that shares the full number. A tap calls IMBuild().sendMobile with the lawyer service and lawyer
 * user ids from the PhoneNumberAttachment, then sends two messages through the Container held in
 * AppConfig.userData: a text carrying the number and a tip. For messages this user sent, the whole
 * content block is hidden.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.lib.R;
import com.ixtevo.mobile.app.netease.session.extension.PhoneNumberAttachment;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.app.AppConfig;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RTextView;

public class MsgViewHolderPhoneNumber extends MsgViewHolderBase {

    private TextView content;
    private LinearLayout ll_content;
    private RTextView toButton;

    /**
     * Set when a received message is bound and read later by the button's click listener.
     */
    private PhoneNumberAttachment phoneNumberAttachment;
    public MsgViewHolderPhoneNumber(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Only the received side gets the prompt; for a sent message ll_content is hidden and no
        // listener is set.
        if (isReceivedMessage()) {
            ll_content.setVisibility(View.VISIBLE);
            phoneNumberAttachment = (PhoneNumberAttachment) message.getAttachment();
            // The prompt shows the number through StringUtils.maskPhoneNumber, while the text
            // message sent on click carries it unmasked.
            content.setText("您可以将" + StringUtils.maskPhoneNumber(UserSessionManager.getInstance().getUserInfo().mobileNo)
                    + "的联系方式告知律师，并接受Ta的来电，提高解决问题的速度。");
            toButton.setOnClickListener(

                    view -> {
                        // A tap does nothing unless AppConfig.userData is set, because it supplies
                        // the Container whose account, session type and proxy are used for
                        // sending.
                        if (AppConfig.userData != null){

                            // The two messages below are sent right after subscribing, without
                            // waiting for this request to finish.
                            new IMBuild().sendMobile(phoneNumberAttachment.getLawyerServiceId(),phoneNumberAttachment.getLawyerUserId())
                                    .compose(RxTransformers.singleIoToMain())
                                    .subscribe(new IMRetrofitObserver<Object>() {
                                        @Override
                                        public void onDataCallback(Object o) {

                                        }

                                        @Override
                                        public void onFailure(Throwable throwable, String msg) {

                                        }

                                        @Override
                                        public void onNullDataCallBack() {

                                        }
                                    });

                            Container container = (Container) AppConfig.userData;

                            // This local content shadows the content TextView field inside the
                            // lambda.
                            String content = "我的联系方式" + UserSessionManager.getInstance().getUserInfo().mobileNo + "如方便可电话联系我!";

                            // The text goes out as a P2P message to container.account, while the
                            // tip below uses container.sessionType.
                            IMMessage textMessage = MessageBuilder.createTextMessage(container.account, SessionTypeEnum.P2P, content);
                            container.proxy.sendMessage(textMessage);

                            IMMessage tipMessage = MessageBuilder.createTipMessage(container.account, container.sessionType);
                            String tip = "客户已公开自己的联系方式，建议主动联系客户了解案情，掌握先机，步步为赢。";
                            tipMessage.setContent(tip);
                            CustomMessageConfig config = new CustomMessageConfig();
                            // Turning off enableUnreadCount keeps the tip from being counted as
                            // unread.
                            config.enableUnreadCount = false;
                            tipMessage.setConfig(config);
                            container.proxy.sendMessage(tipMessage);
                        }

                    }
            );
        } else {
            ll_content.setVisibility(View.GONE);
        }

    }

    @Override
    public void inflateContentView() {
        // content is looked up with com.common.lib.R, while the other ids and the layout use
        // com.ixtevo.mobile.app.R.
        content = (TextView) view.findViewById(R.id.content);
        toButton = (RTextView) view.findViewById(com.ixtevo.mobile.app.R.id.toButton);
        ll_content = view.findViewById(com.ixtevo.mobile.app.R.id.ll_content);
    }

    @Override
    public int getContentResId() {
        return com.ixtevo.mobile.app.R.layout.msg_ser_phone_number;
    }

    /**
     * Same presentation flags as the other system holders: middle item, no head image, receipt or
     * bubble, and true from the long-click hook.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
