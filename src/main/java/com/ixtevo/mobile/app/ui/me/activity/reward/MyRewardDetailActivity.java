/*
 * Shows one submitted clue, taken from the serializable "data" extra that
 * CheckoutApplyRewardActivity sends on a row tap. It displays the account name with a masked phone
 * number, the formatted bank card number, the apply time and description, the clue type tags, and
 * a grid of attached images. Tapping an image opens PreviewImageActivity. Without the extra, the
 * views keep their layout contents.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.me.activity.PreviewImageActivity;
import com.ixtevo.mobile.app.ui.me.activity.adapter.PhotoListAdapter;
import com.ixtevo.mobile.app.ui.me.bean.MyApplyResponse;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.WinhcGridView;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MyRewardDetailActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nameMobile)
    TextView nameMobile;
    @BindView(R.id.bankNo)
    TextView bankNo;
    @BindView(R.id.applyTime)
    TextView applyTime;
    @BindView(R.id.applyDesc)
    TextView applyDesc;
    @BindView(R.id.gridView)
    WinhcGridView gridView;
    @BindView(R.id.clueType)
    TagFlowLayout clueType;
    /**
     * Set once in initView; null when the intent carries no "data" extra.
     */
    private MyApplyResponse myApply;

    private PhotoListAdapter imagesAdapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvCenter.setText("我提交的线索详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        myApply = (MyApplyResponse) getIntent().getSerializableExtra("data");
        // The phone number keeps characters 0–2 and 7–10 with four stars between them, so
        // "13812345678" shows as "138****5678". An empty or null number leaves the name followed
        // by a single space.
        if (myApply != null) {
            //联系人姓名和手机号  银行卡号
            nameMobile.setText(myApply.getAccountName() + " " + (TextUtils.isEmpty(myApply.getMobileNo()) ? "" :
                    myApply.getMobileNo().substring(0, 3) + "****" + myApply.getMobileNo().substring(7, 11)));
            bankNo.setText(StringUtils.formatBankCard(myApply.getAccountNo(), true));

            // resultAttach is parsed with the shared Gson as a JSON array of strings, which
            // becomes the image URL list for both the grid and the preview.
            List<String> imageUrls = JsonUtils.getGson().fromJson(myApply.getResultAttach(),
                    new TypeToken<List<String>>() {
                    }.getType());

            //申请时间 申请描述
            applyTime.setText(myApply.getApplyTime());
            applyDesc.setText(myApply.getClueDesc());
            // One TextView per clue type name, inflated from common_tv against clueType without
            // attaching, since TagFlowLayout adds the returned view itself.
            clueType.setAdapter(new TagAdapter<String>(myApply.getClueTypeNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(MyRewardDetailActivity.this).inflate
                            (R.layout.common_tv, clueType, false);
                    tv.setText(s);
                    return tv;
                }
            });

            //加载图片列表
            imagesAdapter = new PhotoListAdapter(this, imageUrls, R.layout.item_reward_imgs_layout_1);
            gridView.setAdapter(imagesAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped grid position is passed as the starting index into the same
                    // imageUrls list the grid shows, so preview and grid agree on order.
                    PreviewImageActivity.start(MyRewardDetailActivity.this, imageUrls, i);
                }
            });
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        // ClickThrottle.isFastClick can veto the click before it reaches the switch.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_reward_detail;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter; this screen only displays the intent's data.
        return null;
    }
}
