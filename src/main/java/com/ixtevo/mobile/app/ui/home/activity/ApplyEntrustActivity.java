/*
 * Collects and submits a user's application to take on an entrust, along with a quoted price.
 * initView pre-fills the name and phone fields from the current session and makes the quote field
 * pass every edit through AppHelper.limitDecimalInput. The commit tap validates the quote, name,
 * phone and "entrustId" extra in that order. Only then does it build an ApplyEntrustBean and send
 * it through the presenter. The presenter's success callback, hideEntrustProgress, records an
 * analytics event, closes the screen and posts an empty ApplyEntrustBean on EventBus. Most other
 * contract callbacks are empty here.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.casecenter.bean.AliOssResponse;
import com.ixtevo.mobile.app.ui.home.bean.ApplyEntrustBean;
import com.ixtevo.mobile.app.ui.home.bean.EntrustResponseBean;
import com.ixtevo.mobile.app.ui.home.contract.EntrustContract;
import com.ixtevo.mobile.app.ui.home.presenter.EntrustPresenter;
import com.ixtevo.mobile.app.ui.me.bean.PayAliResponse;
import com.ixtevo.mobile.app.ui.me.bean.WinCreateOrderBean;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;
import com.minevan.base.dialog2.ProgressHelper;

import org.greenrobot.eventbus.EventBus;

public class ApplyEntrustActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.baojia)
    EditText baojia;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("承接信息");

        // Both fields stay editable, so the user can change the pre-filled session values before
        // submitting.
        userName.setText(UserSessionManager.getInstance().getUserInfo().userName);
        mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);

        baojia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit to the quote is checked at once, with 0 passed as the limit argument
                // to limitDecimalInput.
                AppHelper.limitDecimalInput(charSequence, baojia, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new EntrustPresenter(this, this);
    }

    @OnClick({R.id.iv_title_left, R.id.commit})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped so that one press cannot submit the application twice.
        if (ClickThrottle.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.commit:
                // Only the first failed check shows a toast, because each check returns early. The
                // quote is checked before the name and phone.
                if (TextUtils.isEmpty(baojia.getText().toString())) {
                    ToastHelper2.showToast("请输入承接报价");
                    return;
                } else {
                    // Quotes below 100 are rejected and corrected. For example, "50" parses to
                    // 50.0, which is under 100, so the field is reset to "100" and nothing is
                    // sent. The user must tap commit again.
                    if (Float.valueOf(baojia.getText().toString()) < 100) {
                        ToastHelper2.showToast("承接报价最小100元~");
                        baojia.setText("100");
                        // The cursor is placed after the third character, at the end of "100".
                        // This must match the length of the text set above.
                        baojia.setSelection(3);
                        return;
                    }
                }
                if (TextUtils.isEmpty(userName.getText().toString())) {
                    ToastHelper2.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobileNo.getText().toString())) {
                    ToastHelper2.showToast("请输入手机号");
                    return;
                }

                // The id comes from the launching intent. When the extra is absent, the -1 default
                // leads to the error toast instead of a request.
                int entrustId = getIntent().getIntExtra("entrustId", -1);
                if (-1 != entrustId) {
                    // The quote is parsed again in the same way as in the range check, so the
                    // value sent is the one that passed it.
                    ApplyEntrustBean bean = new ApplyEntrustBean(entrustId,
                            UserSessionManager.getInstance().getUserInfo().userId,
                            mobileNo.getText().toString(),
                            Float.valueOf(baojia.getText().toString()),
                            userName.getText().toString());
                    // The loading indicator is shown just before the request, which the presenter
                    // answers through the view callbacks.
                    ProgressHelper.showLoading(this);
                    mPresenter.newAplyEntrust(bean);
                } else {
                    ToastHelper3.makeToast("参数有误")
                            .show();
                }
                break;
        }
    }

    @Override
    public void showEntrustResult(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showEntrustProgress() {

    }

    @Override
    public void hideEntrustProgress() {
        // The event is tagged with the "area" and "type" extras from the launching intent, which
        // may be null if they were not supplied.
        AnalyticsEvents.trackDdEvent("remote_DD_coop_apply",getIntent().getStringExtra("area"),getIntent().getStringExtra("type"));
        ToastHelper2.showToast("承接成功~");
        finish();
        // The event is posted after finish, since finish only schedules the close. Subscribers
        // receive an empty ApplyEntrustBean as a signal rather than as data.
        EventBus.getDefault().post(new ApplyEntrustBean());
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponseToken) {

    }

    @Override
    public void onSaveEmailSuccess(Object object) {

    }

    @Override
    public void showWinOrder(WinCreateOrderBean winCreateOrderBean) {

    }

    @Override
    public void showPayInfo(PayAliResponse aliPayInfo) {

    }

    @Override
    public void onNewApplySuccess(Object object) {

    }

    @Override
    public void onSubmitResultSuccess(Object object) {

    }

    @Override
    public void onPublishSuccess(Object object) {

    }

    @Override
    public void onCancelApplySuccess(Object object) {

    }

    @Override
    public void onFinishEntrustSuccess(Object object) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustDetailBean) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean entrustDetailBean) {

    }

    @Override
    public void showMyEntrustDetail(EntrustResponseBean entrustResponseBean) {

    }

}
