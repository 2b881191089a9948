/*
 * Base fragment offering its subclasses one shared step: turning a finished bitmap into a file
 * path that the long-image share activity can open. The file work runs synchronously on whichever
 * thread calls in, and only the launch is posted. Nothing happens once the fragment has no host
 * activity or no bitmap.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.LongBitmapShareActivity;
import com.ixtevo.mobile.app.utils.BitmapUtils;
import com.ixtevo.mobile.app.utils.ImageUtils;

/**
 * Parent of the enterprise detail tabs (KeepWatchFragment, ClaimsMonitorFragment,
 * ClaimsRealizationFragment): they draw their list into a bitmap and hand it here to be shared as a
 * long poster, the same way NewEnterpriseDetailFragment shares its own page.
 */
public class EnterpriseDetailFragment extends Fragment {

    /**
     * Adds the share footer under the snapshot, saves it as a PNG and opens the share screen. The
     * tabs call this from an io thread, so the screen is opened on the main thread.
     */
    public void saveLongPoster(Bitmap bitmap) {
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached; the method then returns without
        // saving anything.
        if (activity == null || bitmap == null) {
            return;
        }
        // The millisecond timestamp gives each poster its own file name, so earlier posters are
        // not overwritten.
        String posterPath = Environment.getExternalStorageDirectory().getPath()
                + "/appfiles/longPoster" + System.currentTimeMillis() + ".png";
        Bitmap bottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(activity)
                .inflate(R.layout.layout_share_bottom, null, false), bitmap.getWidth(), 500);
        // Saved before the launch is posted, so the file already exists when the share screen,
        // which gets only its path, opens.
        ImageUtils.saveBitmap(BitmapUtils.mergeBitmaps(bitmap, bottomBitmap), posterPath,
                Bitmap.CompressFormat.PNG);
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, LongBitmapShareActivity.class);
            intent.putExtra("picname", posterPath);
            startActivity(intent);
        });
    }
}
