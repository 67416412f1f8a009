/*
 * Shows the settings screen with its title and handles logout. The exit button erases the whole
 * "setting" preferences file, shows a loading dialog for two seconds, then opens MainActivity and
 * finishes. All views share one click listener keyed by view id. Only back and exit have cases, so
 * taps on the title, avatar and username do nothing.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

public class SettingActivity extends BaseActivity {
	TextView tv_title;
	ImageView img_head;
	TextView tv_username;
	Button btn_exit_login;
	View btn_back;
	@Override
	protected int setStatusBarColor() {
		return Color.TRANSPARENT;
	}

	@Override
	protected int layoutInit() {
		return R.layout.activity_setting;
	}

	@Override
	protected void viewInit() {
		super.viewInit();
		tv_title = findViewById(R.id.tv_title);
		tv_title.setOnClickListener(onClickListener);
		img_head = findViewById(R.id.img_head);
		img_head.setOnClickListener(onClickListener);
		btn_exit_login = findViewById(R.id.btn_exit_login);
		btn_exit_login.setOnClickListener(onClickListener);
		tv_username = findViewById(R.id.tv_username);
		tv_username.setOnClickListener(onClickListener);
		btn_back = findViewById(R.id.btn_back);
		btn_back.setOnClickListener(onClickListener);
		btn_back.setVisibility(View.VISIBLE);
		tv_title.setText(getString(R.string.setting));
	}

	@Override
	protected void bindEvent() {

	}

	View.OnClickListener onClickListener = new View.OnClickListener() {
		Intent intent;
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.btn_back:
					SettingActivity.this.finish();
					break;
				case R.id.btn_exit_login:
					SharedPreferences userSettings = getSharedPreferences("setting", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = userSettings.edit();
					editor.clear();//使用editor.clear();的话就是删除setting.对应当前包名下的所有数据
					//editor的commit的操作将修改保存,并重新读取进Setting里面
					editor.commit();
					ProgressDialogUtil.showLoading();

					// Handler() binds to the looper of the thread running onClick, which is the
					// main thread, so the delayed runnable can dismiss the dialog and start
					// activities.
					Handler handler=new Handler();
					Runnable runnable=new Runnable(){
						@Override
						public void run() {
							ProgressDialogUtil.dismiss();
							// The listener's intent field is reused; MainActivity is started
							// before this screen finishes, so the back stack is not left empty.
							intent = new Intent(SettingActivity.this, MainActivity.class);
							startActivity(intent);
							finish();
						}
					};
					handler.postDelayed(runnable, 2000);//两秒后执行一次runnable.
					break;
			}
		}
	};

}
