/*
 * Custom View that draws a progress gauge in onDraw from a few fields. These are the progress
 * value clamped to 0..100, two gradient colours and a centre label, and every setter invalidates
 * so a redraw picks up the change. animateProgress drives setProgress through a ValueAnimator,
 * cancelling any animation still running so only one writes progress at a time.
 */
package com.ixtevo.mobile.app.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score gauge: a 270 degree arc open at the bottom, filled from the start up to the progress
 * (0..100) with a gradient between two colours, a thumb dot at the progress end and a label in the
 * middle. animateProgress runs the fill from one score to another.
 */
public class ArcSeekBar extends View {

    static final int MAX = 100;
    /**
     * Canvas angles run clockwise from 3 o'clock. 135° is lower left and 135° + 270° ends at 45°,
     * lower right, leaving a 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int startColor = Color.parseColor("#3467FF");
    private int endColor = Color.parseColor("#2C54FB");
    private String centerLabelText = "";
    private int progress;
    private ValueAnimator animator;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#EEF0F5"));
        // The progress arc copies the track's stroke, width, cap and colour. The colour is then
        // overridden by the shader set in onDraw.
        progressPaint.set(trackPaint);
        // The thumb and label start in the default end colour; setProgressColor does not recolour
        // them.
        thumbPaint.setColor(endColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(32 * density);
        labelPaint.setFakeBoldText(true);
        labelPaint.setColor(endColor);
    }

    public void setLabelTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setCenterLabelText(String text) {
        centerLabelText = text == null ? "" : text;
        invalidate();
    }

    private void setProgress(int value) {
        // Any value outside 0..100 is pinned to the nearest bound, so animating from 0 to 150
        // stops visually at full.
        progress = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    public void animateProgress(int from, int to, int duration) {
        // The previous animation is stopped so two animators do not write progress alternately.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // Each frame delivers an Integer between from and to, which goes through the clamping in
        // setProgress.
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        // The square is inset by a stroke width on each side so the thick line and the thumb are
        // not clipped. For example, a 200×160 view at density 2 has stroke 16, giving size 160 −
        // 32 = 128, left 36 and top 16.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arc.set(left, top, left + size, top + size);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Proportional sweep, for example progress 50 gives 135°. Integer progress times a float
        // constant stays in float math.
        float sweep = SWEEP_ANGLE * progress / MAX;
        // A new gradient is made on every draw so colour changes and size changes are picked up. A
        // SweepGradient starts its colour cycle at 3 o'clock and goes round the full circle.
        progressPaint.setShader(new SweepGradient(arc.centerX(), arc.centerY(), startColor, endColor));
        canvas.drawArc(arc, START_ANGLE, sweep, false, progressPaint);
        // The thumb sits at the arc's end angle. Point = centre + r·(cos, sin) matches the
        // clockwise, y-down canvas, and its radius equals the stroke width.
        double end = Math.toRadians(START_ANGLE + sweep);
        float r = size / 2f;
        canvas.drawCircle(arc.centerX() + (float) (r * Math.cos(end)), arc.centerY() + (float) (r * Math.sin(end)), stroke, thumbPaint);
        // ascent is negative, so subtracting half of ascent + descent moves the baseline down just
        // enough to centre the glyphs vertically on the arc centre.
        canvas.drawText(centerLabelText, arc.centerX(), arc.centerY() - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
    }
}
