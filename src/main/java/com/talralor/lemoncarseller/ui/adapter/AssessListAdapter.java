/*
 * Renders assessment records in item_assess_list rows, each with a photo, name, plate, mileage,
 * assessor and creation date. Further sections are shown or hidden according to the status string.
 * Clicks on the four action buttons are registered with the adapter, so the owning screen handles
 * them through the item-child click listener rather than here.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class AssessListAdapter extends BaseRcAdapter<AssessInfo, BaseViewHolder> {


    public AssessListAdapter(@Nullable List<AssessInfo> data) {
        super(R.layout.item_assess_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessInfo item) {
        // The four buttons are registered on every bind, including buttons that are hidden for
        // this item's status.
        helper.addOnClickListener(R.id.item_pg_genjin_btn)
                .addOnClickListener(R.id.item_pg_caigou_btn)
                .addOnClickListener(R.id.item_pg_cxsq_btn)
                .addOnClickListener(R.id.item_pg_cancel_btn);
        ImageView icon = helper.getView(R.id.item_pg_icon);
        GlideUtil.showCircleImage(mContext, Util.subPhoto(item.getCarPhoto()), icon);
        // The view named item_pg_city receives the plate number, and mileage goes through
        // Util.getAutoMileage before display.
        helper.setText(R.id.item_pg_name, item.getName())
                .setText(R.id.item_pg_city, item.getPlateNum())
                .setText(R.id.item_pg_mileage, Util.getAutoMileage(item.getMileage()))
                .setText(R.id.item_pg_user, "评估师：" + item.getCreateUserName())
                .setText(R.id.item_pg_createTime, "新建评估：" + DateUtil.formatYMD(item.getCreateTime()));
        // Every status check sets visibility both ways because rows are recycled. Status "2" shows
        // the button group, "3" shows only the cancel button, and "4" shows the rejection reason
        // prefixed with "原因：".
        if ("2".equals(item.getStatus())) {
            helper.setVisible(R.id.item_pg_button_view, true);
        } else {
            helper.setVisible(R.id.item_pg_button_view, false);
        }
        if ("3".equals(item.getStatus())) {
            helper.setVisible(R.id.item_pg_cancel_btn, true);
        } else {
            helper.setVisible(R.id.item_pg_cancel_btn, false);
        }
        if ("4".equals(item.getStatus())) {
            helper.setVisible(R.id.pg_error_view, true)
                    .setText(R.id.item_pg_error, "原因：" + item.getRejectReason());
        } else {
            helper.setVisible(R.id.pg_error_view, false);
        }
        AssessOrderInfo order = item.getOrder();
        // The quote strip needs both a non-null order and status "3" or "4"; status "3" with a
        // null order hides it. The text, colour and background come from Util for the same status,
        // and the price goes through Util.convertU2 with the suffix "万".
        if (order != null && ("3".equals(item.getStatus()) || "4".equals(item.getStatus()))) {
            helper.setVisible(R.id.pg_status_view, true)
                    .setText(R.id.item_pg_status, Util.getAssessStatus(item.getStatus()))
                    .setTextColor(R.id.item_pg_status, Util.getAssessStatusColor(item.getStatus()))
                    .setBackgroundRes(R.id.item_pg_status, Util.getAssessStatusBj(item.getStatus()))
                    .setText(R.id.item_pg_price, "评估报价：" + Util.convertU2(order.getPrice()) + "万");
        } else {
            helper.setVisible(R.id.pg_status_view, false);
        }
    }
}
