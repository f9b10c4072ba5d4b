/*
 * Shows saved draft assessments (AssessInfo) as item_draft_list rows with a circular car photo,
 * car name, plate number, VIN and creation time, and registers a delete button as a child-click
 * target. The same binding is repeated for view type 2 in HomeListAdapter, so a change here
 * usually needs the same change there.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 草稿列表
 */
public class DraftListAdaptre extends BaseRcAdapter<AssessInfo, BaseViewHolder> {
    public DraftListAdaptre(@Nullable List<AssessInfo> data) {
        super(R.layout.item_draft_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessInfo item) {
        // Missing fields fall back to placeholder text: a null brand gives the fixed "车名：空" label,
        // and a null VIN or plate becomes "空" after its prefix.
        String carName = item.getAutoBrand() == null ? "车名：空" : item.getName();
        String vin = item.getVin() == null ? "空" : item.getVin();
        String plateNum = item.getPlateNum() == null ? "空" : item.getPlateNum();
        ImageView imageView = helper.getView(R.id.item_carimage);
        // carPhoto is passed through Util.subPhoto before loading rather than used as stored.
        GlideUtil.showCircleImage(mContext, Util.subPhoto(item.getCarPhoto()), imageView);
        helper.addOnClickListener(R.id.item_draft_delete_btn)
                .setText(R.id.item_carName, carName)
                .setText(R.id.item_plateNum, "车牌号：" + plateNum)
                .setText(R.id.item_vin, "VIN：" + vin)
                .setText(R.id.item_updateTime, "创建时间：" + DateUtil.formatFullData(item.getCreateTime()));
    }
}
