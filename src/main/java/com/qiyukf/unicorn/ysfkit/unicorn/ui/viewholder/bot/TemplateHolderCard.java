/*
 * Shows a bot message whose attachment is a CardLayoutTemplate: a title, an inline list of card
 * rows and, when the template has an action, a footer button. Footer and row clicks go to
 * CardActionHandler with this holder as its callback. showCardListPopup opens a dimmed popup with
 * the same rows in a pull-to-load list. Each load-more sends a CardRequest, then waits for a
 * pushed custom notification carrying the next CardLayoutTemplate page, which is appended to the
 * popup list. The send callback and the notification observer share the awaitingCardList flag and
 * the actionTarget/actionParams cursor; the observer is registered only while the popup is open.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.ui.viewholder.bot;

import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.BaseMessageViewHolder;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.Attachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.BotAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.bot.CardRequest;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.template.CardLayoutTemplate;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionHelper3;
import com.qiyukf.unicorn.ysfkit.unicorn.session.SessionManager;
import com.qiyukf.unicorn.ysfkit.unicorn.ui.activity.CardPopupActivity;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ToastUtil;
import com.qiyukf.unicorn.ysfkit.unicorn.util.ViewUtils;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.ysfkit.unicorn.widget.pulltorefresh.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class TemplateHolderCard extends BaseMessageViewHolder implements View.OnClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshLayout.OnRefreshListener2, CardActionHandler.Callback {

    /**
     * List adapter over card rows, backed by its own ArrayList, so later changes to a caller's
     * list do not reach it. The inline flag is passed to every CardHolder it creates and from
     * there to CardRender.
     */
    private static class CardAdapter extends BaseAdapter {

        private List<CardLayoutTemplate.CardRow> rows;

        private boolean inline;

        public CardAdapter(boolean inline) {
            this.rows = new ArrayList<>();
            this.inline = inline;
        }

        /**
         * Appends rows for paging; a null list makes addAll throw a NullPointerException. The
         * caller must call notifyDataSetChanged afterwards.
         */
        public void addRows(List<CardLayoutTemplate.CardRow> rows) {
            this.rows.addAll(rows);
        }

        /**
         * Replaces all rows. A rebound or reopened list therefore starts from the template's own
         * rows rather than adding to earlier pages.
         */
        public void setRows(List<CardLayoutTemplate.CardRow> rows) {
            this.rows.clear();
            addRows(rows);
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public CardLayoutTemplate.CardRow getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CardHolder cardHolder;
            // Recycled row views keep their CardHolder in the view tag, so inflation and view
            // lookups happen once per view.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_view_holder_card, parent, false);
                cardHolder = new CardHolder(convertView, inline);
                convertView.setTag(cardHolder);
            } else {
                cardHolder = (CardHolder) convertView.getTag();
            }
            cardHolder.bind(getItem(position));
            // Only the last row hides its divider: with 3 rows, positions 0 and 1 show it and
            // position 2 does not.
            cardHolder.setDividerVisible(position < rows.size() - 1);
            return convertView;
        }
    }

    /**
     * Binds one card row into a recycled row view: a container filled with element layouts and a
     * divider below.
     */
    static class CardHolder {

        private LinearLayout container;

        private View divider;

        private boolean inline;

        CardHolder(View convertView, boolean inline) {
            this.inline = inline;
            container = (LinearLayout) convertView.findViewById(R.id.ysf_holder_card_container);
            divider = convertView.findViewById(R.id.ysf_holder_card_divider);
        }

        void bind(CardLayoutTemplate.CardRow row) {
            // A recycled view still holds the previous row's children, so they are cleared before
            // new ones are added.
            container.removeAllViews();
            for (List<CardLayoutTemplate.CardElement> rowList : row.getList()) {
                // Each inner list becomes its own inflated sub-layout. Its size is passed to
                // CardRender.render for every element, so render knows how many elements share
                // that sub-layout.
                LinearLayout container = (LinearLayout) LayoutInflater.from(this.container.getContext()).inflate(R.layout.ysf_message_item_card_layout, this.container, false);
                for (CardLayoutTemplate.CardElement element : rowList) {
                    CardRender.render(element, container, rowList.size(), inline);
                }
                this.container.addView(container);
            }
        }

        void setDividerVisible(boolean visible) {
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private TextView titleView;

    private ListView cardListView;

    private View footerLayout;

    private TextView footerText;

    private View popupPlaceholder;

    private View popupCloseView;

    private PopupWindow popupWindow;

    private PullToRefreshLayout popupRefreshLayout;

    private PullableListView popupListView;

    private CardAdapter popupAdapter;

    private CardAdapter inlineAdapter;

    private CardLayoutTemplate template;

    /**
     * Cursor for the next page request. It is seeded from the template action and replaced by each
     * pushed page that still has an action.
     */
    private String actionTarget;

    private String actionParams;

    /**
     * Set only after a load-more request has been sent successfully. It is cleared when a page
     * arrives or the popup closes, so pushes at other times are ignored.
     */
    private boolean awaitingCardList;

    private Observer<CustomNotification> cardObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // 只在加载更多的请求发出后处理回推的卡片列表
            if (!awaitingCardList) {
                return;
            }
            // Only Ysf-session notifications whose content parses to a BotAttachment carrying a
            // CardLayoutTemplate are treated as a page.
            if (notification.getSessionType() != SessionTypeEnum.Ysf) {
                return;
            }
            Attachment attachment = Attachment.parse(notification.getContent());
            if (attachment == null) {
                return;
            }
            if (!(attachment instanceof BotAttachment)) {
                return;
            }
            BotAttachment command = (BotAttachment) attachment;
            if (!(command.getTemplate() instanceof CardLayoutTemplate)) {
                return;
            }
            // Cleared before the page is applied, so a second matching push for the same request
            // is not appended again.
            awaitingCardList = false;
            CardLayoutTemplate result = (CardLayoutTemplate) command.getTemplate();
            popupAdapter.addRows(result.getList());
            popupAdapter.notifyDataSetChanged();
            // A page with no action, or with no rows, ends paging: pulling is switched off and
            // loadFinished is given 2.
            if (result.getAction() == null || result.getList().isEmpty()) {
                popupListView.setCanPull(false, false);
                popupRefreshLayout.loadFinished(2);
            } else {
                // Store the next-page cursor, then give loadFinished 0 so further loads stay
                // possible.
                actionTarget = result.getAction().getTarget();
                actionParams = result.getAction().getParams();
                popupRefreshLayout.loadFinished(0);
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.ysf_message_item_bot_list;
    }

    @Override
    protected void findContentViews() {
        titleView = (TextView) findView(R.id.ysf_tv_bot_list_title);
        cardListView = (ListView) findView(R.id.ysf_lv_bot_list);
        footerLayout = findView(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findView(R.id.ysf_bot_footer_text);
        // Created once per holder and refilled with setRows on each bind.
        inlineAdapter = new CardAdapter(true);
    }

    @Override
    public void onClick(View v) {
        if (v == footerText) {
            // When isMessageValid returns false, only "url" actions still run. This listener is
            // set only when the template has an action.
            if (!isMessageValid() && !template.getAction().getType().equals("url")) {
                ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
                return;
            }
            CardActionHandler.handleAction(template.getAction(), this);
        } else if (v == popupCloseView || v == popupPlaceholder) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // context is cast to Activity here and in showCardListPopup. This restores the 0.3 window
        // dim set when the popup was shown.
        Window window = ((Activity) context).getWindow();
        ViewUtils.setWindowAlpha(window, 1.0f);
        // Unregistering and clearing the flag means a reply that arrives after the popup closes is
        // dropped.
        observeCardNotifications(false);
        this.awaitingCardList = false;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // A server session id of 0 stops the request: loadFinished(1) ends the spinner and a toast
        // tells the user that loading more is disabled.
        if (SessionManager.getInstance().getServerSessionId(message.getSessionId()) == 0) {
            popupRefreshLayout.loadFinished(1);
            ToastUtil.showShort(R.string.ysf_bot_load_more_disabled);
            return;
        }
        CardRequest request = new CardRequest();
        request.setTarget(actionTarget);
        request.setParams(actionParams);
        request.setTemplateId("card_layout");
        // The request carries the current cursor. The page itself arrives later through
        // cardObserver, not through this callback.
        SessionHelper3.sendCustomNotification2(request, message.getSessionId(), false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int i, Void aVoid, Throwable throwable) {
                        // Only result code 200 arms the observer; any other code clears the flag
                        // and ends the load with loadFinished(1).
                        if (i == 200) {
                            awaitingCardList = true;
                            return;
                        }
                        awaitingCardList = false;
                        popupRefreshLayout.loadFinished(1);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is read from parent, so the same handler serves both the inline list and the
        // popup list.
        CardLayoutTemplate.CardAction action = ((CardAdapter) parent.getAdapter()).getItem(position).getAction();
        if (!isMessageValid() && !action.getType().equals("url")) {
            ToastUtil.showShort(R.string.ysf_robot_msg_invalid);
            return;
        }
        CardActionHandler.handleAction(action, this);
        // After handling, a tap in the popup closes it unless the action type is "popup".
        if (parent == popupListView && !TextUtils.equals(action.getType(), "popup")) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void bindContent() {
        // Assumes the message attachment is a CardLayoutTemplate; any other attachment type throws
        // a ClassCastException here.
        this.template = (CardLayoutTemplate) this.message.getAttachment();
        titleView.setText(template.getLabel());
        inlineAdapter.setRows(template.getList());
        cardListView.setAdapter(inlineAdapter);
        cardListView.setOnItemClickListener(this);
        // Recycled holders may carry an action-less template, so the footer is hidden explicitly.
        // The click listener set earlier stays attached but cannot be reached while the footer is
        // hidden.
        if (template.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(template.getAction().getLabel());
            footerText.setOnClickListener(this);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCardListPopup() {
        // Does nothing when the adapter's event listener refuses clicks.
        if (!getAdapter().getEventListener().isClickAllowed()) {
            return;
        }
        // A new PopupWindow is built for every opening. The adapter is reused through
        // getPopupAdapter.
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 80% of screen height: a 2000 px screen gives a 1600 px popup.
        popupWindow.setHeight((int) (ScreenUtils.getScreenHeight() * 0.8));
        popupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.ysf_popup_window_bot_list, null));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.ysf_dialog_window_animation_style);
        View decorView = ((Activity) context).getWindow().getDecorView();
        View root = decorView.findViewById(android.R.id.content);
        // Anchored to the activity's content view at the bottom, centred horizontally.
        popupWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Window window = ((Activity) context).getWindow();
        ViewUtils.setWindowAlpha(window, 0.3f);
        // The views are looked up after the content view is set. This relies on the template
        // having a non-null action for the title and cursor.
        initPopupViews();
        observeCardNotifications(true);
        getAdapter().getEventListener().shouldCollapseInputPanel();
    }

    /**
     * Created lazily and kept for the holder's lifetime. initPopupViews resets its rows on every
     * opening.
     */
    private CardAdapter getPopupAdapter() {
        if (popupAdapter == null) {
            popupAdapter = new CardAdapter(false);
        }
        return popupAdapter;
    }

    private void initPopupViews() {
        popupPlaceholder = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_placeholder);
        TextView popupTitle = (TextView) popupWindow.getContentView().findViewById(R.id.ysf_bot_list_title);
        popupCloseView = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_close);
        popupRefreshLayout = (PullToRefreshLayout) popupWindow.getContentView().findViewById(R.id.ysf_ptr_layout_bot_list);
        popupListView = (PullableListView) popupWindow.getContentView().findViewById(R.id.ysf_lv_bot_list);
        popupTitle.setText(template.getAction().getTitle());
        popupPlaceholder.setOnClickListener(this);
        popupCloseView.setOnClickListener(this);
        popupListView.setOnItemClickListener(this);
        // Each opening resets the cursor to the template action, discarding progress from a
        // previous popup.
        actionTarget = template.getAction().getTarget();
        actionParams = template.getAction().getParams();
        popupAdapter = getPopupAdapter();
        popupAdapter.setRows(template.getList());
        popupListView.setAdapter(popupAdapter);
        // Pulling starts enabled in the second direction only. cardObserver switches both off when
        // paging ends.
        popupListView.setCanPull(false, true);
        popupRefreshLayout.setOnRefreshListener(this);
    }

    private void observeCardNotifications(boolean register) {
        // true adds the observer and false removes it. The calls are paired by showCardListPopup
        // and onDismiss.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(cardObserver, register);
    }

    @Override
    public void openCardPopup(String actionTarget, String actionParams) {
        if (!getAdapter().getEventListener().isClickAllowed()) {
            return;
        }
        // Opens CardPopupActivity for this message's session with the given target and params,
        // behind the same click gate as the inline popup.
        CardPopupActivity.start(context, message.getSessionId(), actionTarget, actionParams);
    }
}
