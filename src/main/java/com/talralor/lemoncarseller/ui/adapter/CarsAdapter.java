/*
 * List of car models where each row's text is registered as a clickable child view, so taps reach
 * the host's child click listener.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarsInfo;

import java.util.List;

public class CarsAdapter extends BaseQuickAdapter<CarsInfo, BaseViewHolder> {
    public CarsAdapter(@Nullable List<CarsInfo> data) {
        super(R.layout.item_select_car_content2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsInfo item) {
        // With a year, the text is the year, then "款 ", then the model name, so 2018 and X give
        // "2018款 X". With a null or empty year, only the model name shows.
        if(!TextUtils.isEmpty(item.getYears())){
            helper.setText(R.id.content_tv,item.getYears() + "款 " + item.getModelName()).addOnClickListener(R.id.content_tv);
        }else{
            helper.setText(R.id.content_tv,item.getModelName()).addOnClickListener(R.id.content_tv);
        }
    }
}
