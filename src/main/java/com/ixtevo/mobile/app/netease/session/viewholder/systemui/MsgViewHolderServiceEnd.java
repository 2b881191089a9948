/*
 * Shows a centered notice in a chat session that a consulting service has ended, with a button
 * whose label and action depend on the message direction and the user's identity. bindContentView
 * stores the message's attachment in serviceEndAttachment, and the click handlers read it later.
 * On a received message the button asks the server whether evaluation is allowed, then opens an
 * evaluation dialog built on the shared AppConfig.consultEvaluate bean. Submitting the dialog
 * marks the attachment, saves the message through the NIM MsgService and redraws the item. imBuild
 * is created on first use and reused for both requests.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.netease.session.extension.LawyerServiceEndAttachment;
import com.ixtevo.mobile.app.ui.consult.activity.CommonWordsAcy;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.http.custom.IMBuild;
import com.netease.nim.uikit.common.http.custom.IMRetrofitObserver;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.EventMessage;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderServiceEnd extends MsgViewHolderBase {
    private TextView msg;
    private RTextView btnStr;

    /**
     * Null until the first request needs it, then shared by the eligibility check and the
     * evaluation submit.
     */
    private IMBuild imBuild;

    /**
     * Reassigned on every bind, so click handlers act on whichever message this holder shows when
     * clicked.
     */
    LawyerServiceEndAttachment serviceEndAttachment;

    public MsgViewHolderServiceEnd(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        // Without an attachment nothing is bound and no click listener is set.
        if (message.getAttachment() == null) {
            return;
        }
        serviceEndAttachment = (LawyerServiceEndAttachment) message.getAttachment();
        // Lawyers never see the button; any other identity does.
        btnStr.setVisibility(UserStatusHelper.isLawyerIdentity() ? View.GONE : View.VISIBLE);
        msg.setText(UserStatusHelper.isLawyerIdentity() ? "已提醒用户确认完成服务，评价对您很重要，引导用户对您评价吧~" : "希望本次咨询服务能对您有所帮助，确认完成服务后可对律师进行评价，评价将会匿名延时展示。");
        // Direction decides the button's label and action, and whether the attachment's to-text or
        // from-text replaces the identity-based text set just above.
        if (isReceivedMessage()) {
            btnStr.setText("已完成，去评价");
            btnStr.setOnClickListener(view -> {
                judgeEvaluation();
            });
            msg.setText(serviceEndAttachment.getMsgTo());
        } else {
            btnStr.setText("发送常用语");
            btnStr.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), CommonWordsAcy.class);
                getContext().startActivity(intent);
            });
            msg.setText(serviceEndAttachment.getMsgFrom());
        }
    }

    /**
     * Asks the server whether this service can be evaluated, and opens the dialog only when the
     * answer is true.
     */
    private void judgeEvaluation() {
        if (imBuild == null) {
            imBuild = new IMBuild();
        }
        // The service id is turned into a string by concatenating it with an empty string.
        imBuild.judgeEvaluation("" + serviceEndAttachment.getLawyerServiceId()).compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                // A false answer, an empty response and a failure all leave the screen unchanged.
                if (data) {
                    EventBus.getDefault().post(new EventMessage(4));
                    goEvaluateService();
                }
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorEvent) {

            }
        });
    }

    private void goEvaluateService() {
        // A null shared bean is the only case that shows the toast below instead of opening a
        // dialog.
        ConsultEvaluateBean consultEvaluate = AppConfig.consultEvaluate;
        if (consultEvaluate != null) {
            // Writes this message's service id into the shared bean, so the dialog and the later
            // submit refer to this service.
            consultEvaluate.setLawyerServiceId(serviceEndAttachment.getLawyerServiceId());
            // The callback gets the dialog and the filled-in bean, submits the bean, and dismisses
            // the dialog only after a success.
            DialogFragment dialogFragment = new ConsultEvaluateDialogFragment((dialogFragment1, consultEvaluate1) -> {
                if (imBuild == null) {
                    imBuild = new IMBuild();
                }
                imBuild.commitConsultAssess(consultEvaluate1).compose(RxTransformers.singleIoToMain()).subscribe(new IMRetrofitObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        ToastHelper2.showToast("评价成功 +10赢币~");
                        EventBus.getDefault().post(new EventMessage(4));
                        // Button status 1 is set on the attachment, then updateIMMessage saves the
                        // changed attachment and refresh redraws this item.
                        serviceEndAttachment.setBtnStatus(1);
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                        refresh();
                        dialogFragment1.dismiss();
                    }

                    // An empty response counts as success too, but unlike the data branch it posts
                    // no EventMessage.
                    @Override
                    public void onNullDataCallBack() {
                        ToastHelper2.showToast("评价成功 +10赢币~");
                        serviceEndAttachment.setBtnStatus(1);
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                        refresh();
                        dialogFragment1.dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorEvent) {

                    }
                });
            }, consultEvaluate);
            // The context is cast to a specific activity to reach its fragment manager. Every
            // session type other than P2P takes the team branch, and any other context fails the
            // cast.
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                dialogFragment.show(((P2PMessageActivity) getContext()).getSupportFragmentManager(), "evaluateDialogFragment");
            } else {
                dialogFragment.show(((TeamMessageActivity) getContext()).getSupportFragmentManager(), "evaluateDialogFragment");
            }
        } else {
            ToastHelper2.showToast("您已完成本次评价~");
        }
    }

    @Override
    public void inflateContentView() {
        // bindContentView uses both views, so they must be looked up first.
        msg = (TextView) view.findViewById(R.id.msg);
        btnStr = (RTextView) view.findViewById(R.id.btnStr);
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_service_end;
    }

    /**
     * Draws the item centered with no avatar, no bubble and no read receipt, as a system notice.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
