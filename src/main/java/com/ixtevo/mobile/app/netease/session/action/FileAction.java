/*
 * Adds an input-panel action that sends a chosen file into the current conversation. onClick calls
 * chooseFile, which opens FileBrowserActivity for a result under a request code built from
 * REQ_ID_FILE. onActivityResult then reads the selected path from "EXTRA_DATA_PATH", builds a file
 * message for this session's account and type, and sends it.
 */
package com.ixtevo.mobile.app.netease.session.action;

import android.content.Intent;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class FileAction extends BaseAction {

    /**
     * Passed through makeRequestCode when opening the browser and matched against requestCode in
     * onActivityResult.
     */
    private static final int REQ_ID_FILE = 3;

    public FileAction() {
        super(R.drawable.nim_message_plus_file, R.string.input_panel_file);
    }

    private void chooseFile() {
        FileBrowserActivity.startActivityForResult(getActivity(), makeRequestCode(REQ_ID_FILE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_ID_FILE) {
            String path = data.getStringExtra("EXTRA_DATA_PATH");
            File file = new File(path);
            IMMessage message = MessageBuilder.createFileMessage(getAccount(), getSessionType(), file, file.getName());
            // The force-upload flag follows the user preference toggle, and setContent stores the
            // file name as the message's text content.
            message.setForceUploadFile(UserPreferences.getForceUploadToggle());
            message.setContent(file.getName());
            sendMessage(message);
        }
    }

    @Override
    public void onClick() {
        chooseFile();
    }
}
