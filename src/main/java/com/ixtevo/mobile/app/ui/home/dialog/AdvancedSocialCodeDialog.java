/*
 * Shows a bottom-sheet dialog for ticking industry categories from a JSON tree bundled in the
 * app's assets. getView reads social_code.json and parses its top-level array into beans with
 * nested content. It then shows the top level in the left list and the children of the tapped
 * top-level item in the right list. onItemClick ticks items, cascading a top-level tick down two
 * levels and recomputing a top-level item from its ticked children, while onSelectStatusClick only
 * moves the highlight and swaps the right list. Confirm passes the whole top-level list, with
 * select flags set, to the callback.
 */
package com.ixtevo.mobile.app.ui.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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

/**
 * Acts as listener for both adapters, so taps from either list arrive here with a bean whose rank
 * tells its level.
 */
public class AdvancedSocialCodeDialog extends BaseAlertDialog implements AdvancedIndustryListener {

    /**
     * Receives the top-level list on confirm; when null, confirm only closes the dialog.
     */
    private IndustryListCallback listener;

    public AdvancedSocialCodeDialog(Context context,IndustryListCallback listener) {

        super(context);
        this.listener =listener;
    }

    /*获取控件*/
    @BindView(R.id.rcy1)
    RecyclerView rcy1;
    @BindView(R.id.rcy2)
    RecyclerView rcy2;
    /**
     * Raw JSON text read from assets in getView; getJson needs it set first.
     */
    private String socialCodeJson;
    /**
     * Top-level items, each holding its children in content. The right list's entries are those
     * same child objects, so ticks made there change this tree.
     */
    private List<AdvancedIndustryBean> advancedIndustryBeans = new ArrayList<>();
    /*****定义adapter************/
    private AdvancedIndustryAdapter advancedIndustryTypeAdapter;
    private AdvancedIndustryAdapter advancedIndustryTypeDetailAdapter;
    private List<AdvancedIndustryBean> advancedIndustryTypeDetailadapterList = new ArrayList<>();


    /**
     * 数据更新
     */
    private void upAdapterData() {
        // Needs the selectors from initView and the lists from getJson, so it runs after both.
        industryTypeSelector.onDataLoaded(advancedIndustryBeans);
        industryTypeDetailSelector.onDataLoaded(advancedIndustryTypeDetailadapterList);
    }

    private RecycleViewUtil<AdvancedIndustryBean> industryTypeSelector;
    private RecycleViewUtil<AdvancedIndustryBean> industryTypeDetailSelector;

    /**
     * 初始化 recyclerView、adatper
     */
    private void initView() {
        // Each RecyclerView gets its own layout manager and its own divider instance.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcy1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rcy2.setLayoutManager(linearLayoutManager2);
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"),
                ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        rcy1.addItemDecoration(itemDecoration);
        DividerDecoration itemDecoration2 = new DividerDecoration(Color.parseColor("#F2F6F9"),
                ScreenUtil.dip2px(1), 0, 0);
        itemDecoration2.setDrawLastItem(false);
        rcy2.addItemDecoration(itemDecoration2);

        /*适配器*/
        advancedIndustryTypeAdapter = new AdvancedIndustryAdapter(mContext, new ArrayList<>(), this);

        industryTypeSelector = new RecycleViewUtil<>(null,
                rcy1, advancedIndustryTypeAdapter, false, (page, pageSize) -> {}
        );

        // Both adapters report to this dialog, which tells their rows apart by rank.
        advancedIndustryTypeDetailAdapter = new AdvancedIndustryAdapter(mContext, new ArrayList<>(), this);

        industryTypeDetailSelector = new RecycleViewUtil<>(null, rcy2,
                advancedIndustryTypeDetailAdapter, false, (page, pageSize) -> {});
    }

    /*组装基础数据格式*/
    private void getJson() {
        // Throws if the text is not a JSON array, and an empty array makes the get(0) below throw.
        JsonParser jsonParser = new JsonParser();
        JsonArray industryTypeJson = jsonParser.parse(socialCodeJson).getAsJsonArray();
        Gson gson = new Gson();
        // Gson maps each element onto an AdvancedIndustryBean. Array order sets the position index
        // the click handlers use with advancedIndustryBeans.
        for (JsonElement typeJson : industryTypeJson) {
            AdvancedIndustryBean advanceIndustryTypeBean = gson.fromJson(typeJson, AdvancedIndustryBean.class);
            /*把第一层数据全部添加到第一层布局*/
            advancedIndustryBeans.add(advanceIndustryTypeBean);
        }
        /*初始将第一项的数据加载进第二个recyclerView中*/
        advancedIndustryTypeDetailadapterList.addAll(advancedIndustryBeans.get(0).getContent());
    }

    @Override
    public View getView(Context context) {
        // The views must be bound before initView touches rcy1 and rcy2.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_advanced_social_code, null);
        ButterKnife.bind(this, view);

        // The asset text is returned directly, so it is fully read before getJson parses it.
        socialCodeJson = JsonUtils.readAssetFile(context, "social_code.json");

        getJson();



        initView();

        /*更新数据*/
        upAdapterData();


        return view;
    }

