/*
 * Wraps the user endpoints for login, verification codes, password reset, logout, profile fetch
 * and avatar update. Each method fills the inherited mParams map and hands the call to
 * UserService, then composes it with RxUtils.handleResult() so the BaseResponse wrapper becomes
 * the payload type. Most methods subscribe the caller's Observer through toSubscribe.
 * updateUserInfo returns the Observable instead, so callers can chain it after other requests.
 */
package com.talralor.lemoncarseller.model.user;

import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.api.BaseModel;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class UserModel extends BaseModel {

    private UserService userService = retrofit.create(UserService.class);

    public static UserModel getInstance() {
        return getPresent(UserModel.class);
    }

    public void passwordLogin(String phoneNum, String password, Observer<UserInfo> observer) {

        // mParams is inherited state that every form request here reuses, so it is cleared first;
        // without this, fields from an earlier call such as the login password would stay in the
        // map.
        mParams.clear();
        addParams("username", phoneNum);
        addParams("password", password);
        toSubscribe(userService.passwordLogin(mParams).compose(RxUtils.handleResult()), observer);
    }

    public void sendCode(String phoneNum, String type, Observer<String> observer) {

        mParams.clear();
        addParams("mobile", phoneNum);
        addParams("type", type);
        toSubscribe(userService.sendCode(mParams).compose(RxUtils.handleResult()), observer);
    }

    public void updatePassword(String phoneNum, String smsCode, String password, Observer<UserInfo> observer) {

        mParams.clear();
        addParams("username", phoneNum);
        addParams("code", smsCode);
        addParams("password", password);
        toSubscribe(userService.updatePassword(mParams).compose(RxUtils.handleResult()), observer);
    }

    /**
     * logout and getUserInfo send no fields, so they leave mParams untouched.
     */
    public void logout(Observer<UserInfo> observer) {
        toSubscribe(userService.logout().compose(RxUtils.handleResult()), observer);
    }

    public void getUserInfo(Observer<UserInfo> observer) {
        toSubscribe(userService.getUserDetail().compose(RxUtils.handleResult()), observer);
    }

    /**
     * Returns the stream unsubscribed, so AccountPresenter can flatMap it after the avatar upload
     * and subscribe once for both steps.
     */
    public Observable<UserInfo> updateUserInfo(String headImg) {

        mParams.clear();
        addParams("headImg", headImg);
        return userService.updateUser(mParams).compose(RxUtils.handleResult());
    }
}
