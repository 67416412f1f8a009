/*
 * Launch screen built on the SDK's start activity: it hides the loading indicator and version
 * number and keeps the base permission and no-network choices. When the base class calls
 * toYourMainActivity, it opens WebActivity4.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.bxvip.sdk.ui.BxStartActivityImpl;
import co.telnofen.bxsdkdemo.ui.activity.WebActivity4;

public class StartActivity1 extends BxStartActivityImpl {
    private Context mContext;
    @Override
    public boolean notCheckPermission() {//是否进行权限检测
        return super.notCheckPermission();
    }

    @Override
    public boolean noNetworkJumpYourActivity() {//没有网络的情况下是否跳转到自己的首页
        return super.noNetworkJumpYourActivity();
    }

    @Override
    public boolean hideLoadingShow() {//是否隐藏loading
        return true;
    }

    @Override
    public boolean hideVersionShow() {//是否隐藏版本号
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void toYourMainActivity() {//重写此方法 主要是跳转自己的activity
        Intent intent = new Intent(StartActivity1.this, WebActivity4.class);
        startActivity(intent);
        // Finishing here takes the start screen off the back stack, so pressing back in
        // WebActivity4 does not return here.
        finish();
    }
}
