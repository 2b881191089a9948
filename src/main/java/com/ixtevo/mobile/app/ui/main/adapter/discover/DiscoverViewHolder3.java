/*
 * Fills an article card that can show an author header, a text or video cover and a follow button.
 * setData first decides whether the header row is shown, then derives the author's badges from the
 * tag list, then sets the follow button from the author's source, the signed-in user and the
 * follow state, and finally fills the shared text fields and the cover. Avatar and follow taps go
 * to the adapter's listener with the holder's current position. mode comes from the adapter and
 * turns the header off whenever it is nonzero.
 */
package com.ixtevo.mobile.app.ui.main.adapter.discover;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.discover.DiscoverReps;
import com.ixtevo.mobile.app.ui.webview.CommonWebViewActivity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public class DiscoverViewHolder3 extends BaseViewHolder<DiscoverReps> {
    @BindView(com.netease.nim.uikit.R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.lawfirm)
    TextView lawfirm;
    @BindView(R.id.authenIv)
    ImageView authenIv;
    @BindView(R.id.vipIv)
    ImageView vipIv;
    @BindView(R.id.ycIv)
    ImageView ycIv;
    @BindView(R.id.hxjhIv)
    ImageView hxjhIv;
    @BindView(butterknife.R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.common.lib.R.id.content)
    TextView content;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.attention)
    RTextView attention;
    @BindView(R.id.rIv)
    RImageView rIv;
    @BindView(R.id.rPlayIv)
    ImageView rPlayIv;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;

    /**
     * May be null; both tap handlers check it before calling.
     */
    private DiscoverAdapter.OnDiscoverActionListener listener;
    /**
     * Only the value 0 lets the author header appear.
     */
    private int mode;

    public DiscoverViewHolder3(View itemView, DiscoverAdapter.OnDiscoverActionListener listener,int mode) {
        super(itemView);
        this.listener = listener;
        this.mode = mode;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Visibility is set on both branches of every check because holders are reused across items;
     * leaving a branch out would carry badges, follow buttons or covers over from an earlier item.
     * A null item leaves every view as it was.
     */
    @Override
    public void setData(DiscoverReps data) {
        super.setData(data);

        if(data!= null){
            // When there is no author or mode is not 0, rl_info is hidden.
            if (data.getLawyerInfo() != null && mode==0) {
                rl_info.setVisibility(View.VISIBLE);
                //头像
                ImageLoader2.loadImage(avatar.getContext(), data.getLawyerInfo().getAvatar(), avatar, R.drawable.icon_default_lawyer);
                // The position is read at tap time through getAdapterPosition, so it reflects
                // moves in the list since the card was bound.
                avatar.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onAvatarClick(getAdapterPosition(), data);
                    }
                });
                lawyerName.setText(data.getLawyerInfo().getLawyerName());
                lawfirm.setText(data.getLawyerInfo().getCurrLawFirm());
                if (data.getLawyerInfo().isLawyerStatus()) {
                    authenIv.setVisibility(View.VISIBLE);
                } else {
                    authenIv.setVisibility(View.GONE);
                }

                // Tags 1, 2 and 3 switch on vipIv, ycIv and hxjhIv; other values are ignored and
                // repeats change nothing, e.g. tags [3, 7, 1] show vipIv and hxjhIv and hide ycIv.
                boolean isVip = false;
                boolean isYiCai = false;
                boolean isHxjh = false;
                for(int tag: data.getLawyerInfo().getTagList()){
                    if(1 == tag){
                        isVip = true;
                    }else if(2 == tag){
                        isYiCai = true;
                    }else if(3 == tag){
                        isHxjh = true;
                    }
                }

                //VIP标签
                if (isVip) {
                    vipIv.setVisibility(View.VISIBLE);
                } else {
                    vipIv.setVisibility(View.GONE);
                }
                if (isYiCai) {
                    ycIv.setVisibility(View.VISIBLE);
                } else {
                    ycIv.setVisibility(View.GONE);
                }
                if (isHxjh) {
                    hxjhIv.setVisibility(View.VISIBLE);
                    // Tapping this badge opens a fixed web page in CommonWebViewActivity, passing
                    // an empty third argument.
                    hxjhIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonWebViewActivity.launch(getContext(),"https://m.lawapp.example/wx-mobile/activity/marsplan.html","");
                        }
                    });
                } else {
                    hxjhIv.setVisibility(View.GONE);
                }

                // The follow button can only appear when the author's source is exactly the string
                // "1"; a null source also hides it because equals is called on the literal.
                if (!"1".equals(data.getLawyerInfo().getSource())) {
                    attention.setVisibility(View.GONE);
                } else {
                    // The author's id is turned into text for the comparison, e.g. 42 becomes
                    // "42", so a signed-in user whose id matches gets no follow button on their
                    // own articles.
                    if(UserSessionManager.getInstance().isLoggedIn() && UserSessionManager.getInstance().getUserInfo().userId.equals(""+data.getLawyerInfo().getUserId())){
                        attention.setVisibility(View.GONE);
                    }else{
                        // Followed authors get grey text, others blue text, and both states share
                        // the same light background.
                        if (data.getLawyerInfo().isFollow()) {
                            attention.setText("已关注");
                            attention.setTextColor(Color.parseColor("#A7AAAD"));
                            attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                        } else {
                            attention.setText("+关注");
                            attention.setTextColor(Color.parseColor("#4a90e2"));
                            attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                        }
                        attention.setVisibility(View.VISIBLE);
                        attention.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onFollowClick(getAdapterPosition(), data);
                            }
                        });
                    }
                }
            } else {
                rl_info.setVisibility(View.GONE);
            }

            // These fields are filled whether or not the header is shown; content takes the
            // subtitle here, not the body.
            time.setText(data.getCreateTime());
            title.setText(data.getArticleTitle());
            content.setText(data.getArticleSubTitle());
            tag.setText("#" + data.getArticleCategory());
            counts.setText(data.getPartiNumber() + "阅读");


            // Article style 3 is a video: the cover is a snapshot from the video address and the
            // play icon is shown. Other styles show the first picture when there is one, else hide
            // the cover, and hide the play icon in both cases.
            if (3 == data.getArticleStyle()) {
                String videoCoverUrl = data.getArticleVideos()+"?x-oss-process=video/snapshot,t_7000,f_jpg,w_320,h_320,m_fast";
                ImageLoader2.loadImageWithDefaultPlaceholder(rIv.getContext(), videoCoverUrl, rIv);
                rIv.setVisibility(View.VISIBLE);
                rPlayIv.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isListEmpty(data.getArticlePics())) {
                    rIv.setVisibility(View.GONE);
                } else {
                    ImageLoader2.loadImageWithDefaultPlaceholder(rIv.getContext(), data.getArticlePics().get(0), rIv);
                    rIv.setVisibility(View.VISIBLE);
                }
                rPlayIv.setVisibility(View.GONE);
            }
        }
    }
}
