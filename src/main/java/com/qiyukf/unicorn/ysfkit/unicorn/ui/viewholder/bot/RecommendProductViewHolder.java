/*
 * Renders a bot product recommendation as a horizontally scrolling row of product cards, each
 * filled by the inner ProductItemHolder, plus an optional trailing "change" card. Card taps branch
 * on product type. "url" hands the url to the SDK's item click listener, while "block" builds a
 * disabled SessionAttachment from the product's JSON and sends it as a custom message on this
 * session. The change card calls sendRequest with the attachment's action. The holder draws no
 * bubble and no time.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.HorizontalSlidingLabelTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfo;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionInfoProvider;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper3;
import com.qiyukf.unicorn.ysfkit.unicorn.session.attach.SessionAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

import java.util.List;

public class RecommendProductViewHolder extends BaseMessageViewHolder {

    private HorizontalScrollView scrollView;

    private LinearLayout productContainer;

    /**
     * This field is rewritten on every bind, and the change card's listener reads it at click
     * time, so a click uses whichever message was bound last.
     */
    private HorizontalSlidingLabelTemplate attachment;


    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_msg_view_holder_recommend_product;
    }

    @Override
    protected void findContentViews() {
        productContainer = (LinearLayout) findViewById(R.id.ysf_ll_recommend_parent);
        scrollView = (HorizontalScrollView) findViewById(R.id.ysf_hsl_recommend);
    }

    @Override
    protected boolean isBubbleEnabled() {
        return false;
    }

    @Override
    protected void bindContent() {
        // Cards are rebuilt on every bind, so a recycled holder never keeps cards from another
        // message.
        productContainer.removeAllViews();
        attachment = (HorizontalSlidingLabelTemplate) message.getAttachment();
        // Reset the scroll position only the first time this message is bound
        if (Build.VERSION.SDK_INT >= 14 && !attachment.isReady()) {
            scrollView.setScrollX(0);
            // The flag lives on the attachment, so later binds of this message skip the reset.
            attachment.setReady(true);
        }
        List<ProductDetail> productDetails = attachment.getList();
        for (int i = 0; i < productDetails.size(); i++) {
            final ProductDetail detail = productDetails.get(i);
            View childView = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_product, productContainer, false);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types other than "url" and "block" do nothing on tap.
                    if ("url".equals(detail.getType())){
                        if (UnicornSdk.getOptions().onMessageItemClickListener != null) {
                            UnicornSdk.getOptions().onMessageItemClickListener.onUrlClicked(context, detail.getUrl());
                        }
                    }else if ("block".equals(detail.getType())){
                        // Only the "block" branch checks isMessageValid(); url taps still work on
                        // an invalid message.
                        if (!isMessageValid()) {
                            ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                            return;
                        }
                        // Inside the listener, this local shadows the holder's attachment field.
                        SessionAttachment attachment = new SessionAttachment();
                        attachment.fromJson(detail.getJson());
                        // The attachment built from the product JSON is marked disabled before it
                        // is sent.
                        attachment.setEnabled(false);

                        SessionInfo a = new SessionInfo();
                        // The SessionInfo takes its session id, title and type from the attachment
                        // just parsed.
                        a.setSessionId(attachment.getSessionId());
                        a.setTitle(attachment.getTitle());
                        a.setType(attachment.getType());
                        ((SessionInfoProvider) attachment).setSessionInfo(a);

                        // The message uses the displayed message's session id via
                        // RecommendProductViewHolder.this, because the local message variable
                        // shadows the field.
                        IMMessage message = MessageBuilder.createCustomMessage(RecommendProductViewHolder.this.message.getSessionId(),
                                SessionTypeEnum.Ysf, attachment);
                        SessionHelper3.sendMessageAsync(message);

                    }

                }
            });
            RecommendProductViewHolder.ProductItemHolder productItemHolder = new RecommendProductViewHolder.ProductItemHolder(childView);
            productItemHolder.bind(detail);
            productContainer.addView(childView);

        }

        // The change card appears only with at least five products and a non-null action; four
        // products or a null action add nothing after the cards.
        if (attachment.getList().size() >= 5 && attachment.getAction() != null){
            View moreView = LayoutInflater.from(context).inflate(R.layout.ysf_item_recommend_change, productContainer, false);
            // The card is added first, then its params are read back as LinearLayout params,
            // resized to 158 by 245 dp and reapplied.
            productContainer.addView(moreView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moreView.getLayoutParams();
            params.width = ScreenUtils.dpToPx(158);
            params.height = ScreenUtils.dpToPx(245);
            moreView.setLayoutParams(params);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                        return;
                    }
                    // The action target, the action name and a fixed label string are passed as
                    // the three request arguments.
                    sendRequest(attachment.getAction().getTarget(), attachment.getAction().getPName(), "换一批");
                }
            });
        }
    }

    /**
     * Holds the four views of one product card; bindContent creates one per card and binds it
     * once.
     */
    protected class ProductItemHolder {

        private ImageView image;

        private TextView title;

        private TextView attrOne;

        private TextView attrTwo;


        public ProductItemHolder(View itemView) {
            image = itemView.findViewById(R.id.ysf_iv_item_recommend_img);
            title = itemView.findViewById(R.id.ysf_tv_item_recommend_title);
            attrOne = itemView.findViewById(R.id.ysf_tv_item_recommend_attr1);
            attrTwo = itemView.findViewById(R.id.ysf_tv_item_recommend_attr2);
        }

        public void bind(final ProductDetail detail) {
            // Product images are requested at 158dp square, the same 158dp used for the change
            // card's width.
            ImageLoaderKit.loadImage(detail.getImageUrl(), image, ScreenUtils.dpToPx(158), ScreenUtils.dpToPx(158));
            title.setText(detail.getTitle());
            attrOne.setText(detail.getAttr1());
            attrTwo.setText(detail.getAttr2());
        }
    }

    /**
     * The time is hidden, matching isBubbleEnabled above, which drops the bubble.
     */
    @Override
    protected boolean isTimeShown() {
        return false;
    }

}
