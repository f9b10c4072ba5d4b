/*
 * Loads paged WxInfo lists from two sources: the chaboshi list for the user's department, or the
 * Cbs apply list. Both methods report through the same view success and failure callbacks, so the
 * view handles either list the same way.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.view.WeiXiuListView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class WeiXiuListPresenter extends RxPresenter<WeiXiuListView> {
    public WeiXiuListPresenter(WeiXiuListView view) {
        attachView(view);
    }

    public void getChaBoShiList(int page) {
        UserInfo user = App.getUser_2();
        // Without a current user the method returns and the view gets no callback.
        if (user == null) {
            return;
        }
        // Pages hold 20 items; the last filter argument is passed as null.
        CbsModel.getInstance().getChaBoShiList(page, 20, user.getDepartmentId(), null, new RxObserver<ListResult<WxInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<WxInfo> listResult) {
                mView.getListSuccess(listResult);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getListFailure();
            }
        });
    }

    public void cbsApplyList(int page){
        // No user check here; the model takes only the page number.
        CbsModel.getInstance().cbsApplyList(page, new RxObserver<ListResult<WxInfo>>(mView,false) {
            @Override
            public void onSuccess(ListResult<WxInfo> listResult) {
                mView.getListSuccess(listResult);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getListFailure();
            }
        });
    }
}
