/*
 * weekStart holds the Sunday of the week shown; reset and flings move it, and showWeek turns it
 * into seven dates for the adapter. The selected cell is set after the dates, and both paths end
 * with notifyDataSetChanged to redraw the grid. Each touch goes to the gesture detector first and
 * then to the grid, so flings and date taps both work.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtevo.mobile.app.widget.adapter.WeekDateAdapter;
import com.ixtevo.mobile.app.widget.bean.WeekDateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One week of dates, Sunday to Saturday, starting with the week of today (today selected). A
 * horizontal fling moves to the next (leftwards) or previous (rightwards) week; reset goes back to
 * the week of today. A tapped date goes to the date listener.
 */
public class WeekCalendarView extends GridView {

    private final WeekDateAdapter adapter;
    private final Calendar weekStart = Calendar.getInstance();
    private final GestureDetector gestures;

    public WeekCalendarView(Context context) {
        this(context, null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seven columns put the week's seven dates in a single row.
        setNumColumns(7);
        adapter = new WeekDateAdapter(context, new ArrayList<>());
        setAdapter(adapter);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when it moved at least as far across as up or down; a null
                // e1 is ignored.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // A fling that ends left of where it began moves to the next week.
                moveWeeks(e2.getX() < e1.getX() ? 1 : -1);
                return true;
            }
        });
        // Runs last, once the adapter and the detector exist.
        reset();
    }

    /** Shows the week of today with today selected. */
    public void reset() {
        weekStart.setTime(new Date());
        // Steps back to Sunday: on a Wednesday DAY_OF_WEEK is 4, so the date moves −3 days; on a
        // Sunday it stays.
        weekStart.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - weekStart.get(Calendar.DAY_OF_WEEK));
        showWeek();
        // Today's index in the Sunday-first list, e.g. 4 − 1 = 3 for Wednesday.
        adapter.setSelectedPosition(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        adapter.notifyDataSetChanged();
    }

    /** Moves the strip by this many weeks; nothing is selected in the new week. */
    private void moveWeeks(int weeks) {
        // A WEEK_OF_YEAR step is seven days and crosses month and year ends as Calendar does.
        weekStart.add(Calendar.WEEK_OF_YEAR, weeks);
        showWeek();
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
    }

    private void showWeek() {
        ArrayList<WeekDateBean> days = new ArrayList<>();
        // Works on a clone so that weekStart itself stays on the Sunday.
        Calendar day = (Calendar) weekStart.clone();
        for (int i = 0; i < 7; i++) {
            days.add(new WeekDateBean(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter.setDates(days);
        adapter.setStartDate(days.get(0).getDate());
        adapter.setEndDate(days.get(6).getDate());
    }

    public void setMonthTv(TextView monthTv) {
        adapter.setMonthText(monthTv);
        adapter.notifyDataSetChanged();
    }

    public void setDateListener(WeekDateAdapter.OnDateSelectListener listener) {
        adapter.setDateSelectListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, so the grid still gets every event.
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
