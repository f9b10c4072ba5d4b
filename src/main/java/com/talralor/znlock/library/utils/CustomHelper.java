/*
 * Starts a takephoto pick. Compression is always enabled first; then the type and crop size choose
 * between camera and gallery, with or without cropping. Captured and cropped output goes to a
 * fresh file under the app cache. Results arrive through the TakePhoto listener, not from these
 * methods.
 */
package com.talralor.znlock.library.utils;

import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.talralor.znlock.library.base.BaseApplication;

import java.io.File;

/**
 * 拍照 / 相册选图（takephoto）。结果经 TakePhoto.TakeResultListener.takeSuccess 返回，
 * 图片均压缩（TImage.getCompressPath）。
 */
public class CustomHelper {

    /**相册*/
    public static final int TYPE_ALBUM = 1;
    /**拍照*/
    public static final int TYPE_CAMERA = 2;

    private static CustomHelper instance;

    public static synchronized CustomHelper getInstance() {
        if (instance == null) {
            instance = new CustomHelper();
        }
        return instance;
    }

    /**
     * @param limit 相册最多选几张
     * @param type  1 相册，2 拍照
     */
    public void shooting(int limit, int type, TakePhoto takePhoto) {
        shooting(limit, type, takePhoto, 0, 0);
    }

    /**
     * width、height 大于 0 时按该尺寸裁剪（如头像 200×200），此时只取一张
     */
    public void shooting(int limit, int type, TakePhoto takePhoto, int width, int height) {
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
        // Both sides must be positive; for example, 200 by 0 means no crop, and the album then
        // allows multiple picks.
        boolean crop = width > 0 && height > 0;
        Uri imageUri = Uri.fromFile(newImageFile());
        // Only TYPE_CAMERA opens the camera; every other type value goes to the album.
        if (type == TYPE_CAMERA) {
            if (crop) {
                takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions(width, height));
            } else {
                takePhoto.onPickFromCapture(imageUri);
            }
        } else {
            if (crop) {
                takePhoto.onPickFromGalleryWithCrop(imageUri, getCropOptions(width, height));
            } else {
                // The uncropped gallery path does not use imageUri; a limit of 0 or below becomes
                // 1.
                takePhoto.onPickMultiple(Math.max(limit, 1));
            }
        }
    }

    private CropOptions getCropOptions(int width, int height) {
        // setWithOwnCrop(true) asks takephoto to crop with its own tool at exactly width by height
        // pixels.
        return new CropOptions.Builder().setOutputX(width).setOutputY(height).setWithOwnCrop(true).create();
    }

    private File newImageFile() {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "takephoto");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the current millisecond, so two calls within the same millisecond get
        // the same file.
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
