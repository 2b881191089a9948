/*
 * run drives everything inside one try-with-resources, so the backend is closed even when a tap or
 * lookup fails. start() turns each intent into a fully set-up activity, advances the main looper
 * half a second and hands the activity to show(). show() and dump() are static and share only the
 * screenshot counter. Calls must happen on the test thread, because the main looper is stepped by
 * hand.
 */
package com.ixtevo.mobile.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.mobile.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app": starts the backend stand-in on the JSON folder -Dapp.backend=DIR (none: every
 * call gets "no data"), boots the manifest's LAUNCHER activity under Robolectric, prints the view
 * tree, writes target/screen-N.png and lists the calls the app made. Excluded from the normal test
 * run; start it with
 *   mvn -q test -Dtest=RunApp [-Dapp.backend=DIR] [-Dapp.click=VIEW_ID[,VIEW_ID...]]
 * app.click = id names of views (of the screen, else of its latest dialog) to click in turn; each
 * click shows the activity it starts, else the same screen again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Static counter for screenshot names, so numbering runs on across every show() call in the
     * JVM.
     */
    private static int shot;

    @Test
    public void run() throws Exception {
        String dir = System.getProperty("app.backend", "");
        // An empty temporary folder gives the no-data case. The backend is closed when the block
        // ends, also on failure.
        try (Backend backend = Backend.start(dir.isEmpty()
                ? Files.createTempDirectory("backend").toFile() : new File(dir))) {
            Application app = RuntimeEnvironment.getApplication();
            // Resolves the manifest's LAUNCHER activity. If there is none, this is null and
            // start() throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity a = start(launch);
            // Splitting an empty property yields one empty string, which the isEmpty check skips.
            // Example: "a,,b" clicks a, then b.
            for (String click : System.getProperty("app.click", "").split(",")) {
                if (click.isEmpty()) {
                    continue;
                }
                // getIdentifier returns 0 for an unknown name, so a printed 0x0 marks a misspelt
                // id before tap rejects the missing view.
                int id = a.getResources().getIdentifier(click, "id", a.getPackageName());
                System.out.println("== click " + click + " (0x" + Integer.toHexString(id) + ")");
                View v = a.findViewById(id);
                // The latest dialog is searched only when the screen itself lacks the id.
                if (v == null && ShadowDialog.getLatestDialog() != null) {
                    v = ShadowDialog.getLatestDialog().findViewById(id); // e.g. a dialog's confirm
                }
                TestBackend.tap(v); // as a user taps: refuses a view the user could not reach
                Intent next = TestBackend.nextStarted(a); // the app may go on after a delay
                if (next != null) {
                    // The new activity becomes the one later clicks act on; the previous one is
                    // neither finished nor destroyed here.
                    a = start(next);
                } else {
                    show(a);
                }
            }
            System.out.println("== backend calls");
            // Every request the app sent during the whole run, in the order the backend recorded
            // them.
            for (Backend.Request r : backend.requests()) {
                System.out.println("  " + r);
            }
        }
    }

    private Activity start(Intent intent) throws Exception {
        // Needs an explicit component in the intent; an intent without a component throws here.
        Class<? extends Activity> c =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, as Robolectric's
        // ActivityController does.
        Activity a = Robolectric.buildActivity(c, intent).setup().get();
        // Half a second of looper time lets posted work and short delays run before the screen is
        // printed and captured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        show(a);
        return a;
    }

    /** Prints the screen's view tree (and its showing dialog's) and writes its screenshot; job tests may call it to look at a screen. */
    public static void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        // A width of 0 means no layout pass has happened yet. Measuring and laying out at the
        // display size gives the bitmap a non-zero size, which createBitmap requires. Example:
        // w360dp-h640dp at xhdpi gives 720x1280 pixels.
        if (root.getWidth() == 0) {
            DisplayMetrics dm = a.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                         View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        System.out.println("== " + a.getClass().getName() + " " + root.getWidth() + "x" + root.getHeight());
        dump(root, 1);
        // The dialog's tree is printed, but only the activity's decor view is drawn into the
        // screenshot.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("== dialog " + d.getClass().getName());
            dump(d.getWindow().getDecorView(), 1);
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // app.out overrides the folder, which must already exist for the stream to open. The
        // counter is pre-incremented, so the first file is screen-1.png.
        File out = new File(System.getProperty("app.out", "target"), "screen-" + (++shot) + ".png");
        try (FileOutputStream fo = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
        }
        System.out.println("== screenshot " + out.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that are not from resources, such as
                // generated ones; the hex id is printed instead.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        // Left and top are relative to the parent, not to the screen.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
