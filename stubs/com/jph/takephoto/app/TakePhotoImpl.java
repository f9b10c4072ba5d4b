// Stand-in for TakePhoto (com.jph.takephoto, camera/gallery/crop): the TakePhoto implementation; written from this
// app's callers. There is no camera or gallery: a pick draws a small picture, writes it as a real JPEG
// (Bitmap.compress) into the given file:// Uri or the app's cache folder, compresses it when compression is on,
// and hands it to the listener's takeSuccess through the main looper.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoImpl implements TakePhoto {

    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;
    private static int counter;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        // No camera app is opened here: a solid-colour picture is drawn and saved in place of a
        // photo, whereas the library starts the system camera and waits for its result.
        pick(outPutUri, null, TImage.FromType.CAMERA);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options, TImage.FromType.CAMERA);
    }

    /** The gallery hands back one picture (the user picks one). */
    @Override
    public void onPickMultiple(int limit) {
        // The limit is ignored and exactly one picture is produced, unlike the library, which
        // opens a picker that lets the user choose up to limit images.
        pick(null, null, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // The crop options only set the size of the drawn picture; no crop screen is shown and
        // withOwnCrop is ignored, while the library opens its own or the system crop screen.
        pick(outPutUri, options, TImage.FromType.OTHER);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here; in the library, true shows a progress dialog while
        // the picture is compressed.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No activity is started, so no result comes back here.
    }

    private Context context() {
        return activity != null ? activity : fragment.getActivity();
    }

    private void pick(Uri outPutUri, CropOptions crop, TImage.FromType fromType) {
        TImage image = null;
        try {
            File file = targetFile(outPutUri);
            int width = DEFAULT_WIDTH;
            int height = DEFAULT_HEIGHT;
            if (crop != null && crop.getOutputX() > 0 && crop.getOutputY() > 0) {
                width = crop.getOutputX();
                height = crop.getOutputY();
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(fromType == TImage.FromType.CAMERA ? Color.rgb(90, 140, 200) : Color.rgb(120, 180, 90));
            write(bitmap, 90, file);
            image = TImage.of(file.getAbsolutePath(), fromType);
            if (compressConfig != null) {
                File compressed = new File(file.getParentFile(), stripExtension(file.getName()) + "_c.jpg");
                compress(bitmap, compressed);
                image.setCompressPath(compressed.getAbsolutePath());
            }
            bitmap.recycle();
            deliverSuccess(TResult.of(image));
        } catch (IOException e) {
            deliverFail(TResult.of(image), e.getMessage());
        }
    }

    private File targetFile(Uri outPutUri) throws IOException {
        File file;
        if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            file = new File(outPutUri.getPath());
        } else {
            file = new File(new File(context().getCacheDir(), "takephoto"),
                    "IMG_" + System.currentTimeMillis() + "_" + (++counter) + ".jpg");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder: " + dir);
        }
        return file;
    }

    private void compress(Bitmap source, File out) throws IOException {
        Bitmap bitmap = source;
        int longest = Math.max(source.getWidth(), source.getHeight());
        int maxPixel = compressConfig.getMaxPixel();
        if (maxPixel > 0 && longest > maxPixel) {
            bitmap = Bitmap.createScaledBitmap(source, source.getWidth() * maxPixel / longest,
                    source.getHeight() * maxPixel / longest, true);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (compressConfig.getMaxSize() > 0 && bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bytes.writeTo(stream);
        } finally {
            stream.close();
        }
        if (bitmap != source) {
            bitmap.recycle();
        }
    }

    private static void write(Bitmap bitmap, int quality, File file) throws IOException {
        FileOutputStream stream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            stream.close();
        }
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private void deliverSuccess(final TResult result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.takeSuccess(result);
            }
        });
    }

    private void deliverFail(final TResult result, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.takeFail(result, msg);
            }
        });
    }
}
