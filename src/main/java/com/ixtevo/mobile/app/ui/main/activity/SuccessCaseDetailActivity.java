/*
 * Shows one success case fetched by id through LawyerDetailPresenter and lets the user share it.
 * initData reads "successCaseId", shows a loading overlay and asks the presenter for the detail.
 * The presenter reports back through showSuccessCase, which stores the bean and fills the bound
 * views, including a reviewer block parsed from a JSON string. The stored bean also decides
 * whether the share button in onViewClicked does anything.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.LawyerFirmBean;
import com.ixtevo.mobile.app.ui.main.bean.SuccessCaseBean;
import com.ixtevo.mobile.app.ui.main.bean.UserEvaluation;
import com.ixtevo.mobile.app.ui.main.contract.LawyerCaseContract;
import com.ixtevo.mobile.app.ui.main.presenter.LawyerDetailPresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.dialog2.ProgressHelper;
import com.umeng.analytics.MobclickAgent;

public class SuccessCaseDetailActivity extends BaseActivity<LawyerCaseContract.Presenter> implements LawyerCaseContract.View2 {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.customName)
    TextView customName;
    @BindView(R.id.businessType)
    TextView businessType;
    @BindView(R.id.seoTitle)
    TextView seoTitle;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.painPoints)
    TextView painPoints;
    @BindView(R.id.caseReturn)
    TextView caseReturn;
    @BindView(R.id.productServidceshow)
    TextView productServidceshow;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    /**
     * Null until showSuccessCase runs; the share action does nothing before then.
     */
    private SuccessCaseBean caseBean;

    @Override
    public void showSuccessCase(SuccessCaseBean sInfo) {
        caseBean = sInfo;
        // A null result leaves every field empty and keeps sharing disabled.
        if(caseBean != null){
            customName.setText(sInfo.getCustomName());
            businessType.setText(sInfo.getBusinessType());
            seoTitle.setText(sInfo.getTitle());
            introduction.setText(sInfo.getIntroduction());
            painPoints.setText(sInfo.getPainPoints());
            // The return amount is wrapped in a coloured font tag followed by a plain unit suffix;
            // for example 50 renders as a coloured "50" and then the suffix.
            String s = "<font color='#F96972'>" + sInfo.getCaseReturn() + "</font>万元";
            caseReturn.setText(Html.fromHtml(s));
            productServidceshow.setText(sInfo.getProductServidceshow());
            // The evaluation arrives as a JSON string inside the bean and is parsed with the
            // shared Gson; a null result skips the whole reviewer block.
            UserEvaluation userEvaluation = JsonUtils.getGson().fromJson(sInfo.getUserEvaluation(), new TypeToken<UserEvaluation>(){}.getType());
            if(userEvaluation != null){
                position.setText(userEvaluation.getPosition());
                name.setText(userEvaluation.getName());
                String mob = userEvaluation.getMobile();
                // A number that passes the check keeps its first three and last four characters,
                // so 12345678901 becomes 123****8901; substring(7, 11) needs at least 11
                // characters. Any other value is shown unmasked.
                if(StringUtils.isMobilePhone(mob)){
                    mob = mob.substring(0, 3) + "****" + mob.substring(7, 11);
                }
                mobile.setText(mob);
                // A leading full-width space indents the review text.
                content.setText("　" + userEvaluation.getContent());
                Glide.with(this).load(userEvaluation.getAvatar()).into(avatar);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        ProgressHelper.showLoading(this);
        // A missing extra yields -1, which is still passed to the presenter.
        int sucessCaseId = getIntent().getIntExtra("successCaseId", -1);
        mPresenter.querySuccessCaseDetail(sucessCaseId);

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_success_case_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("星辰成功案例精选");
    }

    @Override
    public LawyerCaseContract.Presenter initPresenter() {

        // The activity serves as both the context and the view for the presenter.
        return new LawyerDetailPresenter(this, this);
    }

    @Override
    public void showLawyerDetail(LawyerFirmBean lawyerFirmBean) { }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before either action runs.
        if(ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:{
                // The share link embeds the case id, and an analytics event is logged before the
                // share board is configured and shown.
                if (caseBean != null) {
                    String target = "https://m.app.example/wx-mobile/successCaseDetail.html?id=" + caseBean.getId() + "&type=share";
                    String title = caseBean.getTitle();
                    MobclickAgent.onEvent(this, "lawyerPromotionSharePV");
                    ShareUtils.openShareBoard(this, new ShareListener(this), "链接", target, "他们的官司是如何胜诉且拿到回款的呢", title, "https://oss.app.example/shareImg/cgal.png");
                    ShareUtils.showShareBoard();
                }
            }
            break;
        }
    }
}
