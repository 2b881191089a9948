// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit, never published): local only, reaches no server.
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks images from the gallery (from = 1, "photo_list" of PhotoInfo) or takes one with the camera
 * (from = 2, written to "file_path"), through the system's picker and camera.
 */
public class PickImageActivity extends Activity {
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect, int multiSelectLimit,
                             boolean supportOriginal, boolean crop, int outputX, int outputY) {
        Intent intent = new Intent(activity, PickImageActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("file_path", outPath);
        intent.putExtra("muti_select_mode", multiSelect);
        intent.putExtra("muti_select_size_limit", multiSelectLimit);
        // This stub never reads support_original, need-crop, outputX or outputY back, so it never
        // crops and offers no original-size option, unlike the NIM UIKit picker.
        intent.putExtra("support_original", supportOriginal);
        intent.putExtra("need-crop", crop);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (getIntent().getIntExtra("from", REQUEST_GALLERY) == REQUEST_CAMERA) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getIntent().getStringExtra("file_path"))));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra("muti_select_mode", false));
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        String outPath = getIntent().getStringExtra("file_path");
        Intent result = new Intent();
        if (requestCode == REQUEST_GALLERY && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int limit = getIntent().getIntExtra("muti_select_size_limit", 1);
            ArrayList<PhotoInfo> photos = new ArrayList<>();
            for (int i = 0; i < uris.size() && i < Math.max(limit, 1); i++) {
                File file = new File(getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
                if (copy(uris.get(i), file)) {
                    PhotoInfo photo = new PhotoInfo();
                    photo.setAbsolutePath(file.getAbsolutePath());
                    photos.add(photo);
                }
            }
            if (!photos.isEmpty()) {
                outPath = photos.get(0).getAbsolutePath();
            }
            result.putExtra("photo_list", photos);
        }
        result.putExtra("file_path", outPath);
        setResult(RESULT_OK, result);
        finish();
    }

    private boolean copy(Uri uri, File target) {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
