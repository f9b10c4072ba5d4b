// Stand-in for TakePhoto (com.jph.takephoto, camera/gallery/crop): one picked image and its compressed copy;
// written from this app's callers (getCompressPath).
package com.jph.takephoto.model;

public class TImage {

    public enum FromType {
        CAMERA, OTHER
    }

    private final String originalPath;
    private final FromType fromType;
    private String compressPath;

    private TImage(String path, FromType fromType) {
        this.originalPath = path;
        this.fromType = fromType;
    }

    public static TImage of(String path, FromType fromType) {
        return new TImage(path, fromType);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public FromType getFromType() {
        return fromType;
    }

    /** The compressed copy; null unless compression was turned on (onEnableCompress). */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
