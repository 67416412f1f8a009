// Stand-in for the outside SDK's start screen: on create it hands on to toYourMainActivity().
package co.bxvip.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class BxStartActivityImpl extends Activity {
    public boolean notCheckPermission() {
        return false;
    }

    public boolean noNetworkJumpYourActivity() {
        return false;
    }

    public boolean hideLoadingShow() {
        return false;
    }

    public boolean hideVersionShow() {
        return false;
    }

    public void toYourMainActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toYourMainActivity();
    }
}
