// Stand-in for the outside skin library's log helper: L.e logs one line.
package co.bxvip.skin.utils;

import android.util.Log;

public class L {
    public static void e(String msg) {
        Log.e("L", msg);
    }
}
