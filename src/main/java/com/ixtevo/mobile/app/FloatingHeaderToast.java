/*
 * Builds a fresh card view on every show and hands it to a Toast with a custom view, so no view is
 * reused between messages.
 */
package com.ixtevo.mobile.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A push message shown while the app is open: a rounded card with title and text, floating at the
 * top of the screen for a short time.
 */
public class FloatingHeaderToast {

    private final Context context;

    public FloatingHeaderToast(Context context) {
        // Keeps the application context, so the helper holds no activity.
        this.context = context.getApplicationContext();
    }

    public void show(String title, String content) {
        float density = context.getResources().getDisplayMetrics().density;
        // 12 dp of padding in pixels, e.g. 36 at density 3; the corner radius and the top offset
        // use the same density.
        int pad = (int) (12 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#242A32"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#919498"));
        // Long text is cut to two lines.
        contentView.setMaxLines(2);
        card.addView(contentView);

        Toast toast = new Toast(context);
        // The custom view replaces the system toast layout.
        toast.setView(card);
        toast.setDuration(Toast.LENGTH_LONG);
        // Pinned to the top, stretched to the full width, 24 dp below the top edge.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) (24 * density));
        toast.show();
    }
}
