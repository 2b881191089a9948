/*
 * Draws one grid node as a stroked ring, with a filled center dot when the node is selected or in
 * error. setCurrentState maps state 0, 1 or 2 to the normal, selected or error color and redraws.
 * When tracks are hidden, a selected node keeps the normal color and shows no dot.
 */
package com.dalsanor.gestureunlock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
  private static final int STROKE_WIDTH = 4; // 圆线宽度
  private int radius; // 半径
  private int normalColor;
  private int selectedColor;
  private int errorColor;
  private int currentColor;
  private Paint paint = null; // 小圆画笔
  private int state;
  private int diameter;
  private boolean showTrack = true;

  public CircleImageView(Context context) {
    super(context);
  }

  public int getRadius() {
    return radius;
  }

  // 用于绘制圆形
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(STROKE_WIDTH);
    paint.setColor(currentColor);
    // The ring radius is shortened by 3 so the 4 px stroke stays inside the view; diameter 90
    // gives center (45, 45), ring radius 42 and dot radius 15.
    canvas.drawCircle(diameter / 2, diameter / 2, radius - 3, paint);
    if (state != 0) {
      if (state == 1 && !showTrack) {
        return;
      }
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(currentColor);
      canvas.drawCircle(diameter / 2, diameter / 2, radius / 3, paint);
    }
  }

  public void setCurrentState(int currentState) {
    this.state = currentState;
    // Any other value is still stored in state and keeps the old color, and because it is non-zero
    // the node still gets a dot.
    switch (currentState) {
      case 2:
        currentColor = errorColor;
        break;
      case 1:
        if (showTrack) {
          currentColor = selectedColor;
        } else {
          currentColor = normalColor;
        }
        break;
      case 0:
        currentColor = normalColor;
        break;
    }
    invalidate();
  }

  public CircleImageView(
      Context context,
      int diameter,
      int normalColor,
      int selectedColor,
      int errorColor,
      boolean showTrack) {
    super(context);
    paint = new Paint();
    paint.setAntiAlias(true);
    this.normalColor = normalColor;
    this.selectedColor = selectedColor;
    this.errorColor = errorColor;
    currentColor = this.normalColor;
    this.diameter = diameter;
    this.radius = this.diameter / 2;
    this.showTrack = showTrack;
  }
}
