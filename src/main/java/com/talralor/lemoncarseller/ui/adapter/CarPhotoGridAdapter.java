/*
 * Read-only grid of car photos: each row loads the item's URL into a circular image through
 * GlideUtil and shows the item's title under it, with no click handling of its own.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 照片网格展示
 */
public class CarPhotoGridAdapter extends BaseRcAdapter<CarPhotoInfo, BaseViewHolder> {

    public CarPhotoGridAdapter(@Nullable List<CarPhotoInfo> data) {
        super(R.layout.item_car_photo_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPhotoInfo item) {
        ImageView imageView = helper.getView(R.id.item_car_photo_img);
        // No placeholder resource is passed here, unlike the upload grid, which passes the loading
        // image.
        GlideUtil.showCircleImage(mContext, item.getUrl(), imageView);
        helper.setText(R.id.item_car_photo_name, item.getTitle());

    }
}
