/*
 * Loads URLs or resources into ImageViews with Glide after checking that the Context still belongs
 * to a live screen. The plain variant only turns off animation. The rounded variants share
 * roundOptions, which crops to fill and then rounds the corners.
 */
package com.talralor.znlock.library.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（glide）。showCircleImage 为圆角（centerCrop + 4dp 圆角）。
 */
public class GlideUtil {

    /**
     * Given in dp and converted to pixels on each request through UIUtils.dip2px, so the radius
     * scales with screen density.
     */
    private static final int CORNER_DP = 4;

    public static void showImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate()).into(imageView);
    }

    public static void showCircleImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).apply(roundOptions(context)).into(imageView);
    }

    public static void showCircleImage(Context context, int resId, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(resId).apply(roundOptions(context)).into(imageView);
    }

    /**
     * placeholder 为加载中和加载失败时显示的图片
     */
    public static void showCircleImage(Context context, int placeholder, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // The same drawable is shown both while loading and on failure.
        Glide.with(context).load(url).apply(roundOptions(context).placeholder(placeholder).error(placeholder)).into(imageView);
    }

    private static RequestOptions roundOptions(Context context) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped bitmap
        // that fills the view.
        return new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(context, CORNER_DP)))
                .dontAnimate();
    }

    /**页面已销毁时 glide 会抛异常，不再加载*/
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity can be checked; any other non-null Context, such as the application
        // context, is always allowed to load.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
