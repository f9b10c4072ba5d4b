/*
 * Fetches content for a web screen: an agreement by code, one question by id, or a list of
 * questions by code. Each request forwards its result to a matching view callback. All three
 * report errors through the same failure callback after the base observer's own handling, so the
 * view cannot tell which request failed.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.AboutInfo;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.view.IWebView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;

public class WebPresenter extends RxPresenter<IWebView> {
     public WebPresenter(IWebView view) {
        attachView(view);
    }

    public void  getAccordByCode(String code){
         CommonModel.getInstance().getAccordByCode(code, new RxObserver<AboutInfo>(mView) {
             @Override
             public void onSuccess(AboutInfo aboutInfo) {
                 mView.accordSuccess(aboutInfo);
             }

             @Override
             public void onFailed(Throwable e) {
                 super.onFailed(e);
                 mView.failure();
             }
         });
    }

    public void  getQuestionById(String id){
        CommonModel.getInstance().getQuestionById(id, new RxObserver<QuestionInfo>(mView) {
            @Override
            public void onSuccess(QuestionInfo questionInfo) {
                mView.questionSuccess(questionInfo);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                 mView.failure();
            }
        });
    }

    public void getQuestionByCode(String code) {
        // The code lookup returns a list, delivered through questionSuccess2 rather than
        // questionSuccess.
        CommonModel.getInstance().getQuestionByCode(code, new RxObserver<ArrayList<QuestionInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<QuestionInfo> list) {
                mView.questionSuccess2(list);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                 mView.failure();
            }
        });
    }
}
