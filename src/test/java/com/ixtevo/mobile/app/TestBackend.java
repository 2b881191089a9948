package com.ixtevo.mobile.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixtevo.mobile.backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Starts the backend stand-in with a test's own JSON and reads what the app sent. */
public final class TestBackend {
    private TestBackend() {
    }

    /**
     * Starts the stand-in on a fresh folder holding the given files: pairs of request path
     * ("firefly-login/login/open/login") and the JSON served as its data.
     */
    public static Backend start(String... pathAndJson) throws IOException {
        File dir = Files.createTempDirectory("backend").toFile();
        for (int i = 0; i + 1 < pathAndJson.length; i += 2) {
            File f = new File(dir, pathAndJson[i].replaceAll("^/+", "") + ".json");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), pathAndJson[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        return Backend.start(dir);
    }

    /**
     * Runs the main looper (Robolectric) until the app has called the path and its answer has been
     * handled; returns the call. Fails after 5 s.
     */
    public static Backend.Request await(Backend backend, String path) throws InterruptedException {
        String want = "/" + path.replaceAll("^/+", "");
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            for (Backend.Request r : backend.requests()) {
                if (r.path.equals(want)) {
                    // the answer is parsed on an io thread, then posted to the main looper
                    for (int i = 0; i < 10; i++) {
                        Thread.sleep(30);
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    }
                    return r;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not call " + want + "; calls: " + backend.requests());
    }

    /**
     * ButterKnife re-enables clicks by a post to the main looper; a test that ends right after a
     * click leaves it unrun, and the tests after it would find every bound click dropped.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
