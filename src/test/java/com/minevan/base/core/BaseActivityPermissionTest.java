/*
 * Tests how BaseActivity handles the answer to a runtime permission request. Granted and denied
 * permissions are split into the two callbacks, and the listener passed to checkPermission runs
 * afterwards. A minimal Screen subclass records every call. The test asks for two permissions and
 * then replays two answers with the same request code.
 */
package com.minevan.base.core;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityPermissionTest {

    /** Extends the raw BaseActivity and overrides with List<String>, as screens without a presenter do. */
    @SuppressWarnings("rawtypes")
    public static class Screen extends BaseActivity {
        /**
         * Records callback and listener runs in the order they happen.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so it is already in place while the base
            // activity creates itself.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public ActivityListener initPresenter() {
            return null;
        }

        @Override
        protected void initView() {
        }

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            calls.add("granted " + perms);
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            // As the splash screen: a refusal still runs the pending check's listener.
            calls.add("denied " + perms);
            // mCheckPermListener is a field of the base class holding the listener from
            // checkPermission. Calling it here is what adds "listener" after a denial.
            mCheckPermListener.superPermission();
        }
    }

    @Test
    public void answerReachesTheCallbacksAndTheListenerOfTheCheck() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // The lambda is the listener the base activity keeps for this check.
        screen.checkPermission(() -> screen.calls.add("listener"), perms);
        // In the first answer the camera is granted and audio denied. This yields granted with the
        // camera alone, then denied with audio, then the listener, which runs from
        // onPermissionsDenied.
        screen.onRequestPermissionsResult(0x5A, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The second answer grants both, so one granted call lists both permissions. The listener
        // runs again, this time from the base class, because Screen's onPermissionsGranted does
        // not call it.
        screen.onRequestPermissionsResult(0x5A, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        List<String> expected = new ArrayList<>();
        expected.add("granted [" + perms[0] + "]");
        expected.add("denied [" + perms[1] + "]");
        expected.add("listener");
        expected.add("granted [" + perms[0] + ", " + perms[1] + "]");
        expected.add("listener");
        assertEquals(expected, screen.calls);
    }
}
