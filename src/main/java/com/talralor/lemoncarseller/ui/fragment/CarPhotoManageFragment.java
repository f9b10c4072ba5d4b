/*
 * Lets the merchant manage their own photos in a three-column grid. The initial URLs are parsed
 * from the photos argument by Util.getPhoto. The adapter's add action opens a single-image picker
 * with request code 100, and the picked paths go to the presenter for upload. Each successful
 * upload appends its returned URL to the adapter. The host reads the combined result back through
 * getPhotos.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarPhotoManagePresenter;
import com.talralor.lemoncarseller.ui.adapter.CarPhotoManageAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.view.CarPhotoManageView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.utils.Util;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 上传商家自己的图片
 */
public class CarPhotoManageFragment extends BaseFragment<CarPhotoManagePresenter> implements SelectImageAdapter.SelectImageListener, CarPhotoManageView {
    
    @BindView(R.id.car_photo_manage_rl)
    RecyclerView rl;
    
    private CarPhotoManageAdapter adapter;
    
    private String photos;
    
    /**
     * Only the photos string is passed; when it is null, initData leaves the grid with just the
     * adapter's own contents.
     */
    public static CarPhotoManageFragment newInstance(String photos) {
        Bundle args = new Bundle();
        CarPhotoManageFragment fragment = new CarPhotoManageFragment();
        args.putString("photos", photos);
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected CarPhotoManagePresenter createPresenter() {
        return new CarPhotoManagePresenter(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_photo_manage;
    }
    
    @Override
    protected void initListener() {
        adapter.setSelectImageListener(this);
    }
    
    @Override
    protected void initView() {
        super.initView();
        // With no arguments, photos stays null and initData skips the initial fill.
        if (args != null) photos = args.getString("photos");
        adapter = new CarPhotoManageAdapter();
        rl.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rl.setAdapter(adapter);
    }
    
    @Override
    protected void initData() {
        if (photos != null) {
            List<String> photo = Util.getPhoto(photos);
            adapter.setData(photo);
        }
    }
    
    /**
     * Request code 100 must match the check in onActivityResult, or the picked image is ignored.
     */
    @Override
    public void add() {
        //直接打开相册
        MultiImageSelector.create()
                .single()
                .showCamera(true)
                .carPhotos(null)
                .start(this, 100);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a null intent all fall through without any
        // upload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> resultList = data.getStringArrayListExtra("select_result");
                if (resultList == null) {
                    return;
                }
                // The picker is set to single selection, but its result still arrives as a list,
                // and the whole list is handed to the presenter.
                mPresenter.uploadMultiOtherPhoto(resultList);
            }
        }
    }
    
    @Override
    public void uploadSuccess(UploadFileResult result, int position) {
        // Only successful uploads are appended, so a failure leaves the grid unchanged; position
        // is not used here.
        adapter.addData(result.getUrl());
    }
    
    @Override
    public void uploadFailure(String msg, int position) {
        UIUtils.showToastLong("图片上传失败");
    }
    
    /**
     * Reads from the adapter, so the result holds both the initial photos and any added since.
     */
    public String getPhotos() {
        return adapter.getPhotoUrl();
    }
}
