/*
 * Robolectric tests for the customer-service kit's picture preview and chat screens. The preview
 * test writes two PNG files of known widths to the cache and starts the preview at index 1. It
 * then finds the page holding the 60 px picture and taps it to close the screen. The chat test
 * launches with a title and a consult source, checks the title bar and the message fragment, and
 * taps back. The last test shows the preview finishing when started without pictures.
 */
package com.qiyukf.unicorn.ysfkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.TestBackend;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.UrlImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Job 47: the customer-service kit's screens (chat, picture preview) open and show their views. */
@RunWith(RobolectricTestRunner.class)
public class KitScreenTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a device
    public void previewShowsTheChosenPictureAndClosesOnTap() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        // Both pictures have the same height but widths of 40 and 60, so each page can be
        // identified by the width of its decoded bitmap.
        for (int w : new int[]{40, 60}) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + w + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(w, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            urls.add("file://" + f.getPath());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is the 60 px picture, the page the pager is expected to open on.
        UrlImagePreviewActivity.start(host, urls, 1);
        UrlImagePreviewActivity preview = Robolectric.buildActivity(UrlImagePreviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The preview has no title bar, so this lookup gives null.
        assertNull(preview.findViewById(R.id.ysf_title_bar_title));
        ViewPager pager = preview.findViewById(R.id.ysf_image_preview_view_pager);
        assertEquals(1, pager.getCurrentItem());
        MultiTouchZoomableImageView image = null;
        // The pager may also hold neighbouring pages, so every child is checked for the one
        // showing the 60 px bitmap. That page's progress view must be gone once its picture is
        // loaded.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            MultiTouchZoomableImageView v = page.findViewById(R.id.ysf_image_preview_image);
            if (v.getImageBitmap().getWidth() == 60) {
                image = v;
                assertEquals(View.GONE, page.findViewById(R.id.ysf_image_preview_progress).getVisibility());
            }
        }
        assertNotNull(image);

        // A down and an up at the same point 10 ms apart make a single tap.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0);
        image.dispatchTouchEvent(down);
        image.dispatchTouchEvent(up);
        // Idling the main looper for a second lets posted or delayed tap handling run before the
        // finish check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void chatScreenOpensWithItsTitleAndBackLeaves() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The title and a consult source with a URI and a name are passed, with null as the
        // source's third argument.
        ServiceMessageActivity.launch(host, "Legal help", new ConsultSource("app://home", "Home", null));
        ServiceMessageActivity chat = Robolectric.buildActivity(ServiceMessageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("Legal help", ((TextView) chat.findViewById(R.id.ysf_title_bar_title)).getText().toString());
        // After setup, the message fragment is attached in its container.
        assertNotNull(chat.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container));
        TestBackend.tap(chat.findViewById(R.id.ysf_title_bar_back_area));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void previewWithoutPicturesCloses() {
        // Built without the intent from start, the preview has no pictures and finishes at once.
        UrlImagePreviewActivity preview = Robolectric.buildActivity(UrlImagePreviewActivity.class).setup().get();
        assertTrue(preview.isFinishing());
    }
}
