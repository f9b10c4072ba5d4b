/*
 * Checkbox list of inspection options, where an option counts as checked when its ifChecked value
 * is the string "1". convert draws each option's title and state, and isHaveCheck reports whether
 * any option in the list is checked.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyCheckBox;
import com.talralor.lemoncarseller.model.bean.CheckInfo;

import java.util.List;

/**
 * 检测项信息适配器
 */
public class CheckInfoAdapter extends BaseQuickAdapter<CheckInfo.CheckOptionInfo, BaseViewHolder> {

    public CheckInfoAdapter(@Nullable List<CheckInfo.CheckOptionInfo> data) {
        super(R.layout.item_check_info, data);
    }

    /**
     * Stops at the first "1". An empty list, or one with no "1", returns false.
     */
    public boolean isHaveCheck() {
        boolean isHave = false;
        for (CheckInfo.CheckOptionInfo optionInfo : getData()) {
            if ("1".equals(optionInfo.getIfChecked())) {
                isHave = true;
                break;
            }
        }
        return isHave;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInfo.CheckOptionInfo item) {
        MyCheckBox checkBox = helper.getView(R.id.item_my_checkbox);
        checkBox.setTitle(item.getOptionsName());
        checkBox.setCheck("1".equals(item.getIfChecked()));
        // The adapter does not toggle the box itself, so the host's child click listener must
        // change ifChecked and refresh the row.
        helper.addOnClickListener(R.id.item_my_checkbox);
    }
}
