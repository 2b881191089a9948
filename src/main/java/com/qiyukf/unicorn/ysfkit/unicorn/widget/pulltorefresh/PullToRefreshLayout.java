/*
 * A FrameLayout that stacks a header, a content view and a footer vertically and shifts all three
 * by the current pull distance. Dragging down past the header height starts a refresh, and
 * dragging up past the footer height starts a load. dispatchTouchEvent turns finger travel into
 * damped pullDownOffset or pullUpOffset values and drives a small state machine that flips the
 * arrow and sets the hint text. On release it calls OnRefreshListener2, and a RefreshTimer posts
 * scrollBackRunnable to the UI handler every 5 ms to ease the offsets back. Callers end each
 * refresh or load with refreshFinished or loadFinished so the state leaves refreshing or loading.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;

import java.util.Timer;
import java.util.TimerTask;

public class PullToRefreshLayout
  extends FrameLayout
{
  /**
   * 刷新或加载完成后，结果显示的时长
   */
  public static final int DELAY_MILLIS = 1000;
  /**
   * Result codes accepted by refreshFinished and loadFinished; loadFinished treats any value other
   * than RESULT_SUCCEED and RESULT_COMPLETED as a failure.
   */
  public static final int RESULT_SUCCEED = 0;
  public static final int RESULT_FAILED = 1;
  public static final int RESULT_COMPLETED = 2;
  private static final int STATE_NORMAL = 0;
  private static final int STATE_RELEASE_TO_REFRESH = 1;
  private static final int STATE_REFRESHING = 2;
  private static final int STATE_RELEASE_TO_LOAD = 3;
  private static final int STATE_LOADING = 4;
  private static final int STATE_FINISHED = 5;
  private OnRefreshListener2 listener;
  private View headerView;
  private View footerView;
  private View pullableView;
  private ImageView headerArrow;
  private ImageView footerArrow;
  private TextView headerHint;
  private TextView footerHint;
  private ProgressBar headerProgress;
  private ProgressBar footerProgress;
  /**
   * Holds one of the STATE_* values; only setState and the touch and timer paths change it.
   */
  private int state = 0;
  /**
   * pullDownOffset stays at or above 0 and pullUpOffset at or below 0; onLayout shifts every child
   * by their sum.
   */
  private float pullDownOffset = 0.0F;
  private float pullUpOffset = 0.0F;
  /**
   * Placeholder until onLayout replaces it with the measured height of the first child inside the
   * header; the same applies to footerHeight.
   */
  private float headerHeight = 200.0F;
  private float footerHeight = 200.0F;
  private RefreshTimer timer = new RefreshTimer();
  private Handler handler = new Handler();
  /**
   * Set by the first onLayout; it also stops onAttachedToWindow from inflating a second header and
   * footer on reattach.
   */
  private boolean isLaidOut = false;
  /**
   * Set when the user drags during a refresh or load, so scrollBackRunnable skips its hold at the
   * header or footer height and the view returns fully to 0.
   */
  private boolean holdingAtTarget = false;
  /**
   * When a downward pull is pushed back past zero, pulling down is disabled for the rest of the
   * gesture so later moves go to the pull-up branch, and the reverse holds for pulling up;
   * ACTION_DOWN resets both flags.
   */
  private boolean pullDownEnabled = true;
  private boolean pullUpEnabled = true;
  private boolean isEnableLoadMore = true;

  /**
   * Divisor applied to finger travel; each move recomputes it from the current total offset.
   */
  private float pullDamping = 2.0F;
  private float lastTouchY;

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchY = event.getY();
        // Stopping the scroll-back lets the finger pick up the view at its current offset.
        timer.cancelTask();
        touchMode = 0;

        resetPullFlags();
        break;

      case MotionEvent.ACTION_MOVE:
        if(touchMode == 0) {
          // The pull-down branch runs when the view is already pulled down, or when the content is
          // at its top, pulling down is enabled and no load is running.
          if(pullDownOffset > 0 || (((Pullable)pullableView).canPullDown() && pullDownEnabled && state != STATE_LOADING)) {
            // pull down
            pullDownOffset += (event.getY() - lastTouchY) / pullDamping;
            // For example, an offset of 10 followed by a 30 px upward move (damping 2) gives -5,
            // which is clamped to 0 and hands the gesture over to pull-up.
            if(pullDownOffset < 0) {
              pullDownOffset = 0;
              pullDownEnabled = false;
              pullUpEnabled = true;
            }
            if(pullDownOffset > getMeasuredHeight()) {
              pullDownOffset = getMeasuredHeight();
            }
            if(state == STATE_REFRESHING) {
              // 正在刷新的时候触摸移动
              holdingAtTarget = true;
            }
          } else if(pullUpOffset < 0 || (((Pullable)pullableView).canPullUp() && pullUpEnabled && state != STATE_REFRESHING)) {
            pullUpOffset += (event.getY() - lastTouchY) / pullDamping;
            if(pullUpOffset > 0) {
              pullUpOffset = 0;
              pullDownEnabled = true;
              pullUpEnabled = false;
            }
            if(pullUpOffset < -getMeasuredHeight()) {
              pullUpOffset = -getMeasuredHeight();
            }
            if(state == STATE_LOADING) {
              // 正在加载的时候触摸移动
              holdingAtTarget = true;
            }
          } else {
            resetPullFlags();
          }
        } else {
          // Skips the move that follows a pointer down or up, so the jump in event.getY() is not
          // added; lastTouchY is still updated below.
          touchMode = 0;
        }

        lastTouchY = event.getY();
        // 根据下拉距离改变比例
        pullDamping = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight()
                * (pullDownOffset + Math.abs(pullUpOffset))));

        if (pullDownOffset > 0 || pullUpOffset < 0) {
          requestLayout();
        }

        if (pullDownOffset > 0) {
          // 已经下拉,相当于 ListView 滑到顶部
          if (pullDownOffset <= headerHeight
                  && (state == STATE_RELEASE_TO_REFRESH || state == STATE_FINISHED)) {
            setState(STATE_NORMAL);
          }
          if (pullDownOffset >= headerHeight && state == STATE_NORMAL) {
            setState(STATE_RELEASE_TO_REFRESH);
          }
        } else if (pullUpOffset < 0) {
          // 已经上拉,相当于 ListView 滑到底部
          if (-pullUpOffset <= footerHeight
                  && (state == STATE_RELEASE_TO_LOAD || state == STATE_FINISHED)) {
            setState(STATE_NORMAL);
          }
          if (-pullUpOffset >= footerHeight && state == STATE_NORMAL) {
            setState(STATE_RELEASE_TO_LOAD);
          }
        }
        // 防止下拉过程中误触发长按事件和点击事件
        if (pullDownOffset + Math.abs(pullUpOffset) > 8) {
          event.setAction(MotionEvent.ACTION_CANCEL);
        }
        break;

      case MotionEvent.ACTION_UP:
        // Releasing beyond the threshold clears holdingAtTarget, so the scroll-back rests at the
        // header or footer height again.
        if (pullDownOffset > headerHeight || -pullUpOffset > footerHeight) {
          holdingAtTarget = false;
        }
        if (state == STATE_RELEASE_TO_REFRESH) {
          setState(STATE_REFRESHING);
          if (listener != null) {
            listener.onRefresh(this);
          }
        } else if (state == STATE_RELEASE_TO_LOAD) {
          setState(STATE_LOADING);
          if (listener != null) {
            listener.onLoadMore(this);
          }
        }
        // The scroll-back starts on every release; while refreshing or loading it stops near the
        // header or footer height instead of at 0.
        startScrollTimer();
        break;

      case MotionEvent.ACTION_CANCEL:
        startScrollTimer();
        break;

      case MotionEvent.ACTION_POINTER_DOWN: // 副指按下
      case MotionEvent.ACTION_POINTER_UP: // 副指抬起
        touchMode = -1; // 多指触摸时跳过下一次移动的下拉处理
        break;
    }
    return super.dispatchTouchEvent(event);
  }

  private int touchMode; // 0 为单指触摸，-1 为多指触摸

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A destroyed RefreshTimer ignores schedule, so a fresh one is needed after a reattach.
    if (timer.cancelled) {
      timer = new RefreshTimer();
    }
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT);
    // The header goes in at index 0 and the footer is appended, so the single content child
    // declared in XML ends up at index 1, which is where onLayout expects it.
    if (!isLaidOut) {
      headerView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_ptr_header, this, false);
      addView(headerView, 0, params);
      footerView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_ptr_footer, this, false);
      addView(footerView, params);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    timer.destroy();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (!isLaidOut) {
      headerView = getChildAt(0);
      pullableView = getChildAt(1);
      footerView = getChildAt(2);
      isLaidOut = true;

      initViews();
      // These heights are the release thresholds and the rest positions while refreshing or
      // loading.
      headerHeight = ((ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
      footerHeight = ((ViewGroup) footerView).getChildAt(0).getMeasuredHeight();
    }
    // For example, with pullDownOffset 150 and a header 300 px tall, the header spans -150 to 150,
    // the content starts at 150 and the footer follows directly below the content.
    headerView.layout(0, (int) (pullDownOffset + pullUpOffset) - headerView.getMeasuredHeight(),
        headerView.getMeasuredWidth(), (int) (pullDownOffset + pullUpOffset));
    pullableView.layout(0, (int) (pullDownOffset + pullUpOffset), pullableView.getMeasuredWidth(),
        (int) (pullDownOffset + pullUpOffset) + pullableView.getMeasuredHeight());
    footerView.layout(0,
        (int) (pullDownOffset + pullUpOffset) + pullableView.getMeasuredHeight(),
        footerView.getMeasuredWidth(),
        (int) (pullDownOffset + pullUpOffset) + pullableView.getMeasuredHeight()
            + footerView.getMeasuredHeight());

    // Only the footer view is hidden; pull-up touch handling depends on Pullable.canPullUp alone.
    if (!isEnableLoadMore) {
      footerView.setVisibility(View.GONE);
    }
  }

  public void setIsEnableLoadMore(boolean isEnableLoadMore) {
    this.isEnableLoadMore = isEnableLoadMore;
  }

  /**
   * 设置刷新监听器
   *
   * @param listener 刷新监听器
   */
  public void setOnRefreshListener(OnRefreshListener2 listener) {
    this.listener = listener;
  }

  public PullToRefreshLayout(Context context) {
    this(context, null);
  }

  public PullToRefreshLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The animations are built here, but the arrow and hint views are bound only in the first
    // onLayout, and setState needs them.
    initAnimations();
  }

  private void initViews() {
    headerArrow = (ImageView) headerView.findViewById(R.id.ysf_ptr_header_pull_icon);
    headerProgress = (ProgressBar) headerView
        .findViewById(R.id.ysf_ptr_header_refreshing_icon);
    headerHint = (TextView) headerView.findViewById(R.id.ysf_ptr_header_state_hint);
    footerArrow = (ImageView) footerView.findViewById(R.id.ysf_ptr_footer_pull_icon);
    footerProgress = (ProgressBar) footerView
        .findViewById(R.id.ysf_ptr_footer_loading_icon);
    footerHint = (TextView) footerView.findViewById(R.id.ysf_ptr_footer_state_hint);
  }

  /**
   * 旋转动画时间
   */
  private static final int ROTATE_ANIM_DURATION = 100;
  /**
   * 从 0 度旋转到 180 度的动画
   */
  private RotateAnimation flipAnimation;
  /**
   * 从 180 度旋转回 0 度的动画
   */
  private RotateAnimation reverseFlipAnimation;

  private void initAnimations() {
    flipAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    flipAnimation.setInterpolator(new LinearInterpolator());
    flipAnimation.setFillAfter(true);
    flipAnimation.setDuration(ROTATE_ANIM_DURATION);
    reverseFlipAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    reverseFlipAnimation.setInterpolator(new LinearInterpolator());
    reverseFlipAnimation.setFillAfter(true);
    reverseFlipAnimation.setDuration(ROTATE_ANIM_DURATION);
  }

  private void startScrollTimer() {
    if (this.timer != null) {
      // Ticks every 5 ms; schedule replaces any task already running.
      this.timer.schedule(5);
    }
  }

  private void resetPullFlags() {
    pullDownEnabled = true;
    pullUpEnabled = true;
  }

  /**
   * Only entering a state changes the visuals; STATE_FINISHED falls through to the default branch
   * and leaves the header and footer as they are.
   */
  private void setState(int state) {
    this.state = state;
    switch (this.state) {
      case STATE_NORMAL:
        // The reverse rotation plays only when an animation is attached, so a flipped arrow turns
        // back instead of jumping.
        if (headerArrow.getAnimation() != null) {
          headerArrow.startAnimation(reverseFlipAnimation);
        }
        headerArrow.setVisibility(View.VISIBLE);
        headerHint.setText(R.string.ysf_ptr_pull_to_refresh);
        if (footerArrow.getAnimation() != null) {
          footerArrow.startAnimation(reverseFlipAnimation);
        }
        footerArrow.setVisibility(View.VISIBLE);
        footerHint.setText(R.string.ysf_ptr_pull_to_load);
        break;

      case STATE_RELEASE_TO_REFRESH:
        headerArrow.startAnimation(flipAnimation);
        headerHint.setText(R.string.ysf_ptr_release_to_refresh);
        break;

      case STATE_REFRESHING:
        headerArrow.clearAnimation();
        headerArrow.setVisibility(View.INVISIBLE);
        headerProgress.setVisibility(View.VISIBLE);
        headerHint.setText(R.string.ysf_ptr_refreshing);
        break;

      case STATE_RELEASE_TO_LOAD:
        footerArrow.startAnimation(flipAnimation);
        footerHint.setText(R.string.ysf_ptr_release_to_load);
        break;

      case STATE_LOADING:
        footerArrow.clearAnimation();
        footerArrow.setVisibility(View.INVISIBLE);
        footerProgress.setVisibility(View.VISIBLE);
        footerHint.setText(R.string.ysf_ptr_loading);
        break;
      default:
    }
  }

  public boolean isRefreshingOrLoading() {
    return state == STATE_REFRESHING || state == STATE_LOADING;
  }

  /**
   * 自动刷新
   */
  public void autoRefresh() {
    if (isRefreshingOrLoading()) {
      return;
    }
    // The argument is the sleep in milliseconds between the task's 20 px steps.
    new AutoRefreshTask().execute(5);
  }

  /**
   * 加载更多
   */
  public void loadMore() {
    if (isRefreshingOrLoading()) {
      return;
    }
    // Jumps straight to the footer height with no animation, then notifies the listener as if the
    // user had pulled up.
    pullUpOffset = -footerHeight;
    requestLayout();
    setState(STATE_LOADING);
    if (listener != null) {
      listener.onLoadMore(this);
    }
  }

  /**
   * 完成刷新操作，显示刷新结果。注意：刷新完成后一定要调用这个方法
   *
   * @param refreshResult 刷新结果。RESULT_SUCCEED 代表成功，其他值代表失败
   */
  public void refreshFinished(int refreshResult) {
    headerProgress.setVisibility(View.INVISIBLE);
    if (refreshResult != RESULT_SUCCEED) {
      headerHint.setText(R.string.ysf_ptr_refresh_failed);
    } else {
      headerHint.setText(R.string.ysf_ptr_refresh_succeed);
    }
    // If the header is visible, the result text stays on screen for DELAY_MILLIS before the
    // scroll-back; otherwise the state finishes at once.
    if (pullDownOffset > 0) {
      postDelayed(new Runnable() {
        @Override
        public void run() {
          setState(STATE_FINISHED);
          startScrollTimer();
        }
      }, DELAY_MILLIS);
    } else {
      setState(STATE_FINISHED);
      startScrollTimer();
    }
  }

  /**
   * 加载操作完成，显示加载结果。注意：加载完成后一定要调用这个方法
   *
   * @param loadResult 加载结果。RESULT_SUCCEED、RESULT_FAILED 或 RESULT_COMPLETED
   */
  public void loadFinished(int loadResult) {
    if (footerProgress != null) {
      footerProgress.setVisibility(View.INVISIBLE);
    }
    if (loadResult != RESULT_SUCCEED) {
      if (loadResult != RESULT_COMPLETED) {
        footerHint.setText(R.string.ysf_ptr_load_failed);
      } else {
        footerHint.setText(R.string.ysf_ptr_load_completed);
      }
    } else {
      footerHint.setText(R.string.ysf_ptr_load_succeed);
    }

    // On failure or completion with the footer visible, the result is shown for DELAY_MILLIS
    // before scrolling back. Otherwise the content scrolls by the footer distance (for example,
    // pullUpOffset -120 scrolls it 120 px) and the offset drops to 0 in one layout, so the new
    // rows take the footer's place.
    if (pullUpOffset < 0 && (loadResult == RESULT_FAILED || loadResult == RESULT_COMPLETED)) {
      postDelayed(new Runnable() {
        @Override
        public void run() {
          setState(STATE_FINISHED);
          startScrollTimer();
        }
      }, DELAY_MILLIS);
    } else {
      setState(STATE_FINISHED);
      post(new Runnable() {
        @Override
        public void run() {
          ((Pullable) pullableView).scrollBy((int) -pullUpOffset);
          pullUpOffset = 0;
          requestLayout();
        }
      });
    }
  }

  /*
   * 自动刷新时在后台逐步增加下拉距离，完成后触发刷新
   */
  private class AutoRefreshTask extends AsyncTask<Integer, Float, String> {

    @Override
    protected String doInBackground(Integer... params) {
      // Runs on a background thread. For example, with a header 150 px tall, 10 steps of 20 px
      // bring the offset to 200 (4/3 of the header) in about 50 ms.
      while (pullDownOffset < headerHeight * 4.0f / 3) {
        pullDownOffset += 20;
        publishProgress(pullDownOffset);
        try {
          Thread.sleep(params[0]);
        } catch (InterruptedException e) {
          Logger2.error("AutoRefreshTash is error", "", e);
        }
      }
      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      // Runs on the UI thread; the scroll-back then brings the offset from 4/3 of the header down
      // to its resting height.
      setState(STATE_REFRESHING);
      if (listener != null) {
        listener.onRefresh(PullToRefreshLayout.this);
      }
      startScrollTimer();
    }

    @Override
    protected void onProgressUpdate(Float... values) {
      // Flips the arrow once the offset passes the header height, the same as during a manual
      // pull.
      if (pullDownOffset > headerHeight) {
        setState(STATE_RELEASE_TO_REFRESH);
      }
      requestLayout();
    }

  }

  /**
   * 计时器，不断发送Runnable让UI做出响应
   */
  private class RefreshTimer {
    /**
     * One java.util.Timer thread; each tick is handed to the UI thread through handler.
     */
    private Timer timer = new Timer();
    private RefreshTimerTask timerTask;
    private boolean cancelled = false;

    public RefreshTimer() {
    }

    /**
     * Does nothing after destroy; otherwise it cancels the running task and starts a new one right
     * away.
     */
    public void schedule(long period) {
      if (cancelled) {
        return;
      }
      if (timerTask != null) {
        timerTask.cancel();
        timerTask = null;
      }
      timerTask = new RefreshTimerTask();
      timer.schedule(timerTask, 0, period);
    }

    public void destroy() {
      cancelled = true;
      cancelTask();
      timer.cancel();
    }

    public void cancelTask() {
      if (timerTask != null) {
        timerTask.cancel();
        timerTask = null;
      }
    }

    private class RefreshTimerTask extends TimerTask {

      @Override
      public void run() {
        // This runs on the timer thread, so the view work is posted to the UI handler.
        handler.post(scrollBackRunnable);
      }
    }
  }

  /**
   * 由计时器不断执行，逐步回弹下拉或上拉的距离
   */
  private Runnable scrollBackRunnable = new Runnable() {

    @Override
    public void run() {
      // The step is 8 px at rest and grows with the total offset; at half the view height tan(π/4)
      // = 1 gives 13 px per tick.
      float offset = (float) (8 + 5 * Math.tan(Math.PI / 2 / getMeasuredHeight()
              * (pullDownOffset + Math.abs(pullUpOffset))));
      if(!holdingAtTarget) {
        // While refreshing or loading, the offset is set to the header or footer height and the
        // timer stops. This tick still applies its step below before the last layout.
        if(state == STATE_REFRESHING && pullDownOffset <= headerHeight) {
          pullDownOffset = headerHeight; // pullDownOffset 小于 headerHeight 后, 固定 pullDownOffset 为 headerHeight
          timer.cancelTask();
        } else if(state == STATE_LOADING && -pullUpOffset <= footerHeight) {
          pullUpOffset = -footerHeight; // -pullUpOffset 小于 footerHeight 后, 固定 pullUpOffset 为 -footerHeight
          timer.cancelTask();
        }
      }

      if (pullDownOffset > 0) {
        pullDownOffset -= offset;
      } else if (pullUpOffset < 0) {
        pullUpOffset += offset;
      }

      // Overshooting past 0 means the bounce is complete. The state resets to normal unless a
      // refresh or load is still running.
      if (pullDownOffset < 0) {
        // 已完成回弹
        pullDownOffset = 0;
        // 隐藏的同时换回箭头，以准备好下次显示
        headerArrow.clearAnimation();
        if (state != STATE_REFRESHING && state != STATE_LOADING) {
          setState(STATE_NORMAL);
        }
        timer.cancelTask();
        requestLayout();
      }
      if (pullUpOffset > 0) {
        // 已完成回弹
        pullUpOffset = 0;
        // 隐藏的同时换回箭头，以准备好下次显示
        footerArrow.clearAnimation();
        if (state != STATE_REFRESHING && state != STATE_LOADING) {
          setState(STATE_NORMAL);
        }
        timer.cancelTask();
        requestLayout();
      }
      // 一定要调用这个函数，否则视图不会刷新
      requestLayout();
      // The timer stops once both offsets are back to 0.
      if (pullDownOffset + Math.abs(pullUpOffset) == 0) {
        timer.cancelTask();
      }
    }

  };

  /**
   * 刷新加载回调接口
   */
  public interface OnRefreshListener2 {
    /**
     * 刷新操作
     */
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);

    /**
     * 加载操作
     */
    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);

  }
}
