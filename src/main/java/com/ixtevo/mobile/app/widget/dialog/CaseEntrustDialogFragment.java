/*
 * A DialogFragment that shows a lawyer's avatar, name, firm and application remark for a
 * cooperation case, with icons to message or call the lawyer. status drives the flow. With status
 * 2, confirm shows the cooperation wording and hands the lawyer to the CaseEntrustDialogListener.
 * Otherwise confirm, the close icon and the background all just dismiss. ButterKnife binds the
 * views in onCreateView before bindLawyerInfo reads lawyerInfo, so lawyerInfo must be non-null by
 * then.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.ixtevo.mobile.app.utils.ImageLoader2;
import com.ixtevo.mobile.app.utils.IntentUtils;
import com.ixtevo.mobile.app.widget.CircleImageView;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

@SuppressLint("ValidFragment")
public class CaseEntrustDialogFragment extends DialogFragment {

    private CaseEntrustDialogListener listener;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.dot_ll)
    LinearLayout dot_ll;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private int type;
    /**
     * Only the value 2 enables the listener call on confirm and the cooperation wording on the
     * confirm button.
     */
    private int status;
    private CooperationDetailEntity.LawyerInfoBean lawyerInfo;

    /**
     * For the system only, which makes the fragment again after a turn or restore; onCreate then
     * closes it, as its lawyerInfo stays null.
     */
    public CaseEntrustDialogFragment() {}

    public CaseEntrustDialogFragment(CaseEntrustDialogListener listener, CooperationDetailEntity.LawyerInfoBean lawyerInfo, int type, int status) {
        this.listener = listener;
        this.type = type;
        this.status = status;
        this.lawyerInfo = lawyerInfo;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.confirm, R.id.close, R.id.ll_background_dialog})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // With status 2 and a listener, dismissal is left to the listener; with status 2
                // but no listener, or any other status, the dialog just dismisses.
                if (status == 2 && listener != null) {
                    listener.onConfirm(this, lawyerInfo);
                } else let();
                break;
            case R.id.close:
                let();
                break;
            // A tap on the background area dismisses, the same as close.
            case R.id.ll_background_dialog:
                let();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
        if (lawyerInfo == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_case_entrust_dialog_, null);
        // Binding must come before the setText calls below, because confirm is filled by the
        // binding.
        ButterKnife.bind(this, view);
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        // Example: status 1 shows the plain confirm text and status 2 the cooperation text,
        // matching the branch taken in onViewClicked.
        if (status != 2) {
            confirm.setText("确定");
        } else {
            confirm.setText("确认合作");
        }
        bindLawyerInfo(inflater, view);
        return view;
    }

    /**
     * The single dismissal path shared by every click that does not confirm.
     */
    private void let() {
        dismiss();
    }

    /**
     * Fills the lawyer card by looking up views on the inflated root; the message and call
     * handlers read lawyerInfo at tap time from the same object.
     */
    private void bindLawyerInfo(LayoutInflater inflater, View view) {
        CircleImageView avatar = (CircleImageView) view.findViewById(R.id.avatar);
        TextView lawyerName = (TextView) view.findViewById(R.id.lawyerName);
        TextView lawyerFirm = (TextView) view.findViewById(R.id.lawyerFirm);
        LinearLayout ll_baojia = (LinearLayout) view.findViewById(R.id.ll_baojia);
        TextView baojia = (TextView) view.findViewById(R.id.baojia);
        TextView kdf = (TextView) view.findViewById(R.id.kdf);
        TextView jtf = (TextView) view.findViewById(R.id.jtf);
        TextView fyf = (TextView) view.findViewById(R.id.fyf);
        TextView tv_desc = (TextView) view.findViewById(R.id.serviceDesc);

        ImageView imIv = (ImageView) view.findViewById(R.id.imIv);
        ImageView phoneIv = (ImageView) view.findViewById(R.id.phoneIv);

        ImageLoader2.loadImage(getContext(), lawyerInfo.getAvatar(), avatar, R.drawable.icon_default_lawyer);

        lawyerName.setText(lawyerInfo.getLawyerName());
        lawyerFirm.setText(lawyerInfo.getCurrLawFirm());


        tv_desc.setText(lawyerInfo.getApplyRemark());
        imIv.setOnClickListener(v -> {
            // A session starts only when an account id is present; TextUtils.isEmpty treats null
            // and "" alike, so the tap then does nothing.
            if (!TextUtils.isEmpty(lawyerInfo.getAccId()))
                SessionHelper.startP2PSession(getActivity(), lawyerInfo.getAccId());
        });
        phoneIv.setOnClickListener(v -> {
            // Uses the same guard for the phone number before a call intent is handed to
            // startActivity.
            if (!TextUtils.isEmpty(lawyerInfo.getMobile()))
                startActivity(IntentUtils.makeCallIntent(lawyerInfo.getMobile()));
        });


    }

    /**
     * Called only from confirm when status is 2; the fragment stays open until the receiver
     * dismisses it.
     */
    public interface CaseEntrustDialogListener {
        void onConfirm(DialogFragment dialog, CooperationDetailEntity.LawyerInfoBean lawyerInfo);
    }
}
