/*
 * Shows plate-number strings as selectable cells. Every cell whose text equals the current
 * selection gets the selected background. setSelect stores a new selection and redraws the list.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;

import java.util.List;

public class LicensePlateNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String select;

    public void setSelect(String select) {
        this.select = select;
        // A full refresh is needed because both the previously selected cell and the newly
        // selected cell change background.
        notifyDataSetChanged();
    }

    public LicensePlateNumberAdapter(@Nullable List<String> data) {
        super(R.layout.item_license_plate_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_license_plate_number, item);

        // While select is still null the comparison is false, so every cell uses the unselected
        // background until the first setSelect.
        if(item.equals(select)){
            helper.setBackgroundRes(R.id.item_license_plate_number, R.drawable.shape_number_selected);
        }else {
            helper.setBackgroundRes(R.id.item_license_plate_number, R.drawable.shape_number_unselect);
        }
    }
}
