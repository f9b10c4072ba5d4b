/*
 * Binds approval records (SpCarInfo) to item_dsp rows, styled by two adapter-wide ints set through
 * setPosition. tabType picks the photo, the name source, the person and time labels, and whether
 * the auction badge is touched. type decides whether the creator line shows and how the status
 * label is worded. Both values apply to every row, so the caller sets them and then has the list
 * rebound when the tab changes.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 待审批
 */
public class DspListAdapter extends BaseRcAdapter<SpCarInfo, BaseViewHolder> {
    public DspListAdapter(@Nullable List<SpCarInfo> data) {
        super(R.layout.item_dsp, data);
    }

    /**
     * Mode value; it stays 0 until setPosition runs. 1 turns the status into a fixed approval-kind
     * label, and 3 hides the creator line.
     */
    private int type;
    /**
     * Tab index: 0, 3, and 1 or 2 each select a different field set in convert; any other value
     * takes the default branches.
     */
    private int tabType;

    /**
     * Only stores the values; rows already on screen keep their look until the adapter is told to
     * rebind.
     */
    public void setPosition(int type, int tabType) {
        this.type = type;
        this.tabType = tabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpCarInfo item) {
        ImageView imageView = helper.getView(R.id.item_sp_image);
        // Tab 3 rows show a fixed local icon and "edition：VIN" instead of the photo and model
        // name, and hide the status view; status text set later stays hidden.
        if (tabType == 3) {
            GlideUtil.showCircleImage(mContext, R.mipmap.car_icon1, imageView);
            helper.setText(R.id.item_sp_name, item.getEdition() + "：" + item.getVin())
                    .setVisible(R.id.item_sp_status, false);
        } else {
            GlideUtil.showCircleImage(mContext, Util.subPhoto(item.getMainPhoto()), imageView);
            helper.setText(R.id.item_sp_name, item.getAutoInfoName());
        }

        if (type == 3) {
            helper.setVisible(R.id.item_sp_createuser, false);
        } else {
            helper.setVisible(R.id.item_sp_createuser, true);
            // Each tab reads a different person and time pair, all formatted as year-month-day
            // hour-minute. Tab 0 uses the evaluator and creatTime, tab 3 the applicant and
            // applyTime, and the others the user name and time.
            if (tabType == 0) {
                helper.setText(R.id.item_sp_createuser, "评估人：" + item.getCreatUser())
                        .setText(R.id.item_sp_createtime, "提交时间：" + DateUtil.formatYMDHM(item.getCreatTime()));
            } else if (tabType == 3) {
                helper.setText(R.id.item_sp_createuser, "申请人：" + item.getApplyName())
                        .setText(R.id.item_sp_createtime, "申请时间：" + DateUtil.formatYMDHM(item.getApplyTime()));
            } else {
                helper.setText(R.id.item_sp_createuser, "创建人：" + item.getUserName())
                        .setText(R.id.item_sp_createtime, "提交时间：" + DateUtil.formatYMDHM(item.getTime()));
            }
        }
        // Only tabs 1 and 2 set the badge's visibility and text; other tabs never change it here.
        if (tabType == 1 ||
                tabType == 2) {
            helper.setVisible(R.id.item_dsp_type, true);
            SlantedTextView slantedTextView = helper.getView(R.id.item_dsp_type);
            // The badge text is chosen in two steps: auctionType "1" gives 线上, anything else 现场.
            // Then transferFlag "1" overwrites either with 转现场, so auctionType "1" with
            // transferFlag "1" shows 转现场.
            if ("1".equals(item.getAuctionType())) {
                slantedTextView.setText("线上");
            } else {
                slantedTextView.setText("现场");
            }
            if ("1".equals(item.getTransferFlag())) {
                slantedTextView.setText("转现场");
            }
        }
        // In mode 1, status "2" reads 车辆审批, "4" reads 撤拍审批, and any other value, null included,
        // reads 采购审批. Otherwise text, colour and background come from Util lookups: the
        // assess-order set on tab 0, the approval-car set on other tabs.
        if (type == 1) {
            if ("2".equals(item.getStatus())) {
                helper.setText(R.id.item_sp_status, "车辆审批");
            } else if ("4".equals(item.getStatus())) {
                helper.setText(R.id.item_sp_status, "撤拍审批");
            } else {
                helper.setText(R.id.item_sp_status, "采购审批");
            }
        } else {
            if (tabType == 0) {
                helper.setText(R.id.item_sp_status, Util.getAssessOrderStatus(item.getStatus()))
                        .setTextColor(R.id.item_sp_status, Util.getAssessOrderStatusTextColor(item.getStatus()))
                        .setBackgroundRes(R.id.item_sp_status, Util.getAssessOrderStatusBackground(item.getStatus()));
            } else {
                helper.setText(R.id.item_sp_status, Util.getSpCarStatus(item.getStatus()))
                        .setTextColor(R.id.item_sp_status, Util.getSpCarStatusTextColor(item.getStatus()))
                        .setBackgroundRes(R.id.item_sp_status, Util.getSpCarStatusBackground(item.getStatus()));
            }
        }
    }
}
