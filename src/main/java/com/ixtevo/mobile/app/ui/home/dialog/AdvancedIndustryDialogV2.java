/*
 * Shows a bottom-sheet dialog for picking industries from a four-level tree read from the
 * NIndustry.json asset, with one RecyclerView per level. getView binds the views, parses the tree
 * into the level-one list and seeds lists two to four with the first branch, then builds the
 * adapters and helpers and loads them. Every adapter reports clicks back here. onItemClick moves
 * the shown branch down the tree, while onSelectStatusClick toggles selection, pushes it down to
 * descendants and recomputes each ancestor as selected while any item under it is. The four list
 * fields are the shared state that every handler edits before notifying adapters, and confirm
 * hands the whole level-one tree to the callback.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.NewAdvancedIndustryAdapter;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.NewAdvancedIndustryListener;
import com.ixtevo.mobile.app.ui.home.bean.advanced.NewAdvancedIndustryBean;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.JsonUtils;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the listener for all four adapters, so a click from any level arrives at onItemClick or
 * onSelectStatusClick and is dispatched on the bean's getLevel value, 1 to 4.
 */
public class AdvancedIndustryDialogV2 extends BaseAlertDialog implements NewAdvancedIndustryListener {
    /**
     * Receives the full level-one list on confirm; when it is null, confirm only closes the
     * dialog.
     */
    private NewIndustrySelectionCallback selectCallback;

    /**
     * Filled by ButterKnife.bind in getView; rcy1 to rcy4 show levels one to four in that order.
     */
    @BindView(R.id.rcy1)
    RecyclerView rcy1;
    @BindView(R.id.rcy2)
    RecyclerView rcy2;
    @BindView(R.id.rcy3)
    RecyclerView rcy3;
    @BindView(R.id.rcy4)
    RecyclerView rcy4;

    /**
     * One adapter per level, each created in setupRecyclers with this dialog as its listener; the
     * handlers call notifyDataSetChanged on them after editing the matching list.
     */
    private NewAdvancedIndustryAdapter levelOneAdapter;
    private NewAdvancedIndustryAdapter levelTwoAdapter;
    private NewAdvancedIndustryAdapter levelThreeAdapter;

    private NewAdvancedIndustryAdapter levelFourAdapter;
    /**
     * These are null until setupRecyclers runs, so bindAdapters and the click handlers depend on
     * it having run first.
     */
    private RecycleViewUtil levelOneHelper;
    private RecycleViewUtil levelTwoHelper;
    private RecycleViewUtil levelThreeHelper;
    private RecycleViewUtil levelFourHelper;

    /**
     * levelOneItems holds the parsed roots and is only read after parsing. The other three lists
     * are cleared and refilled with the children of the item last clicked one level up. addAll
     * copies references, so the beans here are the objects returned by getChildren, and a
     * selection flag set through any list lands on the tree passed back on confirm.
     */
    private List<NewAdvancedIndustryBean> levelOneItems = new ArrayList<>();
    private List<NewAdvancedIndustryBean> levelTwoItems = new ArrayList<>();
    private List<NewAdvancedIndustryBean> levelThreeItems = new ArrayList<>();
    private List<NewAdvancedIndustryBean> levelFourItems = new ArrayList<>();
    /**
     * Raw asset text, read in getView and consumed by parseIndustryData.
     */
    private String industryJson;

    public AdvancedIndustryDialogV2(Context context, NewIndustrySelectionCallback selectCallback) {
        super(context);
        this.selectCallback = selectCallback;
    }

