/*
 * Robolectric tests of MainActivity's four-tab screen: the tab bar, the home banner and lottery
 * grid, the QQ service link, the simulator links, the trend web page and the last page's settings,
 * cache and update buttons. setUp gives each test a freshly set-up activity. The helpers find the
 * tab bar inside mTabView, look up a page by its exact fragment class among those the support
 * FragmentManager holds, and pop the next started intent. Pages are looked up only after their tab
 * is clicked, because a page's fragment may not exist before its tab is first opened.
 */
package co.telnofen.bxsdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.ui.activity.SettingActivity;
import co.telnofen.bxsdkdemo.ui.activity.WebdetailsActivity;
import co.telnofen.bxsdkdemo.ui.activity.kaijiangActivity;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment2;
import co.telnofen.bxsdkdemo.ui.fragment.ReMenFragment;
import co.telnofen.bxsdkdemo.ui.fragment.SimulateFragment;
import co.telnofen.bxsdkdemo.ui.fragment.TrendFragment;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Fragment class for each tab in bar order; index i matches bar child i and the on/off
     * drawable arrays in the first test.
     */
    private static final Class<?>[] PAGES = {HomeFragment2.class, SimulateFragment.class, TrendFragment.class, ReMenFragment.class};
    /**
     * Kept so tests can drive the activity through pause, stop and destroy after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private ViewGroup bar() {
        // The bar must be child 1 of mTabView; a layout that moves it breaks every tab helper at
        // once.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.mTabView)).getChildAt(1);
    }

    /**
     * The match is on the exact class, so subclasses are not found. The result is null while the
     * manager holds no such fragment.
     */
    private Fragment page(Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return f;
            }
        }
        return null;
    }

    private View open(int tab) {
        // The page is looked up only after the click, so a click that adds no fragment makes
        // getView fail with a NullPointerException.
        bar().getChildAt(tab).performClick();
        return page(PAGES[tab]).getView();
    }

    private Intent next(Class<?> screen) {
        // Each call consumes one queued start. It fails with a NullPointerException if nothing was
        // started, or with an assertion if the target class differs.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static int resId(View image) {
        // Reads, through the drawable's shadow, which drawable resource the ImageView was given.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @After
    public void dismissDialog() {
        ProgressDialogUtil.dismiss();
    }

    @Test
    public void barShowsFourTabsAndEachTabShowsAndMarksItsPage() {
        assertEquals(Arrays.asList("开奖", "选号", "走势", "我的"), AppHost.texts(bar()));
        assertTrue(page(HomeFragment2.class).isVisible());
        int[] on = {R.drawable.kaijiang01, R.drawable.simulate001, R.drawable.zx02, R.drawable.wd02};
        int[] off = {R.drawable.kaijiang02, R.drawable.simulate002, R.drawable.zx01, R.drawable.wd01};
        // Tabs are visited in the order 1, 2, 3, then back to 0, so returning to the first page
        // after the others is checked too. After each click only the clicked page is visible and
        // only its icon is "on"; after tab 2, for example, child 2 shows zx02 while child 3 shows
        // wd01.
        for (int i : new int[]{1, 2, 3, 0}) {
            open(i);
            for (int j = 0; j < 4; j++) {
                Fragment f = page(PAGES[j]);
                // A page whose fragment has not been created yet counts as not visible.
                assertEquals(i == j, f != null && f.isVisible());
                assertEquals(i == j ? on[j] : off[j], resId(((ViewGroup) bar().getChildAt(j)).getChildAt(0)));
            }
        }
    }

    @Test
    public void homeShowsBannerAndGridAndEachEntryOpensItsDraws() {
        ViewGroup banner = main.findViewById(R.id.convenientBanner);
        // The banner's first child must be its ViewPager and its second the dot row, the order
        // ConvenientBanner adds them in.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        HashSet<Integer> pages = new HashSet<>();
        // Only pages the pager has added as children are read, so both pages must be instantiated
        // for the set to equal {b6, b7}.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(resId(pager.getChildAt(i)));
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.b6, R.drawable.b7)), pages);
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        assertEquals(2, dots.getChildCount());
        // Page 0 is the current one, so dot 0 shows the focused indicator and dot 1 the plain one.
        assertEquals(R.drawable.ic_page_indicator_focused, resId(dots.getChildAt(0)));
        assertEquals(R.drawable.ic_page_indicator, resId(dots.getChildAt(1)));

        GridView grid = main.findViewById(R.id.gridview);
        assertEquals(9, grid.getAdapter().getCount());
        // Item 0's view is built straight from the adapter with no view to reuse, outside any
        // layout pass.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.icon_ssq, resId(first.findViewById(R.id.iv_image)));
        assertEquals(Arrays.asList("双色球", "2元可赢1000万"), AppHost.texts(first));
        String[] keys = {"ssq", "dlt", "gd11x5", "jx11x5", "pl3", "pl5", "sd11x5", "fc3d", "jsk3"};
        for (int i = 0; i < 9; i++) {
            // Clicks position i with a null view; item i must start kaijiangActivity with keys[i]
            // as its "name" extra, e.g. i = 8 gives "jsk3".
            grid.performItemClick(null, i, i);
            assertEquals(keys[i], next(kaijiangActivity.class).getStringExtra("name"));
        }
    }

    @Test
    public void serviceOpensQqChatOnlyWhenQqIsInstalled() {
        HomeFragment2 home = (HomeFragment2) page(HomeFragment2.class);
        // No QQ package is installed yet, so this call must only show the toast and start nothing.
        home.serVice("12345");
        assertEquals("本机未安装QQ应用,请安装QQ后在联系客服", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A minimal package named com.tencent.mobileqq is registered with the shadow package
        // manager so the app treats QQ as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(main.getPackageManager()).installPackage(qq);
        home.serVice("12345");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The number passed to serVice must appear as the uin parameter of the chat link.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", chat.getDataString());
        // The add-friend reminder toast must be shown along with the chat start.
        assertEquals("您需要添加对方为好友，才能给对方发送会话消息。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void simulateImagesOpenTheirSimulators() {
        View root = open(1);
        assertEquals("选号", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        // Each image must open WebdetailsActivity with this base and its own page suffix. The
        // suffix is appended with no separator added.
        String web = "http://www.zjfcwx.com/tools/emulator";
        int[] ids = {R.id.iv_simulate1, R.id.iv_simulate2, R.id.iv_simulate3, R.id.iv_simulate4};
        String[] urls = {"SSQ.dhtml", "3D.dhtml", "7LeCai.dhtml", "Lucky.dhtml?type=ssq"};
        for (int i = 0; i < 4; i++) {
            root.findViewById(ids[i]).performClick();
            assertEquals(web + urls[i], next(WebdetailsActivity.class).getStringExtra("url"));
        }
    }

    @Test
    public void trendLoadsChartsReappliesTweaksAndStopsWhenClosed() {
        WebView web = open(2).findViewById(R.id.webview);
        assertEquals("https://m.500.com/datachart/", shadowOf(web).getLastLoadedUrl());
        // After 900 ms of main-looper time, the last load must be a javascript: url instead of the
        // chart page.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        // The fragment's private mHandler is read by reflection. After the activity is destroyed
        // it must have no message 0 pending, so the repeated script loads stop.
        Handler tweaks = ReflectionHelpers.getField(page(TrendFragment.class), "mHandler");
        controller.pause().stop().destroy();
        assertFalse(tweaks.hasMessages(0));
    }

    @Test
    public void mineShowsVersionOpensSettingsClearsAndUpdates() {
        View root = open(3);
        assertEquals("当前版本号1.0", ((TextView) root.findViewById(R.id.tv_version)).getText().toString());
        // Both the head image and the first setting button must open SettingActivity. next pops
        // each intent, so the second check cannot pass on the first click's intent.
        for (int id : new int[]{R.id.img_head, R.id.btn_setting1}) {
            root.findViewById(id).performClick();
            next(SettingActivity.class);
        }
        // For each button: the progress dialog's message, then a regex the later toast must match;
        // \d+ lets the size vary, e.g. "成功清除缓存12MB".
        String[][] steps = {{"正在清理", "成功清除缓存\\d+MB"}, {"加载中", "已经是最新了"}};
        int[] buttons = {R.id.btn_clear_cache, R.id.btn_update};
        for (int i = 0; i < 2; i++) {
            root.findViewById(buttons[i]).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(steps[i][0], shadowOf((ProgressDialog) d).getMessage().toString());
            // 2000 ms of looper time must be enough for the delayed work to show its toast and
            // close the dialog.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(steps[i][1]));
            assertFalse(d.isShowing());
        }
        // A third cache clear, with the activity destroyed before the delay has passed. The
        // success toast must still appear, so this delayed task is not cancelled on destroy.
        root.findViewById(R.id.btn_clear_cache).performClick();
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("成功清除缓存"));
    }
}
