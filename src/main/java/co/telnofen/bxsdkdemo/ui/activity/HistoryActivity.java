/*
 * Fills the shared activity_hub layout with the title 历史, a back button that closes the screen,
 * and a new HomeFragment1 as the page.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;
import co.telnofen.bxsdkdemo.ui.fragment.HomeFragment1;

/**
 * The hub's 历史 screen.
 */
public class HistoryActivity extends BaseFragmentActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_hub;
    }

    @Override
    protected void bindEvent() {
        showHubPage("历史", new HomeFragment1());
    }
}
