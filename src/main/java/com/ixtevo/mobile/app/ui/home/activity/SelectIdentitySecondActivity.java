/*
 * Shows a screen that asks the user to pick an identity. When the commit button is clicked, it
 * saves the identity value to LocalConfig and opens HomeActivity. initView binds the views through
 * ButterKnife and sets the texts and list layout. initData wires the debounced button and asks for
 * READ_PHONE_STATE unless the install channel is "yingyongbao". BaseActivity's permission
 * callbacks then route into onPermissionReady.
 */
package com.ixtevo.mobile.app.ui.home.activity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixtevo.mobile.app.ui.home.adapter.IdentityNewAdapter;
import com.ixtevo.mobile.app.ui.home.bean.IdentityBean;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.R;
import com.minevan.base.LocalConfig;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SelectIdentitySecondActivity extends BaseActivity {
    @BindView(com.ixtevo.mobile.app.R.id.recyclerview)
    RecyclerView recyclerview;
    IdentityNewAdapter adapter;


    @BindView(R.id.commit)
    RTextView commit;
    /**
     * Stored as-is under "key_identity_value" on commit; nothing in this class assigns another
     * value, so "1" is what gets saved.
     */
    private String identityValue = "1";
    /**
     * Overwritten in initData by the channel that WalleChannelReader reads for this install.
     */
    private String channel = "guanwang";
    @BindView(com.ixtevo.mobile.app.R.id.tv1)
    TextView tv1;
    @BindView(com.ixtevo.mobile.app.R.id.tv_info)
    TextView tvInfo;

    private List<IdentityBean> identities = new ArrayList<IdentityBean>();

    @Override
    protected int initContentView() {
        return com.ixtevo.mobile.app.R.layout.activity_select_identity;
    }

    @Override
    protected void initData() {

        // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not start
        // HomeActivity twice.
        commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The value is written before HomeActivity starts, so the next screen can read it
                // from LocalConfig.
                LocalConfig.put("key_identity_value", identityValue);
                HomeActivity.start(SelectIdentitySecondActivity.this);
            }
        });

        channel = WalleChannelReader.getChannel(this);
        // On the "yingyongbao" channel the phone-state permission is never requested from here.
        if (!"yingyongbao".equals(channel)) {
            checkPermission(SelectIdentitySecondActivity.this::onPermissionReady,
                    new String[]{Manifest.permission.READ_PHONE_STATE});
        }
    }

    @Override
    protected void initView() {
        // commit and the other bound fields are only non-null after this call, so initData's
        // setOnClickListener depends on initView having run first.
        ButterKnife.bind(this);
        tv1.setText("请选择您的身份");
        tvInfo.setText("越了解，越贴心。以便为您提供更加专业的服务");
        commit.setText("开启全新之旅");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    public void onPermissionsAllGranted() {
        super.onPermissionsAllGranted();
        onPermissionReady();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Only request code 100 leads to onPermissionReady; grants for any other request code are
        // ignored here.
        if (requestCode == 100) {
            onPermissionReady();
        }
    }

    private void onPermissionReady() {

    }
}
