/*
 * Hosts the customer-service chat screen around a ServiceMessageFragment. launch packs a title and
 * ConsultSource into the intent, and onCreate turns that intent into a title and source, attaches
 * a leave-session listener that closes the screen, then adds the fragment. Back presses try the
 * fragment back stack first, then the fragment itself, then an optional event processor, and
 * finish only when none of these takes over. The activity registers itself in ActivityHolder in
 * onCreate and clears it in onDestroy. After a state restore, onRestoreInstanceState and
 * onActivityResult work together to pass one result straight to the fragment.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.api.event.EventProcessor;
import com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle.SessionLifeCycleListener;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.fragment.ServiceMessageFragment;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ActivityUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util2.ActivityHolder;

public class ServiceMessageActivity extends BaseFragmentActivity {

    private ServiceMessageFragment messageFragment;

    private ImageView titleBarRightIcon;

    private TextView titleBarRightText;

    /**
     * Set only by onRestoreInstanceState and reset by the next onActivityResult, so at most one
     * result per restore is forwarded by hand.
     */
    private Boolean stateRestored = false;

    /**
     * Attached to every ConsultSource built in onCreate; when the session reports a leave, the
     * screen closes the same way a plain back press would.
     */
    private SessionLifeCycleListener sessionLifeCycleListener = new SessionLifeCycleListener() {
        @Override
        public void onLeaveSession() {
            ActivityUtils.beforeLeave(ServiceMessageActivity.this);
            ServiceMessageActivity.this.finish();
        }
    };

    /**
     * Called only when the config has a non-zero image and a click listener. Text longer than 4
     * characters is cut, e.g. "Settings" shows as "Sett"; null or empty text hides the text view.
     * A click passes this activity to the configured listener.
     */
    private void initTitleBarRightButton() {
        View v = LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_custom_img_layout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置居中
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        v.setLayoutParams(layoutParams);

        a(v);
        titleBarRightIcon = v.findViewById(R.id.ysf_iv_title_bar_right_btn);
        titleBarRightIcon.setImageResource(UnicornSdk.getOptions().titleBarConfig.titleBarRightImg);
        titleBarRightText = v.findViewById(R.id.ysf_tv_title_bar_right_btn);
        if (!TextUtils.isEmpty(UnicornSdk.getOptions().titleBarConfig.titleBarRightText)) {
            titleBarRightText.setText(UnicornSdk.getOptions().titleBarConfig.titleBarRightText.length() > 4 ?
                    UnicornSdk.getOptions().titleBarConfig.titleBarRightText.substring(0, 4) :
                    UnicornSdk.getOptions().titleBarConfig.titleBarRightText);
        } else {
            titleBarRightText.setVisibility(View.GONE);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnicornSdk.getOptions().titleBarConfig.onTitleBarRightBtnClickListener.onClick(ServiceMessageActivity.this);
            }
        });
    }

    /**
     * Reads the host app's label from the package manager and falls back to the SDK's default
     * title string if the package lookup fails.
     */
    private String getAppLabel() {
        String appName;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = getString(R.string.ysf_service_title_default);
        }
        return appName;
    }

    /**
     * CLEAR_TOP removes activities stacked above an existing instance. NEW_TASK is added for
     * non-Activity contexts such as an Application, which Android requires to start an activity
     * from outside an activity.
     */
    public static void launch(Context context, String title, ConsultSource source) {
        Intent intent = new Intent();
        intent.putExtra("source", source);
        intent.putExtra("title", title);
        intent.setClass(context, ServiceMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (stateRestored && messageFragment != null) { // 当Activity回收之后, 在Fragment组件尚未重建前，走这个分支。
            // Cleared before forwarding so a later result is not sent to the fragment a second
            // time.
            stateRestored = false;
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.beforeLeave(this);

        // Fragment back-stack entries are popped before the chat itself is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            // The fragment may consume the press, for example to close its own panels; true means
            // nothing more happens here.
            if (messageFragment == null || !messageFragment.onBackPressed()) {
                if (UnicornSdk.getOptions().sdkEvents != null && UnicornSdk.getOptions().sdkEvents.eventProcessFactory != null) {
                    // Event processor type 3 handles leaving; when one is supplied it decides what
                    // to do and this method does not finish the activity.
                    EventProcessor eventProcessor = UnicornSdk.getOptions().sdkEvents.eventProcessFactory.getEventProcessor(3);
                    if (eventProcessor != null) {
                        eventProcessor.process("", ServiceMessageActivity.this, null);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_message_activity);

        // All three checks must pass, since initTitleBarRightButton reads the config, the image
        // and the listener without null checks.
        if (UnicornSdk.getOptions().titleBarConfig != null && UnicornSdk.getOptions().titleBarConfig.titleBarRightImg != 0 &&
                UnicornSdk.getOptions().titleBarConfig.onTitleBarRightBtnClickListener != null) {
            initTitleBarRightButton();
        }
        ActivityHolder.setActivity(this);

        // Centered horizontal container handed to the fragment through init.
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        a(container);

        String title;
        ConsultSource source = null;

        Intent intent = getIntent();
        // Three intent shapes: extras from launch, a notification intent carrying an IMMessage
        // whose session id becomes the shop id, or neither, which falls back to the app label with
        // no source.
        if (intent.hasExtra("source")) {
            title = intent.getStringExtra("title");
            source = (ConsultSource) intent.getSerializableExtra("source");

        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            title = getAppLabel();
            source = new ConsultSource("com.qiyukf.notification", getString(R.string.ysf_service_source_title_notification), null);

            IMMessage msg = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            source.shopId = msg.getSessionId();
        } else {
            title = getAppLabel();
        }
        // Covers the last branch and a "source" extra that deserializes to null, so the lifecycle
        // options below can always be set.
        if (source == null) {
            source = new ConsultSource(null, null, null);
        }
        if (source.sessionLifeCycleOptions == null) {
            source.sessionLifeCycleOptions = new SessionLifeCycleOptions();
        }
        source.sessionLifeCycleOptions.setSessionLifeCycleListener(sessionLifeCycleListener);

        // init runs before the fragment is added, so title, source and container are in place when
        // it starts.
        messageFragment = new ServiceMessageFragment();
        messageFragment.init(title, source, container);
        a(R.id.message_fragment_container, messageFragment);
    }


    @Override
    protected void onDestroy() {
        ActivityHolder.clearActivity();
        super.onDestroy();
    }

    /**
     * ***************************************** 生命周期 ***************************************
     */

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // A non-null bundle means the system rebuilt this activity, which arms the forwarding in
        // onActivityResult.
        if (savedInstanceState != null) {
            stateRestored = true;
        }
    }

    interface ExitCallback {
        void onExit();
    }
}
