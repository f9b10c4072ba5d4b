/*
 * Combines the driving-licence fields in DrivingBean with candidate styles from CarVinInfo. Java
 * serialization of this object walks both fields, so the List held at runtime must itself be
 * serializable, for example an ArrayList.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行驶证识别结果
 */
public class DrivingInfo implements Serializable {
    private DrivingBean vinData;
    private List<CarVinInfo.StyleListBean> styleList;

    public DrivingBean getVinData() {
        return vinData;
    }

    public List<CarVinInfo.StyleListBean> getStyleList() {
        return styleList;
    }

    /**
     * Unlike the outer fields, its three strings have setters, so a caller can correct the VIN,
     * plate or engine number before passing the object on.
     */
    public static class DrivingBean implements Serializable {
        private String vin;
        private String plate_num;
        private String engine_num;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getPlate_num() {
            return plate_num;
        }

        public void setPlate_num(String plate_num) {
            this.plate_num = plate_num;
        }

        public String getEngine_num() {
            return engine_num;
        }

        public void setEngine_num(String engine_num) {
            this.engine_num = engine_num;
        }
    }
}
