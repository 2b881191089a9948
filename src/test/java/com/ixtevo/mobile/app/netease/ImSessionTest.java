package com.ixtevo.mobile.app.netease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.netease.session.FileDownloadManager;
import com.ixtevo.mobile.app.netease.session.action.FileAction;
import com.ixtevo.mobile.app.netease.session.action.GuessAction;
import com.ixtevo.mobile.app.netease.session.extension.CustomAttachParser;
import com.ixtevo.mobile.app.netease.session.extension.GuessAttachment;
import com.ixtevo.mobile.app.netease.session.viewholder.MsgViewHolderGuess;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Job 42: in a chat, send a text and a file (file action, file browser), see them listed, download the file,
 * then send a custom message (guess action) that comes back through the custom attachment parser. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {

    @Test
    public void sendTextAndFileThenDownloadTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NIMClient.init(app, new LoginInfo("me", "token"), null);
        NimUIKit.init(app, new UIKitOptions());
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<>();
        customization.actions.add(new FileAction());
        customization.actions.add(new GuessAction());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(GuessAttachment.class, MsgViewHolderGuess.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NimUIKit.startChatting(host, "lawyer1", SessionTypeEnum.P2P, customization, null);
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("hello");
        chat.findViewById(R.id.buttonSendMessage).performClick();

        File file = new File(Environment.getExternalStorageDirectory(), "contract.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        ((LinearLayout) chat.findViewById(R.id.actionsLayout)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult browse = shadowOf(chat).getNextStartedActivityForResult();
        Activity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse.intent).setup().get();
        ListView files = (ListView) ((android.view.ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            if ("contract.pdf".equals(files.getItemAtPosition(i))) {
                shadowOf(files).performItemClick(i);
            }
        }
        shadowOf(chat).receiveResult(browse.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());

        RecyclerView list = chat.findViewById(R.id.messageListView);
        assertEquals(2, list.getAdapter().getItemCount());
        List<IMMessage> stored = NIMClient.getService(MsgService.class).queryMessages("lawyer1", SessionTypeEnum.P2P);
        assertEquals("hello", stored.get(0).getContent());
        IMMessage fileMessage = stored.get(1);
        assertEquals("contract.pdf", ((FileAttachment) fileMessage.getAttachment()).getDisplayName());

        // The local copy is gone: the download brings the file back from the store.
        assertTrue(file.delete());
        assertTrue(!FileDownloadManager.hasDownload(fileMessage));
        List<IMMessage> done = new ArrayList<>();
        FileDownloadManager.getInstance().setDownloadListener(new FileDownloadManager.DownloadListener() {
            @Override
            public void onSuccess(IMMessage message) {
                done.add(message);
            }

            @Override
            public void onFail(IMMessage message) {
            }

            @Override
            public void onProgress(AttachmentProgress progress) {
            }
        });
        FileDownloadManager.getInstance().download(fileMessage);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.size());
        assertTrue(FileDownloadManager.hasDownload(fileMessage));

        ((LinearLayout) chat.findViewById(R.id.actionsLayout)).getChildAt(1).performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        IMMessage guess = NIMClient.getService(MsgService.class).queryMessages("lawyer1", SessionTypeEnum.P2P).get(2);
        assertEquals(guess.getContent(), ((GuessAttachment) guess.getAttachment()).getValue().getDesc());
    }
}
