/*
 * Shows a bottom-sheet dialog for picking industries from a three-level tree that is read from the
 * asset file "advanced_industry.json". The three RecyclerViews each show one level, and tapping a
 * row in one level refills the levels below it. Two callbacks from the adapters handle taps: one
 * only moves the highlight and drills down, the other toggles selection and keeps parent selection
 * in step with the children. The same bean objects from the parsed tree back every level, so
 * selection made under one parent stays when the user moves to another. On confirm, the whole
 * top-level list is handed to the callback.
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
import com.ixtevo.mobile.app.ui.home.adapter.advanced.AdvancedIndustryAdapter;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.AdvancedIndustryListener;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedIndustryBean;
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

@Deprecated
public class AdvancedIndustryDialog extends BaseAlertDialog implements AdvancedIndustryListener {

    @BindView(R.id.rcy1)
    RecyclerView rcy1;

    @BindView(R.id.rcy2)
    RecyclerView rcy2;

    @BindView(R.id.rcy3)
    RecyclerView rcy3;

    /**
     * Each level list holds the rows its RecyclerView currently shows; levels 2 and 3 are refilled
     * with the children of the tapped row, while their beans stay the ones owned by the parsed
     * tree.
     */
    private List<AdvancedIndustryBean> level1List = new ArrayList<>();
    private List<AdvancedIndustryBean> level2List = new ArrayList<>();
    private List<AdvancedIndustryBean> level3List = new ArrayList<>();

    /**
     * The helpers are created in initView, so setData and any onDataLoaded call must come after
     * it.
     */
    private RecycleViewUtil<AdvancedIndustryBean> level1Helper;
    private RecycleViewUtil<AdvancedIndustryBean> level2Helper;
    private RecycleViewUtil<AdvancedIndustryBean> level3Helper;

    private AdvancedIndustryAdapter level1Adapter;
    private AdvancedIndustryAdapter level2Adapter;
    private AdvancedIndustryAdapter level3Adapter;
    /**
     * Raw asset text, set in getView just before it is parsed.
     */
    private String advancedJson;

    /**
     * May be null, in which case confirming just closes the dialog.
     */
    private IndustrySelectionCallback listener;

    public AdvancedIndustryDialog(Context context, IndustrySelectionCallback listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Pushes the three prepared lists into their helpers for the first display.
     */
    private void setData() {
        level1Helper.onDataLoaded(level1List);
        level2Helper.onDataLoaded(level2List);
        level3Helper.onDataLoaded(level3List);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcy1.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rcy2.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rcy3.setLayoutManager(linearLayoutManager);
        // Each RecyclerView gets its own decoration instance with a 1dp divider that is not drawn
        // after the last row.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        rcy1.addItemDecoration(dividerDecoration);
        dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        rcy2.addItemDecoration(dividerDecoration);
        dividerDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        rcy3.addItemDecoration(dividerDecoration);
        level1Adapter = new AdvancedIndustryAdapter(mContext, new ArrayList<>(), this);

        // The helper's item-click lambdas do nothing, because taps reach this dialog through the
        // AdvancedIndustryListener methods passed to each adapter.
        level1Helper = new RecycleViewUtil<AdvancedIndustryBean>(null, rcy1, level1Adapter, false, (view, o) -> {

        });

        level2Adapter = new AdvancedIndustryAdapter(mContext, new ArrayList<>(), this);

        level2Helper = new RecycleViewUtil<AdvancedIndustryBean>(null, rcy2, level2Adapter, false, (view, o) -> {

        });
        level3Adapter = new AdvancedIndustryAdapter(mContext, new ArrayList<>(), this);

        level3Helper = new RecycleViewUtil<AdvancedIndustryBean>(null, rcy3, level3Adapter, false, (view, o) -> {

        });

    }

    /**
     * Parses the JSON array into top-level beans, each with nested content for levels 2 and 3.
     */
    private void initLocalData() {

        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(advancedJson).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element :
                jsonArray) {
            AdvancedIndustryBean bean = gson.fromJson(element, AdvancedIndustryBean.class);
            level1List.add(bean);
        }
        // The initial view shows the first top-level entry's children and that child's own
        // children, so the array and both of those first content lists must be non-empty or get(0)
        // throws.
        level2List.addAll(level1List.get(0).getContent());
        level3List.addAll(level1List.get(0).getContent().get(0).getContent());

    }

    /**
     * The order matters: binding fills the RecyclerView fields, the data must be parsed before
     * setData, and initView must create the helpers before setData uses them.
     */
    @Override
    public View getView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_advanced_industry, null);
        ButterKnife.bind(this, view);
        advancedJson = JsonUtils.readAssetFile(context, "advanced_industry.json");
        initLocalData();
        initView();
        setData();
        return view;
    }


    /**
     * Both buttons close the dialog afterwards, and only the select button reports back.
     */
    @OnClick({R.id.tv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:

                break;
            case R.id.tv_select:
                if (listener != null) {
                    // The full top-level list is passed, so the receiver must read each bean's
                    // select flags (and its children) to find what was picked.
                    listener.onIndustriesSelected(level1List);
                }
                break;
        }

        mDialog.cancel();
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The window spans the screen width at a fixed height of 295dp.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(295));
    }

    /**
     * Moves the highlight and drills down without changing any select flag; a tap on a level-3 row
     * falls through to the toggling logic.
     */
    @Override
    public void onSelectStatusClick(AdvancedIndustryBean industryBean, int position) {

        // The tapped bean is marked clicked, and its siblings are cleared in the loop below, so
        // within one level only that bean stays highlighted.
        industryBean.setClicked(true);
        if (industryBean.getRank() == 1) {
            level2List.clear();
            level2List.addAll(level1List.get(position).getContent());
            level2Adapter.notifyDataSetChanged();
            level3List.clear();
            // Level 3 resets to the children of the first level-2 entry under the new parent.
            level3List.addAll(level2List.get(0).getContent());
            level3Adapter.notifyDataSetChanged();
            for (AdvancedIndustryBean bean : level1List) {
                if (bean.getCode() != industryBean.getCode()) {
                    bean.setClicked(false);
                }
            }
            level1Adapter.notifyDataSetChanged();
        } else if (industryBean.getRank() == 2) {
            level3List.clear();
            level3List.addAll(level2List.get(position).getContent());
            level3Helper.onDataLoaded(level3List);
            for (AdvancedIndustryBean bean : level2List) {
                if (bean.getCode() != industryBean.getCode()) {
                    bean.setClicked(false);
                }
            }
            level2Adapter.notifyDataSetChanged();
        } else if (industryBean.getRank() == 3) {
            onItemClick(industryBean, position);
        }
    }

    /**
     * Toggles the tapped bean's selection and updates its relatives: a top-level toggle is copied
     * down to every descendant, while a lower-level toggle decides whether its ancestors stay
     * selected.
     */
    @Override
    public void onItemClick(AdvancedIndustryBean industryBean, int position) {
        // Counts selected top-level entries, which only the rank-1 limit check uses.
        int count = 0;
        for (AdvancedIndustryBean bean : level1List) {
            if (bean.isSelect()) {
                count = count + 1;
            }
        }
        if (industryBean.getRank() == 1) {
            // At most five top-level entries may be selected: with five already selected,
            // selecting a sixth shows a toast and returns, while deselecting is always allowed
            // because the bean is already selected.
            if (count >= 5&&!industryBean.isSelect()) {
                ToastHelper2.showToast("最多同时选择5个国民行业");
                return;
            }
        }

        industryBean.setClicked(true);
        if (industryBean.getRank() == 1) {
            level2List.clear();
            level2List.addAll(level1List.get(position).getContent());
            // The toggle happens after level 2 is refilled, so the descendant loop below copies
            // the new state.
            industryBean.setSelect(!industryBean.isSelect());

            for (AdvancedIndustryBean bean : level1List) {
                if (bean.getCode() != industryBean.getCode()) {
                    bean.setClicked(false);
                }
            }
            level1Adapter.notifyDataSetChanged();
            // apply the top-level selection to all of its sub-levels
            for (AdvancedIndustryBean bean : level2List) {

                bean.setSelect(industryBean.isSelect());
                for (AdvancedIndustryBean subBean :
                        bean.getContent()) {
                    subBean.setSelect(industryBean.isSelect());
                }
            }
            level2Adapter.notifyDataSetChanged();
            level3List.clear();
            // Level 3 shows the first level-2 child, whose flags the loop above has just set.
            level3List.addAll(level2List.get(0).getContent());
            level3Adapter.notifyDataSetChanged();

        } else if (industryBean.getRank() == 2) {
            level3List.clear();
            level3List.addAll(level2List.get(position).getContent());
            // After the toggle, count becomes the number of selected level-2 siblings, and the
            // top-level parent stays selected only while count is above zero.
            industryBean.setSelect(!industryBean.isSelect());
            count = 0;
            for (AdvancedIndustryBean bean : level2List) {
                if (bean.getCode() != industryBean.getCode()) {
                    bean.setClicked(false);
                }
                if (bean.isSelect()) {
                    count = count + 1;
                }
            }
            level2Adapter.notifyDataSetChanged();

            // level3List now holds this bean's children, so they all take its new state.
            for (AdvancedIndustryBean subBean :
                    level3List) {
                subBean.setSelect(industryBean.isSelect());
            }

            // The parent is found by matching its code to this bean's parent code, and the search
            // stops at the first match.
            for (AdvancedIndustryBean parentBean :
                    level1List) {
                if (parentBean.getCode() == industryBean.getParentCode()) {
                    parentBean.setSelect(count > 0);
                    break;
                }
            }
            level1Adapter.notifyDataSetChanged();
            level3Helper.onDataLoaded(level3List);
        } else if (industryBean.getRank() == 3) {
            // Example: under a level-2 parent whose level-3 children are A and B, with only A
            // selected, deselecting A gives count 0, which clears the parent; if no other level-2
            // sibling is selected, the top-level grandparent is cleared as well.
            industryBean.setSelect(!industryBean.isSelect());
            count = 0;
            for (AdvancedIndustryBean subBean :
                    level3List) {
                if (subBean.isSelect()) {
                    count = count + 1;
                }
            }

            // a parent stays selected while any of its children is selected
            AdvancedIndustryBean parentBean2 = null;
            for (AdvancedIndustryBean parentBean :
                    level2List) {
                if (industryBean.getParentCode() == parentBean.getCode()) {
                    parentBean2 = parentBean;
                    parentBean2.setSelect(count > 0);
                    break;
                }
            }

            // The count is reused for the selected level-2 siblings, which decides the
            // grandparent's state.
            count = 0;
            for (AdvancedIndustryBean parentBean :
                    level2List) {
                if (parentBean.isSelect()) {
                    count = count + 1;
                }
            }
            // If no level-2 parent matched, the top level is left unchanged.
            if (parentBean2 != null) {
                for (AdvancedIndustryBean parentBean1 :
                        level1List) {
                    if (parentBean1.getCode() == parentBean2.getParentCode()) {
                        parentBean1.setSelect(count > 0);
                        break;
                    }
                }
            }

            // All three levels are refreshed because a single rank-3 toggle can change a flag at
            // every level.
            level3Adapter.notifyDataSetChanged();
            level2Adapter.notifyDataSetChanged();
            level1Adapter.notifyDataSetChanged();
        }


    }

    /**
     * Together with the slide animation, this places the dialog at the bottom of the screen.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }
}
