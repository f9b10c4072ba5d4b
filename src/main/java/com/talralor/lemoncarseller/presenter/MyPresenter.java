/*
 * Fills the profile screen of the attached MyView. It shows the cached user, then requests that
 * user's department store details so the view can show a balance. It also offers a confirmed call
 * to the customer-service number taken from the version info. Requests run through model
 * singletons with RxObservers bound to the view.
 */
package com.talralor.lemoncarseller.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.bean.VersionInfo;
import com.talralor.lemoncarseller.view.MyView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.CacheUtils;

public class MyPresenter extends RxPresenter<MyView> {

    public MyPresenter(MyView mView) {
        attachView(mView);
    }


    /**
     * The balance request depends on the cached user's department id, so with no cached user
     * neither the view nor the balance is updated.
     */
    public void initUserInfo() {
        //用户
        UserInfo userInfo = (UserInfo) CacheUtils.getInstance().getSerializable("USER_INFO");
        if (userInfo != null) {
            mView.initUserInfo(userInfo);
            //获取后台余额
            getCbsDetail(userInfo.getDepartmentId());
        }
    }

    /**
     * Same flow as MainPresenter.callService: the phone number comes from VersionInfo.getTel and
     * is dialed through requestCallPhone only after the call button is pressed.
     */
    public void callService() {
        CommonModel.getInstance().getVersionInfo(new RxObserver<VersionInfo>(mView) {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                final String phone = versionInfo.getTel();
                new AlertDialog.Builder(mView.getBaseActivity())
                        .setMessage("是否拨打客服电话？" + phone)
                        .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestCallPhone(phone);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }


    //获取后台余额
    public void getCbsDetail(String departmentId) {
        // There is no onFailed override, so a failed lookup never reaches the view and only
        // RxObserver's default handling runs.
        CbsModel.getInstance().getCbsStoreDetail(departmentId, new RxObserver<CbsStoreInfo>(mView, false) {
            @Override
            public void onSuccess(CbsStoreInfo data) {
                mView.getBalanceSuccess(data);
            }
        });
    }


}
