/*
 * Runs Robolectric tests of the draw list screen kaijiangActivity against a StubServer, for dlt
 * and ssq. They cover the rows shown, pull-to-refresh on a bad or empty answer, and a stopped
 * server. FAIL is the toast text expected whenever the request or its parsing fails.
 */
package co.telnofen.bxsdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import co.telnofen.bxsdkdemo.ui.activity.HistoryActivity;
import co.telnofen.bxsdkdemo.ui.activity.kaijiangActivity;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DrawsTest {
    static final String FAIL = "请求出错，请检查网络后再试";
    StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer("true", "1", "http://");
        server.useAsProxy();
    }

    @After
    public void stop() {
        server.stop();
        ProgressDialogUtil.dismiss();
    }

    static ListView rows(Activity k, int count) {
        ListView list = k.findViewById(R.id.listView);
        // Waits until the adapter holds exactly count rows, since the rows arrive after the
        // request.
        assertTrue(AppHost.await(() -> list.getAdapter().getCount() == count));
        return list;
    }

    static List<String> row(ListView list, int i) {
        // Renders row i fresh, with no recycled view, and collects its texts in order.
        return AppHost.texts(list.getAdapter().getView(i, null, list));
    }

    static Activity ssq() throws Exception {
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), kaijiangActivity.class)
                .putExtra("name", "ssq"));
    }

    static void pull(Activity k) throws Exception {
        SwipeRefreshLayout r = k.findViewById(R.id.refresh);
        // The refresh listener sits in a private field, so it is read by reflection and called
        // directly instead of simulating a swipe.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        r.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(r)).onRefresh();
        // Moves the main looper on 3000 ms; by then the spinner must have stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(r.isRefreshing());
    }

    @Test
    public void dltTileListsDraws() throws Exception {
        Activity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // HistoryActivity's page was added with commitNow during setup, so the dlt tile can be
        // clicked at once.
        h.findViewById(R.id.iv_dlt).performClick();
        Activity k = AppHost.follow(h);
        assertEquals("dlt", k.getIntent().getStringExtra("name"));
        ListView list = rows(k, 3);
        List<String> dlt = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/draws.tsv"))) {
            // Keeps only the dlt lines of the tab-separated stub file, in file order.
            if (line.startsWith("dlt\t")) {
                dlt.add(line);
            }
        }
        for (int i = 0; i < 3; i++) {
            String[] f = dlt.get(i).split("\t");
            // Each row must show 大乐透, then field 1 inside 第 … 期, then field 3 and field 2.
            assertEquals(Arrays.asList("大乐透", "第 " + f[1] + " 期", f[3], f[2]), row(list, i));
        }
    }

    @Test
    public void ssqShowsNewestTwentyAndRefreshKeepsThem() throws Exception {
        Activity k = ssq();
        ListView list = rows(k, 20);
        assertEquals("第 2018118 期", row(list, 0).get(1));
        assertEquals("第 2018099 期", row(list, 19).get(1));
        // The path is the getLottery address for ssq with 20 rows; "oops" cannot be parsed, so the
        // refresh must end in the FAIL toast.
        server.answer("/ssq-20.json", "oops");
        pull(k);
        assertTrue(AppHost.await(() -> FAIL.equals(ShadowToast.getTextOfLatestToast())));
        server.answer("/ssq-20.json", "{\"code\":\"ssq\",\"data\":[]}");
        pull(k);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.await(() -> !d.isShowing()));
        // An empty data list must close the dialog and leave the 20 rows in place.
        rows(k, 20);
    }

    @Test
    public void serverDownShowsError() throws Exception {
        server.stop();
        server.useAsProxy();
        // Opening ssq against the stopped server must still end in the FAIL toast.
        ssq();
        assertTrue(AppHost.await(() -> FAIL.equals(ShadowToast.getTextOfLatestToast())));
    }
}
