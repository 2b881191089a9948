/*
 * Backs a RecyclerView list whose rows take one of three forms, chosen once by the viewMode given
 * to the constructor: answers to a question (0), the user's own answers (1), or the user's
 * comments on articles (2). createItemViewHolder inflates the matching layout and holder, and
 * bindDataViewHolder casts each dataList item to that mode's bean type. The list must therefore
 * hold AnswerRecordsBean items in modes 0 and 1 and DiscoverCommentReps items in mode 2. In mode 0
 * the asker can pick a best answer through a confirm dialog; markBest sends the choice to the
 * server, clears evaluable and posts an EventBus event. Row clicks open lawyer, question or
 * article pages.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.enums.LawyerServiceSubTypeEnum;
import com.ixtevo.mobile.app.ui.LawyerNavigator;
import com.ixtevo.mobile.app.ui.consult.activity.FreeQaActivity;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.ixtevo.mobile.app.ui.consult.bean.AnswerRecordsBean;
import com.ixtevo.mobile.app.ui.consult.bean.LawyerAnswerBean;
import com.ixtevo.mobile.app.ui.consult.request.MultiAnsService;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverCommentReps;
import com.ixtevo.mobile.app.ui.webview.FullScreenWebViewActivity;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.HttpClientManager;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @description 回答列表
 */
public class AnswerAdapter extends BaseSimpleAdapt<Object> {
    /**
     * Set only by the constructors; it picks both the holder type and the bean cast, so both must
     * agree for every row.
     */
    private int viewMode = 0;
    /**
     * True while the asker may still choose a best answer; set from outside through setEvaluable
     * and cleared by markBest after a successful call.
     */
    private boolean evaluable;
    /**
     * Compared with the MUCH_ANSWER_QUESTION service code to decide whether the consult button may
     * be shown; it stays 0 when the three-argument constructor is used.
     */
    private int serviceSubType;

    public boolean getEvaluable() {
        return evaluable;
    }

    /**
     * Leaves serviceSubType at 0, so unless that equals the MUCH_ANSWER_QUESTION code, this
     * adapter never switches the consult button to visible.
     */
    public AnswerAdapter(Context context, List list, int viewMode) {
        super(context, list);
        this.viewMode = viewMode;
    }

