/*
 * Sends approval decisions to the models and closes the calling screen on success, and fetches the
 * last auction time for the view. Each decision method maps a "yes" answer to one status code and
 * anything else to another. It then calls a model singleton with an RxObserver bound to the
 * attached view. On success it shows a toast, returns RESULT_OK to the host activity, finishes it
 * and posts a string event on RxBus.
 */
package com.talralor.lemoncarseller.presenter;

import android.app.Activity;

import com.talralor.lemoncarseller.model.AssessModel;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.AuctionStartInfo;
import com.talralor.lemoncarseller.model.bean.EmptyResult;
import com.talralor.lemoncarseller.view.SpView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

public class SpPresenter extends RxPresenter<SpView> {


    public SpPresenter(SpView view) {
        attachView(view);
    }

    public void cgsp(String assessId, String passOrNo,String reason){
        // Only the exact string "yes" counts as a pass (status 2); null or any other text gives
        // -1, since "yes".equals(null) is false.
        int status = "yes".equals(passOrNo) ? 2 : -1;
        AssessModel.getInstance().updateAssessOrder(assessId, status, reason, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                UIUtils.showToastLong("操作成功");
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                RxBus.get().post("Cgsp_List");
            }
        });
    }

    public  void  clsp(String assessId, String passOrNo,String reason,long price){
        // Here "yes" gives 1 and anything else gives 2, a different mapping from cgsp.
        int status = "yes".equals(passOrNo) ? 1 : 2;
        CarModel.getInstance().approveCar(assessId,status,reason,price, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                UIUtils.showToastLong("操作成功");
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                RxBus.get().post("Clsp_List");
            }
        });
    }

    public void  cpsp(String assessId, String passOrNo,String reason){
        int status = "yes".equals(passOrNo) ? 1 : 2;
        CarModel.getInstance().revokeApprove(assessId,status,reason, new RxObserver<EmptyResult>(mView) {
            @Override
            public void onSuccess(EmptyResult emptyResult) {
                UIUtils.showToastLong("操作成功");
                mView.getBaseActivity().setResult(Activity.RESULT_OK);
                mView.getBaseActivity().finish();
                // Posts the same event name as clsp, so its subscribers react to both approvals
                // and revocations.
                RxBus.get().post("Clsp_List");
            }
        });
    }

    public void getAuctionTime(){
        CarModel.getInstance().getLastAuctionTime(new RxObserver<AuctionStartInfo>(mView) {
            @Override
            public void onSuccess(AuctionStartInfo auctionStartInfo) {
                // Only the date field of the result is handed to the view.
                mView.getAuctionTime(auctionStartInfo.getDate());
            }
        });
    }
}
