/*
 * Shows the stored certification details (name, mobile number, email) for confirmation and lets
 * the user edit them. On save it validates the input, writes the edited values back to local
 * storage and returns them to the caller. initView binds the views and loads certifyBean from
 * LocalConfig under key_user_lawyer_certify. initData reads certifyBean, which only initView sets,
 * so it must run after initView. Every click first passes ClickThrottle.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.UserLawyerCertifyBean;
import com.minevan.base.util.ToastHelper2;

public class PersonnalInfoActivity extends BaseActivity {

  /**
   * Loaded in initView and changed in place on save. The same instance is both stored and returned
   * as the result.
   */
  private UserLawyerCertifyBean certifyBean;
  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.name)
  EditText name;
  @BindView(R.id.mobileNo)
  EditText mobileNo;
  @BindView(R.id.email)
  EditText email;

  @Override
  protected void initData() {

    name.setText(certifyBean.userName);
    mobileNo.setText(certifyBean.mobileNo);
    email.setText(certifyBean.email);
  }

  @Override
  protected void initView() {
    // Binding comes first because the following lines use the bound title views.
    ButterKnife.bind(this);
    ivTitleLeft.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.VISIBLE);

    tvCenter.setText("个人信息确认");
    // The anonymous TypeToken subclass gives LocalConfig the reflected Type of
    // UserLawyerCertifyBean.
    certifyBean = LocalConfig.getObject("key_user_lawyer_certify",
        new TypeToken<UserLawyerCertifyBean>() {
        }.getType());

  }

  @Override
  protected int initContentView() {
    return R.layout.activity_personnal_info;
  }

  @Override
  public ActivityListener initPresenter() {
    return null;
  }

  @OnClick({R.id.iv_title_left, R.id.save})
  public void onViewClicked(View view) {
    // Too-fast clicks are dropped before either the back branch or the save branch runs.
    if (ClickThrottle.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_title_left:

        finish();
        break;

      case R.id.save:

        if (TextUtils.isEmpty(name.getText().toString())) {
          ToastHelper2.showToast("姓名不能为空");
          return;
        }
        if (TextUtils.isEmpty(email.getText().toString().trim())) {
          ToastHelper2.showToast("邮箱不能为空");
          return;
        }
        if (StringUtils.isEmail(email.getText().toString().trim()) == false) {
          ToastHelper2.showToast("邮箱格式错误");
          return;
        }
        certifyBean.setUserName(name.getText().toString());
        certifyBean.setEmail(email.getText().toString().trim());
        // The mobile number is not checked and is saved as typed.
        certifyBean.setMobileNo(mobileNo.getText().toString());
        // Persisting before finishing keeps the stored copy equal to the returned one, even if the
        // caller ignores the result.
        LocalConfig.putObject("key_user_lawyer_certify", certifyBean);


        Intent intent = new Intent();
        intent.putExtra("data", certifyBean);

        // The caller gets the updated bean under "data" with RESULT_OK. Leaving via the title icon
        // sets no result, so the caller sees RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
        break;


    }
  }

}
