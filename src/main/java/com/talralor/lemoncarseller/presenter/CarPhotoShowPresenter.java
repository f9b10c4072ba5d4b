/*
 * Supplies a car-photo screen with a list of CarPhotoInfo, either fetched from CarModel by car id
 * and photo type or built locally from the URLs that Util.getPhotoList returns for a type. Both
 * paths end in the same view callback, getCarPhotoSuccess, so the view treats remote and local
 * photos alike; only the remote path can report a failure.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarPhotoShowView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;
import java.util.List;

public class CarPhotoShowPresenter extends RxPresenter<CarPhotoShowView> {

    public CarPhotoShowPresenter(CarPhotoShowView view) {
        attachView(view);
    }

    public void getCarPhotoByType(String carId, String photoType) {
        CarModel.getInstance().getCarPhotoByType(carId, photoType, new RxObserver<ArrayList<CarPhotoInfo>>(mView) {
            @Override
            public void onSuccess(ArrayList<CarPhotoInfo> bean) {
                mView.getCarPhotoSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                // The base observer's failure handling runs first, then the view is told this
                // particular load failed.
                super.onFailed(e);
                mView.getCarPhotoFailure();
            }
        });
    }

    public void formatPhotos(String photoType) {
        List<String> list = Util.getPhotoList(photoType);
        ArrayList<CarPhotoInfo> photoList = new ArrayList<>();
        // A null list from Util still produces a callback, with an empty photo list, so the view
        // is always answered.
        if (list != null) {
            for (String url : list) {
                CarPhotoInfo carPhotoInfo = new CarPhotoInfo();
                carPhotoInfo.setUrl(url);
                photoList.add(carPhotoInfo);
            }
        }
        mView.getCarPhotoSuccess(photoList);
    }
}
