/*
 * Fills each row of the car management list. The status given to the constructor picks the tab,
 * and with it the time label, buttons and status label each row gets. Every row first shows the
 * photo, name, city, mileage and grade, formatted through Util. One status block then adds its own
 * time text and registers its buttons as child clicks, which the list's owner handles through the
 * base adapter. On the sold tab, the car's own status further selects an order-stage label and its
 * buttons, and auction type "1" or "2" changes the buttons offered on several tabs.
 */
package com.talralor.lemoncarseller.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.List;

public class CarManageListAdapter extends BaseRcAdapter<CarListInfo.CarListBean, BaseViewHolder> {

    /**
     * The tab this adapter serves, fixed at construction and shared by every row, so at most one
     * status block in convert runs per row. A value outside 1 to 7 leaves only the common fields.
     */
    private int status;
    /**
     * Compared only with "1" and "2"; any other value takes the branches that show no
     * type-specific buttons.
     */
    private String auctionType;

    public CarManageListAdapter(@Nullable List<CarListInfo.CarListBean> data, String auctionType, int status) {
        super(R.layout.item_car_manage, data);
        this.auctionType = auctionType;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarListInfo.CarListBean item) {
        ImageView view = helper.getView(R.id.item_car_manage_image);
        // The car's main photo is loaded and drawn as a circle.
        GlideUtil.showCircleImage(mContext, item.getMainPhoto(), view);
        // The grade text combines the colligation and servicing ranks in one Util call.
        helper
                .setText(R.id.item_car_manage_carname, Util.getAutoName(item.getAutoInfoName()))
                .setText(R.id.item_car_manage_city, Util.getAutoCity(item.getVehicleAttributionCity()))
                .setText(R.id.item_car_manage_mileage, Util.getAutoMileage(item.getMileage()))
                .setText(R.id.item_car_manage_grade, Util.getAutoGrade(item.getReportColligationRanks(), item.getReportServicingRanks()))
        ;
        // Status 1, unreviewed: shows the edit and delete button bar. Auction type "1" adds
        // item_car_xc_btn and type "2" adds item_car_xs_btn, each registered for child clicks. The
        // time shown is the creation time.
        if (status == 1) {
            //未审核
            helper
                    .setVisible(R.id.item_car_manage_button_view, true)
                    .addOnClickListener(R.id.item_car_edit_btn)
                    .addOnClickListener(R.id.item_car_delete_btn)
            ;

            if ("1".equals(auctionType)) {
                helper
                        .setVisible(R.id.item_car_xc_btn, true)
                        .addOnClickListener(R.id.item_car_xc_btn)
                ;
            } else if ("2".equals(auctionType)) {
                helper.setVisible(R.id.item_car_xs_btn, true)
                        .addOnClickListener(R.id.item_car_xs_btn)
                ;

            }

            //时间
            helper
                    .setText(R.id.item_car_manage_time, "创建时间：" + DateUtil.formatYMDHM((item.getCreateTime())))
            ;

        }

        // Status 2: the withdrawal request button is registered on every row but is visible only
        // while the car's own status is not 4. At 4 it gives way to the under-review label. The
        // time comes from getPassInTime.
        if (status == 2) {
            helper
                    .addOnClickListener(R.id.item_car_cxsq_btn);

            if (4 == item.getStatus()) {
                //撤拍审核中
                helper
                        .setVisible(R.id.item_car_cxsq_btn, false)
                        .setVisible(R.id.item_car_status, true)
                        .setText(R.id.item_car_status, "撤拍审核中")
                        .setBackgroundRes(R.id.item_car_status, R.drawable.car_lp)
                        .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.theme))
                ;
            } else {
                helper
                        .setVisible(R.id.item_car_cxsq_btn, true)
                        .setVisible(R.id.item_car_status, false)
                ;
            }

