/*
 * Renders the vehicle assessment info page as a multi-type list. Type 1 rows are section titles
 * with an optional "more" click target, type 2 rows are name/value pairs from a PgItem, and type 3
 * rows are plain text blocks. Each case reads only the getters that belong to its type.
 */
package com.talralor.lemoncarseller.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;

import java.util.List;

/**
 * 评估车辆信息
 */
public class InfoItemAdapter extends BaseMultiItemRcAdapter<PgItemAdapterInfo,BaseViewHolder> {
    public InfoItemAdapter(List<PgItemAdapterInfo> datas) {
        super(datas);
        addItemType(1, R.layout.item_list_title_view);
        addItemType(2, R.layout.item_info);
        addItemType(3, R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, PgItemAdapterInfo item) {
        switch (item.getItemType()){
            case 1:
                // The more view is registered as a click target even when hidden; only its
                // visibility follows isShowMore.
                helper.setText(R.id.item_list_title,item.getTitle())
                        .setVisible(R.id.item_list_more,item.isShowMore())
                        .addOnClickListener(R.id.item_list_more);
                break;
            case 2:
                helper.setText(R.id.item_info_name,item.getPgItem().getName())
                        .setText(R.id.item_info_value,item.getPgItem().getValue())
                        .setVisible(R.id.item_info_more,item.getPgItem().isShowMore());
                // The second value view appears only when value2 is non-null, so an empty string
                // still shows it.
                if(item.getPgItem().getValue2() == null){
                    helper.setVisible(R.id.item_info_value2  ,false);
                }else {
                    helper.setVisible(R.id.item_info_value2,true)
                            .setText(R.id.item_info_value2,item.getPgItem().getValue2());
                }
                break;
            case 3:
                // Null text is replaced by 无.
                helper.setText(R.id.item_text,item.getText() == null ? "无" : item.getText());
              break;
        }
    }
}
