/*
 * Shows one mobile web page in a WebView behind a loading dialog and repeatedly injects JavaScript
 * that hides chosen page elements. bindEvent configures the WebView only when NetUtils reports a
 * connection; otherwise it only shows a toast. After loading starts, a Handler loop runs remove()
 * first after 100 ms and then every 80 ms, until onDestroy sets isfinish, so elements the page
 * adds later are hidden too. The back key walks WebView history and, once there is no page to go
 * back to, needs two presses within one second to close the activity and end the process.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import co.bxvip.skin.utils.L;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.net.NetUtils;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

public class WebActivity4 extends BaseActivity {

    private WebView mWebView;
    private WebSettings mSettings;
    private String mUrl;
    private TextView mTv_title;
    private static String QQSERVICE = "100000000";
    private static final String url1 = "https://m.icaile.com/";
    private static final String url2 = "http://lotto.sina.cn/";
    private static final String url3 = "https://i.7y7.com/";
    private static final String url4 = "https://m.km28.com/";
    private static final String url5 = "https://m.1680268.com/html/public/home.html";
    private static final String url6 = "https://www.qiyuange.com/";
    private static final String url7 = "http://msports.eastday.com/";
    private static final String url8 = "https://m.cubegoal.com/";
    private static final String url9 = "https://m.sohu.com/c/28/?pvid=000115_3w_c";
    private static final String url10 = "https://m.yw11.com/xiaomingdaquan/";
    private static final String url11 = "https://3g.d1xz.net/yunshi/";
    private static final String url12 = "http://m.live.qq.com/match";
    private static final String url13 = "https://m.meiguoshenpo.com/dashi/";
    private static final String url14 = "https://m.meiguoshenpo.com/baike/";
    private static final String url15 = "http://m.woaihuahua.com/jiaocheng/ertong/";
    private static final String url16 = "http://m.kaoshidian.com/";
    private static final String DownUrl = "https://download.example/";

    /**
     * Stops the mHandler loop; it is set only in onDestroy and is checked before each pass.
     */
    boolean isfinish=false;//判断页面是否关闭

    @Override
    protected int setStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_web_1;
    }

    @Override
    protected void bindEvent() {
        // When offline, none of the setup below runs: no WebView configuration, hide loop, key
        // listener or WebViewClient, and mWebView stays null.
        if (!NetUtils.isConnected(this)) {
            Toast.makeText(WebActivity4.this, "咦? 好像断网了, 请确定网络是否正常连接", Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialogUtil.showLoading();
            mWebView =  findViewById(R.id.web_interface);
            mSettings = mWebView.getSettings();

            mSettings.setJavaScriptEnabled(true);
            mSettings.setDomStorageEnabled(true);//设置适应Html5
            mSettings.setDatabaseEnabled(true);
            mSettings.setAppCacheEnabled(true);
            // App cache files go to a private app directory named "cache", obtained through
            // getDir.
            String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
            mSettings.setAppCachePath(appCacheDir);

            mSettings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSettings.setMixedContentMode(
                        WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            mSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
            mSettings.setSupportZoom(true);//设置可以支持缩放
            mSettings.setBuiltInZoomControls(true);//设置出现缩放工具
            mSettings.setDisplayZoomControls(false);//屏蔽掉缩放控件
            // SINGLE_COLUMN, together with the wide viewport and overview mode, fits the page to
            // the screen width.
            mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mSettings.setLoadWithOverviewMode(true);



            mWebView.setHorizontalScrollBarEnabled(false);//设置不要水平滚动条
            mWebView.setVerticalScrollBarEnabled(false);//设置不要垂直滚动条
            // Loading starts here; the dialog shown above stays up until onPageFinished.
            mWebView.loadUrl(url16);



        // Starts the hide loop 100 ms after loading begins; every later pass is scheduled by
        // handleMessage itself.
        mHandler.sendEmptyMessageDelayed(0, 100);

        // Only ACTION_DOWN of the back key is handled, so one press acts once, not on both press
        // and release. Returning true in both branches keeps the activity's own back handling from
        // running.
        mWebView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack(); // goBack()表示返回WebView的上一页面

                    } else {
                        exit();
                    }

                    return true;
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("qqqqqqqqqqqqqqqqqq" + url);

                if (url.equals("http://m.ttyingqiu.com/#/login;backUrl=http:%2F%2Fm.ttyingqiu.com%2F%23%2FtjInterpretation%2F409800") ||
                        url.equals("http://m.ttyingqiu.com/#/login;backUrl=http:%2F%2Fm.ttyingqiu.com%2F%23%2FtjInterpretation%2F409948")) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mWebView.setVisibility(View.GONE);
                Toast.makeText(WebActivity4.this, "咦? 好像断网了, 请确定网络是否正常连接", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }
        });
        }
    }




    /**
     * Created during field initialisation, this Handler binds to the main thread that constructs
     * the activity, so remove() runs on the UI thread as WebView requires.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each pass reschedules itself only while isfinish is false. A message already queued
            // before onDestroy runs once more, sees the flag and stops the loop.
            if (!isfinish) {
                remove(mWebView);
                mHandler.sendEmptyMessageDelayed(0, 80);
            }

        }
    };


    /**
     * 去除页面不需要的部分
     */

    private void remove(WebView webView) {

        String javascript = "javascript:function hideOther() {document.getElementById('openApp_header').style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('index-down')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('index-top')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");


        // Hides only the fourth and seventh li items (indexes 3 and 6) of the first ps-nav
        // element.
        javascript = "javascript:function hideOther() {document.getElementsByClassName('ps-nav')[0].getElementsByTagName('li')[3].style.display=\"none\";}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('ps-nav')[0].getElementsByTagName('li')[6].style.display=\"none\";}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementById('hotRecommend').style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('Other-accounts')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('nav_box')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByTagName('footer')[0].style.display=\"none\";}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('bag-enter')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");

        javascript = "javascript:function hideOther() {document.getElementsByClassName('back-top')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");
        javascript = "javascript:function hideOther() {document.getElementsByClassName('Other-accounts')[0].style.display='none'}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");
        // Loops over all iframes on the page instead of hiding only the first match.
        javascript=
                "javascript:function hideOther() {var a = document.getElementsByTagName('iframe');\n" +
                        "                for(var i = 0; i < a.length; i++) {\n" +
                        "                \t   a[i].style.display='none';\n" +
                        "                 }\n" +
                        "}";
        webView.loadUrl(javascript);
        webView.loadUrl("javascript:hideOther();");
    }





    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint, because the current time minus 0 exceeds 1000.
     */
    private long exitTime = 0;

    /**
     * Asks PackageManager for the package's ApplicationInfo and reports whether it exists. A null
     * or empty name returns false without a lookup, and NameNotFoundException maps to false.
     */
    private boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void exit() {
        // Example: presses at 5000 ms and 5600 ms differ by 600, so the second press exits.
        // Presses 1500 ms apart only reset exitTime and show the hint again.
        if ((System.currentTimeMillis() - exitTime) > 1000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process after finish, not just this screen.
            System.exit(0);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Setting the flag here makes the next queued handler pass skip remove() and stop
        // rescheduling.
        isfinish=true;
    }
}
