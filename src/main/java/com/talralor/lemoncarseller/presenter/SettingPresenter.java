/*
 * Backs the settings screen: logout, version info, and update checks. logout notifies the view
 * first and then records the logout through LogEventsManager. getVersionInfo forwards the server's
 * VersionInfo to the view. checkUpdate compares the server version code with the installed version
 * name via Util.checkUpdate. It then either shows a toast that the app is current or opens an
 * UpdateDialog filled from the response.
 */
package com.talralor.lemoncarseller.presenter;

import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.SettingView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.LogEventsManager;
import com.talralor.znlock.library.utils.UIUtils;

public class SettingPresenter extends RxPresenter<SettingView> {

    public SettingPresenter(SettingView view) {
        attachView(view);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The view is notified before LogEventsManager records the logout.
        mView.logoutSuccess();
        LogEventsManager.getInstance().logOut();
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo() {
        CommonModel.getInstance().getVersionInfo(new RxObserver<VersionInfo>(mView) {
            @Override
            public void onSuccess(VersionInfo response) {
                // Only success reaches the view; a failure gets the base observer's handling.
                mView.versionInfo(response);
            }
        });
    }

    /**
     * 获取校验升级信息
     */
    public void checkUpdate() {
        CommonModel.getInstance().checkUpdate(new RxObserver<CheckUpdateInfo>(mView) {
            @Override
            public void onSuccess(CheckUpdateInfo response) {
                // A null response, a null version code, or Util.checkUpdate returning false all
                // lead to the toast. The dialog opens only when all three checks pass.
                if (response == null || response.getNewAppVersionCode() == null || !Util.checkUpdate(
                        response.getNewAppVersionCode(),
                        Util.getVersionName(mView.getBaseActivity()))) {
                    UIUtils.showToastShort("已是最新版本");

                } else {
                    // Every dialog field comes from the server response. The download file name
                    // and the progress title both embed the new version code, and the file goes to
                    // UpdateDialog.getDownloadApkPath().
                    new UpdateDialog(mView.getBaseActivity())
                            .setAppSize(response.getNewAppSize())
                            .setDownloadUrl(response.getNewAppUrl())
                            .setTitle("发现新版本")
                            .setReleaseTime(response.getNewAppReleaseTime())
                            .setVersionName(response.getNewAppVersionCode())
                            .setUpdateDesc(response.getNewAppUpdateDesc())
                            .setFileName("柠檬竞价" + response.getNewAppVersionCode() + ".apk")
                            .setFilePath(UpdateDialog.getDownloadApkPath())
                            .setShowProgress(true)
                            .setIsCancel(response.getIsForceUpdate() == 1)
                            .setIconResId(R.drawable.icon_downloading)
                            .setAppName("柠檬竞价" + response.getNewAppVersionCode() + "更新下载中...")
                            .show();
                }
            }
        });
    }


}
