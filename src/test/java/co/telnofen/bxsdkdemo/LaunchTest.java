/*
 * Robolectric tests of the launch path from GuideActivity. With a SIM operator set, the app asks a
 * StubServer for its config over HTTP and goes either through StartActivity1 or straight to
 * WebActivity4, the web home. serve replaces any running server with a fresh one holding the
 * chosen config answer and points the JVM's http proxy at it, so the app's calls reach it.
 * stopServer runs after each test and stops the server and dismisses any progress dialog. The last
 * two tests build the web home directly to check its page load, delayed script, back-key toast and
 * offline toast.
 */
package co.telnofen.bxsdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import co.telnofen.bxsdkdemo.ui.activity.GuideActivity;
import co.telnofen.bxsdkdemo.ui.activity.WebActivity4;
import co.telnofen.bxsdkdemo.ui.start.StartActivity1;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The same toast text is expected both when the config call fails and when the web home opens
     * without a network.
     */
    private static final String OFFLINE = "咦? 好像断网了, 请确定网络是否正常连接";
    /**
     * Null until a test calls serve; each call replaces it.
     */
    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        ProgressDialogUtil.dismiss();
    }

    private void serve(String success, String showWeb, String url) throws Exception {
        // The previous server is stopped first so one test can call serve several times with
        // different answers. Each new server binds a free port, and useAsProxy re-points the proxy
        // properties to it.
        stopServer();
        server = new StubServer(success, showWeb, url);
        server.useAsProxy();
    }

    private static Activity launch(String operator) throws Exception {
        // The operator is set on the shadow TelephonyManager before GuideActivity is built, so it
        // is already in place during start-up. The result is whatever screen the guide starts
        // next.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimOperator(operator);
        return AppHost.follow(Robolectric.buildActivity(GuideActivity.class).setup().get());
    }

    @Test
    public void noSimOperatorOpensWebHome() throws Exception {
        // Neither setSimOperator nor serve is called here, and the guide must still go to
        // WebActivity4.
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(WebActivity4.class, AppHost.follow(guide).getClass());
    }

    @Test
    public void bareUrlOpensSdkStartThenWebHome() throws Exception {
        // The config answer is success "true", showWeb "1" and a url that is only a scheme. It
        // must lead to StartActivity1, which must in turn start WebActivity4.
        serve("true", "1", "http://");
        Activity start = launch("46000");
        assertEquals(StartActivity1.class, start.getClass());
        assertEquals(WebActivity4.class, AppHost.follow(start).getClass());
    }

    @Test
    public void otherOperatorsAskServerToo() throws Exception {
        serve("true", "1", "https://");
        // One server answers all three operators. The follow after each launch only pops that
        // start screen's next intent, so the next launch starts from an empty queue.
        for (String operator : new String[] {"46001", "46002", "46003"}) {
            Activity start = launch(operator);
            assertEquals(StartActivity1.class, start.getClass());
            AppHost.follow(start);
        }
    }

    @Test
    public void refusalRealUrlNoShowOrNonJsonOpenWebHome() throws Exception {
        // Four config answers that must each end on WebActivity4 without StartActivity1: success
        // false, showWeb 0, a url with a host after the scheme, and a body that is not JSON.
        serve("false", "1", "http://");
        assertEquals(WebActivity4.class, launch("46000").getClass());
        serve("true", "0", "http://");
        assertEquals(WebActivity4.class, launch("46000").getClass());
        serve("true", "1", "https://x.example/");
        assertEquals(WebActivity4.class, launch("46000").getClass());
        // answer swaps only the config path's handler on the running server, so the next launch
        // gets "<html>" instead of the JSON config.
        server.answer("/getAppConfig.php", "<html>");
        assertEquals(WebActivity4.class, launch("46000").getClass());
    }

    @Test
    public void serverDownToastsThenWebHomeButUnknownOperatorDoesNotAsk() throws Exception {
        serve("true", "1", "http://");
        // Stopped right after starting, while the proxy properties still point at its port, so the
        // app's config call cannot connect.
        server.stop();
        // 46011 is launched first. The toast is read only after the 46000 launch and only as the
        // latest toast, so it must come from that launch or a later one.
        assertEquals(WebActivity4.class, launch("46011").getClass());
        assertEquals(WebActivity4.class, launch("46000").getClass());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webHomeLoadsPageInjectsScriptsAndBackWarns() {
        WebActivity4 home = Robolectric.buildActivity(WebActivity4.class).setup().get();
        WebView web = home.findViewById(R.id.web_interface);
        // A dialog must already be showing right after setup, before any looper time passes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("http://m.kaoshidian.com/", shadowOf(web).getLastLoadedUrl());
        // View has no public getter for its key listener, so it is read through the hidden
        // getListenerInfo and its mOnKeyListener field.
        Object info = ReflectionHelpers.callInstanceMethod(web, "getListenerInfo");
        View.OnKeyListener keys = ReflectionHelpers.getField(info, "mOnKeyListener");
        // A back key-down must be consumed (true) and show the exit warning toast rather than
        // close the screen.
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 200 ms of main-looper time must be enough for the delayed javascript:hideOther(); load
        // to run after the page load.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("javascript:hideOther();", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webHomeOfflineToasts() {
        // Clears the active network before the web home is built; setup must then show the OFFLINE
        // toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(WebActivity4.class).setup();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }
}
