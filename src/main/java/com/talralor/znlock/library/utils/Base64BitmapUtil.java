/*
 * Converts between Bitmap and Base64 text; encoding compresses to JPEG then Base64-encodes without
 * line breaks, and decoding reverses this through an instrumented BitmapFactory call.
 */
package com.talralor.znlock.library.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;

/*Bitmap和base64String字符串转换工具类*/
@NBSInstrumented
public class Base64BitmapUtil {
    // 1. 将bitmap转换成base64字符串
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 is lossy, so a bitmap round-tripped through both methods will not
        // keep its exact pixels.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);  //压缩后传base64
        byte[] bitmapBytes = baos.toByteArray();
        return new String(Base64.encode(bitmapBytes, Base64.NO_WRAP));
    }

    // 2. 将base64字符串转换成bitmap
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] bitmapArray = Base64.decode(base64String, Base64.NO_WRAP);
        return NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }
}
