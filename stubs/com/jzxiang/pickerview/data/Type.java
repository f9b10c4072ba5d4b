// Stand-in for TimePickerDialog (com.jzxiang.pickerview): the picker field set; written from this app's callers.
package com.jzxiang.pickerview.data;

/**
 * 选择器显示的字段。YEAR_MONTH_DAY：年、月、日。
 */
public enum Type {
    YEAR_MONTH_DAY
}
