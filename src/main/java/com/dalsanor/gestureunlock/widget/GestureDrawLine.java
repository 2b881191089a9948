/*
 * Turns touch movement over the node grid into a string of cell numbers and draws the connecting
 * lines into an offscreen bitmap that onDraw copies to the screen. On each move it redraws the
 * committed segments from drawnPairs and adds a segment when the finger reaches an unused cell. It
 * also fills in a skipped middle cell and draws a loose line to the finger. On release the string
 * is checked against the passwords or handed to the listener as a new gesture. clearWithDelay,
 * which may first show the path in the error color, posts a ResetTask that clears the string, the
 * segments and the cell states.
 */
package com.dalsanor.gestureunlock.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalsanor.gestureunlock.model.Cell;
import com.dalsanor.gestureunlock.util.PathCallback;
import com.dalsanor.gestureunlock.util.ScreenUtils;
import com.dalsanor.gestureunlock.util.VibrateUtils;
import com.dalsanor.gestureunlock.vo.ConfigGestureVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GestureDrawLine extends View {
  private Bitmap bitmap;
  private Canvas canvas;
  private Paint paint;
  private Cell lastCell;
  private List<Cell> cells;
  /**
   * Committed segments in gesture order; redrawPaths and showErrorPaths repaint from this list, so
   * the bitmap can be cleared at any time.
   */
  private List<Pair<Cell, Cell>> drawnPairs;
  /**
   * Keys are the smaller and the larger cell number joined by a comma.
   */
  private Map<String, Cell> middleCellMap;
  private boolean verifyMode;
  private StringBuilder gestureBuilder;
  private String[] passwords;
  private UnlockListener listener;
  private int downX;
  private int downY;
  private int circleSize;
  private int[] screenSize;
  private int selectedColor;
  private int errorColor;
  /**
   * False while an error path is shown, so touches are swallowed until the reset runs.
   */
  private boolean touchEnabled = true;
  private boolean showTrack = true;
  private PathCallback pathCallback;



  public interface UnlockListener {
    void onVerifySuccess();

    void onGestureRecorded(String hash);

    void onSecondPassword();

    void onVerifyFailed();
  }

  /**
   * lastCell is left as it is; the next ACTION_DOWN replaces it.
   */
  final class ResetTask implements Runnable {

    @Override
    public void run() {
      gestureBuilder = new StringBuilder();
      drawnPairs.clear();
      redrawPaths();
      for (Cell cell : cells) {
        cell.setState(node_state_normal);
      }
      invalidate();
      touchEnabled = true;
      if (pathCallback != null) {
        pathCallback.onClear();
      }
    }
  }

  public GestureDrawLine(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawBitmap(bitmap, 0, 0, null);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnabled) {
      return true;
    }
    // Reset on every event because showErrorPaths leaves the paint in the error color.
    paint.setColor(selectedColor);
    switch (event.getAction()) {
      case MotionEvent.ACTION_MOVE:
        // Clearing and repainting first wipes the previous loose line to the finger.
        redrawPaths();
        Cell nextCell = findCellAt((int) event.getX(), (int) event.getY());
        if (lastCell == null && nextCell == null) {
          return true;
        }
        // A move that starts outside every cell picks its first cell here, the same way
        // ACTION_DOWN would.
        if (lastCell == null) {
          lastCell = nextCell;
          lastCell.setState(node_on);
          gestureBuilder.append(lastCell.getNum());
          VibrateUtils.vibrate(getContext(), 30);
        }
        // Only a cell that is not yet on counts, so passing back over a used cell adds nothing.
        if (nextCell != null && !lastCell.equals(nextCell) && node_on != nextCell.getState()) {
          if (showTrack) {
            canvas.drawLine(
                lastCell.getCenterX(), lastCell.getCenterY(), nextCell.getCenterX(), nextCell.getCenterY(), paint);
          }
          nextCell.setState(node_on);
          Cell middleCell = findMiddleCell(lastCell, nextCell);
          // A jump across an unused middle cell, such as 1 to 3 over 2, adds both halves and
          // appends 2 then 3. If the middle cell is already on, the else branch joins the two
          // cells directly.
          if (middleCell != null && node_on != middleCell.getState()) {
            Pair<Cell, Cell> firstLine = new Pair<>(lastCell, middleCell);
            if (pathCallback != null) {
              pathCallback.onLineAdded(lastCell, middleCell, circleSize);
            }
            drawnPairs.add(firstLine);
            gestureBuilder.append(middleCell.getNum());
            VibrateUtils.vibrate(getContext(), 30);
            Pair<Cell, Cell> secondLine = new Pair<>(middleCell, nextCell);
            if (pathCallback != null) {
              pathCallback.onLineAdded(middleCell, nextCell, circleSize);
            }
            drawnPairs.add(secondLine);
            gestureBuilder.append(nextCell.getNum());
            VibrateUtils.vibrate(getContext(), 30);
            middleCell.setState(node_on);
            lastCell = nextCell;
          } else {
            Pair<Cell, Cell> line = new Pair<>(lastCell, nextCell);
            if (pathCallback != null) {
              pathCallback.onLineAdded(lastCell, nextCell, circleSize);
            }
            drawnPairs.add(line);
            gestureBuilder.append(nextCell.getNum());
            VibrateUtils.vibrate(getContext(), 30);
            lastCell = nextCell;
          }
        } else {
          // The finger is not on a new cell, so a loose line is drawn from the last cell to the
          // finger.
          if (showTrack) {
            canvas.drawLine(
                lastCell.getCenterX(),
                lastCell.getCenterY(),
                event.getX(),
                event.getY(),
                paint);
          }
        }
        invalidate();
        break;
      case MotionEvent.ACTION_DOWN:
        downX = (int) event.getX();
        downY = (int) event.getY();
        lastCell = findCellAt(downX, downY);
        if (lastCell != null) {
          lastCell.setState(node_on);
          gestureBuilder.append(lastCell.getNum());
          VibrateUtils.vibrate(getContext(), 30);
        }
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
        // In verify mode a second-password match calls onSecondPassword and then onVerifyFailed as
        // well. Nothing here clears the gesture; that waits for clearWithDelay.
        if (verifyMode) {
          if (passwords[0].equals(gestureBuilder.toString())) {
            listener.onVerifySuccess();
          } else {
            if (passwords.length > 1 && passwords[1].equals(gestureBuilder.toString())) {
              listener.onSecondPassword();
            }
            listener.onVerifyFailed();
          }
        } else {
          listener.onGestureRecorded(gestureBuilder.toString());
        }
        break;
    }
    return true;
  }

  /**
   * These are the same values CircleImageView.setCurrentState handles: 0 normal, 1 selected, 2
   * error.
   */
  private static final int node_state_normal = 0b0;
  private static final int error_normal = 0b10;
  private static final int node_on = 0b1;

  /**
   * Only the two ends of each segment are set to error, so a single tapped cell with no segment
   * keeps its state.
   */
  private void showErrorPaths() {
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    if (pathCallback != null) {
      pathCallback.onError();
    }
    paint.setColor(errorColor);
    for (Pair<Cell, Cell> linePair : drawnPairs) {
      linePair.first.setState(error_normal);
      linePair.second.setState(error_normal);
      canvas.drawLine(
          linePair.first.getCenterX(),
          linePair.first.getCenterY(),
          linePair.second.getCenterX(),
          linePair.second.getCenterY(),
          paint);
    }
    invalidate();
  }

  /**
   * The cells must already be filled, since getCellByNumber returns null for a number that is not
   * in the list.
   */
  private void initMiddleCells() {
    middleCellMap = new HashMap<>();
    middleCellMap.put("1,3", getCellByNumber(2));
    middleCellMap.put("1,7", getCellByNumber(4));
    middleCellMap.put("1,9", getCellByNumber(5));
    middleCellMap.put("2,8", getCellByNumber(5));
    middleCellMap.put("3,7", getCellByNumber(5));
    middleCellMap.put("3,9", getCellByNumber(6));
    middleCellMap.put("4,6", getCellByNumber(5));
    middleCellMap.put("7,9", getCellByNumber(8));

  }

  public GestureDrawLine(
      Context context,
      List<Cell> cells,
      boolean verifyMode,
      String[] passwords,
      UnlockListener listener,
      PathCallback callback,
      int circleSize,
      final ConfigGestureVO configGestureVO) {
    super(context);
    this.circleSize = circleSize;
    this.screenSize = ScreenUtils.getScreenSize(context);
    this.paint = new Paint(Paint.DITHER_FLAG);
    bitmap =
        Bitmap.createBitmap(
            screenSize[0], screenSize[0], Bitmap.Config.ARGB_8888);
    canvas = new Canvas();
    canvas.setBitmap(bitmap);
    paint.setStyle(Paint.Style.STROKE); // 设置非填充
    paint.setStrokeWidth(5); // 笔宽5像素
    paint.setColor(selectedColor);
    paint.setAntiAlias(true); // 抗锯齿
    this.cells = cells;
    this.drawnPairs = new ArrayList<>();
    initMiddleCells();
    this.listener = listener;
    this.verifyMode = verifyMode;
    gestureBuilder = new StringBuilder();
    this.passwords = passwords;
    this.pathCallback = callback;
    this.selectedColor = configGestureVO.getSelectedThemeColor();
    this.errorColor = configGestureVO.getErrorThemeColor();
    this.showTrack = configGestureVO.isShowTrack();
  }

  private Cell getCellByNumber(int number) {
    for (Cell cell : cells) {
      if (cell.getNum() == number) {
        return cell;
      }
    }
    return null;
  }

  /**
   * The no-argument Handler posts to the calling thread's Looper, so this must run on a thread
   * that has one, normally the UI thread.
   */
  public void clearWithDelay(long delay, boolean isErrorState) {
    if (isErrorState) {
      touchEnabled = false;
      showErrorPaths();
    }
    new Handler().postDelayed(new ResetTask(), delay);
  }

  /**
   * Bounds are half-open, and points in the margins between nodes hit no cell.
   */
  private Cell findCellAt(int x, int y) {
    for (Cell cell : cells) {
      if (x >= cell.getLeftX() && x < cell.getRightX() && y >= cell.getTopY()
          && y < cell.getBottomY()) {
        return cell;
      }
    }
    return null;
  }

  private Cell findMiddleCell(Cell cellA, Cell cellB) {
    int numA = cellA.getNum();
    int numB = cellB.getNum();
    // Order does not matter: 9 and 1 both give key 1,9, which maps to cell 5. Neighbors such as 1
    // and 2 have no entry and return null.
    String key = numA < numB ? numA + "," + numB : numB + "," + numA;
    return middleCellMap.get(key);
  }

  private void redrawPaths() {
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    // With tracks hidden the bitmap stays empty, but segments are still recorded and reported to
    // pathCallback.
    if (showTrack) {
      for (Pair<Cell, Cell> linePair : drawnPairs) {
        canvas.drawLine(
            linePair.first.getCenterX(),
            linePair.first.getCenterY(),
            linePair.second.getCenterX(),
            linePair.second.getCenterY(),
            paint);
      }
    }
  }
}
