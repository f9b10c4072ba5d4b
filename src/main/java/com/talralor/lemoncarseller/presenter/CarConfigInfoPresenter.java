/*
 * Loads and saves a car's configuration entries for the attached view. getCarConfigInfo passes the
 * fetched list straight to the view, or tells the view the load failed. saveCarConfigInfo rebuilds
 * the view's entries as upload beans under the car's ID, turns them into a JSON string and sends
 * that string. On success it tells the view and shows a toast.
 */
package com.talralor.lemoncarseller.presenter;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.UploadCarConfigInfo;
import com.talralor.lemoncarseller.view.CarConfigInfoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CarConfigInfoPresenter extends RxPresenter<CarConfigInfoView> {
    public CarConfigInfoPresenter(CarConfigInfoView view) {
        attachView(view);
    }

    public void getCarConfigInfo(String autoId) {
        CarModel.getInstance().getCarConfigInfo(autoId, new RxObserver<ArrayList<CarConfigInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<CarConfigInfo> car300BaseDataList) {
                mView.configInfoSuccess(car300BaseDataList);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base failure handling runs before the view's failure callback.
                super.onFailed(e);
                mView.configInfoFailure();
            }
        });
    }

    /**
     * Each entry maps one to one onto an upload bean. Its ID and title become the title ID and
     * title name, and both option fields are copied unchanged. An empty list still sends a
     * request, with an empty option array.
     */
    public void saveCarConfigInfo(String autoId, List<CarConfigInfo> stringList) {
        UploadCarConfigInfo carConfigInfo = new UploadCarConfigInfo();
        carConfigInfo.setAutoId(autoId);
        List<UploadCarConfigInfo.UploadCarConfigBean> listS = new ArrayList<>();
        for (CarConfigInfo carConfigInfo1 : stringList) {
            UploadCarConfigInfo.UploadCarConfigBean infoS = new UploadCarConfigInfo.UploadCarConfigBean();
            infoS.setConfTitleId(carConfigInfo1.getId());
            infoS.setConfTitleName(carConfigInfo1.getTitle());
            infoS.setConfOption(carConfigInfo1.getConfOption());
            infoS.setConfOptionCn(carConfigInfo1.getConfOptionCn());
            listS.add(infoS);
        }
        carConfigInfo.setOptionArr(listS);
        Gson gson = new Gson();
        // Serialized through the instrumentation wrapper around Gson rather than by calling gson
        // directly, and the model receives the JSON text, not the object.
        String str = NBSGsonInstrumentation.toJson(gson, carConfigInfo);
        CarModel.getInstance().saveCarConfigInfo(str, new RxObserver<CarConfigInfo>(mView, "保存中，请勿操作取消", true) {
            @Override
            public void onSuccess(CarConfigInfo data) {
                mView.saveConfigSuccess();
                UIUtils.showToastShort("保存成功");
            }
        });
    }
}
