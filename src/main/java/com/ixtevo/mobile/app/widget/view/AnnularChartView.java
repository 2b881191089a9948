/*
 * Draws a ring chart whose colored arcs are sized in proportion to the values passed to setData,
 * starting at the top and going clockwise. setData turns the values into whole-degree sweeps and
 * one stroke paint per segment. It then restarts an ObjectAnimator that drives the progress
 * property from 0 to 1, so each redraw scales every arc and its start offset by progress and the
 * ring grows into place. Ring radius and stroke width scale with the measured width, and with no
 * usable data a grey ring is drawn instead.
 */
package com.ixtevo.mobile.app.widget.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class AnnularChartView extends View {

	private static final int[] DEFAULT_COLORS = { 0xFF82B8FF, 0xFFFF7F78,
			0xFFFFAE72, 0xFF74D1B1, 0xFFC38AFC};

	private ObjectAnimator animator;
	private RectF arcBounds;
	private int centerX;
	private int centerY;
	private int[] colors = DEFAULT_COLORS;
	private int ringInset;
	private Paint[] segmentPaints;
	private int[] sweepAngles;
	private float[] values;
	private float progress;
	private int strokeWidth;

	public AnnularChartView(Context context) {
		this(context, null);
	}

	public AnnularChartView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AnnularChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		startAnimation();
	}

	private void computeGeometry(int w, int h) {
		if (w == 0 && h == 0)
			return;
		float halfWidth = w / 2.0F;
		centerX = (int) halfWidth;
		centerY = (int) (h / 2.0F);
		// Sizes are set for a half-width of 89: a width of 178 gives a 64-pixel radius and a
		// 25-pixel stroke, and a width of 356 gives 128 and 50.
		float size = halfWidth / 89.0F;
		ringInset = (int) (64 * size);
		strokeWidth = (int) (25 * size);
		arcBounds = new RectF(centerX - ringInset, centerY - ringInset,
				centerX + ringInset, centerY + ringInset);
	}

	private void startAnimation() {
		progress = 0.0F;
		// The string names the property, so the animator calls setProgress, which triggers a
		// redraw on each frame.
		animator = ObjectAnimator.ofFloat(this, "progress", new float[] { 0.0F,
				1.0F });
		animator.setDuration(800L);
		animator.setInterpolator(new AccelerateInterpolator());
		animator.start();
	}

	private void rebuildSegments() {
		if (values == null) {
			sweepAngles = null;
			restartAnimator();
			return;
		}
		float sum = 0.0F;
		for (float value : values) {
			sum += value;
		}
		if (sum > 0.0F) {
			sweepAngles = new int[values.length];
			int v = 0;
			for (int i = 0; i < values.length; i++) {
				if (i == values.length - 1) {
					// the last segment takes whatever is left of the full circle
					sweepAngles[i] = 360 - v;
					Log.v("setData", sweepAngles[i] + "");
				} else {
					float sweep = 360.0F * (values[i] / sum);
					// Each segment but the last gets at least 1 degree; for example, values {1, 1,
					// 2} give 90, 90 and then 360 - 180 = 180 for the last.
					sweepAngles[i] = sweep < 1.0F ? 1 : Math.round(sweep);
					v += sweepAngles[i];
					Log.v("setData", sweepAngles[i] + "");
				}
			}
		} else {
			sweepAngles = null;
		}
		if (sweepAngles != null) {
			segmentPaints = new Paint[sweepAngles.length];
			for (int i = 0; i < sweepAngles.length; i++) {
				Paint p = new Paint();
				// Colors repeat when there are more segments than colors; they are read only here,
				// so setColors must come before setData to take effect.
				p.setColor(colors[i % colors.length]);
				p.setStyle(Paint.Style.STROKE);
				p.setStrokeWidth(25);
				p.setAntiAlias(true);
				segmentPaints[i] = p;
			}
		}
		restartAnimator();
	}

	public int[] getColors() {
		return colors;
	}

	public float getProgress() {
		return progress;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (arcBounds == null)
			computeGeometry(getWidth(), getHeight());
		int count = sweepAngles == null ? 0 : sweepAngles.length;
		if (count > 0) {
			int rotation = 0;
			for (int i = 0; i < count; i++) {
				if (i > 0) {
					// The start of each arc is the sum of the earlier sweeps scaled by progress,
					// so the segments stay joined while they grow.
					rotation = (int) (rotation + sweepAngles[(i - 1)] * progress);
				}
				// Replaces the fixed stroke width set in rebuildSegments with the one scaled to
				// the view.
				segmentPaints[i].setStrokeWidth(strokeWidth);
				if (sweepAngles[i] > 0) {
					// One extra degree on each sweep makes neighboring arcs overlap slightly, and
					// only positive sweeps are drawn.
					canvas.drawArc(arcBounds, 270 + rotation, (sweepAngles[i]+1)
							* progress, false, segmentPaints[i]);
				}
			}
		} else {
			Paint p = new Paint();
			p.setColor(0xffa0a0a0);
			p.setStyle(Paint.Style.STROKE);
			p.setStrokeWidth(strokeWidth);
			p.setAntiAlias(true);
			// With no data, or with values summing to zero or less, a full grey ring grows with
			// the same progress.
			canvas.drawArc(arcBounds, 270, 360 * progress + 1, false, p);
		}
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		computeGeometry(getMeasuredWidth(), getMeasuredHeight());
	}

	public void restartAnimator() {
		// Cancelling first lets the animation replay from zero even when it is still running.
		if (animator.isStarted())
			animator.cancel();
		animator.start();
	}

	public void setAnimator(ObjectAnimator animator) {
		// Sets the animator that restartAnimator starts.
		this.animator = animator;
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	public void setData(float[] values) {
		this.values = values;
		rebuildSegments();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}
}
