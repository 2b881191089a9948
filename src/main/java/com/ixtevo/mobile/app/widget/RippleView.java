/*
 * Draws concentric rings at the centre of the view that grow outward frame by frame. onDraw calls
 * drawRipples, which draws every ring in the list and widens it by speed. That method adds a new
 * ring at 94dp once the newest has moved far enough out, hides a ring that passes half the width
 * so the next frame removes it, and schedules the next frame 30 ms later. Colour, speed, spacing,
 * fill and fade come from the mRippleView attributes, and onMeasure supplies the width and height
 * that the drawing centres on.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.mobile.app.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 波纹组件
 */
public class RippleView extends View {

    /**
     * Set in onMeasure; the drawing methods use half of each as the ring centre and half the width
     * as the edge limit.
     */
    private float width;
    private float height;
    /**
     * Oldest ring first; new rings are always appended at the end.
     */
    private List<Ripple> ripples;

    //画笔颜色
    private int color;
    //是否填充
    private boolean filled;
    //是否褪色
    private boolean fade;
    //波纹扩散速度
    private int speed;
    //水波纹间隔
    private int spacing;
    //水波纹最大半径
    private int maxRadius;
    //水波纹画笔
    private Paint paint;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index from the styleable array, with defaults of opaque blue, 1 pixel
     * per frame, a spacing of 10, stroke style and no fading.
     */
    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取布局中RippleView的属性
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        //获取画笔的颜色
        color = obtainStyledAttributes.getColor(0, 0xFF0000FF);
        //获取波纹扩散速度
        speed = obtainStyledAttributes.getInt(4, 1);
        //水波纹间隔
        spacing = obtainStyledAttributes.getInt(1, 10);
        //是否填充
        filled = obtainStyledAttributes.getBoolean(3, false);
        //是否褪色
        fade = obtainStyledAttributes.getBoolean(2, false);

        //回收属性数组
        obtainStyledAttributes.recycle();
        //初始化画笔
        initPaint();
    }


    /********************************初始化画笔*******************/
    private void initPaint() {
        // One Paint is shared by every ring; only its alpha changes per ring while drawing.
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(ScreenUtil.dip2px(1));
        if (filled) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);//线条的样式为一半圆弧
        paint.setAntiAlias(true); //设置抗锯齿
        //初始化圆环半径
        ripples = new ArrayList<>();
        // The animation starts with a single fully opaque ring of radius 94dp.
        Ripple ripple = new Ripple(ScreenUtil.dip2px(94), 255);
        ripples.add(ripple);

        //间隔由dip转为像素
        spacing = ScreenUtil.dip2px(spacing);

        //设置背景的颜色为透明
        setBackgroundColor(Color.TRANSPARENT);
    }

    /********************************显示扩散圆环*******************/
    private void drawExpandingRipples(Canvas canvas) {
        canvas.save();
        // Half the diagonal, the distance from centre to corner: a 300x400 view gives a diagonal
        // of 500 and a maxRadius of 250.
        maxRadius = (int) (Math.sqrt(width * width + height * height) / 2); //求最大半径，即圆心到控件角的距离
        for (int i = 0; i < ripples.size(); i++) { //循环绘制扩散的圆环
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha); //设置透明度
            //绘制不同透明度和半径的圆环
            canvas.drawCircle(width / 2, height / 2, ripple.radius - paint.getStrokeWidth(), paint);
            if (ripple.radius > maxRadius) { //半径达到最大
                ripples.remove(i); //当圆环扩散达到边缘，移除
                continue;
            }
            // Alpha falls in a straight line with radius: at radius 125 of 250 it is 255 - 127.5,
            // truncated to 127.
            int alpha = (int) (255 - ripple.radius * (255 / (double) maxRadius));
            ripple.alpha = alpha; //透明度随扩散而降低
            ripple.radius += 1;
        }
        if (ripples.size() > 0) {
            Ripple lastRipple = ripples.get(ripples.size() - 1);
            // A new ring starts at the centre when the newest one reaches radius 50.
            if (lastRipple.radius == 50) //扩散到一定范围增加一个圆环
                ripples.add(new Ripple(0, 255));
        }
        invalidate();//重绘
        canvas.restore();
    }

    /********************************显示平滑圆环*******************/
    private void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) { //循环绘制扩散的圆环
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha); //设置透明度
            //绘制不同透明度和半径的圆环
            canvas.drawCircle(width / 2, height / 2, ripple.radius - paint.getStrokeWidth(), paint);
            // A ring hidden in an earlier frame is removed here after one last draw at alpha 0.
            if (ripple.alpha == 0) { //已完全透明，移除
                ripples.remove(i);
                continue;
            }
            if (fade) //扩散是否要渐渐消失
                ripple.alpha = (int) (255 * 0.4 - i * 255 * 0.1);
            ripple.radius += speed;
        }
        if (ripples.size() > 0) {
            Ripple latestRipple = ripples.get(ripples.size() - 1);
            // A new 94dp ring is added once the newest ring has grown past its start by more than
            // the spacing test.
            if ((latestRipple.radius - ScreenUtil.dip2px(94)) > ScreenUtil.dip2px(spacing)) //扩散到一定范围增加一个圆环
                ripples.add(new Ripple(ScreenUtil.dip2px(94), 255));
        }
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            // Only the oldest ring beyond half the width is hidden each frame, because the loop
            // stops at the first match.
            if (ripple.radius > width / 2) { //圆环扩散超出边缘时置为透明，下一帧移除
                ripples.get(i).alpha = 0;
                break;
            }
        }
        // Keeps the animation running, at most one frame every 30 ms, for as long as onDraw keeps
        // being called.
        postInvalidateDelayed(30); //延迟30毫秒重绘
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY uses the given size; AT_MOST and UNSPECIFIED both fall back to 120dp.
        if (mWidthSpecMode == MeasureSpec.EXACTLY) {
            width = mWidthSpecSize;
        } else {
            width = ScreenUtil.dip2px(120);
        }

        if (mHeightSpecMode == MeasureSpec.EXACTLY) {
            height = mHeightSpecSize;
        } else {
            height = ScreenUtil.dip2px(120);
        }

        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    /**
     * Holds one ring's radius in pixels and its alpha from 0 to 255.
     */
    class Ripple {
        private int radius;
        private int alpha;

        Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
