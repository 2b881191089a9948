/*
 * Binds one lawyer row of the free Q&A answer list. The constructor inflates item_free_qa_lawyer
 * and looks up its three views once; setData, called for each bound item, fills them from the bean
 * and sets a click that opens a one-to-one chat by the lawyer's account id.
 */
package com.ixtevo.mobile.app.ui.consult.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.consult.bean.FreeQaRes;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A lawyer who answered a free question: avatar, name and law firm; tapping the row opens a chat
 * with the lawyer.
 */
public class FreeQaLawyerAdapter extends BaseViewHolder<FreeQaRes.FreeQaLawyerBean> {

    /**
     * Serves both as Glide's lifecycle owner and as the context the chat screen is started from.
     */
    private final Activity activity;
    private final ImageView ivHead;
    private final TextView tvLawyerName;
    private final TextView lawFirm;

    public FreeQaLawyerAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_free_qa_lawyer);
        this.activity = activity;
        ivHead = itemView.findViewById(R.id.ivHead);
        tvLawyerName = itemView.findViewById(R.id.tvLawyerName);
        lawFirm = itemView.findViewById(R.id.lawFirm);
    }

    @Override
    public void setData(FreeQaRes.FreeQaLawyerBean data) {
        Glide.with(activity).load(data.getAvatar()).into(ivHead);
        tvLawyerName.setText(data.getLawyerName());
        lawFirm.setText(data.getCurrLawFirm());
        // The listener is replaced on every bind, so a recycled row always opens the chat of the
        // lawyer it now shows rather than the one it showed before.
        itemView.setOnClickListener(v -> SessionHelper.startP2PSession(activity, data.getAccId()));
    }
}
