/*
 * Binds each KcInfo to one item_kc_manage row, showing its title, its count followed by the unit
 * "辆", and a red marker only when the item asks for it.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;

import java.util.List;

public class KcManageAdapter extends BaseRcAdapter<KcInfo, BaseViewHolder> {


    public KcManageAdapter(@Nullable List<KcInfo> data) {
        super(R.layout.item_kc_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcInfo item) {
        helper.setText(R.id.item_kc_manage_title, item.getTitle())
                .setText(R.id.item_kc_manage_num, item.getNum() + "辆");
        // This is set on every bind, so a recycled row never keeps the marker state of an earlier
        // item.
        helper.setVisible(R.id.item_kc_manage_red, item.isShowRed());
    }
}
