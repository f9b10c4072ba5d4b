/*
 * Timeline of car log entries: each row shows the entry's date and time, its message and its user.
 * The last row is drawn as the end of the line, with the theme-colored marker and no connector
 * below it.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.List;

/**
 * 车辆跟踪
 */
public class CarTrackAdapter extends BaseRcAdapter<CarLogInfo, BaseViewHolder> {
    public CarTrackAdapter(@Nullable List<CarLogInfo> data) {
        super(R.layout.item_car_track, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarLogInfo item) {
        // createTime is used when it is non-zero, otherwise time is used. When both are zero,
        // neither the date text nor the time text is set here.
        if (item.getCreateTime() != 0){
            helper.setText(R.id.item_track_date, DateUtil.formatYMD(item.getCreateTime()))
                    .setText(R.id.item_track_time, DateUtil.formatHM(item.getCreateTime()));
        }else if (item.getTime() != 0){
            helper.setText(R.id.item_track_date, DateUtil.formatYMD(item.getTime()))
                    .setText(R.id.item_track_time, DateUtil.formatHM(item.getTime()));
        }
        helper.setText(R.id.item_track_log, item.getLogMsg())
                .setText(R.id.item_track_user, item.getUserName());
        // Compares with the list size at bind time, so only the entry at the highest position gets
        // the end marker.
        if (helper.getAdapterPosition() == getData().size() - 1){
            helper.setBackgroundRes(R.id.item_track_flag, R.drawable.corners30_theme_bg);
            helper.setVisible(R.id.item_track_line, false);
        }else {
            helper.setBackgroundRes(R.id.item_track_flag, R.drawable.corners30_gray_bg);
            helper.setVisible(R.id.item_track_line, true);
        }
    }
}
