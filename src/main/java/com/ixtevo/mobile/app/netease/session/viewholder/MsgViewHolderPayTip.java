/*
 * Renders a payment notice as a centered row with no bubble and no avatar. bindContentView fills
 * it only for received messages and hides the content for the others. The title text ends with a
 * link that opens PayTipDialog. Long clicks are handled without action and no read receipt is
 * shown.
 */
package com.ixtevo.mobile.app.netease.session.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.PayTipAttachment;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.dialog.PayTipDialog;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.session.UserSessionManager;
import com.ruffian.library.widget.RLinearLayout;

public class MsgViewHolderPayTip extends MsgViewHolderBase {

    private TextView titleTv;
    private RLinearLayout ll_content;

    private PayTipAttachment payTipAttachment;

    public MsgViewHolderPayTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 设置指定部分可点击并变色
     */
    private SpannableString setClickableSpan(String text){
        // The span covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // appended around it outside the link.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ClickableSpan() {
            //点击弹出收费说明
            @Override
            public void onClick(View widget) {
                new PayTipDialog(context).show();
            }

            //改变颜色
            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link styling, then the color is replaced
                // and the underline removed.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3A75F6"));
                ds.setUnderlineText(false);
            }

        }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    @Override
    protected boolean isShowBubble() {
        return false;   //隐藏气泡，默认是显示气泡的
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;    //设置为中间样式
    }

    @Override
    public void inflateContentView() {
        titleTv = view.findViewById(R.id.tv_title);
        ll_content = view.findViewById(R.id.ll_content);
    }

    @Override
    public void bindContentView() {

        // Without an attachment, nothing is changed, so the views keep whatever an earlier bind
        // left.
        if(message.getAttachment()==null){
            return;
        }

        //只展示对方消息
        if(isReceivedMessage()){
            ll_content.setVisibility(View.VISIBLE);
            payTipAttachment = (PayTipAttachment) message.getAttachment();

            // The phone number comes from the current session's user info and is masked before
            // display.
            final String info = UserSessionManager.getInstance().getUserInfo().mobileNo;

            titleTv.setText("您可以将"+ StringUtils.maskPhoneNumber(info)+"的联系方式告知律师，并接受Ta的来电，提高解决问题的速度。");

            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append(payTipAttachment.getToTitle());
            spanBuilder.append(setClickableSpan("《为什么咨询要收费》"));

            // LinkMovementMethod is needed for the ClickableSpan to receive taps. Without it, the
            // link text would show but not respond.
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            titleTv.setText(spanBuilder);

        }else{
            // Hiding the content here stops a recycled row from showing a notice that belonged to
            // a received message.
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean onItemLongClick() {
        // Returning true handles the long click here, with no action taken.
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_ser_pay_tip;
    }
}