    /**
     * Defers to the base class; the row layout is chosen by viewMode, not by view type.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);

    }

    public AnswerAdapter(Context context, List list, int viewMode, int serviceSubType) {
        super(context, list);
        this.viewMode = viewMode;
        this.serviceSubType = serviceSubType;
    }

    public void setEvaluable(boolean evaluable) {
        this.evaluable = evaluable;
    }

    /**
     * Ignores viewType and decides only from viewMode, so every data row in one adapter uses the
     * same layout.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewMode == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false);
            return new AnswerViewHolder(v);
        } else if (viewMode == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, parent, false);
            return new MyAnswerViewHolder(v);
        } else if (viewMode == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment, parent, false);
            return new CommentViewHolder(v);
        }
        // Any viewMode other than 0, 1 or 2 falls back to the answer row, but bindDataViewHolder
        // binds nothing for such a mode.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false);
        return new AnswerViewHolder(v);
    }

    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (viewMode == 0) {
            // The cast fails with ClassCastException if a mode-0 list holds anything but
            // AnswerRecordsBean.
            AnswerRecordsBean bean = (AnswerRecordsBean) dataList.get(position);
            AnswerViewHolder answerHolder = (AnswerViewHolder) holder;
            answerHolder.tvLawyerName.setText(bean.getLawyerName());
            // The member logo shows only when getVipSign() is exactly the string "0"; null or any
            // other value hides it, and calling equals on the literal avoids a null dereference.
            answerHolder.iv_member_logo.setVisibility("0".equals(bean.getVipSign()) ? View.VISIBLE : View.GONE);
            ImageLoader2.loadRoundedImageWithDefaultRadius(answerHolder.ivHead.getContext(), bean.getAvatar(), answerHolder.ivHead);
            answerHolder.lawFirm.setText((bean.getLawfirmName()));
            answerHolder.tvContent.setText(bean.getAnswerContent());

            if (UserStatusHelper.isLawyerIdentity()) {
                // The time label's prefix depends on whether the logged-in session is a lawyer
                // identity; the raw timeCreated string follows it unchanged.
                answerHolder.tvTime.setText("发布于：" + bean.getTimeCreated());
            } else {
                answerHolder.tvTime.setText("回答于：" + bean.getTimeCreated());
            }

            // A status of 1 shows the best-answer banner. The explicit GONE in the other branch is
            // needed because holders are reused across positions.
            if (bean.getStatus() == 1) {
                //最佳回答
                answerHolder.rlBest.setVisibility(View.VISIBLE);
            } else {
                answerHolder.rlBest.setVisibility(View.GONE);
            }

            // The consult button is decided in two passes, and the block further down can override
            // this one. Example: a non-lawyer whose id equals the record's userId hides it here,
            // but if evaluable is false and serviceSubType matches, the later block shows it
            // again.
            if (!UserStatusHelper.isLawyerIdentity()) {
                // Concatenating with "" turns the id into a string, and a null id becomes "null",
                // so the compare itself cannot throw. getUserInfo() must still return a non-null
                // object, since .userId is read from it.
                if (("" + bean.getUserId()).equals(UserSessionManager.getInstance().getUserInfo().userId)) {
                    answerHolder.tvZixun.setVisibility(View.GONE);
                } else {
                    if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode().intValue() == serviceSubType) {
                        answerHolder.tvZixun.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                answerHolder.tvZixun.setVisibility(View.GONE);
            }

            //用户：只能评1个最佳答案（得是自己的评价的1条回答）
            if (("" + bean.getUserId()).equals(UserSessionManager.getInstance().getUserInfo().userId)) {
                if (evaluable) {
                    answerHolder.tvBest.setVisibility(View.VISIBLE);
                    // The listener is replaced on each bind so that it captures the bean of the
                    // row's current position.
                    answerHolder.tvBest.setOnClickListener(v -> {
                        // The confirm dialog receives a listener built from this adapter and the
                        // row's bean; the dialog itself does nothing to the data.
                        DialogUtils.showConfirmDialog(getContext(), "只可将一个回答评为最佳，确定评价吗？", "", "确认评价", "再等等", false, false, new DeleteAnswerListener(this, bean));
                    });
                } else {
                    answerHolder.tvBest.setVisibility(View.GONE);
                    // Once no best answer can be set, the asker may consult the answering lawyer.
                    if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode().intValue() == serviceSubType) {
                        answerHolder.tvZixun.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                answerHolder.tvBest.setVisibility(View.GONE);
                if (!UserStatusHelper.isLawyerIdentity() && LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode().intValue() == serviceSubType) {
                    answerHolder.tvZixun.setVisibility(View.VISIBLE);
                }
            }

            // The consult button and the info area lead to the same navigation. Both listeners are
            // set whatever the button's visibility, so the info area is always clickable.
            answerHolder.tvZixun.setOnClickListener(v -> {
                openConsultation(bean);
            });

            answerHolder.rlInfo.setOnClickListener(v -> {
                openConsultation(bean);
            });

        } else if (viewMode == 1) {
            // Mode 1 lists the user's own answers, which use the same AnswerRecordsBean type as
            // mode 0.
            AnswerRecordsBean data = (AnswerRecordsBean) dataList.get(position);
            MyAnswerViewHolder holder1 = (MyAnswerViewHolder) holder;
            holder1.tvTittle.setText(data.getServiceDesc());
            // Builds a label of the form "# <case type title> · " from the service type.
            holder1.caseType.setText("# " + AppHelper.getCaseTypeTitle(data.getServiceType()) + " · ");
            // Subtypes 901 and 103 prefix the content with a coloured HTML tag; any other subtype
            // leaves tvInfo as it was.
            if (data.getLawyerServiceSubType() == 901) {
                holder1.tvInfo.setText(Html.fromHtml("<font color='#FE6D2A'>#付费回答 </font>" + data.getAnswerContent()));
            } else if (data.getLawyerServiceSubType() == 103) {
                holder1.tvInfo.setText(Html.fromHtml("<font color='#4A90E2'>#公开咨询 </font>" + data.getAnswerContent()));
            }
            holder1.tvTime.setText(data.getTimeCreated());

            //最佳回答
            if (data.getStatus() == 1) {
                // A status of 1 marks a best answer here too, shown as an icon instead of a
                // banner.
                holder1.ivIsbest.setVisibility(View.VISIBLE);
            } else {
                holder1.ivIsbest.setVisibility(View.GONE);
            }

            // Routes by subtype: 103 opens FreeQaActivity with SERVICE_ID, and 901 opens the
            // lawyer or user detail screen with the service id under "id". Other subtypes do
            // nothing on click, and in every case the id is passed as a string.
            holder1.cl_root.setOnClickListener(v -> {
                //根据subService的类型，跳转到对应的页面
                Bundle bundle = new Bundle();
                int serviceId = data.getLawyerServiceId();
                if (data.getLawyerServiceSubType() == 103) {
                    //公开咨询
                    bundle.putString("SERVICE_ID", serviceId + "");
                    Intent it = new Intent(getContext(), FreeQaActivity.class);
                    it.putExtras(bundle);
                    getContext().startActivity(it);
                } else if (data.getLawyerServiceSubType() == 901) {
                    //多人付费回答
                    bundle.putString("id", serviceId + "");
                    // The same subtype 901 opens a different screen for lawyer and user sessions;
                    // only the user screen also receives the MUCH_ANSWER_QUESTION code as "type".
                    if (UserStatusHelper.isLawyerIdentity()) {
                        //律师端
                        Intent it = new Intent(getContext(), MultiansLawyerDetailsAcy.class);
                        it.putExtras(bundle);
                        getContext().startActivity(it);
                    } else {
                        //用户端
                        bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                        Intent it = new Intent(getContext(), MultiansUserDetailsAcy.class);
                        it.putExtras(bundle);
                        getContext().startActivity(it);
                    }
                }
            });

        } else if (viewMode == 2) {

            CommentViewHolder holder1 = (CommentViewHolder) holder;
            // Mode 2 requires DiscoverCommentReps items; the cast fails on any other type.
            DiscoverCommentReps curBean = (DiscoverCommentReps) dataList.get(position);

            holder1.commentTv.setText(curBean.getContent());
            holder1.createTime.setText(curBean.getCreateTime());


            // With a null commentUser, the avatar, name and badges are not touched and keep
            // whatever a reused holder showed before.
            if (curBean.getCommentUser() != null) {
                ImageLoader2.loadImage(getContext(), curBean.getCommentUser().getAvatar(), holder1.avatar, R.drawable.icon_default_lawyer);
                holder1.lawyerName.setText(curBean.getCommentUser().getLawyerName());

                //1=vip 2=yc 3=hxjh
                boolean mHasVip = false;
                boolean mHasYc = false;
                boolean mHasHx = false;

                // Each code is unboxed for the compare, so the tag list and its entries must be
                // non-null. Example: tags [1, 3] show vipIv and hxjhIv and hide ycIv; unknown
                // codes are ignored.
                for (Integer tagCode : curBean.getCommentUser().getTagList()) {
                    if (1 == tagCode) {
                        mHasVip = true;
                    } else if (2 == tagCode) {
                        mHasYc = true;
                    } else if (3 == tagCode) {
                        mHasHx = true;
                    }
                }
                if (mHasVip) {
                    holder1.vipIv.setVisibility(View.VISIBLE);
                } else {
                    holder1.vipIv.setVisibility(View.GONE);
                }
                if (mHasYc) {
                    holder1.ycIv.setVisibility(View.VISIBLE);
                } else {
                    holder1.ycIv.setVisibility(View.GONE);
                }
                if (mHasHx) {
                    holder1.hxjhIv.setVisibility(View.VISIBLE);
                } else {
                    holder1.hxjhIv.setVisibility(View.GONE);
                }
            }
            // With no article object, the title and image are left as the reused holder had them.
            if (curBean.getArticleDiscovery() != null) {

                // A deleted article shows placeholder text in the grey colour instead of its
                // title, which uses the darker colour.
                if (curBean.getArticleDiscovery().isDeleted()) {
                    holder1.title.setText("该文章已被删除");
                    holder1.title.setTextColor(Color.parseColor("#919498"));
                } else {
                    holder1.title.setText(curBean.getArticleDiscovery().getArticleTitle());
                    holder1.title.setTextColor(Color.parseColor("#242A32"));
                }

                // Style 3 is handled as video: the video address plus a snapshot query suffix is
                // loaded as the thumbnail, and the video flag is shown.
                if (curBean.getArticleDiscovery().getArticleStyle() == 3) {
                    ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), curBean.getArticleDiscovery().getArticleVideos() + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_320,h_320,m_fast", holder1.img);
                    holder1.videoFlag.setVisibility(View.VISIBLE);
                } else {
                    // Without pictures a local default image is used; otherwise only the first
                    // picture is loaded.
                    if (StringUtils.isListEmpty(curBean.getArticleDiscovery().getArticlePics())) {
                        holder1.img.setImageResource(R.mipmap.ic_default);
                    } else {
                        ImageLoader2.loadImageWithDefaultPlaceholder(getContext(), curBean.getArticleDiscovery().getArticlePics().get(0), holder1.img);
                    }
                    holder1.videoFlag.setVisibility(View.GONE);
                }
            }

            // A click on a deleted article only shows a toast. Otherwise, including when the
            // article object is null, it builds the article page address from the article id,
            // session id, app version name and user id, then opens it full screen with type 1.
            holder1.rll_article.setOnClickListener(v -> {

                if (curBean.getArticleDiscovery() != null && curBean.getArticleDiscovery().isDeleted()) {
                    ToastHelper2.showToast("该文章已被删除");
                } else {
                    //拼接跳转地址
                    String url = "https://m.lawapp.example/wx-mobile/todayStory/article.html?id=" + curBean.getArticleId() + "&sessionId="
                            + UserSessionManager.getInstance().getSessionId() + "&version="
                            + AndroidUtils.getVersionName() + "&userId=" + UserSessionManager.getInstance().getUserInfo().userId;
                    //普通跳转到webview
                    FullScreenWebViewActivity.startWithType(getContext(), url, 1);
                }
            });

        }
    }

    /**
     * 标记最佳回答，由确认对话框的回调调用
     *
     * @param bean
     */
    void markBest(AnswerRecordsBean bean) {
        // The request body is a JSON object with a single answerId property taken from the bean.
        JsonObject paramObj = new JsonObject();
        paramObj.addProperty("answerId", bean.getId());

        // The result is delivered to the HttpObserver callbacks below, which decide what the UI
        // does with it.
        HttpClientManager.getInstance().getService(MultiAnsService.class)
                .qaBest(paramObj).compose(RxTransformers.singleIoToMain()).subscribe(new HttpObserver<Boolean>() {

            // A response without data changes nothing: evaluable stays set and no event is posted.
            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onDataCallback(Boolean result) {
                //更新为最佳回答，并且预览状态，置为false
                evaluable = false;
                EventBus.getDefault().post(new LawyerAnswerBean(-1));
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the same toast that onFailure shows.
                super.onError(e);
                ToastHelper2.showToast("操作失败");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastHelper2.showToast("操作失败");
            }
        });
    }

