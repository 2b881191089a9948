/*
 * Team chat screen that hosts a TeamMessageFragment for the team whose id is the session id. It
 * keeps the title, the invalid-team banner and a mute icon in step with that team. onCreate reads
 * the backToClass extra, binds views and registers the team, team-member and contact observers,
 * and onDestroy removes them. onResume reloads the team each time, from the local provider or else
 * by fetch, and the observer callbacks either redraw the fragment's message list or reapply team
 * data. fragment is only assigned in fragment(), and updateTeamInfo and the observers all use it,
 * so that method must have run before any of them fires.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.minevan.base.app.AppConfig;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.StatusBarUtil;

import java.util.List;

public class LawConsultMessageActivity extends BaseMessageActivity {
  /**
   * Latest team data: null until the first updateTeamInfo, and the team observer ignores events
   * while it is null.
   */
  private Team team;
  private View invalidTeamTipView;
  private TextView invalidTeamTipText;
  private TextView tv_center;
  private ImageView iv_title_left;
  /**
   * Activity to reopen on back; it comes from the launch intent, and null means plain back
   * navigation.
   */
  private Class<? extends Activity> backToClass;
  private TeamMessageFragment fragment;

  /**
   * Matches incoming teams by id against the current team. A removed team is still passed to
   * updateTeamInfo, so its new state, including isMyTeam, reaches the banner.
   */
  TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
    @Override
    public void onRemoveTeam(Team team) {
      if (team == null || LawConsultMessageActivity.this.team == null) {
        return;
      }
      if (team.getId().equals(LawConsultMessageActivity.this.team.getId())) {
        updateTeamInfo(team);
      }
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
      if (LawConsultMessageActivity.this.team == null) {
        return;
      }

      // Stops at the first team with the current id; teams must be non-null here.
      for (Team t : teams) {
        if (t.getId().equals(LawConsultMessageActivity.this.team.getId())) {
          updateTeamInfo(t);
          break;
        }
      }
    }
  };

  /**
   * Member updates only redraw the message list; member removals change nothing on this screen.
   */
  TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
      fragment.refreshMessageList();
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {
      // 不需要处理
    }
  };

  /**
   * Any friend or blacklist change redraws the whole message list; the account lists are not
   * inspected.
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

  /**
   * Called when the fetch fails or returns no team, so the screen closes instead of showing a chat
   * without team data.
   */
  private void onRequestTeamInfoFailed() {
    ToastHelper.showToast(this, "获取群组信息失败!");
    finish();
  }

  @Override
  protected boolean enableSensor() {
    return true;
  }

  /**
   * One switch for all three observers, so registration in onCreate and removal in onDestroy
   * always stay paired.
   */
  private void registerTeamUpdateObserver(boolean register) {
    NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
  }

  /**
   * Tries the local provider first, and only a cache miss triggers fetchTeamById. Both paths apply
   * the team and the mute icon in the same order.
   */
  private void requestTeamInfo() {
    // 请求群基本信息
    Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
    if (t != null) {
      updateTeamInfo(t);
      updateMuteIcon(t);
    } else {
      NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
        @Override
        public void onResult(boolean success, Team result, int code) {
          if (success && result != null) {
            updateTeamInfo(result);
            updateMuteIcon(result);
          } else {
            onRequestTeamInfoFailed();
          }
        }
      });
    }
  }


  /**
   * Packs the launch extras. backToClass is read back in onCreate, and fragment() forwards all
   * extras as the fragment's arguments. CLEAR_TOP with SINGLE_TOP reuses an existing instance
   * instead of stacking a second copy of this screen.
   */
  public static void start(Context context, String contactId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, int unReadCount) {
    Intent intent = new Intent();
    intent.putExtra("account", contactId);
    intent.putExtra("customization", customization);
    intent.putExtra("backToClass", backToClass);
    if (anchor != null) {
      intent.putExtra("anchor", anchor);
    }
    intent.putExtra("extra_unread_num", unReadCount);
    intent.setClass(context, LawConsultMessageActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  private void testHttp() {
    new IMBuild().applyKefu("regAndLogin").compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<Boolean>() {
      @Override
      public void onDataCallback(Boolean data) {

      }

      @Override
      public void onFailure(Throwable e, String errorMsg) {

      }

      @Override
      public void onNullDataCallBack() {

      }
    });
  }

  @Override
  protected int getContentViewId() {
    return R.layout.nim_law_consult_message_activity;
  }

  @Override
  protected void initToolBar() {
    // Fixed placeholder title; updateTeamInfo overwrites the title once team data arrives.
    ToolBarOptions options = new NimToolBarOptions();
    options.titleString = "群聊";
    setToolBar(R.id.toolbar, options);
  }

  /**
   * Shows the first customization button's view only while the team's notify type is Mute, and
   * hides it otherwise. This expects customization to have at least one button whose iconId exists
   * in this layout.
   */
  private void updateMuteIcon(Team t) {
    if (customization != null) {
      AbsNimLog.e("develop", customization.buttons.get(0).iconId + "");
      findViewById(customization.buttons.get(0).iconId).setVisibility(t.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Ignores a null team. Otherwise it stores the team, hands it to the fragment and sets both the
   * title and the centre text to name plus member count; for example, a team "Sales" with 12
   * members shows "Sales(12人)". It picks the tip text by team type and shows the banner only when
   * the user is no longer a member.
   */
  private void updateTeamInfo(Team t) {
    if (t == null) {
      return;
    }

    team = t;
    fragment.setTeam(team);
    setTitle(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人" + ")");
    tv_center.setText(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人" + ")");
    invalidTeamTipText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
    invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);

  }

  /**
   * Must run before updateTeamInfo, which writes to tv_center and both tip views. The custom back
   * arrow goes through onBackPressed, so it gets the same clearing and redirect as the system back
   * key.
   */
  protected void findViews() {
    invalidTeamTipView = findView(R.id.invalid_team_tip);
    invalidTeamTipText = findView(R.id.invalid_team_text);
    tv_center = findView(R.id.tv_center);
    iv_title_left = findView(R.id.iv_title_left);
    iv_title_left.setOnClickListener(view -> {
      onBackPressed();
    });
  }

  @Override
  protected MessageFragment fragment() {
    // Reuses the launch extras as fragment arguments and adds the Team session type. The fragment
    // is also kept in a field for the observers and updateTeamInfo.
    Bundle arguments = getIntent().getExtras();
    arguments.putSerializable("type", SessionTypeEnum.Team);
    fragment = new TeamMessageFragment();
    fragment.setArguments(arguments);
    fragment.setContainerId(R.id.message_fragment_container);
    return fragment;
  }

  /**
   * Clears the shared AppConfig.userData before the normal back handling. When backToClass is set,
   * it then starts that activity with CLEAR_TOP and SINGLE_TOP, so an existing instance is brought
   * forward, and finishes this one.
   */
  @Override
  public void onBackPressed() {
    AppConfig.userData = null;
    super.onBackPressed();
    if (this.backToClass != null) {

      Intent i = new Intent();
      i.setClass(this, backToClass);
      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(i);
      this.finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setStatusBarMode(this, true, false);
    // Unchecked cast of whatever start stored under "backToClass"; it is null when the extra is
    // absent.
    backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
    findViews();

    // Registered after findViews, so callbacks that reach updateTeamInfo find its views bound.
    registerTeamUpdateObserver(true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters the same observers registered in onCreate.
    registerTeamUpdateObserver(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the name, member count, banner and mute state refresh whenever the
    // screen returns to the foreground.
    requestTeamInfo();
  }
}
