/*
 * Profile page showing the app's version, with entries for settings, clearing the cache and
 * checking for updates. viewInit finds the views and gives all of them one shared click listener.
 * bindEvent then takes the host as MainActivity and writes the version name into tv_version, which
 * needs viewInit to have run. The cache and update entries each show a progress dialog, wait two
 * seconds on a Handler, then show a toast and dismiss the dialog. A login check reads a saved user
 * name and, if there is none, sends the host back to its first tab.
 */
package co.telnofen.bxsdkdemo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.activity.MainActivity;
import co.telnofen.bxsdkdemo.ui.activity.SettingActivity;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

public class ReMenFragment extends BaseFragment {
    TextView tv_version,tvTitle;
    LinearLayout btn_update,btn_clear_cache,btn_setting1;
    ImageView img_head;
    /**
     * Set in bindEvent. The listener's toasts and judgeLogin both use it, so they need bindEvent
     * to have run.
     */
    MainActivity mActivity;
    SharedPreferences userSettings;

    @Override
    protected int layoutInit() {
        return R.layout.activity_mine1;
    }

    @Override
    protected void viewInit() {
        tv_version = rootView.findViewById(R.id.tv_version);
        tvTitle =rootView.findViewById(R.id.tv_title);
        // tvTitle shares the listener but has no case in it, so its taps fall to default and do
        // nothing.
        tvTitle.setOnClickListener(onClickListener);
        btn_update = rootView.findViewById(R.id.btn_update);
        btn_update.setOnClickListener(onClickListener);
        btn_clear_cache = rootView.findViewById(R.id.btn_clear_cache);
        btn_clear_cache.setOnClickListener(onClickListener);
        img_head = rootView.findViewById(R.id.img_head);
        img_head.setOnClickListener(onClickListener);
        btn_setting1 = rootView.findViewById(R.id.btn_setting1);
        btn_setting1.setOnClickListener(onClickListener);
    }

    @Override
    protected void bindEvent() {
        // The cast throws ClassCastException if the host is any activity other than MainActivity.
        mActivity = (MainActivity)getActivity();
        tv_version.setText("当前版本号"+getLocalVersionName(mActivity));
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        // One Intent field is shared by both settings cases, and each tap replaces it.
        Intent intent;
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The avatar and the settings row both open SettingActivity.
                case R.id.img_head:
                    intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_setting1:
                    intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_clear_cache:
                    ProgressDialogUtil.showProgress("正在清理");
                    // The Handler is created on the click's thread, so the runnable runs on that
                    // thread two seconds later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Math.random() lies in [0, 1), so the figure is 5 plus a value below
                            // 20, truncated to an int: it ranges from 5 to 24 MB. For example, 0.5
                            // gives 15.
                            int number = (int) (Math.random() * 20 + 5);
                            Toast.makeText(mActivity,"成功清除缓存"+number+"MB",Toast.LENGTH_LONG).show();
                            ProgressDialogUtil.dismiss();
                        }
                    }, 2000);
                    break;

                case R.id.btn_update:
                    ProgressDialogUtil.showProgress("加载中");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The message shown is fixed text, shown once the two-second wait
                            // ends.
                            Toast.makeText(mActivity,"已经是最新了",Toast.LENGTH_LONG).show();
                            ProgressDialogUtil.dismiss();
                        }
                    }, 2000);
                    break;
                    default:break;
            }
        }
    };

    //判断是否登录，没登陆就去登录
    private void judgeLogin() {
        userSettings = mActivity.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A missing key yields "", so an absent name and an empty saved name are both treated as
        // not logged in.
        String name = userSettings.getString("name","");
        if (name.equals("")){
            Toast.makeText(getActivity(),"请先登录",Toast.LENGTH_LONG).show();
            // Switches the host's tab view to index 0.
            mActivity.mTabView.changeTab(0);
        }
    }

    /**
     * Static, so it works with any Context; it reads the package info of ctx's own package with no
     * flags.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {

            // On failure the stack trace is printed and the initial "" is returned, so the label
            // shows no version.
            e.printStackTrace();
        }
        return localVersion;
    }
}
