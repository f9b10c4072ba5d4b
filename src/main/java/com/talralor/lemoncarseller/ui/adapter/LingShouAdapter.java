/*
 * Binds retail car-list entries to item_ling_shou rows. Each row shows a circular main photo, the
 * car name, the city and mileage text formatted by Util, and the creation time after a "创建时间："
 * label. It also has three buttons whose taps go to the adapter's child-click listener rather than
 * being handled here.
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

public class LingShouAdapter extends BaseRcAdapter<CarListInfo.CarListBean, BaseViewHolder> {


    public LingShouAdapter(@Nullable List<CarListInfo.CarListBean> data) {
        super(R.layout.item_ling_shou, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListInfo.CarListBean item) {
        ImageView icon = helper.getView(R.id.item_ls_car_image);
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), icon);
        // The three addOnClickListener registrations route taps on these buttons to whichever
        // child-click listener the owning screen sets, told apart by view id.
        helper.setText(R.id.item_ls_car_carname, item.getAutoInfoName())
                .setText(R.id.item_ls_car_city, Util.getAutoCity(item.getVehicleAttributionCity()))
                .setText(R.id.item_ls_car_mileage, Util.getAutoMileage(item.getMileage()))
                .setText(R.id.item_ls_car_time, "创建时间：" + DateUtil.formatFullData(item.getCreateTime()))
                .addOnClickListener(R.id.item_ls_lscs_btn)
                .addOnClickListener(R.id.item_ls_zxs_btn)
                .addOnClickListener(R.id.item_ls_zxc_btn);
    }
}
