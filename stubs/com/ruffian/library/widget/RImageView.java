// Stand-in for RWidgetHelper (com.ruffian.library): an ImageView clipped to rounded corners or a circle.
package com.ruffian.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.ixtevo.mobile.app.R;

public class RImageView extends ImageView {

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        final float radius = a.getDimension(R.styleable.RWidget_corner_radius, 0);
        final boolean circle = a.getBoolean(R.styleable.RWidget_is_circle, false);
        a.recycle();
        if (radius <= 0 && !circle) return;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                outline.setRoundRect(0, 0, w, h, circle ? Math.min(w, h) / 2f : radius);
            }
        });
        setClipToOutline(true);
    }
}
