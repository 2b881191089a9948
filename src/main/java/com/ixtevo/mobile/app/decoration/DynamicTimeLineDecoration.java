/*
 * Draws a vertical timeline down the left of a RecyclerView, plus an optional divider under chosen
 * rows. A TimeLineCallback decides, per adapter position, the row's style, whether it gets a
 * divider and its extra offsets. Sizes passed to the setters are in dp and are converted to pixels
 * once, when set; colors come from color resources. getItemOffsets applies the callback's Rect as
 * item spacing, onDraw paints dividers beneath rows, and onDrawOver paints line segments and icons
 * over the row content. Without a callback, nothing is drawn and no spacing is added.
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
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.mobile.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间轴样式的ItemDecoration：
 * 通过回调决定每个item的绘制类型及边距
 */
public class DynamicTimeLineDecoration extends RecyclerView.ItemDecoration {


    /**
     * 添加限定注解类
     */
    @IntDef({TYPE_FIRST, TYPE_ACTIVE, TYPE_MIDDLE, TYPE_LAST, TYPE_SINGLE, TYPE_EMPTY, TYPE_ONLY, TYPE_ACTIVE_FIRST,
            TYPE_ACTIVE_MIDDLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeLineStyle {
    }


    /**
     * Style codes returned by getItemType. onDrawOver switches on them, and any other value draws
     * nothing for that row.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_ACTIVE = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_LAST = 3;
    public static final int TYPE_SINGLE = 4;

    /**
     * Evaluates to 5, and TYPE_ONLY to 6, so the nine codes run from 0 to 8 without gaps.
     */
    public static final int TYPE_EMPTY = TYPE_LAST + 2;
    public static final int TYPE_ONLY = TYPE_SINGLE + 2;
    public static final int TYPE_ACTIVE_FIRST = 7;
    public static final int TYPE_ACTIVE_MIDDLE = 8;


    // 分割线的边距
    private float insetLeft;
    private float insetRight;
    /**
     * Insets are stored in pixels. insetBottom is also the divider's height, since the divider
     * rect spans from the row's bottom minus insetBottom down to the row's bottom.
     */
    private float insetBottom;

    //全局的paint
    @NonNull
    private Paint lineColorPaint;
    /**
     * Fills the dot drawn whenever a row's icon drawable is not set.
     */
    @NonNull
    private Paint dotPaint;

    // 分割线的画笔
    @NonNull
    private Paint dividerPaint;

    /**
     * Icon for TYPE_ONLY and TYPE_ACTIVE_FIRST rows; once set, its radius is half its intrinsic
     * width.
     */
    @Nullable
    private Drawable activeDrawable;
    private int activeDrawableRadius;

    /**
     * Icon for TYPE_ACTIVE rows. Setting it overwrites startOffset with half its intrinsic width.
     */
    @Nullable
    private Drawable topDrawable;
    // line条的宽度
    private int lineWidth;
    // 线条左边的位置
    private int lineLeft;
    // 线条距离顶部
    private int topOffset;
    // 圆点半径
    private int dotRadius;
    // 顶部图标的半径，也作为线条起点的偏移
    private int startOffset;
    /**
     * Icon for TYPE_MIDDLE, TYPE_LAST and TYPE_ACTIVE_MIDDLE rows. When null, those rows show a
     * dot, and the middle-style line ends use dotRadius instead of middleDrawableRadius.
     */
    @Nullable
    private Drawable middleDrawable;
    private int middleDrawableRadius;
    /**
     * Icon for TYPE_FIRST rows.
     */
    @Nullable
    private Drawable bottomDrawable;
    private int bottomDrawableRadius;
    @Nullable
    private TimeLineCallback callback;
    private final Context context;

    public DynamicTimeLineDecoration(@NonNull Context context) {
        this.context = context;

        // 画笔（颜色、style）在构造时创建，不能在onDraw的时候，因为每次都要去new
        // 规避过多的创建

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);

        lineColorPaint = new Paint();
        lineColorPaint.setAntiAlias(true);
        lineColorPaint.setStyle(Paint.Style.FILL);
        // Starting line color only: every case in onDrawOver sets the line color before drawing.
        lineColorPaint.setColor(getColor(android.R.color.black));

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        // 圆点默认使用主题的 colorPrimary
        int colorPrimaryAttr = context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName());
        TypedValue typedValue = new TypedValue();
        // The attribute id is looked up by name in the app's own package. If it is not found or
        // does not resolve, the dot paint keeps its default color until setDotColor is called.
        if (colorPrimaryAttr != 0 && context.getTheme().resolveAttribute(colorPrimaryAttr, typedValue, true)) {
            dotPaint.setColor(typedValue.data);
        }
    }

