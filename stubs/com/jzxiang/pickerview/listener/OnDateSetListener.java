// Stand-in for TimePickerDialog (com.jzxiang.pickerview): the date result listener; written from this app's callers.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/**
 * onDateSet：确认所选时间（毫秒）；onDateClear：清除日期。
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);

    void onDateClear(TimePickerDialog timePickerView);
}
