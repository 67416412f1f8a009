/*
 * Fills the shared activity_hub layout with the title 走势, a back button that closes the screen,
 * and a new TrendFragment as the page.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;
import co.telnofen.bxsdkdemo.ui.fragment.TrendFragment;

/**
 * The hub's 走势 screen.
 */
public class TrendActivity extends BaseFragmentActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_hub;
    }

    @Override
    protected void bindEvent() {
        showHubPage("走势", new TrendFragment());
    }
}
