/*
 * Displays an invoice image in a zoomable PhotoView by loading the URL passed in the intent with
 * Glide. It also has a helper that opens a PDF file read-only with PdfRenderer and draws the
 * file's first page into a bitmap scaled to the screen density. While the helper works it shows
 * the shared loading indicator.
 */
package com.ixtevo.mobile.app.ui.me.activity.invoice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtevo.mobile.app.R;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog2.ProgressHelper;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class SeeInvoiceActivity extends BaseActivity {

    private String imageUrl;
    @BindView(R.id.iv_image)
    PhotoView ivImage;
    private String pdfPath;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The image address arrives under the intent extra key "url".
        imageUrl = getIntent().getStringExtra("url");

        Glide.with(this)
                .load(imageUrl).into(ivImage);
    }

    /**
     * Renders the first page of the given PDF file into a bitmap.
     */
    private ArrayList<Bitmap> renderPdfPages(File file) {
        ProgressHelper.showLoading(SeeInvoiceActivity.this);
        ArrayList<Bitmap> mBitmaps = new ArrayList<>();
        try {
            // PdfRenderer exists only from API 21; below that, the method returns an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));

                Log.e("test_sign", "图片de 张数： " + renderer.getPageCount());

                // The bound of 1 means only page 0 is rendered, whatever getPageCount reports. A
                // file with no pages makes openPage throw, which the catch absorbs, so an empty
                // list comes back.
                for (int i = 0; i < 1; i++) {
                    PdfRenderer.Page page = renderer.openPage(i);


                    // Page size is in points (1/72 inch). densityDpi / 72 is integer division done
                    // first, so both 480 dpi and 440 dpi give a factor of 6, and a 612-point-wide
                    // page becomes 3672 px.
                    int width = getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                    int height = getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                    Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);


                    Canvas canvas = new Canvas(mBitmap);
                    // A fresh ARGB_8888 bitmap is transparent, so it is filled with white first
                    // and the page content is drawn over it.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(mBitmap, 0, 0, null);
                    // The destination rect covers the whole bitmap, so the page is stretched to
                    // fill it.
                    page.render(mBitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mBitmaps.add(mBitmap);
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next is opened and before the renderer closes.
                    page.close();
                }
                renderer.close();
                ProgressHelper.dismissProgressHud();
            }
        } catch (Exception e) {
            // A failure only prints the stack trace; the list keeps any pages added before the
            // failure.
            e.printStackTrace();
        }
        return mBitmaps;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_see_invoice;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
