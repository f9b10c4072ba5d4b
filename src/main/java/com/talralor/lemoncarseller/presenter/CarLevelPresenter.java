/*
 * Presenter for a car's grade. It loads the grading rules and turns them into one flat list for
 * the view, and it saves the chosen overall condition and preparation cost. The save checks its
 * required choices before any request is sent.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.lemoncarseller.model.bean.GradeInfo;
import com.talralor.lemoncarseller.view.CarLevelView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.ToastUtils;

import java.util.ArrayList;

public class CarLevelPresenter extends RxPresenter<CarLevelView> {
    public CarLevelPresenter(CarLevelView view) {
        attachView(view);
    }

    public void getLevelInfo(String classId) {
        CarModel.getInstance().getLevelInfo(classId, new RxObserver<GradeInfo>(mView, false) {
            @Override
            public void onSuccess(GradeInfo result) {
                // The list is flattened into rows: each CarGrade adds a type-1 header row with its
                // type name, followed by one type-2 row per rule. For example, two grades with 3
                // and 2 rules give 7 rows in the order header, 3 rules, header, 2 rules.
                ArrayList<CarLevelInfo> carLevelInfoList = new ArrayList<>();
                for (GradeInfo.CarGrade carGrade : result.getCarGrade()) {
                    carLevelInfoList.add(new CarLevelInfo(1, carGrade.getTypeName()));
                    for (GradeInfo.GradeBean gradeBean : carGrade.getCarGradeRules()) {
                        carLevelInfoList.add(new CarLevelInfo(2, gradeBean));
                    }
                }
                mView.getLevelInfoSuccess(carLevelInfoList, result.getReportServicingRanks(), result.getReportColligationRanks());
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getLevelInfoFailure();
            }
        });
    }

    public void saveLevelInfo(String classId, String carCondition, String prepCost) {
        // Only null counts as "not chosen", and carCondition is checked before prepCost, so at
        // most one toast appears. An empty string passes both checks.
        if (carCondition == null) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请选择综合车况");
            return;
        } else if (prepCost == null) {
            ToastUtils.showShortToast(mView.getBaseActivity(), "请选择整备成本");
            return;
        }
        // No failure override is present, so a failed save gets only the base RxObserver handling.
        CarModel.getInstance().saveLevelInfo(classId, carCondition, prepCost, new RxObserver<CarLevelInfo>(mView) {
            @Override
            public void onSuccess(CarLevelInfo result) {
                mView.saveLevelSuccess();
            }
        });
    }
}
