// Stand-in for TimePickerDialog (com.jzxiang.pickerview): a date picker DialogFragment built by a fluent Builder; written from this app's callers.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * 日期选择对话框：标题 + 年月日选择器，按钮“确定”（回调 onDateSet，值为所选日期当天 0 点的毫秒）、
 * “清除”（回调 onDateClear）、“取消”。Builder 可反复 build，每次得到参数独立的新对话框。
 */
public class TimePickerDialog extends DialogFragment {

    private OnDateSetListener mCallBack;
    private String mTitle;
    private long mCurrentMillseconds;
    private long mMinMillseconds;
    private long mMaxMillseconds;
    private int mThemeColor;
    private DatePicker mDatePicker;

    public TimePickerDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A system DatePicker replaces the library's wheel columns, so only a year, month and day
        // can be chosen.
        mDatePicker = new DatePicker(getActivity());
        if (mMinMillseconds > 0) {
            mDatePicker.setMinDate(mMinMillseconds);
        }
        if (mMaxMillseconds > 0 && mMaxMillseconds >= mMinMillseconds) {
            mDatePicker.setMaxDate(mMaxMillseconds);
        }
        Calendar current = Calendar.getInstance();
        if (mCurrentMillseconds > 0) {
            current.setTimeInMillis(mCurrentMillseconds);
        }
        mDatePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setView(mDatePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mCallBack != null) {
                            mCallBack.onDateSet(TimePickerDialog.this, getSelectedMillseconds());
                        }
                    }
                })
                .setNeutralButton("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (mCallBack != null) {
                            mCallBack.onDateClear(TimePickerDialog.this);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // Only the three button labels take the theme colour here; the library also colours its
        // title bar.
        if (mThemeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mThemeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(mThemeColor);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mThemeColor);
                }
            });
        }
        return dialog;
    }

    private long getSelectedMillseconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        return c.getTimeInMillis();
    }

    /**
     * 参数可反复修改；build() 用当前参数创建新对话框。
     */
    public static class Builder {
        private OnDateSetListener callBack;
        private String title;
        private long currentMillseconds;
        private long minMillseconds;
        private long maxMillseconds;
        private int themeColor;

        public Builder() {
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** 只有 YEAR_MONTH_DAY 一种，总是年月日 */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        /** 系统日期控件不支持单独设字号，忽略 */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mCallBack = callBack;
            dialog.mTitle = title;
            dialog.mCurrentMillseconds = currentMillseconds;
            dialog.mMinMillseconds = minMillseconds;
            dialog.mMaxMillseconds = maxMillseconds;
            dialog.mThemeColor = themeColor;
            return dialog;
        }
    }
}
