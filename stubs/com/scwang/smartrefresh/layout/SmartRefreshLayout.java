// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): wraps one content view; pulling down at
// its top refreshes, pulling up at (or scrolling to) its bottom loads more. Each calls its listener and
// shows the header or footer until the caller finishes it. Of refresh layouts nested around one content,
// the innermost that refreshes (or loads more) takes the pull, as nested scrolling offers it in the library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View header;
    private View footer;
    private int headerHeight;
    private boolean enableRefresh = true;
    private Boolean enableLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    /** Loads more when the content is scrolled to its end. */
    private final ViewTreeObserver.OnScrollChangedListener scrollToEnd = () -> {
        View content = getContent();
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)
                && !nestedTakes(content, false)) startLoadMore();
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = child;
                place(header, headerHeight, Gravity.TOP);
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = child;
                place(footer, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollToEnd);
        super.onDetachedFromWindow();
    }

    private void place(View view, int height, int gravity) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity);
        if (view.getParent() == this) {
            view.setLayoutParams(lp);
        } else {
            addView(view, lp);
        }
        view.setVisibility(GONE);
    }

    /** The view that scrolls: the wrapped child (neither header nor footer), or the first list or
     *  scroll view inside it when the child itself does not scroll. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return scrollingView(child);
        }
        return null;
    }

    private static View scrollingView(View view) {
        if (scrolls(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollingView(group.getChildAt(i));
                if (scrolls(found)) return found;
            }
        }
        return view;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView;
    }

    private boolean loadMoreEnabled() {
        return enableLoadMore != null ? enableLoadMore : loadMoreListener != null;
    }

    /** Whether this layout refreshes on a pull down, or loads more on a pull up. */
    private boolean takes(boolean down) {
        return down ? enableRefresh && refreshListener != null : loadMoreEnabled() && loadMoreListener != null;
    }

    /** Whether a refresh layout nested in this one around the content takes the pull in its stead. */
    private boolean nestedTakes(View content, boolean down) {
        for (ViewParent p = content.getParent(); p instanceof View && p != this; p = p.getParent()) {
            if (p instanceof SmartRefreshLayout && ((SmartRefreshLayout) p).takes(down)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = getContent();
                if (content == null || Math.abs(dy) < touchSlop || nestedTakes(content, dy > 0)) break;
                if (dy > 0 && enableRefresh && !refreshing && !content.canScrollVertically(-1)) dragging = true;
                if (dy < 0 && loadMoreEnabled() && !loadingMore && !noMoreData && !content.canScrollVertically(1)) dragging = true;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= headerHeight) {
                autoRefresh();
            } else if (-dy >= headerHeight) {
                startLoadMore();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = false;
        return true;
    }

    private void startLoadMore() {
        if (!loadMoreEnabled() || loadingMore || refreshing || noMoreData || loadMoreListener == null) return;
        loadingMore = true;
        if (footer != null) footer.setVisibility(VISIBLE);
        post(() -> loadMoreListener.onLoadMore(this));
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) removeView(header);
        header = refreshHeader.getView();
        place(header, headerHeight, Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter refreshFooter) {
        if (footer != null) removeView(footer);
        footer = refreshFooter.getView();
        place(footer, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        if (header != null) header.getLayoutParams().height = headerHeight;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) return false;
        refreshing = true;
        if (header != null) header.setVisibility(VISIBLE);
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        if (footer != null) footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }
}
