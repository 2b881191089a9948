/*
 * Bottom-sheet style chooser for where a photo comes from. Each row records its choice as a string
 * in the result extra and finishes at once. Callers read EXTRA_FINISH_ACTIVITY, whose value is one
 * of camera, gallery, local or null; cancelling also reports RESULT_OK with null. The enterType
 * extra decides whether the local row appears.
 */
package com.ixtevo.mobile.app.ui.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;

/**
 * 选择图片来源：拍照、相册或本地
 */
public class PickPhotoActivity extends Activity {


    /**
     * Key of the result extra that carries the chosen source.
     */
    public static final String EXTRA_FINISH_ACTIVITY = "finishAcitity";
    private TextView cameraText;
    private TextView galleryText;
    private TextView localText;
    private TextView dismissText;

    private RelativeLayout localLayout;
    private RelativeLayout cameraLayout;
    private RelativeLayout galleryLayout;

    private View divider1;
    private View divider2;

    /**
     * startActivity delivers no result, so the choice reaches a caller only when this screen is
     * started for a result.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PickPhotoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_photo);

        cameraText = findViewById(R.id.camera);
        galleryText = findViewById(R.id.gallery);
        localText = findViewById(R.id.local);
        dismissText = findViewById(R.id.dismiss);

        localLayout = findViewById(R.id.rl_local);
        cameraLayout = findViewById(R.id.rl_camera);
        galleryLayout = findViewById(R.id.rl_gallery);
        divider1 = findViewById(R.id.view1);
        divider2 = findViewById(R.id.view2);

        // Value 1 hides the local row and its divider, and value 2 shows them. A missing or other
        // value leaves both as the layout defines them.
        String enterType = getIntent().getStringExtra("enterType");
        if (!TextUtils.isEmpty(enterType)&&enterType.equals("1")){
            localLayout.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(enterType)&&enterType.equals("2")){
            localLayout.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        }

        // Dismiss still returns RESULT_OK, so callers tell a cancel apart by the null string in
        // the extra and not by the result code.
        dismissText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_FINISH_ACTIVITY, "null");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_FINISH_ACTIVITY, "gallery");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        cameraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_FINISH_ACTIVITY, "camera");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        localLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_FINISH_ACTIVITY, "local");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
