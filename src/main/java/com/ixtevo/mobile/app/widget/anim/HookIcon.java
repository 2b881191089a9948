/*
 * Draws an animated check-mark badge. A blue stroke circle is drawn in during the first half of a
 * one-second linear animation, then a two-segment tick is drawn inside it during the second half.
 * The animator drives a progress value from 0 to 2 and posts a redraw on each frame. onDraw splits
 * that value: up to 1 sets the arc's sweep, and above 1 the excess is the tick's progress.
 * onSizeChanged must run before anything is drawn, because it builds the arc bounds around the
 * view centre; start() begins the animation.
 */
package com.ixtevo.mobile.app.widget.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class HookIcon extends View {
    private Paint paint;
    private Context context;
    /**
     * Circle radius in pixels, from 30dp. The arc bounds are 2 * radius square, so the view needs
     * at least that much, plus the stroke, in each dimension to show the whole circle.
     */
    private int radius;
    private ValueAnimator animator;
    private int viewWidth;
    private int viewHeight;

    private int startAngle;
    private int arcOffset;

    private float strokeWidth;
    private RectF arcBounds;

    /**
     * Animated value in 0..2: 0..1 draws the circle, and 1..2 keeps it full while the tick grows.
     */
    private float progress;
    private float tailProgress;
    /**
     * Fraction of the tick phase used for the first, short stroke; the longer stroke grows over
     * the remaining 0.67.
     */
    private float hookStartRatio = 0.33f;
    private float hookEndRatio = 0.66f;
    private boolean isStarted;

    public HookIcon(Context context) {
        this( context, null );
    }

    public HookIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HookIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
        initAnimator();
    }

    /**
     * 初始化画笔
     **/
    private void initPaint() {
        radius = ScreenUtil.dip2px(30);
        paint = new Paint();
        //设置只有边框
        paint.setStyle(Paint.Style.STROKE);
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setColor( Color.BLUE );
        // Width is in raw pixels, not dp, so the line looks thinner on denser screens.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        strokeWidth = 7f;
        paint.setStrokeWidth(strokeWidth);
        startAngle = 270;
    }

    private void initAnimator() {
        // A single run is 0 to 2 over 1000 ms with a linear interpolator, so each half takes 500
        // ms at a constant rate.
        animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onSizeChanged has created arcBounds.
        if ( null != paint && null != arcBounds ) {
            canvas.save();
            if ( progress > 1 ) {
                canvas.rotate(startAngle + 360, viewWidth / 2, viewHeight / 2);
                canvas.drawArc(arcBounds, 0, 360, false, paint);
            } else {
                // The canvas is rotated by 270 plus the sweep, and the arc starts at 360 minus the
                // sweep, so its true start is always 270, the top. Traced at progress 0.5: the
                // sweep is 180, the rotation is 450, which is 90, and the arc starts at 180 in the
                // rotated frame, which is 270 on screen. It then runs 180 degrees clockwise, from
                // top to bottom through the right.
                int startAngle = (int) (progress * 360);
                canvas.rotate(this.startAngle + startAngle, viewWidth/2, viewHeight/2);
                canvas.drawArc(arcBounds, 360f - startAngle , startAngle, false, paint);
            }

            // Restoring here keeps the tick path unrotated, in plain view coordinates.
            canvas.restore();
            if ( progress > 1 ) {
                tailProgress = progress - 1;

                Path path = new Path();
                // The tick's left end sits 0.53 * radius left of centre and 0.05 * radius below
                // it.
                float vx = (float) ( viewWidth / 2 - radius * 0.53);
                float vy = (float) ( viewHeight / 2 + radius * 0.05 );
                path.moveTo(vx, vy);
                float temlineLen = (float) (radius * 0.35);
                float maxLen = 2 * temlineLen;

                if ( tailProgress >= hookStartRatio ) {
                    // The first stroke is complete: a 45-degree line down-right, offset by
                    // temlineLen in both x and y.
                    path.lineTo( vx + temlineLen, vy + temlineLen );
                    //勾的第二段，随进度伸长
                    float tailVx = maxLen * ( ( tailProgress - hookStartRatio ) / ( 1 - hookStartRatio ));

                    path.lineTo(vx + temlineLen + tailVx, vy + temlineLen - tailVx);
                    canvas.drawPath(path, paint);
                } else {
                    // Before 0.33, only the first stroke is drawn, in proportion: at tailProgress
                    // 0.165 it reaches half of temlineLen in each axis.
                    path.lineTo(vx + temlineLen * ( tailProgress / hookStartRatio ), vy + temlineLen * ( tailProgress/ hookStartRatio ));
                    canvas.drawPath(path, paint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        arcBounds = new RectF();
        // The bounds depend only on the centre and radius, so the circle stays 2 * radius wide
        // whatever the view's size.
        arcBounds.left = viewWidth / 2 - radius;
        arcBounds.top = viewHeight / 2 - radius;
        arcBounds.right = viewWidth / 2 + radius;
        arcBounds.bottom = viewHeight / 2 + radius;
    }


    public void start() {
        animator.start();
    }
}
