/*
 * Base activity that wraps each content view in a vertical layout with an inflated title bar on
 * top, then wires the back button and applies the SDK's UI customization to it. setContentView
 * builds the wrapper with b and then calls G, so titleBar and backView exist only after a content
 * view is installed; w, a(Bitmap) and the action helpers depend on that order. z supplies the
 * customization and falls back to a fresh default object when the SDK has none. Subclasses steer
 * the layout by overriding A (title bar on or off), D (back button), B (avatar) and x (centered
 * title).
 */
package com.qiyukf.unicorn.ysfkit.uikit.common.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nimlib.util.ReflectionUtil;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.HeadImageView;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornSdk;
import com.qiyukf.unicorn.ysfkit.unicorn.api.SdkState;
import com.qiyukf.unicorn.ysfkit.unicorn.api.UICustomization;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.LeaveMsgCustomFieldMenuActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.util.PermissionRequest;

public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * Set by b only when A returns true; it stays null otherwise.
     */
    protected ViewGroup titleBar;

    private HeadImageView avatarView;

    /**
     * Found in G and read by w to swap the back icon; it is null when A returned false.
     */
    private ImageView backView;

    // 是否退出前Destroyed过, 在onDestroy()中设置
    private boolean destroyed = false;

    /**
     * Maps the customization's screenOrientation: 1 gives landscape, 2 follows the sensor, and any
     * other value gives portrait. The two leave-message activities return early, so this method
     * requests no orientation for them.
     */
    private void E() {
        UICustomization uiCustomization = z();
        if (uiCustomization == null) {
            return;
        }

        if (this instanceof LeaveMessageActivity || this instanceof LeaveMsgCustomFieldMenuActivity) {
            return;
        }

        // 竖屏or横屏
        int screenOrientation = uiCustomization.screenOrientation;
        if (screenOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (screenOrientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Returning false makes b hand back the content view unwrapped and G skip all title-bar setup.
     */
    protected boolean A() {
        return true;
    }

    /**
     * True only for titleBarStyle 1, which w and c0 render light on dark: white back icon, white
     * title and the light text selector.
     */
    private boolean F() {
        UICustomization uiCustomization = z();
        return uiCustomization != null && uiCustomization.titleBarStyle == 1;
    }

    /**
     * When false, G hides the back icon and attaches no click handler, and w leaves the icon
     * alone.
     */
    protected boolean D() {
        return true;
    }

    /**
     * The remote UI config wins when UIConfigManager is enabled (titleAvatarMode 1 means show);
     * otherwise the local isShowTitleAvatar flag decides.
     */
    protected boolean B() {
        if (UIConfigManager.getInstance().isEnabled()) {
            return UIConfigManager.getInstance().getConfig().getTitleAvatarMode() == 1
                    ? true : false;
        } else {
            if (z() != null) {
                // 是否显示标题栏头像
                return z().isShowTitleAvatar;
            } else {
                return false;
            }
        }
    }

    /**
     * 是否设置标题居中
     */
    protected boolean x() {
        // Returning true forces the centered layout in H even when titleCenter is off.
        return false;
    }

    /**
     * G runs after every setContentView, so the views it looks up are inside the wrapper that b
     * has just built.
     */
    private void G() {
        if (A()) {
            // title
            setTitle(getTitle());

            // The click target is the whole back area; backView is only the icon inside it.
            View backButton = findViewById(R.id.ysf_title_bar_back_area);
            backView = findViewById(R.id.ysf_title_bar_back_view);

            if (D()) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        C();
                    }
                });
            } else {
                backView.setVisibility(View.GONE);
            }

            // Styling runs last so that backView has already been found when w swaps its icon.
            w();
        }
    }

    protected void C() {
        onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    // 适配android 4.2 isDestroyed ()
    protected boolean isDestroyedCompatible() {
        // Below API 17 there is no isDestroyed(), so either the flag set in onDestroy or a
        // finishing activity counts as destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    protected void w() {
        UICustomization uiCustomization = z();
        if (uiCustomization == null) {
            return;
        }

        // 标题栏背景
        int titleBackgroundResId = uiCustomization.titleBackgroundResId;
        // A background resource id above zero wins over a color, and a color of 0 keeps the
        // layout's own background.
        if (titleBackgroundResId > 0) {
            titleBar.setBackgroundResource(titleBackgroundResId);
        } else {
            int titleBackgroundColor = uiCustomization.titleBackgroundColor;
            if (titleBackgroundColor != 0) {
                titleBar.setBackgroundColor(titleBackgroundColor);
            }
        }

        if (D() && backView != null) {
            // 返回按钮
            int backBtnIconResId = uiCustomization.titleBackBtnIconResId;
            if (backBtnIconResId != 0) {
                backView.setImageResource(backBtnIconResId);
            }
        }

        // 标题样式
        if (F()) {
            // Style 1 is applied after the custom back icon, so the white icon replaces any
            // titleBackBtnIconResId set above.
            ImageView backView = findViewById(R.id.ysf_title_bar_back_view);
            TextView titleView = findViewById(R.id.ysf_title_bar_title);
            backView.setImageResource(R.drawable.ysf_title_bar_back_icon_white);
            titleView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Never returns null: an uninitialized SDK, missing options or a missing customization each
     * yield a new default instance on every call.
     */
    protected UICustomization z() {
        if (!SdkState.isInitialized()) {
            return new UICustomization();
        } else {
            if (UnicornSdk.getOptions() != null && UnicornSdk.getOptions().uiCustomization != null) {
                return UnicornSdk.getOptions().uiCustomization;
            } else {
                return new UICustomization();
            }
        }
    }

    /**
     * Shows the bitmap as the title avatar and hides the title text; it does nothing for a null
     * bitmap, when B is false, or when the layout has no avatar view.
     */
    public void a(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        TextView titleView = findViewById(R.id.ysf_title_bar_title);
        if (B()) {
            HeadImageView avatarView = findViewById(R.id.ysf_iv_title_bar_avatar);
            if (avatarView == null) {
                return;
            }

            avatarView.setVisibility(View.VISIBLE);
            UICustomization uiCustomization = z();
            // avatar shape
            if (uiCustomization != null) {
                avatarView.setShape(uiCustomization.avatarShape);
            }
            avatarView.setImageBitmap(bitmap);
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void invokeFragmentManagerNoteStateNotSaved() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }
        // Calls the fragment manager's noteStateNotSaved method reflectively, and the call is
        // skipped below API 11.
        ReflectionUtil.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    @Override
    public void onBackPressed() {
        // This must run before super.onBackPressed() so the manager is marked as not saved when it
        // handles the press.
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        // The title view is null before a content view is set or when A is false; in that case
        // only the window title changes.
        TextView titleView = findViewById(R.id.ysf_title_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's layout params, and b then sizes the view
        // to match parent below the title bar.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(b(view));
        G();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The params apply to the wrapper root, not to the passed view.
        super.setContentView(b(view), params);
        G();
    }

    private View b(View underView) {
        if (A()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);

            // Inflated against root without attaching, and addView then forces full width and the
            // ysf_title_bar_height dimension.
            titleBar = (ViewGroup) LayoutInflater.from(this).inflate(H(), root, false);
            int titleBarHeight = (int) getResources().getDimension(R.dimen.ysf_title_bar_height);
            root.addView(titleBar, ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight);

            root.addView(underView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return root;
        } else {
            return underView;
        }
    }

    /**
     * Picks the centered layout when either the customization's titleCenter or x() is true.
     */
    private int H() {
        UICustomization uiCustomization = z();
        if ((uiCustomization != null && uiCustomization.titleCenter) || x()) {
            return R.layout.ysf_title_bar_center;
        } else {
            return R.layout.ysf_title_bar;
        }
    }

    /**
     * Picks the light selector for style 1 and the dark one otherwise, then appends the item
     * through a(View).
     */
    protected TextView c0(String text) {
        final TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.ysf_action_bar_right_text_menu, null);
        textView.setTextColor(F() ?
                getResources().getColorStateList(R.color.ysf_title_bar_text_color_light_selector) :
                getResources().getColorStateList(R.color.ysf_title_bar_text_color_dark_selector));
        textView.setText(text);

        a(textView);

        return textView;
    }

    protected TextView n(int textId) {
        String text = getString(textId);
        return c0(text);
    }

    /**
     * The view is returned even when the layout has no action area, and in that case it stays
     * detached.
     */
    protected View a(View customView) {
        LinearLayout actionsLayout = findViewById(R.id.ysf_title_bar_actions_layout);
        if (actionsLayout != null) {
            actionsLayout.addView(customView);
        }
        return customView;
    }

    protected View o(int resId) {
        View v = LayoutInflater.from(this).inflate(resId, null);
        return a(v);
    }

    /**
     * Returns 0 with no title bar or when it is hidden or gone; before layout the height read here
     * can also be 0.
     */
    protected int y() {
        if (titleBar != null && titleBar.getVisibility() == View.VISIBLE) {
            return titleBar.getHeight();
        }

        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        E();

        Logger2.info("activity: " + this.getClass().getSimpleName() + " onCreate()");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Logger2.info("activity: " + this.getClass().getSimpleName() + " onDestroy()");
        // isDestroyedCompatible reads this flag below API 17.
        destroyed = true;
    }

    /**
     * Commits while allowing state loss, so a commit after the state is saved is not rejected; any
     * exception is only logged and the replace is dropped.
     */
    protected void a(int containerId, TFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger2.error("BaseFragmentActivity", "repleaseFragment is error");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
