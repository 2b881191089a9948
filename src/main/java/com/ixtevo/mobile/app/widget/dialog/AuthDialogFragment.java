/*
 * A DialogFragment that inflates pop_auth_remain_layout, makes its window background transparent
 * and forwards its two buttons to an AuthDialogListener supplied by the caller. onCreateView runs
 * initViews before setListeners, so the view fields are filled before any listener is attached.
 * The type value can swap the title, description and continue-button text. The login session
 * decides which coupon or tag sections are visible. The close icon dismisses the fragment directly
 * and never calls the listener.
 */
package com.ixtevo.mobile.app.widget.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.session.UserSessionManager;
import com.minevan.base.util.Logger2;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class AuthDialogFragment extends DialogFragment {

    /**
     * Stays null after the no-argument constructor, for example when the system recreates the
     * fragment; both button handlers check for null, so those taps then do nothing.
     */
    private AuthDialogListener listener;
    private RTextView remainButton;
    private TextView titleText;
    private TextView descText;
    private ImageView closeIcon;
    private ConstraintLayout vipCouponLayout;
    private LinearLayout vipCouponLinear;
    private LinearLayout tagLayout;
    private RTextView continueButton;

    public AuthDialogFragment() {
    }

    public AuthDialogFragment(AuthDialogListener listener) {

        this.listener = listener;
    }

    public AuthDialogFragment(AuthDialogListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    private void initViews(View view) {
        remainButton = (RTextView) view.findViewById(R.id.leaveBtn);
        titleText = (TextView) view.findViewById(R.id.title);
        descText = (TextView) view.findViewById(R.id.desc);
        continueButton = (RTextView) view.findViewById(R.id.continueBtn);
        closeIcon = (ImageView) view.findViewById(R.id.close);
        vipCouponLayout = (ConstraintLayout) view.findViewById(R.id.cl_vip_coupon);
        vipCouponLinear = (LinearLayout) view.findViewById(R.id.ll_vip_coupon);
        tagLayout = (LinearLayout) view.findViewById(R.id.ll_biaoshi);

        // Only type 1 replaces the layout's texts; any other value, including the default 0 left
        // by the first two constructors, keeps the layout's own wording.
        if (type == 1) {
            titleText.setText("完成律师认证，开始发布协作！\n");
            descText.setText("认证成功纵享如下特权：");
            continueButton.setText("立即认证");
        }

        // When no user is logged in, none of the three visibility calls run, so the sections keep
        // their layout defaults.
        if (UserSessionManager.getInstance().isLoggedIn()) {
            ArrayList<String> list = UserSessionManager.getInstance().getUserInfo().activityCodes;
            // Example: activityCodes of ["gift"] hides both coupon views, shows the tag row and
            // returns early; an empty list, or one without "gift", shows the coupon layout and
            // hides the other two.
            if (!StringUtils.isListEmpty(list) && list.contains("gift")) {
                vipCouponLayout.setVisibility(View.GONE);
                vipCouponLinear.setVisibility(View.GONE);
                tagLayout.setVisibility(View.VISIBLE);
                return;
            }
            vipCouponLayout.setVisibility(View.VISIBLE);
            vipCouponLinear.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Set only by the three-argument constructor and read once in initViews.
     */
    private int type;

    private void setListeners() {
        remainButton.setOnClickListener(view -> {
            if (listener != null) {
                // The fragment is passed along so the listener can dismiss it; neither button
                // dismisses on its own.
                listener.onRemainClick(this);
            }
        });
        continueButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContinueClick(this);
            }
        });
        closeIcon.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_auth_remain_layout, null);
        try {
            // getDialog() or its window may be absent; any exception is logged and the view is
            // still built, keeping the theme's default background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        initViews(view);
        setListeners();
        return view;
    }


    public interface AuthDialogListener {
        void onRemainClick(DialogFragment dialog);

        void onContinueClick(DialogFragment dialog);
    }
}
