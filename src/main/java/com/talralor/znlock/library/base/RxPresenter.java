/*
 * Keeps the view passed to attachView in mView and offers helpers for dialing, runtime permissions
 * and the image folder. Every helper uses mView's activity, so attachView must come first;
 * detachView leaves the reference in place.
 */
package com.talralor.znlock.library.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.talralor.znlock.library.callback.RequestPermissionCallback;
import com.talralor.znlock.library.constant.LibraryConstants;
import com.talralor.znlock.library.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * Presenter base: holds the view (mView) and a few helpers shared by the presenters.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView 保留：页面关闭后才返回的请求仍可安全回调（结果无人可见）
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * 打开拨号界面（ACTION_DIAL 不需要拨号权限，由用户确认拨出）
     */
    public void requestCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        mView.getBaseActivity().startActivity(intent);
    }

    /**
     * 申请相机与存储权限，全部授予后回调 requestSuccess
     */
    public void requestCamera(final RequestPermissionCallback callback) {
        // RxPermissions emits one Boolean that is true only when every listed permission is
        // granted; a single refusal takes the toast path and the callback is never called.
        new RxPermissions(mView.getBaseActivity())
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            callback.requestSuccess();
                        } else {
                            UIUtils.showToastShort("请在设置中开启相机和存储权限");
                        }
                    }
                });
    }

    /**
     * 压缩图片的保存目录（不存在时创建）
     */
    public String getPath() {
        File dir = new File(LibraryConstants.SAVE_IMAGE_FOLDER);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories of SAVE_IMAGE_FOLDER.
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
