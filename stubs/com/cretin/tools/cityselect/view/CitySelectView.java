// Stand-in for CitySelect (com.cretin.tools.cityselect): a search box over a list with the current
// city, the hot cities and all cities under the initial letter of their pinyin; the search box
// filters by name or pinyin. A tapped city goes to the select listener; a tap on the
// current-location header asks the location listener to locate again.
package com.cretin.tools.cityselect.view;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.callback.OnLocationListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CitySelectView extends LinearLayout {
    private static final String LOCATION = "当前定位（点击重新定位）", HOT = "热门城市";
    private static Transliterator toLatin;
    private final EditText search;
    private final Rows rows = new Rows();
    private final List<CityModel> cities = new ArrayList<>();
    private final List<CityModel> hotCities = new ArrayList<>();
    private CityModel currentCity;
    private OnCitySelectListener onCitySelectListener;
    private OnLocationListener onLocationListener;

    public CitySelectView(Context context) {
        this(context, null);
    }

    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        search = new EditText(context);
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(24, 24, 24, 24);
        cancel.setOnClickListener(v -> {
            if (onCitySelectListener != null) onCitySelectListener.onSelectCancel();
        });
        bar.addView(cancel);
        addView(bar);
        ListView list = new ListView(context);
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object row = rows.getItem(position);
            if (row == LOCATION) {
                if (onLocationListener != null) onLocationListener.onLocation();
            } else if (onCitySelectListener != null && (row == LOCATION_ROW || row instanceof CityModel)) {
                onCitySelectListener.onCitySelect(row == LOCATION_ROW ? currentCity : (CityModel) row);
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            String text = search.getText().toString().trim();
            List<CityModel> found = matches(text);
            if (!found.isEmpty() && onCitySelectListener != null) {
                onCitySelectListener.onCitySelect(found.get(0));
            } else if (onLocationListener != null) {
                onLocationListener.onSearch(text);
            }
            return true;
        });
    }

    private static final Object LOCATION_ROW = new Object();

    public void setSearchTips(String tips) {
        search.setHint(tips);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        onCitySelectListener = listener;
    }

    public void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    /** All cities, the hot ones (or null) and the current one (or null: no location row). */
    public void bindData(List<CityModel> cities, List<CityModel> hotCities, CityModel currentCity) {
        this.cities.clear();
        if (cities != null) this.cities.addAll(cities);
        this.hotCities.clear();
        if (hotCities != null) this.hotCities.addAll(hotCities);
        this.currentCity = currentCity;
        refresh();
    }

    /** The located city, shown in the current-location row. */
    public void reLocation(CityModel city) {
        currentCity = city;
        refresh();
    }

    static String pinyin(String name) {
        if (name == null) return "";
        if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return toLatin.transliterate(name).replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private List<CityModel> matches(String text) {
        List<CityModel> found = new ArrayList<>();
        String upper = text.toUpperCase(Locale.ROOT);
        for (CityModel city : cities) {
            String name = city.getCityName() == null ? "" : city.getCityName();
            if (!text.isEmpty() && (name.contains(text) || pinyin(name).startsWith(upper))) found.add(city);
        }
        return found;
    }

    private void refresh() {
        List<Object> list = new ArrayList<>();
        String text = search.getText().toString().trim();
        if (!text.isEmpty()) {
            list.addAll(matches(text));
        } else {
            if (currentCity != null) {
                list.add(LOCATION);
                list.add(LOCATION_ROW);
            }
            if (!hotCities.isEmpty()) {
                list.add(HOT);
                list.addAll(hotCities);
            }
            TreeMap<String, List<CityModel>> byLetter = new TreeMap<>();
            for (CityModel city : cities) {
                String py = pinyin(city.getCityName());
                String letter = py.isEmpty() || !Character.isLetter(py.charAt(0)) ? "#" : py.substring(0, 1);
                byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(city);
            }
            for (String letter : byLetter.keySet()) {
                List<CityModel> group = byLetter.get(letter);
                group.sort((a, b) -> pinyin(a.getCityName()).compareTo(pinyin(b.getCityName())));
                list.add(letter);
                list.addAll(group);
            }
        }
        rows.items = list;
        rows.notifyDataSetChanged();
    }

    private class Rows extends BaseAdapter {
        List<Object> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return items.get(position) == LOCATION || !(items.get(position) instanceof String);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            Object row = items.get(position);
            tv.setPadding(32, 20, 32, 20);
            if (row instanceof String) {
                tv.setText((String) row);
                tv.setBackgroundColor(0xFFF2F2F2);
                tv.setTextColor(Color.GRAY);
            } else {
                CityModel city = row == LOCATION_ROW ? currentCity : (CityModel) row;
                tv.setText(city.getCityName());
                tv.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.BLACK);
            }
            return tv;
        }
    }
}
