/*
 * Lets the user type case materials, one per line, and returns them to the caller through
 * setResult. Completion is triggered by the TopBar callback's onViewHidden. complete() splits,
 * trims and filters the text, refuses an empty result, then finishes with RESULT_OK. The incoming
 * "data" extra is read in initView and passed back unchanged, so the caller keeps its selection
 * state.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.activity.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.lawyerservice.bean.cooperation.OfferFilesBean;
import com.ixtevo.mobile.app.widget.view.TopBar;
import com.ixtevo.mobile.app.widget.view.callback.ViewEventHandler;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;

/**
 * Case materials the publisher offers, one per line. Returns "list" (the materials), "result"
 * (joined with "、" for the form) and "data" (the selection bean handed in, or a new one).
 */
public class SelectOfferFilesAcy extends BaseActivity {

    private EditText edMaterials;
    private OfferFilesBean offerFilesBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_select_offer_files;
    }

    @Override
    protected void initView() {
        TopBar topBar = findViewById(R.id.topBar);
        edMaterials = findViewById(R.id.ed_materials);
        topBar.setTv_middle("提供材料");
        // This is null when the caller passes no data extra; complete() puts a new bean in its
        // place.
        offerFilesBean = (OfferFilesBean) getIntent().getSerializableExtra("data");
        topBar.setTopBarCallback(new ViewEventHandler() {
            @Override
            public void onViewHidden(View view) {
                complete();
            }
        });
    }

    private void complete() {
        ArrayList<String> materials = new ArrayList<>();
        // Blank lines are dropped and the rest are trimmed. For the input " A \n\n B" the list is
        // [A, B] and the joined result is A、B.
        for (String line : edMaterials.getText().toString().split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                materials.add(line.trim());
            }
        }
        // If nothing remains, the screen stays open with a toast and no result is set.
        if (materials.isEmpty()) {
            ToastHelper2.showToast("请填写提供的材料");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", TextUtils.join("、", materials));
        intent.putExtra("list", materials);
        intent.putExtra("data", offerFilesBean == null ? new OfferFilesBean() : offerFilesBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }
}
