/*
 * Fetches one retail sale record by id and flattens it into display rows for the order detail
 * screen. getOrderDetail asks OrderModel for the record, and its success callback hands it to
 * formatInfo. formatInfo builds the rows in a fixed order and gives both the rows and the raw
 * record to the view. Rows come in two kinds: section headers, built from a title and false, and
 * label/value pairs wrapped in PgItem. Several coded fields are turned into Chinese labels along
 * the way.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.OrderModel;
import com.talralor.lemoncarseller.model.bean.LSInfo;
import com.talralor.lemoncarseller.model.bean.PgItem;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.OrderDetailView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter extends RxPresenter<OrderDetailView> {

    public OrderDetailPresenter(OrderDetailView view) {
        attachView(view);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(String id) {
        // The observer is bound to mView. The record reaches the view only through formatInfo; a
        // failure reaches it through getOrderDetailFailure.
        OrderModel.getInstance().getLingShouInfoById(id, new RxObserver<LSInfo>(mView) {
            @Override
            public void onSuccess(LSInfo response) {
                formatInfo(response);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base observer's failure handling runs first, and only then is the view's own
                // failure callback invoked.
                super.onFailed(e);
                mView.getOrderDetailFailure();
            }
        });
    }

    /**
     * 详情页面信息转化为List
     */
    public void formatInfo(final LSInfo info) {
        // Rows are added in display order: the sales section, then derived income, then owner
        // details. That gives 3 headers plus 27 pair rows, 30 in all, or 35 when the payment code
        // is "2" and the five mortgage rows are added.
        List<PgItemAdapterInfo> pgInfos = new ArrayList<>();
        pgInfos.add(new PgItemAdapterInfo("销售信息", false));
        // The transaction fee goes through Util.convertU2, and the 万元 (ten-thousand yuan) unit is
        // appended here. The deposit uses Util.getShowPrice, with no suffix added in this method.
        pgInfos.add(new PgItemAdapterInfo(new PgItem("成交价：", Util.convertU2(info.getTransactionFee()) + "万元")));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("定金：", Util.getShowPrice(info.getEarnestMoney()))));
        // Only code "1" is labelled full payment; every other value, null included, is labelled
        // mortgage.
        String zfType = "1".equals(info.getPaymentType()) ? "全款" : "按揭";
        pgInfos.add(new PgItemAdapterInfo(new PgItem("付款方式：", zfType)));
        // The mortgage detail rows depend on code "2" alone. A code that is neither "1" nor "2" is
        // labelled mortgage but adds none of these five rows.
        if ("2".equals(info.getPaymentType())) {
            pgInfos.add(new PgItemAdapterInfo(new PgItem("按揭方案：", info.getMortgagePlan())));
            pgInfos.add(new PgItemAdapterInfo(new PgItem("首付：", Util.convertU2(info.getDownPayments()) + "万元")));
            pgInfos.add(new PgItemAdapterInfo(new PgItem("按揭金额：", Util.convertU2(info.getMortgageAmount()) + "万元")));
            pgInfos.add(new PgItemAdapterInfo(new PgItem("按揭期数：", info.getMortgagePeriod() + "期")));
            pgInfos.add(new PgItemAdapterInfo(new PgItem("每月还款：", Util.getShowPrice(info.getMonthlyRepayment()))));
        }
        pgInfos.add(new PgItemAdapterInfo(new PgItem("过户：", info.getTransfer())));
        String czType;
        // Sales type "1" shows as retail; any other value, null included, shows as wholesale.
        if ("1".equals(info.getSalesType())) {
            czType = "零售";
        } else {
            czType = "批发";
        }
        pgInfos.add(new PgItemAdapterInfo(new PgItem("销售类型：", czType)));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("销售顾问：", info.getSalesConsultant())));
        // The sale date and both insurance expiry dates go through DateUtil.formatYMD before
        // display.
        pgInfos.add(new PgItemAdapterInfo(new PgItem("出售日期：", DateUtil.formatYMD(info.getSalesDate()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("保险公司：", info.getInsuranceCompany())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("商业险到期日：", DateUtil.formatYMD(info.getCommercialInsuranceExpires()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("交强险到期日：", DateUtil.formatYMD(info.getCompulsoryInsuranceExpires()))));

        // Second section: every money value in it goes through Util.getShowPrice, and the section
        // ends with the free-text remarks row.
        pgInfos.add(new PgItemAdapterInfo("衍生收入", false));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("按揭手续费：", Util.getShowPrice(info.getMortgageCharges()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("保险返利：", Util.getShowPrice(info.getInsuranceRebate()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("精品利润：", Util.getShowPrice(info.getBoutiqueProfit()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("质保利润：", Util.getShowPrice(info.getGuaranteedProfit()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("加装利润：", Util.getShowPrice(info.getAddProfits()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("其他：", Util.getShowPrice(info.getOtherExpenses()))));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("备注：", info.getRemarks())));

        pgInfos.add(new PgItemAdapterInfo("车主信息", false));

        String czType1;
        // Owner type "1" shows as a person; any other value shows as a company.
        if ("1".equals(info.getVehicleOwnerType())) {
            czType1 = "个人";
        } else {
            czType1 = "公司";
        }
        pgInfos.add(new PgItemAdapterInfo(new PgItem("车主类型：", czType1)));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("姓名：", info.getName())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("手机号：", info.getPhone())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("来源：", info.getSource())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("身份证号：", info.getIdCard())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("地址：", info.getAddress())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("付款人：", info.getDrawee())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("开户行：", info.getOpeningBank())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("银行账户：", info.getBankAccount())));
        pgInfos.add(new PgItemAdapterInfo(new PgItem("其他账户：", info.getOtherAccounts())));
        // The built rows and the original LSInfo are both passed on, and the presenter keeps
        // neither of them.
        mView.getOrderDetailSuccess(pgInfos, info);
    }
}
