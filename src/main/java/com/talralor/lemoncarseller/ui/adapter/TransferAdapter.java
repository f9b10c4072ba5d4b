/*
 * Shows a vertical progress list of steps, whose titles are the adapter data. The step state comes
 * from a separately set TransferInfo log. Row index i is complete when i is below the log size,
 * and then shows its log's time and first photo. The row at exactly the log size is shown as in
 * progress. Rows beyond that show only their title. With status 7, the last row instead shows the
 * failure title with the auth message.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.ui.activity.ImageBrowseActivity;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.Util;

import java.util.List;

public class TransferAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Only used when rows bind, so rows already on screen need a refresh after this is set.
     */
    public void setTransferInfo(TransferInfo transferInfo) {
        this.transferInfo = transferInfo;
    }

    private TransferInfo transferInfo;

    public TransferAdapter(@Nullable List<String> data) {
        super(R.layout.item_transfer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.transfer_title, item);
        // With no info or no log list, each row shows just its title.
        if (transferInfo == null) {
            return;
        }

        //手续日志描述
        List<TransferInfo.TransferBean> beans = transferInfo.getLogList();

        if (beans == null) {
            return;
        }
        //长度
        int size = transferInfo.getLogList().size();

        //当前的position
        int currentPosition = helper.getAdapterPosition();

        //小于  currentPosition显示已完成
        if (currentPosition < size) {
            if (currentPosition >= size) {
                return;
            }
            // Example: with 5 titles, 5 logs and status 7, row 4 gets the in-progress icon and the
            // failure text instead of its log entry. With 3 logs, rows 0 to 2 are complete, row 3
            // is in progress and row 4 is title only.
            if (transferInfo.getStatus() == 7 && currentPosition == getData().size() - 1) {
                //状态为7(手续信息未通过) 手续日志 + 1
                helper.setImageResource(R.id.transfer_status, R.mipmap.jxz);
                if(transferInfo.getAuthMsg()==null){
                    helper.setText(R.id.transfer_title,  "手续信息未通过：");
                }else {
                    helper.setText(R.id.transfer_title,  "手续信息未通过："+transferInfo.getAuthMsg());
                }
            } else {
                //该item对应的手续信息
                TransferInfo.TransferBean bean = transferInfo.getLogList().get(currentPosition);
                if (bean == null) {
                    return;

                }
                showItemInfo(helper, bean);
            }

        } else if (currentPosition == size) {
            //等于 currentPosition显示进行中
            helper.setImageResource(R.id.transfer_status, R.mipmap.jxz).setVisible(R.id.item_transfer_image, false);
        }

    }

    /**
     * 已完成 显示head icon 时间
     *
     * @param helper
     * @param bean
     */
    private void showItemInfo(BaseViewHolder helper, TransferInfo.TransferBean bean) {

        // Handle time is shown as "yyyy-MM-dd HH:mm". Only the first photo from the parsed photo
        // string is shown, as a circle, and tapping it opens the image browser at index 0.
        helper.setVisible(R.id.transfer_time, true);
        helper.setImageResource(R.id.transfer_status, R.mipmap.ywc).setVisible(R.id.item_transfer_image, true).setText(R.id.transfer_time, DateUtil.formatDate(bean.getHandleTime(), "yyyy-MM-dd HH:mm"));

        if (!TextUtils.isEmpty(bean.getPhoto())) {
            helper.setVisible(R.id.item_transfer_image, true);
            ImageView view = helper.getView(R.id.item_transfer_image);
            List<String> photo = Util.getPhoto(bean.getPhoto());
            if (photo != null && photo.size() > 0) {
                GlideUtil.showCircleImage(mContext, photo.get(0), view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        ImageBrowseActivity.start(mContext, Util.getPhoto(photo), 0);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }
}
