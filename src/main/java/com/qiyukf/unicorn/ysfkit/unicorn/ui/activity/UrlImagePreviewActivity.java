package com.qiyukf.unicorn.ysfkit.unicorn.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.net.http.util.AttachmentStore;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.unicorn.ysfkit.uikit.common.ui.imageview.ImageGestureListener2;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.ysfkit.unicorn.util.HtmlEx;
import com.qiyukf.unicorn.ysfkit.unicorn.util.PermissionRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.util.SdkVersionUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storge.MediaStoreUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.storge.StorageUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.dialog.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UrlImagePreviewActivity extends BaseFragmentActivity {

    /**
     * Key for the ArrayList of URLs written by start and read in onCreate.
     */
    public static final String EXTRA_URL_LIST = "url_list";

    /**
     * Key for the index of the first page to show; defaults to 0.
     */
    public static final String EXTRA_POSITION = "position";

    private List<String> imageUrls;

    /**
     * Created on first use by getLoadingPlaceholder; identity comparisons in loadImage and
     * showSaveDialog depend on the same instance being returned each time.
     */
    private Bitmap loadingPlaceholder;

    private Bitmap failPlaceholder;

    private ViewPager viewPager;

    private Bitmap getLoadingPlaceholder() {
        if (loadingPlaceholder == null) {
            loadingPlaceholder = BitmapFactory.decodeResource(getResources(), R.drawable.ysf_image_placeholder_loading);
        }
        return loadingPlaceholder;
    }

    private Bitmap getFailPlaceholder() {
        if (failPlaceholder == null) {
            failPlaceholder = BitmapFactory.decodeResource(getResources(), R.drawable.ysf_image_placeholder_fail);
        }
        return failPlaceholder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ysf_activity_url_image_preview_activity);

        viewPager = findViewById(R.id.ysf_image_preview_view_pager);

        // A missing or empty list, or a position at or beyond the list size, closes the screen;
        // with 3 URLs, position 3 finishes.
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_URL_LIST);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        if (imageUrls == null || imageUrls.isEmpty() || position >= imageUrls.size()) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // The offscreen limit keeps up to 2 pages on each side of the current page built and
            // loading.
            viewPager.setAdapter(new ImagePagerAdapter());
            viewPager.setCurrentItem(position);
            viewPager.setOffscreenPageLimit(2);
        }
    }

    @Override
    protected void onDestroy() {
        // Placeholders are recycled only once, guarded by isRecycled.
        if (loadingPlaceholder != null && !loadingPlaceholder.isRecycled()) {
            loadingPlaceholder.recycle();
        }

        if (failPlaceholder != null && !failPlaceholder.isRecycled()) {
            failPlaceholder.recycle();
        }

        super.onDestroy();
    }

    /**
     * Entry point after storage permission is granted; a null or recycled bitmap only shows the
     * failure toast.
     */
    final void saveImage(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            ToastUtil.showShort(R.string.ysf_picture_save_fail);
            return;
        }

        String savePath = StorageUtils.getPicturesDir(this);

        // Timestamped name ("img_" + millis + ".jpg") keeps repeated saves from overwriting one
        // another.
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";

        File f = AttachmentStore.create(savePath + fileName);

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(f);
            // Written as JPEG at quality 90 regardless of the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();

            // Under scoped storage the file is copied into the gallery through MediaStoreUtils and
            // its result picks the toast; otherwise a media-scan broadcast makes the gallery index
            // the file in place.
            if (SdkVersionUtils.isScopedStorage()) {
                if (MediaStoreUtils.saveToGallery(this, f)) {
                    ToastUtil.showLong(R.string.ysf_picture_save_to);
                } else {
                    ToastUtil.showShort(R.string.ysf_picture_save_fail);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                sendBroadcast(intent);

                ToastUtil.showLong(R.string.ysf_picture_save_to);
            }

        } catch (IOException e) {
            // Any write failure ends in the failure toast instead of propagating.
            e.printStackTrace();
            ToastUtil.showShort(R.string.ysf_picture_save_fail);
        }
    }

    @Override
    protected boolean A() {
        return false;
    }

    /**
     * Each page is an inflated view group that serves as its own key object; destroyItem empties
     * it and removes it from the pager.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ViewGroup view = (ViewGroup) object;
            view.removeAllViews();
            container.removeView(view);
        }

        @Override
        public int getCount() {
            // onCreate already ensured the list is non-empty before this adapter is set.
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.ysf_url_image_preview_item, null);
            final MultiTouchZoomableImageView imageView = view.findViewById(R.id.ysf_image_preview_image);
            final ProgressBar progressBar = view.findViewById(R.id.ysf_image_preview_progress);

            imageView.setViewPager(viewPager);
            // Gestures on the image close the preview or open the save dialog for the bitmap
            // currently shown.
            imageView.setImageGestureListener(new ImageGestureListener2() {
                @Override
                public void onImageGestureFlingDown() {
                    finish();
                }

                @Override
                public void onImageGestureLongPress() {
                    showSaveDialog(imageView);
                }

                @Override
                public void onImageGestureSingleTapConfirmed() {
                    finish();
                }
            });

            // Loading starts before the page is attached, so the placeholder or local copy is set
            // first.
            loadImage(imageView, progressBar, imageUrls.get(position));

            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Static holder for the activity and bitmap chosen on long press. Any selection in the
     * one-item dialog asks for WRITE_EXTERNAL_STORAGE; a grant saves the bitmap and a denial shows
     * a toast.
     */
    private static class SaveImageCallback implements DialogUtils.OnSelectListener {

        final UrlImagePreviewActivity activity;

        final Bitmap bitmap;

        SaveImageCallback(UrlImagePreviewActivity activity, Bitmap bitmap) {
            this.activity = activity;
            this.bitmap = bitmap;
        }

        @Override
        public void onSelect(int which) {
            PermissionRequest.with(activity)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setCallback(new SaveImagePermissionListener(this))
                    .request();
        }

        private static class SaveImagePermissionListener implements PermissionRequest.PermissionCallback {

            final SaveImageCallback callback;

            SaveImagePermissionListener(SaveImageCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onGranted() {
                callback.activity.saveImage(callback.bitmap);
            }

            @Override
            public void onDenied() {
                ToastUtil.showShort(R.string.ysf_no_permission_save_image);
            }
        }
    }

    /**
     * Opens the preview with the given URLs and starting index, as read back in onCreate.
     */
    public static void start(Context context, ArrayList<String> urlList, int position) {
        Intent intent = new Intent(context, UrlImagePreviewActivity.class);
        intent.putExtra(EXTRA_URL_LIST, urlList);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * When the URL maps to a local path, the file is decoded synchronously (0, 0 sizes) for an
     * instant display; otherwise the loading placeholder is shown. The asynchronous load then runs
     * in every case.
     */
    private void loadImage(final MultiTouchZoomableImageView imageView,
                           final ProgressBar progressBar,
                           String url) {
        progressBar.setVisibility(View.VISIBLE);

        Bitmap localBmp = null;
        if (HtmlEx.hasLocalPath(url)) {
            localBmp = ImageLoaderKit.loadBitmapSync(HtmlEx.toLocalPath(url), 0, 0);
        }

        if (localBmp != null && !localBmp.isRecycled()) {
            imageView.setImageBitmap(localBmp);
        } else {
            imageView.setImageBitmap(getLoadingPlaceholder());
        }

        ImageLoaderKit.loadImage(url, new ImageLoaderListener() {
            @Override
            public void onLoadComplete(@NonNull Bitmap bitmap) {
                // A null parent means the pager already destroyed this page, so late callbacks
                // leave it alone.
                if (imageView.getParent() != null) {
                    progressBar.setVisibility(View.GONE);
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Throwable e) {
                if (imageView.getParent() != null) {
                    progressBar.setVisibility(View.GONE);
                    // The fail placeholder replaces only the loading placeholder, so a local copy
                    // already shown stays visible.
                    if (imageView.getImageBitmap() == getLoadingPlaceholder()) {
                        imageView.setImageBitmap(getFailPlaceholder());
                    }
                }
            }
        });
    }

    /**
     * Saving is offered only for a live, real image: null, recycled or either placeholder bitmap
     * returns without a dialog.
     */
    private void showSaveDialog(MultiTouchZoomableImageView imageView) {
        if (imageView == null) {
            return;
        }

        Bitmap bitmap = imageView.getImageBitmap();
        if (bitmap == null || bitmap.isRecycled() ||
                bitmap == getLoadingPlaceholder() || bitmap == getFailPlaceholder()) {
            return;
        }

        DialogUtils.showListDialog(this, null, null, new CharSequence[]{
                getString(R.string.ysf_save_to_device)
        }, true, new SaveImageCallback(this, bitmap));
    }
}