    //跳转去律师介绍页面或律所介绍页面
    private void openConsultation(AnswerRecordsBean bean) {
        // An identity of "2" opens the lawyer detail page with the name, lawyer user id and a
        // fixed source tag, while "3" opens the legal-affairs detail page. Any other identity,
        // including null, does nothing, and equals on the literal keeps null from throwing.
        if ("2".equals(bean.getIdentity())) {
            LawyerNavigator.startLawyerMatchDetail(getContext(), bean.getLawyerName(), "" + bean.getLawyerUserId(), "yiwenduoda");
        } else if ("3".equals(bean.getIdentity())) {
            LawyerNavigator.startLegalAffairsDetail(getContext(), "" + bean.getLawyerUserId());
        }
    }

    @Override
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        // The empty view reuses a shared layout, swaps in its own image, and sets a bold HTML
        // message whose text depends on viewMode.
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_simple_empty, parent, false);
        ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.mipmap.queshengye_wxx);
        TextView empty = emptyView.findViewById(R.id.tv_empty);
        empty.setText(Html.fromHtml(
                "<strong>"
                        + "<font color='#242A32'>"
                        + (viewMode == 2 ? "暂无评论" : "暂无回答~")
                        + "</font>"));
        return new SimpleViewHolder(emptyView);
    }


    /**
     * Row for mode 2. ButterKnife.bind fills the annotated fields, and it throws if any id is
     * missing from item_my_comment.
     */
    static class CommentViewHolder extends BaseViewHolder {
        /**
         * This id comes from the com.netease.nim.uikit R class, unlike the rest, which use the
         * app's R.
         */
        @BindView(com.netease.nim.uikit.R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.lawyerName)
        TextView lawyerName;
        @BindView(R.id.vipIv)
        ImageView vipIv;
        @BindView(R.id.ycIv)
        ImageView ycIv;
        @BindView(R.id.hxjhIv)
        ImageView hxjhIv;
        @BindView(R.id.createTime)
        TextView createTime;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.commentTv)
        TextView commentTv;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.videoFlag)
        ImageView videoFlag;
        @BindView(R.id.rll_article)
        RLinearLayout rll_article;

        CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for mode 1; its fields must exist in item_my_answer or binding throws in the
     * constructor.
     */
    static class MyAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTittle)
        RTextView tvTittle;

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.caseType)
        TextView caseType;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.ivIsbest)
        ImageView ivIsbest;

        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;

        MyAnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for mode 0 and for the fallback mode; binding needs every id below to exist in
     * item_answer.
     */
    static class AnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.ivHead)
        RoundedImageView ivHead;
        @BindView(R.id.iv_authen_flag)
        ImageView ivAuthenFlag;
        @BindView(R.id.tvLawyerName)
        TextView tvLawyerName;
        @BindView(R.id.iv_member_logo)
        ImageView iv_member_logo;
        @BindView(R.id.lawFirm)
        TextView lawFirm;
        @BindView(R.id.tvZixun)
        RTextView tvZixun;
        @BindView(R.id.rlInfo)
        RelativeLayout rlInfo;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.rlBest)
        LinearLayout rlBest;
        @BindView(R.id.tvBest)
        TextView tvBest;

        AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
