package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.minevan.base.util.ToastHelper2;

/**
 * Case cooperation feedback: the user picks whether the cooperation came about (1) or not (2) and
 * may add a remark; submit hands both to the listener, which closes the dialog. Submitting without
 * a choice is refused.
 */
@SuppressLint("ValidFragment")
public class ApplyCaseFeedbackDialogFragment extends DialogFragment {

    static final int OP_COOPERATED = 1;
    static final int OP_NOT_COOPERATED = 2;
    private final OnFeedbackListener listener;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its listener stays null.
     */
    public ApplyCaseFeedbackDialogFragment() {
        this(null);
    }

    public ApplyCaseFeedbackDialogFragment(OnFeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_apply_case_feedback, container, false);
        RadioGroup group = view.findViewById(R.id.radioGroup);
        EditText remark = view.findViewById(R.id.remark);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            int checked = group.getCheckedRadioButtonId();
            if (checked == View.NO_ID) {
                ToastHelper2.showToast("请选择合作结果");
                return;
            }
            int operate = checked == R.id.rb_yes ? OP_COOPERATED : OP_NOT_COOPERATED;
            listener.onFeedback(this, operate, remark.getText().toString().trim());
        });
        return view;
    }

    public interface OnFeedbackListener {
        void onFeedback(DialogFragment fragment, int operate, String remark);
    }
}
