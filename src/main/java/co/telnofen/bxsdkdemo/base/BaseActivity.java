/*
 * Gives every plain screen one start-up order: register with ProgressDialogUtil, set the layout
 * from layoutInit(), colour the status bar, then run viewInit() and bindEvent(). Because the
 * layout is already set, both of those can find views.
 */
package co.telnofen.bxsdkdemo.base;

import android.app.Activity;
import android.os.Bundle;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

/**
 * Sets the content view from layoutInit(), colours the status bar, then calls viewInit() and bindEvent().
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressDialogUtil.attach(this);
        setContentView(layoutInit());
        getWindow().setStatusBarColor(setStatusBarColor());
        viewInit();
        bindEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering again on each resume makes the shared progress dialog open over whichever
        // screen has come back to the front.
        ProgressDialogUtil.attach(this);
    }

    protected int setStatusBarColor() {
        return getResources().getColor(R.color.red);
    }

    protected abstract int layoutInit();

    protected void viewInit() {
    }

    protected abstract void bindEvent();
}
