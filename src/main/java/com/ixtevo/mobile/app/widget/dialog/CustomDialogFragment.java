/*
 * A dialog fragment that asks for an email address and passes the trimmed text to a
 * SubmitListener. The constructors choose the listener, an optional custom layout or an optional
 * description. onCreateView inflates the layout and makes the window transparent, then bindViews
 * finds the views, prefills and focuses the input, and setListeners wires the send button and the
 * background. A valid email sent while a listener is set is also stored in LocalConfig.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.ixtevo.mobile.app.widget.view.ClearEditText;
import com.minevan.base.LocalConfig;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

import java.util.Objects;

/**
 * The lint suppression covers the constructors that take arguments; when the system recreates the
 * fragment through the no-argument constructor, the listener, layout and description are lost.
 */
@SuppressLint("ValidFragment")
public class CustomDialogFragment extends DialogFragment {

    public CustomDialogFragment() {
    }

    public CustomDialogFragment(SubmitListener listener) {
        this.listener = listener;
    }

    /**
     * -1 means no custom layout, so onCreateView falls back to pop_enter_email_layout.
     */
    private int layoutRes = -1;
    private SubmitListener listener;
    private RTextView sendView;
    private TextView descView;
    private ClearEditText emailInput;
    private LinearLayout backgroundLayout;
    private String desc;

    public CustomDialogFragment(SubmitListener listener, int layoutId) {
        this.listener = listener;
        this.layoutRes = layoutId;
    }

    public CustomDialogFragment(SubmitListener listener, String desc) {
        this.listener = listener;
        this.desc = desc;
    }

    /**
     * Any layout passed in must contain views with the ids send, desc, email and
     * ll_background_dialog, because each is used without a null check. desc replaces the layout's
     * text only when it is non-empty.
     */
    private void bindViews(View view) {
        sendView = (RTextView) view.findViewById(R.id.send);
        descView = (TextView) view.findViewById(R.id.desc);
        emailInput = (ClearEditText) view.findViewById(R.id.email);
        backgroundLayout = (LinearLayout) view.findViewById(R.id.ll_background_dialog);
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }

        // The input is made focusable and given focus so that showKeyboard has a focused view to
        // target.
        emailInput.setFocusable(true);
        emailInput.setFocusableInTouchMode(true);
        emailInput.requestFocus();

        AppHelper.fillSavedEmail(emailInput);
    }

    private void setListeners() {
        sendView.setOnClickListener(v -> {
            if (listener != null) {
                // The listener always gets the trimmed text, even if it is empty or not an email,
                // so validation is its job, and the dialog stays open. Only a non-empty valid
                // email is saved under the email key, and nothing is saved when listener is null.
                listener.onSubmit(this, emailInput.getText().toString().trim());
                if (!TextUtils.isEmpty(emailInput.getText().toString().trim()) && StringUtils.isEmail(emailInput.getText().toString().trim())) {
                    LocalConfig.putString("email", emailInput.getText().toString().trim());
                }
            }
        });

        // A tap on the background closes the dialog without calling the listener.
        backgroundLayout.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(-1 == layoutRes ? R.layout.pop_enter_email_layout : layoutRes, null, false);
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // bindViews must run before setListeners, which uses the fields it fills.
        bindViews(view);
        setListeners();
        return view;
    }

    public interface SubmitListener {
        void onSubmit(DialogFragment fragment, String content);
    }

    public void showKeyboard(boolean visible) {
        if (getActivity() == null) {
            return;
        }
        // requireNonNull cannot fail here because of the check above.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // To show: with no focused view, toggleSoftInput is used; otherwise showSoftInput
            // targets the focused view. Hiding only acts when some view has focus, because its
            // window token is needed.
            if (visible) {
                // 显示软键盘
                if (getActivity().getCurrentFocus() == null)
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                else
                    imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            } else {
                //隐藏软键盘
                if (getActivity().getCurrentFocus() != null)
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
