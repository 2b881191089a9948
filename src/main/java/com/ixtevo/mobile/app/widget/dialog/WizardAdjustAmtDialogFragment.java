/*
 * A dialog fragment that shows an outstanding receivable amount and takes the amount collected so
 * far. onCreate restores the amount from saved state, and onCreateView inflates the layout, binds
 * the views, shows the amount, opens the keyboard and adds input limits. Commit reports a typed
 * amount to AmountEntryListener, or asks for confirmation first when it equals the full amount.
 * The settle button fills in the full amount and goes through the same confirmation, and the full
 * amount is then reported with trailing zeros stripped.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.DialogUtils;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.netease.nim.uikit.R;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.ruffian.library.widget.RTextView;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Description : 收款账款调整弹框
 */
@SuppressLint("ValidFragment")
public class WizardAdjustAmtDialogFragment extends DialogFragment {

    @BindView(com.ixtevo.mobile.app.R.id.ll_background_dialog)
    LinearLayout llBackgroundDialog;
    @BindView(com.ixtevo.mobile.app.R.id.all_amt)
    TextView allAmt;
    @BindView(com.ixtevo.mobile.app.R.id.desc)
    TextView desc;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(com.ixtevo.mobile.app.R.id.t1)
    TextView t1;
    @BindView(com.ixtevo.mobile.app.R.id.etAmt)
    EditText etAmt;
    @BindView(com.ixtevo.mobile.app.R.id.jieqing)
    RTextView jieqing;

    /**
     * The full receivable amount. It is shown in the header, compared with the typed value, and
     * reported when the receivable is settled.
     */
    private BigDecimal amount;

