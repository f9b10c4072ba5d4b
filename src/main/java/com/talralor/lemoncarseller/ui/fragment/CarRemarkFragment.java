/*
 * A lazily loaded tab for editing a car's remark text and remark photos. lazyLoad asks the
 * presenter for the saved remark. The result fills the text field and a horizontal photo strip,
 * and is also kept as the oldRemark and oldPhoto snapshot. New photos come from the camera or the
 * album through a bottom popup; each one is uploaded and then patched into its adapter slot by
 * position. saveCarInfo sends the text and the adapter data to the presenter. whetherChange
 * compares the current state with the snapshot, which a successful save refreshes.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.BottomSelectPopup;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.RemarkInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarRemarkPresenter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.view.CarRemarkView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

/**
 * 添加备注信息
 */
public class CarRemarkFragment extends CarLazyFragment<CarRemarkPresenter> implements CarRemarkView {
    @BindView(R.id.loading_view)
    LoadingLayout loadView;
    @BindView(R.id.car_remark_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    
    //适配器
    private SelectImageAdapter adapter;
    
    private BottomSelectPopup bottomSelectPopup;//弹框
    private String carId;//车辆编号
    private String remark;//备注内容
    
    /**
     * Both snapshots start as empty strings, so whetherChange can call equals before any load has
     * finished.
     */
    private String oldPhoto = "";
    private String oldRemark = "";
    
    public static CarRemarkFragment newInstance(String carId) {
        Bundle args = new Bundle();
        args.putString("carId", carId);
        CarRemarkFragment fragment = new CarRemarkFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected CarRemarkPresenter createPresenter() {
        return new CarRemarkPresenter(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_remark;
    }
    
    @Override
    protected void initListener() {
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload repeats the same request as lazyLoad, using the carId read in initData.
                mPresenter.getRemarkInfo(carId);
            }
        });
    }
    
    @Override
    protected void initData() {
        // carId is read here, not in a view callback, and is null when there are no arguments;
        // lazyLoad and the reload listener both depend on it.
        if (args != null) {
            carId = args.getString("carId");
        }
        adapter = new SelectImageAdapter();
        adapter.setSelectImageListener(new SelectImageAdapter.SelectImageListener() {
            @Override
            public void add() {
                // The popup is built on the first tap of add and then reused, so its listener is
                // attached only once.
                if (bottomSelectPopup == null) {
                    bottomSelectPopup = new BottomSelectPopup(getActivity());
                    bottomSelectPopup.setBottomPopupListener(new BottomSelectPopup.BottomPopupListener() {
                        @Override
                        public void onTake() {
                            //拍照
                            CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
                        }
                        
                        @Override
                        public void onPhoto() {
                            //相册
                            CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
                        }
                    });
                }
                // The popup is anchored to the loading layout, which is the fragment's root view.
                bottomSelectPopup.showAtBottomPopup(loadView);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
    }
    
    /**
     * 相机成功回调
     *
     * @param result 文件参数
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed path is the file that gets uploaded, not the original capture.
        final String fileUrl = result.getImage().getCompressPath();
        // The upload is posted to the UI thread because adapter.setUploadImage changes the
        // adapter. Its return value goes to the presenter with the path, and the upload callbacks
        // use updateImage by position.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //开始调用上传图片的方法
                mPresenter.uploadImage(fileUrl, adapter.setUploadImage());
            }
        });
    }
    
    @Override
    protected void lazyLoad() {
        mPresenter.getRemarkInfo(carId);
    }
    
    @Override
    public void saveCarInfo() {
        L.i("zgy", "保存备注信息回调！");
        // remarkEt is null once the views are unbound; in that case the user sees a toast and the
        // activity closes instead of saving.
        if (remarkEt != null) {
            remark = remarkEt.getText().toString();
            mPresenter.saveRemarkInfo(carId, remark, adapter.getData());
        } else {
            UIUtils.showToastLong("保存失败，请重试");
            getActivity().finish();
        }
    }
    
    @Override
    public boolean whetherChange() {
        // True when either the text or the photo string differs from the snapshot. For example, a
        // loaded remark "abc" that is now "abcd" returns true. Photos are compared through the
        // presenter's handleImages, the same form stored in saveRemarkSuccess.
        return !oldRemark.equals(remarkEt.getText().toString()) || !oldPhoto.equals(mPresenter.handleImages(adapter.getData()));
    }
    
    /**
     * 保存备注信息成功
     *
     * @param data 返回数据
     */
    @Override
    public void saveRemarkSuccess(RemarkInfo data) {
        // Refreshing the snapshot here makes whetherChange return false until the next edit.
        oldRemark = remarkEt.getText().toString();
        oldPhoto = mPresenter.handleImages(adapter.getData());
        UIUtils.showToastShort("保存成功");
    }
    
    @Override
    public void saveRemarkFailure() {
    
    }
    
    /**
     * 备注信息
     *
     * @param data 返回数据
     */
    @Override
    public void getRemarkInfoSuccess(RemarkInfo data) {
        loadView.setStatus(0);
        
        //记录原始数据，用于判断是否修改
        oldPhoto = TextUtils.isEmpty(data.getRemarkPhoto()) ? "" : data.getRemarkPhoto();
        oldRemark = TextUtils.isEmpty(data.getRemark()) ? "" : data.getRemark();
        
        // A null remark leaves the text field as it is, while the snapshot above has already
        // stored it as an empty string.
        remark = data.getRemark();
        if (remark != null) {
            remarkEt.setText(remark);
            remarkEt.setSelection(remark.length()); //将光标移至文字末尾
        }
        // Skipping an empty value avoids split, which would produce a single blank entry.
        if (!TextUtils.isEmpty(data.getRemarkPhoto())) {
            // The stored photos are comma-separated; for example, "a.jpg,b.jpg" becomes two
            // CarPhotoBean entries in that order.
            String[] split = data.getRemarkPhoto().split(",");
            ArrayList<CarPhotoBean> list = new ArrayList<>();
            for (int j = 0; j < split.length; j++) {
                list.add(new CarPhotoBean(split[j]));
            }
            adapter.setData(list);
        }
    }
    
    @Override
    public void getRemarkInfoFailure() {
        //更改列表状态
        loadView.setStatus(2);
    }
    
    /**
     * 上传文件成功回调
     *
     * @param result   返回数据类
     * @param position 位置
     */
    @Override
    public void uploadSuccess(UploadFileResult result, int position) {
        // Replaces the pending entry at position with the uploaded URL.
        adapter.updateImage(result.getUrl(), position);
    }
    
    /**
     * 上传失败
     *
     * @param position 位置
     */
    @Override
    public void uploadFailure(int position) {
        // On failure, the entry at that position is updated with null instead of a URL.
        adapter.updateImage(null, position);
    }
}
