/*
 * Drives the home screen. It reads the cached user and loads the home data, the message count and
 * either of two shot-car lists into the attached MainView. It also offers a confirmed
 * customer-service call and an app-update dialog. Each request goes through a model singleton with
 * an RxObserver bound to the view, and results are forwarded to matching view callbacks. The view
 * must be attached by the constructor before any request, since every success callback uses mView.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.HomeModel;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.MainView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.CacheUtils;

public class MainPresenter extends RxPresenter<MainView> {


    public MainPresenter(MainView mView) {
        attachView(mView);
    }

    public void initUserState() {


    }

    /**
     * Reads the user saved under the USER_INFO cache key. When nothing is cached the view is left
     * untouched and no request is made.
     */
    public void initUserInfo() {
        UserInfo userInfo = (UserInfo) CacheUtils.getInstance().getSerializable("USER_INFO");
        if (userInfo != null) {
            mView.initUserInfo(userInfo);
        }
    }

    public void getMyShotCarList(int page) {
        int pageSize = -1;
        // As in getCenterShotCarList, -1 goes to the model's status and means no status filter.
        // The second observer argument is true only when page is 1.
        CarModel.getInstance().getMyShotCarList(page, pageSize, null, new RxObserver<CarListInfo>(mView, page == 1) {
            @Override
            public void onSuccess(CarListInfo carListInfo) {
                mView.homeCarListSuccess(carListInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.homeCarListFailure();
            }
        });
    }

    /**
     * Both list methods report into the same homeCarListSuccess and homeCarListFailure callbacks,
     * so the view itself must know which list it asked for.
     */
    public void getCenterShotCarList(int page) {
        int pageSize = -1;
        // Uses the same arguments as getMyShotCarList: -1 in the page-size position, and null in
        // the position that MySendFragmentPresenter fills with a status.
        CarModel.getInstance().getCenterShotCarList(page, pageSize, null, new RxObserver<CarListInfo>(mView, page == 1) {
            @Override
            public void onSuccess(CarListInfo carListInfo) {
                mView.homeCarListSuccess(carListInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base observer's failure handling runs first, then the view is told through
                // homeCarListFailure.
                super.onFailed(e);
                mView.homeCarListFailure();
            }
        });
    }

    public void getHomeInfo() {
        HomeModel.getInstance().getHomeInfo(new RxObserver<HomeInfo>(mView) {
            @Override
            public void onSuccess(HomeInfo homeInfo) {
                mView.homeInfoSuccess(homeInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.homeInfoFailure();
            }
        });
    }

    /**
     * There is no onFailed override, so a failed count request only goes through RxObserver's
     * default handling and onMessageCountSuccess is not called.
     */
    public void getMessageCount() {
        HomeModel.getInstance().getMessageCount(new RxObserver<MessageInfo>(mView, false) {
            @Override
            public void onSuccess(MessageInfo messageCount) {
                // Only the count is passed on, not the whole MessageInfo.
                mView.onMessageCountSuccess(messageCount.getCount());
            }
        });
    }

    /**
     * Fetches the version info only to read the service phone number from it, then asks for
     * confirmation. Pressing the call button passes the number to requestCallPhone from the base
     * presenter; cancel just closes the dialog.
     */
    public void callService() {
        CommonModel.getInstance().getVersionInfo(new RxObserver<VersionInfo>(mView) {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // phone is final so the anonymous click listener can capture it.
                final String phone = versionInfo.getTel();
                new AlertDialog.Builder(mView.getBaseActivity())
                        .setMessage("是否拨打客服电话？" + phone)
                        .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestCallPhone(phone);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }


    public void checkUpdate() {
        CommonModel.getInstance().checkUpdate(new RxObserver<CheckUpdateInfo>(mView) {
            @Override
            public void onSuccess(CheckUpdateInfo checkUpdateInfo) {
                // Returns quietly when the server sends no info or an empty version code, so no
                // dialog appears.
                if (null == checkUpdateInfo || TextUtils.isEmpty(checkUpdateInfo.getNewAppVersionCode())) {
                    return;
                }
                if (checkUpdateInfo != null && checkUpdateInfo.getNewAppVersionCode() != null) {
                    // The dialog is shown only when Util.checkUpdate accepts the server's version
                    // code against the installed version name read from the activity.
                    if (Util.checkUpdate(checkUpdateInfo.getNewAppVersionCode(), Util.getVersionName(mView.getBaseActivity()))) {
                        // The version code serves both as the shown version name and as part of
                        // the file name. For example, code 1.2.0 gives a fixed prefix followed by
                        // 1.2.0.apk under UpdateDialog's download path. An isForceUpdate value of
                        // 1 is what goes to setIsCancel.
                        new UpdateDialog(mView.getBaseActivity())
                                .setAppSize(checkUpdateInfo.getNewAppSize())
                                .setDownloadUrl(checkUpdateInfo.getNewAppUrl())
                                .setTitle("发现新版本")
                                .setReleaseTime(checkUpdateInfo.getNewAppReleaseTime())
                                .setVersionName(checkUpdateInfo.getNewAppVersionCode())
                                .setUpdateDesc(checkUpdateInfo.getNewAppUpdateDesc())
                                .setFileName("柠檬卖家" + checkUpdateInfo.getNewAppVersionCode() + ".apk")
                                .setFilePath(UpdateDialog.getDownloadApkPath())
                                .setShowProgress(true)
                                .setIsCancel(checkUpdateInfo.getIsForceUpdate() == 1)
                                .setIconResId(R.drawable.icon_downloading)
                                .setAppName("柠檬竞价" + checkUpdateInfo.getNewAppVersionCode() + "更新下载中...")
                                .show();
                    }

                }
            }
        });
    }

    public void checkPgyUpdate() {
    }
}
