/*
 * Fills the shared activity_hub layout with the title 预测 and a back button that closes the screen,
 * with no page below.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;

/**
 * The hub's 预测 screen.
 */
public class ForecastActivity extends BaseFragmentActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_hub;
    }

    @Override
    protected void bindEvent() {
        showHubPage("预测", null);
    }
}
