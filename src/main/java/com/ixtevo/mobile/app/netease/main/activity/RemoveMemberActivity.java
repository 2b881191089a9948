/*
 * Shows the members of a team, minus the current user and an optional applicant account, and lets
 * the user mark members for removal, sending one removal request per marked member once the user
 * confirms. The selection list is shared by the row callbacks, the footer counter and the removal
 * step. The success counter and the partial-result list are shared by all the concurrent request
 * callbacks. Whichever outcome ends the screen stores a member list as an OK result before the
 * activity finishes.
 */
package com.ixtevo.mobile.app.netease.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.main.adapter.RemoveMemberItemViewHolder;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * 移除成员
 */
public class RemoveMemberActivity extends BaseActivity implements RemoveMemberItemViewHolder.RemoveMembersCallBack {
    /**
     * Intent extra key under which the removed members are returned to the caller.
     */
    public static final String EXTRA_MEMBERS = "EXTRA_MEMBERS";
    private List<TeamMember> teamMembers = new ArrayList<>();
    private RecyclerArrayAdapter<TeamMember> adapter;
    private String teamId;
    /**
     * Members the user has marked; the row callbacks add to it and remove from it, and each entry
     * gets its own removal request.
     */
    private ArrayList<TeamMember> removeTeamMembers = new ArrayList<>();
    @BindView(com.cretin.tools.cityselect.R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(com.cretin.tools.cityselect.R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.memberRecycleView)
    EasyRecyclerView memberRecycleView;
    @BindView(R.id.count)
    TextView count;
    /**
     * Counts successful removal replies across all requests sent by removeMethod.
     */
    private int flag = 0;

    @Override
    protected int initContentView() {
        return R.layout.activity_remove_member;
    }

    @Override
    protected void initData() {
        // Both extras are read from the starting intent; applyUserAccid may be null, and then it
        // excludes nobody because equals(null) is false.
        teamId = getIntent().getStringExtra("teamId");
        String applyUserAccid = getIntent().getStringExtra("applyUserAccid");
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                // On failure or an empty result the list stays as it is and nothing is added.
                if (success && result != null && !result.isEmpty()) {
                    teamMembers.clear();
                    for (TeamMember member : result) {
                        // Skips the logged-in account and the applicant account so neither can be
                        // marked for removal.
                        if (!member.getAccount().equals(NimUIKit.getAccount()) && !member.getAccount().equals(applyUserAccid)) {
                            teamMembers.add(member);
                        }
                    }
                    // The adapter must already have been built by initView before this callback
                    // runs.
                    adapter.addAll(teamMembers);
                }
            }
        });
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("移除成员");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        memberRecycleView.setLayoutManager(manager);
        DividerDecoration decoration = new DividerDecoration(getResources().getColor(R.color.color_line), 1, 0, 0);
        decoration.setDrawLastItem(true);
        memberRecycleView.addItemDecoration(decoration);
        // Every row uses RemoveMemberItemViewHolder, which gets this activity as the removal
        // callback.
        adapter = new RecyclerArrayAdapter<TeamMember>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RemoveMemberItemViewHolder(parent, RemoveMemberActivity.this, RemoveMemberActivity.this);
            }
        };
        memberRecycleView.setAdapterWithProgress(adapter);
    }

    /**
     * Keeps the selection in step with a row toggle and updates the footer counter, for example
     * two marked members show "(2)" and none shows an empty string.
     */
    @Override
    public void onRemoveMemberItem(boolean isRemove, TeamMember teamMember) {
        if (isRemove) {
            removeTeamMembers.add(teamMember);
        } else {
            removeTeamMembers.remove(teamMember);
        }
        if (removeTeamMembers.size()==0){
            count.setText("");
        }else {
            count.setText("("+removeTeamMembers.size()+")");
        }
    }

    @Override
    public boolean isRemoveMember(TeamMember teamMember) {
        // Uses list equality, so it answers for the same TeamMember instances that were added.
        return removeTeamMembers.contains(teamMember);
    }

    @OnClick({com.minevan.base.R.id.ll_title_left, R.id.ll_remove})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here, as well as by the debouncing listener installed by
        // the binding.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_remove:
                // With nothing marked, the remove button does nothing and no dialog appears.
                if (removeTeamMembers.size() > 0) {
                    DialogUtils.showConfirm(this, "移除成员", "您确定要移除成员吗？", "移除", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            removeMethod();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Requests are sent one after another without waiting, so their replies can come back in any
     * order.
     */
    private void removeMethod() {
        ProgressHelper.showLoading(this);
        // Collects members whose removal succeeded before the last success, so a failure can still
        // report partial progress.
        ArrayList<TeamMember> members = new ArrayList<>();
        for (TeamMember removeMember : removeTeamMembers) {
            removeMethods(removeMember, members);
        }
    }

    private void removeMethods(TeamMember removeMember, ArrayList<TeamMember> members) {
        NIMClient.getService(TeamService.class).removeMember(teamId, removeMember.getAccount()).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                flag++;
                // With three members marked, the first two successes raise the counter to 1 and 2
                // and are recorded in members, and the third one reaches 3 and returns the whole
                // selection.
                if (flag==removeTeamMembers.size()){
                    ProgressHelper.dismissProgressHud();
                    ToastHelper2.showToast("成功移除群成员");
                    makeIntent(removeTeamMembers);
                    finish();
                }else {
                    members.add(removeMember);
                }

            }

            @Override
            public void onFailed(int code) {
                // A failure returns only the successes recorded so far and closes the screen, even
                // while other requests may still be pending.
                ProgressHelper.dismissProgressHud();
                ToastHelper2.showToast("移除成员" + TeamHelper.getTeamMemberDisplayName(removeMember.getTid(), removeMember.getAccount()) + "失败");
                makeIntent(members);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                ProgressHelper.dismissProgressHud();
                ToastHelper2.showToast("移除成员" + TeamHelper.getTeamMemberDisplayName(removeMember.getTid(), removeMember.getAccount()) + "失败: " + exception.getMessage());
                makeIntent(members);
                finish();
            }
        });
    }

    /**
     * Only sets the result; the caller is responsible for calling finish afterwards.
     */
    private void makeIntent(ArrayList<TeamMember> members){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MEMBERS, members);
        setResult(Activity.RESULT_OK, intent);

    }
}
