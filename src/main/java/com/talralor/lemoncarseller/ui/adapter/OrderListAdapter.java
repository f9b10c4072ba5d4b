/*
 * Binds OrderInfo orders to item_order_list rows. The top part depends on the type set through
 * setType. The lower part (photo, name, city, mileage, grade, buyer and store) is the same for
 * every type. Type 0 shows the salesperson, the sale date, the deal price in 万 and the deposit in
 * 元, and hides the status. Type 1 shows a status label with the creation date, and any other type
 * shows only the creation date. Every type except 0 shows the deal price without the deposit.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class OrderListAdapter extends BaseRcAdapter<OrderInfo, BaseViewHolder> {

    /**
     * Defaults to 0, the retail layout. setType does not refresh rows that are already bound.
     */
    private int type;

    public OrderListAdapter(@Nullable List<OrderInfo> data) {
        super(R.layout.item_order_list, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        if(type == 0){
            helper.setVisible(R.id.item_order_xiaoshou, true)
                    .setText(R.id.item_order_xiaoshou, "销售员：" + item.getSalesConsultant())
                    .setText(R.id.item_order_type_date, "零售销售 | " + DateUtil.formatYMD(item.getSaleDate()))
                    .setText(R.id.item_order_money, "成交价：" + Util.convertU2(item.getTransactionFee()) + "万 | 定金：" + item.getEarnestMoney() + "元")
                    .setVisible(R.id.item_order_status, false);
        }else {
            helper.setVisible(R.id.item_order_xiaoshou, false);
            helper.setText(R.id.item_order_money, "成交价：" + Util.convertU2(item.getTransactionFee()) + "万");
            if(type == 1){
                helper.setText(R.id.item_order_type_date, "线上销售 | " + DateUtil.formatYMD(item.getCreateTime()))
                        .setVisible(R.id.item_order_status, true);

                // Status 14 is tested first, so it gets "争议处理中" even though it is above 11. For
                // example, 10 gives "待付全款", while 11 to 13 and 15 or more give "已收全款".
                if(item.getStatus() == 14){
                    helper.setText(R.id.item_order_status, "争议处理中");

                }else if(item.getStatus() < 11){
                    helper.setText(R.id.item_order_status, "待付全款");
                }else {
                    helper.setText(R.id.item_order_status, "已收全款");
                }

            }else {
                helper.setText(R.id.item_order_type_date, "线下销售 | " + DateUtil.formatYMD(item.getCreateTime()));
            }
        }

        ImageView icon = helper.getView(R.id.item_order_carimage);
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), icon);
        // This part is bound for every type, after the type-specific fields above.
        helper.setText(R.id.item_order_carname, item.getAutoInfoName())
                .setText(R.id.item_order_city, Util.getAutoCity(item.getVehicleAttributionCity()))
                .setText(R.id.item_order_mileage, Util.getAutoMileage(item.getMileage()))
                .setText(R.id.item_order_grade, Util.getAutoGrade(item.getReportColligationRanks(), item.getReportServicingRanks()))
                .setText(R.id.item_order_user, "买家：" + item.getName())
                .setText(R.id.item_order_store, "所属店铺：" + item.getStoreName());
    }
}
