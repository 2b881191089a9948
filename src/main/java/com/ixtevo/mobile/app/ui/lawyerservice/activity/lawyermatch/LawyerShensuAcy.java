/*
 * Lets the user appeal an evaluation. The screen shows the evaluation passed in the intent under
 * "data" and posts the typed reason to the service's appeal call. initView fills the read-only
 * fields. The commit click, throttled against rapid taps, checks the reason and calls
 * submitComplaint, which on a true result returns RESULT_OK with isAppael set to "1" and finishes.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.lawyermatch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.lawyerservice.request.LawyerService;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class LawyerShensuAcy extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ratBar)
    AppCompatRatingBar ratBar;
    @BindView(com.ixtevo.mobile.app.R.id.consultType)
    TextView consultType;
    @BindView(com.ixtevo.mobile.app.R.id.consultTime)
    TextView consultTime;
    @BindView(com.common.lib.R.id.content)
    TextView content;
    @BindView(com.ixtevo.mobile.app.R.id.flag)
    TextView flag;
    @BindView(com.ixtevo.mobile.app.R.id.edit)
    REditText edit;
    @BindView(R.id.commit)
    RTextView commit;
    /**
     * Set only from the intent in initView; submitComplaint reads its id.
     */
    private ConsultEvaluateBean consultEvaluate;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        consultEvaluate = (ConsultEvaluateBean) getIntent().getSerializableExtra("data");
        // When the extra is missing, every display field stays as the layout defines it.
        if (consultEvaluate != null) {
            ImageLoader2.loadImage(avatar.getContext(), consultEvaluate.getAvatar(), avatar, com.ixtevo.mobile.app.R.drawable.icon_default_lawyer);
            name.setText(consultEvaluate.getNickName());
            consultType.setText(consultEvaluate.getLawyerServiceSubTypeDesc());
            ratBar.setRating(consultEvaluate.getRankGrade());
            consultTime.setText(consultEvaluate.getRankTime());
            // Empty or null content hides the text view rather than leaving a blank line.
            if (TextUtils.isEmpty(consultEvaluate.getRankContent())) {
                content.setVisibility(View.GONE);
            } else {
                content.setText(consultEvaluate.getRankContent());
                content.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isListEmpty(consultEvaluate.getRankLabel())) {
                flag.setVisibility(View.GONE);
            } else {
                // Labels are joined with slashes and the trailing slash is cut off, so [a, b]
                // builds "a/b/" and becomes "a/b".
                StringBuilder builder = new StringBuilder();
                for (String s : consultEvaluate.getRankLabel()) {
                    builder.append(s + "/");
                }
                flag.setText(builder.toString().substring(0, builder.toString().lastIndexOf("/")));
                flag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.acy_lawyer_shensu;
    }

    /**
     * No presenter is used; submitComplaint makes the request directly.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // Taps that ClickThrottle reports as too fast are ignored, and a reason that is blank
        // after trimming shows a prompt instead of being sent.
        if (!ClickThrottle.isFastClick()) {
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                ToastHelper2.showToast("请填写您的申诉原因");
                return;
            }
            submitComplaint();
        }
    }

    /**
     * Sends the trimmed reason as appealReason in a JSON body, with the request run on IO and the
     * result delivered on the main thread; a false result leaves the screen open, and the failure
     * and null-data callbacks do nothing.
     */
    private void submitComplaint() {
        LawyerService lawyerService = HttpClientManager.getInstance().create(LawyerService.class);
        JsonObject object = new JsonObject();
        object.addProperty("appealReason", edit.getText().toString().trim());
        lawyerService.shesu(consultEvaluate.getId(), object)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean bean) {
                        if (bean) {
                            ToastHelper2.showToast("申诉提交成功，我们会在1-3个工作日内处理");
                            Intent intent = new Intent();
                            intent.putExtra("isAppael", "1");
                            LawyerShensuAcy.this.setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    // Transport errors go through the observer's own handling first, then show the
                    // base network-error view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();

                    }
                });
    }
}
