/*
 * Mirrors BaseActivity for fragments, but ties the lifecycle stream to the fragment's view and
 * keeps a permission listener only until its answer arrives. viewCreated gates onVisibilityChanged
 * so that it runs only while a view exists, and isVisibleToUser holds a hint that arrived earlier.
 * Permission requests go through request, which stores the listener and asks only for what is
 * missing. onRequestPermissionsResult clears the stored listener before deciding, so each stored
 * listener runs at most once.
 */
package com.minevan.base.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.minevan.base.EasyPermissions;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.mvp.LifecycleView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments. The view is inflated from getLayoutId; once it exists the presenter
 * from createPresenter is kept in presenter and initView runs (subclasses bind their views there).
 * A change of the pager's visible hint reaches onVisibilityChanged once the view exists; a pager's
 * page made visible before its view existed gets the call after initView. isLoaded is the
 * subclass's mark that its first data has arrived. Requests composed with bindToLife end with the view.
 */
public abstract class BaseFragment<P extends ActivityListener> extends Fragment implements LifecycleView, EasyPermissions.PermissionCallbacks {

    /**
     * onRequestPermissionsResult ignores results that arrive with any other request code.
     */
    protected static final int REQUEST_PERMISSIONS = 0x5B;

    protected P presenter;

    protected boolean isLoaded;

    protected boolean isVisibleToUser;

    /**
     * True from onViewCreated until onDestroyView. onVisibilityChanged is only called while it is
     * true.
     */
    private boolean viewCreated;

    /**
     * Emits ON_CREATE for each created view and ON_DESTROY for each destroyed one, so a fragment
     * whose view is rebuilt emits the pair again.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    /**
     * Set by request and cleared as soon as the answer arrives.
     */
    private PermissionGrantListener permissionListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        viewCreated = true;
        // Runs on every view creation, so a fragment whose view is rebuilt gets a new presenter
        // each time.
        presenter = createPresenter();
        initView(view, savedInstanceState);
        if (isVisibleToUser) {
            onVisibilityChanged(true);
        }
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even while there is no view. For example, a hint of true before creation causes
        // no call now and one call with true right after initView.
        this.isVisibleToUser = isVisibleToUser;
        if (viewCreated) {
            onVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        // Cleared so that hint changes while the view is gone are stored but not delivered.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams end at onDestroyView, not when the fragment itself is destroyed.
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
        // Falls back to the no-argument handler, as in BaseActivity.
        showNetWorkError();
    }

    public void startTargetActivity(Class<?> clazz) {
        startTargetActivity(clazz, null);
    }

    public void startTargetActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startTargetActivityWithExtras(Class<?> clazz, Bundle bundle) {
        startTargetActivity(clazz, bundle);
    }

    /**
     * Shows the soft keyboard for the focused view of the activity, or hides it.
     */
    public void showKeyboard(boolean show) {
        // Without a host activity there is no window and nothing to do.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getActivity().getCurrentFocus();
        if (show) {
            if (focused != null) {
                imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
            }
        } else if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        } else if (getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard the edit text opened.
     */
    public void setupEditTextHiddenKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Runs the listener at once when every permission is held; else, after the user accepts a
     * dialog with the tip, asks for the missing ones. It runs once all are granted, and
     * onPermissionsDenied gets the refused ones.
     */
    public void checkAndRequestPermissionsWithDialog(PermissionGrantListener listener, String tip, String confirm,
                                                     String cancel, String... permissions) {
        // Computed once, before the dialog opens, so confirming asks for exactly these permissions
        // without checking again.
        List<String> missing = missingPermissions(permissions);
        if (missing.isEmpty()) {
            listener.superPermission();
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(tip)
                .setPositiveButton(confirm, (dialog, which) -> request(listener, missing))
                .setNegativeButton(cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * As checkAndRequestPermissionsWithDialog, showing the tip while the system asks.
     */
    public void requestPermissionsAndRun(PermissionGrantListener listener, String tip, String... permissions) {
        List<String> missing = missingPermissions(permissions);
        if (missing.isEmpty()) {
            listener.superPermission();
            return;
        }
        // Shows the toast and asks straight away, with no confirmation step.
        Toast.makeText(requireContext(), tip, Toast.LENGTH_LONG).show();
        request(listener, missing);
    }

    /**
     * Keeps the caller's order. requireContext throws when the fragment is not attached.
     */
    private List<String> missingPermissions(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void request(PermissionGrantListener listener, List<String> missing) {
        // A newer request replaces a listener that has not been answered yet, so only the newer
        // listener can run.
        permissionListener = listener;
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // For {A, B} with {GRANTED, GRANTED}, denied is empty and the listener runs. With
        // {GRANTED, DENIED}, onPermissionsDenied gets [B] and the listener is dropped.
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionGrantListener listener = permissionListener;
        // Cleared before the empty-result check, so an interrupted request also discards the
        // listener, and asking again needs a new call.
        permissionListener = null;
        if (grantResults.length == 0) {
            return;
        }
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.superPermission();
            }
        } else {
            onPermissionsDenied(requestCode, denied);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Has the same shape as BaseActivity.PermissionListener but is a separate type.
     */
    public interface PermissionGrantListener {
        void superPermission();
    }
}
