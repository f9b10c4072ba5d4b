/*
 * Handles the store-check screens of an OrderCheckView. It pays for an order through Alipay, loads
 * the department's store detail, validates a VIN, runs a VIN search, checks whether the user has
 * the role, and submits an application. Department ids come from App.getUser_2(). Three successes
 * end the screen: payment, search and application. The first two set RESULT_OK before finishing,
 * so the calling screen can react.
 */
package com.talralor.lemoncarseller.presenter;

import android.app.Activity;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.AliPayBean;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.CheckRoleInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.model.bean.VinCheckInfo;
import com.talralor.lemoncarseller.model.pay.AliPay;
import com.talralor.lemoncarseller.view.OrderCheckView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

public class OrderCheckPresenter extends RxPresenter<OrderCheckView> {

    public OrderCheckPresenter(OrderCheckView mView) {
        this.attachView(mView);
    }

    //获取支付宝参数
    public void getPayOrderInfo(int id) {
        // The server first returns an order string for the given id, and only then is the Alipay
        // client started with it.
        CbsModel.getInstance().getAliPayInfo(id, new RxObserver<AliPayBean>(mView) {
            @Override
            public void onSuccess(AliPayBean aliPayBean) {
                final AliPay aliPay = new AliPay();
                // The listener is set before aliPay is called so the result reaches it. On success
                // the activity closes with RESULT_OK; on cancel it stays open with only a toast.
                aliPay.setAliPayListener(new AliPay.AliPayListener() {
                    @Override
                    public void onSuccess(String resultInfo) {
                        UIUtils.showToastShort("支付成功，等待审核");
                        mView.getBaseActivity().setResult(Activity.RESULT_OK);
                        mView.getBaseActivity().finish();
                    }

                    @Override
                    public void onCancel() {
                        UIUtils.showToastShort("支付取消");
                    }
                });
                aliPay.aliPay(mView.getBaseActivity(), aliPayBean.getOrderString());
            }
        });
    }

    //查询CBS详情
    public void getCbsStoreDetail() {
        String departmentId = App.getUser_2().getDepartmentId();
        // On failure, the base observer's handling runs before getDetailFailure tells the view.
        CbsModel.getInstance().getCbsStoreDetail(departmentId, new RxObserver<CbsStoreInfo>(mView) {
            @Override
            public void onSuccess(CbsStoreInfo data) {
                mView.getDetailSuccess(data);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getDetailFailure();
            }
        });
    }

    /**
     * vin is final so the observer can hand the same string on. A code of "0" leads to
     * checkVinSuccess; any other code only shows a toast saying the VIN is not supported.
     */
    public void checkVin(final String vin) {
        CbsModel.getInstance().cbsCheckVin(vin, new RxObserver<VinCheckInfo>(mView) {
            @Override
            public void onSuccess(VinCheckInfo data) {
                if ("0".equals(data.getCode())) {
                    mView.checkVinSuccess(vin);
                } else {
                    UIUtils.showToastLong("该VIN不支持查询！");
                }
            }
        });
    }

    /**
     * 搜索VIN信息
     */
    public void cbsSearchVin(String vin, int priceMax, String priceInterval, String sort) {
        String departmentId = App.getUser_2().getDepartmentId();
        // Passes 2 and null as fixed arguments alongside the caller's price limit, price interval
        // and sort.
        CbsModel.getInstance().cbsSearchVin(departmentId, vin, 2,null,priceMax,priceInterval,sort, new RxObserver<CbsStoreInfo>(mView) {
            @Override
            public void onSuccess(CbsStoreInfo data) {
                UIUtils.showToastLong("查询成功");
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                // After finishing, the "cbs_success" event is posted on RxBus so subscribed
                // screens learn of the new result.
                RxBus.get().post("cbs_success");
            }
        });
    }

    public void checkRole() {
        CbsModel.getInstance().checkCbsRole(new RxObserver<CheckRoleInfo>(mView) {
            @Override
            public void onSuccess(CheckRoleInfo checkRoleInfo) {
                // Only an isRole value of 1 counts. A null result or any other value leads to
                // noRole, while a request failure goes to checkRoleFailure instead.
                if (checkRoleInfo != null && checkRoleInfo.getIsRole() == 1) {
                    mView.haveRole();
                } else {
                    mView.noRole();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.checkRoleFailure();
            }
        });

    }

    //申请CBS
    public void applyCbs(String username, int gender, String phone, String remark) {

        // On success the screen closes without setting a result, unlike the payment and search
        // paths. A failure only gets RxObserver's default handling.
        CbsModel.getInstance().applyCbs(username, gender, phone, remark, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                UIUtils.showToastLong("申请成功");
                mView.getBaseActivity().finish();
            }
        });
    }


}
