package com.talralor.lemoncarseller.model.bean;

/**
 * 城市（HomeModel.getCityList 的元素类型）；目前没有代码读取它的成员。
 */
public class CityInfo {
}
