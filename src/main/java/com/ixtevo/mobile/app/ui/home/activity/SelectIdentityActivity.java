/*
 * Lets the user pick an identity type from a list, either registering it for the first time or
 * switching from an existing one. initView reads the entry type from the intent and prepares the
 * list. initData builds four IdentityBean rows, pre-checks the one matching the entry type and
 * tracks the tapped row in selectedType. The commit button then branches on entryType. When it is
 * empty, submitIdentity stores the choice in the session and opens the home screen; otherwise a
 * different choice is confirmed in a dialog and sent through switchIdentity.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.callback.HttpObserver;
import com.ixtevo.mobile.app.ui.home.adapter.IdentityNewAdapter;
import com.ixtevo.mobile.app.ui.home.bean.IdentityBean;
import com.ixtevo.mobile.app.ui.me.request.UserInfoBuild;
import com.ixtevo.mobile.app.ui.me.request.UserInfoService;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.JsonObject;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.R;
import com.minevan.base.HttpClientManager;
import com.minevan.base.LocalConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.rxbus.RxTransformers;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 代码逻辑：
 * 1、初始化身份选择列表
 * 2、上报接口成功后，保存身份信息到本地，并跳转到主页
 */
public class SelectIdentityActivity extends BaseActivity {

    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.commit)
    RTextView commit;
    IdentityNewAdapter identityAdapter;
    //选中的身份
    private String selectedType = "2";
    private boolean canLawyer = true;
    @BindView(com.ixtevo.mobile.app.R.id.iv_back)
    ImageView iv_back;
    /**
     * Current identity, passed in as the "type" extra. Null or empty means a first-time choice,
     * which also keeps the back arrow hidden.
     */
    private String entryType;

    private String channel = "guanwang";

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_select_identity;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /**
     * Depends on initView having already bound the views, set the layout manager and read
     * entryType. Clearing identityList first keeps a repeated call from doubling the rows.
     */
    @Override
    protected void initData() {
        identityList.clear();
        // Example: a launch with type "3" gives selectedType "3" and only the second row checked.
        // With no type, selectedType stays "2" but no row is checked.
        if (!TextUtils.isEmpty(entryType)) {
            selectedType = entryType;
        }
        // 身份类型：1 普通用户，2 律师，3 企业法务，4 其他法律人
        identityList.add(new IdentityBean("我是律师", "2", "包括执业律师和实习律师", "2".equals(entryType), com.ixtevo.mobile.app.R.drawable.bg_identity_2));
        identityList.add(new IdentityBean("我是企业法务", "3", "包括企业法务和公司律师", "3".equals(entryType), com.ixtevo.mobile.app.R.drawable.bg_identity_3));
        identityList.add(new IdentityBean("其他法律人", "4", "公检法、高校法学教师、法学专业学生等", "4".equals(entryType), com.ixtevo.mobile.app.R.drawable.bg_identity_4));
        identityList.add(new IdentityBean("我是普通用户", "1", "有法律问题，需要咨询律师，去下载【星辰律师】", "1".equals(entryType), com.ixtevo.mobile.app.R.drawable.bg_identity_1));

        identityAdapter = new IdentityNewAdapter(identityList, true);
        recyclerview.setAdapter(identityAdapter);
        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<IdentityBean> nowList = identityAdapter.getData();
                IdentityBean identityBean = nowList.get(position);
                // Tapping the row that is already checked changes nothing. Any other tap checks
                // only the tapped row and copies its type into selectedType.
                if (!identityBean.isCheck()) {
                    for (int i = 0; i < nowList.size(); i++) {
                        IdentityBean bean = nowList.get(i);
                        bean.setCheck(i == position);
                        if (i == position) {
                            selectedType = bean.getType();
                        }
                    }
                }
                identityAdapter.notifyDataSetChanged();
                // Type "1" hides the commit button and hands off to another app through
                // IntentUtils.openApp. Any other type brings the button back if it was hidden.
                if ("1".equals(selectedType)) {
                    commit.setVisibility(View.GONE);
                    IntentUtils.openApp(SelectIdentityActivity.this, "com.winhc.user.app");
                } else if (commit.getVisibility() == View.GONE) {
                    commit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        entryType = getIntent().getStringExtra("type");
        canLawyer = getIntent().getBooleanExtra("canLaywer", true);
        // The back arrow is only offered when switching from an existing identity. A first-time
        // choice has no way back, since onKeyDown swallows the hardware back key.
        if (!StringUtils.isStringEmpty(entryType)) {
            iv_back.setVisibility(View.VISIBLE);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        channel = WalleChannelReader.getChannel(this);
        checkPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it cannot close this screen; all other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkPermissions() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 re-runs checkPermissions after the user answers the permission prompt.
        if (requestCode == 100) {
            checkPermissions();
        }
    }

    private void resetState() {
    }

    @OnClick({R.id.commit})
    public void onViewClicked() {
        // First-time path: the choice is cached locally under key_identity_value before the
        // request is sent, so it is kept even if the request fails.
        if (TextUtils.isEmpty(entryType)) {
            LocalConfig.putString("key_identity_value", selectedType);
            submitIdentity(selectedType);
        } else {
            // Choosing the current identity again only shows a toast, and no request is made.
            if (entryType.equals(selectedType)) {
                //同一个，重新选
                ToastHelper2.showToast("您已是" + UserStatusHelper.formatIdentityLabel(UserStatusHelper.getIdentity()) + "身份，无法选择当前身份");
            } else {
                //选择了其他身份，弹出弹窗
                DialogUtils.showConfirmDialog(this, "切换身份后，当前身份信息将不会保留,是否确认切换身份？", "", "确定", "暂不切换"
                        , false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                // Only the confirm button leads here; the dialog is dismissed
                                // first, then the switch request is sent.
                                DialogUtils.dismissDialog();
                                switchIdentity();
                            }
                        });
            }
        }
        resetState();
    }

    private void submitIdentity(String selectId) {
        // The request body is a JSON object with a single identity field, for example
        // {"identity":"3"}.
        JsonObject bean = new JsonObject();
        try {
            bean.addProperty("identity", selectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpClientManager.getInstance().create(UserInfoService.class)
                .userIdentity(bean)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    // A data response and an empty-data response both count as success and lead to
                    // saving and going home. Errors and failures only show the network error view.
                    @Override
                    public void onDataCallback(Object o) {
                        saveIdentityAndGoHome();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        saveIdentityAndGoHome();
                    }
                });
    }

    //切换身份
    private void switchIdentity() {
        // Unlike submitIdentity, this path leaves the session untouched and passes the new type to
        // HomeActivity in the identity extra. A failure produces no visible feedback.
        UserInfoBuild build = new UserInfoBuild();
        build.switchIdentity(selectedType)
                .compose(RxTransformers.singleIoToMain())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onDataCallback(Object o) {
                        Intent intent = new Intent(SelectIdentityActivity.this, HomeActivity.class);
                        intent.putExtra("identity", selectedType);
                        startActivity(intent);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMessage) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                        Intent intent = new Intent(SelectIdentityActivity.this, HomeActivity.class);
                        intent.putExtra("identity", selectedType);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Requires a logged-in session whose user info and userExt are non-null. It writes the
     * selected type back through UserSessionManager before opening the home screen.
     */
    private void saveIdentityAndGoHome() {
        LocalUserInfo userInfo = UserSessionManager.getInstance().getUserInfo();
        userInfo.userExt.setIdentity(selectedType);
        UserSessionManager.getInstance().setUserInfo(userInfo);
        HomeActivity.startHome(this);
    }

    /**
     * Initialised along with the instance, so the list exists before initData runs even though it
     * is declared last.
     */
    private List<IdentityBean> identityList = new ArrayList<>();

}
