package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.minevan.base.util.ToastHelper2;

/**
 * Names a quick-reply category: opened with the current name it edits it ("编辑分组"), opened with
 * an empty one it adds one ("新增分组"). Confirm hands the trimmed name to the listener, which
 * closes the dialog; an empty name is refused.
 */
@SuppressLint("ValidFragment")
public class EditCommonWordsDialogFragment extends DialogFragment {

    private final OnWordsConfirmListener listener;
    private final String words;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its listener stays null.
     */
    public EditCommonWordsDialogFragment() {
        this(null, null);
    }

    public EditCommonWordsDialogFragment(OnWordsConfirmListener listener, String words) {
        this.listener = listener;
        this.words = words;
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
        View view = inflater.inflate(R.layout.pop_edit_common_words, container, false);
        TextView title = view.findViewById(R.id.tv_title);
        EditText input = view.findViewById(R.id.content);
        title.setText(TextUtils.isEmpty(words) ? "新增分组" : "编辑分组");
        input.setText(words);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            if (name.isEmpty()) {
                ToastHelper2.showToast("请输入分组名称");
                return;
            }
            listener.onConfirm(this, name);
        });
        return view;
    }

    public interface OnWordsConfirmListener {
        void onConfirm(DialogFragment rootView, String words);
    }
}
