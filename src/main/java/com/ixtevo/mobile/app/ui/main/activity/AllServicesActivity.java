/*
 * Shows a banner carousel above a fixed list of service categories. initView builds a
 * non-scrolling list whose adapter holds two kinds of rows, TittleBean headings and AllServiceBean
 * groups, and fills it with six heading and group pairs. initData asks the presenter for banners.
 * When showBanners receives a non-empty list, it stores the list in the field, replaces the
 * locally stored banners through DataManager and starts the carousel. Banner taps are passed to
 * AppHelper.openBanner with the tapped position.
 */
package com.ixtevo.mobile.app.ui.main.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.data.DataManager;
import com.ixtevo.mobile.app.ui.main.GlideImageLoader;
import com.ixtevo.mobile.app.ui.main.adapter.AllServiceItemViewHolder;
import com.ixtevo.mobile.app.ui.main.adapter.AllServiceTittleViewHolder;
import com.ixtevo.mobile.app.ui.main.bean.AllServiceBean;
import com.ixtevo.mobile.app.ui.main.bean.BannerBean;
import com.ixtevo.mobile.app.ui.main.bean.ServiceDynamicBean;
import com.ixtevo.mobile.app.ui.main.bean.TittleBean;
import com.ixtevo.mobile.app.ui.main.contract.BannerContract;
import com.ixtevo.mobile.app.ui.main.presenter.BannerPresenterImpl;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.Logger2;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class AllServicesActivity extends BaseActivity<BannerContract.BannerPresenter> implements BannerContract.BannerView, OnBannerListener {
    /**
     * Set only by showBanners, with a non-empty list; until then it stays null and setupBanner
     * does nothing.
     */
    private List<BannerBean> bannerBeans;

    private RecyclerArrayAdapter<Object> adapter;
    /**
     * The adapter's view-type values; getViewType returns them and OnCreateViewHolder compares
     * against them.
     */
    private int itemViewType = 7,  tittleViewType = 8;
    @BindView(R.id.rv_services)
    EasyRecyclerView orderRecyclerView;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Builds the image URL list from bannerBeans, skipping any bean whose picture is null or
     * empty.
     */
    private void setupBanner() {
        if (!StringUtils.isListEmpty(bannerBeans)) {
            List<String> imageUrls = new ArrayList<>();
            for (BannerBean bean : bannerBeans) {
                if (!TextUtils.isEmpty(bean.getPicture())) {
                    imageUrls.add(bean.getPicture());
                }
            }
            // Exceptions from configuring or starting the carousel are caught and only logged, so
            // a bad banner does not stop the screen.
            try {
                banner.setImages(imageUrls)
                        .setImageLoader(new GlideImageLoader())
                        .setOnBannerListener(this)
                        .start();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    /**
     * The adapter must already exist, so this runs at the end of initView. Rows are added in
     * pairs, a TittleBean then an AllServiceBean group, and getViewType relies on that class
     * difference to pick each row's holder. For example, the first add gives position 0 a title
     * row and groupBean0 gives position 1 an item row. Each ServiceDynamicBean gets an icon
     * resource, a label, a code string and a flag.
     */
    private void loadServices() {
        adapter.add(new TittleBean("热门服务"));
        List<ServiceDynamicBean> list0 = new ArrayList<>();
        list0.add(new ServiceDynamicBean(R.drawable.icon_csl, "查公司", "0", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_cfx, "查风险", "2", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_zlb, "查老板", "3", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_cls, "搜律师", "4", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_zcc, "找财产", "5", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_zzq, "找债权", "6", false));

        // This entry and its copy in the third group are the only ones built with the flag set to
        // true.
        list0.add(new ServiceDynamicBean(R.drawable.icon_hkpg, "账款风险评估", "8", true));
        list0.add(new ServiceDynamicBean(R.drawable.icon_sstz, "诉讼投资", "9", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_jatg, "旧案托管", "10", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_dfls, "查对方律师", "11", false));
        list0.add(new ServiceDynamicBean(R.drawable.icon_jypg, "交易风险评估", "27", false));

        list0.add(new ServiceDynamicBean(R.drawable.icon_zqjc, "动态监测", "13", false));
        AllServiceBean groupBean0 = new AllServiceBean();
        groupBean0.setServiceDynamicBeans(list0);
        adapter.add(groupBean0);

        adapter.add(new TittleBean("交易防范"));
        List<ServiceDynamicBean> list1 = new ArrayList<>();
        list1.add(new ServiceDynamicBean(R.drawable.icon_csl, "查公司", "0", false));
        list1.add(new ServiceDynamicBean(R.drawable.icon_zlb, "查老板", "3", false));
        list1.add(new ServiceDynamicBean(R.drawable.icon_cfx, "查风险", "2", false));

        list1.add(new ServiceDynamicBean(R.drawable.icon_jypg, "交易风险评估", "27", false));
        list1.add(new ServiceDynamicBean(R.drawable.icon_ydjd, "异地尽调", "7", false));
        list1.add(new ServiceDynamicBean(R.drawable.icon_ys, "查司法优势", "12", false));

        AllServiceBean groupBean1 = new AllServiceBean();
        groupBean1.setServiceDynamicBeans(list1);
        adapter.add(groupBean1);

        adapter.add(new TittleBean("债权监管"));
        List<ServiceDynamicBean> list2 = new ArrayList<>();
        list2.add(new ServiceDynamicBean(R.drawable.icon_zqjc, "动态监测", "13", false));
        list2.add(new ServiceDynamicBean(R.drawable.icon_zzq, "找债权", "6", false));
        list2.add(new ServiceDynamicBean(R.drawable.icon_hkpg, "账款风险评估", "8", true));
        list2.add(new ServiceDynamicBean(R.drawable.icon_zqwt, "债权托管", "25", false));
        list2.add(new ServiceDynamicBean(R.drawable.icon_zqjs, "债权标的计算", "14", false));
        list2.add(new ServiceDynamicBean(R.drawable.icon_zcc, "找财产", "5", false));
        AllServiceBean groupBean2 = new AllServiceBean();
        groupBean2.setServiceDynamicBeans(list2);
        adapter.add(groupBean2);

        adapter.add(new TittleBean("债的实现"));
        List<ServiceDynamicBean> list3 = new ArrayList<>();
        list3.add(new ServiceDynamicBean(R.drawable.icon_ckhj, "催款函件", "15", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_ydjd, "异地尽调", "7", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_ajzd, "案件诊断", "26", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_lspp, "律师匹配", "16", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_sstz, "诉讼投资", "9", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_ajzx, "案件执行", "17", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_zcc, "找财产", "5", false));
        list3.add(new ServiceDynamicBean(R.drawable.icon_zzq, "找债权", "6", false));
        AllServiceBean groupBean3 = new AllServiceBean();
        groupBean3.setServiceDynamicBeans(list3);
        adapter.add(groupBean3);

        adapter.add(new TittleBean("案件助力"));
        List<ServiceDynamicBean> list4 = new ArrayList<>();
        list4.add(new ServiceDynamicBean(R.drawable.icon_ydjd, "异地尽调", "7", false));
        list4.add(new ServiceDynamicBean(R.drawable.icon_ayk, "案源库", "18", false));
        list4.add(new ServiceDynamicBean(R.drawable.icon_xsl, "悬赏令", "19", false));
        AllServiceBean groupBean4 = new AllServiceBean();
        groupBean4.setServiceDynamicBeans(list4);
        adapter.add(groupBean4);


        adapter.add(new TittleBean("法律工具"));
        List<ServiceDynamicBean> list5 = new ArrayList<>();
        list5.add(new ServiceDynamicBean(R.drawable.icon_sfcp, "司法裁判", "23", false));
        list5.add(new ServiceDynamicBean(R.drawable.icon_cfg, "查法规", "24", false));
        // These two entries use a color resource instead of an icon, an empty label and the code
        // "100", so they fill two slots with no visible service.
        list5.add(new ServiceDynamicBean(R.color.white, "", "100", false));
        list5.add(new ServiceDynamicBean(R.color.white, "", "100", false));
        list5.add(new ServiceDynamicBean(R.drawable.icon_zqjs, "债权标的计算", "22", false));
        list5.add(new ServiceDynamicBean(R.drawable.icon_tsjs, "天数计算", "28", false));
        list5.add(new ServiceDynamicBean(R.drawable.icon_ssf, "诉讼费计算", "20", false));
        list5.add(new ServiceDynamicBean(R.drawable.icon_lsf, "律师费计算", "21", false));
        AllServiceBean groupBean5 = new AllServiceBean();
        groupBean5.setServiceDynamicBeans(list5);
        adapter.add(groupBean5);
    }

    @Override
    public void OnBannerClick(int pos) {
        // The position is passed on unchanged to AppHelper.openBanner together with bannerBeans
        // and a fixed label.
        AppHelper.openBanner(this, bannerBeans, pos, "管理工具");
    }

    @Override
    protected void initData() {
        super.initData();
        // Calls super.initData first, then requests banners with argument 3; results arrive
        // through showBanners.
        mPresenter.loadBanners(3);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Overriding canScrollVertically to return false stops this layout manager from scrolling
        // the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        orderRecyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Group rows get AllServiceItemViewHolder; any other type, including unexpected
                // ones, falls back to the title holder.
                if (viewType == itemViewType) {
                    return new AllServiceItemViewHolder(parent, AllServicesActivity.this);
                } else if (viewType == tittleViewType) {
                    return new AllServiceTittleViewHolder(parent, AllServicesActivity.this);
                } else {
                    return new AllServiceTittleViewHolder(parent, AllServicesActivity.this);
                }
            }

            @Override
            public int getViewType(int position) {
                // mObjects is the adapter's backing list, so the row type follows each object's
                // class: AllServiceBean gives itemViewType 7 and anything else gives
                // tittleViewType 8.
                if (mObjects.get(position) instanceof AllServiceBean) {
                    return itemViewType;
                } else {
                    return tittleViewType;
                }
            }
        };
        orderRecyclerView.setAdapterWithProgress(adapter);
        // Called only after the adapter is attached, because loadServices adds rows straight to
        // it.
        loadServices();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_all_services;
    }

    @Override
    public void showBanners(List<BannerBean> body) {
        // A null or empty response leaves the current bannerBeans, the stored banners and the
        // carousel unchanged.
        if (!StringUtils.isListEmpty(body)) {
            bannerBeans = body;

            // Deleting all stored banners before the loop makes the store hold exactly this
            // response, not a mix with older rows.
            DataManager.getInstance().getBannerBeanDao().deleteAll();
            for (BannerBean bean : bannerBeans) {
                DataManager.getInstance().getBannerBeanDao().insert(bean);
            }

            setupBanner();
        }
    }

    @Override
    public BannerContract.BannerPresenter initPresenter() {
        // The presenter receives this activity as both its context and its view.
        return new BannerPresenterImpl(this, this);
    }

}
