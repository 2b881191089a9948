/*
 * Sends team-management requests through a TeamBuild and reports each result to the
 * TeamManageView. Each method takes a Single from the builder, composes singleIoToMain(), and
 * subscribes an HttpObserver. It maps data and null data to the same view method and maps both
 * error callbacks to showNetWorkError. Only setRelativeWithCase and updateTeamInfo also compose
 * the view's bindToLife(), so the other four methods do not touch the view until a callback runs.
 * Two names cross over: updateTeamMembers calls the builder's updateTeamInfo, while this class's
 * updateTeamInfo calls the builder's getRelativeCaseList.
 */
package com.ixtevo.mobile.app.ui.casecenter.presenter;

import android.content.Context;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.casecenter.bean.CaseDetailBean;
import com.ixtevo.mobile.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.ixtevo.mobile.app.ui.casecenter.contract.TeamManageContract;
import com.ixtevo.mobile.app.ui.casecenter.request.TeamBuild;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.rxbus.RxTransformers;

import java.util.List;

/**
 * 案例中心团队接口实现类
 */

public class TeamPresenterImpl implements TeamManageContract.TeamManagePresenter {
    /**
     * Every callback checks this before use. It is dereferenced during chain building only in the
     * two methods that compose bindToLife(), so only those two require a non-null view at call
     * time.
     */
    private TeamManageContract.TeamManageView view;
    private Context context;
    private TeamBuild teamBuild;

    /**
     * The presenter creates its own TeamBuild, and nothing is requested until a method is called.
     */
    public TeamPresenterImpl(Context context, TeamManageContract.TeamManageView view) {
        this.view = view;
        this.context = context;
        this.teamBuild = new TeamBuild();
    }

    @Override
    public void updateTeamMembers(String addTeamMembers, String removeTeamMembers, String teamId) {
        // The three Strings go to teamBuild.updateTeamInfo in the same order: members to add,
        // members to remove, team id. No bindToLife() is composed, so the request is not tied to
        // the view's lifecycle by this chain.
        teamBuild.updateTeamInfo(addTeamMembers, removeTeamMembers, teamId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.updateTeamInfoSuccess();
                        }
                    }

                    // The base onError runs first, and then the view shows the same network error
                    // that onFailure produces.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Null data counts as success, just like real data. updateTeamInfoSuccess
                    // takes no argument, so the response body never reaches the view.
                    @Override
                    public void onNullDataCallBack() {

                        if (view != null) {
                            view.updateTeamInfoSuccess();
                        }
                    }
                });
    }

    @Override
    public void dissolutionTeam(String teamId) {
        // Dissolving only needs the team id. Success and null data both end in
        // dissolutionTeamSuccess with no payload, and failures end in showNetWorkError.
        teamBuild.dissolutionTeam(teamId)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {

                        if (view != null) {
                            view.dissolutionTeamSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                        if (view != null) {
                            view.dissolutionTeamSuccess();
                        }
                    }
                });
    }

    @Override
    public void getInviteMemberData() {
        // The invite list is typed by InviteMemberBean from the NIM UI kit's contact model. No
        // bindToLife() is composed on this chain.
        teamBuild.getInviteMemberData()
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<InviteMemberBean>>() {
                    @Override
                    public void onDataCallback(List<InviteMemberBean> inviteMemberBeanList) {
                        if (view != null) {
                            view.getInviteMemberDataSuccess(inviteMemberBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // The view receives null here instead of an empty list, so
                    // getInviteMemberDataSuccess must handle null.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.getInviteMemberDataSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void getRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize) {
        // All five arguments, including the paging values, go through as Strings. isRealte is
        // passed under that exact name. This variant composes no bindToLife(), which is the only
        // difference from updateTeamInfo below.
        teamBuild.getRelativeCaseList(creditorName, isRealte, teamId, pageNum, pageSize)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseDetailBean>>() {
                    @Override
                    public void onDataCallback(List<CaseDetailBean> caseDetailBeanList) {
                        if (view != null) {
                            view.getRelativeCaseListSuccess(caseDetailBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Null data reaches getRelativeCaseListSuccess as null, the same view method
                    // that receives real lists.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.getRelativeCaseListSuccess(null);
                        }
                    }
                });
    }

    @Override
    public void setRelativeWithCase(RelativeWithCaseBean relativeWithCaseBean) {
        // This is one of the two chains here that compose bindToLife(). It applies it before
        // singleIoToMain(), in the same order as the case-center presenter.
        teamBuild.setRelativeWithCase(relativeWithCaseBean)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null) {
                            view.setRelativeWithCaseSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // Null data counts as success, so setRelativeWithCaseSuccess runs either way.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.setRelativeWithCaseSuccess();
                        }
                    }
                });
    }

    /**
     * Calls teamBuild.getRelativeCaseList with its five arguments in order. The result goes to
     * getRelativeCaseListSuccess.
     */
    @Override
    public void updateTeamInfo(String creditorName, String isRealte, String teamId, String pageNum, String pageSize) {
        // Its callbacks match getRelativeCaseList exactly. It differs only by composing
        // bindToLife() first, so two views that share getRelativeCaseListSuccess can still differ
        // in lifecycle binding depending on which method they call.
        teamBuild.getRelativeCaseList(creditorName, isRealte, teamId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<List<CaseDetailBean>>() {
                    @Override
                    public void onDataCallback(List<CaseDetailBean> caseDetailBeanList) {
                        if (view != null) {
                            view.getRelativeCaseListSuccess(caseDetailBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // A null list is passed on as null rather than as an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.getRelativeCaseListSuccess(null);
                        }
                    }
                });
    }


}
