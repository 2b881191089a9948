// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart that draws its data sets
// (grid, axes and labels, linear or cubic lines, fill, circles, values, highlight and marker),
// scrolls through a limited visible x range by dragging, animates along x and reports tapped points.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * The right axis is only handed out by getAxisRight and is never drawn or read in this stub,
     * whereas MPAndroidChart draws a right y axis by default unless it is disabled.
     */
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * The description is only handed out by getDescription and is never drawn here; MPAndroidChart
     * draws the description text in a corner of the chart when it is enabled.
     */
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private OnChartValueSelectedListener selectionListener;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * In this stub the grey grid background is drawn unless setDrawGridBackground(false) is
     * called, while MPAndroidChart leaves the grid background off by default.
     */
    private boolean drawGridBackground = true, drawBorders, touchEnabled = true, dragEnabled = true;
    /**
     * highlightPerDrag is stored but never read in this stub, so dragging only scrolls;
     * MPAndroidChart can move the highlight while a finger drags over the chart.
     */
    private boolean dragXEnabled = true, highlightPerTap = true, highlightPerDrag = true;
    /**
     * The scale, pinch-zoom and double-tap flags are stored but never read, and setDragYEnabled
     * ignores its argument: this stub never zooms and scrolls only along x, unlike MPAndroidChart,
     * which zooms by pinch and double tap and can drag along y.
     */
    private boolean scaleXEnabled = true, scaleYEnabled = true, pinchZoom, doubleTapToZoom = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float visibleXMax = Float.NaN, visibleXMin = Float.NaN;
    private float viewLeft;
    private float phaseX = 1f;
    private float downX, lastX;
    private boolean dragging;
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        viewLeft = Math.max(minX(), viewLeft);
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Removes the data and the highlight. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Back to the start of the x range. */
    public void fitScreen() {
        viewLeft = minX();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    /** The chart scrolls along x only. */
    public void setDragYEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    /** At most this many x units are visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXMax = range;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXMin = range;
    }

    /** Scrolls so that x is at the left edge. */
    public void moveViewToX(float x) {
        viewLeft = x;
        invalidate();
    }

    /** Highlights the point at h's x (null clears) and tells the listener. */
    public void highlightValue(Highlight h) {
        // In MPAndroidChart the one-argument highlightValue does not call the selection listener;
        // this stub always calls onValueSelected or onNothingSelected, so highlights set from code
        // reach the listener here too.
        Entry entry = h == null ? null : entryAt(h);
        highlight = entry == null ? null : h;
        if (selectionListener != null) {
            if (highlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(entry, highlight);
        }
        invalidate();
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** A drag has begun: the parent must not take the gesture. */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    /** The drag is over: the parent may scroll again. */
    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    // ---- data ranges ----

    private boolean hasData() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return true;
        return false;
    }

    private float minX() {
        float min = Float.MAX_VALUE;
        if (data != null) for (ILineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float maxX() {
        float max = -Float.MAX_VALUE;
        if (data != null) for (ILineDataSet set : data.getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /**
     * The y range is the plain minimum and maximum of the visible entries, or the left axis's
     * fixed bounds, with no extra room. MPAndroidChart by default adds 10% of the range above and
     * below, so values from 0 to 100 give an axis of -10 to 110 there but 0 to 100 here.
     */
    private float[] yRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (axisLeft.getAxisMinimum() != null) min = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) max = axisLeft.getAxisMaximum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float span() {
        float full = Math.max(maxX() - minX(), 1f);
        float span = full;
        if (!Float.isNaN(visibleXMax)) span = Math.min(span, visibleXMax);
        if (!Float.isNaN(visibleXMin)) span = Math.max(span, Math.min(visibleXMin, full));
        return span;
    }

    private float clampedLeft() {
        float left = Math.max(minX(), Math.min(viewLeft, maxX() - span()));
        return Math.max(minX(), left);
    }

    private float px(float x) {
        return content.left + (x - clampedLeft()) / span() * content.width();
    }

    private float py(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    private Entry entryAt(Highlight h) {
        if (data == null || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        for (Entry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) if (e.getX() == h.getX()) return e;
        return null;
    }

    // ---- drawing ----

    private float dp(float v) {
        return v * density;
    }

    private void textStyle(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setColor(axis.getTextColor());
        paint.setTypeface(axis.getTypeface());
        paint.setPathEffect(null);
    }

    private float[] yLabels(float[] range) {
        int count = Math.max(2, axisLeft.getLabelCount());
        float step = (range[1] - range[0]) / (count - 1);
        float granularity = axisLeft.getGranularity();
        if (!axisLeft.isForceLabelsEnabled() && granularity > 0 && step < granularity) {
            step = granularity;
            count = (int) ((range[1] - range[0]) / step) + 1;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = range[0] + step * i;
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] range = yRange();
        float[] yValues = yLabels(range);
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        textStyle(axisLeft);
        float labelWidth = 0;
        if (leftLabels) for (float v : yValues) labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        textStyle(xAxis);
        float xLabelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()
                ? paint.getTextSize() * (1 + Math.abs((float) Math.sin(Math.toRadians(xAxis.getLabelRotationAngle()))) * 2) + dp(xAxis.getYOffset()) : 0;
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(legend.getFormSize()) : 0;
        content.set(dp(extraLeft) + (leftLabels ? labelWidth + dp(axisLeft.getXOffset()) * 2 : dp(5)),
                dp(extraTop) + dp(8),
                getWidth() - dp(extraRight) - dp(8),
                getHeight() - dp(extraBottom) - xLabelHeight - legendHeight - dp(2));
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, yValues, range, leftLabels);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawRect(content, paint);
        }
        int save = canvas.save();
        canvas.clipRect(content.left - dp(6), content.top - dp(6), content.right + dp(6), content.bottom + dp(6));
        for (ILineDataSet set : data.getDataSets()) if (set.isVisible()) drawDataSet(canvas, set, range);
        drawHighlight(canvas, range);
        canvas.restoreToCount(save);
        if (legend.isEnabled()) drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, float[] values, float[] range, boolean labels) {
        if (!axisLeft.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            float[] dash = axisLeft.getGridDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            for (float v : values) canvas.drawLine(content.left, py(v, range), content.right, py(v, range), paint);
            paint.setPathEffect(null);
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (labels) {
            textStyle(axisLeft);
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : values) {
                canvas.drawText(axisLeft.getFormattedLabel(v), content.left - dp(axisLeft.getXOffset()), py(v, range) + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float axisY = top ? content.top : content.bottom;
        float left = clampedLeft(), span = span();
        float step = Math.max(xAxis.getGranularity(), span / Math.max(1, xAxis.getLabelCount()));
        if (xAxis.getGranularity() > 0) step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
        if (step <= 0) step = 1f;
        paint.setStyle(Paint.Style.STROKE);
        for (float x = (float) Math.ceil(left / step) * step; x <= left + span + 0.001f; x += step) {
            float px = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textStyle(xAxis);
                String label = xAxis.getFormattedLabel(x);
                float labelY = top ? content.top - dp(xAxis.getYOffset()) : content.bottom + dp(xAxis.getYOffset()) + paint.getTextSize();
                int save = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), px, labelY);
                paint.setTextAlign(xAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                canvas.drawText(label, px, labelY, paint);
                canvas.restoreToCount(save);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float[] range) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        int count = Math.max(1, Math.round(entries.size() * phaseX));
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float x = px(entries.get(i).getX()), y = py(entries.get(i).getY(), range);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float prevX = px(entries.get(i - 1).getX()), prevY = py(entries.get(i - 1).getY(), range);
                float dx = (x - prevX) * set.getCubicIntensity() * 2;
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(entries.get(count - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float x = px(e.getX()), y = py(e.getY(), range);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setTextSize(dp(9));
                paint.setTextAlign(Paint.Align.CENTER);
                String text = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e)
                        : (e.getY() == (long) e.getY() ? String.valueOf((long) e.getY()) : String.valueOf(e.getY()));
                canvas.drawText(text, x, y - dp(set.getCircleRadius()) - dp(3), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, float[] range) {
        if (highlight == null) return;
        Entry e = entryAt(highlight);
        if (e == null) return;
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(e.getX()), y = py(e.getY(), range);
        if (set.isHighlightEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            float[] dash = set.getHighlightDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setPathEffect(null);
        }
        if (marker != null) {
            marker.refreshContent(e, highlight);
            marker.draw(canvas, x, y);
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = dp(legend.getFormSize());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float total = 0;
        for (ILineDataSet set : data.getDataSets()) {
            total += size + dp(legend.getFormToTextSpace()) + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + dp(legend.getXEntrySpace());
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER ? (getWidth() - total) / 2
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - total : content.left;
        float y = getHeight() - dp(extraBottom) - dp(2);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size + dp(legend.getFormToTextSpace());
            paint.setColor(legend.getTextColor());
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, paint);
            x += paint.measureText(label) + dp(legend.getXEntrySpace());
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && dragEnabled && dragXEnabled
                        && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    disableScroll();
                }
                if (dragging) {
                    viewLeft = clampedLeft() - (event.getX() - lastX) / content.width() * span();
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    enableScroll();
                } else if (highlightPerTap) {
                    tapAt(event.getX());
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) enableScroll();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Only the horizontal distance counts here, within 40 dp, and a tap on the point already
     * highlighted highlights it again. In MPAndroidChart a second tap on the highlighted point
     * clears the highlight, and a tap is matched over a much larger default distance.
     */
    private void tapAt(float touchX) {
        Highlight nearest = null;
        float best = dp(40);
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isVisible()) continue;
            for (Entry e : sets.get(i).getEntries()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), i, -1);
                }
            }
        }
        highlightValue(nearest);
    }
}
