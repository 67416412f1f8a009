/*
 * Fills the shared activity_hub layout with the title 资讯 and a back button that closes the screen,
 * with no page below.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;

/**
 * The hub's 资讯 screen.
 */
public class InfoActivity extends BaseFragmentActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_hub;
    }

    @Override
    protected void bindEvent() {
        showHubPage("资讯", null);
    }
}
