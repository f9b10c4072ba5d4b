/*
 * Shows a list of options under section titles, using two row types in one flat list. Type 1 rows
 * show a title. Type 2 rows show the full model name and register that text view for child clicks,
 * so the host reacts through the adapter's item child click listener.
 */
package com.talralor.lemoncarseller.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.BrandOptionAdapterInfo;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;

import java.util.List;

public class SelectOptionAdapter extends BaseMultiItemRcAdapter<BrandOptionAdapterInfo, BaseViewHolder> {


    public SelectOptionAdapter(List<BrandOptionAdapterInfo> data) {
        super(data);
        // 1: title, 2: option item
        addItemType(1, R.layout.item_select_brand_title);
        addItemType(2, R.layout.item_select_brand_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandOptionAdapterInfo item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.item_select_brand_title, item.getTitle());
                break;

            case 2:
                // Type 2 rows must carry a CarBrandInfo, since the label comes from its full model
                // name.
                helper.setText(R.id.item_brand_option_name, item.getCarBrandInfo().getModelNameFull());
                helper.addOnClickListener(R.id.item_brand_option_name);
                break;

            default:
                break;
        }
    }
}
