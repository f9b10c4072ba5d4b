/*
 * Shows DisputeInfo entries as item_dispute rows, each showing only the entry's name in one text
 * view; no child-click targets are registered, so any tap handling goes through the base adapter's
 * item listener.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;

import java.util.List;

/**
 * 纠纷列表
 */
public class DisputeAdapter extends BaseQuickAdapter<DisputeInfo, BaseViewHolder> {
    public DisputeAdapter(@Nullable List<DisputeInfo> data) {
        super(R.layout.item_dispute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DisputeInfo item) {
        helper.setText(R.id.item_dispute, item.getName());
    }
}
