/*
 * Shows a bottom-sheet dialog with three linked lists of provinces, cities and districts read from
 * the local region table, and lets the user tick regions at any level. getView loads the whole
 * region tree once, builds the three RecyclerViews and fills them. The first list holds every
 * province, while the other two show the children of the row last tapped. Ticking a row cascades
 * its state down to its children and recomputes each parent as ticked when at least one child is.
 * Selection lives in flags on bean objects shared by the tree and the shown lists, so confirm
 * hands the whole tree, not a filtered list, to the callback.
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
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.greendao.RegionCodeDao;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.AdvancedProvinceAdapter;
import com.ixtevo.mobile.app.ui.home.adapter.advanced.AdvancedProvinceListener;
import com.ixtevo.mobile.app.ui.home.bean.advanced.AdvancedProvinceBean;
import com.ixtevo.mobile.app.ui.main.bean.RegionCode;
import com.ixtevo.mobile.app.utils.RecycleViewUtil;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseAlertDialog;
import com.minevan.base.util.ToastHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as listener for all three adapters. onItemClick mainly changes which children are shown and
 * which row is highlighted, while onSelectStatusClick changes the select flags.
 */
public class AdvancedProvinceDialog extends BaseAlertDialog implements AdvancedProvinceListener {


    /*获取控件*/
    @BindView(R.id.rcy1)
    RecyclerView rcy1;
    @BindView(R.id.rcy2)
    RecyclerView rcy2;
    @BindView(R.id.rcy3)
    RecyclerView rcy3;

    /**
     * Root of the region tree: each province holds its cities as content and each city its
     * districts; getData fills it once.
     */
    private List<AdvancedProvinceBean> provinces = new ArrayList<>();
    /*****定义adapter************/
    private AdvancedProvinceAdapter provinceAdapter;
    private AdvancedProvinceAdapter cityAdapter;
    /**
     * Cities of the province last tapped. The entries are the same objects as in the tree, so
     * setting select here also updates provinces.
     */
    private List<AdvancedProvinceBean> cityadapterList = new ArrayList<>();
    private AdvancedProvinceAdapter countyAdapter;
    /**
     * Districts of the city last tapped, likewise shared with the tree, so ticks made here are
     * seen on confirm.
     */
    private List<AdvancedProvinceBean> countyadapterList = new ArrayList<>();

    /**
     * Receives the full province tree on confirm; when null, confirm only closes the dialog.
     */
    private ProvinceListCallback  listener;

    public AdvancedProvinceDialog(Context context,ProvinceListCallback listener) {

        super(context);
        this.listener = listener;
    }

    /**
     * 数据更新
     */
    private void upAdapterData() {
        // Needs the selectors created by initView and the lists filled by getData, so it must run
        // after both.
        provinceSelector.onDataLoaded(provinces);
        citySelector.onDataLoaded(cityadapterList);
        countySelector.onDataLoaded(countyadapterList);
    }

    /**
     * These stay null until initView runs; any call to upAdapterData before then fails.
     */
    private RecycleViewUtil<AdvancedProvinceBean> provinceSelector;
    private RecycleViewUtil<AdvancedProvinceBean> citySelector;
    private RecycleViewUtil<AdvancedProvinceBean> countySelector;

    /**
     * 初始化 recyclerView、adatper
     */
    private void initView() {
        // Each list gets its own layout manager, since a LinearLayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rcy1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rcy2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        rcy3.setLayoutManager(linearLayoutManager3);

        // A 1dp light divider between rows, with none after the last row; each RecyclerView gets
        // its own decoration instance.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F2F6F9"),
                ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(false);
        rcy1.addItemDecoration(itemDecoration);
        DividerDecoration itemDecoration2 = new DividerDecoration(Color.parseColor("#F2F6F9"),
                ScreenUtil.dip2px(1), 0, 0);
        itemDecoration2.setDrawLastItem(false);
        rcy2.addItemDecoration(itemDecoration2);
        DividerDecoration itemDecoration3 = new DividerDecoration(Color.parseColor("#F2F6F9"),
                ScreenUtil.dip2px(1), 0, 0);
        itemDecoration3.setDrawLastItem(false);
        rcy3.addItemDecoration(itemDecoration3);

        /*适配器*/
        provinceAdapter = new AdvancedProvinceAdapter(mContext, new ArrayList<>(), this);

        // The page callback does nothing; rows arrive only through onDataLoaded.
        provinceSelector = new RecycleViewUtil<>(null,
                rcy1, provinceAdapter, false, (page, pageSize) -> {}
        );

        // All three adapters report to this dialog, so a tap on any level arrives with the row's
        // bean and its position in that level's list.
        cityAdapter = new AdvancedProvinceAdapter(mContext, new ArrayList<>(), this);

        citySelector = new RecycleViewUtil<>(null, rcy2,
                cityAdapter, false, (page, pageSize) -> {});


        countyAdapter = new AdvancedProvinceAdapter(mContext, new ArrayList<>(), this);

        countySelector = new RecycleViewUtil<>(null,
                rcy3, countyAdapter, false, (page, pageSize) -> {});
    }

