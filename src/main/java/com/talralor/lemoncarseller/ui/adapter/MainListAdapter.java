/*
 * Binds auction car entries to item_main2 rows: photo, car number, name, starting price, and a
 * status label and background that Util picks from the numeric status. The type set through
 * setType switches the middle label. Type 0 shows the publisher's name, and any other type shows
 * the session title. A status of exactly 16 also reveals a second price showing the transaction
 * fee. setType does not refresh anything, so callers set it before rows are bound or refresh
 * afterwards.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

public class MainListAdapter extends BaseQuickAdapter<CarListInfo.CarListBean, BaseViewHolder> {

    /**
     * Defaults to 0, so without a setType call every row takes the publisher branch.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public MainListAdapter(@Nullable List<CarListInfo.CarListBean> data) {
        super(R.layout.item_main2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarListInfo.CarListBean item) {
        ImageView img = holder.getView(R.id.main_img_iv);
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), img);

        holder.setText(R.id.main_number_tv, item.getCarAutoNo())
                .setText(R.id.main_name_tv, item.getAutoInfoName())
                .setText(R.id.main_status_tv, Util.getCarStatusText(item.getStatus()))
                .setBackgroundRes(R.id.main_status_tv, Util.getCarStatusIcon(item.getStatus()))
                .setText(R.id.main_price_tv, Util.getPrice(item.getStartingPrice()));

        // The time is hidden when the auction start time is null or empty. The visibility is set
        // in both branches, so a recycled row never shows a stale time.
        if (!TextUtils.isEmpty(item.getAuctionStartTime())) {
            holder.setVisible(R.id.main_time_tv, true)
                    .setText(R.id.main_time_tv, DateUtil.formatFullData(item.getAuctionStartTime()));

        } else {
            holder.setVisible(R.id.main_time_tv, false);
        }


        // With type 0, a non-empty publisher name also shows price2_ll. With any other type, a
        // non-empty title hides it. An empty name or title only blanks the label and leaves
        // price2_ll untouched.
        if (type == 0) {
            // 发拍人
            if (TextUtils.isEmpty(item.getPulishUserName())) {
                holder.setText(R.id.main_publish_user_tv, "");
            } else {
                holder.setText(R.id.main_publish_user_tv, "发拍人：" + item.getPulishUserName())
                        .setVisible(R.id.price2_ll, true);
            }
        } else {
            // 场次名称
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.setText(R.id.main_publish_user_tv, "");
            } else {
                holder.setText(R.id.main_publish_user_tv, "场次：" + item.getTitle())
                        .setVisible(R.id.price2_ll, false);
            }
        }


        // For status 16 with fee F, main_price2_tv reads " /" + Util.getPrice(F) next to the
        // starting price. Any other status hides both extra price views.
        if (item.getStatus() == 16) {
            holder.setText(R.id.main_price2_tv, " /" + Util.getPrice(item.getTransactionFee()))
                    .setVisible(R.id.main_price2_tv, true)
                    .setVisible(R.id.main_price3_tv, true);
        } else {
            holder.setVisible(R.id.main_price2_tv, false)
                    .setVisible(R.id.main_price3_tv, false);
        }


    }


}
