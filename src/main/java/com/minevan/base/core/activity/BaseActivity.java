/*
 * Gives screens a lifecycle stream for Rx requests, registration in ActivityManageUtil, navigation
 * and keyboard helpers, and a permission flow. A permission check stores its listener in
 * mCheckPermListener and asks only for the missing permissions under REQUEST_PERMISSIONS.
 * onRequestPermissionsResult splits the answer into granted and denied lists and reports them
 * through the PermissionCallbackActivity hooks. When nothing was refused, it runs the stored
 * listener through onPermissionsAllGranted. The toast and dialog variants only add a prompt in
 * front of the same check.
 */
package com.minevan.base.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.app.AppConfig;
import com.minevan.base.mvp.LifecycleView;
import com.minevan.base.util.KeyboardUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens. onCreate sets the layout of initContentView (none when it returns 0),
 * keeps the presenter from initPresenter in mPresenter, then runs initView and initData; subclasses
 * bind their views (ButterKnife) in initView. Requests composed with bindToLife are dropped once the
 * screen is destroyed.
 */
public abstract class BaseActivity<P extends ActivityListener> extends PermissionCallbackActivity implements LifecycleView {

    /**
     * onRequestPermissionsResult ignores results that arrive with any other request code.
     */
    protected static final int REQUEST_PERMISSIONS = 0x5A;

    /**
     * Assigned after the layout is set and before initView, so initView and initData can already
     * use it. It stays null when initPresenter returns null.
     */
    public P mPresenter;

    /**
     * Replays its latest event to new subscribers, which is what lets bindToLife end a stream that
     * subscribes after ON_DESTROY.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    /**
     * The listener of the last permission check; it stays set after the answer, so a screen can
     * still run it when the user comes back from the settings page.
     */
    protected PermissionListener mCheckPermListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        ActivityManageUtil.getInstance().addActivity(this);
        int layoutId = initContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        mPresenter = initPresenter();
        initView();
        initData();
    }

    protected int initContentView() {
        return 0;
    }

    public abstract P initPresenter();

    protected abstract void initView();

    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The server receives the open page's name in every request header.
        AppConfig.setCurrentPage(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Emitted before unregistering and before super, so bound Rx streams end while the
        // screen's views still exist.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        ActivityManageUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Each call builds a new transformer on the shared subject. A stream subscribed after
        // destruction ends at once, because the subject replays ON_DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showNetWorkError() {
    }

    @Override
    public void showNetWorkError(Throwable throwable, String msg) {
        // Ignores the error and the message and falls back to the no-argument handler, so a
        // subclass that overrides only that one covers both calls.
        showNetWorkError();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Shows the soft keyboard for the focused view, or hides it.
     */
    public void showKeyboard(boolean show) {
        View focused = getCurrentFocus();
        // When nothing has focus, showing does nothing. Hiding runs either way.
        if (show) {
            if (focused != null) {
                KeyboardUtils.showKeyboard(this, focused);
            }
        } else {
            KeyboardUtils.hideKeyboard(this);
        }
    }

    public void showSoftInputFromWindow(View view) {
        KeyboardUtils.focusAndShowKeyboard(this, view);
    }

    public void hideSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing for a null view or when the input method service is not available.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs the listener at once when every permission is held, else asks for the missing ones; it
     * runs after the user grants them all, and onPermissionsDenied gets the refused ones.
     */
    public void checkPermission(PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Stored before the early return as well, so even a check that passes at once leaves this
        // listener as the one onPermissionsAllGranted would run.
        mCheckPermListener = listener;
        if (missing.isEmpty()) {
            listener.superPermission();
            return;
        }
        // Only the missing permissions are asked for. With CAMERA held and RECORD_AUDIO missing,
        // the request and its result arrays hold RECORD_AUDIO alone.
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    /**
     * As checkPermission, telling the user first why the permissions are asked for.
     */
    public void checkPermission(PermissionListener listener, String tip, String... permissions) {
        // The tip shows only when at least one permission is missing. The check then runs exactly
        // as in the plain variant.
        if (!hasPermissions(permissions)) {
            Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
        }
        checkPermission(listener, permissions);
    }

    public void checkPermission2(PermissionListener listener, String tip, String... permissions) {
        checkPermission(listener, tip, permissions);
    }

    /**
     * As checkPermission, after the user accepts a dialog with the tip; cancel asks nothing.
     */
    public void checkPermissionWithTip(PermissionListener listener, String tip, String confirm, String cancel,
                                       String... permissions) {
        // When every permission is held, the listener runs without a dialog and is not stored in
        // mCheckPermListener.
        if (hasPermissions(permissions)) {
            listener.superPermission();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(tip)
                .setPositiveButton(confirm, (dialog, which) -> checkPermission(listener, permissions))
                .setNegativeButton(cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with another request code end here, as do empty results, which Android delivers
        // when the request is interrupted.
        if (requestCode != REQUEST_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // The permissions and grantResults arrays pair up by index. For {A, B} with {GRANTED,
        // DENIED}, onPermissionsGranted gets [A], onPermissionsDenied gets [B], and the listener
        // does not run.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) {
            onPermissionsGranted(requestCode, granted);
        }
        if (denied.isEmpty()) {
            onPermissionsAllGranted();
        } else {
            onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Every permission asked for is held: runs the listener of the check.
     */
    public void onPermissionsAllGranted() {
        // Null until a check has run on this screen.
        if (mCheckPermListener != null) {
            mCheckPermListener.superPermission();
        }
    }

    public interface PermissionListener {
        void superPermission();
    }
}
