/*
 * Gives a fragment the same TakePhoto wiring as BaseTakePhotoActivity, driven by the fragment's
 * own lifecycle. onCreate, onSaveInstanceState and onActivityResult each reach TakePhoto before
 * the superclass does. A separate TAG keeps its log lines apart from the activity's.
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
 * BaseFragment with a TakePhoto instance (camera / album). Use getTakePhoto() with
 * CustomHelper.shooting(...); the picked image comes back through takeSuccess.
 */
public abstract class BaseTakePhotoFragment<T extends BasePresenter> extends BaseFragment<T> implements TakePhoto.TakeResultListener {

    private static final String TAG = "BaseTakePhotoFragment";
    private TakePhoto takePhoto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so TakePhoto's saved state is back before onCreateView,
        // where BaseFragment runs initView and initData.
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
        // TakePhoto gets the result first, so the image is processed before the superclass sees
        // it.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built with the fragment as both host and listener, so results come back to this
            // fragment's callbacks.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        L.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        L.i(TAG, "takeFail：" + msg);
        // The failure message is shown as a short toast as well as logged, while a cancel is only
        // logged.
        UIUtils.showToastShort(msg);
    }

    @Override
    public void takeCancel() {
        L.i(TAG, "takeCancel");
    }
}
