/*
 * Draws a vertical timeline beside the items of a RecyclerView. A rectangle lineWidth pixels wide
 * at lineX forms the line, each item gets a marker (a drawable, or a filled circle when none is
 * set), and optional divider bars sit under items. Every per-item choice comes from the
 * ItemInfoProvider: getItemOffsets asks it for spacing, onDraw asks whether to draw a divider, and
 * onDrawOver asks for the position type that picks the segment and marker. Chained setters convert
 * dp to pixels through dpToPx. With no provider set, nothing is drawn and all offsets are zero.
 */
package com.ixtevo.mobile.app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeLineDecoration extends RecyclerView.ItemDecoration {

    /**
     * Position types returned by ItemInfoProvider.getPositionType. onDrawOver switches on the
     * literal values 0 to 6 and draws nothing for any other value.
     */
    public static final int TYPE_TOP = 0;

    public static final int TYPE_FIRST = 1;

    public static final int TYPE_MIDDLE = 2;

    /**
     * Draws a line from the item's top gap to the parent's bottom, with the middle drawable or
     * circle as its marker.
     */
    public static final int TYPE_LAST = 3;

    /**
     * Draws the line segment only, with no marker.
     */
    public static final int TYPE_SINGLE = 4;

    /**
     * Draws a line from the item's top gap to the parent's bottom, with no marker.
     */
    public static final int TYPE_EMPTY = 5;

    /**
     * onDrawOver treats 6 as a full-height segment marked with endDrawable; no other type draws
     * endDrawable.
     */
    public static final int TYPE_MAX = 6;


    /**
     * Divider geometry in pixels: the bar runs from leftOffset to the parent's right edge minus
     * rightOffset and is bottomOffset tall.
     */
    private float leftOffset;
    private float rightOffset;
    private float bottomOffset;
    private final Context context;
    /**
     * Vertical distance in pixels from an item's top to the top of its marker, shared by every
     * marker and by the TYPE_FIRST and TYPE_MIDDLE segment ends.
     */
    private int markerOffset;
    private int lineWidth;
    /**
     * Radius of the fallback circle; it also lengthens the TYPE_MIDDLE segment when no middle
     * drawable is set.
     */
    private int circleRadius;
    @Nullable
    private Drawable topDrawable;
    private int topOffset;
    /**
     * Left edge of the line in pixels; markers are centred on lineX + lineWidth / 2, using integer
     * division.
     */
    private int lineX;
    @Nullable
    private Drawable startDrawable;
    @Nullable
    private Drawable middleDrawable;
    @Nullable
    private Drawable endDrawable;
    /**
     * Half marker widths in pixels; drawDrawable uses each as a radius, giving square bounds of
     * side 2 × offset.
     */
    private int startOffset;
    private int middleOffset;
    private int endOffset;
    @NonNull
    private Paint dividerPaint;
    @NonNull
    private Paint linePaint;
    @NonNull
    private Paint circlePaint;
    @Nullable
    private TimeLineDecoration.ItemInfoProvider provider;

    /**
     * The line defaults to black, and all sizes start at zero. The line and circle stay invisible
     * until setLineWidth and setCircleRadius give them size.
     */
    public TimeLineDecoration(@NonNull Context context) {
        this.context = context;
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setColor(this.getColor(android.R.color.black));
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setStyle(Paint.Style.FILL);
        // Resolves the colorPrimary theme attribute to a colour; setDotColor overrides it.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName()), typedValue, true);
        this.circlePaint.setColor(typedValue.data);
    }

    private int toPx(@FloatRange(from = 0.0D) float value) {
        return dpToPx(this.context, value);
    }

    private Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(this.context, id);
    }

    /**
     * This value also moves the top of the TYPE_FIRST segment. A later setStartDrawable overwrites
     * it with half the drawable's width.
     */
    public TimeLineDecoration setStartOffset(@FloatRange(from = 0.0D) float dp) {
        this.startOffset = this.toPx(dp);
        return this;
    }

    public TimeLineDecoration setBottomOffset(@FloatRange(from = 0.0D) float dp) {
        this.bottomOffset = toPx(dp);
        return this;
    }

    public TimeLineDecoration setLeftOffset(@FloatRange(from = 0.0D) float dp) {
        this.leftOffset = this.toPx(dp);
        return this;
    }

    public TimeLineDecoration setRightOffset(@FloatRange(from = 0.0D) float dp) {
        this.rightOffset = toPx(dp);
        return this;
    }

    public TimeLineDecoration setLineColor(@ColorRes int colorRes) {
        this.linePaint.setColor(this.getColor(colorRes));
        return this;
    }

    public TimeLineDecoration setLineWidth(@FloatRange(from = 0.0D) float dp) {
        this.lineWidth = this.toPx(dp);
        return this;
    }

    public TimeLineDecoration setCircleRadius(@FloatRange(from = 0.0D) float dp) {
        this.circleRadius = this.toPx(dp);
        return this;
    }

    /**
     * A null provider gives zero offsets, and a null Rect from the provider becomes an empty Rect.
     * Rect.set copies the values, so the provider may reuse one Rect for all positions.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.provider == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            Rect offsetRect = this.provider.getOffsetRect(parent.getChildAdapterPosition(view));
            outRect.set(offsetRect == null ? new Rect() : offsetRect);
        }
    }

    public TimeLineDecoration setMarkerOffset(@IntRange(from = 0L) int dp) {
        this.markerOffset = this.toPx((float) dp);
        return this;
    }

    /**
     * RecyclerView calls this before drawing the children, so dividers sit beneath item content.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.provider != null) {
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (this.provider.hasDivider(position)) {
                    this.drawDivider(canvas, child, parent.getRight());
                }
            }
        }

    }

    /**
     * RecyclerView calls this after drawing the children, so the line and markers are painted over
     * item content.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (this.provider != null) {
            int childCount = parent.getChildCount();

            int position;
            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                position = parent.getChildAdapterPosition(child);
                Rect offsetRect = this.provider.getOffsetRect(position);
                int marginBottom = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin + (offsetRect == null ? 0 : offsetRect.bottom);
                int marginTop = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin + (offsetRect == null ? 0 : offsetRect.top);
                switch (this.provider.getPositionType(position)) {
                    case 0:
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) (child.getBottom() + marginBottom));
                        this.drawMarker(canvas, child, this.topDrawable, this.topOffset);
                        break;
                    case 1:
                        // The segment starts at the marker's vertical centre, so no line shows
                        // above the first marker. For example, markerOffset 10 and a 24 px start
                        // drawable (offset 12) start it at child top + 22.
                        drawLine(canvas, (float) (child.getTop() + this.markerOffset + this.startOffset), (float) (child.getBottom() + marginBottom));
                        this.drawMarker(canvas, child, this.startDrawable, this.startOffset);
                        break;
                    case 2:
                        // Callers give the last item this type, so its segment stops at the
                        // marker: the circle radius is used when no middle drawable is set,
                        // otherwise the drawable's half width.
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) (child.getTop() + marginBottom + this.markerOffset + (this.middleDrawable == null ? this.circleRadius : this.middleOffset)));
                        this.drawMarker(canvas, child, this.middleDrawable, this.middleOffset);
                        break;
                    case 3:
                        // The line runs to the parent's bottom edge, continuing past the item to
                        // the end of the list area.
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) parent.getBottom());
                        this.drawMarker(canvas, child, this.middleDrawable, this.middleOffset);
                        break;
                    case 4:
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) (child.getBottom() + marginBottom));
                        break;
                    case 5:
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) parent.getBottom());
                        break;
                    case 6:
                        drawLine(canvas, (float) (child.getTop() - marginTop), (float) (child.getBottom() + marginBottom));
                        this.drawMarker(canvas, child, this.endDrawable, this.endOffset);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    public TimeLineDecoration setDividerColor(@ColorRes int colorRes) {
        this.dividerPaint.setColor(this.getColor(colorRes));
        return this;
    }

    @ColorInt
    private int getColor(@ColorRes int id) {
        return ContextCompat.getColor(this.context, id);
    }

    public TimeLineDecoration setStartDrawable(@DrawableRes int drawable) {
        return this.setStartDrawable(this.getDrawable(drawable));
    }

    public TimeLineDecoration setEndDrawable(@DrawableRes int endDrawable) {
        return this.setEndDrawable(this.getDrawable(endDrawable));
    }

    public TimeLineDecoration setMiddleDrawable(@DrawableRes int drawable) {
        return this.setMiddleDrawable(this.getDrawable(drawable));
    }

    public TimeLineDecoration setLineX(@IntRange(from = 0L) int dp) {
        this.lineX = this.toPx((float) dp);
        return this;
    }

    public TimeLineDecoration setMiddleOffset(@FloatRange(from = 0.0D) float dp) {
        this.middleOffset = this.toPx(dp);
        return this;
    }

    public TimeLineDecoration setDotColor(@ColorRes int colorRes) {
        this.circlePaint.setColor(this.getColor(colorRes));
        return this;
    }

    public TimeLineDecoration setTopDrawable(@DrawableRes int drawable) {
        return this.setTopDrawable(this.getDrawable(drawable));
    }

    public TimeLineDecoration setTopOffset(@FloatRange(from = 0.0D) float dp) {
        this.topOffset = this.toPx(dp);
        return this;
    }

    /**
     * Overwrites startOffset with half the intrinsic width, so a 24 px drawable gives 12. Call
     * setStartOffset afterwards to override it. A drawable reporting width -1 yields 0 through
     * integer division.
     */
    public TimeLineDecoration setStartDrawable(@NonNull Drawable startDrawable) {
        this.startDrawable = startDrawable;
        this.startOffset = this.startDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    public TimeLineDecoration setEndDrawable(@NonNull Drawable endDrawable) {
        this.endDrawable = endDrawable;
        this.endOffset = this.endDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    /**
     * Once a middle drawable is set, the TYPE_MIDDLE segment ends at middleOffset instead of
     * circleRadius.
     */
    public TimeLineDecoration setMiddleDrawable(@NonNull Drawable middleDrawable) {
        this.middleDrawable = middleDrawable;
        this.middleOffset = this.middleDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    public TimeLineDecoration setTopDrawable(@NonNull Drawable topDrawable) {
        this.topDrawable = topDrawable;
        this.topOffset = this.topDrawable.getIntrinsicWidth() / 2;
        return this;
    }


    // Draws the given drawable as the marker, or a filled circle when none is set
    private void drawMarker(Canvas canvas, View view, Drawable drawable, int radius) {
        // radius is used only for drawable bounds; the circle always uses circleRadius.
        if (drawable != null) {
            this.drawDrawable(canvas, view, drawable, radius);
        } else {
            this.drawCircle(canvas, view);
        }
    }

    public TimeLineDecoration setItemProvider(@Nullable TimeLineDecoration.ItemInfoProvider provider) {
        this.provider = provider;
        return this;
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. Density 1.5
     * and 3 dp give 4.5 + 0.5 = 5 px; density 2.75 and 3 dp give 8.75, truncated to 8.
     */
    public static int dpToPx(Context context, @FloatRange(from = 0.0D) float dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    private void drawDivider(Canvas canvas, View view, int right) {
        // The bar ends at the view's own bottom, not below its margin or offset, so it covers the
        // item's last bottomOffset pixels.
        canvas.drawRect(this.leftOffset, (float) view.getBottom() - this.bottomOffset, (float) right - this.rightOffset, (float) view.getBottom(), this.dividerPaint);
    }

    private void drawLine(Canvas canvas, float top, float bottom) {
        canvas.drawRect((float) this.lineX, top, (float) (this.lineX + this.lineWidth), bottom, this.linePaint);
    }

    private void drawCircle(Canvas canvas, View view) {
        // The centre sits 2 × circleRadius below markerOffset, so the circle spans markerOffset +
        // r to markerOffset + 3r from the item's top. For example, offset 8 and radius 4 put the
        // centre at top + 16.
        canvas.drawCircle((float) (this.lineX + this.lineWidth / 2), (float) (view.getTop() + this.markerOffset + this.circleRadius * 2), (float) this.circleRadius, this.circlePaint);
    }

    private void drawDrawable(Canvas canvas, View view, Drawable drawable, int radius) {
        // The bounds form a square centred on the line, with its top at markerOffset. For example,
        // lineX 20, lineWidth 4 and radius 12 give left 10, right 34 and a height of 24.
        drawable.setBounds(this.lineX + this.lineWidth / 2 - radius, view.getTop() + this.markerOffset, this.lineX + this.lineWidth / 2 + radius, view.getTop() + this.markerOffset + 2 * radius);
        drawable.draw(canvas);
    }

    /**
     * Positions come from getChildAdapterPosition, so implementations can receive
     * RecyclerView.NO_POSITION for views being removed.
     */
    public interface ItemInfoProvider {
        @Nullable
        Rect getOffsetRect(int position);

        boolean hasDivider(int position);

        @PositionType
        int getPositionType(int position);
    }

    /**
     * Defaults to no divider and no extra offsets, leaving only getPositionType for subclasses to
     * implement.
     */
    public abstract static class SimpleItemInfoProvider implements ItemInfoProvider {
        public SimpleItemInfoProvider() {
        }

        @Override
        public boolean hasDivider(int position) {
            return false;
        }

        @Override
        @Nullable
        public Rect getOffsetRect(int position) {
            return null;
        }
    }

    /**
     * Marks getPositionType's return as a TYPE_ constant; with source retention it is absent at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PositionType {

    }
}
