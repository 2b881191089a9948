/*
 * Shows a dialog for entering or editing one custom service or task item of up to 300 characters,
 * and reports the result through OnSubmitListener. onCreateView inflates the layout and binds the
 * views. initViews then picks the starting state from initialContent, and setListeners wires the
 * buttons. Every handler shares the fields mode and initialContent. With no initialContent the
 * dialog starts editable in mode 0. With a non-empty one it starts read-only in mode 1, and the
 * edit button unlocks it. Closing with unsaved text asks whether to keep it, and deleting asks for
 * confirmation before reporting mode 2.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.R;
import com.ixtevo.mobile.app.UserStatusHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

import java.util.Objects;

/**
 * 自定义服务方式时使用的弹框
 */
@SuppressLint("ValidFragment")
public class ServiceProgramDialogFragment extends DialogFragment {


    @BindView(com.ixtevo.mobile.app.R.id.ll_background_dialog)
    LinearLayout llBackgroundDialog;
    @BindView(com.ixtevo.mobile.app.R.id.send)
    RTextView send;
    @BindView(com.ixtevo.mobile.app.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.content)
    EditText content;
    @BindView(com.ixtevo.mobile.app.R.id.iv_close)
    ImageView iv_close;
    @BindView(com.ixtevo.mobile.app.R.id.iv_clear)
    ImageView ivClear;
    @BindView(com.ixtevo.mobile.app.R.id.iv_clear_ed)
    ImageView iv_clear_ed;
    @BindView(com.ixtevo.mobile.app.R.id.tvEdit)
    RTextView tvEdit;
    @BindView(com.ixtevo.mobile.app.R.id.tvTittle)
    TextView tvTittle;
    @BindView(com.ixtevo.mobile.app.R.id.tvNum)
    TextView tvNum;
    /**
     * Null after the no-argument constructor; every handler checks it before calling, except
     * DeleteServiceProgramAction, which is only created after such a check.
     */
    OnSubmitListener listener;
    /**
     * -1 selects the default pop_edit_service_program layout; any other value is inflated instead,
     * so that layout must contain every view id bound above.
     */
    private int layoutId = -1;
    private String initialContent;
    /**
     * Stays 0 while adding a new item and becomes 1 when initialContent is non-empty; it is set
     * only in initViews and passed unchanged to onSubmit.
     */
    private int mode;

    public ServiceProgramDialogFragment() {
        super();
    }

