/*
 * Compresses a batch of picked images with Luban and uploads each compressed file through
 * CommonModel, reporting every result to CarPhotoManageView. Each file's upload starts as soon as
 * Luban reports that file as compressed, so uploads can overlap and results arrive one file at a
 * time.
 */
package com.talralor.lemoncarseller.presenter;

import android.text.TextUtils;

import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CarPhotoManageView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CarPhotoManagePresenter extends RxPresenter<CarPhotoManageView> {


    public CarPhotoManagePresenter(CarPhotoManageView mView) {
        super();
        attachView(mView);
    }


    /**
     * Compression uses 100 as the ignoreBy size threshold and writes output to getPath(). The
     * filter excludes empty paths and GIFs, and those files are neither compressed nor uploaded.
     */
    public void uploadMultiOtherPhoto(ArrayList<String> imagePathList) {
        Luban.with(mView.getBaseActivity())
                .load(imagePathList)                                   // 传入要压缩的图片列表
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The path is lowercased before the check, so "a.GIF" is excluded as well.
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
                        uploadCarPhoto(file.getAbsolutePath(), 0, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                }).launch();    //启动压缩
    }

    /**
     * On failure, the file path and index are passed to the view, so it knows which file did not
     * upload.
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
}
