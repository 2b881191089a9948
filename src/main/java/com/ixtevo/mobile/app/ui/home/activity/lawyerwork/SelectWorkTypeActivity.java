/*
 * A menu of four record types. Each click goes through open, which starts the chosen editor and
 * then finishes this screen, so pressing back in the editor skips past the menu.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawyerwork;

import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * Picks the kind of work record to add from the work bench: a note, a court session, a
 * preservation (property) record or a reminder. Each opens its own editor; this screen closes.
 */
public class SelectWorkTypeActivity extends BaseActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_select_work_type;
    }

    @Override
    public ActivityListener initPresenter() {
        // No presenter; this screen loads nothing.
        return null;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_type_note).setOnClickListener(v -> open(AddNotesActivity.class));
        findViewById(R.id.tv_type_kaiting).setOnClickListener(v -> open(AddKaiTingNoteActivity.class));
        findViewById(R.id.tv_type_baoquan).setOnClickListener(v -> open(AddBaoQuanNoteActivity.class));
        findViewById(R.id.tv_type_tixing).setOnClickListener(v -> open(AddTiXingNotesActivity.class));
    }

    /**
     * Starts the editor with no bundle, so each one opens without a record to edit.
     */
    private void open(Class<?> editor) {
        readyGo(editor);
        finish();
    }
}
