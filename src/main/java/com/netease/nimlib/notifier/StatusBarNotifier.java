/*
 * Turns an incoming chat message into an Android status-bar notification and posts it through
 * NotificationManager under the MESSAGE tag. The constructor reads the client's status-bar config,
 * defaults the fold style to ALL, and builds a NotificationStyle strategy. That strategy supplies
 * the content title and text, the notification id, the category, the tap intent and the unread
 * badge, and it cancels notifications. showNotification resolves the sender name and title from
 * the app's UserInfoProvider, the team member tables or the account. It then picks a channel from
 * the ring and vibrate settings and a 1.5-second throttle. The instance keeps the throttle
 * timestamp and a cached app-logo bitmap between calls, and setFoldStyle cancels what the old
 * style posted before swapping in a new one.
 */
package com.netease.nimlib.notifier;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.ClientConfig;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.v2.notifier.model.NotifierMessage;

import java.util.List;
import java.util.Map;

/**
 *
 * 通知栏状态通知层处理
 * 由消息推导出通知所需的信息，最终产生一条消息通知，由{@link NotificationManager}负责分发通知
 */

class StatusBarNotifier {

    private NotificationManager notificationManager;
    private Context context;

    /**
     * App-logo bitmap kept after the first load in getLargeIcon; it is only filled when the app
     * icon is a BitmapDrawable, so other drawable types are reloaded on every call.
     */
    private Bitmap cachedIconBitmap;
    /**
     * Elapsed-realtime timestamp of the last notification that was not throttled; only
     * isRecentlyNotified writes it.
     */
    private long lastNotifyTime = 0;

    /**
     * Stays null when the config was absent at construction, and then showNotification,
     * dismissNotifications and notifySessionAcks do nothing.
     */
    private NotificationStyle notificationStyle;
    private NotificationFoldStyle foldStyle;

