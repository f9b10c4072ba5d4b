/*
 * Drives a remark screen for one car: photos are uploaded one at a time, the saved remark is
 * loaded, and the remark text is saved together with photo URLs. Each upload result carries the
 * caller's index back to the view, so a response can be matched to the slot that started it even
 * when several uploads overlap. Before saving, the photo list is flattened into one comma-joined
 * string by handleImages and passed to CarModel.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.RemarkInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CarRemarkView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;

public class CarRemarkPresenter extends RxPresenter<CarRemarkView> {

    public CarRemarkPresenter(CarRemarkView view) {
        attachView(view);
    }

    public void uploadImage(String imageUrl, int index) {
        CommonModel.getInstance().uploadFile(imageUrl, 1.0f, new RxObserver<UploadFileResult>(mView, false) {
            @Override
            public void onSuccess(UploadFileResult bean) {
                mView.uploadSuccess(bean, index);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // The failure callback also gets the index, so the view can mark just that slot as
                // failed.
                mView.uploadFailure(index);
            }
        });
    }

    public void saveRemarkInfo(String carId, String remark, ArrayList<CarPhotoBean> list) {
        // handleImages runs before the request is built, so the joined URL string is fixed at call
        // time.
        CarModel.getInstance().saveRemarkInfo(carId, remark, handleImages(list), new RxObserver<RemarkInfo>(mView) {
            @Override
            public void onSuccess(RemarkInfo bean) {
                mView.saveRemarkSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.saveRemarkFailure();
            }
        });
    }

    /**
     * Joins each photo URL in list order, e.g. URLs "a", "b", "c" give "a,b,c" and a single "a"
     * gives "a"; a null or empty list gives "".
     */
    public String handleImages(ArrayList<CarPhotoBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).getPhotoUrl());
                // The comma goes only between entries, so the result never ends with a separator.
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return TextUtils.isEmpty(sb.toString()) ? "" : sb.toString();
    }

    /**
     * Loads the remark already stored for the car; failure goes to getRemarkInfoFailure after the
     * base handling.
     */
    public void getRemarkInfo(String carId) {
        CarModel.getInstance().getRemarkInfo(carId, new RxObserver<RemarkInfo>(mView, false) {
            @Override
            public void onSuccess(RemarkInfo bean) {
                mView.getRemarkInfoSuccess(bean);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getRemarkInfoFailure();
            }
        });
    }
}
