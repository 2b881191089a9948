/*
 * Sets up the IM UI kit for the app's chats. init registers the custom attachment parser, the
 * message view holders, avatar and ack click handling, the forward and revoke filters, a revoke
 * observer, and the default P2P, team and recent-contact customizations. Each SessionCustomization
 * is built lazily into a static field on first request and reused afterwards; each one sends
 * message digests to getMsgDigest, and all but the robot one send outgoing messages through
 * checkLocalAntiSpam. The start methods pick a customization by who the peer is or by the cached
 * team type, and the main team path first fetches the user's team role over HTTP. The history
 * buttons and the team listeners' initPopupWindow callbacks share one popup menu and one click
 * listener, which dispatches on integer tags set when the items are built.
 */
package com.ixtevo.mobile.app.netease.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.ApiService;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.netease.config.DemoCache;
import com.ixtevo.mobile.app.netease.config.Preferences;
import com.ixtevo.mobile.app.netease.contact.activity.RobotProfileActivity;
import com.ixtevo.mobile.app.netease.main.helper.MessageHelper;
import com.ixtevo.mobile.app.netease.session.action.CommonWordsAction;
import com.ixtevo.mobile.app.netease.session.action.DebtAction;
import com.ixtevo.mobile.app.netease.session.action.FaGuiAction;
import com.ixtevo.mobile.app.netease.session.action.FileAction;
import com.ixtevo.mobile.app.netease.session.action.GuessAction;
import com.ixtevo.mobile.app.netease.session.action.HeTongAction;
import com.ixtevo.mobile.app.netease.session.action.JypgAction;
import com.ixtevo.mobile.app.netease.session.action.ReceiveAction;
import com.ixtevo.mobile.app.netease.session.action.SendOrderAction;
import com.ixtevo.mobile.app.netease.session.action.SendXqAction;
import com.ixtevo.mobile.app.netease.session.action.SnapChatAction;
import com.ixtevo.mobile.app.netease.session.action.WinhcNertcAudioAction;
import com.ixtevo.mobile.app.netease.session.action.WinhcNertcVideoAction;
import com.ixtevo.mobile.app.netease.session.activity.AckMsgInfoActivity;
import com.ixtevo.mobile.app.netease.session.activity.MessageHistoryActivity;
import com.ixtevo.mobile.app.netease.session.activity.MessageInfoActivity;
import com.ixtevo.mobile.app.netease.session.extension.ContractAttachment;
import com.ixtevo.mobile.app.netease.session.extension.CustomAttachParser;
import com.ixtevo.mobile.app.netease.session.extension.CustomAttachment;
import com.ixtevo.mobile.app.netease.session.extension.DebtAttachment;
import com.ixtevo.mobile.app.netease.session.extension.GuessAttachment;
import com.ixtevo.mobile.app.netease.session.extension.LawCooperationAttachment;
import com.ixtevo.mobile.app.netease.session.extension.LawsAttachment;
import com.ixtevo.mobile.app.netease.session.extension.LawyerInfoAttachment;
import com.ixtevo.mobile.app.netease.session.extension.LawyerServiceEndAttachment;
import com.ixtevo.mobile.app.netease.session.extension.LegalMsgAttachment;
import com.ixtevo.mobile.app.netease.session.extension.MultiRetweetAttachment;
import com.ixtevo.mobile.app.netease.session.extension.OrderAttachment;
import com.ixtevo.mobile.app.netease.session.extension.OrderListAttachment;
import com.ixtevo.mobile.app.netease.session.extension.PayTipAttachment;
import com.ixtevo.mobile.app.netease.session.extension.PhoneNumberAttachment;
import com.ixtevo.mobile.app.netease.session.extension.RTSAttachment;
import com.ixtevo.mobile.app.netease.session.extension.RedPacketAttachment;
import com.ixtevo.mobile.app.netease.session.extension.SerTipAttachment1;
import com.ixtevo.mobile.app.netease.session.extension.SerTipAttachment2;
import com.ixtevo.mobile.app.netease.session.extension.SnapChatAttachment;
import com.ixtevo.mobile.app.netease.session.extension.StickerAttachment;
import com.ixtevo.mobile.app.netease.session.extension.TradeAttachment;
import com.ixtevo.mobile.app.netease.session.extension.UrgeImAttachment;
import com.ixtevo.mobile.app.netease.session.extension.ZhuanJiaTipAttachment;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderDefCustom;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderFile;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderGuess;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderMultiRetweet;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderPayTip;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderRTS;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderSnapChat;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderSticker;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderTip;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderContract;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderCooperation;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderDebt;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderLaws;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderLawyerInfo;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderLegalMsg;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderOrder;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderOrderList;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderPhoneNumber;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderSerTips1;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderSerTips2;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderServiceEnd;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderTrade;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderUrgeIM;
import com.ixtevo.mobile.app.netease.session.viewholder.systemui.MsgViewHolderZhuanJiaTip;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.ixtevo.mobile.app.ui.login.request.LoginBuild;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization.OptionsButton;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.module.IMultiRetweetMsgCreator;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberInfoActivity;
import com.netease.nim.uikit.business.team.activity.search.SearchMessageActivity;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.http.custom.IMService;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.HttpClientManager;
import com.minevan.base.app.AppConfig;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.model.TeamRoleReps;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话窗口界面相关的帮助类
 */
