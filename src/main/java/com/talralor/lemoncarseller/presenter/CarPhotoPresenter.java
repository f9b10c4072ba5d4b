/*
 * Presenter behind the car photo screen. It compresses images with Luban and uploads them, saves
 * photos singly or in bulk, deletes photos, and loads the existing set for a car.
 * uploadMultiCarPhoto fills the adapter's empty slots in order, using the currentPhotoIndex field,
 * which is shared with its compression callbacks. Results go to CarPhotoView through RxObserver
 * callbacks.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.ui.adapter.CarPhotoAdapter;
import com.talralor.lemoncarseller.view.CarPhotoView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.CarPhotoInfo;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CarPhotoPresenter extends RxPresenter<CarPhotoView> {

    public CarPhotoPresenter(CarPhotoView mView) {
        super();
        attachView(mView);
    }

    /**
     * Cursor into the empty-slot list for the current batch. It is reset at the start of each
     * uploadMultiCarPhoto and advanced once per compressed file. It is a field, so two overlapping
     * batches share it.
     */
    private int currentPhotoIndex;

    /**
     * Two-step chain: upload the file, then save its returned URL against carId. saveCarPhoto
     * starts only after the upload succeeds, and one observer handles the final photo or any
     * failure.
     */
    private void uploadCarPhoto(final String carId, String filePath) {
        CommonModel.getInstance().uploadFileSaveInfo(filePath, 1f)
                .flatMap(new Function<UploadFileResult, ObservableSource<CarPhotoBean>>() {
                    @Override
                    public ObservableSource<CarPhotoBean> apply(UploadFileResult uploadFileInfo) throws Exception {
                        return CarModel.getInstance().saveCarPhoto(carId,
                                uploadFileInfo.getUrl());
                    }
                })
                .compose(RxUtils.<CarPhotoBean>io_main())
                .subscribe(new RxObserver<CarPhotoBean>(mView) {
                    @Override
                    public void onSuccess(CarPhotoBean carPhoto) {
                        mView.saveCarPhotoSuccess(carPhoto);
                    }
                });
    }

    /**
     * Uploads one file and reports success or failure with the adapter index the file belongs to,
     * so the view can update that slot.
     */
    private void uploadCarPhoto(final String filePath, final int currentPhotoIndex, boolean showLoading) {
        CommonModel.getInstance().uploadFile(filePath, 1f, new RxObserver<UploadFileResult>(mView, showLoading) {
            @Override
            public void onSuccess(UploadFileResult uploadFileInfo) {
                mView.uploadSuccess(uploadFileInfo, currentPhotoIndex);
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                mView.uploadFailure(filePath, currentPhotoIndex);
            }
        });
    }

    public void uploadMultiCarPhoto(ArrayList<String> imagePathList, final CarPhotoAdapter carPhotoAdapter) {
        // Resets the cursor so the new batch starts filling from the first empty slot.
        currentPhotoIndex = 0;
        final ArrayList<Integer> indexs = new ArrayList<>();
        for (int i = 0; i < carPhotoAdapter.getData().size(); i++) {
            CarPhotoInfo item = carPhotoAdapter.getItem(i);
            // Slots whose photo URL is null are treated as empty. The stored item index is later
            // used as an adapter position, so the two must match. For example, URLs at indexes 0
            // and 2 of four items give [1, 3].
            if (item.getPhotoUrl() == null) {
                indexs.add(item.getIndex());
            }
        }
        Luban.with(mView.getBaseActivity())
                .load(imagePathList)                                   // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (indexs.size() > 0) {
                            // Files are assigned to slots in the order Luban reports them: the
                            // first compressed file goes to the first empty slot, the second to
                            // the next, and so on.
                            int index = indexs.get(currentPhotoIndex);
                            CarPhotoInfo item = carPhotoAdapter.getItem(index);
                            // Updates the slot's upload status and redraws only that row before
                            // its upload starts.
                            item.setUploadStatus(1);
                            carPhotoAdapter.notifyItemChanged(index);
                            // The upload runs without a loading indicator, and the slot index is
                            // passed along so the result lands on the right row.
                            uploadCarPhoto(file.getAbsolutePath(), index, false);
                            currentPhotoIndex++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                }).launch();    //启动压缩
    }

    /**
     * Same compress-and-upload flow without slot mapping. Every file is reported with index 0 and
     * no loading indicator.
     */
    public void uploadMultiOtherPhoto(ArrayList<String> imagePathList) {
        Luban.with(mView.getBaseActivity())
                .load(imagePathList)                                   // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        uploadCarPhoto(file.getAbsolutePath(), 0, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                }).launch();    //启动压缩
    }

    /**
     * Saves a whole UploadCarPhoto in one request, passing the "保存图片" text and the true flag to
     * RxObserver. Success and failure are each reported to the view.
     */
    public void saveMuchCarPhoto(UploadCarPhoto uploadCarPhoto) {
        CarModel.getInstance().saveMuchCarPhoto(uploadCarPhoto, new RxObserver<CarPhotoBean>(mView, "保存图片", true) {

            @Override
            public void onSuccess(CarPhotoBean carPhoto) {
                mView.saveCarPhotoSuccess(carPhoto);
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                mView.saveCarPhotoFailure();
            }
        });
    }

    public void deleteCarPhoto(String photoId, final int index) {
        CarModel.getInstance().deleteCarPhoto(photoId, new RxObserver<CarPhotoBean>(mView, "删除图片", true) {
            @Override
            public void onSuccess(CarPhotoBean carPhoto) {
            }

        });
    }

    /**
     * Loads the saved photos for carId. On failure, the base handling runs first and then the view
     * is told that the load failed.
     */
    public void getCarPhoto(String carId) {
        CarModel.getInstance().getCarPhoto(carId, new RxObserver<UploadCarPhoto>(mView) {
            @Override
            public void onSuccess(UploadCarPhoto uploadCarPhoto) {
                mView.getCarPhotoSuccess(uploadCarPhoto);
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                mView.getCarPhotoFailure();
            }
        });
    }
}