    /**
     * Both buttons close the dialog. Confirm first passes the full top-level list, and the
     * receiver reads each bean's select flag to learn what was ticked.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancle:
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onIndustriesLoaded(advancedIndustryBeans);
                }
                break;
        }
        mDialog.cancel();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        Window window = mDialog.getWindow();
        // Full width with a fixed 295dp height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(295));
    }

    /**
     * Moves the highlight without touching select flags. A rank-1 tap shows that item's children
     * on the right; a rank-2 tap only highlights within the right list; a rank-3 tap goes to
     * onItemClick.
     */
    @Override
    public void onSelectStatusClick(AdvancedIndustryBean liTreeNode, int position) {

        liTreeNode.setClicked(true);
        /*获取当前点击标签所在层*/
        if (liTreeNode.getRank() == 1) {
            advancedIndustryTypeDetailadapterList.clear();
            // position must index advancedIndustryBeans, so the left adapter must list items in
            // the same order.
            advancedIndustryTypeDetailadapterList.addAll(advancedIndustryBeans.get(position).getContent());
            advancedIndustryTypeDetailAdapter.notifyDataSetChanged();
            /* 更换当前点击标签状态*/
            for (AdvancedIndustryBean typebean : advancedIndustryBeans) {
                // Rows are matched by code, and every other top-level row loses its highlight.
                if (typebean.getCode() != liTreeNode.getCode()) {
                    typebean.setClicked(false);
                }
            }
            advancedIndustryTypeAdapter.notifyDataSetChanged();
        } else if (liTreeNode.getRank() == 2) {
            /*只单层设置点击状态即可*/
            for (AdvancedIndustryBean typebean : advancedIndustryTypeDetailadapterList) {
                if (typebean.getCode() != liTreeNode.getCode()) {
                    typebean.setClicked(false);
                }
            }
            advancedIndustryTypeDetailAdapter.notifyDataSetChanged();
        } else if (liTreeNode.getRank() == 3) {
            // onItemClick has no rank-3 branch, so for such a row only the clicked flag ends up
            // set.
            onItemClick(liTreeNode, position);
        }
    }

    /**
     * Toggles ticks. A rank-1 tick cascades to its children and grandchildren, a rank-2 tick
     * updates its parent, and rank-1 ticks are capped at five.
     */
    @Override
    public void onItemClick(AdvancedIndustryBean advancedIndustryBean, int position) {
        /*获取当前选中的标签长度*/
        int nubmberlength = 0;
        // Counts ticked top-level items before the toggle, for the limit below.
        for (AdvancedIndustryBean typebean :
                advancedIndustryBeans)

        {
            if (typebean.isSelect()) {
                nubmberlength++;
            }
        }


        if (advancedIndustryBean.getRank() == 1) {
            // With five already ticked, ticking a sixth shows a toast and returns; unticking a
            // ticked item still goes through.
            if (nubmberlength >= 5 && !advancedIndustryBean.isSelect()) {
                ToastHelper2.showToast("最多同时选择5个");
                return;
            }
        }

        advancedIndustryBean.setClicked(true);


        /*获取当前点击标签所在层*/
        if (advancedIndustryBean.getRank() == 1) {
            // Ticking a top-level item also shows its children on the right, so the cascade below
            // runs over that list.
            advancedIndustryTypeDetailadapterList.clear();
            advancedIndustryTypeDetailadapterList.addAll(advancedIndustryBeans.get(position).getContent());
            advancedIndustryBean.setSelect(!advancedIndustryBean.isSelect());

            /* 更换当前点击标签状态*/
            for (AdvancedIndustryBean item : advancedIndustryBeans) {
                if (item.getCode() != advancedIndustryBean.getCode()) {
                    item.setClicked(false);
                }
            }

            advancedIndustryTypeAdapter.notifyDataSetChanged();



            /*一级标签选中，二级标签默认选中*/
            for (AdvancedIndustryBean item : advancedIndustryTypeDetailadapterList) {
                // Children and grandchildren take the parent's new state; for example, unticking a
                // top-level item clears everything below it.
                item.setSelect(advancedIndustryBean.isSelect());
                /*如果默认选中二级标签，那么三级标签也默认选中*/
                for (AdvancedIndustryBean container : item.getContent()) {
                    container.setSelect(advancedIndustryBean.isSelect());
                }
            }

            advancedIndustryTypeDetailAdapter.notifyDataSetChanged();


        }
        /*点击二级标签*/
        else if (advancedIndustryBean.getRank() == 2) {
            // A rank-2 toggle does not change this item's own children.
            advancedIndustryBean.setSelect(!advancedIndustryBean.isSelect());

            /*只单层设置选中状态即可*/
            /*首先获取二级标签中选中状态的长度，确定一级标签的选中状态*/
            int secondtaglength = 0;
            // After the toggle, counts ticked siblings among the shown items and clears every
            // other sibling's highlight.
            for (AdvancedIndustryBean item : advancedIndustryTypeDetailadapterList) {

                if (item.getCode() != advancedIndustryBean.getCode()) {
                    item.setClicked(false);
                }

                if (item.isSelect()) {
                    secondtaglength++;
                }
            }
            advancedIndustryTypeDetailAdapter.notifyDataSetChanged();


            /*更新二级标签选中状态后，根据上面筛选选中的长度决定一级标签选中状态*/
            /*设置一级标签选中状态*/
            for (AdvancedIndustryBean item : advancedIndustryBeans) {
                // The parent is found by matching parentCode against top-level codes. It stays
                // ticked while any sibling is ticked, so unticking the last one unticks it.
                if (item.getCode() == advancedIndustryBean.getParentCode()) {
                    item.setSelect(secondtaglength > 0);
                    break;
                }
            }

            /*更新一级标签选中状态*/
            advancedIndustryTypeAdapter.notifyDataSetChanged();

            return;
        }


    }
}
