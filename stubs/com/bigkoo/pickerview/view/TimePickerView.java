// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): one wheel per shown field
// (year, month, day, hour, minute, second), kept within the range; submit hands the date over.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] mins = new int[6];
    private final String[] labels;
    private final Calendar start, end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, boolean[] type,
                          Calendar start, Calendar end, Calendar date, String[] labels) {
        super(context, options);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        if (date != null) current.setTimeInMillis(date.getTimeInMillis());
        current.set(Calendar.MILLISECOND, 0);
        clamp();
        for (int i = 0; i < 6; i++) {
            if (type != null && !type[i]) continue;
            final int index = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((p, o, n) -> {
                current.set(FIELDS[index], mins[index] + n);
                clamp();
                refresh();
            });
        }
        refresh();
    }

    private void clamp() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int field = FIELDS[i];
            int min = current.getActualMinimum(field), max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            }
            mins[i] = min;
            int offset = field == Calendar.MONTH ? 1 : 0;
            String label = labels != null && labels[i] != null ? labels[i] : "";
            String[] texts = new String[max - min + 1];
            // Each label is appended to every entry of its wheel here, whereas the library draws
            // the label once, beside the selected entry by default.
            for (int k = 0; k < texts.length; k++) texts[k] = (min + k + offset) + label;
            fill(wheels[i], texts, current.get(field) - min);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.onTimeSelect(current.getTime(), v);
    }
}
