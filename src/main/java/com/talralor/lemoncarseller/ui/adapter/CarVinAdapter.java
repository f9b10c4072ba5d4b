/*
 * Lists the car styles matched for a VIN, showing each StyleListBean's Chinese style name in one
 * text view; clicks are left to the base adapter's item listeners.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarVinInfo;

import java.util.List;

/**
 * vin码
 */
public class CarVinAdapter extends BaseQuickAdapter<CarVinInfo.StyleListBean, BaseViewHolder> {
    public CarVinAdapter(@Nullable List<CarVinInfo.StyleListBean> data) {
        super(R.layout.item_car_vin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarVinInfo.StyleListBean item) {
        helper.setText(R.id.item_car_vin_tv,item.getAutoStyleCn());
    }
}
