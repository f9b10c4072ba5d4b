/*
 * Presenter for the account screen. It shows the locally stored user from Constant and runs the
 * avatar change as one Rx chain: upload the image file, then save its returned URL as the user's
 * headImg.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.user.UserModel;
import com.talralor.lemoncarseller.view.AccountView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AccountPresenter extends RxPresenter<AccountView> {

    public AccountPresenter(AccountView view) {
        super();
        attachView(view);
    }

    /**
     * Reads the stored user synchronously and makes no network request.
     */
    public void getUserData() {
        mView.initUserData(Constant.getUserInfo());
    }


    public void uploadAvatar(String filePath) {

        // The upload must finish before the profile update, because its URL is the headImg value.
        // uploadSuccess fires inside apply, before the update request starts.
        CommonModel.getInstance().uploadFileSaveInfo(filePath, 1.0F).flatMap(new Function<UploadFileResult, ObservableSource<UserInfo>>() {
            @Override
            public ObservableSource<UserInfo> apply(UploadFileResult result) throws Exception {

                mView.uploadSuccess(result);
                return UserModel.getInstance().updateUserInfo(result.getUrl());
            }
        }).compose(RxUtils.io_main()).subscribe(new RxObserver<UserInfo>(mView) {
            @Override
            public void onSuccess(UserInfo info) {

                mView.updateSuccess();
            }
        });
    }
}
