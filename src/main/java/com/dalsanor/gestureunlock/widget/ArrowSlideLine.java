/*
 * Draws one small filled triangle as a direction arrow, rotated about a pivot point. Nothing is
 * drawn when the config turns tracks off. The color starts as the selected theme color, and
 * showError switches it to the error color and redraws.
 */
package com.dalsanor.gestureunlock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.dalsanor.gestureunlock.model.Point;
import com.dalsanor.gestureunlock.vo.ConfigGestureVO;

public class ArrowSlideLine extends View {
  Path path;
  private float angle;
  private float arrowSize;
  private Paint paint;
  private Point startPoint;
  private Point pivotPoint;
  private int currentColor;
  private int selectedColor;
  private int errorColor;
  private boolean showTrack = true;

  public ArrowSlideLine(Context context) {
    super(context);
  }

  public void showError() {
    currentColor = errorColor;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (showTrack) {
      paint.setAntiAlias(true);
      paint.setStrokeWidth(3);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(currentColor);
      // The path is rebuilt on every draw with its apex at startPoint and its base arrowSize below
      // it, so startPoint (100, 50) with size 10 gives (100, 50), (90, 60) and (110, 60).
      path.reset();
      path.moveTo(startPoint.getX(), startPoint.getY());
      path.lineTo(startPoint.getX() - arrowSize, startPoint.getY() + arrowSize);
      path.lineTo(startPoint.getX() + arrowSize, startPoint.getY() + arrowSize);
      path.close();
      // Rotation is in degrees and applies only to this draw's canvas, so the triangle is built
      // pointing up and then turned.
      canvas.rotate(angle, pivotPoint.getX(), pivotPoint.getY());
      canvas.drawPath(path, paint);
    }
  }

  public ArrowSlideLine(
      Context context,
      Point startPoint,
      Point pivotPoint,
      float angle,
      float arrowSize,
      ConfigGestureVO configGestureVO) {
    super(context);
    this.startPoint = startPoint;
    this.pivotPoint = pivotPoint;
    this.angle = angle;
    this.arrowSize = arrowSize;
    this.paint = new Paint();
    this.path = new Path();
    selectedColor = configGestureVO.getSelectedThemeColor();
    errorColor = configGestureVO.getErrorThemeColor();
    currentColor = selectedColor;
    showTrack = configGestureVO.isShowTrack();
  }
}
