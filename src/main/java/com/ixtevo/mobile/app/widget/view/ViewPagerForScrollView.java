/*
 * A ViewPager whose height follows the currently selected page, so it can sit inside a scrolling
 * parent, and whose swiping can be switched off. Callers register each page with addPageView by
 * position and call selectPage when the page changes. onMeasure measures that page with unbounded
 * height and forces the pager to exactly that height.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends ViewPager {  
	  
    public ViewPagerForScrollView(Context context) {  
        super(context);  
    }  
  
    /**
     * Keyed by page position.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<Integer, View>();  
    private int currentPosition;  
    private int pageHeight = 0;  
    public void addPageView(View view, int position) {  
        this.pageViews.put(position, view);  
    }  
  
    public void selectPage(int currentPosition) {  
        this.currentPosition = currentPosition;  
        // Compares the number of pages to the position, so positions are expected to be registered
        // as 0 to size-1.
        if (pageViews.size() > currentPosition){  
            // The cast requires a LinearLayout parent. The height applied is the one from the last
            // measure pass.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();  
            if (params == null) {  
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);  
            } else {  
                params.height = pageHeight;  
            }  
            setLayoutParams(params);  
        }  
    }  
  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        int height = 0;// maxHeight  
        if (pageViews.size() > currentPosition) {  
            View child = pageViews.get(currentPosition);  
            // UNSPECIFIED height lets the page report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));  
            height = child.getMeasuredHeight();  
            pageHeight = height;  
        }  
        // With no page for the position, pageHeight keeps its previous value, which starts at 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean scrollable = true;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //注意，这里返回true，表示该事件已经被该类消费了，那么子控件将不会再接受到该Move事件，从而达到ViewPager不可左右滑动的目的
        if (!scrollable) return true;

        else return super.onTouchEvent(ev);
    }

    /**
     * While disabled, the pager never intercepts, so children still get their touches, and
     * onTouchEvent swallows anything that reaches the pager so it cannot swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;

        else return super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollble(boolean scrollable){
        this.scrollable = scrollable;
    }

}
