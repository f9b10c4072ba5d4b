/*
 * Binds past auction vehicles (CarListInfo.CarListBean) to item_history_car rows. Each row shows a
 * circular image, a "[city]name" title, mileage, plate, deal price, auction start date, car number
 * and deal time. Number and date formatting is left to Util and DateUtil, and no click targets are
 * registered.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 车辆列表
 */
public class HistoryCarListAdapter extends BaseRcAdapter<CarListInfo.CarListBean, BaseViewHolder> {
    public HistoryCarListAdapter(@Nullable List<CarListInfo.CarListBean> data) {
        super(R.layout.item_history_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListInfo.CarListBean item) {
        ImageView imageView = helper.getView(R.id.item_car_icon);
        GlideUtil.showCircleImage(mContext, Util.getCarImage(item.getMainPhoto()), imageView);
        // City and name are joined by plain string concatenation, so a null city shows as "[null]"
        // before the name. The start date uses the pattern yyyy年MM月dd日: a four-digit year and
        // two-digit month and day, each followed by its unit character.
        helper.setText(R.id.item_car_name, "[" + item.getVehicleAttributionCity() + "]" + item.getAutoInfoName())
                .setText(R.id.item_car_km, Util.getKm(item.getMileage()))
                .setText(R.id.item_car_number, "车牌号：" + item.getLicenseNumber())
                .setText(R.id.item_car_price, "成交价：" + Util.getPrice(item.getTransactionFee()))
                .setText(R.id.item_start_time, DateUtil.formatDate(item.getAuctionStartTime(), "yyyy年MM月dd日"))
                .setText(R.id.item_car_no, item.getCarAutoNo());
        // The deal time is set only when createTime is non-empty. Otherwise the view is
        // cleared.
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            helper.setText(R.id.item_date, "成交时间：" + DateUtil.formatYMDHM(item.getCreateTime()));
        } else {
            helper.setText(R.id.item_date, "");
        }
    }

    /**
     * Appends gradeName then grade, skipping each that is null or empty; if both are skipped the
     * result is an empty string.
     */
    private String getGrade(String gradeName, String grade) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(gradeName)) {
            sb.append(gradeName);
        }
        if (!TextUtils.isEmpty(grade)) {
            sb.append(grade);
        }
        return sb.toString();
    }
}
