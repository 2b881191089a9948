package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.LegalServiceEnums;
import com.ixtevo.mobile.app.ui.me.bean.MedalRecordBean;
import com.minevan.base.dialog.BaseAlertDialog;

/**
 * A lawyer's medal shown large, with its name, closed with its close button.
 */
public class MedalDialog extends BaseAlertDialog {

    private final MedalRecordBean medal;

    public MedalDialog(Context context, MedalRecordBean medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_medal, null);
        ImageView image = view.findViewById(R.id.iv_image);
        TextView name = view.findViewById(R.id.tv_title);
        name.setText(LegalServiceEnums.MedalEnum.get(medal.getMedalType()));
        Glide.with(context).load(medal.getPic()).into(image);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
