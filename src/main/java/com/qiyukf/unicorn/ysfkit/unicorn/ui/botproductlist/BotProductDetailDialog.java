/*
 * Shows one ProductDetail in a centered popup that only its cancel button can close. The
 * constructor inflates the layout and wires both buttons at once, so every view field is set
 * before setProduct is called. setProduct stores the product and fills the picture, title, price,
 * SKU, status and info views from it. The confirm button passes the stored product to the listener
 * given to setDoneListener and leaves dismissing to that listener. Register the listener before
 * the user can tap confirm, or the tap does nothing.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.ysfkit.unicorn.uiconfig.UIConfigManager;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.attach.model.ProductDetail;

/**
 * 描    述：商品详情浮窗
 */
public class BotProductDetailDialog extends Dialog implements View.OnClickListener {

    private TextView cancelView;
    private TextView doneView;
    private View rootView;
    private Context context;
    /**
     * Stays null until setProduct runs; onClick passes whatever is stored here, null included.
     */
    private ProductDetail product;
    private ImageView imageView;
    private TextView  titleView;
    private TextView moneyView;
    private TextView skuView;
    private TextView infoView;
    private TextView statusView;
    private OnDoneListener listener;

    public BotProductDetailDialog(@NonNull Context context) {
        super(context, R.style.ysf_popup_dialog_style);
        this.context = context;
        // Views are inflated and bound in the constructor rather than in onCreate, so setProduct
        // can fill them before the dialog is shown.
        initContentView();
    }

    private void bindViews() {
        imageView = (ImageView) rootView.findViewById(R.id.ysf_iv_bot_product_detail_img);
        titleView = (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_detail_title);
        moneyView = (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_detail_money);
        skuView= (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_detail_sku);
        infoView= (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_detail_info);
        statusView= (TextView) rootView.findViewById(R.id.ysf_tv_bot_product_detail_status);
        cancelView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_bot_product_detail_cancel);
        doneView = (TextView) rootView.findViewById(R.id.ysf_tv_dialog_bot_product_detail_done);
        cancelView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        // Only the confirm button gets the background filter from the shared UI configuration; the
        // cancel button keeps its layout styling.
        UIConfigManager.getInstance().applyBackgroundFilter(doneView);
    }


    private void initContentView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.ysf_dialog_bot_product_detail, null);
        setContentView(rootView);
        // The back key does not close this dialog; the cancel button's dismiss is the only way
        // out.
        setCancelable(false);
        bindViews();
    }


    private void refreshContent() {

        // A null product closes the dialog instead of showing blank fields.
        if(product==null){
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(product.getPicture())) {
            // Passes the view's current size; before the first layout pass Android reports both as
            // 0.
            ImageLoaderKit.loadImage(product.getPicture(), imageView, imageView.getWidth(), imageView.getHeight());
            imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the text fields move up into the image's space.
            imageView.setVisibility(View.GONE);
        }
        titleView.setText(product.getTitle());
        moneyView.setText(product.getPrice());
        skuView.setText(product.getSku());
        statusView.setText(product.getStatus());
        infoView.setText(product.getInfo());


    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ysf_tv_dialog_bot_product_detail_cancel) {
            //取消
            this.dismiss();

        } else if (v.getId() == R.id.ysf_tv_dialog_bot_product_detail_done) {
            //确定
            if(listener!=null){
                // Confirm does not dismiss the dialog; the listener decides what happens next.
                listener.onDone(product);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen width, height wrapped to the content, centered vertically.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

    }

    public void setDoneListener(OnDoneListener listener) {
        this.listener = listener;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
        // Can be called again to replace the content; each call redraws every field from the new
        // product.
        refreshContent();
    }

    public interface OnDoneListener {
        void onDone(ProductDetail entity);
    }
}
