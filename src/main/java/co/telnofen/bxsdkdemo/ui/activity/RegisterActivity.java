/*
 * Collects a username, password, password confirmation and an email value from the registration
 * form, then sends them as query parameters of a GET request. On a "success" reply it stores the
 * username in the "setting" preferences and closes. viewInit binds every view to one shared click
 * listener, which dispatches by view id. The register button calls register(), which first
 * refreshes the four string fields from the EditTexts and only then compares and sends them. The
 * loading dialog is shown before the request and dismissed on both the failure and the response
 * path.
 */
package co.telnofen.bxsdkdemo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.bxvip.skin.utils.L;
import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.base.BaseActivity;
import co.telnofen.bxsdkdemo.model.RegisterInfo;
import co.telnofen.bxsdkdemo.net.okhttp.CallBackUtil;
import co.telnofen.bxsdkdemo.net.okhttp.OkhttpUtil;
import co.telnofen.bxsdkdemo.util.GsonUtil;
import co.telnofen.bxsdkdemo.util.ProgressDialogUtil;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    EditText mEtRegisterNumber;
    EditText mEtRegisterPassword;
    EditText mEtRegisterAffirmPassword;
    TextView mTvLogin;
    LinearLayout mTracerouteRootview;
    Button btn_register;
    View btnBack;
    /**
     * Trimmed snapshots of the form text, refreshed on every register() call; mEt_code holds the
     * value sent as the email parameter.
     */
    private String mEt_number,mEt_password,mEt_affirmpassword,mEt_code;

    private boolean mPassword = false;
    private boolean mNumber = false;

    EditText mEtRegisterCode;
    private String mCode,Memail;

    @Override
    protected int setStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int layoutInit() {
        return R.layout.activity_register;
    }

    /**
     * register() reads the EditText fields assigned here, so it relies on this method having run
     * before any click.
     */
    @Override
    protected void viewInit() {
        super.viewInit();
        btnBack = findViewById(R.id.btn_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(onClickListener);
        mEtRegisterNumber = findViewById(R.id.et_register_number);
        mEtRegisterNumber.setOnClickListener(onClickListener);
        mEtRegisterCode = findViewById(R.id.et_register_code);
        mEtRegisterCode.setOnClickListener(onClickListener);
        mEtRegisterAffirmPassword = findViewById(R.id.et_register_affirmpassword);
        mEtRegisterAffirmPassword.setOnClickListener(onClickListener);
        mEtRegisterPassword = findViewById(R.id.et_register_password);
        mEtRegisterPassword.setOnClickListener(onClickListener);
        mTvLogin = findViewById(R.id.tv_login);
        mTvLogin.setOnClickListener(onClickListener);

        mTracerouteRootview = findViewById(R.id.traceroute_rootview);
        mTracerouteRootview.setOnClickListener(onClickListener);
        btn_register = findViewById(R.id.btn_register);
        btn_register.setOnClickListener(onClickListener);

    }

    @Override
    protected void bindEvent() {

    }

    /**
     * One listener serves every view and routes by view id; ids without a case, such as the
     * EditTexts, fall through and do nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_register:
                    register();
                    break;
                case R.id.traceroute_rootview:
                    // A tap on the root layout hides the soft keyboard, using that layout's window
                    // token.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mTracerouteRootview.getWindowToken(), 0);
                    break;
                case R.id.tv_login:
                    // Both the login link and the back button only finish, which returns to the
                    // previous activity in the back stack.
                    RegisterActivity.this.finish();
                    break;
                case R.id.btn_back:
                    RegisterActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * All inputs are read before the comparison, because it uses the cached fields rather than the
     * views. Only the password pair is compared here; because both sides are trimmed, "abc " and
     * "abc" count as equal.
     */
    private void register(){
        inputnumber();
        inputpassword();
        inputcode();
        inputaffirmpassword();
        if (!mEt_password.equals(mEt_affirmpassword)) {
            Toast.makeText(RegisterActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialogUtil.showLoading();
        // Each value is passed through Uri.encode so that characters such as & or spaces cannot
        // split the query; for example, a password "a&b" is sent as "a%26b".
        String register_API="http://apicloud.mob.com/user/rigister?key=YOUR_MOB_APP_KEY&username="+Uri.encode(mEt_number)+"&password="+Uri.encode(mEt_password)+"&email="+Uri.encode(mEt_code);
        OkhttpUtil.okHttpGet(register_API, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(RegisterActivity.this, "请检查网络稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // A null parse result is handled below and is reported the same way as a network
                // failure.
                RegisterInfo ri= GsonUtil.fromJson(response,RegisterInfo.class);
                L.e("sssssssssssssssss"+ri);
                L.e("sssssssssssssssss"+response);
                ProgressDialogUtil.dismiss();
                if (ri!=null){
                    // Only the exact message "success" counts as registered; any other message is
                    // shown to the user verbatim.
                    if(ri.getMsg().equals("success")){
                        Toast.makeText(RegisterActivity.this,"注册成功",
                                Toast.LENGTH_SHORT).show();
                        // The username is saved under key "name" in the private "setting" file;
                        // SettingActivity clears this whole file on logout.
                        SharedPreferences userSettings = getSharedPreferences("setting", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = userSettings.edit();
                        editor.putString("name", mEt_number);
                        // commit() writes synchronously, so the name is stored before finish()
                        // runs.
                        editor.commit();
                        finish();
                    }else{
                        Toast.makeText(RegisterActivity.this,""+ri.getMsg(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "请检查网络稍后再试", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Each input helper reads one field and trims surrounding whitespace, so an empty field yields
     * "" rather than null.
     */
    private  void inputcode(){
        mEt_code = mEtRegisterCode.getText().toString().trim();
    }

    private  void inputaffirmpassword(){
        mEt_affirmpassword = mEtRegisterAffirmPassword.getText().toString().trim();
    }
    private  void inputpassword(){
        mEt_password = mEtRegisterPassword.getText().toString().trim();
    }

    private  void inputnumber(){
        mEt_number = mEtRegisterNumber.getText().toString().trim();
    }


}
