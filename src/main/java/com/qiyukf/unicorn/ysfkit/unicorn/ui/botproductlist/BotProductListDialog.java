/*
 * Shows a bottom-anchored, full-screen dialog with up to four tab labels above a ViewPager that
 * holds one page per TabAttach. The constructor counts the tabs, then findViews sizes the
 * indicator line to screenWidth / productCount and wires the clicks and the page listener. After
 * that, refreshContent either shows emptyText or builds the ProductListPagerAdapter. Tab clicks
 * and swipes both move the pager. They also update currentIndex, which updateIndicator uses as the
 * base position while a swipe is in progress. cancel() turns off the adapter's notification
 * observer before dismissing. setProductSelectListener must be called before the pager first lays
 * out its pages, because the pages take the listener when they are created.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botproductlist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.log.Logger2;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ButtonAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.TabAttach;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.ViewPagerFixed;

import java.util.List;

/**
 * 描    述：订单商品显示列表
 */
public class BotProductListDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private ImageView closeView;
    private TextView tab1View;
    private TextView tab2View;
    private TextView tab3View;
    private TextView tab4View;

    private LinearLayout contentLayout;

    /**
     * Underline under the selected tab; it moves by changing its left margin, one tab width per
     * page.
     */
    private ImageView indicatorLine;

    private ViewPagerFixed viewPager;
    private View rootView;
    private int screenWidth;
    /**
     * Tab count, fixed in the constructor and used as the divisor for the tab width. Example: 1080
     * px screen and 3 tabs gives 360 px.
     */
    private int productCount = 0;
    private TextView emptyView;

    private ProductListPagerAdapter pagerAdapter;

    private List<TabAttach> products;
    private String shopId;
    private String emptyText;
    /**
     * Page the indicator treats as settled; updated by onPageSelected and by tab clicks.
     */
    private int currentIndex = 0;
    private Context context;
    private LinearLayout tabParent;

    public BotProductListDialog(Context context, List<TabAttach> list) {
        // The title and the empty-state text both become empty strings.
        this(context, list, "", "");
    }

    @Override
    public void cancel() {
        // Stops the adapter's custom-notification observer so the closed dialog no longer receives
        // page updates.
        if (pagerAdapter != null) {
            pagerAdapter.setNotificationEnabled(false);
        }
        this.dismiss();
    }

    public BotProductListDialog(@NonNull Context context, List<TabAttach> list, String shopId, String emptyText) {
        super(context, R.style.ysf_popup_dialog_style);
        this.products = list;
        // The list must be non-null here, because its size is read before any null check.
        productCount = products.size();
        this.shopId = shopId;
        this.emptyText = emptyText;
        this.context = context;
        ButtonAttach attach=new ButtonAttach();

        initContentView();
    }


    private void initContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_product_and_order_list, null);
        setContentView(rootView);
        setCancelable(false);
        findViews();
        refreshContent();
    }

    private void refreshContent() {
        // The shopId argument is what appears as the dialog title.
        titleView.setText(shopId);
        // With no tabs no adapter is made, so pagerAdapter stays null and setProductSelectListener
        // ignores the listener.
        if (products == null || products.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(emptyText);
            indicatorLine.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            return;
        }
        bindTabTitles();
        // A single tab gets no underline, since there is nothing to switch between.
        if (productCount <= 1) {
            //只有一个tab时，不显示指示条
            indicatorLine.setVisibility(View.GONE);
        } else {
            indicatorLine.setVisibility(View.VISIBLE);
        }
        // emptyText goes into the adapter's third parameter, which the adapter hands on to every
        // page.
        pagerAdapter = new ProductListPagerAdapter(context, products, emptyText);
        viewPager.setAdapter(pagerAdapter);
        // Page 0 is highlighted directly here so the initial colors match the initial item.
        resetTabColors();
        tab1View.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
        viewPager.setCurrentItem(0);
    }

    /**
     * 绑定标题
     */
    private void bindTabTitles() {
        if (products.size() > 0) {
            // Only the first tab's name is checked; an empty first name hides the whole tab bar
            // even if later names are set.
            if (TextUtils.isEmpty(products.get(0).getTabName())) {
                //第一个tab如果为空，则整个标题栏隐藏
                tabParent.setVisibility(View.GONE);
            } else {
                tabParent.setVisibility(View.VISIBLE);
            }
        } else {

            tabParent.setVisibility(View.GONE);
        }
        if (products.size() >= 1) {
            tab1View.setVisibility(View.VISIBLE);
            tab1View.setText(products.get(0).getTabName());
        } else {
            tab1View.setVisibility(View.GONE);
        }
        // Tabs 2–4 are only ever made visible, never hidden here, so with fewer tabs they keep the
        // visibility set in the layout. Entries after the fourth get pages but no tab label.
        if (products.size() >= 2) {
            tab2View.setVisibility(View.VISIBLE);
            tab2View.setText(products.get(1).getTabName());
        }

        if (products.size() >= 3) {
            tab3View.setVisibility(View.VISIBLE);
            tab3View.setText(products.get(2).getTabName());
        }

        if (products.size() >= 4) {
            tab4View.setVisibility(View.VISIBLE);
            tab4View.setText(products.get(3).getTabName());
        }
    }

    //初始化tab 文字颜色
    private void resetTabColors() {
        tab1View.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        tab2View.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        tab3View.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
        tab4View.setTextColor(context.getResources().getColor(R.color.ysf_black_333333));
    }

    private void findViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_content);
        titleView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_title);
        closeView = (ImageView) rootView.findViewById(R.id.ysf_iv_dialog_product_list_close);
        tab1View = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab1);
        tab2View = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab2);
        tab3View = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab3);
        tab4View = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_tab4);
        indicatorLine = (ImageView) rootView.findViewById(R.id.ysf_im_dialog_product_list_line);
        //处理下划线宽度

        //下划线宽度为屏幕宽度除以tab数量
        screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
        // With zero tabs the layout's own width is kept.
        if (productCount != 0) {
            layoutParams.width = screenWidth / productCount;
        }

        indicatorLine.setLayoutParams(layoutParams);

        viewPager = (ViewPagerFixed) rootView.findViewById(R.id.ysf_vp_dialog_product_list);
        emptyView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_product_list_empty);
        tabParent = (LinearLayout) rootView.findViewById(R.id.ysf_ll_dialog_product_list_tab_parent);
        closeView.setOnClickListener(this);
        tab1View.setOnClickListener(this);
        tab2View.setOnClickListener(this);
        tab3View.setOnClickListener(this);
        tab4View.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Logger2.log("position:" + position + "currentIndex:" + currentIndex + "offset" + positionOffset);

                // Called on every scroll frame; the indicator follows the finger rather than
                // jumping on release.
                updateIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int i) {
                // All four tabs are reset and then one is highlighted. A page index above 3 has no
                // tab, so no tab stays highlighted.
                resetTabColors();
                switch (i) {
                    case 0:
                        tab1View.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                        break;
                    case 1:
                        tab2View.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                        break;
                    case 2:
                        tab3View.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                        break;
                    case 3:
                        tab4View.setTextColor(context.getResources().getColor(R.color.ysf_blue_337EFF));
                        break;
                    default:
                        break;
                }
                // Set last so later scroll callbacks measure from the newly selected page.
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ysf_iv_dialog_product_list_close) {
            cancel();
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab1) {
            // A tap places the underline at once instead of waiting for scroll callbacks. It also
            // sets currentIndex so the scroll frames that follow keep the right base.
            viewPager.setCurrentItem(0);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
            layoutParams2.leftMargin = 0;
            indicatorLine.setLayoutParams(layoutParams2);

            currentIndex = 0;

        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab2) {
            viewPager.setCurrentItem(1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
            layoutParams2.leftMargin = screenWidth / productCount;
            indicatorLine.setLayoutParams(layoutParams2);
            currentIndex = 1;
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab3) {
            viewPager.setCurrentItem(2);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
            // Example: 1080 px and 4 tabs gives 270 px per tab, so the third tab's margin is 540.
            layoutParams2.leftMargin = (screenWidth / productCount) * 2;
            indicatorLine.setLayoutParams(layoutParams2);
            currentIndex = 2;
        } else if (view.getId() == R.id.ysf_tv_dialog_product_list_tab4) {
            viewPager.setCurrentItem(3);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
            layoutParams2.leftMargin = (screenWidth / productCount) * 3;
            indicatorLine.setLayoutParams(layoutParams2);
            currentIndex = 3;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen and is anchored at the bottom, with a custom enter/exit
        // animation.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.ysf_product_dialogWindowAnim);
    }

    /**
     * Has an effect only after a non-empty list was set; otherwise pagerAdapter is null.
     */
    public void setProductSelectListener(BotProductDetailDialog.OnDoneListener listener) {
        // Does nothing when the list was empty, because no adapter was made in that case.
        if (pagerAdapter != null) {
            pagerAdapter.setSelectListener(listener);
        }
    }

    /**
     * ViewPager reports position as the page at the left edge of the scroll. When position equals
     * currentIndex the user is moving toward the next page, and the underline goes right by offset
     * × tabWidth. When position is currentIndex − 1 the user is moving back, and it goes left by
     * (1 − offset) × tabWidth. Example: 1080 px, 4 tabs, currentIndex 1, position 0, offset 0.25
     * gives 270 − 0.75 × 270 = 67.5, truncated to 67. Pairs not listed leave the margin unchanged.
     */
    private void updateIndicator(int position, float positionOffset) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorLine.getLayoutParams();
        if (currentIndex == 0 && position == 0) {
            // The base term uses integer division and the step uses floating-point division. With
            // 1000 px and 3 tabs the base is 333 and the step is 333.33…
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (screenWidth * 1.0 / productCount) * positionOffset);
        } else if (currentIndex == 1 && position == 0) {
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (-(1 - positionOffset) * (screenWidth * 1.0 / productCount)));
        } else if (currentIndex == 1 && position == 1) {
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (screenWidth * 1.0 / productCount) * positionOffset);
        } else if (currentIndex == 2 && position == 1) {
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (-(1 - positionOffset) * (screenWidth * 1.0 / productCount)));
        } else if (currentIndex == 2 && position == 2) {
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (screenWidth * 1.0 / productCount) * positionOffset);
        } else if (currentIndex == 3 && position == 2) {
            layoutParams.leftMargin = (int) (currentIndex * (screenWidth / productCount) + (-(1 - positionOffset) * (screenWidth * 1.0 / productCount)));
        }

        indicatorLine.setLayoutParams(layoutParams);
    }

}
