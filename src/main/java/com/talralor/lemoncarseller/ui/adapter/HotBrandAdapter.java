/*
 * Lists car brands (CarBrandInfo) as item_hot_brand cells showing the brand name and a logo. The
 * logo loads through GlideUtil.showImage rather than the circular loader the other car rows use.
 * No click targets are registered.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarBrandInfo;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 品牌
 */
public class HotBrandAdapter extends BaseQuickAdapter<CarBrandInfo,BaseViewHolder> {
    public HotBrandAdapter(@Nullable List<CarBrandInfo> data) {
        super(R.layout.item_hot_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarBrandInfo item) {
        ImageView imageView = helper.getView(R.id.item_hot_brand_icon);
        GlideUtil.showImage(mContext,item.getLogo(),imageView);
        helper.setText(R.id.item_hot_brand_name,item.getBrandName());
    }
}
