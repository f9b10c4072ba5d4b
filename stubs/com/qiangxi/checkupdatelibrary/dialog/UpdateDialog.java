// Stand-in for CheckUpdateLibrary (com.qiangxi.checkupdatelibrary): the "new version" dialog; written from this app's callers.
package com.qiangxi.checkupdatelibrary.dialog;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import java.io.File;

/**
 * 更新提示框：标题、版本/大小/发布时间与更新说明，按钮“立即更新”（交给系统 DownloadManager
 * 下载到 filePath/fileName，通知栏标题为 appName）和“以后再说”。
 * setIsCancel(true) 表示强制更新：不显示“以后再说”，也不能点外部或返回键关闭。
 */
public class UpdateDialog {

    private final Activity mActivity;
    private float mAppSize;
    private String mDownloadUrl;
    private String mTitle;
    private String mReleaseTime;
    private String mVersionName;
    private String mUpdateDesc;
    private String mFileName;
    private String mFilePath;
    private boolean mShowProgress;
    private boolean mIsForce;
    private int mIconResId;
    private String mAppName;

    public UpdateDialog(Activity activity) {
        mActivity = activity;
    }

    /** 默认下载目录：外部存储的 Download 目录 */
    public static String getDownloadApkPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public UpdateDialog setAppSize(float appSize) {
        mAppSize = appSize;
        return this;
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public UpdateDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public UpdateDialog setReleaseTime(String releaseTime) {
        mReleaseTime = releaseTime;
        return this;
    }

    public UpdateDialog setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public UpdateDialog setUpdateDesc(String updateDesc) {
        mUpdateDesc = updateDesc;
        return this;
    }

    public UpdateDialog setFileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public UpdateDialog setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    /** true：下载中在通知栏显示进度；false：只在完成时通知 */
    public UpdateDialog setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        return this;
    }

    public UpdateDialog setIsCancel(boolean isForce) {
        mIsForce = isForce;
        return this;
    }

    public UpdateDialog setIconResId(int iconResId) {
        mIconResId = iconResId;
        return this;
    }

    public UpdateDialog setAppName(String appName) {
        mAppName = appName;
        return this;
    }

    public void show() {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(mVersionName)) {
            message.append("版本：").append(mVersionName).append('\n');
        }
        if (mAppSize > 0) {
            message.append("大小：").append(mAppSize).append("M\n");
        }
        if (!TextUtils.isEmpty(mReleaseTime)) {
            message.append("发布时间：").append(mReleaseTime).append('\n');
        }
        if (!TextUtils.isEmpty(mUpdateDesc)) {
            message.append('\n').append(mUpdateDesc);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(mTitle)
                .setMessage(message.toString().trim())
                .setCancelable(!mIsForce)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (mIconResId != 0) {
            builder.setIcon(mIconResId);
        }
        if (!mIsForce) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download() {
        if (TextUtils.isEmpty(mDownloadUrl)) {
            return;
        }
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownloadUrl));
        request.setTitle(mAppName);
        request.setNotificationVisibility(mShowProgress
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
        if (!TextUtils.isEmpty(mFilePath) && !TextUtils.isEmpty(mFileName)) {
            request.setDestinationUri(Uri.fromFile(new File(mFilePath, mFileName)));
        }
        manager.enqueue(request);
    }
}
