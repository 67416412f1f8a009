/*
 * Fills the shared activity_hub layout with the title 选号, a back button that closes the screen,
 * and a new SimulateFragment as the page.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragmentActivity;
import co.telnofen.bxsdkdemo.ui.fragment.SimulateFragment;

/**
 * The hub's 选号 screen.
 */
public class SelectionActivity extends BaseFragmentActivity {

    @Override
    protected int layoutInit() {
        return R.layout.activity_hub;
    }

    @Override
    protected void bindEvent() {
        showHubPage("选号", new SimulateFragment());
    }
}
