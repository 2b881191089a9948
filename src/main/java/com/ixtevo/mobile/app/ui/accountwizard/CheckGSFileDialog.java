/*
 * Builds a dialog that lists the files of a public notice, one inflated row per entry in the list
 * passed to the constructor. Tapping a row opens OnlineFileReaderActivity with the file's URL and
 * name as extras, and the close view cancels the dialog.
 */
package com.ixtevo.mobile.app.ui.accountwizard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.OnlineFileReaderActivity;
import com.ixtevo.mobile.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.minevan.base.dialog.BaseAlertDialog;

import java.util.List;

/**
 * Lists the files of a public notice (公示材料); tapping one opens it in the online file reader.
 */
public class CheckGSFileDialog extends BaseAlertDialog {
    /**
     * Kept by reference; the rows are built from it when getView runs, so entries changed after
     * that are not shown.
     */
    private final List<WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO> files;

    public CheckGSFileDialog(Context context, List<WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO> files) {
        super(context);
        this.files = files;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_gs_file, null);
        LinearLayout content = view.findViewById(R.id.ll_content);
        for (WizardAccountsDetailReps.PublicDebtVOBean.MeterialsDTO file : files) {
            // Inflating with the container as parent but attachToRoot false gives the row the
            // container's layout params without adding it; addView below adds it.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_check_gs_file, content, false);
            row.setText(file.getFileName());
            row.setOnClickListener(v -> {
                // Rows without a URL stay listed but do nothing when tapped.
                if (TextUtils.isEmpty(file.getFileUrl())) {
                    return;
                }
                Intent intent = new Intent(context, OnlineFileReaderActivity.class);
                // The reader receives the URL under "filePath" and the display name under
                // "fileName".
                intent.putExtra("filePath", file.getFileUrl());
                intent.putExtra("fileName", file.getFileName());
                context.startActivity(intent);
            });
            content.addView(row);
        }
        view.findViewById(R.id.close).setOnClickListener(v -> cancel());
        return view;
    }
}
