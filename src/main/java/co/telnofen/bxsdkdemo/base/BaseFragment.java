/*
 * Gives fragments one start-up order: inflate layoutInit() into rootView, then run viewInit() and
 * bindEvent(). Those two look up views through rootView, because the fragment's own view is not
 * set until onCreateView returns.
 */
package co.telnofen.bxsdkdemo.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layoutInit() into rootView, then calls viewInit() and bindEvent().
 */
public abstract class BaseFragment extends Fragment {
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutInit(), container, false);
        viewInit();
        bindEvent();
        return rootView;
    }

    protected abstract int layoutInit();

    protected void viewInit() {
    }

    protected abstract void bindEvent();
}
