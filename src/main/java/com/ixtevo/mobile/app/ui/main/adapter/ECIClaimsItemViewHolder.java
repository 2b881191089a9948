/*
 * Binds one company search result for a claims or monitoring list and highlights a fixed substring
 * in the company name. In selection mode the checkbox mirrors the bean's checked flag, and tapping
 * an addable row reports the new and previous positions to ClaimsActionListener. The previous
 * position is kept in the static AppConfig.environment, which every holder shares. In monitor mode
 * the checkbox is replaced by an add button that calls onAddCompany, or by a grey label for
 * companies already added.
 */
package com.ixtevo.mobile.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.ui.main.bean.ClaimsECIBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.app.AppConfig;
import com.minevan.base.util.Logger2;

public class ECIClaimsItemViewHolder extends BaseViewHolder<ClaimsECIBean> {

    private Activity activity;
    private ClaimsActionListener listener;
    private TextView nameView;
    private CheckBox checkBox;
    private LinearLayout itemLayout;
    private TextView addCompanyView;

    /**
     * Set only by the four-argument constructor; false selects the checkbox mode in setData.
     */
    private boolean monitorMode;

    public ECIClaimsItemViewHolder(ViewGroup parent, Activity activity, ClaimsActionListener listener) {
        super(parent, R.layout.item_claims_company_layout);
        this.activity = activity;
        this.listener = listener;
        nameView = $(R.id.company_name);
        checkBox = $(R.id.checkbox);
        itemLayout = $(R.id.ll_item);
        addCompanyView = $(R.id.addCompany);
    }

    public ECIClaimsItemViewHolder(ViewGroup parent, Activity activity, ClaimsActionListener listener, boolean isMonitor) {
        super(parent, R.layout.item_claims_company_layout);
        this.activity = activity;
        this.monitorMode = isMonitor;
        this.listener = listener;
        nameView = $(R.id.company_name);
        checkBox = $(R.id.checkbox);
        itemLayout = $(R.id.ll_item);
        addCompanyView = $(R.id.addCompany);

        // Resets the shared previous-selection index to -1, so the first tap afterwards reports no
        // earlier row. Only this constructor does the reset.
        AppConfig.environment = -1;
    }

    /**
     * 高亮文字匹配
     *
     * @param text     文字
     * @param textView 要设置的控件
     */
    private void highlightText(String text, TextView textView) {
        // Colours the first occurrence of AppConfig.appChannel. For text "ABCD" and match "BC",
        // start is 1 and end is 3, so "BC" is coloured. With no match, plain text is set. Any
        // exception, such as from a null match, also falls back to plain text.
        try {
            String contentString = text;
            String match = AppConfig.appChannel;    // 高亮的字符
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(contentString);
            int start = text.indexOf(match);
            if (start >= 0 && start <= contentString.length()) {
                int end = start + match.length();
                if (end <= contentString.length()) {
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#0265D9"));
                    style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(style);
                } else {
                    textView.setText(text);
                }
            } else {
                textView.setText(text);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            textView.setText(text);
        }
    }

    @Override
    public void setData(ClaimsECIBean data) {
        super.setData(data);
        // Prefers companyName, then name. When both are empty the text is cleared, so a recycled
        // row shows no stale name.
        if (!TextUtils.isEmpty(data.getCompanyName())) {
            highlightText(data.getCompanyName(), nameView);
        } else if (!TextUtils.isEmpty(data.getName())) {
            highlightText(data.getName(), nameView);
        } else {
            nameView.setText("");
        }

        if (!monitorMode) {
            // The checkbox takes no taps of its own and only reflects the bean, so selection goes
            // through the row listener.
            checkBox.setClickable(false);
            checkBox.setChecked(data.isChecked());

            // addSign 0 marks a selectable company; 1 marks one already added and disables both
            // row and checkbox. Other values keep the enabled state and listener from the previous
            // bind.
            if (data.getAddSign() == 0) {
                itemLayout.setEnabled(true);
                itemLayout.setClickable(true);
                itemLayout.setOnClickListener(v -> {
                    if (listener != null) {
                        // Reports the tapped position and the position last tapped on any holder,
                        // then stores the current one. After the reset to -1, tapping row 2 and
                        // then row 5 reports (2, -1) and then (5, 2).
                        listener.onItemSelected(getAdapterPosition(), AppConfig.environment);
                    }
                    AppConfig.environment = getAdapterPosition();
                });
            } else if (data.getAddSign() == 1) {
                itemLayout.setEnabled(false);
                itemLayout.setClickable(false);
                checkBox.setEnabled(false);
            }
        } else {
            checkBox.setVisibility(View.GONE);
            addCompanyView.setVisibility(View.VISIBLE);

            // addSign 0 shows the add button. Any other value shows the added label and removes
            // the click listener, so a recycled row does not keep an earlier add action.
            if (data.getAddSign() == 0) {
                addCompanyView.setText("+ 监测");
                addCompanyView.setTextColor(Color.parseColor("#3A75F6"));
                addCompanyView.setBackgroundResource(R.drawable.text_blue_stroke_white_solid_rect_shape_bg);
                addCompanyView.setOnClickListener(v -> {
                    if (listener != null) {
                        // Sends companyName when set, otherwise name, matching the name shown in
                        // the row.
                        listener.onAddCompany(!TextUtils.isEmpty(data.getCompanyName()) ? data.getCompanyName() : data.getName());
                    }
                });
            } else {
                addCompanyView.setText("已监测");
                addCompanyView.setTextColor(Color.parseColor("#999999"));
                addCompanyView.setBackgroundResource(R.drawable.shape_rect_999999_14dp);
                addCompanyView.setOnClickListener(null);
            }
        }
    }

    /**
     * Callbacks to the hosting screen. onItemSelected gets the tapped position and the previously
     * tapped one, which is -1 after a reset; onAddCompany gets the display name to monitor.
     */
    public interface ClaimsActionListener {
        void onItemSelected(int currentIndex, int preIndex);

        void onAddCompany(String companyName);
    }

}
