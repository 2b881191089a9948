/*
 * A custom view draws a single dashed line through its centre, across the full width when
 * horizontal and the full height otherwise. The attribute constructor reads dash length, gap,
 * stroke width, colour and orientation from the DottedLineView styleable and builds the one Paint
 * that onDraw() reuses. setBgColor() later swaps the colour and requests a redraw.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.mobile.app.R;

public class DottedLineView extends View{

    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint paint;
    private int orientation;

    public DottedLineView(Context context) {
        // Passing null attrs makes every attribute fall back to the defaults in the two-argument
        // constructor.
        this(context,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int len = 0;
        float startX = 0;
        float startY = 0;
        float endX = 0;
        float endY = 0;
        // Any orientation other than 0 takes the vertical branch, so 1 and 2 draw the same way.
        if (orientation == ORIENTATION_HORIZONTAL){
            startY = getHeight()*0.5f;
            endY = getHeight()*0.5f;
            len = getWidth();
            endX = len;
            canvas.drawLine(startX,startY,endX,endY,paint);
        }else {
            startX = getWidth()*0.5f;
            endX = getWidth()*0.5f;
            len = getHeight();
            endY = len;
            canvas.drawLine(startX,startY,endX,endY,paint);
        }

    }

    public void setBgColor(int color){
        paint.setColor(color);
        DottedLineView.this.invalidate();
    }

    public DottedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.DottedLineView, 0, 0);
        int dashLength  ;
        int dashSpace   ;
        int strokeWidth ;
        int strokeColor ;

        try {
            // Attributes are read by index 0 to 4, so the styleable's attribute order must match.
            // The defaults are 5 px dashes, 5 px gaps, a 3 px black stroke and horizontal.
            dashLength   = a.getDimensionPixelSize(0, 5);
            dashSpace    = a.getDimensionPixelSize(1, 5);
            strokeWidth  = a.getDimensionPixelSize(2, 3);
            strokeColor  = a.getColor(3, Color.BLACK);
            orientation = a.getInt(4,ORIENTATION_HORIZONTAL);
        } finally {
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The pattern alternates dashLength drawn and dashSpace skipped from phase 0, for example
        // a 5 px line then a 5 px gap.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashSpace},0));
    }
}
