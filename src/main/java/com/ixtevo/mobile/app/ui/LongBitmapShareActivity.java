package com.ixtevo.mobile.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.ShareUtils;

/**
 * Shows a long screenshot saved by the detail screens (its path in the "picname" extra) and shares
 * it through the poster share board (WeChat, Moments, save to phone).
 */
public class LongBitmapShareActivity extends AppCompatActivity {

    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_bitmap_share);
        String picName = getIntent().getStringExtra("picname");
        bitmap = picName == null ? null : BitmapFactory.decodeFile(picName);
        ImageView shareImg = findViewById(R.id.shareImg);
        TextView shareTv = findViewById(R.id.shareTv);
        if (bitmap == null) {
            // Nothing was saved at that path: there is nothing to show or share.
            shareTv.setEnabled(false);
            return;
        }
        shareImg.setImageBitmap(bitmap);
        shareTv.setOnClickListener(v -> {
            ShareUtils.openPosterShareBoard(this, null, bitmap);
            ShareUtils.showShareBoard();
        });
    }
}
