/*
 * Binds each CarListInfo.CarListBean to an item_dfp_car row. The row shows a circular main photo
 * loaded through GlideUtil, and name, city and mileage text formatted by Util. It also shows a
 * creation time formatted by DateUtil. Three buttons in each row are registered as child-click
 * targets, so the screen that owns the adapter handles their taps.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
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
 * 待发拍
 */
public class DFPCarAdapter extends BaseRcAdapter<CarListInfo.CarListBean, BaseViewHolder> {
    public DFPCarAdapter(@Nullable List<CarListInfo.CarListBean> data) {
        super(R.layout.item_dfp_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListInfo.CarListBean item) {
        ImageView imageView = helper.getView(R.id.item_dfp_car_image);
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), imageView);
        helper.setText(R.id.item_dfp_car_carname, Util.getAutoName(item.getAutoInfoName()))
                .setText(R.id.item_dfp_car_city, Util.getAutoCity(item.getVehicleAttributionCity()))
                .setText(R.id.item_dfp_car_mileage, Util.getAutoMileage(item.getMileage()))
                .setText(R.id.item_dfp_car_time, "创建时间：" + DateUtil.formatFullData(item.getCreateTime()));
        // addOnClickListener only routes taps on these three ids to the adapter's child-click
        // listener. The owner must set that listener and tell the buttons apart by view id.
        helper.addOnClickListener(R.id.item_dfp_car_ls_btn)
                .addOnClickListener(R.id.item_dfp_car_xs_btn)
                .addOnClickListener(R.id.item_dfp_car_xc_btn);
    }
}
