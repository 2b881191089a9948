/*
 * A dialog that loads the address given to its constructor into a WebView and shows an agree
 * button under it. Callers set the button text, the initial enabled state and the listener before
 * the dialog is first shown, because onCreate copies those fields onto the button only once. When
 * a page finishes loading while the button still shows one particular fixed label, a five-second
 * countdown rewrites the label every second and then enables the button. A tap on the enabled
 * button is forwarded to the AgreeClickListener.
 */
package com.ixtevo.mobile.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtevo.mobile.app.R;
import com.minevan.base.util.Logger2;

public class ProtocolDialog extends Dialog {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.btn_read)
    TextView btn_read;
    Context context;
    private String protocolUrl = "";
    private String buttonText;
    private AgreeClickListener agreeListener;
    /**
     * Read in onCreate to set the button's initial state. The countdown's onFinish later sets it
     * to true.
     */
    private boolean agreeEnabled;
    private String placeholderText = "";

    /**
     * r_intro is stored as the address the WebView will load. The window is configured here,
     * before onCreate runs.
     */
    public ProtocolDialog(@NonNull Context context, String r_intro) {
        super(context,R.style.dialogStyle);
        this.context = context;
        this.protocolUrl = r_intro;
        configureWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol_layout);
        ButterKnife.bind(this);
        initWebView();

        btn_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) {
                    agreeListener.onClick();
                }
            }
        });
        // These fields take effect only here. Calling the setters after the dialog has been
        // created does not change the button.
        btn_read.setText(buttonText);
        btn_read.setEnabled(agreeEnabled);
        btn_read.setClickable(agreeEnabled);
        if (agreeEnabled){
            btn_read.setBackgroundColor(context.getResources().getColor(R.color.color_1775));
        }else {
            btn_read.setBackgroundColor(context.getResources().getColor(R.color.app_background_un_enable_color));
        }

    }

    /**
     * Removes the decor view's padding and makes the window wrap its content width, centred on the
     * screen.
     */
    private void configureWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        //居中
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

    }

    public void setAgreeEnabled(boolean agreeEnabled) {
        this.agreeEnabled = agreeEnabled;
    }

    public void setButtonText(String text) {
        buttonText = text;
    }

    public void setAgreeListener(AgreeClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * Runs from onCreate after binding, so webView and btn_read are already set. All settings are
     * applied before the final loadUrl so that they affect that load.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView that the alert has been handled, so no alert
                // box is shown.
                return true;
            }
        });
        webView.setWebViewClient(new ProtocolWebViewClient());

        // Chooses the default zoom from the screen density. 240, 320 and 213 dpi get FAR, 120 dpi
        // gets CLOSE, and 160 dpi or any other value gets MEDIUM.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int densityDPI = dm.densityDpi;

        if (densityDPI == 240) {     // 240dpi        hdpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDPI == 160) { //  160dpi        mdpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDPI == 120) {// 120dpi          ldpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDPI == 320) {// 320dpi       xhdpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDPI == 213) {// 213dpi     tvdpi
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        //禁止长按效果，这样webview内的图片就不会有保存框了
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.loadUrl(protocolUrl);

    }

    /**
     * Logs page-load stages through Logger2 and starts the reading countdown. The remaining
     * overrides defer to WebViewClient.
     */
    private class ProtocolWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.error("onLoadResource");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.error("onPageFinished");
            // The countdown starts only when the button text equals this exact fixed label. That
            // depends on setButtonText having been given the same string. Any other text leaves
            // the button as setAgreeEnabled left it.
            if (btn_read.getText().toString().equals("\u9605\u8bfb\u4e2d\uff085S\uff09")) {
                // Runs for 5000 ms with a tick every 1000 ms. Each tick shows the remaining whole
                // seconds after a fixed prefix; for example, 3980 ms left shows 3 because of
                // integer division. onFinish recolours the button, relabels it and enables it.
                new CountDownTimer(5 * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        btn_read.setText("\u9605\u8bfb\u4e2d" + (millisUntilFinished / 1000) + "S");
                    }

                    @Override
                    public void onFinish() {
                        btn_read.setBackgroundColor(context.getResources().getColor(R.color.color_1775));
                        btn_read.setText("\u540c\u610f\u534f\u8bae");
                        // Keeps the field in step with the button that is enabled on the next
                        // line.
                        agreeEnabled=true;
                        btn_read.setEnabled(agreeEnabled);
                        btn_read.setClickable(agreeEnabled);
                    }
                }.start();
            }


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.error("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Called on each tap of the agree button. The button receives taps only while it is enabled.
     */
    public interface AgreeClickListener {
        void onClick();
    }
}