    /*查询所有provinces*/
    private void getData() {
        // Fetches every level-1 row not marked deleted; Level and Deleted are matched as strings.
        List<RegionCode> regionCodeList = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                .where(com.ixtevo.mobile.app.greendao.RegionCodeDao.Properties.Level.eq("1"),RegionCodeDao.Properties.Deleted.eq("0")).build().list();



        // Builds the tree with one query per province and one per city, so a load costs 1 + P + C
        // queries, all run synchronously. For example, 30 provinces with 300 cities gives 331
        // queries.
        for(RegionCode regionCode:regionCodeList) {
            List<RegionCode> regionCodesCity = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                    .where(com.ixtevo.mobile.app.greendao.RegionCodeDao.Properties.Level.eq("2"),
                            RegionCodeDao.Properties.Province.eq(regionCode.getProvince()),
                            RegionCodeDao.Properties.Deleted.eq("0")).build().list();

            List<AdvancedProvinceBean> cityContent =new ArrayList<>();

            for(RegionCode city:regionCodesCity){
                // A district must match both the city and the province of its parent row.
                List<RegionCode> regionCodesDis = DataManager.getRegionSession().getRegionCodeDao().queryBuilder()
                        .where(com.ixtevo.mobile.app.greendao.RegionCodeDao.Properties.Level.eq("3"),
                                RegionCodeDao.Properties.City.eq(city.getCity()),
                                RegionCodeDao.Properties.Province.eq(regionCode.getProvince()),
                                RegionCodeDao.Properties.Deleted.eq("0")).build().list();

                // Copies the city row into a bean with all three flags false; its districts are
                // attached after the inner loop.
                AdvancedProvinceBean city_insert=new AdvancedProvinceBean(city.getId(),
                        city.getBase(),city.getProvince(),city.getCity(),city.getDistrict(),city.getAreaCode(),
                        city.getCreateTime(),city.getUpdateTime(),city.getDeleted(),city.getLevel(),city.getFirstChar(),
                        city.getCitySpell(),city.getProvinceCode(),city.getCityCode(),city.getDistrictCode(),
                        false,false,false,null);

                List<AdvancedProvinceBean> districtContent =new ArrayList<>();

                for(RegionCode district:regionCodesDis){
                    AdvancedProvinceBean district_insert=new AdvancedProvinceBean(district.getId(),
                            district.getBase(),district.getProvince(),district.getCity(),district.getDistrict(),district.getAreaCode(),
                            district.getCreateTime(),district.getUpdateTime(),district.getDeleted(),district.getLevel(),district.getFirstChar(),
                            district.getCitySpell(),district.getProvinceCode(),district.getCityCode(),district.getDistrictCode(),
                            false,false,false,null);
                    districtContent.add(district_insert);
                }

                city_insert.setContent(districtContent);
                cityContent.add(city_insert);
            }

            // The province bean is created only once its cities are complete. It is appended in
            // query order, which sets the position index the click handlers use with provinces.
            AdvancedProvinceBean region_insert=new AdvancedProvinceBean(regionCode.getId(),
                    regionCode.getBase(),regionCode.getProvince(),regionCode.getCity(),regionCode.getDistrict(),regionCode.getAreaCode(),
                    regionCode.getCreateTime(),regionCode.getUpdateTime(),regionCode.getDeleted(),regionCode.getLevel(),regionCode.getFirstChar(),
                    regionCode.getCitySpell(),regionCode.getProvinceCode(),regionCode.getCityCode(),regionCode.getDistrictCode(),
                    false,false,false,cityContent);
            provinces.add(region_insert);
        }

        // Seeds the first view with the first province's cities and that first city's districts.
        // Throws IndexOutOfBoundsException if no provinces load or if the first province has no
        // cities.
        cityadapterList.addAll(provinces.get(0).getContent());
        countyadapterList.addAll(provinces.get(0).getContent().get(0).getContent());
    }

