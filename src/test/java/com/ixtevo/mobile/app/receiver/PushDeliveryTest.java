/*
 * Checks that pushes open the screens they name when delivered the way the system delivers them.
 * The first test sends a notification-opened broadcast that the app's own receiver handles. The
 * second builds a payload with the app's WinhcPushContentProvider and starts its click activity
 * with the action parameters as extras. Both reuse ImSessionTest.startSignedIn so IM runs as the
 * signed-in "me" before delivery.
 */
package com.ixtevo.mobile.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.app.netease.ImSessionTest;
import com.ixtevo.mobile.app.netease.main.activity.MixPushActivity;
import com.ixtevo.mobile.app.netease.mixpush.WinhcPushContentProvider;
import com.ixtevo.mobile.backend.Backend;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: pushes delivered as the system delivers them open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {

    /** The push channel broadcasts an opened notification; the app's receiver opens the chat it names. */
    @Test
    public void openedNotificationOpensTheChatItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImSessionTest.startSignedIn("me", "1");
        // The broadcast is limited to the app's package so only its own receivers get it. extraMap
        // is a JSON string naming the chat activity and the accId to open.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra("title", "新消息").putExtra("summary", "律师回复了您")
                .putExtra("extraMap", "{\"activity\":\"" + P2PMessageActivity.class.getName() + "\",\"accId\":\"lawyer1\"}"));
        // Receivers run on the main looper, so it is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver has no activity of its own, so its start is recorded on the application.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), opened.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, opened).setup().get();
        // The toolbar title equals the accId from extraMap, which shows the push's target reached
        // the chat.
        assertEquals("lawyer1", ((Toolbar) chat.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /**
     * A team chat's push (sessionType 1) tapped on an OPPO phone: the system starts the activity the push names with
     * its action parameters as extras; MixPushActivity asks the user's role in the team, then opens the team chat.
     */
    @Test
    public void tappedTeamPushOpensTheTeamChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImSessionTest.startSignedIn("me", "1");
        IMMessage message = MessageBuilder.createTextMessage("t100", SessionTypeEnum.Team, "开庭时间已确定");
        message.setFromAccount("lawyer1");
        // The payload's "oppoField" entry names the click activity and holds action_parameters as
        // a JSON string. Every key is copied as a string extra, mirroring what the system hands to
        // the started activity.
        Map<?, ?> oppo = (Map<?, ?>) new WinhcPushContentProvider().getPushPayload(message).get("oppoField");
        Intent tap = new Intent().setClassName(app, (String) oppo.get("click_action_activity"));
        JSONObject parameters = new JSONObject((String) oppo.get("action_parameters"));
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            tap.putExtra(key, parameters.getString(key));
        }
        try (Backend backend = TestBackend.start("example-legal-service/legalgroup/role", "{\"role\":\"1\"}")) {
            // Only create() is called, because MixPushActivity does its work on creation and
            // starts the chat once the role answers.
            Activity entry = Robolectric.buildActivity(MixPushActivity.class, tap).create().get();
            Backend.Request asked = TestBackend.await(backend, "example-legal-service/legalgroup/role");
            // tid comes from the push and accId from the signed-in user. This query shows both
            // reached MixPushActivity through the extras.
            assertEquals("tid=t100&accId=me", asked.query);
            Intent chat = TestBackend.nextStarted(entry);
            assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
            Activity team = Robolectric.buildActivity(TeamMessageActivity.class, chat).setup().get();
            // The team chat's title is its team id, t100, taken from the message the push was
            // built from.
            assertEquals("t100", ((Toolbar) team.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }
}
