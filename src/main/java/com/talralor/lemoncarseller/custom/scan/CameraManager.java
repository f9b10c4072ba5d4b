/*
 * Computes and caches the on-screen rectangle of the scan frame from the display size, the status
 * bar height and a configured top margin. The status bar height and the margin are read once in
 * the constructor. getFramingRect builds the rectangle on its first call and returns the cached
 * one after that. findDesiredDimensionInRange clamps a screen dimension to a range, and
 * createFramingRect positions a frame of a given size on the screen.
 */
package com.talralor.lemoncarseller.custom.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.talralor.znlock.library.utils.UIUtils;

public final class CameraManager {
    public static final int MAX_FRAME_WIDTH = 1200; // = 5/8 * 1920
    public static final int MAX_FRAME_HEIGHT = 675;

    private static final String TAG = CameraManager.class.getSimpleName();

    private static final int MIN_FRAME_WIDTH = 320;
    private static final int MIN_FRAME_HEIGHT = 240;
    private final Context context;

    private Rect framingRect;//扫描框
    private Rect framingRectInPreview;

    /**
     * status bar height.
     */
    private final int statusBarHeight;
    /**
     * scan frame top margin below the status bar.
     */
    private int laserFrameTopMargin;

    /**
     * The top margin comes from the ScannerOptions in dp and is converted to pixels here, so
     * createFramingRect works only in pixels.
     */
    public CameraManager(Context context, ScannerOptions scannerOptions) {
        this.context = context;
        statusBarHeight = getStatusBarHeight();
        laserFrameTopMargin = dp2px(scannerOptions.getFrameTopMargin());
    }

    /**
     * Synchronized so that concurrent first calls cannot both build the rectangle; once set,
     * framingRect is returned without being recomputed.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screenResolution = getScreenResolution();
            if (screenResolution == null) {

                return null;
            }
            findDesiredDimensionInRange(screenResolution.x, MIN_FRAME_WIDTH, MAX_FRAME_WIDTH);
            if (isPortrait()) {
                findDesiredDimensionInRange(screenResolution.y, MIN_FRAME_HEIGHT, MAX_FRAME_HEIGHT);
            } else {
                findDesiredDimensionInRange(screenResolution.y, MIN_FRAME_HEIGHT, MAX_FRAME_HEIGHT);
            }
            // The frame size passed on comes from UIUtils.dip2px applied to 320 and 240, not from
            // the clamped values computed just above.
            createFramingRect(UIUtils.dip2px(320), UIUtils.dip2px(240),screenResolution);
        }
        return framingRect;
    }

    /**
     * get screen resolution.
     *
     * @return android.graphics.Point
     */
    public Point getScreenResolution() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point screenResolution = new Point();
        display.getSize(screenResolution);
        return screenResolution;
    }

    /**
     * find desired scan frame size.
     *
     * @param resolution screen or camera view dimension.
     * @param hardMin    minimum scan frame size.
     * @param hardMax    maximum scan frame size.
     * @return desired frame min size.
     */
    private static int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax) {
        // Takes five eighths of the dimension and clamps it: 1080 gives 675, which lies within
        // 320..1200, while 400 gives 250 and is raised to 320.
        int dim = 5 * resolution / 8;
        if (dim < hardMin) {
            return hardMin;
        }
        if (dim > hardMax) {
            return hardMax;
        }
        return dim;
    }

    private void createFramingRect(int frameWidth, int frameHeight,Point point) {
        // Centres the frame horizontally: with a 1080 px screen width and a 960 px frame, the left
        // edge is at 60.
        int leftOffset = (point.x - frameWidth) / 2;
        int topOffset;
        // A margin of zero means centring vertically and then moving up by the status bar height:
        // 1920 px height, 720 px frame and a 72 px bar give (1920-720)/2-72 = 528. Any other
        // margin places the top that far below the status bar.
        if (laserFrameTopMargin == 0) {
            topOffset = (point.y - frameHeight) / 2 - statusBarHeight;
        } else {
            topOffset = statusBarHeight + laserFrameTopMargin;
        }
        framingRect = new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameHeight);
        Log.d(TAG, "Calculated framing rect: " + framingRect);
    }

    /**
     * get Status Bar height.
     *
     * @return status bar height.
     */
    private int getStatusBarHeight() {
        // Stays 0 when the platform has no "status_bar_height" dimension, and then the frame is
        // placed with no status bar offset.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int dp2px(int dp) {
        return UIUtils.dip2px(context,dp);
    }

    public boolean isPortrait() {
        return (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
    }

}