    @Override
    public View getView(Context context) {
        // The views must be bound before initView, which uses rcy1 to rcy3.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_advanced_industry, null);
        ButterKnife.bind(this, view);

        // The data is loaded before the adapters exist, and upAdapterData pushes it to them
        // afterwards.
        getData();



        initView();

        /*更新数据*/
        upAdapterData();


        return view;
    }

    /**
     * Both buttons close the dialog. Confirm first passes the whole tree, and the receiver reads
     * each bean's select flag to learn what was ticked.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancle:
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    listener.onProvincesLoaded(provinces);
                }
                break;
        }
        mDialog.cancel();
    }

    @Override
    protected int getGravity() {
        // Anchors the dialog to the bottom of the screen, and the down-up style animates its
        // entry.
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
     * Toggles a row's tick and keeps the levels consistent. Level 1 cascades to all its cities and
     * districts; level 2 cascades to its districts and updates its province; level 3 updates its
     * city and province. position must be the row's index in that level's list.
     */
    @Override
    public void onSelectStatusClick( AdvancedProvinceBean provinceBean,int position) {

        // Counts ticked provinces before anything changes, for the five-province limit below.
        int provinceselectNumber=0;
        for(AdvancedProvinceBean province :provinces){
            if(province.isSelect()){
                provinceselectNumber++;
            }
        }


        if (provinceBean.getLevel()==1) {

            // With five provinces ticked, tapping an unticked one shows a toast and returns, while
            // tapping a ticked one carries on and unticks it. Only level-1 taps are checked here.
            if (provinceselectNumber >= 5 && !provinceBean.isSelect()) {
                ToastHelper2.showToast("最多同时选择5个省份");
                return;
            }
        }

        provinceBean.setClicked(true);


        /*点击省份一键全选*/
        if (provinceBean.getLevel()==1) {
            // A province tap also shows its cities, so the city list is swapped before the cascade
            // runs over it.
            cityadapterList.clear();
            // position indexes provinces, so the province adapter must list it in the same
            // order.
            cityadapterList.addAll(provinces.get(position).getContent());
            provinceBean.setSelect(!provinceBean.isSelect());

            /*更换当前点击省份状态*/
            for (AdvancedProvinceBean item : provinces) {
                // Rows are matched by id, so only the tapped province keeps its clicked highlight.
                if (!item.getId().equals(provinceBean.getId())) {
                    item.setClicked(false);
                }
            }

            provinceAdapter.notifyDataSetChanged();


            /*选中所有的City和区县*/
            for(AdvancedProvinceBean item :cityadapterList){
                item.setSelect(provinceBean.isSelect());
                /*选中所有的区县*/
                for(AdvancedProvinceBean count:item.getContent()){
                    count.setSelect(provinceBean.isSelect());
                }
            }

            cityAdapter.notifyDataSetChanged();

            // Resets the district list to the first city's districts; throws if the province has
            // no cities.
            countyadapterList.clear();
            countyadapterList.addAll(cityadapterList.get(0).getContent());

            countyAdapter.notifyDataSetChanged();

            return;
        }


        /*点击城市选中当前城市下的所有区县*/
        if (provinceBean.getLevel()==2) {
            // position indexes cityadapterList, so the city adapter must list cities in the same
            // order.
            countyadapterList.clear();
            countyadapterList.addAll(cityadapterList.get(position).getContent());
            provinceBean.setSelect(!provinceBean.isSelect());

            // Counts ticked cities in the shown list after this toggle, to decide the province's
            // state.
            int selectcitynumber=0;
            /*更换其他城市的点击状态，并统计选中的城市数量*/
            for (AdvancedProvinceBean item : cityadapterList) {
                if (!item.getId().equals(provinceBean.getId())) {
                    item.setClicked(false);
                }
                if(item.isSelect()){
                    selectcitynumber++;
                }
            }
            cityAdapter.notifyDataSetChanged();

            /*区县的选中状态跟随当前城市*/
            for(AdvancedProvinceBean item :countyadapterList){
                // All districts of the tapped city follow its new state.
                item.setSelect(provinceBean.isSelect());
            }

            /*判断当前选中城市对应的省份状态*/
            for(AdvancedProvinceBean province :provinces){
                // The parent province is found by provinceCode and stays ticked while at least one
                // of its shown cities is ticked, so unticking the last ticked city unticks the
                // province.
                if(province.getProvinceCode().equals(provinceBean.getProvinceCode())){
                    province.setSelect(selectcitynumber>0);
                    break;
                }
            }

            provinceAdapter.notifyDataSetChanged();


            countySelector.onDataLoaded(countyadapterList);



            return;
        }




        /*一键点击代替多选，只需要获取当前选中区县的状态*/
        if (provinceBean.getLevel()==3) {

            /*设置点击区县选择状态*/
            provinceBean.setSelect(!provinceBean.isSelect());

            /*查询所有区县选择状态，找到当前点击区县的父级城市*/
            int countynumber=0;
            // Counts ticked districts among those shown, which are all children of one city.
            for(AdvancedProvinceBean item :countyadapterList){
                if(item.isSelect()){
                    countynumber++;
                }
            }

           // guard holds the parent city found by cityCode; if no shown city matches, the province
           // is left unchanged.
           AdvancedProvinceBean guard=null;
            for(AdvancedProvinceBean item :cityadapterList){
                if(provinceBean.getCityCode().equals(item.getCityCode())){
                    item.setSelect(countynumber>0);
                    guard=item;
                    break;
                }
            }

            /*查询父级城市勾选状态*/
            int citynumber=0;
            // Counts ticked cities after the parent city was updated, so one district tick can
            // tick both the city and the province. Example: ticking a district under an unticked
            // city in an unticked province gives countynumber 1, which ticks the city, then
            // citynumber 1, which ticks the province.
            for(AdvancedProvinceBean item :cityadapterList){
                if(item.isSelect()){
                    citynumber++;
                }
            }

            /*设置对应省份的勾选状态*/
            if(guard!=null){
                for(AdvancedProvinceBean item :provinces){
                    if(item.getProvinceCode().equals(guard.getProvinceCode())){
                        item.setSelect(citynumber>0);
                        break;
                    }
                }
            }



            // All three lists refresh because one district tap can change a row on every level.
            countyAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            provinceAdapter.notifyDataSetChanged();
            return;
        }



    }


