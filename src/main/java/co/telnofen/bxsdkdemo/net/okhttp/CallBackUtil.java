/*
 * Subclasses implement both methods: onFailure gets the failed call and its exception, and
 * onResponse gets the whole body as text.
 */
package co.telnofen.bxsdkdemo.net.okhttp;

import okhttp3.Call;

/**
 * The callbacks of OkhttpUtil; both run on the main thread.
 */
public class CallBackUtil {

    public abstract static class CallBackString {
        public abstract void onFailure(Call call, Exception e);

        public abstract void onResponse(String response);
    }
}
