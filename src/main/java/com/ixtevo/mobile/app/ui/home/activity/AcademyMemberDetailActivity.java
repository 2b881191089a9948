/*
 * Shows the profile of one academy member and lets the user share it. initData shows a loading
 * indicator and asks the presenter for the detail, using the "id" intent extra. The presenter
 * answers through showAcademyMemberDetail, which hides the indicator, keeps the bean in member and
 * fills the labels, photo and course tags. The share button in the title bar reads that same
 * member field to build the share link and text. The other view callbacks of the contract are left
 * empty here.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.bean.AcademyMemberBean;
import com.ixtevo.mobile.app.ui.home.bean.ArticleBean;
import com.ixtevo.mobile.app.ui.home.contract.AcademyContract;
import com.ixtevo.mobile.app.ui.home.presenter.InstitutePresenter;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ShareUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.utils.share.ShareListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;
import com.minevan.base.util.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AcademyMemberDetailActivity extends BaseActivity<AcademyContract.AcademyPresenter> implements AcademyContract.AcademyView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.researchField)
    TextView researchField;
    @BindView(R.id.offeringCourses)
    TagFlowLayout offeringCourses;
    @BindView(R.id.personalIntro)
    TextView personalIntro;
    @BindView(R.id.publishedPapers)
    TextView publishedPapers;
    @BindView(R.id.books)
    TextView books;

    /**
     * Null until showAcademyMemberDetail runs, and stays null if the presenter delivers a null
     * bean; the share button does nothing while it is null.
     */
    private AcademyMemberBean member;

    @Override
    protected int initContentView() {
        return R.layout.activity_academy_member_detail;
    }

    @Override
    protected void initData() {
        ProgressHelper.showLoading(this);
        // A missing "id" extra becomes -1, which is passed on to the presenter unchanged.
        mPresenter.getAcademyMembersDetail(getIntent().getIntExtra("id", -1));
    }

    @Override
    protected void initView() {
        // Binding must happen before the title views below are touched, since they are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        tvCenter.setText("研究院成员介绍");
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);

    }

    @Override
    public AcademyContract.AcademyPresenter initPresenter() {
        // The activity is passed twice, once as the context and once as the view that receives the
        // presenter's callbacks.
        return new InstitutePresenter(this, this);
    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {
        // The indicator is hidden before the null check, so a null result still clears the loading
        // state.
        ProgressHelper.dismissProgressHud();
        member = bean;
        if (null != bean) {
            name.setText("研究院成员：" + bean.getName());
            name1.setText(bean.getName());
            // An empty or null school is shown as an empty label rather than being passed to
            // setText directly.
            school.setText(TextUtils.isEmpty(bean.getSchool()) ? "" : bean.getSchool());
            // Glide loads the avatar URL asynchronously, and with(this) ties the request to this
            // activity's lifecycle.
            Glide.with(this).load(bean.getAvartar()).into(photo);
            duty.setText(bean.getDuty());
            researchField.setText(bean.getResearchField());
            Gson gson = JsonUtils.getGson();

            // offeringCourses arrives as a JSON array string. For example, ["Civil
            // Law","Evidence"] becomes a two-element list and so two tags. The TypeToken subclass
            // keeps the generic element type for Gson.
            List<String> offeringCoursesList = gson.fromJson(bean.getOfferingCourses(), new TypeToken<List<String>>() {
            }.getType());
            // The adapter is set only for a non-empty list, so no tags are drawn when there are no
            // courses.
            if (!StringUtils.isListEmpty(offeringCoursesList)) {
                offeringCourses.setAdapter(new TagAdapter<String>(offeringCoursesList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag inflates a new TextView with the flow layout as the parent for
                        // its layout params, but without attaching it, because the layout adds the
                        // returned view itself.
                        TextView tv = (TextView) LayoutInflater.from(AcademyMemberDetailActivity.this)
                                .inflate(R.layout.course_non_tabflow_tv,
                                        offeringCourses, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
            personalIntro.setText(bean.getPersonalIntro());
            publishedPapers.setText(bean.getPublishedPapers());
            books.setText(bean.getBooks());
        }
    }

    @Override
    public void showAcademyMembers(String jsonData) {

    }

    @Override
    public void showArticles(String jsonData) {

    }

    @Override
    public void showArticleDetail(ArticleBean mDetailsBean) {

    }

    @OnClick({R.id.iv_title_right, R.id.ll_title_left, R.id.go_return})
    public void onViewClicked(View view) {
        // A tap that isFastClick rejects is dropped before any case runs, so rapid taps cannot
        // finish the activity or open the share board twice.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            // The title-bar back area and the in-page return button both just close the screen.
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.go_return:
                finish();
                break;
            case R.id.iv_title_right:
                // Requires member to be non-null; tapping share before the detail has loaded, or
                // after a null result, does nothing.
                if (member == null) break;
                // The share text joins the member's school and name with fixed wording, and
                // getShareTitle supplies the title.
                String shareText = member.getSchool() + "大学" +
                        member.getName() + "教授/博士加入星辰诉讼投资研究院";
                // The share link carries the member's id and a type=share query, and the share
                // image is a fixed address. The board is configured here and then shown by the
                // next call, so this order must be kept.
                ShareUtils.openShareBoard(this, new ShareListener(this), "链接",
                        "https://m.sample-host.example/wx-mobile/academy/academyProfessor.html?id=" + member.getId() + "&type=share",
                        member.getShareTitle(),
                        shareText,
                        "https://oss.sample-host.example/shareImg/academyProfessor.png");
                ShareUtils.showShareBoard();
                break;
            default:
                break;
        }
    }
}
