package co.telnofen.bxsdkdemo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import co.telnofen.bxsdkdemo.ui.activity.GuideActivity;
import co.telnofen.bxsdkdemo.ui.activity.WebActivity4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void noSimOperatorOpensWebHome() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(WebActivity4.class, AppHost.follow(guide).getClass());
    }
}
