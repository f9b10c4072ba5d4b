/*
 * Binds the user's own car listings to item_my_send rows. Each row shows photo, car number, name,
 * starting price, and a status label with a background from Util. A transaction-fee line appears
 * only when the fee is non-empty. A lower time/reason block is chosen by numeric status. Status 3
 * shows a reason from getLog; 6 and 7 show the auction start time; 8 through 17 show a time from
 * getCreateTime; every other status hides the block.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class MySendListAdapter extends BaseRcAdapter<CarListInfo.CarListBean, BaseViewHolder> {


    public MySendListAdapter(@Nullable List<CarListInfo.CarListBean> data) {
        super(R.layout.item_my_send, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListInfo.CarListBean item) {
        ImageView icon = helper.getView(R.id.my_send_icon_iv);
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), icon);
        helper.setText(R.id.my_send_carno_tv, item.getCarAutoNo())
                .setText(R.id.my_send_name_tv, item.getAutoInfoName())
                .setText(R.id.my_send_price_tv1, Util.getPrice(item.getStartingPrice()));

        helper.setText(R.id.my_send_status_tv, Util.getCarStatusText(item.getStatus()))
                .setBackgroundRes(R.id.my_send_status_tv, Util.getCarStatusIcon(item.getStatus()));

        // Both fee views are toggled together, and the fee text is "/" + Util.getPrice(fee) beside
        // the starting price.
        if(TextUtils.isEmpty(item.getTransactionFee())){
            helper.setVisible(R.id.my_send_price_tv2, false)
                    .setVisible(R.id.my_send_price_tv3, false);
        }else {
            helper.setVisible(R.id.my_send_price_tv2, true)
                    .setVisible(R.id.my_send_price_tv3, true)
                    .setText(R.id.my_send_price_tv2, "/" + Util.getPrice(item.getTransactionFee()));
        }

        // The checks run in order, so 3 is caught before the "< 6" branch would hide the block.
        // For example, status 5 hides it, 7 shows the auction time, 12 shows the created time, and
        // 18 falls to the last branch and hides it.
        if(item.getStatus() == 3){
            helper.setVisible(R.id.my_send_time_view, true)
                    .setText(R.id.my_send_time_tv, "失败原因：")
                    .setText(R.id.my_send_error_tv, item.getLog());

        }else if(item.getStatus() < 6){
            helper.setVisible(R.id.my_send_time_view, false);
        }else if(item.getStatus() == 6 || item.getStatus() == 7){

            // The reason text is blanked here because a recycled row may still show the log of an
            // earlier status-3 item.
            helper.setVisible(R.id.my_send_time_view, true)
                    .setText(R.id.my_send_error_tv, "");

            if(!TextUtils.isEmpty(item.getAuctionStartTime())){
                helper.setText(R.id.my_send_time_tv, "竞拍时间：" + DateUtil.formatYMDHM(item.getAuctionStartTime()));
            }else {
                helper.setText(R.id.my_send_time_tv, "");
            }

        }else if(item.getStatus() > 7 && item.getStatus() <= 17){

            helper.setVisible(R.id.my_send_time_view, true)
                    .setText(R.id.my_send_error_tv, "");

            // The "成交时间" label is filled from getCreateTime; a null value leaves the label empty.
            if(item.getCreateTime() != null){
                helper.setText(R.id.my_send_time_tv, "成交时间：" + DateUtil.formatYMDHM(item.getCreateTime()));
            }else {
                helper.setText(R.id.my_send_time_tv, "");
            }


        }else {
            helper.setVisible(R.id.my_send_time_view, false);
        }

    }
}
