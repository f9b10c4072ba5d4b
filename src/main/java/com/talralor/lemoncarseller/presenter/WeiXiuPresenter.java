/*
 * Backs a VIN query screen: it checks a VIN and, after the user confirms an exemption-clause
 * popup, opens the order check screen with it. It also loads a short chaboshi preview, falling
 * back to the Cbs apply list when there are no records. It loads paged questions and starts a Cbs
 * VIN search whose success is broadcast on RxBus. The popup and the last entered VIN are fields,
 * so the single popup listener always uses the latest VIN.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.model.CbsModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.ui.activity.OrderCheckActivity;
import com.talralor.lemoncarseller.ui.popup.ExemptionClausePopup;
import com.talralor.lemoncarseller.view.WeiXiuView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class WeiXiuPresenter extends RxPresenter<WeiXiuView> {
    /**
     * Created on the first showPopup call and reused afterwards.
     */
    private ExemptionClausePopup popup;
    /**
     * Stored even when the check fails; the popup listener reads it at click time.
     */
    private String vin;

    public WeiXiuPresenter(WeiXiuView view) {
        attachView(view);
    }


    public void startQuery(String vin) {
        this.vin = vin;
        // A VIN must be exactly 17 characters; empty, null or any other length shows a toast and
        // stops before the popup.
        if (TextUtils.isEmpty(vin) || vin.length() != 17) {
            UIUtils.showToastLong("请输入正确的vin码！");
            return;
        }
        showPopup();
    }

    public void showPopup() {
        // The listener is attached only once, so it reads the vin field rather than a captured
        // parameter.
        if (popup == null) {
            popup = new ExemptionClausePopup(mView.getBaseActivity());
            popup.setExemptionClauseListener(new ExemptionClausePopup.ExemptionClauseListener() {
                @Override
                public void confrimClick() {
                    OrderCheckActivity.start(mView.getBaseActivity(), vin, null, null);
                    popup.dismiss();
                }
            });
        }
        popup.showAtCenterPopup(mView.getBaseActivity().getRootView());
    }



    public void getChaBoShiList(int page) {
        UserInfo user = App.getUser_2();
        if (user == null) {
            return;
        }
        // Asks for a page of 2 records, compared with 20 on the list screen.
        CbsModel.getInstance().getChaBoShiList(page, 2, user.getDepartmentId(), null, new RxObserver<ListResult<WxInfo>>(mView, false) {
            @Override
            public void onSuccess(ListResult<WxInfo> listResult) {
                // A count of 0 triggers cbsApplyList, whose page 1 result comes back through the
                // same getChaBoShiListSuccess callback, so the view cannot tell which list it got.
                if (listResult.getCount() == 0) {  //没有记录时改查申请列表
                    cbsApplyList();
                } else {
                    mView.getChaBoShiListSuccess(listResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getChaBoShiListFailure();
            }
        });
    }
    public void cbsApplyList(){
        CbsModel.getInstance().cbsApplyList(1, new RxObserver<ListResult<WxInfo>>(mView,false) {
            @Override
            public void onSuccess(ListResult<WxInfo> listResult) {
                mView.getChaBoShiListSuccess(listResult);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getChaBoShiListFailure();
            }
        });
    }


    public void getQuestionList() {
        ListResult<QuestionInfo> listResult = new ListResult<>();
        listResult.setCount(3);

        ArrayList<QuestionInfo> list = new ArrayList<>();
        QuestionInfo question = new QuestionInfo();
        question.setTitle("Q1:查询结果多久？");
        question.setContent("1.一般1-2分钟即可查询结果\n" +
                "2.20:00后查询将于次日反馈维保报告");
        QuestionInfo question2 = new QuestionInfo();
        question2.setTitle("Q2:怎么收费？");
        question2.setContent( "1.一般0-40元不等\n" +
                "2.查询失败、查询结果不收费");
        QuestionInfo question3 = new QuestionInfo();
        question3.setTitle("Q3:为什么要查询?");
        question3.setContent("1.还原车况历史，杜绝事故车\n" +
                "2.异地检车，方便快捷");
        list.add(question);
        list.add(question2);
        list.add(question3);

        listResult.setList(list);

    }
    public void getQuestionList(int page) {
        // Questions are loaded 6 per page.
        CommonModel.getInstance().getAllQuestion(page, 6, new RxObserver<ListResult<QuestionInfo>>(mView,false) {
            @Override
            public void onSuccess(ListResult<QuestionInfo> listResult) {
                mView.getQuestionListSuccess(listResult);
            }

            // Failure is left to the base observer; the view gets no question-list failure
            // callback.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);

            }
        });
    }
    public void cbsSearchVin(String vin,String carId) {
        // Assumes a current user is present, since App.getUser_2() is used directly.
        String departmentId = App.getUser_2().getDepartmentId();
        CbsModel.getInstance().cbsSearchVin(departmentId, vin, 1, carId, 1, null, null, new RxObserver<CbsStoreInfo>(mView) {
            @Override
            public void onSuccess(CbsStoreInfo cbsStoreInfo) {
                // On success the view gets no callback, only a toast and a "cbs_success" RxBus
                // event.
                UIUtils.showToastLong("正在查询中");
                RxBus.get().post("cbs_success");
            }
        });
    }

}
