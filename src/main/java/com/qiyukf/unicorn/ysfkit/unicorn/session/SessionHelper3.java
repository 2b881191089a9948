/*
 * Static session helpers for the customer-service chat. The current session id is read from
 * BottomHeightCache, with "-1" standing in when none is cached. registerViewHolders pairs each
 * attachment class with the holder class UIKit should draw it with. Outgoing custom notifications
 * go through YsfService, and shop info and a numeric type are read from a message's remote
 * extension. Messages and events are routed to one static SessionEventListener that
 * setMessageListener installs: dispatchMessage and sendMessageAsync post to the UI handler, while
 * dispatchEvent calls the listener at once on the caller's thread.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import android.text.TextUtils;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.ysf.YsfService;
import com.netease.nimlib.ysf.YsfMessageBuilder;
import com.qiyukf.unicorn.ysfkit.uikit.UIKit;
import com.qiyukf.unicorn.ysfkit.uikit.session.listener.SessionEventListener;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.NoticeViewHolder;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.SessionTipViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.api.msg.attachment.CardAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.bot.card.CardDetailAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.bot.card.CardListAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.bot.reply.MixReplyAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.CardViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.EvaluationBubbleHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.EvaluationOpenViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.EvaluationResultViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.FormViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.InquiryViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.LeaveMsgLocalViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.ProductViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.QueueViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.RichTextViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.RobotAnswerViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.evaluation.viewholder.TransferViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.model.ShopInfoImpl;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.custom.CustomCardAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.custom.CustomGroupAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.custom.CustomListAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.ActionTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.BubbleTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.ButtonTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.DetailTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.FormTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.GoodsTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.ImageTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.InfoTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.LinkTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.ListTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.OrderDetailTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.OrderListTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.QueryTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.RefundTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.SelectTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.template.StatusTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.event.EvaluationEventAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notify.EvaluationResultAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.notify.NoticeAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.EvaluationMessageAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.FormAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.InquiryAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.LeaveMessageAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.ProductAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.QueueAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.RichTextAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.RobotAnswerAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.SessionTipAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.StaffTipAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.session.TransferAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.CardDetailViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.CardListViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.CustomCardViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.LogisticViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.MixReplyViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.OrderDetailViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.RecommendProductViewHolder;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.HorizontalSlidingLabelTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.OrderLogisticTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderAction;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderBubble;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderButton;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderCard;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderDetail;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderForm;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderGoods;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderImage;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderLink;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderList;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderOrderList;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderQuery;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderRefund;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderSelect;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot.TemplateHolderStatus;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HandlerUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SessionHelper3 {

    /**
     * Lower-case platform tag; PLATFORM_NAME below is the capitalised form of the same value.
     */
    public static final String PLATFORM = "android";

    public static final String PLATFORM_NAME = "Android";

    /**
     * The single listener shared by dispatchMessage, dispatchEvent and sendMessageAsync; setting a
     * new one replaces the old, and there is no list of listeners.
     */
    private static SessionEventListener messageListener;

    /**
     * Sentinel that getSessionId returns when the cache holds no id; hasSessionId also treats a
     * cached "-1" as no session.
     */
    private static final String INVALID_SESSION_ID = "-1";

    /**
     * Never returns null or an empty string: an empty or null cached id comes back as "-1", so
     * callers should use hasSessionId to test for a real session rather than a null check. For
     * example, a cached "" yields "-1" and a cached "42" yields "42".
     */
    public static String getSessionId() {
        String sessionId = BottomHeightCache.getSessionId();
        return !TextUtils.isEmpty(sessionId) ? sessionId : INVALID_SESSION_ID;
    }

    /**
     * True only when the cached id is non-empty and not "-1", matching the cases in which
     * getSessionId would return a real id; a null, "" or "-1" cache all give false.
     */
    public static boolean hasSessionId() {
        String sessionId = BottomHeightCache.getSessionId();
        return !TextUtils.isEmpty(sessionId) && !TextUtils.equals(sessionId, INVALID_SESSION_ID);
    }

    /**
     * Each call pairs an attachment or template class with the holder class that draws it. Some
     * holders serve several types: SessionTipAttachment and StaffTipAttachment both use
     * SessionTipViewHolder, and ListTemplate, CustomListAttachment and CustomGroupAttachment all
     * use TemplateHolderList.
     */
    public static void registerViewHolders() {
        UIKit.registerViewHolder(SessionTipAttachment.class, SessionTipViewHolder.class);
        UIKit.registerViewHolder(EvaluationResultAttachment.class, EvaluationResultViewHolder.class);
        UIKit.registerViewHolder(EvaluationEventAttachment.class, EvaluationOpenViewHolder.class);
        UIKit.registerViewHolder(EvaluationMessageAttachment.class, EvaluationBubbleHolder.class);
        UIKit.registerViewHolder(ProductAttachment.class, ProductViewHolder.class);
        UIKit.registerViewHolder(FormAttachment.class, FormViewHolder.class);
        UIKit.registerViewHolder(RobotAnswerAttach.class, RobotAnswerViewHolder.class);
        UIKit.registerViewHolder(CardAttachment.class, CardViewHolder.class);
        UIKit.registerViewHolder(LeaveMessageAttachment.class, LeaveMsgLocalViewHolder.class);
        UIKit.registerViewHolder(StaffTipAttachment.class, SessionTipViewHolder.class);
        UIKit.registerViewHolder(TransferAttachment.class, TransferViewHolder.class);
        UIKit.registerViewHolder(InquiryAttachment.class, InquiryViewHolder.class);
        UIKit.registerViewHolder(QueueAttachment.class, QueueViewHolder.class);
        UIKit.registerViewHolder(ActionTemplate.class, TemplateHolderAction.class);
        UIKit.registerViewHolder(BubbleTemplate.class, TemplateHolderBubble.class);
        UIKit.registerViewHolder(OrderLogisticTemplate.class, LogisticViewHolder.class);
        UIKit.registerViewHolder(OrderDetailTemplate.class, OrderDetailViewHolder.class);
        UIKit.registerViewHolder(OrderListTemplate.class, TemplateHolderOrderList.class);
        UIKit.registerViewHolder(StatusTemplate.class, TemplateHolderStatus.class);
        UIKit.registerViewHolder(QueryTemplate.class, TemplateHolderQuery.class);
        UIKit.registerViewHolder(ListTemplate.class, TemplateHolderList.class);
        UIKit.registerViewHolder(DetailTemplate.class, TemplateHolderDetail.class);
        UIKit.registerViewHolder(ButtonTemplate.class, TemplateHolderButton.class);
        UIKit.registerViewHolder(NoticeAttachment.class, NoticeViewHolder.class);
        UIKit.registerViewHolder(RefundTemplate.class, TemplateHolderRefund.class);
        UIKit.registerViewHolder(InfoTemplate.class, TemplateHolderInfo.class);
        UIKit.registerViewHolder(CardLayoutTemplate.class, TemplateHolderCard.class);
        UIKit.registerViewHolder(ImageTemplate.class, TemplateHolderImage.class);
        UIKit.registerViewHolder(MixReplyAttachment.class, MixReplyViewHolder.class);
        UIKit.registerViewHolder(LinkTemplate.class, TemplateHolderLink.class);
        UIKit.registerViewHolder(FormTemplate.class, TemplateHolderForm.class);
        UIKit.registerViewHolder(SelectTemplate.class, TemplateHolderSelect.class);
        UIKit.registerViewHolder(GoodsTemplate.class, TemplateHolderGoods.class);
        UIKit.registerViewHolder(HorizontalSlidingLabelTemplate.class, RecommendProductViewHolder.class);

        // Second group: bot card list and detail attachments, the custom list, card and group
        // attachments, and rich-text messages.
        UIKit.registerViewHolder(CardListAttachment.class, CardListViewHolder.class);
        UIKit.registerViewHolder(CardDetailAttachment.class, CardDetailViewHolder.class);
        UIKit.registerViewHolder(CustomListAttachment.class, TemplateHolderList.class);
        UIKit.registerViewHolder(CustomCardAttachment.class, CustomCardViewHolder.class);
        UIKit.registerViewHolder(CustomGroupAttachment.class, TemplateHolderList.class);
        UIKit.registerViewHolder(RichTextAttach.class, RichTextViewHolder.class);
    }

    /**
     * Builds a notification for sessionId from the attachment. With needPush false the builder's
     * own sendToOnlineUserOnly setting is left as it is; with needPush true it is set to false, so
     * the notification is not restricted to online users. The returned future comes straight from
     * YsfService and is not awaited here, so callers that need the result must attach their own
     * callback.
     */
    public static InvocationFuture<Void> sendCustomNotification2(Attachment attachment, String sessionId, boolean needPush) {
        CustomNotification notification = YsfMessageBuilder.createCustomNotification(attachment, sessionId);
        if (needPush) {
            notification.setSendToOnlineUserOnly(false);
        }
        return NIMClient.getService(YsfService.class).sendCustomNotification(notification);
    }

    /**
     * Reads the "shop" entry of the remote extension. A HashMap is loaded through fromMap, a
     * JSONObject through fromJson of its string form, and any other type, such as a String, gives
     * null. A missing extension or a missing "shop" key also gives null.
     */
    public static ShopInfoImpl getShopInfo(IMMessage message) {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        try {
            if (remoteExtension != null && remoteExtension.get("shop") != null) {
                ShopInfoImpl shopInfoImpl = null;
                if (remoteExtension.get("shop") instanceof HashMap) {
                    HashMap hashMap = (HashMap) remoteExtension.get("shop");
                    if (hashMap != null) {
                        shopInfoImpl = new ShopInfoImpl();
                        shopInfoImpl.fromMap(hashMap);
                    }
                    return shopInfoImpl;
                } else if (!(remoteExtension.get("shop") instanceof JSONObject)) {
                    return null;
                } else {
                    JSONObject jsonObject = (JSONObject) remoteExtension.get("shop");
                    if (jsonObject != null) {
                        shopInfoImpl = new ShopInfoImpl();
                        shopInfoImpl.fromJson(jsonObject.toString());
                    }
                    return shopInfoImpl;
                }
            }
        } catch (ClassCastException e) {
            NimLog.e("SessionHelper", "getShopInfoFromExt is exception", e);
        }
        return null;
    }

    /**
     * Returns the "type" value of the remote extension, or 0 when the extension or the key is
     * missing. The (int) cast on an Object unboxes through Integer, so a value stored as another
     * type, such as a Long or a String, throws ClassCastException, and it is not caught here.
     */
    public static int getMessageType(IMMessage message) {
        return (message.getRemoteExtension() == null || message.getRemoteExtension().get("type") == null) ? 0 : (int) message.getRemoteExtension().get("type");
    }

    /**
     * Passing null clears the listener; after that dispatchMessage and sendMessageAsync drop their
     * input when their posted task runs, and dispatchEvent returns false.
     */
    public static void setMessageListener(SessionEventListener listener) {
        messageListener = listener;
    }

    /**
     * Posts delivery to the main thread, so onMessage runs later, not within this call. The
     * listener is read when the task runs, so a listener set or cleared before then is the one
     * that takes effect. If no listener is set at that point, the message is dropped.
     */
    public static void dispatchMessage(final IMMessage message, final boolean refresh, final boolean scroll) {
        HandlerUtil.getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                if (messageListener != null) {
                    messageListener.onMessage(message, refresh, scroll);
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread, unlike the two posting methods. The field is
     * copied into a local so the null check and the call use the same listener even if
     * setMessageListener runs in between. Returns false when no listener is set, otherwise
     * whatever the listener's onEvent returns.
     */
    public static boolean dispatchEvent(boolean enabled) {
        SessionEventListener listener = messageListener;
        return listener != null && listener.onEvent(enabled);
    }

    /**
     * Posted to the main thread like dispatchMessage, and dropped if no listener is set when the
     * task runs. The message is always passed on with false as the second argument.
     */
    public static void sendMessageAsync(final IMMessage message) {
        HandlerUtil.getUiHandler().post(new Runnable() {
            @Override
            public void run() {
                if (messageListener != null) {
                    messageListener.sendMessage(message, false);
                }
            }
        });
    }
}
