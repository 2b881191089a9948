/*
 * A horizontal scroller holding a main view and a 70dp menu placed after it. On finger release it
 * snaps either fully open, to show the menu, or fully closed. onLayout fixes the geometry of the
 * children, and onTouchEvent picks the snap target from the scroll offset and the static `closed`
 * flag. Because the flag is static, close() on any item resets it for every item.
 */
package com.ixtevo.mobile.app.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class MyRecyclerViewItem extends HorizontalScrollView {
        /**
         * Static, so all instances read and write one flag. onTouchEvent uses it to decide whether
         * a release should test the open threshold or the close threshold.
         */
        public static boolean closed = true;
        private DisplayMetrics displayMetrics;
        //menu宽度 px
        private int menuWidth;


        public MyRecyclerViewItem(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            displayMetrics = getContext().getResources().getDisplayMetrics();
            // 70dp converted with the current density, so at density 3 this is 210 px. It sets
            // both the scroll range and the width of the menu.
            menuWidth = dpToPx(70);
        }

        /**
         * @param dp
         * @return px
         * */
        private int dpToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        }

        public void close(){
            closed = true;
            scrollTo(0, 0);
        }
        public MyRecyclerViewItem(Context context) {
            super(context);
            init();
        }

        public MyRecyclerViewItem(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            Log.i(MyRecyclerViewItem.class.getSimpleName(), l + "-" + t + "-" + r + "-" + b);
            // Requires one LinearLayout child whose first two children are also LinearLayouts. Any
            // other structure fails the casts.
            LinearLayout container = (LinearLayout) getChildAt(0);
            LinearLayout mainView = (LinearLayout) container.getChildAt(0);
            LinearLayout menuView = (LinearLayout)container.getChildAt(1);
            // Makes the container as wide as this view plus menuWidth, so the farthest possible
            // scroll is exactly menuWidth.
            container.layout(container.getLeft(), container.getTop(),
                    container.getLeft() + getMeasuredWidth() + menuWidth,
                    container.getBottom());
            mainView.layout(mainView.getLeft(),
                    mainView.getTop(),
                    mainView.getLeft() + getMeasuredWidth(),
                    mainView.getBottom());
            // The menu starts where the full-width main view ends, so it is off screen until the
            // view scrolls.
            menuView.layout(mainView.getLeft() + getMeasuredWidth(),
                    mainView.getTop(),
                    mainView.getLeft() + getMeasuredWidth() + menuWidth,
                    mainView.getBottom());
        }
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Consuming the down event keeps the rest of the gesture coming to this view.
            if(ev.getAction() == MotionEvent.ACTION_DOWN){
                Log.i(MyRecyclerViewItem.class.getSimpleName(), "down");
                return true;
            }else if(ev.getAction() == MotionEvent.ACTION_CANCEL| ev.getAction() == MotionEvent.ACTION_UP){
                Log.i(MyRecyclerViewItem.class.getSimpleName(), "up");
                if(closed){
                    // When closed, a drag past 50 px opens the menu. With menuWidth 210, a scrollX
                    // of 60 snaps to 210 and a scrollX of 40 snaps back to 0.
                    if (getScrollX() > 50) {
                        closed = false;
                        smoothScrollTo(menuWidth, 0);
                    } else {
                        smoothScrollTo(0, 0);
                    }
                }else {
                    // When open, the view closes once it has been dragged back more than 50 px.
                    // With menuWidth 210, any scrollX below 160 snaps to 0.
                    if (getScrollX() < (menuWidth -50)) {
                        closed = true;
                        smoothScrollTo(0, 0);
                    } else {
                        smoothScrollTo(menuWidth, 0);
                    }
                }
                return true;
            }else {
                Log.i(MyRecyclerViewItem.class.getSimpleName(), "end");
            }
            // Move events fall through to HorizontalScrollView, which performs the drag scrolling
            // that the release logic then measures.
            return super.onTouchEvent(ev);
        }
}