    /**
     * Handles a tap on a row's body. Level 1 and level 2 only change which children are shown and
     * which row is highlighted, leaving select flags alone; a level-3 tap is treated as a tick.
     */
    @Override
    public void onItemClick( AdvancedProvinceBean provinceBean,int position) {

        provinceBean.setClicked(true);

        if (provinceBean.getLevel()==1) {
            cityadapterList.clear();
            // Shows the tapped province's cities and its first city's districts; throws if that
            // province has no cities.
            cityadapterList.addAll(provinces.get(position).getContent());
            cityAdapter.notifyDataSetChanged();


            /*搜索第一个城市下的所有区县展示*/
            countyadapterList.clear();
            countyadapterList.addAll(cityadapterList.get(0).getContent());

            countyAdapter.notifyDataSetChanged();


            /* 更换当前点击省份状态*/
            for (AdvancedProvinceBean item : provinces) {
                if (!item.getId().equals(provinceBean.getId())) {
                    item.setClicked(false);
                }
            }

            provinceAdapter.notifyDataSetChanged();
            return;
        }

        /*只显示当前城市下所有区县*/
        if (provinceBean.getLevel()==2) {
            countyadapterList.clear();
            // position indexes the current city list; the tapped city's districts replace those
            // shown.
            countyadapterList.addAll(cityadapterList.get(position).getContent());

            /*更新区县信息*/
            countySelector.onDataLoaded(countyadapterList);

            /* 更换当前点击城市状态 */
            for (AdvancedProvinceBean item : cityadapterList) {
                if (!item.getId().equals(provinceBean.getId())) {
                    item.setClicked(false);
                }
            }

            cityAdapter.notifyDataSetChanged();
            return;
        }


        if (provinceBean.getLevel()==3) {
            // Districts have no children to show, so a body tap toggles the tick exactly as a tick
            // tap does.
            onSelectStatusClick(provinceBean,position);
            return;
        }



    }
}
