/*
 * Coordinates the input area's modes: soft keyboard, emoticon picker, actions pager and audio
 * recording. Each show method sets its own flag and hides the other panels, and the hide methods
 * can ask for the keyboard back. restoreState replays the flags to rebuild the same mode. The
 * actions layout is inflated into the container only when first needed and is bound through
 * ActionsPagerBinder. Static methods keep one bottom height, clamped between 200 and 380 dp and
 * cached in memory and in BottomHeightCache; MessageRootLayout writes it and
 * MessageBottomContainer reads it.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.input;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonListener;
import com.qiyukf.unicorn.ysfkit.uikit.session.emoji.EmoticonPickerView;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.constant.PermissionConstants;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ActivityUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.PermissionRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageInputPanel {
    /**
     * Called with true when actions open and with false when they close. showActions calls it
     * without a null check, so setActionsListener has to be called before actions are shown.
     */
    interface ActionsVisibilityListener {
        void onVisibilityChanged(boolean showing);
    }

    /**
     * These bounds are in pixels and are computed once, when the class loads.
     */
    private static final int MAX_HEIGHT = ScreenUtils.dpToPx(380f);
    private static final int MIN_HEIGHT = ScreenUtils.dpToPx(200f);
    private LinearLayout container;
    private MessageBottomContainer emoticonContainer;
    private EmoticonPickerView emoticonPicker;
    private View actionsLayout;
    private View textMessageLayout;
    private EditText editText;
    private LinearLayout editAndEmojiParent;
    private View audioButton;
    private View textButton;
    private TextView audioRecordText;
    private int actionsBackground;
    private ActionsVisibilityListener actionsListener;
    private Fragment fragment;
    private List<BaseAction> actions = new ArrayList<>();
    private EmoticonListener emoticonListener;
    private boolean emoticonsShowing = false;
    private boolean keyboardShowing = false;
    private boolean actionsShowing = false;

    /**
     * This value is static and shared by all panels; 0 means it has not yet been read from
     * BottomHeightCache.
     */
    private static int cachedBottomHeight;

    public MessageInputPanel(Fragment fragment, LinearLayout container, EmoticonListener emoticonListener,
                             List<BaseAction> actions, int actionsBackground) {
        this.fragment = fragment;
        this.emoticonListener = emoticonListener;
        // When the UI config manager is enabled, the caller's list is kept by reference, and
        // setActions later clears and refills that same list. Otherwise the actions are copied
        // into a new list, and a null list leaves it empty.
        if (UIConfigManager.getInstance().isEnabled()) {
            this.actions = actions;
        } else {
            if (actions != null) {
                this.actions.addAll(actions);
            }
        }
        this.actionsBackground = actionsBackground;
        this.container = container;
        this.emoticonContainer = (MessageBottomContainer) container.findViewById(R.id.nim_message_emoticon_container);
        this.emoticonPicker = (EmoticonPickerView) container.findViewById(R.id.emoticon_picker_view);
        this.textMessageLayout = container.findViewById(R.id.textMessageLayout);
        this.editText = container.findViewById(R.id.editTextMessage);
        this.editAndEmojiParent = container.findViewById(R.id.ysf_fl_edit_and_emoji_parent);
        this.audioButton = container.findViewById(R.id.buttonAudioMessage);
        this.textButton = container.findViewById(R.id.buttonTextMessage);
        this.audioRecordText = container.findViewById(R.id.audioRecord);
    }

    /**
     * Appends the actions layout to the container, applies the background color and binds the
     * pager. Callers check actionsLayout for null before calling, so this runs once.
     */
    private void inflateActions() {
        Context context = fragment.getContext();
        View.inflate(context, R.layout.ysf_message_activity_actions_layout, container);
        actionsLayout = container.findViewById(R.id.actionsLayout);
        actionsLayout.setBackgroundColor(actionsBackground);
        ActionsPagerBinder.bind(actionsLayout, actions);
    }

    public static int getPanelWidth() {
        // Derived from the valid bottom height minus 40 dp; the height is loaded if needed.
        return getValidBottomHeight() - ScreenUtils.dpToPx(40f);
    }

    /**
     * BottomHeightCache is read only while the static value is 0. Later calls reuse that first
     * read or a value set by updateBottomHeight.
     */
    private static int loadCachedHeight() {
        if (cachedBottomHeight == 0) {
            cachedBottomHeight = BottomHeightCache.getBottomHeight(MIN_HEIGHT);
        }
        return cachedBottomHeight;
    }

    static int getValidBottomHeight() {
        int height = loadCachedHeight();
        // The value is clamped again here, so a stored value outside the range is still returned
        // within it; a cached 150 dp comes back as 200 dp.
        height = Math.max(MIN_HEIGHT, height);
        height = Math.min(MAX_HEIGHT, height);
        Logger2.i("getValidBottomHeight:" + height);
        return height;
    }

    private void hideKeyboard() {
        keyboardShowing = false;
        ActivityUtils.hideKeyboard(editText);
    }

    private void showActions() {
        // The flag and the listener are updated before inflation. The other panels are closed
        // without asking for the keyboard back.
        actionsShowing = true;
        actionsListener.onVisibilityChanged(true);
        if (actionsLayout == null) {
            inflateActions();
        }
        hideEmoticons(false);
        hideKeyboard();
        actionsLayout.setVisibility(View.VISIBLE);
    }

    private void showEmoticons() {
        emoticonsShowing = true;
        setAudioMode(false);
        hideKeyboard();
        hideActions(false);
        // Focus moves to the text field even though the keyboard is hidden. Both the picker and
        // its container are made visible, but the container ignores VISIBLE while its own keyboard
        // flag is set.
        editText.requestFocus();
        emoticonPicker.setVisibility(View.VISIBLE);
        emoticonContainer.setVisibility(View.VISIBLE);
        emoticonPicker.show(emoticonListener);
    }

    private void showKeyboard() {
        keyboardShowing = true;
        ActivityUtils.showKeyboard(editText);
    }

    public void startAudioRecord() {
        hideKeyboard();
        // The keyboard is hidden before the permission request. The panels and audio mode change
        // only after permission is granted; on denial only a toast is shown.
        PermissionRequest.with(fragment).permissions(PermissionConstants.permissionsAudioStorage).setCallback(new PermissionRequest.PermissionCallback() {
            @Override
            public void onGranted() {
                hideEmoticons(false);
                hideActions(false);
                setAudioMode(true);
            }

            @Override
            public void onDenied() {
                ToastUtil.showShort(R.string.ysf_no_permission_send_audio);
            }
        }).request();
    }

    /**
     * Closes everything without asking for the keyboard back.
     */
    public void collapseAll() {
        hideKeyboard();
        hideEmoticons(false);
        hideActions(false);
    }

    public void toggleActions() {
        // A null actionsLayout counts as hidden, so the first toggle inflates and shows the
        // actions. Closing them asks for the keyboard.
        if (actionsLayout == null || actionsLayout.getVisibility() == View.GONE) {
            showActions();
        } else {
            hideActions(true);
        }
    }

    public void toggleEmoticons() {
        if (emoticonPicker == null || emoticonPicker.getVisibility() == View.GONE) {
            showEmoticons();
        } else {
            hideEmoticons(true);
        }
    }

    // clamps the measured keyboard height and persists it; returns true when it changed
    static boolean updateBottomHeight(int bottomHeight) {
        bottomHeight = Math.min(bottomHeight, MAX_HEIGHT);
        bottomHeight = Math.max(bottomHeight, MIN_HEIGHT);
        // The new value is compared with a fresh read from BottomHeightCache, not with
        // cachedBottomHeight. A measured 500 dp is clamped to 380 dp and saved only if the stored
        // value differs, and the result is true only in that case.
        int currentHeight = BottomHeightCache.getBottomHeight(MIN_HEIGHT);
        if (currentHeight != bottomHeight) {
            cachedBottomHeight = bottomHeight;
            BottomHeightCache.saveBottomHeight(bottomHeight);
        }
        return currentHeight != bottomHeight;
    }

    public void restoreState() {
        // Checks in priority order: emoticons, then actions, then keyboard. With only the keyboard
        // flag set, each hide method asks for the keyboard if its view exists.
        if (emoticonsShowing) {
            showEmoticons();
        } else if (actionsShowing) {
            showActions();
        } else if (keyboardShowing) {
            hideEmoticons(true);
            hideActions(true);
        } else {
            hideEmoticons(false);
            hideActions(false);
        }
    }

    private void hideActions(boolean showKeyboard) {
        // Nothing happens before the actions are inflated, not even a keyboard request. The
        // listener hears false only on a real change from showing.
        if (actionsLayout != null) {
            if (actionsShowing) {
                actionsListener.onVisibilityChanged(false);
            }
            actionsShowing = false;
            actionsLayout.setVisibility(View.GONE);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }

    private void setAudioMode(boolean audioMode) {
        // Audio mode swaps the record text with the edit row and the text button with the audio
        // button, so one view of each pair is visible.
        audioRecordText.setVisibility(audioMode ? View.VISIBLE : View.GONE);
        editAndEmojiParent.setVisibility(audioMode ? View.GONE : View.VISIBLE);
        textButton.setVisibility(audioMode ? View.VISIBLE : View.GONE);
        audioButton.setVisibility(audioMode ? View.GONE : View.VISIBLE);
    }

    public void switchToText(boolean showKeyboard) {
        setAudioMode(false);
        hideEmoticons(showKeyboard);
        hideActions(showKeyboard);
        textMessageLayout.setVisibility(View.VISIBLE);
        // This final request covers the case where neither panel exists, because then the hide
        // methods do not ask for the keyboard.
        if (showKeyboard) {
            showKeyboard();
        }
    }

    private void hideEmoticons(boolean showKeyboard) {
        // Without a picker view nothing changes, including the flag.
        if (emoticonPicker != null) {
            emoticonsShowing = false;
            emoticonPicker.setVisibility(View.GONE);
            emoticonContainer.setVisibility(View.GONE);
            if (showKeyboard) {
                showKeyboard();
            }
        }
    }

    public void setActions(List<BaseAction> actions) {
        // Cleared and refilled in place; passing the same list that is already held keeps it as is.
        if (this.actions != actions) {
            this.actions.clear();
            this.actions.addAll(actions);
        }
        // The first call inflates and binds the layout with the new list. Later calls rebind the
        // existing layout, which replaces the pager adapter.
        if (this.actionsLayout == null) {
            inflateActions();
        } else {
            ActionsPagerBinder.bind(this.actionsLayout, this.actions);
        }
    }

    /**
     * Returns null until actions are first shown or set.
     */
    public View getActionsLayout() {
        return actionsLayout;
    }

    public void setActionsListener(ActionsVisibilityListener actionsListener) {
        this.actionsListener = actionsListener;
    }
}
