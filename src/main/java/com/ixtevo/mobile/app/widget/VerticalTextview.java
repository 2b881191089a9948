/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line up into place.
 * setAnimTime installs the view factory and the slide animations, and setTextStillTime creates the
 * Handler that drives the loop. MSG_SCROLL advances currentIndex, shows the matching string and
 * reposts itself after the still time, while MSG_STOP removes pending scrolls. start and stop send
 * to that handler, so setTextStillTime must come first; setTextStyle affects only views created
 * afterwards, so it must precede setAnimTime, whose setFactory builds both switcher views at once.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int MSG_SCROLL = 0x0;
    private static final int MSG_STOP = 0x1;

    /**
     * state is only recorded for isRunning and isStopped; the handler never reads it, and it reads
     * as running before start is called.
     */
    private static final int STATE_STOPPED = 0x2;
    private static final int STATE_RUNNING = 0x3;

    /**
     * 字体大小
     */

    private float textSize = 16;
    /**
     * 字体左右上下距离
     */
    private int padding = 5;
    /**
     * 字体颜色
     */
    private int textColor = 0xff000000;

    private int state = STATE_RUNNING;

    private Handler handler;

    /**
     * 滚动的内容
     */
    private ArrayList<String> textList;

    private Context context;
    /**
     * -1 means nothing shown yet; the value keeps growing and is taken modulo the list size
     * wherever it is used.
     */
    private int currentIndex = -1;


    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private OnItemClickListener listener;

    public VerticalTextview(Context context) {
        this(context, null);
        this.context = context;
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The list is created only here; the one-argument constructor delegates to this one.
        textList = new ArrayList<>();
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the position within the list, e.g. currentIndex 7 with 3 items reports
                // 1; nothing is reported before the first scroll.
                if (null != listener && textList.size() > 0 && currentIndex != -1) {
                    listener.onItemClick(currentIndex % textList.size());
                }

            }
        });
        return textView;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing all messages ends the self-reposting scroll loop once the view leaves the
        // window.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);

    }

    /**
     * 动画持续时间
     */
    public void setAnimTime(long time) {
        setFactory(this);
        // time serves as both the duration in ms and the travel in pixels: 300 slides new text in
        // from 300px below over 300ms while the old text moves 300px up.
        Animation inAnimation = new TranslateAnimation(0, 0, time, 0);
        inAnimation.setDuration(time);
        inAnimation.setInterpolator(new AccelerateInterpolator());
        Animation outAnimation = new TranslateAnimation(0, 0, 0, -time);
        outAnimation.setDuration(time);
        outAnimation.setInterpolator(new AccelerateInterpolator());
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    /**
     * 文字停留时间
     */
    public void setTextStillTime(final long textStillTime) {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 开始滚动
                    case MSG_SCROLL:
                        if (textList.size() > 0) {
                            // The first message moves the index from -1 to 0, showing the first
                            // item; an empty list shows nothing but keeps rescheduling.
                            currentIndex++;
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        // Reposting here keeps the loop running until MSG_STOP or detaching
                        // removes the pending message.
                        handler.sendEmptyMessageDelayed(MSG_SCROLL, textStillTime);
                        break;


                    case MSG_STOP:
                        // Removes only queued scrolls; a later start sends a fresh MSG_SCROLL and
                        // restarts the loop from the current index.
                        handler.removeMessages(MSG_SCROLL);
                        break;
                }
            }
        };
    }

    /**
     * 字体大小，上下，左右距离，颜色
     */
    public void setTextStyle(float size, int padding, int color) {
        this.textSize = size;
        this.padding = padding;
        this.textColor = color;
    }

    public void setTextList(ArrayList<String> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        // Resets so the next scroll shows the first new item; a running loop keeps going with the
        // new list.
        this.currentIndex = -1;
    }

    public boolean isRunning() {
        return state == STATE_RUNNING;
    }

    public boolean isStopped() {
        return state == STATE_STOPPED;
    }

    public void start() {
        state = STATE_RUNNING;
        // Each call queues a MSG_SCROLL that reposts itself, so a second call while running adds
        // another chain that advances alongside the first.
        handler.sendEmptyMessage(MSG_SCROLL);
    }

    public void stop() {
        state = STATE_STOPPED;
        handler.sendEmptyMessage(MSG_STOP);
    }
}
