/*
 * A radio button that draws a red badge on top of its normal rendering: either a small dot, or a
 * rounded pill holding white text. Both are anchored up and to the right of the view's center.
 * setShowSmallDot and setBadge store the state and call invalidate. onDraw reads that state every
 * frame, and the dot wins when both are set. Each constructor calls initPaint, so the shared Paint
 * exists before the first draw.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class WinhcRadioButton extends AppCompatRadioButton {
    private final int dotRadius = ScreenUtil.dip2px(4);
    private final int dotSize = ScreenUtil.dip2px(22);
    private final int dotMargin = ScreenUtil.dip2px(2);
    private final int badgePaddingX = ScreenUtil.dip2px(3);
    private final int badgePaddingY = ScreenUtil.dip2px(3);
    /**
     * Not final: it becomes 6dp once a one-character badge is drawn, and it stays at that value
     * for badges drawn later.
     */
    private int badgeRadius = ScreenUtil.dip2px(8);
    private Paint paint;
    private final int badgeColor = Color.parseColor("#F4504D");
    private boolean badgeVisible;
    private boolean showSmallDot;
    private int badgeCount;
    private String badgeText;
    private float dotX;
    private float dotY;


    public WinhcRadioButton(Context context) {
        super(context);
        initPaint();
    }


    private void initPaint(){
        paint = new Paint();
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        paint.setColor(badgeColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Offsets the canvas by the horizontal scroll so the badge stays at the same place in the
        // visible area.
        canvas.translate(getScrollX(), 0);

        // Uses integer division. Example at density 1 with a 100 by 60 view: dotX = 50 + 11 + 2 =
        // 63 and dotY = 30 - 11 - 2 = 17.
        dotX = getWidth() / 2 + dotSize / 2 + dotMargin;
        dotY = getHeight() / 2 - dotSize / 2 - dotMargin;

        if (showSmallDot){
            paint.setColor(badgeColor);
            canvas.drawCircle(dotX, dotY, dotRadius, paint);
        } else if (badgeVisible && !TextUtils.isEmpty(badgeText)){
            //角标数字
            //角标背景长度、间距
            float extraWidth = badgePaddingX * 2;
            // Tested on the count, not the text. A count above 99 overwrites the stored badgeText
            // with "99+" and narrows the horizontal padding to 1.5 paddings.
            if (badgeCount > 99){
                badgeText = "99+";
                extraWidth = badgePaddingX * 1.5f;
            }
            if (badgeText.length() == 1){
                badgeRadius = ScreenUtil.dip2px(6);
            }


            paint.setColor(badgeColor);
            paint.setTextSize(ScreenUtil.dip2px(10));
            float textW = paint.measureText(badgeText);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            //字体高度
            float h = Math.abs(fontMetrics.top + fontMetrics.bottom);
            // The pill starts 4dp left of the anchor and reaches textW plus the extra width to its
            // right. Its height is the text height plus padding above and below.
            RectF rectF = new RectF(
                    dotX - ScreenUtil.dip2px(4), dotY - (h / 2)- badgePaddingY, dotX + textW + extraWidth, dotY + (h / 2)+ badgePaddingY);
            canvas.drawRoundRect(rectF, badgeRadius, badgeRadius, paint);
            paint.setColor(Color.parseColor("#ffffff"));
            // Centers the text vertically in the pill through its font metrics, then raises it by
            // 1dp.
            float baseline = ((rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2) - ScreenUtil.dip2px(1);
            paint.setTextAlign(Paint.Align.CENTER);
            // With center alignment this x is the middle of the text, shifted to match the pill's
            // 4dp left start.
            canvas.drawText(badgeText, dotX + (textW / 2) + badgePaddingX - ScreenUtil.dip2px(4)/2, baseline, paint);

        }

    }


    public void setShowSmallDot(boolean showDot) {
        this.showSmallDot = showDot;
        invalidate();
    }

    public void setBadge(boolean visible, @NonNull String text, int count) {
        badgeVisible = visible;
        badgeText = text;
        badgeCount = count;
        // A visible badge clears the dot flag. Hiding the badge leaves the dot flag as it was.
        if (visible){
            showSmallDot = false;
        }
        invalidate();
    }


    public WinhcRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WinhcRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
}
