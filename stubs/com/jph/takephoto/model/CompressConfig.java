// Stand-in for TakePhoto (com.jph.takephoto, camera/gallery/crop): compression settings; written for the app's
// CustomHelper (CompressConfig.ofDefaultConfig()).
package com.jph.takephoto.model;

public class CompressConfig {

    /** Largest file size in bytes. */
    private final int maxSize = 100 * 1024;
    /** Largest width or height in pixels. */
    private final int maxPixel = 1200;

    private CompressConfig() {
    }

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }
}
