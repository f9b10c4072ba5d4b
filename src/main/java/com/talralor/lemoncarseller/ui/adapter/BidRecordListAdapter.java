/*
 * Lists bid records in item_bid_record_list rows, showing the bidder, the bid amount formatted by
 * Util.getPrice and the full bid time formatted by DateUtil.formatFullData.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.BidPriceInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.List;

public class BidRecordListAdapter extends BaseRcAdapter<BidPriceInfo, BaseViewHolder> {
    public BidRecordListAdapter(@Nullable List<BidPriceInfo> data) {
        super(R.layout.item_bid_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidPriceInfo item) {
        // Name and mobile are joined with "  |  " only when a customer name exists; name "A" with
        // mobile "123" shows "A  |  123". With an empty or null name the line reads "未知"
        // (unknown), and the mobile is not shown.
        if (!TextUtils.isEmpty(item.getCustomerName())) {
            helper.setText(R.id.item_bid_user_phone, item.getCustomerName() + "  |  " + item.getMobile());
        }else {
            helper.setText(R.id.item_bid_user_phone, "未知");
        }
        helper.setText(R.id.item_bid_price, Util.getPrice(item.getBidFee()))
                .setText(R.id.item_bid_time, DateUtil.formatFullData(item.getBidTime()));
    }
}