    /**
     * Hands each list to its helper, so the helpers must already exist.
     */
    private void bindAdapters() {
        levelOneHelper.onDataLoaded(levelOneItems);
        levelTwoHelper.onDataLoaded(levelTwoItems);
        levelThreeHelper.onDataLoaded(levelThreeItems);
        levelFourHelper.onDataLoaded(levelFourItems);
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, since one layout manager can be attached
     * to only one RecyclerView at a time.
     */
    private void setupRecyclers() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcy1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rcy2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        rcy3.setLayoutManager(linearLayoutManager3);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext);
        rcy4.setLayoutManager(linearLayoutManager4);
        // Divider 1dp thick converted to pixels, drawn between items but not after the last one.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        rcy1.addItemDecoration(itemDecoration);
        DividerDecoration itemDecoration2 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration2.setDrawLastItem(false);
        rcy2.addItemDecoration(itemDecoration2);
        DividerDecoration itemDecoration3 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration3.setDrawLastItem(false);
        rcy3.addItemDecoration(itemDecoration3);
        DividerDecoration itemDecoration4 = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration4.setDrawLastItem(false);
        rcy4.addItemDecoration(itemDecoration4);
        // Adapters start with empty lists, and the real data arrives through the helpers in
        // bindAdapters; the page-load lambdas do nothing, so all data comes from the parsed asset.
        levelOneAdapter = new NewAdvancedIndustryAdapter(mContext, new ArrayList<>(), this);
        levelOneHelper = new RecycleViewUtil(null, rcy1, levelOneAdapter, false,
                (page, pageSize) -> {

                });
        levelTwoAdapter = new NewAdvancedIndustryAdapter(mContext, new ArrayList<>(), this);
        levelTwoHelper = new RecycleViewUtil(null, rcy2, levelTwoAdapter, false,
                (page, pageSize) -> {

                });
        levelThreeAdapter = new NewAdvancedIndustryAdapter(mContext, new ArrayList<>(), this);
        levelThreeHelper = new RecycleViewUtil(null, rcy3, levelThreeAdapter, false,
                (page, pageSize) -> {

                });
        levelFourAdapter = new NewAdvancedIndustryAdapter(mContext, new ArrayList<>(), this);
        levelFourHelper = new RecycleViewUtil(null, rcy4, levelFourAdapter, false,
                (page, pageSize) -> {

                });

    }

    /**
     * Parses the asset as a JSON array, maps each element to a bean with Gson and appends it to
     * levelOneItems. It then fills lists two to four with the first branch: the first root's
     * children, that first child's children, and the first grandchild's children. An empty array,
     * or a first item with no children at any of those levels, throws IndexOutOfBoundsException at
     * a get(0) call. Malformed JSON or a root that is not an array throws from Gson.
     */
    private void parseIndustryData() {
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(industryJson).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : jsonArray) {
            NewAdvancedIndustryBean tags = gson.fromJson(element, NewAdvancedIndustryBean.class);
            levelOneItems.add(tags);
        }
        List<NewAdvancedIndustryBean> children = levelOneItems.get(0).getChildren();
        List<NewAdvancedIndustryBean> children1 = levelOneItems.get(0).getChildren().get(0).getChildren();
        List<NewAdvancedIndustryBean> children2 = children1.get(0).getChildren();
        levelTwoItems.addAll(children);
        levelThreeItems.addAll(children1);
        levelFourItems.addAll(children2);
    }

    @Override
    public View getView(Context context) {
        // Order matters: views must be bound before setupRecyclers uses rcy1 to rcy4, the lists
        // must be parsed before bindAdapters hands them over, and the helpers must exist before
        // bindAdapters calls them.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_advanced_industry, null);
        ButterKnife.bind(this, view);
        industryJson = JsonUtils.readAssetFile(context, "NIndustry.json");
        parseIndustryData();
        setupRecyclers();
        bindAdapters();
        return view;
    }


    /**
     * Both buttons close the dialog through mDialog.cancel(). Only confirm first passes
     * levelOneItems, the roots with their nested children and selection flags, to the callback.
     * Cancel leaves any flags toggled so far on the beans.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                if(selectCallback!= null){
                    selectCallback.onNewIndustriesSelected(levelOneItems);
                }
                break;
        }
        mDialog.cancel();

    }

    /**
     * Fills the screen width and fixes the window height at 295dp converted to pixels; the
     * DisplayMetrics read here do not feed into the layout.
     */
    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        mDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dip2px(295)
        );
    }

    /**
     * Anchors the dialog at the bottom of the screen.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    /**
     * Toggles an item's selection at any level and cascades the new state down to its descendants
     * that are loaded in the lower lists. It then recomputes each ancestor found in the lists
     * above: a parent counts as selected while at least one of its shown children is. For levels
     * one to three it also moves the lower lists to the clicked item's branch, as onItemClick
     * does.
     */
    @Override
    public void onSelectStatusClick(NewAdvancedIndustryBean industryBean, int position) {
        // Check how many level-one items are selected
        int selectedItemsCount = 0;
        for (NewAdvancedIndustryBean item : levelOneItems) {
            if (item.isSelect()) {
                selectedItemsCount++;
            }
        }
        // If already 5 level-one items are selected, do not allow selecting another level-one item,
        // either directly or through an item under it
        if (selectedItemsCount >= 5 && !industryBean.isSelect()
                && (industryBean.getLevel() == 1 || !isShownLevelOneSelected())) {
            // An item that is already selected can always be turned off. Example: with five roots
            // selected, an unselected root is refused. An unselected level-three item under a
            // selected root passes, because the count stays at five. Under an unselected root it
            // is refused, because the roll-up would make a sixth.
            ToastHelper2.showToast("最多同时选择5个国民行业");
            return;
        }

        // The clicked flag marks the item whose children are on show; it is separate from the
        // select flag toggled below.
        industryBean.setClicked(true);
        if (industryBean.getLevel() == 1) {
            // A root toggle shows its children in list two and applies the root's new state to
            // every level-two, level-three and level-four bean under it.
            List<NewAdvancedIndustryBean> children = levelOneItems.get(position).getChildren();
            levelTwoItems.clear();
            levelTwoItems.addAll(children);

            // Clear clicked status of the other items in levelOneItems
            for (NewAdvancedIndustryBean item : levelOneItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
            }
            levelOneAdapter.notifyDataSetChanged();

            // Adjust select status of children items for all items in levelTwoItems
            industryBean.setSelect(!industryBean.isSelect());
            for (NewAdvancedIndustryBean item : levelTwoItems) {
                item.setSelect(industryBean.isSelect());
                for (NewAdvancedIndustryBean childItem : item.getChildren()) {
                    childItem.setSelect(industryBean.isSelect());
                    for (NewAdvancedIndustryBean grandChildItem : childItem.getChildren()) {
                        grandChildItem.setSelect(industryBean.isSelect());
                    }
                }
            }
            levelTwoAdapter.notifyDataSetChanged();

            // Lists three and four then follow the first level-two child and its first child, so a
            // root without grandchildren or great-grandchildren throws at get(0).
            levelThreeItems.clear();
            levelThreeItems.addAll(levelTwoItems.get(0).getChildren());
            levelThreeAdapter.notifyDataSetChanged();

            levelFourItems.clear();
            levelFourItems.addAll(levelTwoItems.get(0).getChildren().get(0).getChildren());
            levelFourAdapter.notifyDataSetChanged();
        } else if (industryBean.getLevel() == 2) {
            // List four is left empty here and refilled after the cascade, which has already
            // reached those beans through the inner loop over each level-three item's children.
            levelThreeItems.clear();
            levelThreeItems.addAll(levelTwoItems.get(position).getChildren());
            levelFourItems.clear();

            industryBean.setSelect(!industryBean.isSelect());
            // Counted after the toggle, so the root stays selected while any level-two sibling is.
            // Example: root A with A1 selected; turning A2 on gives 2 and A stays selected, and
            // turning A1 off then gives 1, so A is cleared only once A2 is off too.
            int selectedCountForLevelTwo = 0;
            for (NewAdvancedIndustryBean item : levelTwoItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
                if (item.isSelect()) {
                    selectedCountForLevelTwo++;
                }
            }
            levelTwoAdapter.notifyDataSetChanged();

            for (NewAdvancedIndustryBean item : levelThreeItems) {
                item.setSelect(industryBean.isSelect());
                for (NewAdvancedIndustryBean childItem : item.getChildren()) {
                    childItem.setSelect(industryBean.isSelect());
                }
            }
            levelFourItems.addAll(levelThreeItems.get(0).getChildren());

            // The parent root is found by matching parentCode against root codes; with no match
            // every root is left unchanged.
            for (NewAdvancedIndustryBean item : levelOneItems) {
                if (Objects.equals(item.getCode(), industryBean.getParentCode())) {
                    item.setSelect(selectedCountForLevelTwo > 0);
                    break;
                }
            }
            levelOneAdapter.notifyDataSetChanged();
            levelFourAdapter.notifyDataSetChanged();
            levelThreeAdapter.notifyDataSetChanged();
            levelFourHelper.onDataLoaded(levelFourItems);
            levelThreeHelper.onDataLoaded(levelThreeItems);

        } else if (industryBean.getLevel() == 3) {
            // A level-three toggle shows its children in list four and applies its new state to
            // all of them. It then rolls the change up two levels: its level-two parent is
            // selected while any level-three sibling is, and that parent's root while any
            // level-two item is.
            levelFourItems.clear();
            levelFourItems.addAll(levelThreeItems.get(position).getChildren());
            industryBean.setSelect(!industryBean.isSelect());
            int selectedCountForLevelThree = 0;
            for (NewAdvancedIndustryBean item : levelThreeItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
                if (item.isSelect()) {
                    selectedCountForLevelThree++;
                }
            }
            levelThreeAdapter.notifyDataSetChanged();

            for (NewAdvancedIndustryBean item : levelFourItems) {
                item.setSelect(industryBean.isSelect());
            }
            levelFourAdapter.notifyDataSetChanged();

            // Stays null when no level-two item matches parentCode, which also skips the root
            // update below.
            NewAdvancedIndustryBean selectedLevelTwoParent = null;
            for (NewAdvancedIndustryBean item : levelTwoItems) {
                if (Objects.equals(industryBean.getParentCode(), item.getCode())) {
                    item.setSelect(selectedCountForLevelThree > 0);
                    selectedLevelTwoParent = item;
                    break;
                }
            }

            // Recounted after the parent's flag is updated, so the root reflects the new level-two
            // state.
            int selectedCountForLevelTwoAfter = 0;
            for (NewAdvancedIndustryBean item : levelTwoItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
                if (item.isSelect()) {
                    selectedCountForLevelTwoAfter++;
                }
            }
            levelTwoAdapter.notifyDataSetChanged();

            if (selectedLevelTwoParent != null) {
                for (NewAdvancedIndustryBean item : levelOneItems) {
                    if (Objects.equals(item.getCode(), selectedLevelTwoParent.getParentCode())) {
                        item.setSelect(selectedCountForLevelTwoAfter > 0);
                        break;
                    }
                }
            }
            levelOneAdapter.notifyDataSetChanged();
            levelTwoAdapter.notifyDataSetChanged();
            levelFourHelper.onDataLoaded(levelFourItems);
            levelThreeHelper.onDataLoaded(levelThreeItems);

        } else if (industryBean.getLevel() == 4) {
            // A level-four toggle changes only that item, then rolls up three levels, with each
            // count taken after the level below has been updated. Example: turning on a level-four
            // item whose siblings are all off gives a count of 1, so its level-three parent, then
            // that parent's level-two parent, then the root all become selected.
            industryBean.setSelect(!industryBean.isSelect());
            int selectedCount = 0;
            // levelFourItems holds the clicked item's siblings, since only items on show can be
            // clicked.
            for (NewAdvancedIndustryBean item : levelFourItems) {
                if (item.isSelect()) {
                    selectedCount++;
                }
            }

            NewAdvancedIndustryBean selectedLevelThreeParent = null;
            for (NewAdvancedIndustryBean item : levelThreeItems) {
                if (Objects.equals(industryBean.getParentCode(), item.getCode())) {
                    item.setSelect(selectedCount > 0);
                    selectedLevelThreeParent = item;
                    break;
                }
            }

            int selectedCountForLevelThree = 0;
            for (NewAdvancedIndustryBean item : levelThreeItems) {
                if (item.isSelect()) {
                    selectedCountForLevelThree++;
                }
            }

            NewAdvancedIndustryBean selectedLevelTwoParent = null;
            if (selectedLevelThreeParent != null) {
                for (NewAdvancedIndustryBean item : levelTwoItems) {
                    if (Objects.equals(item.getCode(), selectedLevelThreeParent.getParentCode())) {
                        item.setSelect(selectedCountForLevelThree > 0);
                        selectedLevelTwoParent = item;
                        break;
                    }
                }
            }

            int selectedCountForLevelTwo = 0;
            for (NewAdvancedIndustryBean item : levelTwoItems) {
                if (item.isSelect()) {
                    selectedCountForLevelTwo++;
                }
            }

            if (selectedLevelTwoParent != null) {
                for (NewAdvancedIndustryBean item : levelOneItems) {
                    if (Objects.equals(item.getCode(), selectedLevelTwoParent.getParentCode())) {
                        item.setSelect(selectedCountForLevelTwo > 0);
                        break;
                    }
                }
            }

            // All four adapters are refreshed, because a single level-four click can change a flag
            // at every level.
            levelFourAdapter.notifyDataSetChanged();
            levelThreeAdapter.notifyDataSetChanged();
            levelTwoAdapter.notifyDataSetChanged();
            levelOneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Whether the level-one item whose children are shown in list two is selected. True when no
     * level-one item matches, since then no level-one item gets selected by recomputation.
     */
    private boolean isShownLevelOneSelected() {
        // With list two empty there is no shown root to recompute, so the cap check treats it as
        // already selected.
        if (levelTwoItems.isEmpty()) {
            return true;
        }
        // List two is always filled from one root's children, so the first item's parentCode is
        // taken to name that root.
        String parentCode = levelTwoItems.get(0).getParentCode();
        for (NewAdvancedIndustryBean item : levelOneItems) {
            if (Objects.equals(item.getCode(), parentCode)) {
                return item.isSelect();
            }
        }
        return true;
    }

    /**
     * Moves the view down the tree without changing selection. Clicking a level-one, two or three
     * item shows its children in the next list and the first-child chain below that, and leaves it
     * as the only clicked item in its list. Level-four items have no list below, so a click on one
     * toggles it through onSelectStatusClick instead.
     */
    @Override
    public void onItemClick(NewAdvancedIndustryBean industryBean, int position) {
        industryBean.setClicked(true);
        if (industryBean.getLevel() == 1) {
            List<NewAdvancedIndustryBean> children = levelOneItems.get(position).getChildren();
            levelTwoItems.clear();
            levelTwoItems.addAll(children);

            // 更新 levelThreeItems
            List<NewAdvancedIndustryBean> childrenLevelThree = levelTwoItems.get(0).getChildren();
            levelThreeItems.clear();
            levelThreeItems.addAll(childrenLevelThree);

            // 更新 levelFourItems
            List<NewAdvancedIndustryBean> childrenLevelFour = levelThreeItems.get(0).getChildren();
            levelFourItems.clear();
            levelFourItems.addAll(childrenLevelFour);

            for (NewAdvancedIndustryBean item : levelOneItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
            }

            levelOneAdapter.notifyDataSetChanged();
            levelTwoAdapter.notifyDataSetChanged();
            levelThreeAdapter.notifyDataSetChanged();
            levelFourAdapter.notifyDataSetChanged();

        } else if (industryBean.getLevel() == 2) {
            // List four follows the first of the new level-three items, so a level-two item
            // without children throws at get(0).
            List<NewAdvancedIndustryBean> children = levelTwoItems.get(position).getChildren();
            levelThreeItems.clear();
            levelThreeItems.addAll(children);
            levelThreeHelper.onDataLoaded(levelThreeItems);

            // 更新 levelFourItems
            List<NewAdvancedIndustryBean> childrenLevelFour = levelThreeItems.get(0).getChildren();
            levelFourItems.clear();
            levelFourItems.addAll(childrenLevelFour);
            levelFourHelper.onDataLoaded(levelFourItems);

            for (NewAdvancedIndustryBean item : levelTwoItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
            }

            levelFourAdapter.notifyDataSetChanged();
            levelThreeAdapter.notifyDataSetChanged();
            levelTwoAdapter.notifyDataSetChanged();

        } else if (industryBean.getLevel() == 3) {
            // Only list four changes; lists one and two keep their clicked marks.
            List<NewAdvancedIndustryBean> children = levelThreeItems.get(position).getChildren();
            levelFourItems.clear();
            levelFourItems.addAll(children);

            levelFourHelper.onDataLoaded(levelFourItems);

            for (NewAdvancedIndustryBean item : levelThreeItems) {
                if (!Objects.equals(item.getCode(), industryBean.getCode())) {
                    item.setClicked(false);
                }
            }
            levelFourAdapter.notifyDataSetChanged();
            levelThreeAdapter.notifyDataSetChanged();

        } else if (industryBean.getLevel() == 4) {
            onSelectStatusClick(industryBean, position);
        }
    }
}