public class SessionHelper {
    /**
     * Compile-time switch read by checkLocalAntiSpam. While it is true, every send check goes
     * through the SDK's local anti-spam lookup. If it were false, that method would allow every
     * message unchanged.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;
    private static RecentCustomization recentCustomization; // 注册最近联系人自定义扩展类型
    /**
     * Cached customizations. Each stays null until its getter first runs, and is then returned for
     * every later chat of that kind, so its action and button lists are shared by all of those
     * chats.
     */
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization myP2pCustomization;
    private static SessionCustomization robotCustomization;
    private static SessionCustomization normalTeamCustomization;
    private static SessionCustomization advancedTeamCustomization;
    private static SessionCustomization superTeamCustomization;

    /**
     * The single popup menu behind every history button. initPopuptWindow creates it and rebuilds
     * it when the menu is asked for from a different context than the one its items were built
     * with.
     */
    private static NIMPopupMenu popupMenu;
    /**
     * The backing list handed to the menu when it is constructed. initPopuptWindow clears and
     * refills this same list object, so the existing menu shows the new items after notifyData
     * instead of needing a new list.
     */
    private static List<PopupMenuItem> menuItemList;

    /**
     * Registers all session-level hooks with the SDK and UI kit in one pass. The call to
     * getTeamCustomization(null) builds both the normal and the advanced team customizations, and
     * installs the normal one as the common team default. The self-chat, robot and super-team
     * customizations stay unbuilt until a start method asks for them.
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回更新过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回观察者
        registerMsgRevokeObserver();
        // 设置P2P会话的定制面板
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        // 设置群会话的定制面板
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
        // 设置最近联系人列表的定制
        NimUIKit.setRecentCustomization(getRecentCustomization());


    }

    /**
     * 最近联系人列表定制
     */
    private static RecentCustomization getRecentCustomization() {
        // Lazy creation: the first call builds the customization and stores it, and later calls
        // return that same instance.
        if (recentCustomization == null) {

            // The anonymous subclass overrides getDefaultDigest only to call super, so
            // recent-contact digests are the same as the default ones.
            recentCustomization = new DefaultRecentCustomization() {

                @Override
                public String getDefaultDigest(RecentContact recent) {

                    return super.getDefaultDigest(recent);
                }
            };

        }

        return recentCustomization;
    }


