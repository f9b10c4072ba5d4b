/*
 * Loads message pages and single message details through HomeModel for the attached MessageView.
 * List results go to messageSuccess or messageFailure.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.HomeModel;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.lemoncarseller.view.MessageView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class MessagePresenter extends RxPresenter<MessageView> {


    public MessagePresenter(MessageView mView) {
        this.attachView(mView);
    }

    //获取消息列表
    public void getMessageList(int pageNo) {
        // pageNo is passed straight to the model with no check.
        HomeModel.getInstance().getMessage(pageNo, new RxObserver<MessageInfo>(mView, false) {
            @Override
            public void onSuccess(MessageInfo orderListInfo) {
                mView.messageSuccess(orderListInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                // super.onFailed is not called here, so RxObserver's own failure handling is
                // skipped and only messageFailure runs.
                mView.messageFailure();
            }
        });
    }

    //获取消息详情
    public void getMessageDetail(String msgId) {
        HomeModel.getInstance().getMessageDetail(msgId, new RxObserver<MessageInfo.MessageBean>(mView, false) {
            @Override
            public void onSuccess(MessageInfo.MessageBean orderListInfo) {

            }
        });

    }
}
