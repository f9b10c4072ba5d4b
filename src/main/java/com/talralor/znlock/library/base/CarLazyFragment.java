/*
 * Adds to LazyFragment the TakePhoto wiring used in BaseTakePhotoFragment, plus two hooks a host
 * can call on each page. By default saveCarInfo does nothing and whetherChange reports no changes.
 * A page that keeps edits must override both, or the host sees nothing to save.
 */
package com.talralor.znlock.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;

/**
 * 车源编辑页的分页：懒加载 + 保存（saveCarInfo）/ 是否有未保存修改（whetherChange），
 * 并带 TakePhoto（同 BaseTakePhotoFragment）。
 */
public abstract class CarLazyFragment<T extends BasePresenter> extends LazyFragment<T> implements TakePhoto.TakeResultListener {

    private static final String TAG = "CarLazyFragment";
    private TakePhoto takePhoto;

    /**保存当前页信息*/
    public void saveCarInfo() {
    }

    /**当前页是否有未保存的修改*/
    public boolean whetherChange() {
        // Defaults to false, so a page that does not override this is treated as having nothing
        // unsaved.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so TakePhoto's state is restored before the view and its
        // lazy loading are set up.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result before the superclass, so the picked image reaches
        // takeSuccess first.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The fragment is both host and listener, so results arrive at this page's own
            // callbacks.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only logs the compressed path; pages that take pictures override this.
        L.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        L.i(TAG, "takeFail：" + msg);
        UIUtils.showToastShort(msg);
    }

    @Override
    public void takeCancel() {
        L.i(TAG, "takeCancel");
    }
}
