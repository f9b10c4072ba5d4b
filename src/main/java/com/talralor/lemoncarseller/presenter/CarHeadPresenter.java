/*
 * Presenter for one check category of a car. It loads the check items and option details through
 * CarModel, uploads photos through CommonModel, and saves the ticked options together with the
 * photo URLs. Each photo upload carries its slot index to the view, and the view uses it to match
 * the result to a slot. A save succeeds only after every photo in the list has a URL, so the
 * uploads must finish before saveCheckInfo is called.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadCarCheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CarHeadView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class CarHeadPresenter extends RxPresenter<CarHeadView> {
    public CarHeadPresenter(CarHeadView view) {
        attachView(view);
    }

    /**
     * A failed load runs the base failure handling and then getCheckInfoFailure.
     */
    public void getCheckInfoById(String pClass, String classId) {
        CarModel.getInstance().getCheckInfoById(pClass, classId, new RxObserver<ArrayList<CheckInfo>>(mView, false) {
            @Override
            public void onSuccess(ArrayList<CheckInfo> result) {
                mView.getCheckInfoSuccess(result);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.getCheckInfoFailure();
            }
        });
    }

    /**
     * Only success reaches the view; a failure gets just the base RxObserver handling.
     */
    public void getCheckOptionInfoById(String pClass, String classId) {
        CarModel.getInstance().getCheckOptionInfoById(pClass, classId, new RxObserver<CheckInfo>(mView) {
            @Override
            public void onSuccess(CheckInfo result) {
                mView.getCheckOptionInfo(result);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });
    }

    public void saveCheckInfo(String pClass, String classId, ArrayList<CheckInfo.CheckOptionInfo> checkList,
                              ArrayList<CarPhotoBean> photoList) {
        UploadCarCheckInfo uploadCarCheckInfo = new UploadCarCheckInfo();
        // pClass is stored in the upload's classId field and classId in its autoId field.
        uploadCarCheckInfo.setClassId(pClass);
        uploadCarCheckInfo.setAutoId(classId);

        ArrayList<UploadCarCheckInfo.UploadCarCheckPhoto> uploadCarCheckPhotoList = new ArrayList<>();
        // When photoList is empty, setPhotoList is never called, so the upload keeps whatever
        // photo list it was built with.
        if (photoList.size() > 0) {
            for (CarPhotoBean carPhotoBean : photoList) {
                // A single photo still missing its URL aborts the whole save with an "uploading"
                // toast, and nothing is sent. The URLs already copied into the local list are
                // discarded.
                if (carPhotoBean.getPhotoUrl() == null) {
                    UIUtils.showToastShort("图片上传中...");
                    return;
                }
                uploadCarCheckPhotoList.add(new UploadCarCheckInfo.UploadCarCheckPhoto(carPhotoBean.getPhotoUrl()));
            }
            uploadCarCheckInfo.setPhotoList(uploadCarCheckPhotoList);
        }

        ArrayList<UploadCarCheckInfo.UploadCarCheckBean> uploadCarCheckBeanList = new ArrayList<>();
        for (CheckInfo.CheckOptionInfo checkOptionInfo : checkList) {
            // Only options whose ifChecked is exactly "1" are sent. For example, options flagged
            // "1", "0", "1" produce two beans, each made from the option's id and name.
            if ("1".equals(checkOptionInfo.getIfChecked())) {
                uploadCarCheckBeanList.add(new UploadCarCheckInfo.UploadCarCheckBean(checkOptionInfo.getId(), checkOptionInfo.getOptionsName()));
            }
        }
        uploadCarCheckInfo.setDataList(uploadCarCheckBeanList);

        CarModel.getInstance().saveCheckInfo(uploadCarCheckInfo, new RxObserver<CheckInfo>(mView) {
            @Override
            public void onSuccess(CheckInfo result) {
                mView.saveCheckInfoSuccess(result);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.saveCheckInfoFailure();
            }
        });
    }

    /**
     * index is captured and passed back unchanged on both success and failure, so concurrent
     * uploads can be told apart.
     */
    public void uploadImage(String filePath, final int index) {
        CommonModel.getInstance().uploadFile(filePath, 1f, new RxObserver<UploadFileResult>(mView, false) {
            @Override
            public void onSuccess(UploadFileResult uploadImageResult) {
                mView.uploadImageSuccess(uploadImageResult, index);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.uploadImageFailure(index);
            }
        });
    }

}