    /**
     * Without a config no style is built, but the manager and the channels are still set up; the
     * defaulted ALL is written back into the shared config so later readers see it.
     */
    StatusBarNotifier() {
        context = ClientConfig.getContext();
        StatusBarNotificationConfig config = ClientConfig.getOptions().statusBarNotificationConfig;
        if (config != null) {
            if (config.notificationFoldStyle == null) {
                config.notificationFoldStyle = NotificationFoldStyle.ALL;
            }
            foldStyle = config.notificationFoldStyle;
            createStyle();
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // init notification channel
        NotificationChannelHelper.initChannels(context);
    }

    /**
     * Callers must set foldStyle to a non-null value first, because switching on a null enum
     * throws NullPointerException; a value outside the three cases leaves the previous style in
     * place.
     */
    void createStyle() {
        switch (foldStyle) {
            case ALL:
                notificationStyle = new FoldAllStyle(context);
                break;
            case EXPAND:
                notificationStyle = new ExpandStyle(context);
                break;
            case CONTACT:
                notificationStyle = new ContactFoldStyle(context);
                break;
        }
    }

    /**
     * Task codes 0 here and 2 in notifySessionAcks are interpreted by the style's cancel method,
     * which decides what to remove.
     */
    void dismissNotifications() {
        if (notificationStyle != null) {
            NotificationTask task = new NotificationTask(0);
            notificationStyle.cancel(notificationManager, task);
        }
    }

    /**
     * Passes the acknowledged sessions to the style, which chooses which posted notifications to
     * cancel.
     */
    void notifySessionAcks(List<SessionAckInfo> ackInfos) {
        NotificationTask task = new NotificationTask(2);
        task.setAckInfos(ackInfos);
        if (notificationStyle != null) {
            notificationStyle.cancel(notificationManager, task);
        }
    }

    /**
     * messages is the set the style folds into one notification and drives text, avatar and
     * intent; recover forces the silent channel and suppresses default sound and vibration, while
     * recovering skips the unread badge and is passed to the title.
     */
    void showNotification(@NonNull NotifierMessage message, Map<String,
            NotifierMessage> messages, String fromAccount, int unreadCount, boolean recover, boolean recovering) {
        StatusBarNotificationConfig config = ClientConfig.getOptions().statusBarNotificationConfig;
        if (config == null || notificationStyle == null) {
            NimLogger.logNotify(String.format("showStatusBarNotify config is null %b notificationStyle is null %b", config == null, notificationStyle == null));
            return;
        }
        String senderName = getSenderName(message, fromAccount);
        String title = getTitle(message, senderName);
        String contentTitle;
        // Hidden content replaces only the title with a fixed string; the style still builds the
        // text but receives the hideContent flag.
        if (config.hideContent) {
            contentTitle = notificationStyle.getStrings().status_bar_hidden_message_title;
        } else {
            contentTitle = notificationStyle.getContentTitle(message, unreadCount, messages, title, config.titleOnlyShowAppName, recovering);
        }
        CharSequence contentText = notificationStyle.getContentText(message, senderName, messages, config.hideContent);
        int notificationId = notificationStyle.getNotificationId(message);
        CharSequence tickerText = getTicker(message, senderName, title);
        int notificationIconRes = getSmallIconId(config);
        // Probes the resource id; if it cannot be resolved, for example an id of 0, the
        // application icon is used so the builder never gets an unusable small icon.
        try {
            context.getResources().getDrawable(notificationIconRes);
        } catch (Throwable e) {
            notificationIconRes = context.getApplicationInfo().icon;
        }
        long msgTime = message.getCreateTime();
        Bitmap avatar = getLargeIcon(config, message, messages);
        String category = notificationStyle.getCategory((IMMessage) message);
        PendingIntent sessionIntent = createPendingIntent(messages);
        // A notification without a tap target is not posted at all.
        if (sessionIntent == null) {
            NimLogger.logNotify("showStatusBarNotify pendingIntent null");
            return;
        }

        // ring or vibrate flag
        boolean ring = false;
        boolean vibrate = false;
        // Called exactly once per notification because it updates the timestamp as a side effect:
        // with posts at 0, 1000 and 1600 ms, the second is throttled (1000 < 1500) and leaves the
        // timestamp at 0, and the third passes and becomes the new timestamp.
        boolean tooRecent = isRecentlyNotified();
        if (config.ring && !tooRecent) {
            ring = true;
        }
        if (config.vibrate && !tooRecent) {
            vibrate = true;
        }

        String channelId = NotificationChannelHelper.getChannelId(context, recover, tooRecent, ring, vibrate);

        // importance
        boolean important = config.highImportance;
        int priority = important ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT;
        // Fallback when the helper returns no channel: recover, neither ring nor vibrate
        // configured, or throttled gives the silent channel; ring and vibrate together give the
        // high or normal ring-vibrate channel; any remaining empty result ends on the ring-vibrate
        // channel.
        if (TextUtils.isEmpty(channelId)) {
            if (recover || (!config.ring && !config.vibrate) || tooRecent) {
                // silent messages or ring messages too recently received
                channelId = NotificationChannelHelper.getSilentChannel(context);
            } else if (ring && vibrate) {
                channelId = important ? NotificationChannelHelper.getRingVibrateHighChannel(context) : NotificationChannelHelper.getRingVibrateChannel(context);
            } else if (ring) {
                channelId = NotificationChannelHelper.getRingChannel(context);
            } else if (vibrate) {
                channelId = NotificationChannelHelper.getVibrateChannel(context);
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = NotificationChannelHelper.getRingVibrateChannel(context);
            }
        }
        NimLogger.logNotifyInfo("showStatusBarNotify channelId: " + channelId);
        // 系统通知栏
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setContentIntent(sessionIntent)
                .setTicker(tickerText)
                .setSmallIcon(notificationIconRes)
                .setWhen(msgTime)
                .setLargeIcon(avatar)
                .setColor(config.notificationColor)
                .setCategory(category)
                .setPriority(priority);

        // These use the raw config flags, so sound and pattern are set even when throttled;
        // applyNotificationDefaults runs afterwards and a custom sound there replaces this URI.
        // The pattern waits 100 ms, vibrates 200 ms, then pauses 300 ms.
        if (config.ring) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        if (config.vibrate) {
            builder.setVibrate(new long[]{100, 200, 300});
        }
        // Default sound and vibration follow the throttled flags and are dropped entirely for
        // recovered messages.
        applyNotificationDefaults(ring && !recover, vibrate && !recover, config, builder);

        Notification notification = builder.build();
        NimLogger.logNotify(String.format("showStatusBarNotify notification category: %s", notification.category));

        // The badge count is left off while recovering.
        if (!recovering) {
            notificationStyle.applyUnreadCount(notification, unreadCount);
        }

        // The id comes from the style, so a repeated id replaces the earlier notification instead
        // of adding one.
        notificationManager.notify(NotificationTag.MESSAGE.tag(), notificationId, notification);
    }

    /**
     * Uses the monotonic clock, so wall-clock changes do not affect the 1500 ms window, which is
     * measured from the last notification that was let through.
     */
    private boolean isRecentlyNotified() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastNotifyTime < 1500) {
            return true;
        }
        lastNotifyTime = now;
        return false;
    }

    /**
     * A null style means ALL; an unchanged style returns early without dismissing anything.
     * Notifications are dismissed before createStyle, so the old style cancels the ones it posted.
     */
    void setFoldStyle(NotificationFoldStyle style) {
        if (foldStyle == null && style == null) {
            style = NotificationFoldStyle.ALL;
        } else if (style == foldStyle) {
            return;
        } else if (style == null) {
            style = NotificationFoldStyle.ALL;
        }
        StatusBarNotificationConfig config = ClientConfig.getOptions().statusBarNotificationConfig;
        config.notificationFoldStyle = style;
        foldStyle = style;

        dismissNotifications();
        createStyle();
    }

    /**
     * An id of 0 means no small icon was configured.
     */
    private int getSmallIconId(StatusBarNotificationConfig config) {
        // 通知栏小图标
        int iconId = config.notificationSmallIconId;
        if (iconId == 0) {
            iconId = context.getApplicationInfo().icon; // 使用应用的icon
        }
        return iconId;
    }

    /**
     * Lookup order: provider display name, team nickname, super-team nickname, the passed account,
     * then the raw sender id; empty strings fall through to the next source.
     */
    private String getSenderName(NotifierMessage message, String fromAccount) {
        // User app user info provider
        UserInfoProvider userInfoProvider = ClientConfig.getOptions().userInfoProvider;
        if (userInfoProvider != null) {
            String account = userInfoProvider.getDisplayNameForMessageNotifier(
                    message.getSenderId(), message.getSessionId(), message.getConversationTypeV1());
            if (!TextUtils.isEmpty(account)) {
                return account;
            }
        }

        // 群显示昵称
        if (message.getConversationTypeV1() == SessionTypeEnum.Team) {
            TeamMember member = TeamDBHelper.queryTeamMember(message.getSessionId(), message.getSenderId());
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }

        // 超大群显示昵称
        if (message.getConversationTypeV1() == SessionTypeEnum.SUPER_TEAM) {
            SuperTeamMember member = SuperTeamDBHelper.queryTeamMember(message.getSessionId(), message.getSenderId());
            if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }

        if (!TextUtils.isEmpty(fromAccount)) {
            return fromAccount;
        }
        return message.getSenderId();
    }

    /**
     * Callers pass the resolved sender name as fromAccount and the title as nick. Customization is
     * only consulted for IMMessageImpl, the Compat variant returning a CharSequence, and an empty
     * ticker falls back to the title formatted into the ticker template.
     */
    private CharSequence getTicker(NotifierMessage message, String fromAccount, String nick) {
        // 系统自定义提示
        MessageNotifierCustomization customization = ClientConfig.getOptions().messageNotifierCustomization;
        if (message instanceof IMMessageImpl && customization != null) {
            CharSequence ticker;
            if (customization instanceof MessageNotifierCustomizationCompat) {
                ticker = ((MessageNotifierCustomizationCompat) customization).makeTickerChars(fromAccount, (IMMessage) message);
            } else {
                ticker = customization.makeTicker(fromAccount, (IMMessage) message);
            }
            if (!TextUtils.isEmpty(ticker)) {
                return ticker;
            }
        }
        return String.format(getStrings().status_bar_ticker_text, nick);
    }

    /**
     * A provider title wins for IMMessageImpl; otherwise P2P uses the sender name, team and super
     * team use the stored team name, and any other session type uses the app label.
     */
    private String getTitle(NotifierMessage message, String senderName) {
        // User app user info provider
        UserInfoProvider userInfoProvider = ClientConfig.getOptions().userInfoProvider;
        if (message instanceof IMMessageImpl && userInfoProvider != null) {
            String title = userInfoProvider.getDisplayTitleForMessageNotifier((IMMessage) message);
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        }

        SessionTypeEnum sessionType = message.getConversationTypeV1();
        if (sessionType == SessionTypeEnum.P2P) {
            return senderName;
        } else if (sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM) {
            String sessionId = message.getSessionId();
            String teamName = sessionType == SessionTypeEnum.Team
                    ? TeamDBHelper.queryTeamName(sessionId)
                    : SuperTeamDBHelper.queryTeamName(sessionId);
            //群名为空时，使用配置的自定义标题
            if (TextUtils.isEmpty(teamName)) {
                teamName = getCustomTitleOrDefault(teamName);
            }
            // Only a null name falls back to the session id; an empty stored name with no custom
            // title is returned as an empty string.
            return teamName == null ? sessionId : teamName;
        } else {
            return context.getString(context.getApplicationInfo().labelRes);
        }
    }

    private String getCustomTitleOrDefault(String teamName) {
        StatusBarNotificationConfig config = ClientConfig.getOptions().statusBarNotificationConfig;
        if (config == null) {
            return teamName;
        }
        return TextUtils.isEmpty(config.customTitleWhenTeamNameEmpty)
                ? teamName
                : config.customTitleWhenTeamNameEmpty;
    }

    /**
     * Returns null without a provider or when the fold-all style covers more than one message, so
     * such a notification falls back to the app logo. P2P, Ysf and QChat look up by sender id,
     * teams by session id, and Ysf uses its own provider.
     */
    private Bitmap getAvatar(NotifierMessage message, Map<String, NotifierMessage> messages) {
        // User app user info provider
        UserInfoProvider userInfoProvider = ClientConfig.getOptions().userInfoProvider;
        if (userInfoProvider == null || (notificationStyle instanceof FoldAllStyle && messages.size() > 1)) {
            return null;
        }

        if (message.getConversationTypeV1() == SessionTypeEnum.P2P) {
            return userInfoProvider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getSenderId());
        } else if (message.getConversationTypeV1() == SessionTypeEnum.Team) {
            return userInfoProvider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
        } else if (message.getConversationTypeV1() == SessionTypeEnum.SUPER_TEAM) {
            return userInfoProvider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
        } else if (message.getConversationTypeV1() == SessionTypeEnum.Ysf) {
            return AccountHelper.getYsfUserInfoProvider().getAvatarForMessageNotifier(SessionTypeEnum.Ysf, message.getSenderId());
        } else if (message.getConversationTypeV1() == SessionTypeEnum.QChat) {
            return userInfoProvider.getAvatarForMessageNotifier(SessionTypeEnum.QChat, message.getSenderId());
        }

        return null;
    }

    /**
     * DEFAULT_LIGHTS is only added when no custom LED is valid, since it would make the system
     * ignore the custom colour. For example, with no LED, vibrate on and ring on without a custom
     * sound, defaults becomes DEFAULT_LIGHTS | DEFAULT_VIBRATE | DEFAULT_SOUND.
     */
    private void applyNotificationDefaults(boolean ring, boolean vibrate, StatusBarNotificationConfig config, NotificationCompat.Builder builder) {
        int defaults = 0;
        boolean ledValid = hasLedLight(config);
        if (!ledValid) {
            defaults = Notification.DEFAULT_LIGHTS;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (ring) {
            // 使用开发者指定的铃声
            if (config.notificationSound != null) {
                builder.setSound(Uri.parse(config.notificationSound));
            } else {
                defaults |= Notification.DEFAULT_SOUND; // 系统默认提示音
            }
        }
        builder.setDefaults(defaults);
        if (ledValid) {
            setLights(builder, config);
        }
    }

    private boolean hasLedLight(StatusBarNotificationConfig config) {
        // An ARGB of -1 counts as unset, and both durations must be positive.
        return config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;
    }

    private void setLights(NotificationCompat.Builder builder, StatusBarNotificationConfig config) {
        builder.setLights(config.ledARGB, config.ledOnMs, config.ledOffMs);
    }

    /**
     * When hideContent is set the avatar is skipped, so the large icon is the app logo or null; a
     * null app icon drawable yields no large icon.
     */
    private Bitmap getLargeIcon(StatusBarNotificationConfig config, NotifierMessage message, Map<String, NotifierMessage> messages) {
        Bitmap iconBitmap = null;

        /// 1、优先获取用户头像
        if (!config.hideContent) {
            iconBitmap = getAvatar(message, messages);
        }

        /// 2.若hideContent = true或获取不到用户头像时，使用APP Logo
        if (iconBitmap != null) {
            return iconBitmap;
        }

        if (cachedIconBitmap != null)
            return cachedIconBitmap;

        PackageManager pm = context.getPackageManager();
        Drawable drawable = context.getApplicationInfo().loadIcon(pm);
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            cachedIconBitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        return cachedIconBitmap;
    }

    /**
     * Delegated to the style; a null result stops showNotification before anything is built.
     */
    private PendingIntent createPendingIntent(Map<String, NotifierMessage> messages) {
        return notificationStyle.createPendingIntent(messages);
    }

    /**
     * Supplies the ticker template used when no customization produces a ticker.
     */
    private NimStrings getStrings() {
        return AccountHelper.getStrings();
    }
}
