package com.ixtevo.mobile.app.widget.dialog;

import android.content.Context;

/**
 * "More" menu of the account book: rename the book, reminder settings, gesture lock, help, delete
 * the book; each row goes to the listener.
 */
public class AccountBookMenuDialog extends MenuAlertDialog {

    private final OnMenuClickListener listener;

    public AccountBookMenuDialog(Context context, OnMenuClickListener listener) {
        super(context, "修改账本名称", "提醒设置", "手势密码", "帮助", "删除账本");
        this.listener = listener;
    }

    @Override
    protected void onItemClick(int index) {
        switch (index) {
            case 0:
                listener.showSetNameDialog();
                break;
            case 1:
                listener.openRemindSettings();
                break;
            case 2:
                listener.checkGestureUnlock();
                break;
            case 3:
                listener.openHelpPage();
                break;
            case 4:
                listener.confirmDeleteAccountBook();
                break;
        }
    }

    public interface OnMenuClickListener {
        void showSetNameDialog();

        void openRemindSettings();

        void checkGestureUnlock();

        void openHelpPage();

        void confirmDeleteAccountBook();
    }
}
