/*
 * Keeps one static dialog and a weak reference to the last attached activity, so a closed screen
 * is not held in memory.
 */
package co.telnofen.bxsdkdemo.util;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

/**
 * One progress dialog, shown over the screen in front; the base activities tell it which screen that is.
 */
public class ProgressDialogUtil {
    private static WeakReference<Activity> front = new WeakReference<>(null);
    private static ProgressDialog dialog;

    public static void attach(Activity activity) {
        front = new WeakReference<>(activity);
    }

    public static void showLoading() {
        showProgress("加载中...");
    }

    public static void showProgress(String message) {
        // Closing any earlier dialog first means that after two calls in a row, only the second
        // dialog is showing.
        dismiss();
        dialog = new ProgressDialog(front.get());
        dialog.setMessage(message);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a second dismiss does
        // nothing.
        dialog = null;
    }
}
