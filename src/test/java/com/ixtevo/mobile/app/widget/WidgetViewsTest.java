/*
 * Robolectric tests for the app's custom views, each built on a plain themed Activity and driven
 * directly. A test may call the view's setters, run measure and layout, advance the main looper,
 * or send synthetic touch events, and then asserts what the view shows or reports. The two helpers
 * at the end give the horizontal list fixed bounds of 250 by 50 px and send single-pointer events
 * at a given x.
 */
package com.ixtevo.mobile.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.DateUtils;
import com.ixtevo.mobile.app.widget.adapter.WeekDateAdapter;
import com.ixtevo.mobile.app.widget.bean.WeekDateBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.widget.selectaddress.AddressSelector;
import com.ixtevo.mobile.app.widget.view.IndentTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
    }

    @Test
    public void addressSelectorReportsTheTappedRegionWithItsLevelAndMovesToTheNextTab() {
        AddressSelector selector = new AddressSelector(activity);
        List<Object> picked = new ArrayList<>();
        // The listener gets the region and the index of the tab it was picked on. Both go into one
        // flat list, so the order of all picks is checked in one assertion.
        selector.setOnItemClickListener((s, region, tab) -> picked.addAll(Arrays.asList(region, tab)));
        RegionCode zhejiang = new RegionCode("浙江省", "330000", 1);
        selector.setCities(Arrays.asList(new RegionCode("全部地区", "CN", 1), zhejiang));
        // Child 0 is the row of tabs and child 1 the list of regions; the casts here and at the
        // tabs assertion rely on that order.
        ListView list = (ListView) selector.getChildAt(1);
        // Position 1 passes over 全部地区 and picks 浙江省 on tab 0. The selector then moves to tab 1,
        // whose list the next setCities fills.
        list.performItemClick(null, 1, 1);
        RegionCode hangzhou = new RegionCode("浙江省", "330100", "杭州市", 2);
        selector.setCities(Arrays.asList(hangzhou));
        // Picking 杭州市 at position 0 reports tab 1, which completes the expected list zhejiang, 0,
        // hangzhou, 1.
        list.performItemClick(null, 0, 0);

        assertEquals(Arrays.asList(zhejiang, 0, hangzhou, 1), picked);
        LinearLayout tabs = (LinearLayout) selector.getChildAt(0);
        assertEquals("浙江省", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("杭州市", ((TextView) tabs.getChildAt(1)).getText().toString());
        // After the second pick, a third tab is visible for the next level.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).getVisibility());
    }

    @Test
    public void bankNumberIsShownInGroupsOfFourAndReadWithoutSpaces() {
        BankNoEditText bankNo = new BankNoEditText(activity);
        // The 19 digits become three groups of four and a last group of three, separated by single
        // spaces.
        bankNo.setText("6222021234567890123");
        assertEquals("6222 0212 3456 7890 123", bankNo.getText().toString());
        assertEquals("6222021234567890123", bankNo.getTextWithoutSpace());
    }

    @Test
    public void rollingNumberEndsOnTheContentAndShowsTextAtOnce() {
        NumberRollingView score = new NumberRollingView(activity);
        score.setContent("85分");
        // Advancing the looper by 1100 ms lets the roll animation end, after which the text equals
        // the content with its 分 suffix.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("85分", score.getText().toString());
        // Content without a number shows at once, without advancing the looper.
        score.setContent("暂无");
        assertEquals("暂无", score.getText().toString());
    }

    @Test
    public void gridMeasuresAllItsRowsInsideAScrollingPage() {
        WinhcGridView grid = new WinhcGridView(activity);
        grid.setNumColumns(2);
        grid.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("1", "2", "3", "4", "5", "6")) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View cell = new View(activity);
                // Each cell asks for 50 px, so with 2 columns the 6 items form 3 rows.
                cell.setMinimumHeight(50);
                return cell;
            }
        });
        // The height spec is UNSPECIFIED, as inside a scrolling parent, so its 60 px size is not a
        // limit. The grid reports all rows, 3 × 50 = 150, not the height of a single row.
        grid.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.UNSPECIFIED));
        assertEquals(150, grid.getMeasuredHeight());
    }

    @Test
    public void autoScrollMovesToTheNextPageEachIntervalAndWrapsUntilStopped() {
        AutoScrollViewPager pager = new AutoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With three pages, two steps from page 1 wrap back to page 0.
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        pager.startAutoScroll();
        // One interval moves the pager from page 0 to page 1.
        ShadowLooper.idleMainLooper(AutoScrollViewPager.INTERVAL, TimeUnit.MILLISECONDS);
        assertEquals(1, pager.getCurrentItem());
        // Two more intervals go from page 1 to page 2 and then wrap to page 0.
        ShadowLooper.idleMainLooper(2 * AutoScrollViewPager.INTERVAL, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
        pager.stopAutoScroll();
        // Once stopped, two further intervals leave the pager on page 0.
        ShadowLooper.idleMainLooper(2 * AutoScrollViewPager.INTERVAL, TimeUnit.MILLISECONDS);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void indentedTextHangsWrappedLinesAndEmphasisesTheValue() {
        IndentTextView view = new IndentTextView(activity);
        view.setIndentedText("原　告：张三", 64, true);
        Spanned text = (Spanned) view.getText();
        LeadingMarginSpan margin = text.getSpans(0, text.length(), LeadingMarginSpan.class)[0];
        float density = activity.getResources().getDisplayMetrics().density;
        // The first line starts at the edge, and wrapped lines hang by 64 dp converted to pixels,
        // for example 128 px at density 2.
        assertEquals(0, margin.getLeadingMargin(true));
        assertEquals((int) (64 * density), margin.getLeadingMargin(false));
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        // The bold span covers only the value after the label.
        assertEquals("张三", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
        assertTrue(view.getText().toString().startsWith("原　告："));
    }
    @Test
    public void weekStripStartsOnTheSundayOfThisWeekWithTodaySelected() {
        WeekCalendarView week = new WeekCalendarView(activity);
        WeekDateAdapter adapter = (WeekDateAdapter) week.getAdapter();
        assertEquals(7, adapter.getCount());
        Calendar first = Calendar.getInstance();
        first.setTime(((WeekDateBean) adapter.getItem(0)).getDate());
        // The first day is a Sunday whatever the locale takes as the first day of the week.
        assertEquals(Calendar.SUNDAY, first.get(Calendar.DAY_OF_WEEK));
        assertTrue(DateUtils.isToday(adapter.getSelectedItem().getDate().getTime()));
    }

    @Test
    public void weekStripStartsOnSundayAlsoWhereWeeksStartOnMonday() {
        Locale locale = Locale.getDefault();
        // The German locale starts weeks on Monday, so rerunning the same checks shows the strip
        // does not depend on the locale. The finally block restores the default locale so later
        // tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            weekStripStartsOnTheSundayOfThisWeekWithTodaySelected();
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void horizontalListReportsTheTappedRowAfterScrolling() {
        HorizontalListView list = new HorizontalListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("a", "b", "c")) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = new TextView(activity);
                // Each row is 100 px wide, so rows a, b and c span x 0–100, 100–200 and 200–300 in
                // the 250 px list.
                row.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
                return row;
            }
        });
        List<Integer> clicked = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
        layout(list);
        // A tap at x 150 lands on row 1 (b).
        touch(list, MotionEvent.ACTION_DOWN, 150);
        touch(list, MotionEvent.ACTION_UP, 150);
        // Dragging from x 200 to x 100 scrolls the content left by 100 px.
        touch(list, MotionEvent.ACTION_DOWN, 200);
        touch(list, MotionEvent.ACTION_MOVE, 100);
        touch(list, MotionEvent.ACTION_UP, 100);
        // The list is laid out again so the scroll takes effect. Now x 150 falls at content x 250,
        // which is row 2 (c), so the clicks are 1 and then 2.
        layout(list);
        touch(list, MotionEvent.ACTION_DOWN, 150);
        touch(list, MotionEvent.ACTION_UP, 150);
        assertEquals(Arrays.asList(1, 2), clicked);
    }

    /**
     * Exact specs and bounds of 250 by 50 px give the list room for two and a half rows of 100 px.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 250, 50);
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are both the current uptime, with one pointer at y 10.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }
}
