/*
 * Signs a user in with username and password and keeps the resulting session. passwordLogin reads
 * both values from LoginView and stops with a toast on the first empty one. It sends the password
 * MD5-hashed. On success it stores the id and token, caches the UserInfo and logs the login, then
 * tells the view.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.user.UserModel;
import com.talralor.lemoncarseller.view.LoginView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.CacheUtils;
import com.talralor.znlock.library.utils.LogEventsManager;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.Util;

public class LoginPresenter extends RxPresenter<LoginView> {

    public LoginPresenter(LoginView mView) {
        attachView(mView);
    }


    //账号密码登录
    public void passwordLogin() {
        // The username is checked before the password, so with both empty only the username toast
        // appears.
        if (TextUtils.isEmpty(mView.getUserName())) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(mView.getPwdOrCode())) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请输入密码");
            return;
        }
        // The password is hashed with Util.encodeMD5 before it is handed to UserModel; the plain
        // value is not passed on.
        UserModel.getInstance().passwordLogin(mView.getUserName(),
                Util.encodeMD5(mView.getPwdOrCode()),
                new RxObserver<UserInfo>(mView) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // The session is stored and the UserInfo cached under "USER_INFO" before
                        // the view hears of success.
                        Constant.saveUser(data.getId(), data.getToken());
                        CacheUtils.getInstance().put("USER_INFO", data);
                        LogEventsManager.getInstance().logIn(data.getId());
                        mView.loginSuccess(data);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        mView.loginFailure();
                    }
                });
    }


    // 后台变化用户信息
    public void getUserInfo() {
        UserModel.getInstance().getUserInfo(new RxObserver<UserInfo>(mView, false) {
            @Override
            public void onSuccess(UserInfo data) {
            }
        });
    }


}
