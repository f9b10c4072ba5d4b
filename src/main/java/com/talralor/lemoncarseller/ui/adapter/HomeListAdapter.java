/*
 * Drives the home screen's mixed list, choosing the row kind from
 * HomeListAdapterInfo.getItemType(). Type 0 is a section header, type 1 a pending-approval row
 * reusing item_dsp, and type 2 a draft row reusing item_draft_list. Each wrapper carries the
 * payload for its kind, and convert reads only that payload's getter. Only header rows register a
 * click target, the "more" view, for the screen to handle.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.haozhang.lib.SlantedTextView;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.HomeListAdapterInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * 首页
 */
public class HomeListAdapter extends BaseMultiItemRcAdapter<HomeListAdapterInfo,BaseViewHolder> {
    public HomeListAdapter(List<HomeListAdapterInfo> datas) {
        super(datas);
        // These type ids are the same numbers convert switches on, so the two must change
        // together.
        addItemType(0, R.layout.item_home_title);
        addItemType(1, R.layout.item_dsp);
        addItemType(2, R.layout.item_draft_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListAdapterInfo item) {
        switch (item.getItemType()){
            case 0:
                helper.setText(R.id.item_list_title,item.getTitleType())
                       .addOnClickListener(R.id.item_list_more_view);
                // A negative count leaves the count view empty, while zero still shows "（0)".
                if(item.getCount() >= 0){
                    helper.setText(R.id.item_list_title_count,"（"+item.getCount()+")");
                }else {
                    helper.setText(R.id.item_list_title_count,"");
                }
                helper.setVisible(R.id.item_red,item.isShow());
                break;
            case 1:
                SpCarInfo spCarInfo = item.getSpCarInfo();
                ImageView imageView = helper.getView(R.id.item_sp_image);
                GlideUtil.showCircleImage(mContext, Util.subPhoto(spCarInfo.getMainPhoto()), imageView);
                helper.setText(R.id.item_sp_name,spCarInfo.getAutoInfoName() == null ? "空":spCarInfo.getAutoInfoName());
                // The approval kind depends on which id is set. A non-null assessId makes a
                // purchase approval showing the evaluator and creatTime, with the badge hidden.
                // Otherwise a non-null id makes a vehicle or withdrawal approval. If both are
                // null, only the photo and name are set.
                if(spCarInfo.getAssessId() != null){
                    helper.setText(R.id.item_sp_status, "采购审批").setVisible(R.id.item_sp_status, true)
                            .setText(R.id.item_sp_createuser, "评估人：" + spCarInfo.getCreatUser())
                            .setText(R.id.item_sp_createtime, "提交时间：" + DateUtil.formatYMDHM(spCarInfo.getCreatTime()));
                    helper.setVisible(R.id.item_dsp_type,false);
                }else if (spCarInfo.getId() != null){
                    helper.setText(R.id.item_sp_status, "车辆审批")
                            .setText(R.id.item_sp_createuser, "发拍人：" + spCarInfo.getUserName())
                            .setText(R.id.item_sp_createtime, "提交时间：" + DateUtil.formatYMDHM(spCarInfo.getTime()));
                    // Status "2" and "4" show their labels; any other status hides the status
                    // view.
                    if ("2".equals(spCarInfo.getStatus())) {
                        helper.setText(R.id.item_sp_status, "车辆审批").setVisible(R.id.item_sp_status, true);
                    } else if ("4".equals(spCarInfo.getStatus())) {
                        helper.setText(R.id.item_sp_status, "撤拍审批").setVisible(R.id.item_sp_status, true);
                    }else {
                        helper.setVisible(R.id.item_sp_status, false);
                    }
                    helper.setVisible(R.id.item_dsp_type,true);
                    SlantedTextView slantedTextView = helper.getView(R.id.item_dsp_type);
                    // Same two-step badge as DspListAdapter: auctionType "1" gives 线上, anything
                    // else 现场, and then transferFlag "1" overrides either with 转现场.
                    if ("1".equals(spCarInfo.getAuctionType())){
                        slantedTextView.setText("线上");
                    }else {
                        slantedTextView.setText("现场");
                    }
                    if("1".equals(spCarInfo.getTransferFlag())){
                        slantedTextView.setText("转现场");
                    }
                }
                break;
            case 2:
                AssessInfo assessInfo = item.getAssessInfo();
                // Uses the same fallbacks as DraftListAdaptre, but the delete button is not
                // registered as a click target here.
                String carName = assessInfo.getAutoBrand() == null ? "车名：空" : assessInfo.getName();
                String vin = assessInfo.getVin() == null ? "空" : assessInfo.getVin();
                String plateNum = assessInfo.getPlateNum() == null ? "空" : assessInfo.getPlateNum();
                ImageView carImage = helper.getView(R.id.item_carimage);
                GlideUtil.showCircleImage(mContext, Util.subPhoto(assessInfo.getCarPhoto()), carImage);
                helper.setText(R.id.item_carName, carName)
                        .setText(R.id.item_plateNum, "车牌号：" + plateNum)
                        .setText(R.id.item_vin, "VIN：" + vin)
                        .setText(R.id.item_updateTime, "创建时间：" + DateUtil.formatFullData(assessInfo.getCreateTime()));
                break;
        }
    }
}
