/*
 * Callers set the titles and the model, then call applyModel to copy the model's five value lists,
 * totals and maximum. drawSeries then rebuilds the paths, which also happens on every size change.
 * onDraw paints the grid, legend and date labels in full and clips the lines to the part revealed
 * so far. playAnimation moves reveal from 0 to 1, so the lines grow from the left edge of the
 * plot.
 */
package com.ixtevo.mobile.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.mobile.app.widget.bean.ChartRiskModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Line chart of the five risk series of a {@link ChartRiskModel} (high risk down to best) over its
 * dates: a y axis from 0 to the model's maximum in 6 segments, the dates (M/d) under the x axis and
 * a legend of the series titles with their totals. playAnimation draws the lines in from the left.
 */
public class XChartLineView extends View {

    /**
     * One color per series in model order; the legend entries and the lines use the same index.
     */
    private static final int[] COLORS = {Color.parseColor("#ED4033"), Color.parseColor("#FD9F2D"),
            Color.parseColor("#F5C823"), Color.parseColor("#3D63FB"), Color.parseColor("#57CD30")};
    private static final int SEGMENTS = 6;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ChartRiskModel model;
    private List<String> seriesTitles = new ArrayList<>();
    private List<List<Integer>> series = new ArrayList<>();
    private int[] totals = new int[0];
    /**
     * Until applyModel runs, the axis reads 0..6.
     */
    private float maxValue = SEGMENTS;
    private final List<Path> paths = new ArrayList<>();
    /**
     * At 1 the full lines show when no animation has run.
     */
    private float reveal = 1f;

    public XChartLineView(Context context) {
        this(context, null);
    }

    public XChartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#E5E5E5"));
        axisPaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#8C8F99"));
        textPaint.setTextSize(10 * density);
    }

    public void setSeriesTitles(List<String> titles) {
        seriesTitles = titles == null ? new ArrayList<>() : titles;
    }

    public void setModel(ChartRiskModel model) {
        this.model = model;
    }

    /** Reads the series, totals and axis maximum out of the model. */
    public void applyModel() {
        if (model == null) {
            return;
        }
        // Missing lists become empty ones, which give an empty path for that series.
        series = Arrays.asList(orEmpty(model.highRiskValues), orEmpty(model.warningValues),
                orEmpty(model.promptValues), orEmpty(model.goodValues), orEmpty(model.bestValues));
        totals = new int[]{model.getHighRiskTotal(), model.getWarningTotal(), model.getPromptTotal(),
                model.getGoodTotal(), model.getBestTotal()};
        // Only read here; the paths are rebuilt only by drawSeries or a size change.
        maxValue = model.getMaxValue();
    }

    private static List<Integer> orEmpty(List<Integer> values) {
        return values == null ? new ArrayList<>() : values;
    }

    /**
     * The 28dp margins at left and top leave room for the axis labels and the legend; bottom
     * leaves 20dp for the dates.
     */
    private float left() {
        return 28 * density;
    }

    private float top() {
        return 28 * density;
    }

    private float bottom() {
        return getHeight() - 20 * density;
    }

    /** x of the i-th of n dates. */
    float xOf(int i, int n) {
        // Spreads n points over the plot width less an 8dp right margin. E.g. a 400px view at
        // density 1 gives a span of 364, so for 5 points i = 2 sits at 28 + 182 = 210; a single
        // point sits on the left edge.
        float width = getWidth() - left() - 8 * density;
        return n <= 1 ? left() : left() + width * i / (n - 1);
    }

    /** y of a value on the 0..max axis. */
    float yOf(float value) {
        // Values above maxValue are clamped to the top. E.g. height 300 at density 1 gives bottom
        // 280 and top 28, so value 30 of max 60 maps to 280 − 252 × 0.5 = 154.
        return bottom() - (bottom() - top()) * Math.min(value, maxValue) / maxValue;
    }

    /** Builds one line per series from the current size and model. */
    public void drawSeries() {
        paths.clear();
        for (List<Integer> values : series) {
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = xOf(i, values.size());
                // A null entry plots as 0.
                float y = yOf(values.get(i) == null ? 0 : values.get(i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paths.add(path);
        }
        invalidate();
    }

    public void playAnimation() {
        // Each frame stores the fraction in reveal and redraws; the paths themselves are not
        // changed.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            reveal = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawSeries();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i <= SEGMENTS; i++) {
            // The labels are the segment values cut to ints: max 60 gives 0, 10, … 60, while max
            // 10 gives 0, 1, 3, 5, 6, 8, 10.
            float value = maxValue * i / SEGMENTS;
            float y = yOf(value);
            canvas.drawLine(left(), y, getWidth(), y, axisPaint);
            canvas.drawText(String.valueOf((int) value), 0, y, textPaint);
        }
        float x = left();
        // Draws only as many titles as there are colors. Each label gets its series total when one
        // exists, and the next label starts 12dp after it.
        for (int i = 0; i < seriesTitles.size() && i < COLORS.length; i++) {
            textPaint.setColor(COLORS[i]);
            String label = seriesTitles.get(i) + (i < totals.length ? " " + totals[i] : "");
            canvas.drawText(label, x, 12 * density, textPaint);
            x += textPaint.measureText(label) + 12 * density;
        }
        // Restores the label color that the legend changed.
        textPaint.setColor(Color.parseColor("#8C8F99"));
        if (model != null && model.dates != null) {
            SimpleDateFormat format = new SimpleDateFormat("M/d", Locale.CHINA);
            for (int i = 0; i < model.dates.size(); i++) {
                // The date labels use the same xOf spacing as the points, so they line up when the
                // model has as many dates as values.
                canvas.drawText(format.format(model.dates.get(i)), xOf(i, model.dates.size()), getHeight() - 4 * density, textPaint);
            }
        }
        canvas.save();
        // The clip's right edge moves from the plot's left edge at reveal 0 to the view's right
        // edge at 1.
        canvas.clipRect(0, 0, left() + (getWidth() - left()) * reveal, getHeight());
        for (int i = 0; i < paths.size(); i++) {
            linePaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawPath(paths.get(i), linePaint);
        }
        canvas.restore();
    }
}
