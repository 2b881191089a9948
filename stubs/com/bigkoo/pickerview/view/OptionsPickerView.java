// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): up to three linked wheels;
// the second shows the list of the first's choice, the third that of the first two.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private int selected1, selected2, selected3;

    public OptionsPickerView(Context context, Options options, OnOptionsSelectListener listener) {
        super(context, options);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refill(n, 0, 0));
        wheel2.setOnValueChangedListener((p, o, n) -> refill(wheel1.getValue(), n, 0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refill(selected1, selected2, selected3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /** Kept for the lists set later too. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected1 = option1;
        selected2 = option2;
        selected3 = option3;
        refill(option1, option2, option3);
    }

    private void refill(int o1, int o2, int o3) {
        fill(wheel1, texts(items1), o1);
        o1 = wheel1.getValue();
        List<T> second = items2 == null || o1 >= items2.size() ? null : items2.get(o1);
        fill(wheel2, texts(second), o2);
        if (items2 == null) wheel2.setVisibility(View.GONE);
        o2 = wheel2.getValue();
        List<List<T>> thirds = items3 == null || o1 >= items3.size() ? null : items3.get(o1);
        List<T> third = thirds == null || o2 >= thirds.size() ? null : thirds.get(o2);
        fill(wheel3, texts(third), o3);
        if (items3 == null) wheel3.setVisibility(View.GONE);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
