/*
 * Lets the user pick a place near them. initData starts a one-shot AMap location request.
 * onLocated then shows the address, saves the location as JSON in SharedPrefs and runs an
 * asynchronous POI search of at most 20 places within 1000 metres, which it feeds to
 * SearchAddressAdapter. A tapped row and a result coming back from the search screen both go
 * through returnPlace, which sets RESULT_OK with the PoiItem and finishes. onDestroy releases the
 * location client.
 */
package com.ixtevo.mobile.app.ui.amap;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.amap.adapter.SearchAddressAdapter;
import com.ixtevo.mobile.app.ui.amap.b.SharedPrefs;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place: locates the user once, lists the places within 1 km and returns the tapped one
 * as the "searchInfo" PoiItem with RESULT_OK. The search bar opens AmapSearchActivity, whose
 * choice is returned the same way. The location is stored ("locationInfo") for that search.
 */
public class AmapSelectActivity extends BaseActivity<ActivityListener> {

    /**
     * onActivityResult matches this request code to recognise the search screen's reply.
     */
    private static final int REQUEST_SEARCH = 1;

    /**
     * This is the list that click positions are looked up in. The adapter keeps its own copy, so
     * this list is cleared and refilled right before setSearchResults to keep both in the same
     * order.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();
    private SearchAddressAdapter adapter;
    private TextView tvLocation;
    private AMapLocationClient locationClient;

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_location_select;
    }

    @Override
    protected void initView() {
        tvLocation = findViewById(R.id.tvLocation);
        RecyclerView list = findViewById(R.id.list_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAddressAdapter(this, poiItems);
        // The position comes from the adapter, whose copy holds the same results as poiItems, so
        // it picks the matching PoiItem here.
        adapter.setOnAddressClickListener(position -> returnPlace(poiItems.get(position)));
        list.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(
            v -> startActivityForResult(new Intent(this, AmapSearchActivity.class), REQUEST_SEARCH));
    }

    @Override
    protected void initData() {
        super.initData();
        // Creating or starting the client can throw, since the whole block is wrapped in a generic
        // catch. In that case the label shows the failure text and no search ever runs.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A single fix with its street address filled in; onLocated reads that address for the
            // label.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onLocated);
            locationClient.startLocation();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            tvLocation.setText("定位失败");
        }
    }

    private void onLocated(AMapLocation location) {
        // A null location or any error code other than success shows the failure text and stops
        // there. No location is stored and the list stays empty.
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            tvLocation.setText("定位失败");
            return;
        }
        tvLocation.setText(location.getAddress());
        // The location is saved before the search starts, so the stored JSON reflects this fix
        // even when the POI search below throws or fails.
        SharedPrefs.putString(this, "locationInfo", new Gson().toJson(location));
        // The keyword and category are empty and the city comes from the fix; the bound set below
        // narrows the results to a circle around the user.
        PoiSearch.Query query = new PoiSearch.Query("", "", location.getCity());
        // Only the first page is requested (pages are numbered from 0 here), so at most 20 places
        // are listed.
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The circle is centred on the fix's latitude and longitude, with a radius of 1000
            // metres.
            poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int code) {
                    // On an error code or a null result, the previously shown list is left
                    // unchanged.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        poiItems.clear();
                        poiItems.addAll(result.getPois());
                        // The empty keyword means no part of any row's name is highlighted.
                        adapter.setSearchResults(poiItems, "");
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            // The search runs asynchronously; onLocated returns before the listener above receives
            // the results.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Both exit paths end here, the nearby list and the search screen alike, so the caller always
     * gets the place under "searchInfo" with RESULT_OK.
     */
    private void returnPlace(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra("searchInfo", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to REQUEST_SEARCH that come back with RESULT_OK and an intent are passed
        // on. A cancelled search leaves this screen open.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            PoiItem item = data.getParcelableExtra("searchInfo");
            if (item != null) {
                returnPlace(item);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationClient stays null if its constructor threw in initData, hence the check before
        // releasing it.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