    /**
     * Must run after ButterKnife.bind, because it dereferences etAmt.
     */
    private void bindInputListeners() {
        etAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                AppHelper.limitDecimalInput(charSequence, etAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 限制长度
        etAmt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // dest is the current text, and dend is where the new input is inserted.
                // Returning "" rejects it, and null accepts it.
                String orig = dest.toString();
                if (orig.contains(".")) {
                    // pos equals the number of digits before the dot. In "1234567890.5", pos is
                    // 10, so any insertion before the dot is rejected.
                    int pos = orig.indexOf(".");
                    // .之前
                    if (dend < pos) {
                        // .之前最大10位
                        if (pos >= 10) {
                            // Rejected because the integer part already has 10 digits.
                            return "";
                        }
                    } else {//.之后
                        // 最大长度2位
                        int len = dend - pos;
                        // len is the insertion offset after the dot. Example: in "12.34" (pos 2),
                        // typing at the end gives dend 5 and len 3, so it is rejected.
                        if (len >= 3) {
                            return "";
                        }
                    }
                } else {
                    // With no dot yet, a single "." is let through at any length, so "1234567890"
                    // can still become "1234567890.". Any other input is rejected once there are
                    // 10 characters.
                    if (!source.toString().equals(".")) {
                        // 正常情况。
                        if (orig.length() >= 10) {
                            return "";
                        }
                    }

                }
                // 超长
                if (orig.length() >= 13) {
                    // Overall cap of 13 characters, which is 10 digits, a dot and 2 decimals.
                    // "1234567890.12" is full even when the checks above pass.
                    return "";
                }
                // null keeps the inserted text unchanged.
                return null;
            }
        }});
    }

    /**
     * Shared by the settle button and by a commit whose value matches the full amount. On confirm
     * it closes this fragment, then reports the full amount through stripTrailingZeros and
     * toPlainString. For example, 1500.00 is reported as "1500" and 12.50 as "12.5".
     */
    private void confirmSettled() {
        // 确定
        DialogUtils.showConfirmDialog(getContext(), "应收帐款已全部结清？", "", "确定，已结清",
                "再核查一下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        dismiss();
                        if (callback != null) {
                            callback.onAmountEntered(WizardAdjustAmtDialogFragment.this,
                                    amount.stripTrailingZeros().toPlainString());
                        }
                    }
                });
    }

    /**
     * Gets the fragment and the amount as a string. On the plain commit path the fragment stays
     * open, so the listener decides whether to dismiss it.
     */
    public interface AmountEntryListener {
        void onAmountEntered(DialogFragment dialog, String number);
    }

    /**
     * Set only by the two-argument constructor and never restored. After the no-argument
     * constructor is used, it is null and nothing is reported.
     */
    private AmountEntryListener callback;

    /**
     * amount must be non-null, because initAmountView and both buttons dereference it. The no-arg
     * constructor leaves it null, and onCreate reads it back from the saved state.
     */
    public WizardAdjustAmtDialogFragment(AmountEntryListener callback, BigDecimal amount) {
        this.callback = callback;
        this.amount = amount;
    }

    /**
     * Used when the fragment is re-created. amount then comes from the saved state in onCreate.
     */
    public WizardAdjustAmtDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved amount only when no amount was passed in, so a value given to the
        // constructor wins.
        if (amount == null && savedInstanceState != null) {
            amount = (BigDecimal) savedInstanceState.getSerializable("amount");
        }
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the amount so that a re-created instance, which has no constructor arguments, can
        // still show and compare it.
        outState.putSerializable("amount", amount);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the dialog window sizes the root itself.
        View view = inflater.inflate(com.ixtevo.mobile.app.R.layout.pop_edit_wizard_account, null);
        ButterKnife.bind(this, view);
        try {
            // A transparent window background lets the layout's own background, which closes the
            // dialog on a tap, fill the view. Failures are only logged.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // Both calls need the views bound above.
        initAmountView(view);
        bindInputListeners();
        return view;
    }

    @OnClick({com.ixtevo.mobile.app.R.id.ll_background_dialog, R.id.commit, com.ixtevo.mobile.app.R.id.jieqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixtevo.mobile.app.R.id.ll_background_dialog:
                //直接点击蒙层取消
                dismiss();
                break;
            case com.ixtevo.mobile.app.R.id.jieqing:
                // Puts the full amount in the field before asking, so the user sees the value that
                // will be reported.
                etAmt.setText(amount.stripTrailingZeros().toPlainString());
                // 确定
                confirmSettled();
                break;
            case R.id.commit:
                // Empty or whitespace-only input shows a prompt and reports nothing.
                if (TextUtils.isEmpty(etAmt.getText().toString().trim())) {
                    ToastHelper2.showToast("请输入已收回账款金额~");
                    return;
                }
                // compareTo ignores scale, so typing "1500" or "1500.0" when the amount is 1500.00
                // counts as a full settlement and goes to confirmation.
                if (amount.compareTo(new BigDecimal(etAmt.getText().toString())) == 0) {
                    confirmSettled();
                } else if (callback != null) {
                    // Any other amount is reported trimmed, with no confirmation.
                    callback.onAmountEntered(this, etAmt.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Does nothing if the fragment is detached. To show the keyboard, it targets the focused view
     * when there is one, or else toggles the keyboard. To hide it, it acts only if a view has
     * focus, because it needs that view's window token.
     */
    public void showKeyboard(boolean show) {
        InputMethodManager inputManager;
        if (getActivity() != null) {
            inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        } else {
            return;
        }
        if (null != inputManager) {
            if (show) {
                if (getActivity().getCurrentFocus() == null) {
                    //弹出输入法
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    inputManager.showSoftInput(getActivity().getCurrentFocus(), 0);
                }
            } else if (getActivity().getCurrentFocus() != null) {
                // 获取焦点就隐藏键盘
                inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void initAmountView(View view) {
        // Amounts above 100,000,000 use a smaller text size so the longer number fits the header.
        if (amount.doubleValue() > 100000000) {
            allAmt.setTextSize(13);
        } else {
            allAmt.setTextSize(18);
        }
        allAmt.setText("当前应收帐款：" + StringUtils.formatAmountMasked(amount, false) + "元");
        // Gives etAmt focus so that the keyboard requested below types into it.
        etAmt.setFocusable(true);
        etAmt.setFocusableInTouchMode(true);
        etAmt.requestFocus();
        // 打开键盘
        try {
            // ALWAYS_VISIBLE asks the window to show the keyboard as soon as it has focus.
            // Failures are only logged.
            getDialog().getWindow().
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

}
