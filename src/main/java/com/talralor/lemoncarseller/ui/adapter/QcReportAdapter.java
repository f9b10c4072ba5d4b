/*
 * Renders a quality-check report as a mixed list. Items of view type 1 use item_qc_top and show a
 * section title. Items of type 2 use item_qc_data and show a report entry. An entry whose name is
 * null is shown as "未见异常" with empty content and no icon click. Otherwise the name and result text
 * are shown, and icon taps go to the adapter's child-click listener.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.QcInfo;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;

import java.util.List;

public class QcReportAdapter extends BaseMultiItemRcAdapter<QcInfo, BaseViewHolder> {

    public QcReportAdapter(@Nullable List<QcInfo> data) {
        super(data);

        // 1: section title, 2: report entry
        addItemType(1, R.layout.item_qc_top);
        addItemType(2, R.layout.item_qc_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QcInfo item) {
        // The view type comes from each QcInfo's item type, matched against the two layouts
        // registered in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.qc_top_title, item.getTitle());
                break;
            case 2:
                if(item.getQcReportBean().getName() == null){
                    helper.setText(R.id.item_qc_data_title, "未见异常")
                            .setText(R.id.item_qc_data_content, "");
                    // The listener is cleared because a recycled row may have had the icon click
                    // registered for an earlier entry.
                    helper.getView(R.id.item_qc_data_icon).setOnClickListener(null);
                }else {
                    helper.setText(R.id.item_qc_data_title, item.getQcReportBean().getName())
                            .setText(R.id.item_qc_data_content, item.getQcReportBean().getResultDescribe())
                            .addOnClickListener(R.id.item_qc_data_icon);
                }
                break;
        }
    }
}
