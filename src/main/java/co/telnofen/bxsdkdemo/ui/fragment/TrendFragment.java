/*
 * Shows a chart web page in a WebView inside a fragment, with a loading dialog up until the page
 * reports it has finished. After the view is bound, a Handler starts a repeating loop: first after
 * 800 ms, then every 500 ms while isfinish is false. Each run injects JavaScript that hides one
 * tab and lays out the chart links two per row. The back key walks the WebView history first, and
 * onDestroyView clears the Handler queue so the loop ends with the view.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

public class TrendFragment extends BaseFragment {
    private WebView mWebview;
    private final static String url = "https://m.500.com/datachart/";
    @Override
    protected int layoutInit() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void bindEvent() {
        // rootView must already hold the layout from layoutInit, or the webview id cannot be
        // found.
        mWebview = rootView.findViewById(R.id.webview);

        // The dialog is dismissed only in onPageFinished, so it stays up until the page finishes.
        ProgressDialogUtil.showLoading();
        mWebview.getSettings().setJavaScriptEnabled(true);// 是否能使用Js代码
        mWebview.getSettings().setSupportZoom(true);// 设置WebView是否可以支持调节放大和缩小倍数
        mWebview.getSettings().setBuiltInZoomControls(true);// 设置WebView是否可以通过手势放大和缩小网页
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置WebView的网页显示算法
        mWebview.getSettings().setLoadWithOverviewMode(true);// 设置WebView的网页加载模式，是否支持概览模式也就是是否让网页自适应显示
        mWebview.getSettings().setDomStorageEnabled(true);// 设置是否支持HTML5的本地存储
        mWebview.getSettings().setDatabaseEnabled(true);// 设置是否开启HTML5的数据库缓存
        mWebview.getSettings().setAppCacheEnabled(true);// 设置是否开启缓存机制
        // Together with overview mode, the page is laid out at its viewport width and zoomed out
        // to fit the screen.
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setDisplayZoomControls(false);//隐藏webview缩放按钮
        mWebview.loadUrl(url);

        // This starts the injection loop; after this, handleMessage reschedules itself.
        mHandler.sendEmptyMessageDelayed(0,800);
        mWebview.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }
        });
        mWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press goes back one page and the matching
                // ACTION_UP falls through.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
                        /**
                         * 回退网页
                         */
                        mWebview.goBack();
                        return true;
                    }
                }
                // Returning false lets the host handle back when there is no history.
                return false;
            }
        });
    }

    /**
     * 1.设置不显示资讯标签
     * 2.资讯列表，两个为一排，平分屏幕宽度
     */
    private void remove(WebView webView) {
        String hideTab = "javascript:function hideOther() {" +
                "document.getElementsByClassName('hot-lottery')[5].style.display='none';" +
                "}";

        // Each pair first defines hideOther and then calls it in a separate javascript: URL, so
        // the define must come before the call. The second definition replaces the first.
        webView.loadUrl(hideTab);
        webView.loadUrl("javascript:hideOther();");

        String code = "javascript:function hideOther() {var a = document.getElementsByClassName('chart-box-list')[0].getElementsByTagName('a');\n" +
                "        for(var i = 0; i < a.length; i++) {\n" +
                "                a[i].style.width =(document.documentElement.clientWidth/2)-20+'px';\n" +
                "                a[i].style.margin =10+'px';\n" +
                "        }" +
                "}";
        webView.loadUrl(code);
        webView.loadUrl("javascript:hideOther();");

    }
    /**
     * Bound to the looper of the thread that builds the fragment. Each message reapplies remove
     * and queues the next run while isfinish is false.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each run reapplies the styles, so elements that appear after an earlier run also get
            // them.
            if(!isfinish){
                remove(mWebview);
                mHandler.sendEmptyMessageDelayed(0,500);
            }
        }
    };
    boolean isfinish=false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null argument removes every pending message, so remove never runs against a destroyed
        // view.
        mHandler.removeCallbacksAndMessages(null);
    }

}
