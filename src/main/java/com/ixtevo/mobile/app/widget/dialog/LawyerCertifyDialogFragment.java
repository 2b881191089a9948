package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.minevan.base.model.LocalUserInfo;

/**
 * The certified-lawyer card (avatar, name and the server's copywriting); its save and share
 * buttons hand the card view to the listener, which snapshots it.
 */
@SuppressLint("ValidFragment")
public class LawyerCertifyDialogFragment extends DialogFragment {

    private final OnCertifyActionListener listener;
    private final LocalUserInfo userInfo;
    private final String copyWriting;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its user info stays null.
     */
    public LawyerCertifyDialogFragment() {
        this(null, null, null);
    }

    public LawyerCertifyDialogFragment(OnCertifyActionListener listener, LocalUserInfo userInfo, String copyWriting) {
        this.listener = listener;
        this.userInfo = userInfo;
        this.copyWriting = copyWriting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (userInfo == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_lawyer_certify, container, false);
        RelativeLayout card = view.findViewById(R.id.rl_card);
        ((TextView) view.findViewById(R.id.tv_name)).setText(userInfo.userName);
        ((TextView) view.findViewById(R.id.tv_content)).setText(copyWriting);
        Glide.with(this).load(userInfo.avatar).into((ImageView) view.findViewById(R.id.iv_avatar));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_download).setOnClickListener(v -> listener.onDownload(this, card));
        view.findViewById(R.id.tv_share).setOnClickListener(v -> listener.onShare(this, card));
        return view;
    }

    public interface OnCertifyActionListener {
        void onDownload(DialogFragment dialog, RelativeLayout card);

        void onShare(DialogFragment dialog, RelativeLayout card);
    }
}
