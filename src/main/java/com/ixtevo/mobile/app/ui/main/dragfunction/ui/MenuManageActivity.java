/*
 * Lets the user choose and reorder the menu entries kept as shortcuts: a draggable grid holds the
 * selected entries, and an always-expanded list shows the whole catalogue in three sections.
 * initView puts the catalogue into AppCache if it is absent, fills the static selection from the
 * saved per-version choice or from the group "0" defaults, and wires the grid and the title
 * buttons. buildExpandableGroups, run from initData, needs that catalogue and selection to exist
 * first. A long press or the right title button switches both adapters into edit mode together.
 * The static add and remove methods change the shared selection and flags, and only saveUserMenus
 * writes the selection back to the cache.
 */
package com.ixtevo.mobile.app.ui.main.dragfunction.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.cache.AppCache;
import com.ixtevo.mobile.app.ui.main.dragfunction.adapter.DragGridAdapter;
import com.ixtevo.mobile.app.ui.main.dragfunction.adapter.MenuManageAdapter;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragForScrollView;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragGridView;
import com.ixtevo.mobile.app.ui.main.dragfunction.drag.DragCallback;
import com.ixtevo.mobile.app.ui.main.dragfunction.entity.MenuEntity;
import com.ixtevo.mobile.app.utils.AnalyticsEvents;
import com.ixtevo.mobile.app.utils.AndroidUtils;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.Logger2;
import com.minevan.base.util.ToastHelper2;
import com.minevan.base.util.ToastHelper3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuManageActivity extends BaseActivity {
    /**
     * Catalogue entries sorted by group code ("1", "2" and "3"). Each list becomes one section's
     * children, so setting select on its items marks them in the list. These lists are never
     * cleared.
     */
    private List<MenuEntity> commonMenus = new ArrayList<>();
    private List<MenuEntity> calcMenus = new ArrayList<>();
    private List<MenuEntity> serviceMenus = new ArrayList<>();
    /**
     * Static so the static add and remove methods can reach it without an instance. It is the list
     * handed to the grid adapter, it is shared by every instance, and initView clears and refills
     * it each time.
     */
    private static List<MenuEntity> selectedMenus = new ArrayList<>();
    private LinearLayout topBackLayout,topSureLayout;
    private static TextView topSureText;
    private TextView tipText;
    private TextView hintText, topTitleText;

    private ExpandableListView expandableListView;
    private DragForScrollView scrollView;
    /**
     * Static for the same reason as selectedMenus. The adapters stay null until initView or
     * buildExpandableGroups sets them, which is why the static methods check them before
     * refreshing.
     */
    private static DragGridView dragGridView;
    private static DragGridAdapter dragAdapter;
    private static MenuManageAdapter groupAdapter;
    /**
     * Sections in display order: service, then R.string.string_cxgj, then R.string.string_jsq.
     * Each section has id "99", and its children are the group lists above. The static methods
     * search this list by title.
     */
    private static ArrayList<MenuEntity> expandableGroups = new ArrayList<>();
    private ImageView editIcon;

    /**
     * Splits the catalogue by group code into three sections and flags each child whose title
     * matches a selected entry, so the list shows what the grid holds. Entries with group "0" or
     * any other code appear in no section. Any exception inside is only logged, which leaves the
     * sections built up to that point.
     */
    private void buildExpandableGroups(List<MenuEntity> mMenus) {
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListView.setGroupIndicator(null);
        // 组装一级数据列表
        expandableGroups.clear();
        try {
            for (MenuEntity bean : mMenus) {
                if ("1".equals(bean.getGroup())) {
                    commonMenus.add(bean);
                } else if ("2".equals(bean.getGroup())) {
                    calcMenus.add(bean);
                } else if ("3".equals(bean.getGroup())) {
                    serviceMenus.add(bean);
                }
            }

            MenuEntity serviceMenuEntity = new MenuEntity();
            serviceMenuEntity.setTitle("服务");
            serviceMenuEntity.setId("99");
            // The selection and the catalogue come from different cache keys, so entries are
            // linked by title and not by reference.
            for (int j = 0; j < serviceMenus.size(); j++) {
                for (int i = 0; i < selectedMenus.size(); i++) {
                    if (serviceMenus.get(j).getTitle().equals(selectedMenus.get(i).getTitle()))
                        serviceMenus.get(j).setSelect(true);
                }
            }
            serviceMenuEntity.setChilds(serviceMenus);
            expandableGroups.add(serviceMenuEntity);

            MenuEntity commonMenuEntity = new MenuEntity();
            commonMenuEntity.setTitle(getResources().getString(R.string.string_cxgj));
            commonMenuEntity.setId("99");
            for (int j = 0; j < commonMenus.size(); j++) {
                for (int i = 0; i < selectedMenus.size(); i++) {
                    if (commonMenus.get(j).getTitle().equals(selectedMenus.get(i).getTitle()))
                        commonMenus.get(j).setSelect(true);
                }
            }
            commonMenuEntity.setChilds(commonMenus);
            expandableGroups.add(commonMenuEntity);

            MenuEntity calcMenuEntity = new MenuEntity();
            calcMenuEntity.setTitle(getResources().getString(R.string.string_jsq));
            calcMenuEntity.setId("99");
            for (int j = 0; j < calcMenus.size(); j++) {
                for (int i = 0; i < selectedMenus.size(); i++) {
                    if (calcMenus.get(j).getTitle().equals(selectedMenus.get(i).getTitle()))
                        calcMenus.get(j).setSelect(true);
                }
            }
            calcMenuEntity.setChilds(calcMenus);

            expandableGroups.add(calcMenuEntity);

            // The adapter is created only after all three sections have been added.
            groupAdapter = new MenuManageAdapter(this, expandableGroups);
            expandableListView.setAdapter(groupAdapter);

            //设置二级列表默认展开
            for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
                expandableListView.expandGroup(i);
            }

            // Returning true marks the tap as handled, so ExpandableListView does not collapse or
            // expand the section.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    MenuEntity dap = expandableGroups.get(groupPosition);
                    return true;
                }
            });
        } catch (Exception e) {
            // Only the message is logged, and the activity stays open with the list possibly
            // empty.
            Logger2.error(e.getMessage());
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_menu_manage;
    }

    @Override
    protected void initData() {
        super.initData();

        // Reads the catalogue that initView stores when it is missing. A null value here makes the
        // loop throw inside buildExpandableGroups, where it is caught and only logged.
        buildExpandableGroups((List<MenuEntity>) AppCache.get("All"));
    }

    @Override
    public ActivityListener initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Only CUserMainFragment caches the catalogue from the "menulist" asset; without it, it
        // is read from the asset here.
        if (AppCache.get("All") == null) {
            AppCache.save(JsonUtils.getGson().fromJson(JsonUtils.readAssetFile(this, "menulist"),
                    new TypeToken<ArrayList<MenuEntity>>() {}.getType()), "All");
        }
        dragGridView = (DragGridView) findViewById(R.id.gridview);
        scrollView = (DragForScrollView) findViewById(R.id.sv_index);
        topBackLayout = (LinearLayout) findViewById(R.id.ll_top_back);
        tipText = (TextView) findViewById(R.id.text_edit_tip);
        hintText = (TextView) findViewById(R.id.t1);
        editIcon = (ImageView) findViewById(R.id.edit_icon);
        topSureLayout = (LinearLayout) findViewById(R.id.ll_top_sure);
        topTitleText = (TextView) findViewById(R.id.tv_top_title);
        topSureText = (TextView) findViewById(R.id.tv_top_sure);

        topTitleText.setText("全部功能");
        topSureText.setText("管理");
        // Back acts as cancel while editing, and a visible tipText is what marks edit mode.
        // Leaving edit mode this way restores the labels without calling saveUserMenus, but the
        // in-memory selection keeps the edits. Outside edit mode, back closes the activity.
        topBackLayout.setOnClickListener(v->{
            if (tipText.getVisibility() == View.VISIBLE) {
                hintText.setText("我已选的功能");
                topSureText.setText("管理");
                topSureText.setTextColor(Color.parseColor("#0265D9"));
                topSureText.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                editIcon.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                dragAdapter.exitEditMode();
                if (groupAdapter != null) {
                    groupAdapter.exitEditMode();
                }
            } else
                finish();
        });

        // The saved selection is keyed by the app version code. After a version change the old key
        // is not read, and the group "0" defaults below are used instead.
        List<MenuEntity> temp = (List<MenuEntity>)AppCache.get("Users" + AndroidUtils.getVersionCode());
        if (!StringUtils.isListEmpty(temp)) {
            selectedMenus.clear();
            selectedMenus.addAll(temp);
        } else {
            selectedMenus.clear();
            List<MenuEntity> mMenus = (List<MenuEntity>)AppCache.get("All");
            if (!StringUtils.isListEmpty(mMenus)){
                for (MenuEntity menuEntity: mMenus) {
                    // Group "0" marks the default shortcuts used when nothing is saved. These are
                    // the same entries that are left out of every catalogue section.
                    if ("0".equals(menuEntity.getGroup()))
                        selectedMenus.add(menuEntity);
                }
            }
        }

        dragAdapter = new DragGridAdapter(this, selectedMenus);
        dragGridView.setAdapter(dragAdapter);
        // Passes each drag's start and end position to the enclosing DragForScrollView.
        dragGridView.setDragCallback(new DragCallback() {

            @Override
            public void onDragEnd(int from) {
                Logger2.info("end drag at ", from + "");
                scrollView.onDragEnd(from);
            }

            @Override
            public void onDragStart(int from) {
                Logger2.info("start drag at ", from + "");
                scrollView.onDragStart(from);
            }
        });
        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("setOnItemClickListener", dragAdapter.isEditMode() + "");
                // A tap opens an entry only outside edit mode. The position is used as an index
                // into selectedMenus, the list given to the adapter.
                if (!dragAdapter.isEditMode()) {
                    MenuEntity m = selectedMenus.get(position);
                    openMenu(m);
                }
            }
        });
        // A long press enters the same edit mode as the title button, but without the analytics
        // call, and it starts dragging the pressed item at once.
        dragGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                hintText.setText("管理我的功能");
                topSureText.setText("完成");
                topSureText.setTextColor(Color.parseColor("#ffffff"));
                topSureText.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_12dp);
                editIcon.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                dragAdapter.enterEditMode();
                if (groupAdapter != null) {
                    groupAdapter.enterEditMode();
                }
                dragGridView.startDrag(position);
                // Returning false leaves the long press unconsumed. Edit mode is already on, so
                // the item-click handler above will not open the entry.
                return false;
            }
        });

        topSureLayout.setOnClickListener(v->{
            // The button label doubles as the mode flag: "完成" means edit mode is on. Changing
            // either label string requires changing this check too.
            if (topSureText.getText().equals("完成")) {
                hintText.setText("我已选的功能");
                topSureText.setText("管理");
                topSureText.setTextColor(Color.parseColor("#0265D9"));
                topSureText.setBackgroundResource(R.drawable.shape_rect_white_12dp);
                editIcon.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                dragAdapter.exitEditMode();
                if (groupAdapter != null) {
                    groupAdapter.exitEditMode();
                }
                // Saving happens only on this path, and the toast is shown whether or not anything
                // changed.
                saveUserMenus();
                ToastHelper3.makeText("修改成功").show();
            } else {
                hintText.setText("管理我的功能");
                topSureText.setText("完成");
                topSureText.setTextColor(Color.parseColor("#ffffff"));
                topSureText.setBackgroundResource(R.drawable.shape_rect_blue_0265d9_12dp);
                editIcon.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                // Entering edit mode reports the titles selected at that moment. An empty
                // selection sends nothing.
                List<String> fs = new ArrayList<>();
                fs.clear();
                if (!StringUtils.isListEmpty(selectedMenus)) {
                    for (int i = 0; i < selectedMenus.size(); i++) {
                        fs.add(selectedMenus.get(i).getTitle());
                    }
                    AnalyticsEvents.trackFullFunctionManage(fs);
                }
                dragAdapter.enterEditMode();
                if (groupAdapter != null) {
                    groupAdapter.enterEditMode();
                }
            }
        });
    }

    /**
     * Commits the shown selection under the version-specific key. Edits that never reach
     * this method are not saved.
     */
    protected void saveUserMenus(){
        // tempList is a new ArrayList, so later adds and removes on selectedMenus do not change
        // it, although the entries themselves are shared.
        List<MenuEntity> tempList = new ArrayList<>(selectedMenus);
        String userMenusKey = "Users" + AndroidUtils.getVersionCode();

        AppCache.put((Serializable) tempList, userMenusKey);

        // Reports the committed titles. Nothing is sent when the committed list is empty.
        List<String> fs = new ArrayList<>();
        fs.clear();
        if (!StringUtils.isListEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                fs.add(tempList.get(i).getTitle());
            }
            AnalyticsEvents.trackCompleteFunctionManage(fs);
        }
    }
    /**
     * Removal is allowed only while more than 4 menus are selected, so at least 4 always remain.
     * For example, with 5 selected, one removal leaves 4, and any further attempt only shows the
     * toast. The change becomes the user's menus only when saveUserMenus runs.
     */
    public static void removeSelectedMenu(MenuEntity menuEntity){
        if (selectedMenus.size() > 4){
            // Clears the flag on every catalogue child with the same title, in any section, so the
            // list stops showing it as selected.
            for (int i = 0; i < expandableGroups.size(); i++) {
                for (int j = 0; j < expandableGroups.get(i).getChilds().size(); j++) {
                    if (expandableGroups.get(i).getChilds().get(j).getTitle().equals(menuEntity.getTitle())){
                        expandableGroups.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }

            // Matching is by title, not by reference, so an entry passed in from the catalogue
            // list removes the grid entry with that title.
            for (int j = 0; j < selectedMenus.size(); j++) {
                if (selectedMenus.get(j).getTitle().equals(menuEntity.getTitle())){
                    selectedMenus.remove(j);
                }
            }

            // The adapters can still be null if this is called before initView, or if building the
            // sections failed.
            if (groupAdapter != null){
                groupAdapter.notifyDataSetChanged();
            }
            if (dragAdapter != null){
                dragAdapter.notifyDataSetChanged();
            }
        }else {
            ToastHelper2.showToast("常用功能，建议至少保留4个哦～");
        }
    }
    /**
     * Same rules and steps as removeSelectedMenu: a minimum of 4 kept, the catalogue flag cleared
     * by title, and the change saved only by saveUserMenus.
     */
    public static void deleteSelectedMenu(MenuEntity menuEntity){
        // Uses the same count as removeSelectedMenu, so the two methods together still cannot take
        // the selection below 4.
        if (selectedMenus.size() > 4){
            for (int i = 0; i < expandableGroups.size(); i++) {
                for (int j = 0; j < expandableGroups.get(i).getChilds().size(); j++) {
                    if (expandableGroups.get(i).getChilds().get(j).getTitle().equals(menuEntity.getTitle())){
                        expandableGroups.get(i).getChilds().get(j).setSelect(false);
                    }
                }
            }

            for (int j = 0; j < selectedMenus.size(); j++) {
                if (selectedMenus.get(j).getTitle().equals(menuEntity.getTitle())){
                    selectedMenus.remove(j);
                }
            }

            if (groupAdapter != null){
                groupAdapter.notifyDataSetChanged();
            }
            if (dragAdapter != null){
                dragAdapter.notifyDataSetChanged();
            }
        }else {
            ToastHelper2.showToast("常用功能，建议至少保留4个哦～");
        }
    }
    /**
     * Entries with a null or empty title are ignored; any other entry is opened by AppHelper.
     */
    public void openMenu(MenuEntity menu) {
        if (!TextUtils.isEmpty(menu.getTitle())) {
            AppHelper.openMenuEntry(this, menu);
        }
    }
    /**
     * Adding is allowed only while fewer than 14 are selected, so the grid holds at most 14. Both
     * adapters are refreshed after the catalogue flags are updated.
     */
    public static void addMenu(MenuEntity menuEntity){
        // Nothing checks whether the entry is already selected, so adding a selected title again
        // puts a second copy in the grid and counts toward the 14. With 13 selected, one add
        // reaches 14, and the next add only shows the toast.
        if (selectedMenus.size() < 14){
            selectedMenus.add(menuEntity);

            // Flags every catalogue child with the same title, so the list marks it as selected
            // even if the passed object is a different instance.
            for (int i = 0; i < expandableGroups.size(); i++) {
                for (int j = 0; j < expandableGroups.get(i).getChilds().size(); j++) {
                    if (expandableGroups.get(i).getChilds().get(j).getTitle().equals(menuEntity.getTitle())){
                        expandableGroups.get(i).getChilds().get(j).setSelect(true);
                    }
                }
            }
            if (groupAdapter != null){
                groupAdapter.notifyDataSetChanged();
            }
            if (dragAdapter != null){
                dragAdapter.notifyDataSetChanged();
            }
        }else {
            ToastHelper2.showToast("常用功能，建议至多保留14个哦～");
        }
    }
}
