/*
 * Draws a horizontal track of pageCount segments, each dotWidth wide and centred in the view, with
 * a foreground bar of the same width that slides along it as a ViewPager scrolls. setViewPager
 * stores the count and registers a page-change listener. On each scroll, that listener maps the
 * pager position to a page index and hands it, with the fractional offset, to setScrollPosition,
 * which stores both and invalidates so onDraw repaints from them. initAttributes, called by all
 * three constructors, fixes the sizes and colours from styled attributes or dp-based defaults.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.mobile.app.R;

public class SlideIndicator extends View {

    private Paint backgroundPaint;
    private Paint foregroundPaint;


    /**
     * dotHeight is the thickness of both track and bar; dotWidth is the width of one page segment
     * and of the moving bar, all in pixels.
     */
    private int dotHeight;
    private int dotWidth;
    /**
     * Half of dotHeight so the ends are fully rounded, e.g. 3dp at density 2 gives 6px and a
     * radius of 3.
     */
    private int cornerRadius;

    private int backgroundColor;
    private int foregroundColor;

    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;
    private float pageOffset;


    /**
     * Reused on every draw so onDraw allocates no rectangles.
     */
    private final RectF backgroundRect = new RectF();
    private final RectF indicatorRect = new RectF();

    /**
     * 初始化View参数
     */
    private void initAttributes(AttributeSet attrs) {


        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        int defaultDotHeight = dpToPx(3);
        int defaultDotWidth = dpToPx(12);
        int defaultCornerRadius = defaultDotHeight / 2;


        int defaultBgColor = 0xFFE5E5E5;
        int defaultFgColor = 0xFF0066FF;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SlideIndicator);


            // Values are read by index into R.styleable.SlideIndicator, and getDimensionPixelSize
            // returns them already converted to pixels.
            dotHeight = typedArray.getDimensionPixelSize(3, defaultDotHeight);
            dotWidth = typedArray.getDimensionPixelSize(1, defaultDotWidth);


            backgroundColor = typedArray.getColor(2, defaultBgColor);
            foregroundColor = typedArray.getColor(0, defaultFgColor);

            typedArray.recycle();

            // 根据高度重新计算圆角半径
            cornerRadius = dotHeight / 2;
        } else {

            dotHeight = defaultDotHeight;
            dotWidth = defaultDotWidth;
            cornerRadius = defaultCornerRadius;
            backgroundColor = defaultBgColor;
            foregroundColor = defaultFgColor;
        }


        backgroundPaint.setColor(backgroundColor);
        foregroundPaint.setColor(foregroundColor);
    }


    public SlideIndicator(Context context) {
        super(context);
        initAttributes(null);
    }

    public SlideIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SlideIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = this.getWidth();
        float centerY = this.getHeight() / 2.0F;

        // With no pages nothing is drawn, which also keeps the division by pageCount below from
        // dividing by zero.
        if (pageCount <= 0) return;


        // Example: dotWidth 24, pageCount 4, view width 200 gives totalWidth 96 and startX 52; a
        // track wider than the view gives a negative startX and is clipped.
        float totalWidth = dotWidth * pageCount;
        float startX = (viewWidth - totalWidth) / 2.0F;


        // Always equals dotWidth, so the bar covers exactly one segment.
        float perPageWidth = totalWidth / pageCount;

        backgroundRect.set(startX, centerY - dotHeight / 2.0F,
                startX + totalWidth, centerY + dotHeight / 2.0F);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);


        // Example: startX 52, perPageWidth 24, currentPage 1, pageOffset 0.5 gives 52 + 24 + 12 =
        // 88, halfway between segments one and two.
        float indicatorStartX = startX + (currentPage * perPageWidth) + (perPageWidth * pageOffset);


        indicatorRect.set(indicatorStartX, centerY - dotHeight / 2.0F,
                indicatorStartX + dotWidth, centerY + dotHeight / 2.0F);
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, foregroundPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Height shrinks to dotHeight unless the parent demands an exact size; width is always the
        // spec size as given.
        int minHeight = dotHeight;
        int requiredHeight = minHeight;


        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            requiredHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), requiredHeight);
    }


    /**
     * count alone sets the track length; it is not read from the adapter.
     */
    public void setViewPager(ViewPager viewPager, int count) {
        this.viewPager = viewPager;
        this.pageCount = count;
        invalidate();

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                PagerAdapter adapter = SlideIndicator.this.viewPager.getAdapter();
                if (adapter == null) return;

                // For InfiniteFragmentAdapter the pager position is mapped through toRealPosition
                // to a real page; adapters of any other type than these two leave the indicator
                // unchanged.
                if (adapter instanceof InfiniteFragmentAdapter) {
                    int actualPage = ((InfiniteFragmentAdapter) SlideIndicator.this.viewPager.getAdapter()).toRealPosition(position);
                    setScrollPosition(actualPage, positionOffset);
                } else if (adapter instanceof FragmentAdapter) {
                    setScrollPosition(position, positionOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
            }
        });
    }


    /**
     * Also usable directly; offset is expected in the 0 to 1 range ViewPager reports.
     */
    public void setScrollPosition(int position, float offset) {
        this.currentPage = position;
        this.pageOffset = offset;
        invalidate();
    }


    private int dpToPx(int dp) {
        // Adds 0.5 to round to nearest, e.g. 3dp at density 2.75 gives 8.25 + 0.5, truncated to 8.
        return (int) (dp * this.getResources().getDisplayMetrics().density + 0.5F);
    }
}
