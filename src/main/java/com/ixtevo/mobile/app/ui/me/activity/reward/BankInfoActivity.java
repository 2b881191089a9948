/*
 * Shows a form for a payee's name, phone number, account name, card number, bank name and account
 * type. The form is prefilled from greenDAO records. With type 1 it reads the single stored
 * UserBankInfoBean. Otherwise it reads the BankInfoListBean whose applyId matches, and falls back
 * to the session user's name and phone when nothing is found. Saving checks every field and the
 * card number's Luhn digit, then returns a BankInfoBean to the caller as the activity result. Only
 * for type 1 is the stored user record replaced.
 */
package com.ixtevo.mobile.app.ui.me.activity.reward;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.BankInfoListBeanDao;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoBean;
import com.ixtevo.mobile.app.ui.me.bean.BankInfoListBean;
import com.ixtevo.mobile.app.ui.me.bean.UserBankInfoBean;
import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.BankNoEditText;
import com.ixtevo.mobile.app.widget.CustomPopupWindow;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;

public class BankInfoActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.accountName)
    EditText accountName;
    @BindView(R.id.bankNo)
    BankNoEditText bankNo;
    @BindView(R.id.openBankName)
    EditText openBankName;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Read from the intent in initView. The value 1 means the user's own saved bank info. Any
     * other value, including the default -1, means the info tied to applyId.
     */
    private int type = -1;
    /**
     * Rebuilt on each showBankTypePopup call. The option listener dismisses whichever popup was
     * built last.
     */
    private CustomPopupWindow bankTypePopup;
    /**
     * Used in the greenDAO query when type is not 1. It is -1 if the extra is missing.
     */
    private int applyId = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_bank_info;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    private void showBankTypePopup() {
        //填充布局
        View view = LayoutInflater.from(this).inflate(R.layout.pop_bank_type_layout, null);

        // 寻找View
        bindPopupItems(view);

        // The popup spans the full width, is 90dp tall, is centred over ll_root and dims the
        // background to 0.7 alpha.
        bankTypePopup = new CustomPopupWindow
                .Builder(this)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(90))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(ll_root, Gravity.CENTER, 0, 0);
    }

    /**
     * Both options share one listener. The chosen label, "企业" or "个人", becomes bankType's text,
     * and save later maps that text to the stored code.
     */
    private void bindPopupItems(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != bankTypePopup)
                    bankTypePopup.dismiss();
                switch (view.getId()) {
                    case R.id.company://企业
                        bankType.setText("企业");
                        bankTypePopup.dismiss();
                        break;
                    case R.id.person://个人
                        bankType.setText("个人");
                        bankTypePopup.dismiss();
                        break;
                }
            }
        };
        TextView person = (TextView) view.findViewById(R.id.person);
        TextView company = (TextView) view.findViewById(R.id.company);
        company.setOnClickListener(listener);
        person.setOnClickListener(listener);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("填写银行卡信息");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", -1);
        applyId = getIntent().getIntExtra("applyId", -1);
        // The description is shown only when editing info for an application, not the user's own
        // record.
        desc.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initData() {
        if (type == 1) {
            // greenDAO's unique() returns null when no row exists and throws when there are
            // several. The deleteAll before insert in the save path keeps this table at one row.
            UserBankInfoBean userBankInfoBean = DataManager.getInstance().getUserBankInfoBeanDao().queryBuilder().build().unique();

            if (null != userBankInfoBean) {
                BankInfoBean bankInfoBean = userBankInfoBean.getBankInfoBean();
                if (null != bankInfoBean) {
                    name.setText(bankInfoBean.getUserName());
                    mobileNo.setText(bankInfoBean.getMobileNo());
                    accountName.setText(bankInfoBean.getAccountName());
                    bankNo.setText(bankInfoBean.getAccountNo());
                    openBankName.setText(bankInfoBean.getOpenBankName());

                    // Account type "1" is shown as 企业 and any other value as 个人, which mirrors the
                    // mapping used on save. getAccountType() must not be null here.
                    bankType.setText(bankInfoBean.getAccountType().equals("1") ? "企业" : "个人");
                }else {
                    // Without stored bank details, only name and phone are prefilled from the
                    // session. The other fields keep their layout defaults.
                    name.setText(UserSessionManager.getInstance().getUserInfo().userName);
                    mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);
                }
            }else {

                name.setText(UserSessionManager.getInstance().getUserInfo().userName);
                mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);
            }
        } else {
            // The match is on applyId. unique() throws if more than one row has the same applyId.
            BankInfoListBean bankInfoListBean = DataManager.getInstance().getBankInfoListBeanDao().queryBuilder().where(BankInfoListBeanDao
                    .Properties.ApplyId.eq(applyId)).unique();

            if (null != bankInfoListBean) {
                BankInfoBean bankInfoBean = bankInfoListBean.getBankInfoBean();
                if (null != bankInfoBean) {
                    name.setText(bankInfoBean.getUserName());
                    mobileNo.setText(bankInfoBean.getMobileNo());
                    accountName.setText(bankInfoBean.getAccountName());
                    bankNo.setText(bankInfoBean.getAccountNo());
                    openBankName.setText(bankInfoBean.getOpenBankName());

                    bankType.setText(bankInfoBean.getAccountType().equals("1") ? "企业" : "个人");
                }else {
                    name.setText(UserSessionManager.getInstance().getUserInfo().userName);
                    mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);

                }
            }else {
                name.setText(UserSessionManager.getInstance().getUserInfo().userName);
                mobileNo.setText(UserSessionManager.getInstance().getUserInfo().mobileNo);
            }
        }

    }

    @OnClick({R.id.bankType, R.id.ll_title_left, R.id.save})
    public void onViewClicked(View view) {
        if (ClickThrottle.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.bankType:
                // The keyboard is hidden before the popup is shown over the form.
                showKeyboard(false);
                showBankTypePopup();
                break;
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.save:
                // Fields are checked in screen order, and the first empty one shows a toast and
                // aborts the save. Text is not trimmed, so a value of only spaces passes.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastHelper2.showToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobileNo.getText().toString())) {
                    ToastHelper2.showToast("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(accountName.getText().toString())) {
                    ToastHelper2.showToast("请填写账户名称");
                    return;
                }
                if (TextUtils.isEmpty(bankNo.getText().toString())) {
                    ToastHelper2.showToast("请填写银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(openBankName.getText().toString())) {
                    ToastHelper2.showToast("请填写开户行名称");
                    return;
                }

                // While bankType still shows "请选择", no account type has been picked.
                if (bankType.getText().toString().equals("请选择")) {
                    ToastHelper2.showToast("请选择账户类型");
                    return;
                }

                // The Luhn check runs on the number with spaces removed. For example, "7992 7398
                // 713" becomes "79927398713", which passes.
                if(!StringUtils.isValidLuhnNumber(bankNo.getTextWithoutSpace())){
                    ToastHelper2.showToast("银行卡号不符合规则，请重新填写");
                    return;
                }

                BankInfoBean bankInfoBean = new BankInfoBean();
                bankInfoBean.setUserName(name.getText().toString());
                bankInfoBean.setMobileNo(mobileNo.getText().toString());
                bankInfoBean.setAccountName(accountName.getText().toString());
                // The account number is stored without spaces, which is the same form that was
                // checked above.
                bankInfoBean.setAccountNo(bankNo.getTextWithoutSpace());
                bankInfoBean.setOpenBankName(openBankName.getText().toString());
                // 企业 is saved as "1" and anything else as "0", matching how initData reads the
                // value back.
                bankInfoBean.setAccountType(bankType.getText().toString().equals("企业") ? "1" : "0");
                // Only the user's own record is persisted here. It is replaced rather than added
                // to, so the unique() query in initData keeps finding a single row.
                if (type == 1) {
                    DataManager.getInstance().getUserBankInfoBeanDao().deleteAll();
                    UserBankInfoBean userBankInfoBean = new UserBankInfoBean(bankInfoBean);
                    DataManager.getInstance().getUserBankInfoBeanDao().insert(userBankInfoBean);
                }
                // The caller reads the entered details from the "bankInfoBean" extra of a
                // RESULT_OK result.
                setResult(RESULT_OK, new Intent().putExtra("bankInfoBean", bankInfoBean));
                finish();

                break;
        }
    }
}
