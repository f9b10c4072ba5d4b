/*
 * Shows inspection categories, each with its findings. When a category has problems, their
 * descriptions are joined, each with a leading space, and shown in red; otherwise it shows a fixed
 * 正常 label in normal text color.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class SimpleCheckAdapter extends BaseQuickAdapter<CheckInfo, BaseViewHolder> {
    public SimpleCheckAdapter(@Nullable List<CheckInfo> data) {
        super(R.layout.item_simple_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInfo item) {
        helper.setText(R.id.item_check_title, item.getClassName());
        // A null list and an empty list are both treated as "no problems".
        if (item.getDataList() != null && item.getDataList().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (CheckInfo.CheckData data : item.getDataList()) {
                sb.append(" " + data.getProblemDescription());
            }
            helper.setText(R.id.item_check_content, sb.toString()).setTextColor(R.id.item_check_content, UIUtils.getColor(R.color.error_red));
        } else {
            helper.setText(R.id.item_check_content, "正常").setTextColor(R.id.item_check_content, UIUtils.getColor(R.color.text333));
        }
    }
}
