/*
 * Builds the 3 × 3 grid of node views and the GestureDrawLine that tracks the finger over them,
 * and shares one list of Cell bounds between the two. All sizes come from the screen width: each
 * grid slot is a quarter of it and the view is three quarters wide. The constructor must run
 * initCells before it creates the line view, because that view looks cells up by number.
 * setParentView then adds the line view and this view to the parent with the same size.
 */
package com.dalsanor.gestureunlock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsanor.gestureunlock.model.Cell;
import com.dalsanor.gestureunlock.util.PathCallback;
import com.dalsanor.gestureunlock.util.ScreenUtils;
import com.dalsanor.gestureunlock.vo.ConfigGestureVO;

import java.util.ArrayList;
import java.util.List;

public class GestureContentView extends FrameLayout {
  /**
   * Each node is inset by cellSize / divider on every side of its slot.
   */
  private int divider = 6;
  private int cellSize;
  private List<Cell> cells;
  private int[] screenSize;
  private int circleSize;
  private Context context;
  private GestureDrawLine drawLine;

  public GestureContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  private void initCells(final ConfigGestureVO configGestureVO) {
    // i is advanced when the cell number is assigned below
    for (int i = 0; i < 9; ) {
      CircleImageView cellView =
          new CircleImageView(
              context,
              circleSize,
              configGestureVO.getNormalThemeColor(),
              configGestureVO.getSelectedThemeColor(),
              configGestureVO.getErrorThemeColor(),
              configGestureVO.isShowTrack());
      addView(cellView);
      invalidate();
      // Slots are filled row by row; on a 1080 px wide screen cellSize is 270, so i = 4 (row 1,
      // col 1) spans 315 to 495 on both axes, which is 180 px and equal to circleSize.
      int row = i / 3;
      int col = i % 3;
      int leftX = col * cellSize + cellSize / divider;
      int topY = row * cellSize + cellSize / divider;
      int rightX = col * cellSize + cellSize - cellSize / divider;
      int bottomY = row * cellSize + cellSize - cellSize / divider;
      // Cells are numbered 1 to 9 in the same order the views are added, which is what onLayout
      // and the middle cell table rely on.
      Cell cell = new Cell(leftX, rightX, topY, bottomY, cellView, ++i);
      cells.add(cell);
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Child i is placed with the same formula initCells used for cell i, so the drawn nodes line
    // up with the hit areas.
    for (int i = 0; i < getChildCount(); i++) {
      int row = i / 3;
      int col = i % 3;
      View child = getChildAt(i);
      child.layout(
          cellSize * col + cellSize / divider,
          row * cellSize + cellSize / divider,
          cellSize * col + cellSize - cellSize / divider,
          row * cellSize + cellSize - cellSize / divider);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public void setParentView(ViewGroup parentView) {
    int width = screenSize[0] * 3 / 4;
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
    this.setLayoutParams(params);
    drawLine.setLayoutParams(params);
    parentView.addView(drawLine);
    parentView.addView(this);
  }

  public GestureContentView(
      Context context,
      boolean verifyMode,
      String[] passwords,
      GestureDrawLine.UnlockListener unlockListener,
      PathCallback pathCallback,
      final ConfigGestureVO configGestureVO) {
    super(context);
    screenSize = ScreenUtils.getScreenSize(context);
    this.cellSize = screenSize[0] / 4;
    this.cells = new ArrayList<>();
    this.context = context;
    this.circleSize = cellSize - cellSize * 2 / divider;
    initCells(configGestureVO);
    drawLine =
        new GestureDrawLine(
            context,
            this.cells,
            verifyMode,
            passwords,
            unlockListener,
            pathCallback,
            circleSize,
            configGestureVO);
  }

  public void clearWithDelay(long delay, boolean isErrorState) {
    this.drawLine.clearWithDelay(delay, isErrorState);
  }
}
