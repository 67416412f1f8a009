/*
 * Hands out one shared instance from getToastQq; ToastShow shows the message as a long toast and
 * does not use root.
 */
package co.telnofen.bxsdkdemo.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Shows the QQ service hint as a toast.
 */
public class ToastQq {
    private static final ToastQq TOAST_QQ = new ToastQq();

    public static ToastQq getToastQq() {
        return TOAST_QQ;
    }

    public void ToastShow(Context context, ViewGroup root, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
