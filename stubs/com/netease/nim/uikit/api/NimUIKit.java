// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.superteam.SuperTeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.superteam.SuperTeamProvider;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.IMultiRetweetMsgCreator;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/** The UI kit's entry: options, registrations, the providers and the session screens. */
public class NimUIKit {
    private static Context context;
    private static UIKitOptions options;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static RecentCustomization recentCustomization;
    private static LocationProvider locationProvider;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static IMultiRetweetMsgCreator multiRetweetMsgCreator;
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final SuperTeamChangedObservable superTeamChangedObservable = new SuperTeamChangedObservable();
    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();

    private static final TeamProvider teamProvider = new TeamProvider() {
        private TeamService service() {
            return NIMClient.getService(TeamService.class);
        }

        @Override
        public Team getTeamById(String teamId) {
            return service().queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            Team team = getTeamById(teamId);
            callback.onResult(team != null, team, team != null ? 200 : 404);
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            Team team = getTeamById(teamId);
            callback.onResult(team != null, service().queryMemberList(teamId), team != null ? 200 : 404);
        }

        @Override
        public TeamMember getTeamMember(String teamId, String account) {
            Team team = getTeamById(teamId);
            return team == null ? null : team.find(account);
        }
    };

    /**
     * Keeps only the application context and options, whereas the UI kit's own init also builds
     * its data caches and registers its SDK observers; none of that happens here.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NimUIKit.options = options;
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /**
     * Hands the callback straight to AuthService, so nothing records the account or builds caches
     * on success, as the UI kit's own login does before calling back.
     */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    /** No super teams are kept locally: none is found, lists are empty. */
    public static SuperTeamProvider getSuperTeamProvider() {
        return superTeamProvider;
    }

    private static final SuperTeamProvider superTeamProvider = new SuperTeamProvider() {
        @Override
        public SuperTeam getTeamById(String teamId) {
            return null;
        }

        @Override
        public List<SuperTeam> getAllTeams() {
            return new ArrayList<>();
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<SuperTeam> callback) {
            callback.onResult(false, null, 404);
        }

        @Override
        public List<SuperTeamMember> getTeamMemberList(String teamId) {
            return new ArrayList<>();
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<SuperTeamMember>> callback) {
            callback.onResult(false, new ArrayList<>(), 404);
        }
    };

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static SuperTeamChangedObservable getSuperTeamChangedObservable() {
        return superTeamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    /** No robots are kept locally. */
    public static RobotInfoProvider getRobotInfoProvider() {
        return account -> null;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    public static void registerMultiRetweetMsgCreator(IMultiRetweetMsgCreator creator) {
        multiRetweetMsgCreator = creator;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * Only stored in a private field that nothing reads, so avatar and ack clicks never reach the
     * listener, unlike the UI kit, whose message list calls it.
     */
    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    /**
     * Stored but never consulted in this stub, whereas the UI kit asks the filter whether a
     * message may be forwarded.
     */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        startChatting(context, account, SessionTypeEnum.P2P, commonP2PSessionCustomization, anchor);
    }

    public static void startTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, tid, SessionTypeEnum.Team, customization, anchor);
    }

    public static void startSuperTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, tid, SessionTypeEnum.SUPER_TEAM, customization, anchor);
    }

    /** Super teams are not kept locally, so there is no info screen to open. */
    public static void startSuperTeamInfo(Context context, String teamId) {
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        startChatting(context, id, sessionType, customization, null, anchor);
    }

    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization,
                                     Class<? extends Activity> backToClass, IMMessage anchor) {
        if (sessionType == SessionTypeEnum.P2P) {
            P2PMessageActivity.start(context, id, customization, anchor);
        } else {
            TeamMessageActivity.start(context, id, sessionType, customization != null ? customization : commonTeamSessionCustomization,
                    backToClass, anchor);
        }
    }
}
