/*
 * Loads one assessment by id and turns it into a flat list of section headers and label/value rows
 * for the detail view, plus a list of car photos. Vehicle basics always appear. The procedure,
 * procurement, customer and remark sections appear only when the assessment carries an order.
 * Separately, getChaBoShi queries CbsModel with the current user's department id and a VIN. It
 * forwards only the first record found.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.PgItem;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.AssessDetailView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AssessDetailPresenter extends RxPresenter<AssessDetailView> {

    public AssessDetailPresenter(AssessDetailView view) {
        super();
        attachView(view);
    }

    public void getAssessDetailById(String assessId) {

        // The successful result is not passed to the view directly. formatListInfo reshapes it and
        // then calls both view callbacks.
        AssessModel.getInstance().getAssessDetailById(assessId, new RxObserver<AssessInfo>(mView, 1) {
            @Override
            public void onSuccess(AssessInfo info) {
                formatListInfo(info);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.assessDetailFailure();
            }
        });
    }

    private void formatListInfo(AssessInfo assessInfo) {

        // Rows use three constructors: a title with a boolean for section headers (true for the
        // first, false for later ones), a PgItem for label/value rows, and a bare string for the
        // remark text.
        List<PgItemAdapterInfo> infoList = new ArrayList<>();
        infoList.add(new PgItemAdapterInfo("车辆基本信息", true));
        infoList.add(new PgItemAdapterInfo(new PgItem("VIN码：", assessInfo.getVin())));
        infoList.add(new PgItemAdapterInfo(new PgItem("品牌车系：", assessInfo.getName())));
        // Mileage goes through Util.convertU2 and gets the "万公里" suffix. If convertU2 returns
        // "3.5", the row reads "3.5万公里".
        infoList.add(new PgItemAdapterInfo(new PgItem("表里里程：", Util.convertU2(assessInfo.getMileage()) + "万公里")));

        AssessOrderInfo orderInfo = assessInfo.getOrder();
        // When the order is null, the list stops after the four vehicle rows.
        if (orderInfo != null) {
            infoList.add(new PgItemAdapterInfo("手续信息", true));
            infoList.add(new PgItemAdapterInfo(new PgItem("购置税证：", Util.getPurchaseTax(orderInfo.getPurchaseTax()))));
            infoList.add(new PgItemAdapterInfo(new PgItem("行驶证：", Util.getProcedureInfo(orderInfo.getDrivingLicense()))));
            infoList.add(new PgItemAdapterInfo(new PgItem("登记证：", Util.getProcedureInfo(orderInfo.getRegistrationCertificate()))));

            infoList.add(new PgItemAdapterInfo("采购信息", false));
            infoList.add(new PgItemAdapterInfo(new PgItem("采购类型：", Util.getProcurementType(orderInfo.getProcurementType()))));

            infoList.add(new PgItemAdapterInfo(new PgItem("采购价格：", Util.getPrice(orderInfo.getPrice()))));
            infoList.add(new PgItemAdapterInfo(new PgItem("采购日期：", DateUtil.formatYMD(orderInfo.getProcurementDate()))));
            infoList.add(new PgItemAdapterInfo(new PgItem("所属店铺：", orderInfo.getStoreName())));

            // Only the exact string "1" shows 是. Any other value, including null, shows 否, and
            // calling equals on the literal avoids a null dereference.
            String value1 = "1".equals(orderInfo.getIfOldNew()) ? "是" : "否";
            infoList.add(new PgItemAdapterInfo(new PgItem("是否置换新车：", value1)));

            infoList.add(new PgItemAdapterInfo("客户信息", false));
            infoList.add(new PgItemAdapterInfo(new PgItem("姓名：", orderInfo.getCustomerName())));
            infoList.add(new PgItemAdapterInfo(new PgItem("手机号：", orderInfo.getCustomerTel())));
            infoList.add(new PgItemAdapterInfo(new PgItem("来源：", orderInfo.getCustomerSource())));

            infoList.add(new PgItemAdapterInfo("备注", false));
            infoList.add(new PgItemAdapterInfo(orderInfo.getRemark()));
        }

        // Photos come from the assessment itself, so they are produced even when there is no
        // order.
        List<String> photoList = Util.getPhotoList(assessInfo.getCarPhoto());

        // The detail list is delivered before the photo list.
        mView.assessDetailSuccess(assessInfo, infoList);
        mView.carPhotoSuccess(photoList);
    }


    public void getChaBoShi(String vin) {

        // A null or empty VIN returns at once, so the view gets no callback at all.
        if (TextUtils.isEmpty(vin)) return;
        CbsModel.getInstance().getChaBoShiList(1, 1, App.getUser_2().getDepartmentId(), vin, new RxObserver<ListResult<WxInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<WxInfo> info) {
                // Checking both count and list size keeps get(0) from throwing. When nothing is
                // found the view is not called.
                if (info.getCount() > 0 && info.getList().size() > 0)
                    mView.getChaBoShiInfo(info.getList().get(0));
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
            }
        });
    }

}
