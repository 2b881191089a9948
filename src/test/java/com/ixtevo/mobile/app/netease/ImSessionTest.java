/*
 * Drives the app's IM chats end to end under Robolectric. startSignedIn stores a signed-in user
 * with an IM account and an identity, and each test then opens a chat: from a service message,
 * through SessionHelper, or as a team session after a role lookup. It then works that chat's
 * action panel. Stub backends from TestBackend serve canned JSON per path, and each test awaits a
 * path before reading the screen it fills. Sent messages are checked both on the chat's
 * messageListView adapter and through the SDK's MsgService query for the same session.
 */
package com.ixtevo.mobile.app.netease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.ixtevo.mobile.app.AppPrefs;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.netease.config.Preferences;
import com.ixtevo.mobile.app.netease.file.browser.FileBrowserActivity;
import com.ixtevo.mobile.app.netease.manager.InitHandler;
import com.ixtevo.mobile.app.netease.session.FileDownloadManager;
import com.ixtevo.mobile.app.netease.session.SessionHelper;
import com.ixtevo.mobile.app.ui.amap.AmapSelectActivity;
import com.ixtevo.mobile.app.ui.consult.activity.CommonWordsAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtAssessmentDetailAcy;
import com.ixtevo.mobile.app.ui.main.activity.search.DebtLoadingAcy;
import com.ixtevo.mobile.app.ui.me.activity.message.MessageListActivity;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.LocalConfig;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 42: chats opened through SessionHelper, their actions (the lawyer's, a party's, a team's) and what they send. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {

    /**
     * Signs in a user with an IM account, of identity "1" (a party) or "2" (a lawyer), as an earlier sign-in stored
     * it, and starts the app's IM as a start after the consent does.
     */
    public static void startSignedIn(String accId, String identity) {
        // The user, its IM account, the identity and the saved account are all written before
        // InitHandler.initOther, which comes last so the IM start finds them in place. The
        // identity picks the chat's action panel in the tests below: "2" yields eight actions and
        // "1" yields one.
        LocalUserInfo user = new LocalUserInfo("7");
        user.sessionId = "S7";
        user.userIm = new LocalUserInfo.UserIm();
        user.userIm.accId = accId;
        user.userIm.token = "token";
        UserSessionManager.getInstance().setUserInfo(user);
        LocalConfig.putString(AppPrefs.IDENTITY_KEY, identity);
        Preferences.saveUserAccount(accId);
        InitHandler.initOther(RuntimeEnvironment.getApplication());
    }

    /**
     * Searches from the window's decor view, so it also reaches labels inside the chat's action
     * panel. The match is on the exact text through contentEquals, so a label with extra spaces or
     * a different character is not found.
     */
    private static View word(Activity screen, String text) {
        return TestBackend.find(screen.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Lays the list out first, because a RecyclerView built without a layout pass has no child
     * views. The position counts attached children, so it equals the adapter position only while
     * every row fits on screen, as with the one or two messages here.
     */
    private static String row(RecyclerView list, int position) {
        TestBackend.laidOut(list);
        return ((TextView) list.getChildAt(position).findViewById(android.R.id.text1)).getText().toString();
    }

    /**
     * A lawyer opens a client's chat from a service message; the chat offers the lawyer's actions and the history and
     * chat-info buttons; 常用语 fills in a common word, which is sent and listed; the actions stay, and 履债评估's result
     * sent to the chat is listed as its card.
     */
    @Test
    public void lawyerSendsACommonWordInAClientsChat() throws Exception {
        startSignedIn("lawyer7", "2");
        // The action is a JSON object carried as a string value inside the message JSON, so its
        // quotes are escaped twice: once for Java and once for the outer JSON string. The list
        // screen decodes it to learn the activity class and the accId "client1".
        String action = "{\\\"activity\\\":\\\"" + P2PMessageActivity.class.getName() + "\\\",\\\"accId\\\":\\\"client1\\\"}";
        // Arguments come in pairs of path and body. The first message's action "{}" names no
        // activity, so only row 1 carries a chat to open. The assessment submit answers "9", and
        // that id is the one in the detail path served below.
        try (Backend backend = TestBackend.start("firefly-message/messages/page",
                "[{\"subject\":\"订单已支付\",\"content\":\"李四已支付电话咨询\",\"action\":\"{}\"},"
                        + "{\"subject\":\"新的咨询\",\"content\":\"张三向您发起了图文咨询\",\"action\":\"" + action + "\"}]",
                "winhc-lawyer-service/CommonWords/category",
                "[{\"categoryId\":3,\"categoryName\":\"开场\",\"commonWordsList\":[{\"id\":1,\"content\":\"您好，请讲\"},{\"id\":2,\"content\":\"稍等，我看一下材料\"}]}]",
                "firefly-erp/custInfos/open/Eci/simple/v2", "\"{\\\"result\\\":[{\\\"name\\\":\\\"星河科技\\\",\\\"keyNo\\\":\\\"k1\\\"},"
                        + "{\\\"name\\\":\\\"星河科技分公司\\\",\\\"keyNo\\\":\\\"k2\\\"}]}\"",
                "firefly-erp/diagnose/performance/assessment", "9",
                "firefly-erp/diagnose/performance/assessment/detail/9",
                "{\"status\":1,\"diagnosisId\":9,\"debtorName\":\"星河科技\",\"score\":80,\"grade\":\"B\",\"caseAmt\":12,"
                        + "\"debtorDTOList\":[{\"litigantType\":\"1\",\"litigantName\":\"星河科技\"},{\"litigantType\":\"1\",\"litigantName\":\"月亮公司\"}]}")) {
            // Awaiting the page request before layout ensures the adapter holds both messages.
            // Otherwise row 1, the 新的咨询 message, would not exist when it is tapped.
            MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, new Intent().putExtra("type", "2")).setup().get();
            TestBackend.await(backend, "firefly-message/messages/page");
            RecyclerView rows = messages.findViewById(R.id.recyclerview);
            TestBackend.laidOut(rows);
            TestBackend.tap(rows.getChildAt(1));
            Intent open = TestBackend.nextStarted(messages);
            assertEquals(P2PMessageActivity.class.getName(), open.getComponent().getClassName());
            // The chat is built from the very intent the message row started, so the accId travels
            // through its extras. That is why the sent word later lands in the P2P session
            // "client1".
            Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, open).setup().get();

            // The history and chat-info buttons are looked up by drawable resource ids, so the
            // chat must give those buttons exactly these ids.
            assertEquals("历史", ((TextView) chat.findViewById(R.drawable.nim_ic_messge_history)).getText().toString());
            assertEquals("聊天信息", ((TextView) chat.findViewById(R.drawable.nim_ic_message_actionbar_p2p_add)).getText().toString());
            // Labels are read in child order, and the exact list pins that order as well as the
            // content. Reordering, adding or hiding any lawyer action breaks this assertion.
            List<String> panel = new ArrayList<>();
            ViewGroup actions = chat.findViewById(R.id.actionsLayout);
            for (int i = 0; i < actions.getChildCount(); i++) {
                panel.add(((TextView) actions.getChildAt(i)).getText().toString());
            }
            assertEquals(List.of("常用语", "文件", "发送订单", "履债评估", "查法规", "合同模板", "语音通话", "视频通话"), panel);

            TestBackend.tap(word(chat, "常用语"));
            Intent pick = shadowOf(chat).getNextStartedActivity();
            assertEquals(CommonWordsAcy.class.getName(), pick.getComponent().getClassName());
            Activity words = Robolectric.buildActivity(CommonWordsAcy.class, pick).setup().get();
            // The category answer holds one category, 开场, with two words. The tap on list row 1
            // picks 稍等，我看一下材料, as the assertions below confirm.
            TestBackend.await(backend, "winhc-lawyer-service/CommonWords/category");
            RecyclerView list = words.findViewById(R.id.recyclerView);
            TestBackend.laidOut(list);
            TestBackend.tap(TestBackend.find(list.getChildAt(1), View::hasOnClickListeners)); // the row in its swipe-menu frame
            // Picking a word finishes the picker and leaves the word in the chat's input. The test
            // types nothing, so the send button sends exactly the chosen word.
            assertTrue(words.isFinishing());
            TestBackend.tap(chat.findViewById(R.id.buttonSendMessage));

            RecyclerView sent = chat.findViewById(R.id.messageListView);
            assertEquals(1, sent.getAdapter().getItemCount());
            assertEquals("稍等，我看一下材料", row(sent, 0));
            // queryMessages reads the SDK's stored history for the P2P session of the accId taken
            // from the message action. This proves the send reached the store, not only the
            // adapter.
            assertEquals("稍等，我看一下材料", NIMClient.getService(MsgService.class).queryMessages("client1", SessionTypeEnum.P2P).get(0).getContent());

            // the actions stay after 常用语: 履债评估's result, sent to the chat, is listed there as a card
            TestBackend.tap(word(chat, "履债评估"));
            Activity form = Robolectric.buildActivity(DebtAssessmentApplyActivity.class, TestBackend.nextStarted(chat)).setup().get();
            TestBackend.laidOut(form.findViewById(R.id.recyclerView));
            TestBackend.tap(form.findViewById(R.id.companyTv));
            ((EditText) form.findViewById(R.id.companyNameEt)).setText("星河科技");
            // Advances the main looper clock by 600 ms so any search posted with a delay after
            // typing can run. The await then confirms that the company search request reached the
            // backend.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TestBackend.await(backend, "firefly-erp/custInfos/open/Eci/simple/v2");
            ((EditText) form.findViewById(R.id.edtAmt)).setText("12");
            // Re-enabled before the submit because this test has already made several taps.
            TestBackend.enableClicks();
            TestBackend.tap(form.findViewById(R.id.rll_submit));
            TestBackend.await(backend, "firefly-erp/diagnose/performance/assessment");
            // The loading screen is built from the intent the form started after the submit
            // answered "9". It then fetches detail/9, so the id chains from submit to loading to
            // result.
            Activity loading = Robolectric.buildActivity(DebtLoadingAcy.class, TestBackend.nextStarted(form)).setup().get();
            TestBackend.await(backend, "firefly-erp/diagnose/performance/assessment/detail/9");
            Activity result = Robolectric.buildActivity(DebtAssessmentDetailAcy.class, TestBackend.nextStarted(loading)).setup().get();
            TestBackend.tap(result.findViewById(R.id.report)); // 发送至聊天室
            assertTrue(result.isFinishing());
            // The count rising from 1 to 2 shows the card was added to the same chat instance,
            // which stayed alive under the form, loading and result screens. Child 1's debtorName
            // reads 星河科技 from the detail response.
            assertEquals(2, sent.getAdapter().getItemCount());
            TestBackend.laidOut(sent);
            assertEquals("星河科技", ((TextView) sent.getChildAt(1).findViewById(R.id.debtorName)).getText().toString());
        }
    }

    /** A party's chat with a lawyer offers only 文件: a file is sent, listed, and downloaded back once its copy is gone. */
    @Test
    public void partySendsAFileAndDownloadsIt() throws Exception {
        // Identity "1" gives a party's panel. startP2PSession needs an activity to start from, so
        // a bare Activity serves as its host.
        startSignedIn("party7", "1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startP2PSession(host, "lawyer1");
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        assertEquals(1, actions.getChildCount());

        // 2048 zero bytes; the content does not matter, only a non-empty file named contract.pdf
        // in the external storage directory, which the browser lists.
        File file = new File(Environment.getExternalStorageDirectory(), "contract.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        TestBackend.tap(word(chat, "文件"));
        // The file action starts the browser for result. The test builds the browser itself and
        // later hands its result back with receiveResult, because the two activities were built
        // apart.
        ShadowActivity.IntentForResult browse = shadowOf(chat).getNextStartedActivityForResult();
        Activity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse.intent).setup().get();
        ListView files = (ListView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        // Matches by name rather than position, because the directory can hold other entries. If
        // contract.pdf is not listed, nothing is clicked and the browser's result carries no file,
        // so the count check below fails.
        for (int i = 0; i < files.getCount(); i++) {
            if ("contract.pdf".equals(files.getItemAtPosition(i))) {
                shadowOf(files).performItemClick(i);
            }
        }
        shadowOf(chat).receiveResult(browse.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());

        RecyclerView list = chat.findViewById(R.id.messageListView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The display name comes from the picked file, which shows that the chosen entry, not some
        // other one, was attached.
        IMMessage fileMessage = NIMClient.getService(MsgService.class).queryMessages("lawyer1", SessionTypeEnum.P2P).get(0);
        assertEquals("contract.pdf", ((FileAttachment) fileMessage.getAttachment()).getDisplayName());

        // The local copy is gone: the download brings the file back from the store.
        assertTrue(file.delete());
        assertTrue(!FileDownloadManager.hasDownload(fileMessage));
        List<IMMessage> done = new ArrayList<>();
        // Only successes are recorded. A failed download therefore shows up as done staying empty
        // rather than as an exception.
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
        // Idling the main looper lets callbacks posted there run before the success count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, done.size());
        assertTrue(FileDownloadManager.hasDownload(fileMessage));
    }

    /** In a team chat, 位置 opens the place picker; the place picked is sent and listed with its name. */
    @Test
    public void teamChatSendsThePickedPlace() throws Exception {
        startSignedIn("party8", "1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startTeamSession asks the role endpoint before it starts the chat, so the await must
        // finish inside the try. The chat is built after the stub closes, so none of its setup is
        // served by it.
        try (Backend backend = TestBackend.start("example-legal-service/legalgroup/role", "{\"role\":\"1\"}")) {
            SessionHelper.startTeamSession(host, "t200");
            TestBackend.await(backend, "example-legal-service/legalgroup/role");
        }
        Intent open = shadowOf(host).getNextStartedActivity();
        Activity chat = Robolectric.buildActivity(TeamMessageActivity.class, open).setup().get();

        TestBackend.tap(word(chat, "位置"));
        // The test does not build the place picker. It returns a PoiItem under the extra
        // "searchInfo" as the picker's OK result.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AmapSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Arguments are the id, the point, the title and the snippet. The title 人民广场 is what the
        // listed message must show.
        PoiItem place = new PoiItem("B0FFF", new LatLonPoint(31.23, 121.47), "人民广场", "黄浦区");
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("searchInfo", place));
        // A 10 ms clock advance lets any work the result handler posted with a delay run before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        RecyclerView list = chat.findViewById(R.id.messageListView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("人民广场", row(list, 0));
    }
}
