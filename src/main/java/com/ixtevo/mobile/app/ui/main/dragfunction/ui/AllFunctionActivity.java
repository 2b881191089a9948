/*
 * Shows every app function, grouped into sections, in a vertical list built from the bundled asset
 * allfunc.json. initData fills the adapter that setupRecycler creates, so it depends on initView
 * having run first. Each section's view holder reports a tapped item back through onChildSelected.
 * That method writes two keys into the shared HomeActivity.pageCache map, tracks an analytics
 * event with the map and opens the chosen entry. onResume empties the map each time the screen
 * comes back to the front.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.activity.HomeActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.adapter.FuncItemViewHolder;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部功能页面
 */
public class AllFunctionActivity extends BaseActivity implements FuncItemViewHolder.OnChildSelectListener {

    /**
     * Filled by ButterKnife.bind in initView through AllFunctionActivity_ViewBinding; it is null
     * before that.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private RecyclerArrayAdapter<NewMenuEntity> adapter;

    private void setupRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Every row, whatever its viewType, gets a FuncItemViewHolder; the activity is passed both
        // as the context and as the child-select listener.
        adapter = new RecyclerArrayAdapter<NewMenuEntity>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FuncItemViewHolder(parent, AllFunctionActivity.this, AllFunctionActivity.this);
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void onChildSelected(NewMenuEntity.NewMenuChildEntity child) {
        // Only id and title are copied, so every other MenuEntity field reaches openMenuEntry as
        // null or false.
        MenuEntity entity = new MenuEntity();
        entity.setId(child.getId());
        entity.setTitle(child.getTitle());

        // The event is tracked with the whole shared map, so it carries these two keys plus
        // anything else put there since onResume last cleared it.
        HomeActivity.pageCache.put("search_into_position","全部功能");
        HomeActivity.pageCache.put("search_into_sub_type",child.getTitle());
        AnalyticsEvents.trackEventWithMap("search_into", HomeActivity.pageCache);
        AppHelper.openMenuEntry(this, entity);
    }

    @Override
    protected void initData() {
        super.initData();

        String json = JsonUtils.readAssetFile(this, "allfunc.json");

        List<NewMenuEntity> list = new ArrayList<>();

        JsonParser parser = new JsonParser();  //创建JSON解析器
        // The asset's root must be a JSON array; getAsJsonArray throws if it is an object or a
        // primitive.
        JsonArray array = parser.parse(json).getAsJsonArray();  //创建JsonArray数组，从JSON的字符串中获取
        Gson gson = new Gson();
        // Each array element becomes one section, in file order, and the finished list goes to the
        // adapter in a single addAll.
        for (JsonElement element : array) {
            NewMenuEntity item = gson.fromJson(element, NewMenuEntity.class);

            list.add(item);
        }
        adapter.addAll(list);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setupRecycler();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_all_function;
    }

    /**
     * No presenter is used, so this screen has none to attach.
     */
    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Makes sure the shared map exists and is empty whenever this screen resumes, so
        // onChildSelected starts from only its own keys.
        if (StringUtils.isNull(HomeActivity.pageCache)){
            HomeActivity.pageCache = new HashMap<>();
        }
        if (!StringUtils.isMapEmpty(HomeActivity.pageCache)){
            HomeActivity.pageCache.clear();
        }
    }


}