            //时间
            helper
                    .setText(R.id.item_car_manage_time, "提交时间：" + DateUtil.formatYMDHM(item.getPassInTime()))
            ;


        }

        // Status 3, review failed: shows the error area with item_car_zaici_btn registered, plus
        // the reason text from getAuthMsg and a time from getPassInTime.
        if (status == 3) {
            //审批失败
            helper.setVisible(R.id.item_car_error_view, true)
                    .addOnClickListener(R.id.item_car_zaici_btn);


            //时间
            helper
                    .setText(R.id.item_car_manage_time, "审批时间：" + DateUtil.formatYMDHM(item.getPassInTime()))
                    .setText(R.id.item_car_manage_msg, "原因：" + item.getAuthMsg())
            ;

        }

        // Status 4, waiting to start: auction type "1" shows and registers item_car_sqcp_btn, and
        // any other type hides it explicitly. The time is the auction start.
        if (status == 4) {
            //待开拍
            if ("1".equals(auctionType)) {
                helper
                        .setVisible(R.id.item_car_sqcp_btn, true)
                        .addOnClickListener(R.id.item_car_sqcp_btn)
                ;
            } else {
                helper.setVisible(R.id.item_car_sqcp_btn, false)
                ;
            }
            //时间
            helper
                    .setText(R.id.item_car_manage_time, "开拍时间：" + DateUtil.formatYMDHM(item.getAuctionStartTime()))
            ;


        }

        // Status 5, bidding: only the auction start time is set, and no buttons are registered.
        if (status == 5) {
            //竞拍中

            //时间
            helper
                    .setText(R.id.item_car_manage_time, "开拍时间：" + DateUtil.formatYMDHM(item.getAuctionStartTime()))
            ;

        }

        // Status 6, sold, with auction type "1": all six order buttons are hidden first and the
        // button bar and status label are shown. The car's own status then re-shows only the
        // buttons for its stage. Example: car status 11 ends with only the formalities and dispute
        // buttons visible and a paid label. A car status not handled below leaves every order
        // button hidden.
        if (status == 6) {
            //已成交
            if ("1".equals(auctionType)) {
                //处理订单按钮

                helper
                        .setVisible(R.id.item_car_yijia_btn, false)//议价
                        .setVisible(R.id.item_car_shoukuan_btn, false)//收款
                        .setVisible(R.id.item_car_zhengyi_btn, false)//争议
                        .setVisible(R.id.item_car_shouxu_btn, false)//手续
                        .setVisible(R.id.item_car_guohu_btn, false)//过户
                        .setVisible(R.id.item_car_pingjia_btn, false)//评价
                        .setVisible(R.id.item_car_order_button_view, true)
                        .setVisible(R.id.item_car_status, true)
                        .setText(R.id.item_car_manage_time, "成交时间：" + DateUtil.formatYMDHM(item.getSubmitTime()));
                // Car status 9, waiting to bargain: shows the bargain button. This later setText
                // replaces the deal time set above with the auction start time.
                if (9 == item.getStatus()) {
                    helper
                            .setVisible(R.id.item_car_yijia_btn, true)
                            .addOnClickListener(R.id.item_car_yijia_btn);
                    helper
                            .setText(R.id.item_car_status, "等待议价")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_lp)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.theme))
                            .setText(R.id.item_car_manage_time, "开拍时间：" + DateUtil.formatYMDHM(item.getAuctionStartTime()));

                } else if (8 == item.getStatus()) {
                    // Car status 8, awaiting payment: offers the collect-payment and dispute
                    // buttons.
                    helper
                            .setVisible(R.id.item_car_shoukuan_btn, true)
                            .addOnClickListener(R.id.item_car_shoukuan_btn)
                            .setVisible(R.id.item_car_zhengyi_btn, true)
                            .addOnClickListener(R.id.item_car_zhengyi_btn);
                    helper
                            .setText(R.id.item_car_status, "等待付款")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_lp)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.theme));

                } else if (10 == item.getStatus()) {
                    // Car status 10, payment under review: only the dispute button is offered.
                    helper
                            .setVisible(R.id.item_car_zhengyi_btn, true)
                            .addOnClickListener(R.id.item_car_zhengyi_btn);
                    helper
                            .setText(R.id.item_car_status, "付款待审核")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_lp)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.theme));

                } else if (11 == item.getStatus()) {
                    // Car status 11, paid: offers the formalities and dispute buttons, with the
                    // car_yfk background and yfk color.
                    helper
                            .setVisible(R.id.item_car_shouxu_btn, true)
                            .addOnClickListener(R.id.item_car_shouxu_btn)
                            .setVisible(R.id.item_car_zhengyi_btn, true)
                            .addOnClickListener(R.id.item_car_zhengyi_btn);
                    helper
                            .setText(R.id.item_car_status, "已付款")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_yfk)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.yfk));


                } else if (12 == item.getStatus()) {
                    // Car status 12, transfer in progress: offers the dispute and transfer
                    // buttons, with the car_ghz styling.
                    helper
                            .setVisible(R.id.item_car_zhengyi_btn, true)
                            .addOnClickListener(R.id.item_car_zhengyi_btn);
                    helper
                            .setText(R.id.item_car_status, "过户中")
                            .setVisible(R.id.item_car_guohu_btn, true)
                            .addOnClickListener(R.id.item_car_guohu_btn)
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_ghz)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.ghz));

                } else if (14 == item.getStatus()) {
                    //违约
                    helper
                            .setText(R.id.item_car_status, "违约")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_wy)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.wy))
                            .setVisible(R.id.item_car_order_button_view, false)
                    ;

                } else if (15 == item.getStatus()) {
                    //手续待确认
                    helper
                            .setVisible(R.id.item_car_guohu_btn, true)
                            .addOnClickListener(R.id.item_car_guohu_btn)
                            .setVisible(R.id.item_car_zhengyi_btn, true)
                            .addOnClickListener(R.id.item_car_zhengyi_btn)
                    ;
                    // Car status 15 reuses the paid styling of status 11 but offers the transfer
                    // and dispute buttons instead.
                    helper
                            .setText(R.id.item_car_status, "手续待确认")
                            .setBackgroundRes(R.id.item_car_status, R.drawable.car_yfk)
                            .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.yfk));


                } else if (16 == item.getStatus()) {
                    //完成
                    if (0 == item.getManagerEvaluate()) {
                        //未完成评价
                        helper
                                .setText(R.id.item_car_status, "待评价")
                                .setBackgroundRes(R.id.item_car_status, R.drawable.car_dpj)
                                .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.dpj))
                                .setVisible(R.id.item_car_order_button_view, true)
                                .setVisible(R.id.item_car_pingjia_btn, true)
                                .addOnClickListener(R.id.item_car_pingjia_btn)
                        ;

                    } else {
                        // Car status 16 with an evaluation already given (managerEvaluate other
                        // than 0): the row is labelled complete and the whole button bar is
                        // hidden.
                        helper
                                .setText(R.id.item_car_status, "车辆完成")
                                .setBackgroundRes(R.id.item_car_status, R.drawable.car_yfk)
                                .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.yfk))
                                .setVisible(R.id.item_car_order_button_view, false)
                        ;

                    }
                }

            } else {
                // For other auction types, the sold tab shows only the deal time, without the
                // order bar or status label.
                helper
                        .setText(R.id.item_car_manage_time, "成交时间：" + DateUtil.formatYMDHM(item.getSubmitTime()));

            }


        }

        // Status 7, failed auction: type "1" shows item_car_zxc_btn and hides item_car_zxs_btn,
        // sets the failed-auction label, and registers the re-auction and update buttons. Type "2"
        // adds no buttons. The time comes from getPassInTime for every auction type.
        if (status == 7) {
            //流拍
            if ("1".equals(auctionType)) {
                helper
                        .setVisible(R.id.item_car_zxc_btn, true)
                        .addOnClickListener(R.id.item_car_zxc_btn)
                        .setVisible(R.id.item_car_zxs_btn, false)
                ;

                helper
                        .setVisible(R.id.item_car_order_button_view, true)
                        .setVisible(R.id.item_car_status, true)
                        .setText(R.id.item_car_status, "车辆流拍")
                        .setBackgroundRes(R.id.item_car_status, R.drawable.car_lp)
                        .setTextColor(R.id.item_car_status, UIUtils.getColor(R.color.theme));

                //申请再拍
                helper.setVisible(R.id.item_car_erpai_btn, true)
                        .addOnClickListener(R.id.item_car_erpai_btn);

                helper.setVisible(R.id.item_car_update_btn, true)
                        .addOnClickListener(R.id.item_car_update_btn);


            } else if ("2".equals(auctionType)) {
            }
            //时间
            helper
                    .setText(R.id.item_car_manage_time, "流拍时间：" + DateUtil.formatYMDHM(item.getPassInTime()));

        }

    }
}
