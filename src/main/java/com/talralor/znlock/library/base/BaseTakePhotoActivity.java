/*
 * Forwards the activity's create, save-state and activity-result events to one lazily made
 * TakePhoto, so it can restore its state and receive camera or album results. The three listener
 * methods only log, plus a short toast on failure. Subclasses override takeSuccess to use the
 * image.
 */
package com.talralor.znlock.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;

/**
 * BaseActivity with a TakePhoto instance (camera / album). Use getTakePhoto() with
 * CustomHelper.shooting(...); the picked image comes back through takeSuccess.
 */
public abstract class BaseTakePhotoActivity<T extends BasePresenter> extends BaseActivity<T> implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so TakePhoto has restored its state before anything in the
        // superclass's onCreate can use it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed to TakePhoto first, so the picked image is handled before the superclass sees the
        // result.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Both arguments are this: the activity hosts the pick and also receives the result
            // callbacks.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only logs the compressed image path; a subclass that needs the image overrides this.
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
