/*
 * Supplies the ViewPager with one ProductPage per TabAttach. On the first instantiateItem call it
 * builds every page at once and caches them in the same order as the tabs. Pages whose tab arrives
 * with an empty list start loadData right away. The constructor registers an observer for custom
 * notifications in the Ysf session. A DrawerListTemplate is routed to the page whose tab id
 * matches, and a BubbleListTemplate to the first page; in both cases only a page that is still
 * loading receives the data. Whoever owns the adapter must call setNotificationEnabled(false) to
 * unregister the observer.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.botproductlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.BotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.BubbleListTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.DrawerListTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.TabAttach;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：ViewPager的适配器
 */
public class ProductListPagerAdapter extends PagerAdapter {

    /**
     * Cache kept in the same index order as products; pages are created once and reused after
     * destroyItem.
     */
    private List<ProductPage> pages = new ArrayList<>(5);
    private final List<TabAttach> products;
    private BotProductDetailDialog.OnDoneListener selectListener;
    private final Context context;
    private final String shopId;

    public ProductListPagerAdapter(Context context, List<TabAttach> pages, String shopId) {
        this.context = context;
        this.products = pages;
        this.shopId = shopId;
        // The observer is registered as soon as the adapter exists, before any page is shown.
        setNotificationEnabled(true);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cache is still empty on the first call, so this builds every page in one pass.
        // Example: 3 tabs and position 0 creates pages 0, 1 and 2. selectListener is read at this
        // moment, so a listener set later never reaches these pages.
        if (pages.size() < position + 1) {
            for (int i = 0; i < products.size(); i++) {
                ProductPage productPage = new ProductPage(context, products.get(i), selectListener, shopId);
                pages.add(i, productPage);
                //列表为空时，请求数据
                if (products.get(i).getList().size() == 0) {
                    productPage.loadData();
                }

            }
        }
        container.addView(pages.get(position).getView());
        // The page's own view is the key object, which matches the identity check in
        // isViewFromObject.
        return pages.get(position).getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the ProductPage stays cached and is attached again later.
        container.removeView(pages.get(position).getView());
    }

    public void setSelectListener(BotProductDetailDialog.OnDoneListener listener) {
        this.selectListener = listener;
    }

    /**
     * 刷新产品列表
     */
    private void refreshProducts(DrawerListTemplate template) {
        String currentCategoryId = template.getTabId();
        TabAttach refreshPage = null;
        // If several tabs share the id, the last one wins. Tab ids must be non-null, because
        // equals is called on them.
        for (TabAttach tabAttach : template.getTabList()) {
            if (tabAttach.getTabId().equals(currentCategoryId)) {
                refreshPage = tabAttach;
            }
        }
        if (refreshPage == null) {
            return;
        }
        for (ProductPage page : pages) {
            if (page.getTabId().equals(currentCategoryId)) {
                // A page that has finished loading ignores the update.
                if (page.isLoading()) {
                    page.updateData(refreshPage);
                }
            }
        }
    }

    /**
     * 设置自定义通知监听
     */
    public void setNotificationEnabled(boolean register) {
        // true registers the observer and false unregisters it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    private Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Notifications from any other session type are ignored.
            if (message.getSessionType() != SessionTypeEnum.Ysf) {
                return;
            }

            Attachment attach = Attachment.parse(message.getContent());

            if (attach == null) {
                return;
            }
            if (!(attach instanceof BotAttachment)) {
                return;
            }
            BotAttachment botAttachment = (BotAttachment) attach;
            if (!(botAttachment.getTemplate() instanceof DrawerListTemplate)
                    && !(botAttachment.getTemplate() instanceof BubbleListTemplate)) {
                return;
            }
            if (botAttachment.getTemplate() instanceof DrawerListTemplate) {
                //商品分页
                DrawerListTemplate template = (DrawerListTemplate) botAttachment.getTemplate();
                refreshProducts(template);
            } else if (botAttachment.getTemplate() instanceof BubbleListTemplate) {
                //商品列表
                BubbleListTemplate template = (BubbleListTemplate) botAttachment.getTemplate();
                TabAttach tabAttach = new TabAttach();
                tabAttach.setList(template.getList());
                tabAttach.setAction(template.getAction());
                // A bubble-list result has no tab id, so it is wrapped in a new TabAttach and goes
                // only to the first page, and only while that page is loading.
                if (pages.size() > 0 && pages.get(0).isLoading()) {
                    pages.get(0).updateData(tabAttach);
                }
            }
        }
    };

    @Override
    public int getItemPosition(Object object) {
        //返回 POSITION_NONE，notifyDataSetChanged 后页面会重新创建
        return POSITION_NONE;
    }
}
