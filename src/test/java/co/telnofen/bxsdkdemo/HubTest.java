/*
 * Robolectric tests of the hub that SplashActivity shows: a horizontal list of seven balls and six
 * labelled buttons, each of which must start its own screen showing the same word as its title.
 * Screens are reached through AppHost.follow, which runs the main looper until the hub has queued
 * an intent and then builds that activity, so each click must come before its follow. The ball
 * test builds and binds the list's items by hand over ten launches to check each number's range
 * and that none repeats.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.ui.activity.*;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @After
    public void dismissDialog() {
        // ProgressDialogUtil is reached statically rather than through an activity, so this call
        // runs after every test, whether the test passed or failed.
        ProgressDialogUtil.dismiss();
    }

    @Test
    public void hubShowsBallsAndButtonsOpenTheirScreens() throws Exception {
        Activity hub = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView rv = hub.findViewById(R.id.recyclerview);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) rv.getLayoutManager()).getOrientation());
        assertEquals(7, rv.getAdapter().getItemCount());
        // The arrays are parallel: index i pairs a button id, its label, the activity it must
        // start and the title that screen must show, e.g. i = 4 is btn_history, "历史",
        // HistoryActivity.
        int[] ids = {R.id.btn_analyze, R.id.btn_selection, R.id.btn_forecast, R.id.btn_trend, R.id.btn_history, R.id.btn_info};
        String[] words = {"分析", "选号", "预测", "走势", "历史", "资讯"};
        Class<?>[] screens = {AnalyzeActivity.class, SelectionActivity.class, ForecastActivity.class,
                TrendActivity.class, HistoryActivity.class, InfoActivity.class};
        Activity[] open = new Activity[6];
        for (int i = 0; i < 6; i++) {
            assertEquals(words[i], text(hub, ids[i]));
            hub.findViewById(ids[i]).performClick();
            // follow gives null when no intent is queued within its wait, so a button that starts
            // nothing fails on the getClass below with a NullPointerException.
            open[i] = AppHost.follow(hub);
            assertEquals(screens[i], open[i].getClass());
            assertEquals(words[i], text(open[i], R.id.tv_title));
        }
        // open[4] is the HistoryActivity. Its next intent is read directly rather than followed,
        // so only the target class and the "dlt" extra are checked and kaijiangActivity is never
        // built.
        open[4].findViewById(R.id.iv_dlt).performClick();
        Intent next = shadowOf(open[4]).getNextStartedActivity();
        assertEquals(kaijiangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dlt", next.getStringExtra("name"));
    }

    @Test
    public void ballsAreSevenDistinctNumbersFrom0To19() {
        // Ten separately built lists are checked, not one, so the range and distinct-count checks
        // must hold for every launch.
        for (int n = 0; n < 10; n++) {
            RecyclerView rv = Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.recyclerview);
            RecyclerView.Adapter a = rv.getAdapter();
            Set<Integer> balls = new HashSet<>();
            for (int i = 0; i < a.getItemCount(); i++) {
                // Items are created and bound directly through the adapter with view type 0 for
                // every position, so every item is checked even if the RecyclerView has not laid
                // it out.
                RecyclerView.ViewHolder h = a.createViewHolder(rv, 0);
                a.bindViewHolder(h, i);
                // The item view itself must be a TextView holding a plain integer; otherwise the
                // cast or parseInt throws.
                int ball = Integer.parseInt(((TextView) h.itemView).getText().toString());
                assertTrue(ball >= 0 && ball < 20);
                balls.add(ball);
            }
            // Seven items give seven set entries only when no number repeats; two items both
            // showing 3 would leave at most six.
            assertEquals(7, balls.size());
        }
    }
}
