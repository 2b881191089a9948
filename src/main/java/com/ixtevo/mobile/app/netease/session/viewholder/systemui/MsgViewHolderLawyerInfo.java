/*
 * Renders a lawyer profile card in chat with avatar, name, city, a licence line, medal tags and an
 * introduction built from practice areas, industries and profile text. An identity of "3" switches
 * the card to platform-certified mode, which hides the medals and makes a tap show a toast instead
 * of opening LawyerMatchDetailActivity. bindContentView reads everything from the message
 * attachment and captures it in the click listener, so each bind replaces the listener with one
 * tied to that message.
 */
package com.ixtevo.mobile.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.extension.LawyerInfoAttachment;
import com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.ixtevo.mobile.app.ui.main.adapter.MedalRecordAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.util.StringUtils;
import com.minevan.base.util.ToastHelper2;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MsgViewHolderLawyerInfo extends MsgViewHolderBase {

    private CircleImageView avatar;
    private TextView lawyerName;
    private TextView location;
    private TextView lawyerNo;
    private TextView personalIntro;
    private TagFlowLayout flagRecycler;
    private LinearLayout ll_root;

    public MsgViewHolderLawyerInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Builds a fresh MedalRecordAdapter for the given list on every call and sets it on the tag
     * layout, replacing any earlier adapter.
     */
    private void initDataRecycler(List<MedalRecordBean> trustTypeBeanList) {
        MedalRecordAdapter medalAdapter = new MedalRecordAdapter(context, trustTypeBeanList);
        flagRecycler.setAdapter(medalAdapter);
    }

    @Override
    public void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        LawyerInfoAttachment attachment = (LawyerInfoAttachment) message.getAttachment();
        ImageLoader2.loadImage(context, attachment.getAvatar(), avatar, R.drawable.icon_default_lawyer);
        lawyerName.setText(attachment.getUserName());
        location.setText(attachment.getCity());

        // 身份为"3"时显示平台认证，不展示勋章
        if ("3".equals(attachment.getIdentity())) {
            lawyerNo.setText("平台认证");
            flagRecycler.setVisibility(View.GONE);
        } else {
            // Non-certified lawyers show the licence number, or '-' when it is empty. The medal
            // row appears only when the medal list is non-empty and is otherwise hidden, so medals
            // from an earlier bind do not remain.
            lawyerNo.setText("执业证：" + StringUtils.defaultIfEmpty(attachment.getLawyerNo(), "-"));
            // 勋章列表
            if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(attachment.getMedalList())) {
                initDataRecycler(attachment.getMedalList());
                flagRecycler.setVisibility(View.VISIBLE);
            } else {
                flagRecycler.setVisibility(View.GONE);
            }
        }

        //拼接擅长标签，个人简介
        StringBuilder content = new StringBuilder();
        // goodAt collects practice areas and then industries, each followed by '、'. The prefix 擅长：
        // is added only once, by whichever list is non-empty first.
        StringBuilder goodAt = new StringBuilder();
        if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(attachment.getAdvFiledNewList())) {
            goodAt.append("擅长：");
            for (String s : attachment.getAdvFiledNewList()) {
                goodAt.append(s).append("、");
            }
        }

        if (!com.ixtevo.mobile.app.utils.StringUtils.isListEmpty(attachment.getAdvIndustryList())) {
            if (goodAt.length() < 1) {
                goodAt.append("擅长：");
            }
            for (String s : attachment.getAdvIndustryList()) {
                goodAt.append(s).append("、");
            }
        }
        if (goodAt.length() > 0) {
            // Cutting at the last '、' drops the trailing separator. Areas [A, B] and industries
            // [C] give 擅长：A、B、C、, which is trimmed to 擅长：A、B、C and then ends with 。 before the
            // profile text.
            content.append(goodAt.substring(0, goodAt.lastIndexOf("、")));
            content.append("。");
        }
        // The profile is appended after the skills sentence, with null turned into an empty
        // string, so a lawyer with both lists empty shows only the profile.
        personalIntro.setText(content.append(com.minevan.base.util.StringUtils.nullToEmpty(attachment.getPersonProfile())).toString());

        ll_root.setOnClickListener(v -> {
            if ("3".equals(attachment.getIdentity())) {
                ToastHelper2.showToast("暂未开通个人主页");
            } else {
                Intent intent = new Intent(context, LawyerMatchDetailActivity.class);
                intent.putExtra("lawyerName", attachment.getUserName());
                // Along with the name and id, the detail screen receives fixed values: lawyerType
                // IMtouxiang, and authenticated and settled both set to true.
                intent.putExtra("lawyerType", "IMtouxiang");
                intent.putExtra("lawyerId", "" + attachment.getUserId());
                intent.putExtra("isAuthen", true);
                intent.putExtra("isSettleStatus", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        lawyerName = findViewById(R.id.lawyerName);
        location = findViewById(R.id.location);
        lawyerNo = findViewById(R.id.lawyerNo);
        personalIntro = findViewById(R.id.personalIntro);
        flagRecycler = findViewById(R.id.flagRecycler);
        ll_root = findViewById(R.id.ll_root);
    }


    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.msg_item_lawyer_info_;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }

    @Override
    protected boolean onItemLongClick() {
        // Always returns true for long presses on this card instead of deferring to the base
        // class.
        return true;
    }
}