    public ServiceProgramDialogFragment(OnSubmitListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Title and hint keep their layout text for lawyers or agencies and are replaced otherwise; a
     * non-empty initialContent then switches to read-only review of that text, showing the edit
     * and delete buttons instead of send.
     */
    private void initViews(View view) {
        tvTittle.setText(UserStatusHelper.isLawyerOrAgency() ? tvTittle.getText().toString() : "添加事务项");
        content.setHint(UserStatusHelper.isLawyerOrAgency() ? content.getHint().toString() : "可根据企业实际情况添加其他事务项...");
        if (!TextUtils.isEmpty(initialContent)) {
            mode = 1;
            content.setText(initialContent);
            tvEdit.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.VISIBLE);
            send.setVisibility(View.GONE);
            content.setEnabled(false);
            tvTittle.setText(UserStatusHelper.isLawyerOrAgency() ? "自定义服务项" : "自定义事务项");
            iv_clear_ed.setVisibility(View.GONE);
        }
        // Runs on every change, including setText("") from the inline clear icon, and keeps the
        // counter and that icon in step: typing "abc" shows 3/300字, and emptying the field
        // restores the 300-character hint and hides the icon.
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(content.getText().toString())) {
                    iv_clear_ed.setVisibility(View.GONE);
                    tvNum.setText("300字以内");
                } else {
                    // The inline clear icon stays hidden while the edit button is visible, that
                    // is, while the text is still read-only.
                    iv_clear_ed.setVisibility(tvEdit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    tvNum.setText(content.getText().toString().length() + "/300字");
                }
            }
        });
    }

    private void setListeners() {

        // Dismisses first, then reports the trimmed text together with the current mode.
        send.setOnClickListener(v -> {
            dismiss();
            if (listener != null)
                listener.onSubmit(ServiceProgramDialogFragment.this, content.getText().toString().trim(), mode);
        });
        // Unlocks the read-only text and puts the cursor at its end; the length of initialContent
        // is valid here because the disabled field still holds that text unchanged.
        tvEdit.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(initialContent)) {
                content.requestFocus();
                content.setSelection(initialContent.length());
                ivClear.setVisibility(View.GONE);
                send.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                content.setEnabled(true);
                iv_clear_ed.setVisibility(View.VISIBLE);
            }
        });
        // Only the confirm path, handled by DeleteServiceProgramAction, dismisses and reports mode
        // 2; cancelling leaves this dialog as it is.
        ivClear.setOnClickListener(v -> {
            if (listener != null) {
                DialogUtils.showConfirmDialog(getContext(), UserStatusHelper.isLawyerOrAgency() ? "确定删除自定义的服务方案？" : "确定删除自定义的事务项？", "", "确定，删除", "取消", false, false, new DeleteServiceProgramAction(this));
            }
        });
        // Tapping the outer background and tapping the close icon share the same unsaved-changes
        // check.
        llBackgroundDialog.setOnClickListener(v -> handleClose());
        iv_close.setOnClickListener(v -> handleClose());
        iv_clear_ed.setOnClickListener(v -> {
            content.setText("");
        });

    }

    /**
     * In mode 1, trimmed text that differs from initialContent counts as unsaved. In mode 0, any
     * non-blank text does. Either case opens a keep-edit prompt: confirm submits the text with the
     * current mode, and cancel closes both dialogs. Otherwise this dialog dismisses directly.
     * Example: initialContent "A" with the field holding "A  " trims to an equal string, so no
     * prompt appears.
     */
    private void handleClose() {
        if (mode == 1) {
            if (!initialContent.equals(content.getText().toString().trim())) {
                DialogUtils.showConfirmDialog(getContext(),
                        "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的,使用", "不使用", false, false, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirmListener() {
                                if (listener != null) {
                                    DialogUtils.dismissDialog();
                                    dismiss();
                                    listener.onSubmit(ServiceProgramDialogFragment.this, content.getText().toString().trim(), mode);
                                }
                            }

                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismissDialog();
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }

        } else if (mode == 0) {
            if (!TextUtils.isEmpty(content.getText().toString().trim())) {
                DialogUtils.showConfirmDialog(getContext(),
                        "将此次编辑保留？", "系统会暂存此次编辑内容，下次继续使用。", "好的,使用", "不使用", false, false, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirmListener() {
                                if (listener != null) {
                                    DialogUtils.dismissDialog();
                                    dismiss();
                                    listener.onSubmit(ServiceProgramDialogFragment.this, content.getText().toString().trim(), mode);
                                }
                            }

                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismissDialog();
                                dismiss();
                            }
                        });
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only initialContent and layoutId are restored; mode is recomputed from initialContent in
        // initViews.
        if (savedInstanceState != null) {
            initialContent = savedInstanceState.getString("initialContent");
            layoutId = savedInstanceState.getInt("layoutId", -1);
        }

        // The style must be set before the dialog is created, so it is set here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("initialContent", initialContent);
        outState.putInt("layoutId", layoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initViews and setListeners, because both read the bound view
        // fields.
        View view = inflater.inflate(-1 == layoutId ? com.ixtevo.mobile.app.R.layout.pop_edit_service_program : layoutId, null);
        ButterKnife.bind(this, view);

        // getDialog() can be null when the fragment is not shown as a dialog; any failure here is
        // only logged, so the view is still returned.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }


        initViews(view);
        setListeners();


        return view;
    }

    /**
     * With true, shows the keyboard for the activity's focused view, or toggles it implicitly when
     * nothing has focus. With false, hides it only if some view has focus. Does nothing without an
     * attached activity.
     */
    public void showKeyboard(boolean sign) {
        if (getActivity() == null) return;
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService
                (Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (sign)
                if (getActivity().getCurrentFocus() == null)
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                else imm.showSoftInput(getActivity().getCurrentFocus(), 0);
            else if (getActivity().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public interface OnSubmitListener {
        /**
         * mode is 0 for new text, 1 for text edited from initialContent and 2 for deleting the
         * item (content is then initialContent); content is already trimmed.
         */
        void onSubmit(DialogFragment dialog, String content, int mode);
    }

    /**
     * A non-empty initialContent makes the dialog open read-only in mode 1; it is also the text
     * reported on delete.
     */
    public ServiceProgramDialogFragment(OnSubmitListener listener, String initialContent) {
        super();
        this.listener = listener;
        this.initialContent = initialContent;
    }

    /**
     * The given layout replaces the default one and must supply the same view ids.
     */
    public ServiceProgramDialogFragment(OnSubmitListener listener, int layoutId) {
        super();
        this.listener = listener;
        this.layoutId = layoutId;
    }


    /**
     * Confirmed delete: closes the confirmation and this dialog and reports the item with mode 2.
     */
    private static class DeleteServiceProgramAction implements DialogUtils.ConfirmListener {
        /**
         * Held so the static class can reach the fragment's listener and initialContent after the
         * user confirms.
         */
        private final ServiceProgramDialogFragment dialog;

        DeleteServiceProgramAction(ServiceProgramDialogFragment dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onConfirmListener() {
            DialogUtils.dismissDialog();
            dialog.dismiss();
            // The listener is non-null here, because ivClear only creates this action after
            // checking it.
            dialog.listener.onSubmit(dialog, dialog.initialContent, 2);
        }
    }
}
