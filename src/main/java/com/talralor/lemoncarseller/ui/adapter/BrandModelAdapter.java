/*
 * Lists car series names in item_brand_model rows and marks the row at selectPosition with the
 * theme colour and a visible check view.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class BrandModelAdapter extends BaseQuickAdapter<SeriesInfo, BaseViewHolder> {

    /**
     * Public position set by the caller; -1 selects nothing, and the caller must refresh the list
     * after changing it.
     */
    public int selectPosition = -1;

    public BrandModelAdapter(@Nullable List<SeriesInfo> data) {
        super(R.layout.item_brand_model,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeriesInfo item) {
        helper.setText(R.id.item_brand_model_name,item.getSeriesName());
        // Both branches reset the colour and the check visibility, so a recycled row does not keep
        // an old selection.
        if (selectPosition == helper.getAdapterPosition()){
            helper.setTextColor(R.id.item_brand_model_name, UIUtils.getColor(R.color.theme));
            helper.setVisible(R.id.item_brand_model_selected,true);
        }else {
            helper.setTextColor(R.id.item_brand_model_name,UIUtils.getColor(R.color.text333));
            helper.setVisible(R.id.item_brand_model_selected,false);
        }
    }
}