    private int toPixels(@FloatRange(from = 0) float value) {
        return dipToPx(context, value);
    }

    private Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(context, res);
    }


    public DynamicTimeLineDecoration setStartOffset(@FloatRange(from = 0) float offset) {
        // A later setTopDrawable replaces this value, so call order decides which value is used.
        startOffset = toPixels(offset);
        return this;
    }


    public DynamicTimeLineDecoration setInsetBottom(@FloatRange(from = 0) float insetBottom) {
        this.insetBottom = toPixels(insetBottom);
        return this;
    }

    /**
     * 设置分割线左边偏移
     *
     * @param insetLeft
     * @return
     */
    public DynamicTimeLineDecoration setInsetLeft(@FloatRange(from = 0) float insetLeft) {
        this.insetLeft = toPixels(insetLeft);
        return this;
    }


    public DynamicTimeLineDecoration setInsetRight(@FloatRange(from = 0) float insetRight) {
        this.insetRight = toPixels(insetRight);
        return this;
    }

    /**
     * 设置line颜色
     *
     * @param color
     * @return
     */
    public DynamicTimeLineDecoration setLineColor(@ColorRes int color) {
        lineColorPaint.setColor(getColor(color));
        return this;
    }

    /**
     * 设置line宽度
     *
     * @param linePx
     * @return
     */
    public DynamicTimeLineDecoration setLineWidth(@FloatRange(from = 0) float linePx) {
        // The value is converted as dp: 1 on a screen with density 3.0 gives 3 pixels.
        this.lineWidth = toPixels(linePx);
        return this;
    }

    public DynamicTimeLineDecoration setDotRadius(@FloatRange(from = 0) float rx) {
        // With no middle drawable, dotRadius also sets where TYPE_MIDDLE and TYPE_ACTIVE_MIDDLE
        // lines end.
        this.dotRadius = toPixels(rx);
        return this;
    }

    /**
     * 给item设置偏移量
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (callback == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            // getChildAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
            // animating out, and that value reaches the callback unchanged.
            Rect rect = callback.getItemRect(parent.getChildAdapterPosition(view));
            // set copies the values, so the callback may return a shared Rect. A null Rect gives
            // no spacing.
            outRect.set(rect == null ? new Rect() : rect);
        }
    }

    public DynamicTimeLineDecoration setTopOffset(@IntRange(from = 0) int offset) {
        // offset is an int in dp and is stored in pixels, like the other sizes.
        topOffset = toPixels(offset);
        return this;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if(this.callback == null) {
            return;
        }
        // 可见范围的item
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            // hasDecoration is asked for every visible row, including rows whose type draws no
            // line.
            boolean hasDecoration = callback.hasDecoration(childAdapterPosition);
            if (hasDecoration) {
                // The divider spans from insetLeft to the parent's right edge minus insetRight, in
                // parent coordinates.
                drawLineBelow(canvas, child, parent.getRight());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if(this.callback == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int adapterPosition = parent.getChildAdapterPosition(child);
            // 获取 margin
            Rect info = callback.getItemRect(adapterPosition);
            int marginBottom = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin + (info == null ? 0 : info.bottom);
            int marginTop = ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin + (info == null ? 0 : info.top);

            // 绘制线条需要  1 margin 2 width  3 centerX

            switch (callback.getItemType(adapterPosition)) {
                case TYPE_FIRST:
                    // Each case sets the line color itself, because the shared paint otherwise
                    // keeps whatever color the previous row set.
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getBottom() + marginBottom);
                    // TYPE_FIRST draws a full-height segment across the row and its margins, with
                    // the bottom icon or a dot.
                    drawIcon(canvas, child, bottomDrawable, bottomDrawableRadius);
                    break;
                case TYPE_ACTIVE:

                    // TYPE_ACTIVE starts its segment below the top icon, at topOffset plus
                    // startOffset from the row's top, so no line is drawn above the current point.
                    setLineColor(R.color.color_1775);
                    // 画 line
                    drawLine(canvas, child.getTop() + topOffset + startOffset, child.getBottom() + marginBottom);
                    drawIcon(canvas, child, topDrawable, startOffset);
                    break;
                case TYPE_MIDDLE:
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getTop() + topOffset + (middleDrawable == null ? dotRadius : middleDrawableRadius) + marginBottom);
                    drawIcon(canvas, child, middleDrawable, middleDrawableRadius);
                    break;
                case TYPE_LAST:
                    // TYPE_LAST, like TYPE_EMPTY, runs the line to the parent's bottom edge, past
                    // any rows below.
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, parent.getBottom());
                    drawIcon(canvas, child, middleDrawable, middleDrawableRadius);
                    break;
                case TYPE_SINGLE:
                    // TYPE_SINGLE draws only the line, with no icon or dot.
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getBottom() + marginBottom);
                    break;
                case TYPE_ONLY:
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getBottom() + marginBottom);
                    drawIcon(canvas, child, activeDrawable, activeDrawableRadius);
                    break;
                case TYPE_EMPTY:
                    setLineColor(R.color.app_text_color_cc);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, parent.getBottom());
                    break;
                case TYPE_ACTIVE_FIRST:
                    // TYPE_ACTIVE_FIRST paints twice. It first draws a highlighted full-height
                    // segment with the active icon, then a default-colored segment from the
                    // top-icon offset downward over it, so only the part above that point keeps
                    // the highlight color.
                    setLineColor(R.color.color_1775);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getBottom() + marginBottom);
                    drawIcon(canvas, child, activeDrawable, activeDrawableRadius);
                    setLineColor(R.color.app_text_color_cc);
                    drawLine(canvas, child.getTop() + topOffset + startOffset, child.getBottom() + marginBottom);
                    break;
                case TYPE_ACTIVE_MIDDLE:
                    // TYPE_ACTIVE_MIDDLE has the same geometry as TYPE_MIDDLE, but uses the
                    // highlight color.
                    setLineColor(R.color.color_1775);
                    // 画 line
                    drawLine(canvas, child.getTop() - marginTop, child.getTop() + topOffset + (middleDrawable == null ? dotRadius : middleDrawableRadius) + marginBottom);
                    drawIcon(canvas, child, middleDrawable, middleDrawableRadius);
                    break;
            }



        }
    }

    /**
     * 设置分割线颜色
     *
     * @param colorInt
     * @return
     */
    public DynamicTimeLineDecoration setDividerColor(@ColorRes int colorInt) {
        dividerPaint.setColor(getColor(colorInt));
        return this;
    }

    /**
     * 获取color
     *
     * @param color
     * @return
     */
    @ColorInt
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(context, color);
    }


    public DynamicTimeLineDecoration setTopDrawable(@DrawableRes int topDrawable) {
        // Resolves the resource and defers to the Drawable overload, which also resets
        // startOffset.
        return setTopDrawable(getDrawable(topDrawable));
    }

    public DynamicTimeLineDecoration setActiveDrawable(@DrawableRes int activeDrawable) {
        return setActiveDrawable(getDrawable(activeDrawable));
    }

    public DynamicTimeLineDecoration setMiddleDrawable(@DrawableRes int middleDrawable) {
        return setMiddleDrawable(getDrawable(middleDrawable));
    }

    /**
     * Replaces the theme color picked in the constructor.
     */
    public DynamicTimeLineDecoration setDotColor(@ColorRes int dotColor) {
        this.dotPaint.setColor(getColor(dotColor));
        return this;
    }


    public DynamicTimeLineDecoration setBottomDrawable(@DrawableRes int bottomDrawable) {
        return setBottomDrawable(getDrawable(bottomDrawable));
    }

    /**
     * A later setMiddleDrawable overwrites this with half of that drawable's width.
     */
    public DynamicTimeLineDecoration setMiddleDrawableRadius(@FloatRange(from = 0) float middleDrawableRadius) {
        this.middleDrawableRadius = toPixels(middleDrawableRadius);
        return this;
    }

    /**
     * 设置线条距离左边的距离
     *
     * @param left
     * @return
     */
    public DynamicTimeLineDecoration setLineLeft(@IntRange(from = 0) int left) {
        // left is an int in dp and is converted like the float setters.
        this.lineLeft = toPixels(left);
        return this;
    }


    public DynamicTimeLineDecoration setBottomDrawableRadius(@FloatRange(from = 0) float bottomDrawableRadius) {
        // A later setBottomDrawable overwrites this with half of that drawable's width.
        this.bottomDrawableRadius = toPixels(bottomDrawableRadius);
        return this;
    }

    /**
     * 设置起点上方*的时候使用的图标
     *
     * @param topDrawable
     * @return
     */
    public DynamicTimeLineDecoration setTopDrawable(@NonNull Drawable topDrawable) {
        this.topDrawable = topDrawable;
        // Half the intrinsic width in pixels, replacing any dp value from setStartOffset: a
        // 48-pixel-wide icon gives 24. A drawable with no intrinsic width reports -1, which
        // divides to 0.
        startOffset = this.topDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    public DynamicTimeLineDecoration setActiveDrawable(@NonNull Drawable activeDrawable) {
        this.activeDrawable = activeDrawable;
        this.activeDrawableRadius = this.activeDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    /**
     * 设置起来下方*的时候使用的图标
     *
     * @param middleDrawable
     * @return
     */
    public DynamicTimeLineDecoration setMiddleDrawable(@NonNull Drawable middleDrawable) {
        this.middleDrawable = middleDrawable;
        middleDrawableRadius = this.middleDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    /**
     * 底部的icon
     *
     * @param bottomDrawable
     * @return
     */
    public DynamicTimeLineDecoration setBottomDrawable(@NonNull Drawable bottomDrawable) {
        this.bottomDrawable = bottomDrawable;
        this.bottomDrawableRadius = this.bottomDrawable.getIntrinsicWidth() / 2;
        return this;
    }

    private void drawIcon(Canvas canvas, View child, Drawable drawable, int radius) {
        if (drawable != null) {
            // invoke draw function
            drawDrawable(canvas, child, drawable, radius);
        } else {
            // A missing drawable falls back to a dot of dotRadius in dotPaint's color, and the
            // radius argument is then unused.
            drawDot(canvas, child);
        }
    }

    /**
     * 设置回调（可以设置item的 高度 左右的 margin 及 icon的类型
     *
     * @param callback
     * @return
     */
    public DynamicTimeLineDecoration setCallback(@Nullable TimeLineCallback callback) {
        // null turns off all drawing and spacing. Nothing is invalidated here, so the change shows
        // on the next layout or draw pass.
        this.callback = callback;
        return this;
    }

    public static int dipToPx(Context context, @FloatRange(from = 0) float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Draw the divider below the child
     *
     * @param canvas
     * @param child
     * @param right
     */
    private void drawLineBelow(Canvas canvas, View child, int right) {
        canvas.drawRect(insetLeft, child.getBottom() - insetBottom, right - insetRight, child.getBottom(), dividerPaint);
    }


    /**
     * 绘制时间轴线条
     *
     * @param canvas
     * @param top
     * @param bottom
     */
    private void drawLine(Canvas canvas, float top, float bottom) {
        // The line is a filled rectangle lineWidth wide, starting at lineLeft.
        canvas.drawRect(lineLeft, top, lineLeft + lineWidth, bottom, lineColorPaint);

    }


    private void drawDot(Canvas canvas, View child) {

        // lineWidth / 2 is integer division, so a width of 3 puts the centre 1 pixel right of
        // lineLeft.
        float cx = lineLeft + lineWidth / 2;
        float cy = child.getTop() + topOffset + dotRadius;


        // cy already includes one radius and another is added here, so the dot's top edge sits
        // topOffset + dotRadius below the row's top.
        canvas.drawCircle(cx, cy + dotRadius, dotRadius, dotPaint);

    }



    /**
     * 图标顶部位于 View.top + topOffset
     *
     * @param canvas
     * @param child
     * @param drawable
     * @param radius
     */
    private void drawDrawable(Canvas canvas, View child, Drawable drawable, int radius) {
        // The bounds form a square 2 * radius wide, centred on the line, whose top is topOffset
        // below the row's top. For example, lineLeft 20, lineWidth 2 and radius 8 give left 13 and
        // right 29.
        drawable.setBounds(lineLeft + lineWidth / 2 - radius, child.getTop() + topOffset, lineLeft + lineWidth / 2 + radius, child.getTop() + topOffset + 2 * radius);
        drawable.draw(canvas);
    }

    /**
     * Supplies per-position layout for the decoration. It is called with adapter positions for
     * each visible row: getItemRect in getItemOffsets and onDrawOver, getItemType in onDrawOver,
     * and hasDecoration in onDraw.
     */
    public interface TimeLineCallback {
        /**
         * 规定 item type （ 如何绘制）
         *
         * @param position
         * @return type
         */
        @TimeLineStyle
        int getItemType(int position);

        /**
         * true adds the divider under that row in onDraw.
         */
        boolean hasDecoration(int position);


        /**
         * 限定边距
         *
         * @param position
         * @return
         */
        @Nullable
        Rect getItemRect(int position);

    }


    /**
     * 默认不绘制分割线、不设置边距的回调
     */
    public abstract static class SimpleTimeLineCallback implements TimeLineCallback {

        /**
         * Subclasses then need to implement only getItemType.
         */
        @Override
        public boolean hasDecoration(int position) {
            return false;
        }

        @Nullable
        @Override
        public Rect getItemRect(int position) {
            return null;
        }
    }
}
