/*
 * Shows a car's interior check entries as a mixed list. View type 1 inflates a title row and type
 * 2 an info row, with the type taken from each CarInteriorInfo item.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarInteriorInfo;

import java.util.List;

public class CarInteriorInfoAdapter extends BaseMultiItemQuickAdapter<CarInteriorInfo, BaseViewHolder> {

	public CarInteriorInfoAdapter(@Nullable List<CarInteriorInfo> data) {
		super(data);
		addItemType(1, R.layout.item_type_title);
		addItemType(2, R.layout.item_car_info);
	}

	@Override
	protected void convert(BaseViewHolder helper, CarInteriorInfo item) {
		// Only info rows get text, the check item's class name; title rows are bound with no data.
		switch (helper.getItemViewType()){
			case 1:
				break;
			case 2:
				helper
						.setText(R.id.car_info_content_tv,item.getCheckInfo().getClassName())
				;
				break;
		}
	}
}
