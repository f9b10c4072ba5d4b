/*
 * Groups the two nested types returned by getProvinceList and getCityListByPid; the outer class
 * holds no fields of its own. ProvinceInfo has the only setter, for firstName, so that value can
 * be assigned after the list is decoded.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 省市数据（CommonModel 地址接口的元素类型）。
 */
public class AddressInfo {

    public static class ProvinceInfo {
        private String provinceId;
        private String provinceName;
        private String shortName;
        private String firstName; //按拼音首字母分组，由 SelectCityPopup 填写

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }
    }

    /**
     * Distinct from the top-level bean CityInfo that getCityList returns, even though the simple
     * name is the same.
     */
    public static class CityInfo {
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
