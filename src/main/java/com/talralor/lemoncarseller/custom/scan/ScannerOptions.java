/*
 * Carries one value, fixed at construction and read back only through its getter; no setter
 * exists.
 */
package com.talralor.lemoncarseller.custom.scan;

/**
 * Options of the scan frame read by CameraManager. frameTopMargin is in dp below the status bar;
 * 0 centres the frame vertically.
 */
public class ScannerOptions {

    private int frameTopMargin;

    public ScannerOptions(int frameTopMargin) {
        this.frameTopMargin = frameTopMargin;
    }

    public int getFrameTopMargin() {
        return frameTopMargin;
    }
}
