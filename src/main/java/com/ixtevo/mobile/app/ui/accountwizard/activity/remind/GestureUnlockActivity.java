/*
 * Runs one gesture pad screen in one of four modes read from the intent. Every prompt goes through
 * showPad, which replaces the pad with a fresh GestureContentView fed with the stored gesture. The
 * pad reports back through unlockListener, whose callbacks either redraw the pad with a new prompt
 * or save, clear or check the gesture through GestureUnlockManager and then finish. firstGesture
 * is the only state kept between redraws.
 */
package com.ixtevo.mobile.app.ui.accountwizard.activity.remind;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsanor.gestureunlock.model.Cell;
import com.dalsanor.gestureunlock.util.PathCallback;
import com.dalsanor.gestureunlock.vo.ConfigGestureVO;
import com.dalsanor.gestureunlock.widget.GestureContentView;
import com.dalsanor.gestureunlock.widget.GestureDrawLine;
import com.google.gson.Gson;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.accountwizard.GestureUnlockManager;
import com.ixtevo.mobile.app.ui.accountwizard.activity.WizardIndexActivity;
import com.ixtevo.mobile.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The gesture pad of GestureUnlockManager. Setting up takes the same gesture twice (at least four
 * points); checking compares it with the saved one, five wrong tries drop the saved gesture.
 */
public class GestureUnlockActivity extends BaseActivity {
    /**
     * EXTRA_MODE selects one of the MODE_ values; EXTRA_NEXT, when true, makes a finished setup
     * open the next screen.
     */
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_NEXT = "next";
    public static final int MODE_SETUP = 0;
    public static final int MODE_SETUP_SETTINGS = 1;
    public static final int MODE_LOGIN = 2;
    public static final int MODE_TURN_OFF = 3;
    private static final int MIN_POINTS = 4;
    private static final int MAX_ERRORS = 5;
    /**
     * Parsed once from JSON into the pad's colour configuration, which every pad built here
     * shares.
     */
    private static final ConfigGestureVO LOOK = new Gson().fromJson(
            "{\"normalThemeColor\":-4341823,\"selectedThemeColor\":-14054202,\"errorThemeColor\":-44225}", ConfigGestureVO.class);

    private int mode;
    private String firstGesture;
    private TextView tip;
    private RelativeLayout pad;

    @Override
    protected int initContentView() {
        return R.layout.acy_gesture_unlock;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to MODE_SETUP, so an intent without a mode starts a new
        // setup.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_SETUP);
        tip = findViewById(R.id.tv_tip);
        pad = findViewById(R.id.gesture_container);
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        showPad("请绘制手势密码");
    }

    private boolean checking() {
        // True only for MODE_LOGIN and MODE_TURN_OFF; it is handed to each new GestureContentView,
        // so both setup modes build the pad with false.
        return mode == MODE_LOGIN || mode == MODE_TURN_OFF;
    }

    private void showPad(String text) {
        tip.setText(text);
        pad.removeAllViews();
        String saved = GestureUnlockManager.getInstance().getPassword(this);
        // A null stored gesture is passed as an empty string in the one-element array.
        GestureContentView view = new GestureContentView(this, checking(),
                new String[]{saved == null ? "" : saved}, unlockListener, noPath, LOOK);
        view.setParentView(pad);
    }

    private final GestureDrawLine.UnlockListener unlockListener = new GestureDrawLine.UnlockListener() {
        @Override
        public void onVerifySuccess() {
            // Runs before either branch, so the manager is reset in both the turn-off case and the
            // case that opens WizardIndexActivity.
            GestureUnlockManager.getInstance().resetGesture(GestureUnlockActivity.this);
            if (mode == MODE_TURN_OFF) {
                GestureUnlockManager.getInstance().clearPassword(GestureUnlockActivity.this);
                EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
            } else {
                startActivity(new Intent(GestureUnlockActivity.this, WizardIndexActivity.class));
            }
            finish();
        }

        @Override
        public void onVerifyFailed() {
            // addError returns the new running count. For example, a third miss gives 3, which is
            // below MAX_ERRORS, and the prompt offers 5 - 3 = 2 more tries.
            int errors = GestureUnlockManager.getInstance().addError(GestureUnlockActivity.this);
            if (errors >= MAX_ERRORS) {
                // Too many wrong tries: the saved gesture is dropped and has to be set up again.
                GestureUnlockManager.getInstance().clearPassword(GestureUnlockActivity.this);
                finish();
                return;
            }
            showPad("手势密码错误，还可以再试" + (MAX_ERRORS - errors) + "次");
        }

        @Override
        public void onSecondPassword() {
        }

        @Override
        public void onGestureRecorded(String gesture) {
            // Checks the recorded string's length: a three-character gesture is rejected and
            // firstGesture stays as it was.
            if (gesture.length() < MIN_POINTS) {
                showPad("至少连接" + MIN_POINTS + "个点，请重新绘制");
            } else if (firstGesture == null) {
                firstGesture = gesture;
                showPad("请再次绘制手势密码");
            } else if (!firstGesture.equals(gesture)) {
                // On a mismatch the first drawing is forgotten, so the next drawing counts as a
                // new first one.
                firstGesture = null;
                showPad("两次绘制不一致，请重新绘制");
            } else {
                GestureUnlockManager.getInstance().savePassword(GestureUnlockActivity.this, gesture);
                if (getIntent().getBooleanExtra(EXTRA_NEXT, false)) {
                    // MODE_SETUP goes on to WizardIndexActivity, and any other mode that reaches
                    // this point, such as MODE_SETUP_SETTINGS, goes on to
                    // GestureUnlockSettingsAcy.
                    startActivity(new Intent(GestureUnlockActivity.this,
                            mode == MODE_SETUP ? WizardIndexActivity.class : GestureUnlockSettingsAcy.class));
                }
                finish();
            }
        }
    };

    /**
     * Every pad is given this callback; its methods are empty, so line, clear and error events
     * have no effect here.
     */
    private final PathCallback noPath = new PathCallback() {
        @Override
        public void onLineAdded(Cell from, Cell to, int circleSize) {
        }

        @Override
        public void onClear() {
        }

        @Override
        public void onError() {
        }
    };
}
