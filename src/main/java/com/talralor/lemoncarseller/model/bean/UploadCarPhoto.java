/*
 * Tracks the photos for one car, keyed by autoId: twelve fixed single-photo slots, an open-ended
 * otherPhoto list, and a separate photoUrlArr list. isFinishUpload reports completion only when
 * all twelve fixed slots are non-empty; otherPhoto and photoUrlArr play no part in it.
 * getOtherPhoto creates its list on first read, but getPhotoUrlArr does not. The class has no
 * no-argument constructor, so every instance starts with an autoId.
 */
package com.talralor.lemoncarseller.model.bean;

import android.text.TextUtils;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class UploadCarPhoto {

    /**
     * Each fixed slot holds one string per photo. isFinishUpload treats both null and "" as a
     * missing photo.
     */
    private String frontLeft; // 左前角
    private String left; // 正左侧
    private String rightRear; // 右后角
    private String frontSeat; // 前排正座
    private String instrumentPanel; // 仪表盘
    private String backSeat; // 后排正坐
    private String controlBoard; // 中控台
    private String carTail; // 车屁股
    private String trunkFloor; // 后备箱地板
    private String engineNacelle; // 发动机舱
    private String theFactoryBrand; // 出厂铭牌
    private String drivingLicense; // 行驶证

    /**
     * Checks the twelve fixed slots in declaration order and returns false at the first empty one.
     * For example, with eleven slots filled and drivingLicense set to "", every check passes until
     * the last, which returns false. Only when all twelve hold text does the method reach true.
     */
    public boolean isFinishUpload() {
        if (TextUtils.isEmpty(frontLeft)) {
            return false;
        }
        if (TextUtils.isEmpty(left)) {
            return false;
        }
        if (TextUtils.isEmpty(rightRear)) {
            return false;
        }
        if (TextUtils.isEmpty(frontSeat)) {
            return false;
        }
        if (TextUtils.isEmpty(instrumentPanel)) {
            return false;
        }
        if (TextUtils.isEmpty(backSeat)) {
            return false;
        }
        if (TextUtils.isEmpty(controlBoard)) {
            return false;
        }
        if (TextUtils.isEmpty(carTail)) {
            return false;
        }
        if (TextUtils.isEmpty(trunkFloor)) {
            return false;
        }
        if (TextUtils.isEmpty(engineNacelle)) {
            return false;
        }
        if (TextUtils.isEmpty(theFactoryBrand)) {
            return false;
        }
        if (TextUtils.isEmpty(drivingLicense)) {
            return false;
        }
        return true;
    }

    public String getFrontLeft() {
        return frontLeft;
    }

    public void setFrontLeft(String frontLeft) {
        this.frontLeft = frontLeft;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRightRear() {
        return rightRear;
    }

    public void setRightRear(String rightRear) {
        this.rightRear = rightRear;
    }

    public String getFrontSeat() {
        return frontSeat;
    }

    public void setFrontSeat(String frontSeat) {
        this.frontSeat = frontSeat;
    }

    public String getInstrumentPanel() {
        return instrumentPanel;
    }

    public void setInstrumentPanel(String instrumentPanel) {
        this.instrumentPanel = instrumentPanel;
    }

    public String getBackSeat() {
        return backSeat;
    }

    public void setBackSeat(String backSeat) {
        this.backSeat = backSeat;
    }

    public String getControlBoard() {
        return controlBoard;
    }

    public void setControlBoard(String controlBoard) {
        this.controlBoard = controlBoard;
    }

    public String getCarTail() {
        return carTail;
    }

    public void setCarTail(String carTail) {
        this.carTail = carTail;
    }

    public String getTrunkFloor() {
        return trunkFloor;
    }

    public void setTrunkFloor(String trunkFloor) {
        this.trunkFloor = trunkFloor;
    }

    public String getEngineNacelle() {
        return engineNacelle;
    }

    public void setEngineNacelle(String engineNacelle) {
        this.engineNacelle = engineNacelle;
    }

    public String getTheFactoryBrand() {
        return theFactoryBrand;
    }

    public void setTheFactoryBrand(String theFactoryBrand) {
        this.theFactoryBrand = theFactoryBrand;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Creates the list on first read so callers can add to it without a null check. After
     * setOtherPhoto(null), the next call returns a fresh empty list.
     */
    public ArrayList<String> getOtherPhoto() {
        if (otherPhoto == null) {
            otherPhoto = new ArrayList<>();
        }
        return otherPhoto;
    }

    public void setOtherPhoto(ArrayList<String> otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    /**
     * Declared after its accessors, yet it starts as null like any field; toString reads it
     * directly and prints null if no getter has run yet.
     */
    private ArrayList<String> otherPhoto; // 其他

    private String autoId;
    /**
     * Filled only by the second constructor or by the setter. Unlike getOtherPhoto, its getter can
     * return null.
     */
    private ArrayList<String> photoUrlArr;

    /**
     * Leaves all twelve slots null, so isFinishUpload stays false until each one is set.
     */
    public UploadCarPhoto(String autoId) {
        this.autoId = autoId;
    }

    public UploadCarPhoto(String autoId, ArrayList<String> photoUrlArr) {
        this.autoId = autoId;
        this.photoUrlArr = photoUrlArr;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public ArrayList<String> getPhotoUrlArr() {
        return photoUrlArr;
    }

    public void setPhotoUrlArr(ArrayList<String> photoUrlArr) {
        this.photoUrlArr = photoUrlArr;
    }

    /**
     * Prints every field, nulls included, and reads otherPhoto directly rather than through its
     * lazy getter.
     */
    @Override
    public String toString() {
        return "UploadCarPhoto{" +
                "autoId='" + autoId + '\'' +
                ", frontLeft='" + frontLeft + '\'' +
                ", left='" + left + '\'' +
                ", rightRear='" + rightRear + '\'' +
                ", frontSeat='" + frontSeat + '\'' +
                ", instrumentPanel='" + instrumentPanel + '\'' +
                ", backSeat='" + backSeat + '\'' +
                ", controlBoard='" + controlBoard + '\'' +
                ", carTail='" + carTail + '\'' +
                ", trunkFloor='" + trunkFloor + '\'' +
                ", engineNacelle='" + engineNacelle + '\'' +
                ", theFactoryBrand='" + theFactoryBrand + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", otherPhoto=" + otherPhoto +
                ", photoUrlArr=" + photoUrlArr +
                '}';
    }
}
