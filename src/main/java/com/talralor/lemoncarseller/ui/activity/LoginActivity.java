/*
 * Login screen driven by LoginPresenter. When the login button is tapped, the presenter reads the
 * phone number and code through getUserName and getPwdOrCode, then answers through loginSuccess or
 * loginFailure. On success the screen opens Main2Activity, sets RESULT_OK and closes itself;
 * failure leaves it as it is. The protocol button opens WebActivity with 2 and "XY_1".
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.ClearEditText;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.presenter.LoginPresenter;
import com.talralor.lemoncarseller.view.LoginView;
import com.talralor.znlock.library.base.BaseActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView{

    @BindView(R.id.login_phone_et)
    ClearEditText loginPhoneEt;
    @BindView(R.id.login_code_et)
    ClearEditText loginCodeEt;
    @BindView(R.id.login_go)
    Button loginGo;

    public static void start(Context context) {
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.login_go)
    public void onLoginGoClicked() {
        // No arguments are passed; the presenter pulls the inputs through the view methods below.
        mPresenter.passwordLogin();
    }

    @OnClick(R.id.login_protocol_btn)
    public void onLoginProtocol() {
        WebActivity.startActivity(this,2,"XY_1");
    }

    @Override
    public String getUserName() {
        // Both getters trim whitespace, so an input of only spaces comes back as an empty string.
        return loginPhoneEt.getText().toString().trim();
    }

    @Override
    public String getPwdOrCode() {
        return loginCodeEt.getText().toString().trim();
    }

    @Override
    public void loginFailure() {
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        Main2Activity.start(this);
        // The result is set before finish, so a caller that started this screen for a result gets
        // RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
