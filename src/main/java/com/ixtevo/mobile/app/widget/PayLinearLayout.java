/*
 * Shows three payment choices: two rows tied to PayEnum.ALI and PayEnum.WX, and a balance row tied
 * to PayEnum.YINGB. The current choice is kept in payType. Every constructor leads to the
 * three-argument one, which inflates the layout, looks up the views and selects ALI. A tap calls
 * selectPayType, which sets payType, highlights the chosen row and greys the other two, and then
 * the optional PayCallback is notified. updatePayInfo refreshes the balance row and the
 * cashEnabled flag, which decides whether the balance row can be chosen.
 */
package com.ixtevo.mobile.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.enums.PayEnum;
import com.minevan.base.util.NumberUtil;
import com.minevan.base.util.TextViewHelper;

/**
 * 选择支付方式
 */
public class PayLinearLayout extends FrameLayout {
    LinearLayout aliLayout, wxLayout;
    RelativeLayout amountLayout;
    TextView amountText,moneyText;

    /**
     * Starts as ALI. It stays in step with the highlighted row because only selectPayType assigns
     * it.
     */
    PayEnum payType = PayEnum.ALI;
    /**
     * Controls whether the balance row can be selected. It stays true until updatePayInfo changes
     * it.
     */
    boolean cashEnabled= true;
    PayCallback payCallback;

    public PayLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public PayEnum getPayType() {
        return payType;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public PayLinearLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Must run after construction, because it writes to the views looked up there. The balance
     * string is formatted with thousands separators and shown after a fixed prefix character. When
     * cashEnabled and isCashConfig are both false, payType keeps its previous value, even if that
     * value is YINGB.
     */
    public void updatePayInfo(boolean cashEnabled,String balance,boolean isCashConfig){
        this.cashEnabled = cashEnabled;
        TextViewHelper.setStartDrawable(amountText,cashEnabled ?R.drawable.icon_cash_enable :R.drawable.icon_cash_disable);
        amountText.setTextColor(getResources().getColor(cashEnabled ? R.color.black :R.color.grey_has_alpha));
        moneyText.setText("\u00a5" + NumberUtil.formatThousands(balance));

        // Only this combination forces index 0, which is ALI, so that a disabled balance row is
        // not left selected.
        if(!cashEnabled && isCashConfig){
            //默认选择支付宝
            selectPayType(0);
        }
    }

    public PayLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_pay_type, this);

        aliLayout = findViewById(R.id.ll_pay_zfb);
        wxLayout = findViewById(R.id.ll_pay_wx);
        amountLayout = findViewById(R.id.rl_pay_amount);
        amountText = findViewById(R.id.tv_pay_amount);
        moneyText = findViewById(R.id.tv_pay_money);

        // The default is selected before the click listeners are attached, so no callback fires
        // for it.
        selectPayType(0);
        aliLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(0);
                if (payCallback != null){
                    payCallback.onPayChanged();
                }
            }
        });
        wxLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(1);
                if (payCallback != null){
                    payCallback.onPayChanged();
                }
            }
        });
        amountLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With cash disabled, the tap leaves the selection unchanged but still calls
                // onPayChanged. The callback should read getPayType rather than assume the balance
                // row was picked.
                if (cashEnabled){
                    selectPayType(2);
                }
                if (payCallback != null){
                    payCallback.onPayChanged();
                }
            }
        });

    }

    /**
     * 选择支付方式
     */
    private void selectPayType(int index) {
        // Index 1 maps to WX and index 2 maps to YINGB. Any other value, including 0 or an
        // out-of-range number, maps to ALI. Each call gives exactly one row the yellow background.
        if (index == 1) {
            payType = PayEnum.WX;
            aliLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
            wxLayout.setBackgroundResource(R.drawable.shape_rect_yellow_8dp);
            amountLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
        } else if(index==2){
            payType = PayEnum.YINGB;
            aliLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
            wxLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
            amountLayout.setBackgroundResource(R.drawable.shape_rect_yellow_8dp);
        }else {
            payType = PayEnum.ALI;
            aliLayout.setBackgroundResource(R.drawable.shape_rect_yellow_8dp);
            wxLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
            amountLayout.setBackgroundResource(R.drawable.shape_rect_grey_8dp);
        }
    }

    public interface  PayCallback{
        void onPayChanged();
    }
}
