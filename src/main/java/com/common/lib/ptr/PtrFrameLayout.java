/*
 * Moves the content and header by translation, never by relayout. A downward drag past the touch
 * slop is intercepted when the handler's canRefresh agrees, and the drag sets a shared offset.
 * Letting go, or in pullToRefresh mode just reaching the threshold, starts the refresh. moveTo is
 * the single place the offset changes, and it tells every UI handler. While refreshing, no touch
 * is intercepted until refreshComplete clears the flag and a delayed close moves back to 0.
 */
package com.common.lib.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull to refresh around one content view. Pulling the content down (when the handler allows it)
 * moves it by the pull divided by the resistance; letting go past the header height times the
 * refresh ratio starts the handler's refresh (with pullToRefresh, reaching it is enough). The
 * header stays shown while refreshing when keepHeaderWhenRefresh is set; refreshComplete closes it.
 */
public class PtrFrameLayout extends FrameLayout {
    private static final int DEFAULT_REFRESH_DISTANCE_DP = 60;

    private View headerView;
    private PtrHandler ptrHandler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private Object lastUpdateTimeRelateObject;
    /**
     * Divides the finger travel: with 1.7, a 170 px pull moves the content 100 px.
     */
    private float resistance = 1.7f;
    /**
     * The threshold is the header height times this, so a 100 px header needs a 120 px offset.
     */
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private boolean pullToRefresh;
    private boolean keepHeaderWhenRefresh;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int offset;
    private final int touchSlop;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        // Null and duplicate handlers are ignored, so each handler is told once per event, in the
        // order added.
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    /**
     * Shows the view above the content as the pull header, replacing the previous one.
     */
    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            // Index 0 draws the header under the content and leaves the content later in the child
            // list, where getContentView looks first.
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateTimeRelateObject = object;
    }

    public Object getLastUpdateTimeRelateObject() {
        return lastUpdateTimeRelateObject;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    public void setDurationToClose(int duration) {
        this.durationToClose = duration;
    }

    public void setDurationToCloseHeader(int duration) {
        this.durationToCloseHeader = duration;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepHeaderWhenRefresh) {
        this.keepHeaderWhenRefresh = keepHeaderWhenRefresh;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Starts a refresh as if the user had pulled: the header shows and the handler refreshes.
     */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        // Moving to the threshold first lets UI handlers see a position that has reached it;
        // startRefresh then moves again, to the header height or to 0.
        moveTo(getRefreshOffset());
        startRefresh();
    }

    public void beginRefresh() {
        autoRefresh();
    }

    /**
     * Ends the refresh and closes the header.
     */
    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshComplete(this);
        }
        // The header closes later, by default after 1000 ms when it was kept during the refresh,
        // or after 200 ms when it was not.
        postDelayed(this::close, keepHeaderWhenRefresh ? durationToCloseHeader : durationToClose);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Falls back to normal handling while disabled, refreshing, or without a handler or
        // content, so the children get the touches.
        if (!isEnabled() || refreshing || ptrHandler == null || getContentView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a downward move beyond the slop counts; an upward or small move leaves the
                // gesture to the child. Intercepting sends the rest of the gesture to
                // onTouchEvent.
                if (dy > touchSlop && ptrHandler.canRefresh(this, getContentView(), headerView)) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Finger travel since the DOWN, never below 0, over the resistance: a DOWN at y
                // 100 and a MOVE at y 440 give 340 / 1.7 = 200 px. Moving above the start pins the
                // content at 0.
                moveTo((int) (Math.max(0f, event.getY() - downY) / resistance));
                // In pullToRefresh mode the refresh starts as soon as the threshold is reached.
                // dragging is cleared so the rest of the gesture no longer moves the content.
                if (pullToRefresh && offset >= getRefreshOffset()) {
                    dragging = false;
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= getRefreshOffset()) {
                    startRefresh();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        // The header stays fully shown, or the content snaps back to 0 when the header is not
        // kept.
        moveTo(keepHeaderWhenRefresh ? getHeaderHeight() : 0);
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefresh(this);
        }
    }

    private void close() {
        moveTo(0);
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIReset(this);
        }
    }

    /**
     * Example: a 120 px header and a target of 50 put the header at -70, so its bottom sits 50 px
     * down, on the content's top edge.
     */
    private void moveTo(int to) {
        offset = to;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(to);
        }
        if (headerView != null) {
            headerView.setTranslationY(to - getHeaderHeight());
        }
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIPositionChange(this, to, getRefreshOffset());
        }
    }

    private int getHeaderHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int getRefreshOffset() {
        int height = getHeaderHeight();
        // A missing or not yet measured header falls back to 60 dp, e.g. 180 px at density 3.
        if (height == 0) {
            return (int) (DEFAULT_REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density);
        }
        return (int) (height * ratioOfHeaderHeightToRefresh);
    }

    private View getContentView() {
        // Searches from the last child down and returns the first one that is not the header, or
        // null when the header is the only child.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout puts the header back at the top, so the translation is set again: at offset 0
        // this hides it above the content, and mid-refresh it keeps the header in place.
        if (headerView != null) {
            headerView.setTranslationY(offset - getHeaderHeight());
        }
    }
}
