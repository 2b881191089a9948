/*
 * Draws a filled centre circle of baseRadius surrounded by expanding rings, and animates itself by
 * scheduling another draw frameDelay ms after each onDraw. radii and alphas are parallel lists
 * with one entry per ring. Each frame grows a ring's extra radius by radiusStep and fades its
 * alpha by the same amount, starts a new ring once the newest has grown past maxRadius, and drops
 * the oldest when there are eight. When not given an exact size the view measures as 120dp, and
 * onSizeChanged sets the centre point.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {


    /**
     * Each ring is drawn at baseRadius plus its entry in radii, in pixels, so rings start at the
     * edge of the centre circle.
     */
    private int baseRadius = 100; // 基础半径
    private int radiusStep = 5;//扩散速度
    /**
     * Compared with the newest ring's growth beyond baseRadius, not with its total radius.
     */
    private int maxRadius = 80;//最新波纹超过此值时新增一圈

    /**
     * Milliseconds between frames.
     */
    private int frameDelay = 30;//频率


    private Paint centerPaint;
    private Paint ringPaint;
    private float width;
    private float height;
    private float centerX;
    private float centerY;

    // 各波纹的扩散距离与透明度，最多保留8个波纹
    private List<Integer> radii = new ArrayList<>();
    private List<Integer> alphas = new ArrayList<>();


    public SpreadView(Context context) {
        this(context, null, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SpreadView, defStyleAttr, 0);

        baseRadius = a.getInt(4, baseRadius);

        maxRadius = a.getInt(3, maxRadius);
        int centerViewColor = a.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
        int ringColor = a.getColor(5, ContextCompat.getColor(context, R.color.colorAccent));
        radiusStep = a.getInt(2, radiusStep);


        a.recycle();

        centerPaint = new Paint();
        centerPaint.setColor(centerViewColor);
        centerPaint.setAntiAlias(true);
        // Starts with one ring at zero growth and full opacity; onDraw reads the last entry, so
        // the lists must not be empty.
        alphas.add(255);
        radii.add(0);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setAlpha(255);
        ringPaint.setColor(ringColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        for (int i = 0; i < radii.size(); i++) {

            int alpha = alphas.get(i);
            ringPaint.setAlpha(alpha);
            int width = radii.get(i);
            Logger2.error("alpha: " + alpha + "width: " + width + " getWidth: " + getWidth() + " mWidth:" + this.width / 2);
            canvas.drawCircle(centerX, centerY, baseRadius + width, ringPaint);
            // Alpha floors at 1 rather than reaching 0 (alpha 3 with step 5 becomes 1), so in
            // practice a ring stops growing only once its growth reaches 300.
            if (alpha > 0 && width < 300) {
                alpha = alpha - radiusStep > 0 ? alpha - radiusStep : 1;
                alphas.set(i, alpha);
                radii.set(i, width + radiusStep);
            }

        }


        // With step 5 and maxRadius 80, the newest ring passes 80 on its seventeenth frame (85),
        // so rings start about 510ms apart at 30ms per frame.
        if (radii.get(radii.size() - 1) > maxRadius) {
            radii.add(0);
            alphas.add(255);
        }
        // The oldest is trimmed as soon as an eighth ring is appended, so seven remain after each
        // frame.
        if (radii.size() >= 8) {
            alphas.remove(0);
            radii.remove(0);
        }
        // 绘制中心点
        canvas.drawCircle(centerX, centerY, baseRadius, centerPaint);

        //频率
        postInvalidateDelayed(frameDelay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any mode other than EXACTLY, including AT_MOST, falls back to 120dp whatever limit the
        // parent gives.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSpec;
        } else {
            width = ScreenUtil.dip2px(120.0F);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = ScreenUtil.dip2px(120.0F);
        }
        setMeasuredDimension((int) width, (int) height);
    }


    /**
     * 控件尺寸变化
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division before the float assignment, so an odd size rounds down, e.g. 121 gives
        // 60.
        centerX = w / 2;
        centerY = h / 2;

    }


}
