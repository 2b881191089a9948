/*
 * Hosts the chat screen for a super team session around a SuperTeamMessageFragment. fragment()
 * builds that fragment from the launch extras and stores it in a field. onCreate reads the
 * optional return target and registers three observers, and onDestroy unregisters them. On each
 * resume the team is loaded from the provider cache or fetched, and updateTeamInfo pushes it into
 * the fragment, title and invalid-team banner. Team, member and contact changes then refresh the
 * title or message list, and start() builds the launching intent.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.superteam.SuperTeamDataChangedObserver;
import com.netease.nim.uikit.api.model.superteam.SuperTeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.SuperTeamMessageFragment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.util.List;

public class SuperTeamMessageActivity extends BaseMessageActivity {

    private TextView invalidTeamTipText;
    private View invalidTeamTipView;
    /**
     * Assigned in fragment(); updateTeamInfo and the observers call into it, so they rely on
     * fragment() having run first.
     */
    private SuperTeamMessageFragment fragment;
    /**
     * Optional activity to return to on back; null when start() was given null or the extra is
     * absent.
     */
    private Class<? extends Activity> backToClass;
    /**
     * The last team applied by updateTeamInfo, null until the first load; the observers match
     * incoming teams against its id.
     */
    private SuperTeam team;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        findViews();
        // Registers the observer instances held in the fields below; onDestroy passes false with
        // the same instances to remove them.
        registerTeamUpdateObserver(true);
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, CLEAR_TOP drops activities stacked above an existing
        // backToClass instance and SINGLE_TOP reuses that instance if it ends up on top.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            // 设置跳转的Activity
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the title and banner current with changes made while the
        // screen was hidden.
        requestTeamInfo();
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    /**
     * Uses the cached team when present and fetches only on a miss; a failed fetch or null result
     * closes the screen.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        SuperTeam t = NimUIKit.getSuperTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getSuperTeamProvider().fetchTeamById(sessionId, new SimpleCallback<SuperTeam>() {
                @Override
                public void onResult(boolean success, SuperTeam result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }


    /**
     * 请求群基本信息失败
     */
    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(SuperTeamMessageActivity.this, "获取群组信息失败!");
        finish();
    }

    /**
     * Example: a team named "Dev" with 120 members gives the title "Dev(120人)".
     */
    private void updateTeamInfo(SuperTeam t) {
        if (t == null) {
            return;
        }
        team = t;
        fragment.setTeam(team);

        setTitle(team == null ? sessionId : (team.getName() + "(" + team.getMemberCount() + "人)"));

        // Normal-type teams get their own tip text; any other type gets the generic one.
        invalidTeamTipText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        // The banner is visible only when the user is no longer a member of this team.
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    // 注册群信息更新监听
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getSuperTeamChangedObservable().registerTeamDataChangedObserver(superTeamDataChangedObserver, register);
        NimUIKit.getSuperTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    SuperTeamDataChangedObserver superTeamDataChangedObserver = new SuperTeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(SuperTeam team) {
            // Acts only when the removed team has the same id as the one shown, passing the
            // removed team so the title and banner reflect it.
            if (team == null) {
                return;
            }
            if (SuperTeamMessageActivity.this.team != null && team.getId().equals(SuperTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }

        }

        @Override
        public void onUpdateTeams(List<SuperTeam> teams) {
            // Before the first load there is no id to match, so updates are ignored.
            if (SuperTeamMessageActivity.this.team == null) {
                return;
            }
            // The first team with a matching id is applied and the rest skipped.
            for (SuperTeam s : teams) {
                if (s.getId().equals(SuperTeamMessageActivity.this.team.getId())) {
                    updateTeamInfo(s);
                    break;
                }
            }
        }
    };

    SuperTeamMemberDataChangedObserver teamMemberDataChangedObserver = new SuperTeamMemberDataChangedObserver() {
        // Member updates redraw the message list; member removals are ignored.
        @Override
        public void onUpdateTeamMember(List<SuperTeamMember> members) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<SuperTeamMember> member) {
        }
    };

    /**
     * Every friend or blacklist change redraws the message list.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected MessageFragment fragment() {
        // The launch extras (account, customization, optional anchor) become the fragment's
        // arguments, with the session type added as SUPER_TEAM.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.SUPER_TEAM);
        fragment = new SuperTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // Fixed placeholder title until updateTeamInfo replaces it with the team name and count.
        options.titleString = "超大群聊";
        setToolBar(R.id.toolbar, options);
    }

    protected void findViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = findView(R.id.invalid_team_text);

    }

    /**
     * The anchor extra is added only when non-null. CLEAR_TOP with SINGLE_TOP brings an existing
     * instance forward with the new intent instead of stacking a second one.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);

        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.setClass(context, SuperTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
