package com.talralor.lemoncarseller.model.bean;

/**
 * AddItemAdapterInfo 一行的填写内容；目前没有代码读取它的成员。
 */
public class AddItem {
}
