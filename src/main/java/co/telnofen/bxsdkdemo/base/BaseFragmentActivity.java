/*
 * Follows the same start-up order as BaseActivity for FragmentActivity screens, and adds two
 * helpers: one builds a fragment by reflection, the other fills the activity_hub layout. The hub
 * screens share that layout's title, back button and fl_content slot.
 */
package co.telnofen.bxsdkdemo.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

/**
 * The support-library twin of BaseActivity, for screens that hold fragments.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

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
        ProgressDialogUtil.attach(this);
    }

    protected int setStatusBarColor() {
        return getResources().getColor(R.color.red);
    }

    protected abstract int layoutInit();

    protected void viewInit() {
    }

    protected abstract void bindEvent();

    /**
     * Creates the fragment without a context, so it works from field initialisers.
     */
    protected Fragment getFragmentInstance(Class<? extends Fragment> fragmentClass) {
        try {
            // The class needs a public no-argument constructor; any failure, such as an abstract
            // class, is rethrown unchecked as IllegalStateException with the cause kept.
            return fragmentClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * For the activity_hub screens: the title bar with its word and back button, and the page below it.
     */
    protected void showHubPage(String title, Fragment page) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // A null page leaves fl_content empty, as the 分析, 预测 and 资讯 screens do.
        if (page != null) {
            // commitNow adds the page before bindEvent returns, so the page's views exist as soon
            // as the activity is set up.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commitNow();
        }
    }
}
