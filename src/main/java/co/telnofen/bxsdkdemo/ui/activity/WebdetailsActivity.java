/*
 * Sets up its WebView in bindEvent, after BaseActivity has set the layout, so the title bar, back
 * button and web view can already be found.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;

/**
 * The web page screen: loads the "url" extra, titled by the "qiuzhong" extra.
 */
public class WebdetailsActivity extends BaseActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_webdetails;
    }

    @Override
    protected void bindEvent() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("qiuzhong"));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webview);
        // Pages that rely on scripts would not run without this.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links followed in the page load inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
