// Stand-in for the Android device: Robolectric, the host, starts the app's launcher as Android would,
// with the stand-in servers behind the JVM's http proxy, and prints each screen that opens with its texts.
// Run by README's start command: mvn -q test -Dtest=AppHost [-Dsim=46000 -Dsuccess=true -DshowWeb=1 -Durl=http://]
package stubs;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(System.getProperty("success", "true"),
                System.getProperty("showWeb", "1"), System.getProperty("url", "http://"));
        server.useAsProxy();
        Context context = RuntimeEnvironment.getApplication();
        if (System.getProperty("sim") != null) {
            shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperator(System.getProperty("sim"));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = open(launch);
        while (screen != null) {
            System.out.println("screen " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
            screen = follow(screen);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.stop();
    }

    /** Starts the activity an intent names, through its whole start-up. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity that from starts next (answers arrive on the main looper), then opens it; null if none. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : open(next[0]);
    }

    /** Runs the main looper's due tasks until the condition holds, for 5 seconds at most. */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(getMainLooper()).idle();
        }
        return false;
    }

    /** The texts of the shown TextViews (and Buttons) below view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
