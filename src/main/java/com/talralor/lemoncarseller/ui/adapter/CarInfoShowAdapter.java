/*
 * Binds a plain list of ItemInfo rows into item_car_info_show, showing each item's title beside
 * its content. The base adapter inflates the layout and calls convert for each visible row.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.ItemInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;

import java.util.List;

public class CarInfoShowAdapter extends BaseRcAdapter<ItemInfo, BaseViewHolder> {

	public CarInfoShowAdapter(@Nullable List<ItemInfo> data) {
		super(R.layout.item_car_info_show, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ItemInfo item) {
		helper.setText(R.id.item_car_info_name, item.getTitle())
				.setText(R.id.item_car_info_value, item.getContent());
	}
}
