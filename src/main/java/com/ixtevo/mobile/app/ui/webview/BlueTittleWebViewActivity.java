/*
 * Opened through start, which puts url, title and colour into the intent; initView reads them back
 * under the same keys. initView then colours the title bar, wires back, sets up the WebView and
 * its progress and title callbacks, adds the "winhc" bridge and loads the URL. The back key steps
 * through web history before leaving, and onDestroy destroys the WebView before the activity
 * itself.
 */
package com.ixtevo.mobile.app.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtevo.mobile.app.R;
import com.ixtevo.mobile.app.utils.AppHelper;
import com.minevan.base.activity.listener.ActivityListener;
import com.minevan.base.core.activity.BaseActivity;

/**
 * A web page under a title bar in the colour the caller gives ("#5F84EF"); an empty colour keeps
 * the layout's, an empty title shows the page's own title.
 */
public class BlueTittleWebViewActivity extends BaseActivity<ActivityListener> {

  /**
   * Extra keys shared by start and initView; changing one in a single place breaks the hand-over.
   */
  private static final String EXTRA_URL = "webUrl";
  private static final String EXTRA_TITLE = "title";
  private static final String EXTRA_COLOR = "titleColor";

  private WebView webView;
  private ProgressBar progressBar;
  private TextView tvCenter;

  public static void start(Context context, String url, String title, String titleColor) {
    Intent intent = new Intent(context, BlueTittleWebViewActivity.class);
    intent.putExtra(EXTRA_URL, url);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_COLOR, titleColor);
    context.startActivity(intent);
  }

  @Override
  public ActivityListener initPresenter() {
    // This screen has no presenter, so the base class receives null.
    return null;
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_blue_title_webview;
  }

  @Override
  protected void initView() {
    webView = findViewById(R.id.webView);
    progressBar = findViewById(R.id.progressBar);
    tvCenter = findViewById(R.id.tv_center);
    String color = getIntent().getStringExtra(EXTRA_COLOR);
    // Color.parseColor throws IllegalArgumentException on text it cannot read, such as "5F84EF"
    // without '#', so only colour strings it accepts may be passed.
    if (!TextUtils.isEmpty(color)) {
      findViewById(R.id.rl_title).setBackgroundColor(Color.parseColor(color));
    }
    // A missing title leaves the text empty; onReceivedTitle may fill it in later.
    tvCenter.setText(getIntent().getStringExtra(EXTRA_TITLE));
    findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackPressed());

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    // Fixes text at 100% so the page ignores the system font scale.
    settings.setTextZoom(100);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Hidden at 100 and shown again for any later value, so each new page load brings the bar
        // back.
        progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        progressBar.setProgress(newProgress);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Only when the caller gave no title; titles that begin with "http", such as a bare URL,
        // are skipped so the bar never shows an address.
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && !TextUtils.isEmpty(title)
            && !title.startsWith("http")) {
          tvCenter.setText(title);
        }
      }
    });
    // Setting a plain WebViewClient keeps link navigation inside this WebView instead of handing
    // it to an outside browser.
    webView.setWebViewClient(new WebViewClient());
    // The bridge gets the title text as it stands now, i.e. the extra's title, not one read later
    // from the page. Added before loadUrl, so the first page already sees "winhc".
    webView.addJavascriptInterface(new JsBridgeBase(this, tvCenter.getText().toString()), "winhc");
    // The URL extra is passed through AppHelper.appendCommonParams before loading.
    webView.loadUrl(AppHelper.appendCommonParams(getIntent().getStringExtra(EXTRA_URL)));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first walks the WebView's history; only with no history left does the key fall through
    // to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    // Destroys the WebView before the activity's own teardown runs.
    webView.destroy();
    super.onDestroy();
  }
}