    /**
     * 会话窗口的定制初始化。
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {

            // Sticker picks become StickerAttachment objects, digests come from getMsgDigest, and
            // each outgoing message passes through checkLocalAntiSpam. That check may rewrite the
            // message content before allowing it, or refuse it.
            p2pCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            // The plain action panel holds only FileAction.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new FileAction());

            p2pCustomization.actions = actions;
            //贴图
            p2pCustomization.withSticker = true;


            // A second, longer list is stored as lawyerActions, separate from actions, so this
            // customization carries two action lists. Nothing in this class chooses between them.
            ArrayList<BaseAction> actions1 = new ArrayList<>();
            actions1.add(new CommonWordsAction());
            actions1.add(new FileAction());
            actions1.add(new SendOrderAction());
            actions1.add(new DebtAction());
            actions1.add(new FaGuiAction());
            actions1.add(new HeTongAction());
            actions1.add(new WinhcNertcAudioAction());
            actions1.add(new WinhcNertcVideoAction());
            p2pCustomization.lawyerActions = actions1;

            // 定制ActionBar右边的按钮
            ArrayList<OptionsButton> buttons = new ArrayList<>();
            // Opens the shared popup menu anchored on the tapped view, with every item bound to
            // this session id and to the P2P session type.
            OptionsButton historyButton = new OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    initPopuptWindow(context, view, sessionId, SessionTypeEnum.P2P);
                }
            };
            historyButton.iconId = R.drawable.nim_ic_messge_history;
            // The second button opens MessageInfoActivity for the peer account, which the kit
            // passes in as the third onClick argument.
            OptionsButton addFriendBtn = new OptionsButton() {

                @Override
                public void onClick(Context context, View view, String account) {
                    MessageInfoActivity.startActivity(context, account);
                }
            };
            addFriendBtn.iconId = R.drawable.nim_ic_message_actionbar_p2p_add;


            // The list order puts the history button before the info button.
            buttons.add(historyButton);
            buttons.add(addFriendBtn);
            p2pCustomization.buttons = buttons;
        }

        return p2pCustomization;
    }

    /**
     * Customization for a chat with one's own account, chosen by startP2PSession when the peer
     * equals the user's accId. Besides stickers, digests and the anti-spam check, its
     * onActivityResult handles the result of creating a group from that chat.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {

            myP2pCustomization = new SessionCustomization() {

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // 选择联系人建群后进入群会话
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {

                        // Only request code 4 with RESULT_OK gets this far. A missing reason extra
                        // ends the handling quietly, before the switch, which would throw on a
                        // null string.
                        String selectReason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (selectReason == null) {
                            return;
                        }

                        // Only the create reason is handled. Any other reason string matches no
                        // case and the method does nothing.
                        switch (selectReason) {
                            case "RESULT_EXTRA_REASON_CREATE":
                                // The new team id arrives under this extra key. An empty or null
                                // value stops before any navigation or finish.
                                String key = data.getStringExtra("RESULET_EXTRA_DATA");

                                if (TextUtils.isEmpty(key)) {
                                    return;
                                }

                                // This resolves to the two-argument startTeamSession, which runs
                                // the team-role query asynchronously, while the current activity
                                // is finished at once. The team chat therefore opens later from
                                // the network callback; if the query fails or returns null data,
                                // it does not open.
                                startTeamSession(activity, key);
                                activity.finish();
                        }
                    }
                }
            };
            // The self chat sets no lawyerActions and no otherActions, only this panel with
            // SnapChatAction, GuessAction and FileAction, and it turns stickers on.
            ArrayList<BaseAction> list = new ArrayList<>();
            SnapChatAction snapChatAction = new SnapChatAction();
            GuessAction guessAction = new GuessAction();
            FileAction fileAction = new FileAction();
            // 阅后即焚
            list.add(snapChatAction);
            list.add(guessAction);
            list.add(fileAction);
            myP2pCustomization.actions = list;
            myP2pCustomization.withSticker = true;

            // 定制ActionBar右边的按钮
            ArrayList<OptionsButton> sigelButtons = new ArrayList<>();

            // Only the history button is offered; the self chat gets no info button.
            OptionsButton historyButton = new OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    initPopuptWindow(context, view, sessionId, SessionTypeEnum.P2P);
                }
            };

            historyButton.iconId = R.drawable.nim_ic_messge_history;
            sigelButtons.add(historyButton);

            myP2pCustomization.buttons = sigelButtons;
        }

        return myP2pCustomization;
    }


    /**
     * 机器人会话窗口的定制初始化。
     */
    private static SessionCustomization getRobotCustomization() {
        if (robotCustomization == null) {
            // createStickerAttachment returns null instead of a StickerAttachment, withSticker is
            // left unset, and isAllowSendMessage is not overridden, so checkLocalAntiSpam is not
            // wired into robot chats here.
            robotCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String
                        item) {
                    return null;
                }

                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }
            };

            // 定制ActionBar右边的按钮
            ArrayList<OptionsButton> robotCustomButtons = new ArrayList<>();
            // The history menu is opened with SessionTypeEnum.P2P because startP2PSession starts
            // robot chats as P2P sessions.
            OptionsButton historyButton = new OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    initPopuptWindow(context, view, sessionId, SessionTypeEnum.P2P);
                }
            };
            historyButton.iconId = R.drawable.nim_ic_messge_history;
            robotCustomButtons.add(historyButton);
            // The second button opens the robot's profile, using the session id as the robot
            // account.
            OptionsButton robotInfoButton = new OptionsButton() {
                @Override
                public void onClick(Context context, View view, String sessionId) {
                    RobotProfileActivity.start(context, sessionId);
                }
            };
            robotInfoButton.iconId = R.drawable.nim_ic_actionbar_robot_info;
            robotCustomButtons.add(robotInfoButton);
            robotCustomization.buttons = robotCustomButtons;
        }

        return robotCustomization;
    }

    /**
     * 普通群会话窗口的定制初始化。
     */
    private static SessionCustomization getTeamCustomization(String teamId) {
        // Both team customizations are built on the first call, whatever teamId is, so init's call
        // with null prepares them together. The returned one is chosen at the end of the method.
        if (normalTeamCustomization == null) {
            // The account-selection callbacks are empty. Only initPopupWindow does work: it
            // forwards to the shared popup menu with the session type that the team customization
            // passes in.
            normalTeamCustomization = new SessionTeamCustomization(new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> addMembers) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context context, View view, String accid, SessionTypeEnum sessionTypeEnum) {

                    initPopuptWindow(context, view, accid, sessionTypeEnum);
                }
            }) {
                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            // The normal team gets a single action list and no otherActions.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new FileAction());
            actions.add(new CommonWordsAction());
            actions.add(new LocationAction());
            normalTeamCustomization.actions = actions;
        }

        if (advancedTeamCustomization == null) {
            advancedTeamCustomization = new SessionTeamCustomization(new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> addMembers) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context context, View view, String accid, SessionTypeEnum sessionTypeEnum) {

                    initPopuptWindow(context, view, accid, sessionTypeEnum);
                }

            }) {
                @Override
                public String getMessageDigest(IMMessage message) {

                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            // Advanced teams split their actions: FileAction alone goes in actions, and six more
            // actions go in otherActions.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new FileAction());

            ArrayList<BaseAction> actions1_2 = new ArrayList<>();
            actions1_2.add(new LocationAction());
            actions1_2.add(new CommonWordsAction()); //常用语
            actions1_2.add(new DebtAction());
            actions1_2.add(new JypgAction());
            actions1_2.add(new SendXqAction());
            actions1_2.add(new ReceiveAction());


            advancedTeamCustomization.actions = actions;
            advancedTeamCustomization.otherActions = actions1_2;

        }
//        普通群
        if (TextUtils.isEmpty(teamId)) {
            return normalTeamCustomization;
        } else {
            //        高级群
            Team team = TeamDataCache.getInstance().getTeamById(teamId);
            // An empty teamId returns the normal customization. Otherwise the team is looked up in
            // TeamDataCache, and only a cached team of type Advanced gets the advanced one, so a
            // team not yet in the cache falls back to normal. Example: a known Advanced team id
            // returns advancedTeamCustomization; a Normal team id or an unknown id returns
            // normalTeamCustomization.
            if (team != null && team.getType() == TeamTypeEnum.Advanced) {
                return advancedTeamCustomization;
            } else {
                return normalTeamCustomization;
            }
        }
    }

    /**
     * 超大群会话窗口的定制初始化。
     */
    private static SessionCustomization getSuperTeamCustomization(String teamId) {
        // Unlike getTeamCustomization, one super-team customization serves every teamId, and the
        // parameter is never read.
        if (superTeamCustomization == null) {
            superTeamCustomization = new SessionSuperTeamCustomization(new SessionSuperTeamCustomization.SessionSuperTeamCustomListener() {
                @Override
                public void onSelectedAccountsResult(ArrayList<String> addMembers) {

                }

                @Override
                public void onSelectedAccountFail() {

                }

                @Override
                public void initPopupWindow(Context context, View view, String accid, SessionTypeEnum sessionTypeEnum) {

                    initPopuptWindow(context, view, accid, sessionTypeEnum);
                }
            }) {
                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };

            // Super teams get FileAction only, with no otherActions and no stickers set here.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new FileAction());

            superTeamCustomization.actions = actions;
        }
        return superTeamCustomization;
    }

    /**
     * 本地反垃圾
     *
     * @return 是否允许发送消息
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        if (USE_LOCAL_ANTISPAM) { // 使用本地反垃圾功能
            // Checks the message text against the SDK's local word list, with "**" passed as the
            // replacement string.
            LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
            // A null result is treated as operator 0, so the message is allowed unchanged.
            int operator = result == null ? 0 : result.getOperator();
            // Worked cases: 0 allows the message unchanged; 1 overwrites the content with the
            // result's content and allows it; 2 blocks the send; 3 flags the message as a client
            // anti-spam hit and still allows it. Any other value leaves the switch and reaches the
            // final true.
            switch (operator) {
                case 1: // 替换敏感词
                    message.setContent(result.getContent());
                    return true;
                case 0:
                    return true;
                case 2: // 禁止发送
                    return false;
                case 3: // 标记为命中客户端反垃圾
                    message.setClientAntiSpam(true);
                    return true;
            }
        }

        return true;
    }

    /**
     * Text and tip messages use their own content. Notification messages are rendered by
     * TeamNotificationHelper from the session id, the sender and the attachment cast to
     * NotificationAttachment. Each other listed type maps to a fixed bracketed label, and every
     * remaining type, custom messages included, gets the generic label with a trailing space.
     * Example: an image message yields "[图片]" whatever its attachment holds.
     */
    private static String getMsgDigest(IMMessage message) {
        String content = "";
        switch (message.getMsgType()) {
            case text:
            case tip:
                content = message.getContent();
                break;
            case audio:
                content = "[语音消息]";
                break;
            case image:
                content = "[图片]";
                break;
            case video:
                content = "[视频]";
                break;
            case location:
                content = "[位置]";
                break;
            case robot:
                content = "[机器人消息]";
                break;
            case file:
                content = "[文件]";
                break;

            case notification:
                return TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(), (NotificationAttachment) message.getAttachment());

            default:
                content = "[自定义消息] ";
        }

        return content;

    }

    /**
     * Builds six items with tags 0 to 5. Each item carries the context, session id and session
     * type that the click listener later reads back from it. Titles are resolved through
     * DemoCache.getContext(), not through the context passed in.
     */
    private static List<PopupMenuItem> getMoreMenuItems(Context context, String sessionId, SessionTypeEnum sessionTypeEnum) {
        List<PopupMenuItem> items = new ArrayList<>();
        items.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY_PERSIST_CLEAR, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.message_history_query_ingore)));
        items.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY_NOT_PERSIST_CLEAR, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.message_history_query_remember)));
        items.add(new PopupMenuItem(context, ACTION_SEARCH_MESSAGE, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.message_search_title)));
        items.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE_RECORD, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.message_clear_record)));
        items.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE_NOT_RECORD, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.message_clear_not_record)));
        items.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE, sessionId, sessionTypeEnum, DemoCache.getContext().getString(R.string.cloud_message_clear)));
        return items;
    }

    /**
     * The menu and its backing list are created with the caller's context and made again when a
     * chat with another context opens the menu. Each call clears and refills the list with items
     * carrying this call's session id and type, then notifies the menu. The list must therefore be
     * refilled before show.
     */
    private static void initPopuptWindow(Context context, View v, String sessionId, SessionTypeEnum sessionTypeEnum) {

        // Rebuild when there is no menu yet, when the list is empty, or when the first item was
        // built with a different context. The popupMenu null test comes first and short-circuits,
        // so menuItemList is never read before it is first created.
        if (popupMenu == null || menuItemList.isEmpty() || menuItemList.get(0).getContext() != context) {
            menuItemList = new ArrayList<>();
            popupMenu = new NIMPopupMenu(context, menuItemList, listener);
        }
        // Items are replaced on every call, even when the menu is reused, because the session id
        // and type differ from chat to chat.
        menuItemList.clear();
        menuItemList.addAll(getMoreMenuItems(context, sessionId, sessionTypeEnum));
        popupMenu.notifyData();

        // show方法需要传入一个View对象作为PopupWindow中心对称点。这里我们传入最多按钮在的View。
        popupMenu.show(v);
    }

    /**
     * Tags stored in each PopupMenuItem and matched by the listener's switch. getMoreMenuItems and
     * the switch must use the same values, and the six values must stay distinct.
     */
    private final static int ACTION_HISTORY_QUERY_PERSIST_CLEAR = 0;
    private final static int ACTION_HISTORY_QUERY_NOT_PERSIST_CLEAR = 1;
    private final static int ACTION_SEARCH_MESSAGE = 2;
    private final static int ACTION_CLEAR_MESSAGE_RECORD = 3;
    private final static int ACTION_CLEAR_MESSAGE_NOT_RECORD = 4;
    private final static int ACTION_CLEAR_MESSAGE = 5;

    /**
     * Shared handler for every popup item. It reads the session id, type and context from the
     * clicked item, not from a field, so one static listener serves every chat that has used the
     * menu.
     */
    private static NIMPopupMenu.MenuItemClickListener listener = (PopupMenuItem item) -> {
        String sessionId = item.getSessionId();
        SessionTypeEnum sessionType = item.getSessionTypeEnum();
        Context context = item.getContext();

        switch (item.getTag()) {
            case ACTION_HISTORY_QUERY_PERSIST_CLEAR:
                // The two history entries differ only in the last argument: true for tag 0, false
                // for tag 1.
                MessageHistoryActivity.start(context, sessionId, sessionType, true);
                break;
            case ACTION_HISTORY_QUERY_NOT_PERSIST_CLEAR:
                MessageHistoryActivity.start(context, sessionId, sessionType, false);
                break;
            case ACTION_SEARCH_MESSAGE:
                SearchMessageActivity.start(context, sessionId, sessionType);
                break;
            case ACTION_CLEAR_MESSAGE_RECORD:
                // Both local-clear entries ask for confirmation first. On OK they call
                // clearChattingHistory with false for tag 3 or true for tag 4, then tell the
                // message list panel to drop the messages shown for this session. Cancel does
                // nothing.
                EasyAlertDialogHelper.createOkCancelDiolag(context, null, "确定要清空吗？", true,
                        new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, sessionType, false);
                                MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                            }
                        }).show();
                break;
            case ACTION_CLEAR_MESSAGE_NOT_RECORD:
                EasyAlertDialogHelper.createOkCancelDiolag(context, null, "确定要清空吗？", true,
                        new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, sessionType, true);
                                MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                            }
                        }).show();
                break;
            case ACTION_CLEAR_MESSAGE:
                // The cloud clear dialog has three items. The first calls clearServerHistory with
                // false and the second with true; both pass an empty extension string and both
                // refresh the panel. The third item's action is empty.
                String title = context.getString(R.string.cloud_message_clear_tips);
                CustomAlertDialog alertDialog = new CustomAlertDialog(context);
                alertDialog.setTitle(title);
                alertDialog.addItem("确定", () -> {
                    //只清除本地不同步
                    NIMClient.getService(MsgService.class).clearServerHistory(sessionId, sessionType, false,"");
                    MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                });
                alertDialog.addItem(context.getString(R.string.sure_sync), () -> {
                    //清除本地同步
                    NIMClient.getService(MsgService.class).clearServerHistory(sessionId, sessionType, true,"");
                    MessageListPanelHelper.getInstance().notifyClearMessages(sessionId);
                });
                alertDialog.addItem("取消", () -> {
                });
                alertDialog.show();
                break;

        }
    };

    /**
     * ************************ 启动会话 ****************************
     */

    public static void startP2PSession(Context context, String account) {
        // Opens a P2P chat with no anchor message, going through every check of the three-argument
        // form.
        startP2PSession(context, account, null);
    }

    public static void startTeamSession(Context context, String tid) {
        // Delegates with a null anchor, so this form also waits for the team-role query before
        // opening.
        startTeamSession(context, tid, null);
    }

    public static void startSuperTeamSession(Context context, String tid) {
        startSuperTeamSession(context, tid, null);
    }

    /**
     * Checks run in this order: nothing happens when the user is not logged in; an empty own accId
     * is reported and handed to reTryAccId, which calls back here on success; an empty peer
     * account is reported and a busy toast is shown. Then the chat kind is chosen: the user's own
     * accId opens the self-chat customization, an account known to the robot provider opens the
     * robot one, and any other account goes to NimUIKit.startP2PSession with no customization
     * passed from here.
     */
    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        if (!UserSessionManager.getInstance().isLoggedIn()) {
            return;
        }
        String fromId = UserSessionManager.getInstance().getUserInfo().userIm.accId;
        if (TextUtils.isEmpty(fromId)) {
            AnalyticsEvents.trackReportErrorsEvent("自己云信id为空", "IM聊天");
            reTryAccId(context, account);
            return;
        }
        if (TextUtils.isEmpty(account)) {
            AnalyticsEvents.trackReportErrorsEvent("对方云信id为空", "IM聊天");
            ToastHelper2.showToast("网络繁忙，请您稍后再试");
            return;
        }
        // 与自己的会话
        if (UserSessionManager.getInstance().getUserInfo().userIm.accId.equals(account)) {
            NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, SessionHelper.getMyP2pCustomization(), anchor);
        } else {
            // 机器人账号
            if (NimUIKit.getRobotInfoProvider().getRobotByAccount(account) != null) {
                NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getRobotCustomization(), anchor);
            } else {
                AppConfig.token = UserStatusHelper.getLbsProvince();
                AppConfig.userId = UserStatusHelper.getLbs();
                NimUIKit.startP2PSession(context, account, anchor);
            }
        }
    }

    /**
     * 启动超大群会话
     */
    public static void startSuperTeamSession(Context context, String tid, IMMessage anchor) {
        // No login check or role query runs before the super-team chat starts, unlike the P2P and
        // main team paths.
        NimUIKit.startSuperTeamSession(context, tid, getSuperTeamCustomization(tid), anchor);
    }

    public static void startTeamSession(final Context context, final String tid, final IMMessage anchor) {
        // Asks the server for the user's identity in the team, keyed by tid and the account saved
        // in Preferences, and delivers the result on the main thread. Only the data callback opens
        // the chat, after storing the role in AppConfig.teamRole. A failure shows a toast, and a
        // null payload does nothing, so no chat opens.
        HttpClientManager.getInstance().create(IMService.class).queryIdentityInTeamByAccid(tid, Preferences.getUserAccount())
                .compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<TeamRoleReps>() {


            @Override
            public void onFailure(Throwable e, String errorEvent) {
                ToastHelper2.showToast("进群失败～");
            }

            @Override
            public void onDataCallback(TeamRoleReps data) {
                AppConfig.teamRole = data;
                NimUIKit.startTeamSession(context, tid, getTeamCustomization(tid), anchor);
            }

            @Override
            public void onNullDataCallBack() {
            }
        });
    }

    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor) {
        // Starts the team chat directly through startChatting with a back-to class and no role
        // query, so AppConfig.teamRole keeps whatever value it had before.
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(tid), backToClass, anchor);
    }

    /**
     * ************************ 消息转发过滤器 ****************************
     */
    private static void registerMsgForwardFilter() {
        // Returning true excludes a message from forwarding. Custom messages whose attachment is a
        // SnapChatAttachment, RTSAttachment or RedPacketAttachment are excluded, and so are robot
        // messages whose RobotAttachment reports that the robot sent them. Everything else may be
        // forwarded.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {

                if ((message.getMsgType() == MsgTypeEnum.custom)
                        && (message.getAttachment() != null && (message.getAttachment() instanceof SnapChatAttachment
                        || message.getAttachment() instanceof RTSAttachment || message.getAttachment() instanceof RedPacketAttachment))) {
                    return true;
                } else if (message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null &&
                        ((RobotAttachment) message.getAttachment()).isRobotSend()) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        // Ignores messages with RTS or red packet attachments whatever the message type. Unlike
        // the forward filter, it does not single out snap-chat attachments.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getAttachment() != null && (message.getAttachment() instanceof RTSAttachment
                        || message.getAttachment() instanceof RedPacketAttachment)) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        // The true flag registers the observer rather than unregistering it, and nothing in this
        // class passes false later.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(
                new NimMessageRevokeObserver(), true);
    }

    /**
     * 消息转发自定义扩展
     */
    private static void registerMultiRetweetCreator() {
        // Hands merged or one-by-one forwarding of several messages to
        // MessageHelper.createMultiRetweet, passing isMerge and the callback through unchanged. It
        // is registered from registerViewHolders, not directly from init.
        NimUIKit.registerMultiRetweetMsgCreator(new IMultiRetweetMsgCreator() {
            @Override
            public void create(List<IMMessage> msgs, final boolean isMerge, final CreateMessageCallback callback) {
                MessageHelper.createMultiRetweet(msgs, isMerge, callback);
            }
        });
    }

    /**
     * Maps each attachment class to the view holder class that renders it in the message list,
     * registers the tip view holder, and finally registers the multi-retweet creator.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, MsgViewHolderFile.class);
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(SnapChatAttachment.class, MsgViewHolderSnapChat.class);
        NimUIKit.registerMsgItemViewHolder(RTSAttachment.class, MsgViewHolderRTS.class);
        NimUIKit.registerMsgItemViewHolder(MultiRetweetAttachment.class, MsgViewHolderMultiRetweet.class);
//        服务结束msg
        NimUIKit.registerMsgItemViewHolder(LawyerServiceEndAttachment.class, MsgViewHolderServiceEnd.class);
//        状态一
        NimUIKit.registerMsgItemViewHolder(SerTipAttachment1.class, MsgViewHolderSerTips1.class);
//        状态二
        NimUIKit.registerMsgItemViewHolder(SerTipAttachment2.class, MsgViewHolderSerTips2.class);

//        注册官方许多自定义msg
        NimUIKit.registerMsgItemViewHolder(DebtAttachment.class, MsgViewHolderDebt.class);
        NimUIKit.registerMsgItemViewHolder(ContractAttachment.class, MsgViewHolderContract.class);
        NimUIKit.registerMsgItemViewHolder(LawsAttachment.class, MsgViewHolderLaws.class);

        NimUIKit.registerMsgItemViewHolder(PhoneNumberAttachment.class, MsgViewHolderPhoneNumber.class);
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(OrderListAttachment.class, MsgViewHolderOrderList.class);
        NimUIKit.registerMsgItemViewHolder(PayTipAttachment.class, MsgViewHolderPayTip.class);
        NimUIKit.registerMsgItemViewHolder(LawyerInfoAttachment.class, MsgViewHolderLawyerInfo.class);
        NimUIKit.registerMsgItemViewHolder(ZhuanJiaTipAttachment.class, MsgViewHolderZhuanJiaTip.class);
        NimUIKit.registerMsgItemViewHolder(UrgeImAttachment.class, MsgViewHolderUrgeIM.class);
        NimUIKit.registerMsgItemViewHolder(TradeAttachment.class, MsgViewHolderTrade.class);

//        律师信息
        NimUIKit.registerMsgItemViewHolder(LegalMsgAttachment.class, MsgViewHolderLegalMsg.class);
        //律企合作黄金钻石
        NimUIKit.registerMsgItemViewHolder(LawCooperationAttachment.class, MsgViewHolderCooperation.class);

        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);

        // Registered here, next to the MultiRetweetAttachment view holder, so creating and
        // displaying merged forwards are both set up during the same init step.
        registerMultiRetweetCreator();
    }

    private static void setSessionListener() {
        // Avatar taps: an incoming robot message sent by a robot opens that robot's profile and
        // stops there. Otherwise P2P senders are resolved over HTTP by queryUserIdByAccid, and
        // team senders open AdvancedTeamMemberInfoActivity with the sender account and team id as
        // extras. Any other session type does nothing, and long taps are ignored.
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                if (message.getMsgType() == MsgTypeEnum.robot && message.getDirect() == MsgDirectionEnum.In) {
                    // The cast assumes that every incoming robot-type message carries a
                    // RobotAttachment.
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    if (attachment.isRobotSend()) {
                        RobotProfileActivity.start(context, attachment.getFromRobotAccount());
                        return;
                    }
                }

                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    //                跳转律师详情和个人主页
                    queryUserIdByAccid(context, message.getFromAccount());

                } else if (message.getSessionType() == SessionTypeEnum.Team) {
                    Intent intent = new Intent(context, AdvancedTeamMemberInfoActivity.class);
                    intent.putExtra("EXTRA_ID", message.getFromAccount());
                    intent.putExtra("EXTRA_TID", message.getSessionId());
                    context.startActivity(intent);
                }

            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                AckMsgInfoActivity.start(context, message);
            }
        };
        NimUIKit.setSessionListener(listener);

    }

    private static void queryUserIdByAccid(Context context, String accid) {
        // Looks up the user behind an IM account and navigates on the main thread. Identity "2"
        // opens LawyerMatchDetailActivity, with isAuthen true only when authFlag is "2" and
        // isSettleStatus true only when settleStatus is "1". Identity "3" shows a toast. Any other
        // identity, a null payload, a failure or a null-data callback does nothing.
        HttpClientManager.getInstance().create(ApiService.class).queryUserIdByAccid(accid)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LawyerMatchListBean.LawyerInfoJsonBeanBean>() {
                    @Override
                    public void onDataCallback(LawyerMatchListBean.LawyerInfoJsonBeanBean data) {
                        if (data != null) {
                            // identity 律师身份标识：2 跳转律师详情，3 提示
                            if ("2".equals(data.getIdentity())) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("lawyerName", data.getLawyerName());
                                mBundle.putString("lawyerType", "IMtouxiang");
                                // lawyerId is passed as a string, built by concatenating the user
                                // id with an empty string.
                                mBundle.putString("lawyerId", data.getUserId() + "");
                                mBundle.putBoolean("isAuthen", "2".equals(data.getAuthFlag()));
                                mBundle.putBoolean("isSettleStatus", "1".equals(data.getSettleStatus()));
                                Intent intent = new Intent(context, LawyerMatchDetailActivity.class);
                                intent.putExtras(mBundle);
                                context.startActivity(intent);
                            } else if ("3".equals(data.getIdentity())) {
                                ToastHelper2.showToast("暂未开通个人主页");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorEvent) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }


    /**
     * Fetches the current user's IM account again by numeric user id. On success it stores accId
     * and token in DemoCache and Preferences, and accId in the user's info, which startP2PSession
     * reads, and re-enters startP2PSession for account. userId
     * must parse as an int, or Integer.parseInt throws NumberFormatException before any request is
     * made. A null payload or an empty accId shows the busy toast. The failure and null-data
     * callbacks do nothing.
     */
    public static void reTryAccId(Context context, String account) {
        ProgressHelper.showLoading(context);
        new LoginBuild().queryAccId(Integer.parseInt(UserSessionManager.getInstance().getUserInfo().userId))
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<LocalUserInfo.UserIm>() {
                    @Override
                    public void onDataCallback(LocalUserInfo.UserIm data) {
                        if (data != null) {
                            if (!StringUtils.isStringEmpty(data.accId)) {
                                // All three stores are updated before the retry, so the re-entered
                                // startP2PSession finds a non-empty accId and does not route back
                                // into this method.
                                DemoCache.setAccount(data.accId);
                                UserSessionManager.getInstance().getUserInfo().userIm.accId = data.accId;
                                Preferences.saveUserAccount(data.accId);
                                Preferences.saveUserToken(data.token);
                                SessionHelper.startP2PSession(context, account, null);
                                // The recovery event is reported only after the retry call has
                                // been made, and only on the path where a non-empty accId came
                                // back.
                                AnalyticsEvents.trackReportErrorsEvent("重试获取accid成功", "IM聊天");
                            } else {
                                ToastHelper2.showToast("网络繁忙，请您稍后再试");
                            }

                        } else {
                            ToastHelper2.showToast("网络繁忙，请您稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorEvent) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }

    private static void registerRedPacketViewHolder() {
    }


}
