package com.ixtevo.mobile.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.utils.ClickThrottle;
import com.ixtevo.mobile.app.utils.OssUploader;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.model.LocalUserInfo;
import com.minevan.base.session.UserSessionManager;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in with a test's own JSON, reads what the app sent, waits for the app. */
public final class TestBackend {
    /** Each stand-in started here and the folder it answers from. */
    private static final Map<Backend, File> DIRS = Collections.synchronizedMap(new WeakHashMap<>());

    private TestBackend() {
    }

    /**
     * Starts the stand-in on a fresh folder holding the given files: pairs of request path
     * ("firefly-login/login/open/login") and the JSON served as its data.
     */
    public static Backend start(String... pathAndJson) throws IOException {
        File dir = Files.createTempDirectory("backend").toFile();
        for (int i = 0; i + 1 < pathAndJson.length; i += 2) {
            write(dir, pathAndJson[i], pathAndJson[i + 1]);
        }
        Backend backend = Backend.start(dir);
        DIRS.put(backend, dir);
        return backend;
    }

    /** From now on the stand-in started by {@link #start} answers the path with this JSON, as a server whose data changed. */
    public static void answer(Backend backend, String path, String json) throws IOException {
        write(DIRS.get(backend), path, json);
    }

    private static void write(File dir, String path, String json) throws IOException {
        File f = new File(dir, path.replaceAll("^/+", "") + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper (Robolectric) until the app has called the path and its answer has been
     * handled; returns the call. Fails after 5 s.
     */
    public static Backend.Request await(Backend backend, String path) throws InterruptedException {
        return await(backend, path, 1);
    }

    /** As {@link #await(Backend, String)}, for the app's n-th call of the path. */
    public static Backend.Request await(Backend backend, String path, int n) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            List<Backend.Request> got = calls(backend, path);
            if (got.size() >= n) {
                // the answer is parsed on an io thread, then posted to the main looper
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(30);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                return got.get(n - 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not call " + path + " " + n + "x; calls: " + backend.requests());
    }

    /** The app's calls of the path so far, oldest first. */
    public static List<Backend.Request> calls(Backend backend, String path) {
        String want = "/" + path.replaceAll("^/+", "");
        return backend.requests().stream().filter(r -> r.path.equals(want)).collect(Collectors.toList());
    }

    /** Runs the main looper until a toast shows (answers come on io threads); returns its text. */
    public static String awaitToast() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** Runs the looper until a picker (bottom dialog) showing the word is up, then confirms its current choice. */
    public static void confirmPicker(String word) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            View root = picker == null || !picker.isShowing() ? null : picker.getWindow().getDecorView();
            if (root != null && find(root, v -> v instanceof TextView && word.contentEquals(((TextView) v).getText())) != null) {
                tap(find(root, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no picker showing " + word);
    }

    /**
     * Runs the main looper until an activity is started from the screen or the application; null
     * when none is within 10 s of looper time.
     */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * ButterKnife re-enables clicks by a post to the main looper; a test that ends right after a
     * click leaves it unrun, and the tests after it would find every bound click dropped. Turns
     * them on again.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ClickThrottle.reset(); // screens that also drop taps within 600 ms of the last one
    }

    /** Signs a user in as a sign-in would store it: the user's id and session. */
    public static void signIn(String userId, String sessionId) {
        LocalUserInfo user = new LocalUserInfo(userId);
        user.sessionId = sessionId;
        UserSessionManager.getInstance().setUserInfo(user);
    }

    /**
     * Picked photos, each a small file of the app's cache, and a loopback file store that refuses
     * the run-out token t0, which the uploads are pointed at; stop the store when done.
     */
    public static HttpServer expiredFileStore(List<PhotoInfo> picked, String... names) throws IOException {
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            PhotoInfo photo = new PhotoInfo();
            photo.setAbsolutePath(file.getPath());
            picked.add(photo);
        }
        HttpServer store = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        store.createContext("/", put -> {
            byte[] refused = "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8);
            boolean expired = "t0".equals(put.getRequestHeaders().getFirst("x-oss-security-token"));
            try {
                Thread.sleep(expired ? 300 : 0); // so the photos sent together are refused together
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            put.sendResponseHeaders(expired ? 403 : 200, expired ? refused.length : -1);
            put.getResponseBody().write(expired ? refused : new byte[0]);
            put.close();
        });
        store.setExecutor(Executors.newCachedThreadPool());
        store.start();
        AppPrefs.setOssAccessKey("k0");
        AppPrefs.setOssSecretKey("s0");
        AppPrefs.setOssSecurityToken("t0");
        AppPrefs.setOssBucketName("pics");
        AppPrefs.setOssEndPoint("http://127.0.0.1:" + store.getAddress().getPort() + "/");
        OssUploader.reset();
        return store;
    }

    /** Lays a list out on a 1080x1920 screen, so that its rows exist as children. */
    public static void laidOut(RecyclerView list) {
        laidOut(list, 1080, 1920);
    }

    public static void laidOut(RecyclerView list, int width, int height) {
        list.measure(0, 0);
        list.layout(0, 0, width, height);
    }

    /** The view of the activity's first fragment of the class, or null when it has none. */
    public static View page(FragmentActivity a, Class<?> kind) {
        return a.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance)
                .map(f -> f.getView()).findFirst().orElse(null);
    }

    /** The first view of the tree (root first, then each child's tree in turn) that matches; null if none. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True when a TextView under root shows text. */
    public static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) != null;
    }

    /** True when the view draws no background of its own, so its parent's shows through. */
    public static boolean seeThrough(View v) {
        Drawable back = v.getBackground();
        return back == null || back instanceof ColorDrawable && ((ColorDrawable) back).getAlpha() == 0;
    }

    /** The keyboard opens and is put away again: the window's visible height drops and comes back. */
    public static void keyboardPutAway(Activity a) {
        android.view.Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        View decor = a.getWindow().getDecorView();
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(display).setHeight(height - 600);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(display).setHeight(height);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    /**
     * Clicks the view as a user taps it, once the screen has drawn a frame: fails for a view the
     * user could not reach (not shown, disabled, no size, a parent with no size, or outside its
     * window and in no scrolling container).
     */
    public static boolean tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        String why = untappable(v);
        if (why != null) {
            throw new AssertionError("a user could not tap " + name(v) + ": " + why);
        }
        return v.performClick();
    }

    private static String untappable(View v) {
        if (!v.isShown()) {
            return "it is not shown";
        }
        if (!v.isEnabled()) {
            return "it is disabled";
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            return "it has no size";
        }
        View target = v; // the view, or the scrolling container that can bring it into view
        for (ViewParent p = v.getParent(); p instanceof ViewGroup; p = p.getParent()) {
            ViewGroup g = (ViewGroup) p;
            if (g.getWidth() <= 0 || g.getHeight() <= 0) {
                return "its parent " + name(g) + " has no size";
            }
            if (g instanceof ScrollView || g instanceof HorizontalScrollView || g instanceof NestedScrollView
                    || g instanceof AbsListView || g instanceof RecyclerView || g instanceof ViewPager
                    || g instanceof WebView) {
                target = g;
                continue;
            }
            // in the target's own coordinates, which a scrolled list or pager shifts
            Rect r = new Rect(target.getScrollX(), target.getScrollY(),
                    target.getScrollX() + target.getWidth(), target.getScrollY() + target.getHeight());
            g.offsetDescendantRectToMyCoords(target, r);
            if (!r.intersect(0, 0, g.getWidth(), g.getHeight())) {
                return "it lies at " + r.toShortString() + ", outside " + name(g) + " (" + g.getWidth() + "x"
                        + g.getHeight() + ")";
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            return v.getClass().getSimpleName() + (v.getId() == View.NO_ID ? ""
                    : " #" + v.getResources().getResourceEntryName(v.getId()));
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName() + " #0x" + Integer.toHexString(v.getId());
        }
    }
}
