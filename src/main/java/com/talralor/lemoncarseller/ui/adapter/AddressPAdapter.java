/*
 * Lists provinces in the item_address row and highlights one selected province, matched by id, in
 * the theme colour; all other rows use text333. setSelectProvince stores the id and redraws every
 * row, so the previous highlight is cleared.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class AddressPAdapter extends BaseQuickAdapter<AddressInfo.ProvinceInfo, BaseViewHolder> {
    /**
     * Id of the highlighted province; it is null until setSelectProvince is called, so no row
     * matches before then.
     */
    private String provinceId;

    public AddressPAdapter(@Nullable List<AddressInfo.ProvinceInfo> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo.ProvinceInfo item) {
        // Both branches set the colour because a recycled row would otherwise keep the colour of
        // the row it last showed.
        if (item.getProvinceId().equals(provinceId)) {
            helper.setTextColor(R.id.item_address, UIUtils.getColor(R.color.theme));
        } else {
            helper.setTextColor(R.id.item_address, UIUtils.getColor(R.color.text333));
        }
        helper.setText(R.id.item_address, item.getProvinceName());
    }

    public void setSelectProvince(String id) {
        provinceId = id;
        notifyDataSetChanged();
    }
}
