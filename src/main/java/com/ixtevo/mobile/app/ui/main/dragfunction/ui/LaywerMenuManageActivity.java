/*
 * Runs a screen for managing the user's shortcut menu. The user's chosen entries sit in a
 * draggable grid, and every available entry sits below in a categorized list whose groups always
 * stay expanded. The selection list, the category groups, both adapters and the cache key are
 * static fields. This lets the static addMenu, removeMenu and deleteMenu change the selection,
 * write it to AppCache and refresh both views. initView loads the selection before fillGroups
 * runs, because fillGroups marks category entries as selected by matching their titles against it.
 * A header button switches between normal and edit mode, and confirming edit mode saves the
 * selection.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.main.activity.search.SearchAllServicesActivity;
import com.ixtevo.mobile.app.ui.main.dragfunction.adapter.LaywerCategoryAdapter;
import com.ixtevo.mobile.app.ui.main.dragfunction.adapter.LaywerMenuAdapter;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragCallback;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragForScrollView;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragGridView;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaywerMenuManageActivity extends BaseActivity {

    /**
     * Static so the static menu methods and the drag callbacks share one grid; the value is
     * replaced each time initView runs.
     */
    private static DragGridView gridView;

    private LinearLayout backLayout;
    private TextView titleText;
    private LinearLayout sureLayout;
    private static TextView sureText;
    private static LaywerMenuAdapter gridAdapter;
    private static LaywerCategoryAdapter expandAdapter;
    private TextView topTitleText;
    private TextView cancelText;
    private ExpandableListView expandableListView;
    private DragForScrollView scrollView;
    /**
     * Category headers built by fillGroups, each holding its entries as children; the static
     * methods walk it to flip each entry's selected flag.
     */
    private static ArrayList<MenuEntity> expandGroups = new ArrayList<>();
    /**
     * The user's current selection and the same list instance the grid adapter shows, so changing
     * it and calling notifyDataSetChanged updates the grid.
     */
    private static List<MenuEntity> myMenus = new ArrayList<>();
    /**
     * Cache key the static methods save under; it is copied from tempKey in initView, so it is
     * empty until that runs.
     */
    static String myMenusKey = "";
    /** Cache keys and adapter type of the menus shown; LaywerCompanyMenuManageActivity sets its own. */
    protected String allMenusKey = "";
    /**
     * Read with the app version code appended, so a selection saved under one version code is not
     * found under another and the defaults from group "0" are used instead.
     */
    protected String usersKey = "layUsers";
    /**
     * Written by saveMenus with the version code appended; it matches the key initView reads only
     * while it equals usersKey.
     */
    protected String savedUsersKey = "layUsers";
    protected String tempKey = "";
    /**
     * Passed as is to LaywerMenuAdapter.
     */
    protected int adapterType = 1;
    /**
     * Entries whose group is "1", "2" or "3" collect in these lists, which become the children of
     * the category headers.
     */
    private List<MenuEntity> group1Items = new ArrayList<>();
    private List<MenuEntity> group2Items = new ArrayList<>();
    private List<MenuEntity> group3Items = new ArrayList<>();
    private ImageView editIcon;

    /**
     * Builds the three headers in the order group "3", "1", "2". Any exception, including the
     * NullPointerException from iterating a null list when nothing is cached, is logged, and the
     * view is left without a new adapter.
     */
    private void fillGroups(List<MenuEntity> datas) {
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListView.setGroupIndicator(null);
        expandGroups.clear();
        try {
            //加载数据
            for (MenuEntity item : datas) {
                // Entries in group "0" or in any other group are skipped here; group "0" only
                // supplies the default selection in initView.
                if ("1".equals(item.getGroup())) {
                    group1Items.add(item);
                } else if ("2".equals(item.getGroup())) {
                    group2Items.add(item);
                } else if ("3".equals(item.getGroup())) {
                    group3Items.add(item);
                }
            }
            // Header entries are synthetic: each has a title and id "99", and its child list is
            // one of the group lists.
            MenuEntity group4 = new MenuEntity();
            group4.setTitle("服务");
            group4.setId("99");
            // An entry counts as selected when its title equals the title of any selected menu;
            // this pass only sets the flag and never clears it.
            for (int i = 0; i < group3Items.size(); i++) {
                for (int j = 0; j < myMenus.size(); j++) {
                    if (group3Items.get(i).getTitle().equals(myMenus.get(j).getTitle())) {
                        group3Items.get(i).setSelect(true);
                    }
                }
            }
            group4.setChilds(group3Items);
            expandGroups.add(group4);
            MenuEntity group1 = new MenuEntity();
            group1.setTitle(getResources().getString(R.string.string_cxgj));
            group1.setId("99");
            for (int i = 0; i < group1Items.size(); i++) {
                for (int j = 0; j < myMenus.size(); j++) {
                    if (group1Items.get(i).getTitle().equals(myMenus.get(j).getTitle())) {
                        group1Items.get(i).setSelect(true);
                    }
                }
            }
            group1.setChilds(group1Items);
            expandGroups.add(group1);
            MenuEntity group2 = new MenuEntity();
            group2.setTitle(getResources().getString(R.string.string_jsq));
            group2.setId("99");
            for (int i = 0; i < group2Items.size(); i++) {
                for (int j = 0; j < myMenus.size(); j++) {
                    if (group2Items.get(i).getTitle().equals(myMenus.get(j).getTitle())) {
                        group2Items.get(i).setSelect(true);
                    }
                }
            }
            group2.setChilds(group2Items);
            expandGroups.add(group2);
            // The adapter is created only after all three headers are in expandGroups, so it sees
            // the full list.
            expandAdapter = new LaywerCategoryAdapter(this, expandGroups);
            expandableListView.setAdapter(expandAdapter);
            //这里一定要循环所有的组列表 ，所以要调用getGroupCount（）方法，是必不可少的
            for (int i = 0; i < expandAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }

            // Returning true consumes the header click, so a group can never collapse.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                        int groupPosition, long id) {
                    // 该方法返回true后，点击之后列表将不缩放，一直处于展开；
                    return true;
                }
            });

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

    }

    /**
     * Starts the search screen, passing the given value under the "type" key of the bundle.
     */
    private void openSearch(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        readyGo(SearchAllServicesActivity.class, bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Unchecked cast of whatever is cached under allMenusKey; a null result is handled by the
        // catch in fillGroups.
        List<MenuEntity> temp = (List<MenuEntity>) AppCache.load(allMenusKey);
        fillGroups(temp);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_laywer_menu_manage;
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Must run before any static add or remove call, because those save under myMenusKey.
        myMenusKey = tempKey;
        gridView = (DragGridView) findViewById(R.id.gridview);
        scrollView = (DragForScrollView) findViewById(R.id.sv_index);
        backLayout = (LinearLayout)findViewById(R.id.ll_top_back);
        cancelText = (TextView) findViewById(R.id.tv_top_cancel);
        titleText = (TextView) findViewById(R.id.t1);
        editIcon = (ImageView) findViewById(R.id.iv_edit);
        sureLayout = (LinearLayout)findViewById(R.id.ll_top_sure);
        topTitleText = (TextView)findViewById(R.id.tv_top_title);
        sureText = (TextView) findViewById(R.id.tv_top_sure);

        topTitleText.setText("全部功能");
        sureText.setText("管理");

        // In edit mode, shown by the visible cancel text, back leaves edit mode without saving;
        // otherwise it closes the screen.
        backLayout.setOnClickListener((view) -> {
            if (cancelText.getVisibility() == View.VISIBLE) {
                titleText.setText("我已选的功能");
                sureText.setText("管理");
                sureText.setTextColor(Color.parseColor("#0265D9"));
                sureText.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                editIcon.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.GONE);
                gridAdapter.exitEditMode();
                if (expandAdapter != null) {
                    expandAdapter.exitEditMode();
                }
            } else{
                finish();
            }
        });
        // The cached selection wins when it is non-empty; otherwise the defaults are the entries
        // in group "0" of the full list.
        List<MenuEntity> temp1 = (List<MenuEntity>) AppCache.load(usersKey + AndroidUtils.getVersionCode());
        if (!StringUtils.isListEmpty(temp1)) {
            myMenus.clear();
            myMenus.addAll(temp1);
        } else {
            myMenus.clear();
            List<MenuEntity> temp = (List<MenuEntity>) AppCache.load(allMenusKey);
            if (!StringUtils.isListEmpty(temp)) {
                for (MenuEntity item : temp) {
                    if ("0".equals(item.getGroup())) {
                        myMenus.add(item);
                    }
                }
            }
        }
        // The adapter receives myMenus itself, not a copy.
        gridAdapter = new LaywerMenuAdapter(this, myMenus, adapterType);
        gridView.setAdapter(gridAdapter);

        // Drag start and end are forwarded to the scroll view with the grid position.
        gridView.setDragCallback(new DragCallback() {
            @Override
            public void onDragEnd(int position) {
                Logger2.info("end drag at ", "" + position);
                scrollView.onDragEnd(position);
            }

            @Override
            public void onDragStart(int position) {
                Logger2.info("start drag at ", "" + position);
                scrollView.onDragStart(position);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored in edit mode; outside it, the position indexes myMenus directly
                // because the grid shows that list.
                if (!gridAdapter.isEditMode()) {
                    MenuEntity menu = myMenus.get(position);
                    openMenu(menu);
                }
            }
        });

        // A long press enters edit mode and at once starts dragging the pressed item; returning
        // false reports the press as unhandled.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //进入编辑模式
                titleText.setText("管理我的功能");
                sureText.setText("完成");
                sureText.setTextColor(Color.parseColor("#ffffff"));
                sureText.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_12dp);
                editIcon.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
                gridAdapter.enterEditMode();
                if (expandAdapter != null) {
                    expandAdapter.enterEditMode();
                }
                gridView.startDrag(position);
                return false;
            }
        });

        // The mode is chosen by comparing the button label with the text set on entering edit
        // mode, so changing one of those strings without the other breaks the toggle.
        sureLayout.setOnClickListener((view) -> {
            if (sureText.getText().equals("完成")) {
                titleText.setText("我已选的功能");
                sureText.setText("管理");
                sureText.setTextColor(Color.parseColor("#0265D9"));
                sureText.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                editIcon.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.GONE);
                gridAdapter.exitEditMode();
                if (expandAdapter != null) {
                    expandAdapter.exitEditMode();
                }

                // Only this confirm path writes the versioned cache; the back button and cancel
                // leave it untouched.
                saveMenus();

                ToastHelper3.make("修改成功").show();
            } else {
                //进入编辑模式
                titleText.setText("管理我的功能");
                sureText.setText("完成");
                sureText.setTextColor(Color.parseColor("#ffffff"));
                sureText.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_12dp);
                editIcon.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
                // Titles are sent to analytics only when the selection is non-empty.
                List<String> categories = new ArrayList<>();
                categories.clear();
                if(!StringUtils.isListEmpty(myMenus)){
                    for (int i = 0; i < myMenus.size(); i++) {
                        categories.add(myMenus.get(i).getTitle());
                    }
                    AnalyticsEvents.trackFullFunctionManage(categories);
                }
                gridAdapter.enterEditMode();
                if (expandAdapter != null) {
                    expandAdapter.enterEditMode();
                }
            }
        });

    }
    /**
     * Saves a copy of the selection, so later changes to myMenus do not change the saved list
     * object, under savedUsersKey plus the version code, then reports the saved titles to
     * analytics if there are any.
     */
    protected void saveMenus() {
        List<MenuEntity> userItems = new ArrayList<>(myMenus);
        String versionCode = savedUsersKey+AndroidUtils.getVersionCode();
        AppCache.save((Serializable) userItems, versionCode);
        List<String> categories = new ArrayList<>();
        categories.clear();
        if(!StringUtils.isListEmpty(userItems)){
            for (int i = 0; i < userItems.size(); i++) {
                categories.add(userItems.get(i).getTitle());
            }
            AnalyticsEvents.trackCompleteFunctionManage(categories);
        }
    }

    /**
     * Keeps at least four entries: with 5 selected, one is removed and 4 remain; with 4 or fewer,
     * a toast is shown and nothing changes.
     */
    public static void removeMenu(MenuEntity menu) {
        if (myMenus.size() > 4) {
            //首页标题至少4个
            for (int i = 0; i < expandGroups.size(); i++) {
                for (int j = 0; j < expandGroups.get(i).getChilds().size(); j++) {
                    // Entries are matched by title, not by identity, so every category entry with
                    // that title is unmarked.
                    if (expandGroups.get(i).getChilds().get(j).getTitle().equals(menu.getTitle())) {
                        expandGroups.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }
            for (int i = 0; i < myMenus.size(); i++) {
                if (myMenus.get(i).getTitle().equals(menu.getTitle())) {
                    myMenus.remove(i);
                }
            }
            // Saves under myMenusKey, which differs from the versioned key used by saveMenus and
            // initView.
            AppCache.save((Serializable) myMenus, myMenusKey);
            // Adapters may be null before the screen is set up, so each refresh is guarded.
            if (expandAdapter != null) {
                expandAdapter.notifyDataSetChanged();
            }
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }

        } else {
            ToastHelper2.show("常用功能，建议至少保留4个哦～");
        }
    }

    /**
     * Same steps as removeMenu: title match, four-entry minimum, save under myMenusKey and refresh
     * both adapters.
     */
    public static void deleteMenu(MenuEntity menu) {
        if (myMenus.size() > 4) {
            //首页标题至少4个
            for (int i = 0; i < expandGroups.size(); i++) {
                for (int j = 0; j < expandGroups.get(i).getChilds().size(); j++) {
                    if (expandGroups.get(i).getChilds().get(j).getTitle().equals(menu.getTitle())) {
                        expandGroups.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }
            for (int i = 0; i < myMenus.size(); i++) {
                if (myMenus.get(i).getTitle().equals(menu.getTitle())) {
                    myMenus.remove(i);
                }
            }
            AppCache.save((Serializable) myMenus, myMenusKey);
            if (expandAdapter != null) {
                expandAdapter.notifyDataSetChanged();
            }
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }

        } else {
            ToastHelper2.show("常用功能，建议至少保留4个哦～");
        }
    }

    /**
     * Entries with a null or empty title are ignored; the rest are opened by AppHelper.
     */
    public void openMenu(MenuEntity menu) {
        if (!TextUtils.isEmpty(menu.getTitle())) {
            AppHelper.openMenuEntry(this, menu);
        }
    }

    /**
     * Caps the selection at 14: with 13 selected, the entry is added to make 14; with 14, a toast
     * is shown and nothing is added.
     */
    public static void addMenu(MenuEntity menu) {
        if (myMenus.size() < 14) {
            //首页标题最多14个
            myMenus.add(menu);
            // Saved before the category flags are updated; the flags themselves are not part of
            // the saved list.
            AppCache.save((Serializable) myMenus, myMenusKey);
            for (int i = 0; i < expandGroups.size(); i++) {
                for (int j = 0; j < expandGroups.get(i).getChilds().size(); j++) {
                    // Every category entry whose title matches the added menu is marked selected.
                    if (expandGroups.get(i).getChilds().get(j).getTitle().equals(menu.getTitle())) {
                        expandGroups.get(i).getChilds().get(j).setSelect(true);
                    }
                }
            }
            if (expandAdapter != null) {
                expandAdapter.notifyDataSetChanged();
            }
            if (gridAdapter != null) {
                gridAdapter.notifyDataSetChanged();
            }

        } else {
            ToastHelper2.show("常用功能，建议至多保留14个哦～");
        }
    }


}
