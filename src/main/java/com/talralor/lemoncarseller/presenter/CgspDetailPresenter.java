/*
 * Loads one assessment by its id and turns it into a flat list of display rows for a detail
 * screen. As built here, rows come in three kinds: section headers made from a title and a
 * boolean, label/value pairs wrapped in PgItem, and a bare remark-text row. formatList groups rows
 * under purchase, customer, vehicle-basics, paperwork and remark headers, taking most values from
 * the nested order but VIN, name and mileage from the assessment itself. The view receives the raw
 * AssessInfo and the finished row list together in one call.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.PgItem;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CgspDetailView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CgspDetailPresenter extends RxPresenter<CgspDetailView> {

    public CgspDetailPresenter(CgspDetailView view) {
        attachView(view);
    }

    public void getAssessOrderInfo(String assessId) {
        AssessModel.getInstance().getAssessDetailById(assessId, new RxObserver<AssessInfo>(mView, 1) {
            @Override
            public void onSuccess(AssessInfo bean) {
                // Success goes through formatList, which is what finally calls the view.
                formatList(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getInfoFailure();
            }
        });
    }

    /**
     * When the assessment has no order, no rows are added at all, so even the VIN, name and
     * mileage rows are skipped and the view gets an empty list.
     */
    private void formatList(AssessInfo assessInfo) {
        List<PgItemAdapterInfo> list = new ArrayList<>();
        AssessOrderInfo assessOrderInfo = assessInfo.getOrder();
        if (assessOrderInfo != null) {
            list.add(new PgItemAdapterInfo("采购信息", false));
            list.add(new PgItemAdapterInfo(new PgItem("采购类型：", Util.getProcurementType(assessOrderInfo.getProcurementType()))));
            // Prices are formatted by Util.convertU2 and suffixed with 万元 (units of ten thousand
            // yuan).
            list.add(new PgItemAdapterInfo(new PgItem("采购价格：", Util.convertU2(assessOrderInfo.getPrice()) + "万元")));
            list.add(new PgItemAdapterInfo(new PgItem("采购日期：", DateUtil.formatYMD(assessOrderInfo.getProcurementDate()))));
            list.add(new PgItemAdapterInfo(new PgItem("所属店铺：", assessOrderInfo.getStoreName())));
            // Only the exact string "1" shows 是 (yes); null or any other value shows 否 (no).
            String isNewCar = "1".equals(assessOrderInfo.getIfOldNew()) ? "是" : "否";
            list.add(new PgItemAdapterInfo(new PgItem("是否新车置换：", isNewCar)));
            // A null refurbishment estimate shows an empty value instead of a bare unit suffix.
            String estimatedCost = assessOrderInfo.getEntiretyPrice() == null ? "" : Util.convertU2(assessOrderInfo.getEntiretyPrice()) + "万元";
            list.add(new PgItemAdapterInfo(new PgItem("预计整备费用：", estimatedCost)));
            list.add(new PgItemAdapterInfo("客户信息", false));
            list.add(new PgItemAdapterInfo(new PgItem("姓名：", assessOrderInfo.getCustomerName())));
            list.add(new PgItemAdapterInfo(new PgItem("手机号：", assessOrderInfo.getCustomerTel())));
            list.add(new PgItemAdapterInfo(new PgItem("来源：", assessOrderInfo.getCustomerSource())));
            list.add(new PgItemAdapterInfo("车辆基本信息", true));
            list.add(new PgItemAdapterInfo(new PgItem("VIN码：", assessInfo.getVin())));
            list.add(new PgItemAdapterInfo(new PgItem("品牌车系：", assessInfo.getName())));
            // Mileage is shown in 万公里, units of ten thousand kilometres.
            list.add(new PgItemAdapterInfo(new PgItem("表里里程：", Util.convertU2(assessInfo.getMileage()) + "万公里")));
            list.add(new PgItemAdapterInfo("手续信息", true));
            list.add(new PgItemAdapterInfo(new PgItem("购置税证：", Util.getPurchaseTax(assessOrderInfo.getPurchaseTax()))));
            list.add(new PgItemAdapterInfo(new PgItem("行驶证：", Util.getProcedureInfo(assessOrderInfo.getDrivingLicense()))));
            list.add(new PgItemAdapterInfo(new PgItem("登记证：", Util.getProcedureInfo(assessOrderInfo.getRegistrationCertificate()))));
            list.add(new PgItemAdapterInfo("备注", false));
            // The remark is added as a bare text row rather than a label/value pair.
            list.add(new PgItemAdapterInfo(assessOrderInfo.getRemark()));
        }

        // Called whether or not the order was present, so the view always gets the assessment.
        mView.getInfoSuccess(assessInfo, list);
    }
}
