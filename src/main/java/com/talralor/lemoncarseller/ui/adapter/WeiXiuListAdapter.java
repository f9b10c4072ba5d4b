/*
 * Lists maintenance record queries, each showing an icon, vehicle type, VIN, a status badge, a
 * time and a user name. Each field has a fallback: a placeholder icon when there is no photo,
 * fixed text when the vehicle type is empty, apply time before create time, and apply name when
 * there is no user name. The badge reads the response result first and only looks at the status
 * field when no result code matches.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class WeiXiuListAdapter extends BaseRcAdapter<WxInfo, BaseViewHolder> {

    public WeiXiuListAdapter(@Nullable List<WxInfo> data) {
        super(R.layout.item_wei_xiu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WxInfo wxInfo) {
        ImageView imageView = helper.getView(R.id.item_weixiu_icon);
        if (wxInfo.getPhoto() == null) {
            // Without a photo, rows alternate between two placeholder icons by even or odd adapter
            // position.
            if (helper.getAdapterPosition() % 2 == 0) {
                GlideUtil.showCircleImage(mContext, R.mipmap.car_icon1, imageView);
            } else {
                GlideUtil.showCircleImage(mContext, R.mipmap.car_icon2, imageView);
            }
        } else {
            GlideUtil.showCircleImage(mContext, wxInfo.getPhoto(), imageView);
        }
        if (TextUtils.isEmpty(wxInfo.getVehicleType())) {
            helper.setText(R.id.item_wx_name, "暂无车型车系");
        } else {
            helper.setText(R.id.item_wx_name, wxInfo.getVehicleType());
        }
        helper.setText(R.id.item_wx_vin, "VIN：" + wxInfo.getVin()).setVisible(R.id.item_wx_status, true);
        // Result "3" means querying (blue). "2" and "4" mean failure (red). "1" means success
        // (yellow). Status "1", "2" and "-1" map to applying, success and rejected. String
        // comparisons put the literal first, so a null field never matches instead of throwing.
        if ("3".equals(wxInfo.getResponseResult())) {
            helper.setText(R.id.item_wx_status, "查询中").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.white_bg)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_blue);
        } else if ("2".equals(wxInfo.getResponseResult()) || "4".equals(wxInfo.getResponseResult())) {
            helper.setText(R.id.item_wx_status, "失败").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.white_bg)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_red);
        } else if ("1".equals(wxInfo.getResponseResult())) {
            helper.setText(R.id.item_wx_status, "成功").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.text333)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_yelow);
        } else if ("1".equals(wxInfo.getStatus())) {
            helper.setText(R.id.item_wx_status, "申请中").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.text333)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_yelow);
        } else if ("2".equals(wxInfo.getStatus())) {
            helper.setText(R.id.item_wx_status, "成功").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.text333)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_blue);
        } else if ("-1".equals(wxInfo.getStatus())) {
            helper.setText(R.id.item_wx_status, "驳回").setTextColor(R.id.item_wx_status, UIUtils.getColor(R.color.text333)).setBackgroundRes(R.id.item_wx_status, R.drawable.corners20_red);
        }
        // If both times are null, the time text is left as it was.
        if (wxInfo.getApplyTime() != null) {
            helper.setText(R.id.item_wx_time, "申请时间：" + DateUtil.formatFullData(wxInfo.getApplyTime()));
        } else if (wxInfo.getCreateTime() != null) {
            helper.setText(R.id.item_wx_time, "查询时间：" + DateUtil.formatFullData(wxInfo.getCreateTime()));
        }
        if (wxInfo.getUserName() != null) {
            helper.setText(R.id.item_wx_userName, "查询人：" + wxInfo.getUserName());
        } else {
            helper.setText(R.id.item_wx_userName, "查询人：" + wxInfo.getApplyName());
        }
    }
}
