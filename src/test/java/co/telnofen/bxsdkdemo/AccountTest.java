/*
 * Runs Robolectric tests of the settings, registration and login screens. Each test builds a new
 * StubServer and calls useAsProxy; afterwards it stops the server and dismisses the static
 * progress dialog, so nothing carries over between tests. Helpers fill fields, click, wait for a
 * toast and read the "setting" preferences that a sign-in writes.
 */
package co.telnofen.bxsdkdemo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.ui.activity.LoginActivity;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.ui.activity.RegisterActivity;
import co.telnofen.bxsdkdemo.ui.activity.SettingActivity;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.AppHost;
import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer("true", "1", "http://");
        server.useAsProxy();
    }

    @After
    public void stop() {
        server.stop();
        // ProgressDialogUtil keeps its dialog in a static field, which outlives each test's
        // activities.
        ProgressDialogUtil.dismiss();
    }

    static Activity open(Class<? extends Activity> type) {
        // setup() runs the activity through create, start and resume, so bindEvent has already
        // wired the views.
        return Robolectric.buildActivity(type).setup().get();
    }

    static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void toast(String text) {
        // Waits through AppHost.await because the toast with the answer comes later than the
        // click; the text also serves as the failure message.
        assertTrue(text, AppHost.await(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    static SharedPreferences prefs(Activity a) {
        return a.getSharedPreferences("setting", 0);
    }

    /**
     * After a sign-in, the name must be stored, no "ps" key may be stored, and the screen must be
     * closing.
     */
    static void saved(Activity a, String name) {
        assertEquals(name, prefs(a).getString("name", null));
        assertNull(prefs(a).getString("ps", null));
        assertTrue(a.isFinishing());
    }

    /**
     * Types the same password into both password fields, so the confirmation check passes.
     */
    static Activity register(Activity r, String name, String ps) {
        set(r, R.id.et_register_number, name);
        set(r, R.id.et_register_password, ps);
        set(r, R.id.et_register_affirmpassword, ps);
        set(r, R.id.et_register_code, "a@b.cn");
        click(r, R.id.btn_register);
        return r;
    }

    @Test
    public void settingsLogoutOpensMain() {
        Activity s = open(SettingActivity.class);
        assertEquals("设置", ((TextView) s.findViewById(R.id.tv_title)).getText().toString());
        prefs(s).edit().putString("name", "u").commit();
        click(s, R.id.btn_exit_login);
        // Logout must clear every preference at once, while MainActivity only starts after the
        // main looper has been moved on 2000 ms.
        assertTrue(prefs(s).getAll().isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(s).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        click(s, R.id.btn_back);
        assertTrue(s.isFinishing());
    }

    @Test
    public void registerSavesAccountThenRefusesIt() {
        Activity r = register(open(RegisterActivity.class), "u1", "p1");
        toast("注册成功");
        saved(r, "u1");
        // The same name with another password must be refused, and the screen must stay open.
        Activity again = register(open(RegisterActivity.class), "u1", "x");
        toast("该用户名已被注册");
        assertFalse(again.isFinishing());
        click(again, R.id.tv_login);
        assertTrue(again.isFinishing());
        Activity back = open(RegisterActivity.class);
        click(back, R.id.btn_back);
        assertTrue(back.isFinishing());
    }

    @Test
    public void registerRefusesUnconfirmedPassword() {
        Activity r = open(RegisterActivity.class);
        set(r, R.id.et_register_number, "u2");
        set(r, R.id.et_register_password, "p1");
        set(r, R.id.et_register_affirmpassword, "p2");
        click(r, R.id.btn_register);
        toast("两次输入的密码不一致");
        // A mismatch is caught before any progress dialog is made.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(r.isFinishing());
    }

    @Test
    public void loginChecksFieldsThenSignsIn() throws Exception {
        Activity l = open(LoginActivity.class);
        TextView right = l.findViewById(R.id.btn_right);
        assertEquals("注册", right.getText().toString());
        right.performClick();
        // The 注册 button opens the registration screen; the account u/p is made there first, so the
        // correct sign-in later can succeed.
        Activity r = register(AppHost.follow(l), "u", "p");
        AppHost.await(r::isFinishing);
        // Clearing the preferences written by registration lets saved() prove that the sign-in
        // itself stored the name.
        prefs(l).edit().clear().commit();
        // An empty name is checked first, then an empty password, then the server's answer.
        click(l, R.id.btn_login_);
        toast("账号为空");
        set(l, R.id.et_login_number, "u");
        click(l, R.id.btn_login_);
        toast("密码为空");
        set(l, R.id.et_login_password, "bad");
        click(l, R.id.btn_login_);
        toast("用户名或密码错误");
        assertFalse(l.isFinishing());
        set(l, R.id.et_login_password, "p");
        click(l, R.id.btn_login_);
        toast("登录成功");
        saved(l, "u");
        click(l, R.id.btn_forgetpassword);
        toast("请联系客服修改密码");
    }

    @Test
    public void loginUnreadableAnswerOrServerDown() {
        server.answer("/user/login", "<html>");
        Activity l = open(LoginActivity.class);
        set(l, R.id.et_login_number, "u");
        set(l, R.id.et_login_password, "p");
        click(l, R.id.btn_login_);
        toast("请检查网络稍后再试");
        // An answer that is not JSON must give the network hint and leave the progress dialog
        // closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.stop();
        // Resetting makes the wait below see a new toast, not the one already showing the same
        // text.
        ShadowToast.reset();
        click(l, R.id.btn_login_);
        toast("请检查网络稍后再试");
    }
}
