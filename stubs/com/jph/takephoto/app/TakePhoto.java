// Stand-in for TakePhoto (com.jph.takephoto, camera/gallery/crop): the TakePhoto API and its result listener;
// written from this app's callers (takeSuccess/takeFail/takeCancel, getTakePhoto, CustomHelper, the TakePhoto bases).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Takes a picture with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Picks up to limit pictures from the gallery. */
    void onPickMultiple(int limit);

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Turns compression on; only then does TImage.getCompressPath() carry a path. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
