/*
 * Lists AddressInfo.CityInfo entries in the shared item_address row and writes only the city name
 * into each row. Unlike the province adapter, it keeps no selection and applies no highlight
 * colour.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AddressInfo;

import java.util.List;

public class AddressCAdapter extends BaseQuickAdapter<AddressInfo.CityInfo, BaseViewHolder> {
    public AddressCAdapter(@Nullable List<AddressInfo.CityInfo> data) {
        super(R.layout.item_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfo.CityInfo item) {
        helper.setText(R.id.item_address,item.getCityName());
    }
}
