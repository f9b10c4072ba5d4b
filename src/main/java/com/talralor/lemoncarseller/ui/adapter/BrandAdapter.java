/*
 * Shows a brand list that mixes title rows (type 1, item_brand_title) with brand rows (type 2,
 * item_select_car_content); each BrandAdapterInfo decides its own type. Brand rows report taps on
 * content_tv through the item-child click listener and highlight the row at currentPosition.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class BrandAdapter extends BaseMultiItemQuickAdapter<BrandAdapterInfo, BaseViewHolder> {

    /**
     * Adapter position of the highlighted brand; -1 matches no row. The caller sets it and must
     * refresh the list itself, because nothing here notifies on change.
     */
    public int currentPosition = -1;

    public BrandAdapter(@Nullable List<BrandAdapterInfo> data) {
        super(data);
        addItemType(1, R.layout.item_brand_title);
        addItemType(2, R.layout.item_select_car_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandAdapterInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.content_tv, item.getTitle());
                break;
            case 2:
                helper.addOnClickListener(R.id.content_tv);
                helper.setText(R.id.content_tv, item.getCarBrandInfo().getBrandName())
                        .addOnClickListener(R.id.content_tv);
                // The comparison uses the holder's adapter position, so the position counts title
                // rows as well as brand rows.
                if (currentPosition == helper.getAdapterPosition()) {
                    helper.setTextColor(R.id.content_tv, UIUtils.getColor(R.color.theme));
                } else {
                    helper.setTextColor(R.id.content_tv, UIUtils.getColor(R.color.text666));
                }
                break;
        }
    }
}
