/*
 * Runs Robolectric tests of the game list rows and the web page screen. The first test feeds
 * HomeAdapter three games parsed by GsonUtil. For each row it checks the name, schedule and issue
 * texts, the image, and the WebdetailsActivity intent from one of its three buttons. The second
 * test opens WebdetailsActivity directly.
 */
package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.adapter.HomeAdapter;
import co.telnofen.bxsdkdemo.model.DataListBean;
import co.telnofen.bxsdkdemo.ui.activity.WebdetailsActivity;
import co.telnofen.bxsdkdemo.util.Constants;
import co.telnofen.bxsdkdemo.util.GsonUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Test
    public void gameRowsShowGamesAndOpenTheirPages() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(a);
        a.setContentView(list);
        // GsonUtil parses the JSON array straight into DataListBean[], which Arrays.asList turns
        // into the adapter's list.
        list.setAdapter(new HomeAdapter(a, Arrays.asList(GsonUtil.fromJson("[{\"gameCode\":\"bjpk10\",\"dailyTotal\":179,\"issue\":\"733001\"},"
                + "{\"gameCode\":\"cqssc\",\"dailyTotal\":42,\"issue\":\"2\"},{\"gameCode\":\"fc3d\",\"dailyTotal\":1,\"issue\":\"3\"}]", DataListBean[].class))));
        // Lays out the rows in Robolectric, so getChildAt can reach them without drawing.
        shadowOf(list).populateItems();
        String[][] shown = {{"排列三", "每5分钟一期，全天179期", "第 733001 期"},
                {"天津时时彩", "10:00-22:00，十分钟一期，全天42期", "第 2 期"}, {"福彩3D", "每天一期 每晚 9:15开奖", "第 3 期"}};
        int[] images = {R.drawable.lottery_pailie3, R.drawable.lottery_shishicai, R.drawable.lottery_fucai3d};
        int[] buttons = {R.id.bt_lrfx, R.id.bt_lhlz, R.id.bt_dwzs};
        String[] titles = {"冷热分析", "龙虎路珠", "定位走势"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Only the first three texts of a row are compared. For bjpk10, with 179 draws a day
            // and issue 733001, the row must read 排列三, its schedule, and 第 733001 期.
            assertEquals(Arrays.asList(shown[i]), AppHost.texts(row).subList(0, 3));
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
            // Row i clicks only its button i, whose intent must carry the page Constants.arr[i][i]
            // and that button's title.
            row.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WebdetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(Constants.arr[i][i], next.getStringExtra("url"));
            assertEquals(titles[i], next.getStringExtra("qiuzhong"));
        }
    }

    @Test
    public void webPageLoadsUrlWithTitleAndBackCloses() {
        Activity a = Robolectric.buildActivity(WebdetailsActivity.class, new Intent()
                .putExtra("url", "https://chart.example/x.html").putExtra("qiuzhong", "龙虎路珠")).setup().get();
        // The url extra must be loaded as given, and the qiuzhong extra must become the title.
        assertEquals("https://chart.example/x.html", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("龙虎路珠", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }
}
