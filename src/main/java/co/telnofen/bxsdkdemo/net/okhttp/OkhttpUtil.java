/*
 * Sends a GET on OkHttp's own threads and posts the outcome through a main-looper Handler, so
 * callers can touch views in either callback.
 */
package co.telnofen.bxsdkdemo.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests with OkHttp; the answer is handed to the callback on the main thread.
 */
public class OkhttpUtil {
    /**
     * One client for all requests lets them share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void okHttpGet(String url, final CallBackUtil.CallBackString callBack) {
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                // The body is read whole and closed by try-with-resources; the status code is not
                // looked at, so any readable body reaches onResponse.
                try (ResponseBody body = response.body()) {
                    final String text = body.string();
                    MAIN.post(() -> callBack.onResponse(text));
                } catch (IOException e) {
                    // A failed read goes down the failure path, which posts to the main thread as
                    // well.
                    onFailure(call, e);
                }
            }
        });
    }
}
