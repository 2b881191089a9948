/*
 * Lets the user type a keyword and pick a point of interest from AMap search results, then hands
 * the choice back to the caller. onCreate binds the views, builds the adapter and Gson, then wires
 * the listeners. Each text change starts an asynchronous search that uses the stored location's
 * city and a circular bound when a location is known. The search callback refills the shared
 * poiItems list only for the latest query. A tapped row returns its PoiItem under "searchInfo"
 * with RESULT_OK.
 */
package com.ixtevo.mobile.app.ui.amap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.amap.adapter.SearchAddressAdapter;
import com.ixtevo.mobile.app.ui.amap.b.OnAddressClickListener;
import com.ixtevo.mobile.app.ui.amap.b.SharedPrefs;
import com.google.gson.Gson;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.listener.ActivityListener;

import java.util.ArrayList;
import java.util.List;

public class AmapSearchActivity extends BaseActivity {

    private EditText searchInput;
    private ImageView backButton;
    private RecyclerView resultList;

    private Gson gson;
    /**
     * Stays null until onResume parses a stored copy; while null, searches run with an empty city
     * and no bound.
     */
    public AMapLocation location;

    private SearchAddressAdapter adapter;
    /**
     * Holds the most recent query so the callback can tell whether a response is current.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * The same list object is given to the adapter and later cleared and refilled in place, and
     * click positions index into it.
     */
    private List<PoiItem> poiItems;

    /**
     * Must run after initView, because resultList is used here, and before initListeners, which
     * uses adapter.
     */
    private void initAdapterAndGson() {
        poiItems = new ArrayList<>();
        adapter = new SearchAddressAdapter(this, poiItems);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        resultList.setLayoutManager(layoutManager);
        resultList.setAdapter(adapter);
        gson = new Gson();
    }

    private View.OnClickListener backClickListener;
    private OnAddressClickListener itemClickListener;
    private PoiSearch.OnPoiSearchListener searchListener;

    private void initListeners() {
        backClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.iv_back) {
                    finish();
                }
            }
        };
        backButton.setOnClickListener(backClickListener);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Clearing the field empties the list with an empty highlight keyword and
                    // starts no search.
                    if (s.length() == 0) {
                        poiItems.clear();
                        adapter.setSearchResults(poiItems, "");
                    } else {
                        if (location != null) {
                            searchPoi(s.toString(), location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
                        } else {
                            searchPoi(s.toString(), "", null);
                        }
                    }
                }
            }
        });
        itemClickListener = new OnAddressClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is read from poiItems, so it stays valid only while that list
                // matches what the adapter shows.
                PoiItem info = poiItems.get(position);
                if (info != null) {
                    Intent intent = new Intent();
                    intent.putExtra("searchInfo", info);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        };
        adapter.setOnAddressClickListener(itemClickListener);
        searchListener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (poiResult != null && poiResult.getQuery() != null) {
                        // Ignore results of an outdated query
                        if (poiResult.getQuery().equals(query)) {
                            // Results are replaced wholesale rather than appended, because each
                            // query asks for the first page only.
                            if (poiItems != null) {
                                poiItems.clear();
                            }
                            poiItems.addAll(poiResult.getPois());
                            if (adapter != null) {
                                // Passes the trimmed current input as the keyword, then scrolls
                                // back to the first row for the new results.
                                adapter.setSearchResults(poiItems, searchInput.getText().toString().trim());
                                resultList.smoothScrollToPosition(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        };
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        resultList = findViewById(R.id.list_result);
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    /**
     * No result is set on this path, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views first, then the adapter that needs resultList, then the
        // listeners that need the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_search);
        initView();
        initAdapterAndGson();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (poiSearch != null) {
            // Only drops the reference; nothing here stops a search that is still running.
            poiSearch = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the location only once; gson already exists because onCreate runs before onResume.
        // If parsing fails, location stays null and searches are unbounded.
        if (location == null) {
            String locationInfoStr = SharedPrefs.getString(this, "locationInfo");
            if (!TextUtils.isEmpty(locationInfoStr)) {
                try {
                    location = gson.fromJson(locationInfoStr, AMapLocation.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call builds a new Query and PoiSearch and overwrites both fields, so only the newest
     * query passes the equality check in the callback. The request asks for page 0 with 20 items
     * and an empty category. If the PoiSearch constructor throws AMapException, the stack trace is
     * printed and no search starts.
     */
    protected void searchPoi(String keywords, String city, LatLonPoint sp) {
        query = new PoiSearch.Query(keywords, "", city);
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(searchListener);
            if (sp != null) {
                // Limit results to a 10 km radius around the known location
                poiSearch.setBound(new PoiSearch.SearchBound(sp, 10000,true));
            }
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
