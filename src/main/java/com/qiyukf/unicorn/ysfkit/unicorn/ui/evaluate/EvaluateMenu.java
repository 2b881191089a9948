/*
 * Drives the evaluation entry in the title bar: it keeps a three-value state (none, pending,
 * rated), shows that state on the registered menu views and icons, and tells both evaluation
 * listeners whenever it is refreshed. addMenuView collects the views and takes the context from
 * the first one, so it must run before the dialog or the remote icons can be built. setEnabled and
 * updateState read the session's evaluation state and redraw. onMenuClick accepts only the pending
 * state inside the timeout window, then either opens the built-in dialog or hands an
 * EvaluationOpenEntry to the API listener. submitEvaluation sends the rating and then closes the
 * dialog or re-enables it.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.UnicornClient;
import com.qiyukf.unicorn.ysfkit.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.ysfkit.unicorn.api.manager.UnicornApiManager;
import com.qiyukf.unicorn.ysfkit.unicorn.cache.BottomHeightCache;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.EvaluateAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper2;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ActivityUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateMenu {

    /**
     * The state value is also passed straight to ImageView.setImageLevel, so the icon drawable's
     * levels 0, 1 and 2 pick the graphic for each state.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_RATED = 2;

    /**
     * The dialog now open; it is set to null after a submit that returns code 200.
     */
    private EvaluateDialog dialog;

    private String sessionId;
    private Fragment fragment;

    /**
     * menuIcons, menuViews and menuIconUrls are parallel lists that addMenuView appends to
     * together, so index i in each refers to the same menu entry; all three stay null until the
     * first view is added.
     */
    private List<ImageView> menuIcons;
    private List<View> menuViews;
    private List<String> menuIconUrls;

    /**
     * Taken from the first added view; stays null until then, and it is needed to build the
     * dialog, resolve icon sizes and show the error toast.
     */
    private Context context;

    private int state = STATE_NONE;

    /**
     * While false, updateState forces STATE_NONE whatever the session reports.
     */
    private boolean enabled = false;

    public EvaluateMenu(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    /**
     * A fresh dialog is built on every call, and touching outside it does not dismiss it, so the
     * user must submit or close it explicitly.
     */
    private void showEvaluateDialog() {
        dialog = new EvaluateDialog(context, sessionId);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setSubmitListener(new EvaluateDialog.SubmitListener() {
            @Override
            public void onSubmit(int score, List<String> labels, String memo, String inputStr, int resolved) {
                submitEvaluation(score, labels, memo, inputStr, resolved);
            }
        });
        dialog.show();
    }

    /**
     * Both listeners are notified before the view check, so they still hear about state changes
     * when no menu view has been added.
     */
    private void refreshMenuIcons() {
        if (UnicornClient.getInstance().getEvaluationStateListener() != null) {
            UnicornClient.getInstance().getEvaluationStateListener().onEvaluationStateChange(state);
        }
        if (UnicornApiManager.getInstance().getEvaluationListener() != null) {
            UnicornApiManager.getInstance().getEvaluationListener().onEvaluationStateChange(state);
        }
        if (menuViews == null) {
            return;
        }
        for (View view : menuViews) {
            // The entry can be clicked only while an evaluation is pending or done; STATE_NONE
            // disables it.
            ViewUtils.setEnabled(view, state != STATE_NONE);
        }
        if (menuIcons != null && menuViews != null) {
            for (int i = 0; i < menuIcons.size(); i++) {
                ImageView icon = menuIcons.get(i);
                // A rated entry with a non-empty icon URL loads that image at the title-bar icon
                // size; any other case falls back to the image level, e.g. state 2 with an empty
                // URL calls setImageLevel(2).
                if (state == STATE_RATED && !TextUtils.isEmpty(menuIconUrls.get(i)) && context != null) {
                    int size = (int) context.getResources().getDimension(R.dimen.ysf_title_bar_icon_size);
                    ImageLoaderKit.displayImage(menuIconUrls.get(i), icon, size, size);
                } else {
                    icon.setImageLevel(state);
                }
            }
            for (ImageView icon : menuIcons) {

            }
            // Stops any shake still running on the first icon once evaluation is no longer
            // available.
            if (state == STATE_NONE && menuIcons.get(0) != null) {
                menuIcons.get(0).clearAnimation();
            }
        }
    }

    public void updateState() {
        // For example, with enabled false the state becomes 0 and refreshMenuIcons disables every
        // menu view.
        state = enabled ? SessionHelper2.getEvaluationState(sessionId) : STATE_NONE;
        refreshMenuIcons();
        // The shake starts only when the session's notify state equals 4 and the menu is enabled.
        boolean canAutoShowEval = SessionHelper2.getEvaluationNotifyState(sessionId) == 4;
        if (enabled && canAutoShowEval) {
            startShakeAnimation();
        }
    }

    /**
     * 点击事件
     */
    public void onMenuClick() {
        if (menuViews == null) {
            return;
        }
        // Hides the keyboard first so the dialog or custom screen does not open under it.
        ActivityUtils.hideKeyboard(fragment);

        // Only STATE_PENDING can be rated; none and rated both show a toast.
        if (state != STATE_PENDING) {
            ToastUtil.showShort("当前状态不能评价");
            return;
        }
        EvaluateAttachment attach = SessionManager.getInstance().getEvaluationManager().getEvaluationAttachment(sessionId);
        // The time the evaluation was shown is cached under the numeric session id turned into a
        // string.
        long evalShowTime = BottomHeightCache.getEvaluationTime(String.valueOf(SessionHelper2.getSessionId(sessionId)));
        // Allowed while the current time is within the timeout, given in minutes, of the show
        // time. For example, a timeout of 5 allows until show time plus 300000 ms. A show time of
        // 0 always passes, while a null attachment with a non-zero show time falls through to the
        // time-out toast.
        if ((attach != null && System.currentTimeMillis() <= 60 * 1000L * attach.getEvaluationTimeout() + evalShowTime) || evalShowTime == 0) {
            if (menuIcons != null && menuIcons.get(0) != null) {
                menuIcons.get(0).clearAnimation();
            }
            // Mode 2 means the app supplies its own evaluation screen, so the attachment's data
            // goes to the API listener; without a listener only a toast appears. Any other mode
            // opens the built-in dialog.
            if (attach != null && attach.getEvaluationMode() == 2) {
                if (UnicornApiManager.getInstance().getEvaluationListener() != null) {
                    EvaluationOpenEntry openEntry = new EvaluationOpenEntry();
                    EvaluateAttachment attachment = SessionManager.getInstance().getEvaluationManager().getEvaluationAttachment(sessionId);
                    openEntry.setEvaluationEntryList(attachment.getEvaluationEntryList());
                    openEntry.setType(attachment.getType());
                    openEntry.setTitle(attachment.getTitle());
                    // The exchange carries this menu's session string, while the session id is the
                    // numeric id that SessionHelper2 resolves from it.
                    openEntry.setExchange(sessionId);
                    openEntry.setSessionId(SessionHelper2.getSessionId(sessionId));
                    openEntry.setResolvedEnabled(attachment.getResolvedEnabled());
                    openEntry.setResolvedRequired(attachment.getResolvedRequired());
                    UnicornApiManager.getInstance().getEvaluationListener().onEvaluationEvent(openEntry, context);
                } else {
                    ToastUtil.showShort("请自定义评价界面");
                }
            } else {
                showEvaluateDialog();
            }

        } else {
            ToastUtil.showShort(R.string.ysf_evaluation_time_out);
        }
    }

    /**
     * Only the id is stored; the state is not re-read until the next updateState call.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * A null view is ignored. The icon URL may be null or empty, in which case refreshMenuIcons
     * uses the image level instead of loading a remote image.
     */
    public void addMenuView(View menuView, String icon) {
        if (menuView == null) {
            return;
        }
        if (menuViews == null) {
            menuIcons = new ArrayList<>();
            menuViews = new ArrayList<>();
            menuIconUrls = new ArrayList<>();
            context = menuView.getContext();
        }
        menuViews.add(menuView);
        menuIconUrls.add(icon);
        // The icon is looked up by id inside the given view, so every menu view needs an ImageView
        // with R.id.ysf_action_menu_icon.
        menuIcons.add((ImageView) menuView.findViewById(R.id.ysf_action_menu_icon));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The state is re-read at once so the views match the new flag.
        updateState();
    }

    /**
     * 待评价时摇晃评价图标以提示用户
     */
    public void startShakeAnimation() {
        if (menuViews == null) {
            return;
        }
        // Shakes only while pending and when no dialog is showing. The notify state is set to -1
        // so a later updateState does not restart the shake from the same value.
        if (state == STATE_PENDING && !(dialog != null && dialog.isShowing())) {
            SessionHelper2.setEvaluationNotifyState(sessionId, -1);
            // Rotates 0 to -8 degrees around the icon's center. CycleInterpolator(3) swings three
            // times within each 400 ms run, the first run waits 800 ms, and four repeats give five
            // runs in all.
            RotateAnimation shake = new RotateAnimation(0f, -8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 设置摇晃的频率
            shake.setInterpolator(new CycleInterpolator(3f));
            shake.setDuration(400);
            shake.setStartOffset(800);
            shake.setRepeatCount(4);
            // Only the first registered icon shakes.
            if (menuIcons != null && menuIcons.get(0) != null) {
                menuIcons.get(0).startAnimation(shake);
            }
        }
    }

    private void submitEvaluation(int score, List<String> labels, String memo, String inputStr, int resolved) {
        // Submit stays disabled and the progress bar visible until the request returns, which
        // blocks double submission.
        dialog.setSubmitEnabled(false);
        dialog.setProgressVisible(true);
        SessionManager.getInstance().getEvaluationManager().submitEvaluation(sessionId, score, memo, labels, inputStr, resolved, new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String result, Throwable exception) {
                if (code == 200 && dialog != null) {
                    dialog.cancel();
                    dialog = null;
                } else if (code != 200 && dialog != null && dialog.isShowing()) {
                    dialog.setSubmitEnabled(true);
                    dialog.setProgressVisible(false);
                    ToastUtil.showShort(context.getString(R.string.ysf_network_error));
                }
            }
        });
    }
}
