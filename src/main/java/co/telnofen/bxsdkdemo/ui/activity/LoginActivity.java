package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.LoginEvent;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.model.LogoInfo;
import co.telnofen.bxsdkdemo.net.okhttp.CallBackUtil;
import co.telnofen.bxsdkdemo.net.okhttp.OkhttpUtil;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录界面
 */
public class LoginActivity extends BaseActivity {



    View btnBack;
    TextView tvTitle,btnRegister;
    LoginEvent loginEvent;
    String username, password;
    EditText mEtLoginNumber;
    EditText mEtLoginPassword;
    Button mBtnLogin;
    ImageView mAccount;
    ImageView mPassword;

    LinearLayout mTracerouteRootview;


    View.OnClickListener onClickListener = new View.OnClickListener() {

        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_forgetpassword:
                    Toast.makeText(getApplication(), "请联系客服修改密码", Toast.LENGTH_LONG).show();
                break;
                case R.id.traceroute_rootview:
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    //显示或者隐藏输入法，该方法只是更改输入法的显示状态并非是用户强制隐藏或显示那样可靠
                    imm.hideSoftInputFromWindow(mTracerouteRootview.getWindowToken(),0);
                    break;
                case R.id.btn_login_:
                    login();
                    break;
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.btn_right:
                    register();
                    break;
            }
        }
    };


    @Override
    protected int setStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_login;
    }

    @Override
    protected void bindEvent() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setOnClickListener(onClickListener);
        btnRegister = findViewById(R.id.btn_right);
        btnRegister.setOnClickListener(onClickListener);
        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(onClickListener);
        mAccount = findViewById(R.id.iv_account);
        mAccount.setOnClickListener(onClickListener);
        mEtLoginNumber = findViewById(R.id.et_login_number);
        mEtLoginNumber.setOnClickListener(onClickListener);
        mPassword = findViewById(R.id.iv_password);
        mPassword.setOnClickListener(onClickListener);
        mEtLoginPassword = findViewById(R.id.et_login_password);
        mEtLoginPassword.setOnClickListener(onClickListener);
        mBtnLogin = findViewById(R.id.btn_login_);
        mBtnLogin.setOnClickListener(onClickListener);
        mTracerouteRootview = findViewById(R.id.traceroute_rootview);
        mTracerouteRootview.setOnClickListener(onClickListener);
        findViewById(R.id.btn_forgetpassword).setOnClickListener(onClickListener);
        btnBack.setVisibility(View.VISIBLE);
        btnRegister.setVisibility(View.VISIBLE);
        btnRegister.setText(getString(R.string.register));
        tvTitle.setText(getString(R.string.login));
        loginEvent = EventBus.getDefault().getStickyEvent(LoginEvent.class);

    }

    private void login() {

        username = mEtLoginNumber.getText().toString();
        password = mEtLoginPassword.getText().toString();

        if (TextUtils.isEmpty(username)){
            Toast.makeText(getApplication(), "账号为空", Toast.LENGTH_LONG).show();
        } else
        if (TextUtils.isEmpty(password)){
            Toast.makeText(getApplication(), "密码为空", Toast.LENGTH_LONG).show();
        } else {
            ProgressDialogUtil.showLoading();
            String url = "http://apicloud.mob.com/user/login?key="+"YOUR_MOB_APP_KEY"+"&username="+Uri.encode(username)+"&password="+Uri.encode(password);
            OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {
                    ProgressDialogUtil.dismiss();
                    Toast.makeText(LoginActivity.this, "请检查网络稍后再试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Log.d("kwwl",response);
                    LogoInfo li = GsonUtil.fromJson(response, LogoInfo.class);
                    ProgressDialogUtil.dismiss();
                    if (li != null) {
                    if (li.getMsg().equals("success")) {
                        Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        SharedPreferences userSettings = getSharedPreferences("setting", Context.MODE_PRIVATE);

                        //获取编辑器
                        SharedPreferences.Editor editor = userSettings.edit();
                        editor.putString("name", username);
                        //提交修改
                        editor.commit();
                        finish();
                      }else {
                        Toast.makeText(LoginActivity.this, "" +li.getMsg(), Toast.LENGTH_SHORT).show();
                      }
                    } else {
                        Toast.makeText(LoginActivity.this, "请检查网络稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }
    private void register() {
        Intent intent = new Intent(this,RegisterActivity.class);
        startActivity(intent);

    }

}
