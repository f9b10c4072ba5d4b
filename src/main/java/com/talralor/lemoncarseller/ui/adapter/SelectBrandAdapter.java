/*
 * Shows a brand picker grouped under letter headings, with two row types kept in one flat list.
 * Heading rows show a title, and brand rows show a logo and a name. getLetterPosition maps a
 * letter to the index of its heading so a caller can scroll there.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.BrandAdapterInfo;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class SelectBrandAdapter extends BaseMultiItemRcAdapter<BrandAdapterInfo, BaseViewHolder> {

    public SelectBrandAdapter(List<BrandAdapterInfo> data) {
        super(data);
        // 1: letter title, 2: brand item
        addItemType(1, R.layout.item_select_brand_title);
        addItemType(2, R.layout.item_select_brand_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandAdapterInfo item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.item_select_brand_title, item.getTitle());
                break;

            case 2:
                ImageView view = helper.getView(R.id.item_select_brand_logo);
                // Type 2 rows must carry a CarBrandInfo, since both the logo and the name are read
                // from it.
                GlideUtil.showImage(mContext,item.getCarBrandInfo().getLogo(),view);
                helper.setText(R.id.item_select_brand_name, item.getCarBrandInfo().getBrandName());
                break;

            default:
                break;
        }
    }

    /**
     * Scans in list order and returns the first heading row whose title equals the letter exactly.
     * Brand rows are ignored even if their title matches. Returns -1 when no heading matches.
     */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == 1 && getData().get(i).getTitle().equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
